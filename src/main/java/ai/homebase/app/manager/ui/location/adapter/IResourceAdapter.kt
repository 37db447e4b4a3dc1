/*
 * Lets callers reorder or delete resources by list position and read back the resulting resource
 * order.
 */
package ai.homebase.app.manager.ui.location.adapter

import ai.homebase.auxiliary.network.response.BuildingResource

interface IResourceAdapter {
    fun moveItemUp(position: Int)
    fun moveItemDown(position: Int)
    fun removeItem(position: Int)
    fun getItems(): List<BuildingResource>
}
