/*
 * Adds enum views to BuildingResource, computed again on each access: inputType from linkType, and
 * resourceType from the raw resourceType value.
 */
@file:JvmName("GetBuildingResourcesResponseKt")

package ai.homebase.auxiliary.network.response

import ai.homebase.auxiliary.enums.ResourceInputType
import ai.homebase.auxiliary.enums.ResourceType

val BuildingResource.inputType
    get() = ResourceInputType.fromValue(linkType)

val BuildingResource.resourceType
    get() = ResourceType.fromValue(this.resourceType)
