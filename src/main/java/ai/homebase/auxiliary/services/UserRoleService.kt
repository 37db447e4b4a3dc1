package ai.homebase.auxiliary.services

import ai.homebase.auxiliary.UserPreferences
import ai.homebase.auxiliary.exceptions.InvalidUserException
import ai.homebase.auxiliary.model.Admin
import ai.homebase.auxiliary.model.TelmetiaUser
import ai.homebase.auxiliary.model.Building
import ai.homebase.auxiliary.model.Tenant
import ai.homebase.essential.enums.ActorType
import ai.homebase.essential.model.User
import ai.homebase.essential.model.getTelmetiaUser

import com.google.gson.Gson

import javax.inject.Inject
import javax.inject.Named

class UserRoleService @Inject constructor(
    private val userPreferences: UserPreferences,
    @Named("Full") private val gson: Gson
) {
    // Lazily parsed from the stored base user; null if missing or unparsable
    private var user: User? = null
        get() {
            // A successful parse is cached in the backing field. A failed parse returns null
            // without caching, so it is retried on the next access.
            return try {
                if (field == null && userPreferences.baseUser != null) {
                    field = gson.fromJson(userPreferences.baseUser, User::class.java)
                }
                field
            } catch (e: Exception) {
                null
            }
        }

    /**
     * Seeds baseUser from user only when it is unset, so an existing baseUser is never
     * overwritten.
     */
    init {
        if (userPreferences.baseUser == null) {
            userPreferences.baseUser = userPreferences.user
        }
    }

    fun requireTenant() = user.let { user ->
        if (user?.userType == ActorType.Resident) {
            return@let user.typedUser as Tenant
        }
        // Stored preferences are cleared before throwing whenever the user is missing or not a
        // Resident.
        userPreferences.clear()
        throw InvalidUserException("User is not a Tenant: was ${user?.userType?.name}")
    }

    fun getTenant() = user.let { user ->
        user?.typedUser as? Tenant
    }

    fun requireAdmin() = user.let { user ->
        if (user?.userType == ActorType.Admin) {
            return@let user.typedUser as Admin
        }
        userPreferences.clear()
        throw InvalidUserException("User is not a Manager")
    }

    fun getAdmin() = user.let { user ->
        user?.typedUser as? Admin
    }

    fun getBuildingTelmetiaUsers(): List<TelmetiaUser> {
        return user.let { user ->
            when (user?.typedUser) {
                is Admin -> {
                    (user.typedUser as Admin).buildingList?.mapNotNull { it.telmetiaUser }
                        ?: emptyList()
                }

                is Tenant -> {
                    // A Tenant has at most one building, so this list has zero or one entries.
                    listOfNotNull((user.typedUser as Tenant).building?.telmetiaUser)
                }

                else -> {
                    return emptyList()
                }
            }
        }
    }

    fun getBuildings(): List<Building> {
        return user.let { user ->
            when (user?.typedUser) {
                is Admin -> {
                    (user.typedUser as Admin).buildingList ?: emptyList()
                }

                is Tenant -> {
                    listOfNotNull((user.typedUser as Tenant).building)
                }

                else -> {
                    return emptyList()
                }
            }
        }
    }

    // The current building's Telmetia user is sorted to the end
    fun getAllTelmetiaUsers(): List<TelmetiaUser> {
        val currentBuilding = userPreferences.currentBuilding
        // sortedBy on a Boolean puts false before true and is stable. Entries matching the current
        // building's Telmetia user move to the end and the rest keep their order: [A, B(current),
        // C, U] becomes [A, C, U, B].
        return getBuildings().firstOrNull { it.id == currentBuilding }?.telmetiaUser.let { lockGroup ->
            val buildingTelmetiaUsers = getBuildingTelmetiaUsers()
            // The user's own Telmetia user, if any, is appended after the building ones, before
            // sorting.
            val user = this.user?.let { user -> user.getTelmetiaUser() }
            (buildingTelmetiaUsers + listOfNotNull(user))
                .sortedBy { it.id == lockGroup?.id }
        }
    }
}
