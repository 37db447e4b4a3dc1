/*
 * Admin role deserialized by Gson that also tracks its current building through buildingId.
 * getCurrentBuilding picks the first building the first time no id is set. setCurrentBuilding
 * accepts only ids that exist in the building list.
 */
package ai.homebase.auxiliary.model

import ai.homebase.essential.model.UserRole

import com.google.gson.annotations.SerializedName

class Admin(
    @SerializedName("building")
    var buildingId: Int? = null,
    @SerializedName("job_title")
    var jobTitle: String,
    @SerializedName("portfolio_id")
    var portfolioId: Int,
    @SerializedName("role_id")
    var roleId: Int,
    @SerializedName("super_admin")
    var superAdmin: SuperAdmin,
    @SerializedName("username")
    var username: String
) : UserRole() {
    /**
     * This is null when the JSON has no buildings key. Read it through getBuildings, which turns
     * null into an empty list.
     */
    @SerializedName("buildings")
    var buildingList: List<Building>? = null

    fun getBuildings(): List<Building> {
        if(buildingList == null) return emptyList()
        return buildingList!!
    }

    val buildings: List<Building>
        @JvmName("buildings") get() = getBuildings()

    /**
     * This call has a side effect. With no buildingId and buildings [7, 9], it sets buildingId to
     * 7 and returns building 7. It returns null when buildingId matches no building.
     */
    fun getCurrentBuilding(): Building? {
        if (buildingId == null && getBuildings().isNotEmpty()) {
            buildingId = getBuildings().first().id
        }
        getBuildings().forEach { building ->
            if (building.id == buildingId) return building
        }
        return null
    }

    fun getBuilding(buildingId: Int): Building? {
        // If the id is not found, this falls back to the first building, so callers cannot tell a
        // miss from a match. It returns null only when the list is empty.
        return getBuildings().find { buildingId == it.id } ?: getBuildings().firstOrNull()
    }

    fun setCurrentBuilding(building: Int?) {
        // An id that matches no building returns early and leaves the current selection unchanged.
        var buildingObj =
            getBuildings().find { building == it.id } ?: return
        buildingId = buildingObj.id
    }
}
