/*
 * Maps actor names from Gson JSON or plain strings to three actor kinds, each reduced to a
 * UserType: Resident becomes Tenant, while Admin and Staff become Admin.
 */
package ai.homebase.essential.enums

import com.google.gson.annotations.SerializedName

enum class ActorType {
    @SerializedName(value = "Resident", alternate = ["resident", ActorableTypes.Tenant])
    Resident,

    @SerializedName(value = "Admin", alternate = ["admin", ActorableTypes.Admin])
    Admin,

    @SerializedName(value = "Staff", alternate = ["staff"])
    Staff;

    val userType: UserType
        get() {
            return when (this) {
                Resident -> UserType.Tenant
                else -> UserType.Admin
            }
        }

    companion object {
        /**
         * Staff is never returned, and matching is exact, so any other input, such as "staff" or a
         * capitalised "Admin", falls back to Resident.
         */
        fun fromString(value: String): ActorType {
            return when {
                value == ActorableTypes.Tenant -> Resident
                value == ActorableTypes.Admin -> Admin
                value == UserType.Tenant.value -> Resident
                value == UserType.Admin.value -> Admin
                else -> Resident
            }
        }
    }
}
