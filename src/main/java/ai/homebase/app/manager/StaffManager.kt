/*
 * Keeps the manager's current building selection by writing the chosen building id to both the
 * admin from UserRoleService and ManagerPreferences, then resolving it back by matching the stored
 * id against the admin's buildings. The devices list can be replaced only inside this class.
 */
package ai.homebase.app.manager

import ai.homebase.auxiliary.ManagerPreferences
import ai.homebase.auxiliary.model.Building
import ai.homebase.auxiliary.model.Device
import ai.homebase.auxiliary.services.UserRoleService
import ai.homebase.essential.di.scope.PerActivity

import com.google.gson.Gson

import javax.inject.Inject
import javax.inject.Named

@PerActivity
class StaffManager @Inject constructor(
    private val managerPreferences: ManagerPreferences,
    @Named("Full") private val gson: Gson,
    private val userRoleService: UserRoleService
) {

    var devices: List<Device> = mutableListOf()
        private set

    fun updateDevice(device: Device) {

    }

    /**
     * The id is written to both the in-memory admin (skipped when admin is null) and preferences,
     * so the stored value is kept even without an admin.
     */
    fun setCurrentBuilding(building: Building) {
        userRoleService.admin?.buildingId = building.id
        managerPreferences.currentBuilding = building.id
    }

    /**
     * Returns null whenever no admin is present; if the stored id matches nothing, the first
     * buildingList entry is returned, or null when that list is null or empty.
     */
    fun getCurrentBuilding(): Building? {
        return userRoleService.admin?.let { admin ->
            val currentBuilding = managerPreferences.currentBuilding
            // Fall back to the first building when the stored one is not found
            admin.buildings.firstOrNull {
                it.id == currentBuilding
            } ?: admin.buildingList?.firstOrNull()
        }
    }

    /**
     * Delegates entirely to ManagerPreferences; devices and the admin's buildingId are left as
     * they are.
     */
    fun clearCache() {
        managerPreferences.clear()
    }
}
