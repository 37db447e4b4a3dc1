/*
 * Gson-mapped user record whose fields bind to snake_case JSON keys. Full name and initials are
 * computed on each read from the first and last names. The class is open, so other role types can
 * extend it.
 */
package ai.homebase.essential.model

import ai.homebase.auxiliary.model.TelmetiaUser

import com.google.gson.annotations.SerializedName

open class UserRole {
    @SerializedName("id")
    var id: Int = -1
    @SerializedName("uuid")
    lateinit var uuid: String

    @SerializedName("intercom_user_id")
    var intercomUserIdentifier: String? = null

    @SerializedName("first_name")
    lateinit var firstName: String
    @SerializedName("last_name")
    lateinit var lastName: String
    val fullName: String
        get() = "$firstName $lastName"

    /**
     * Indexing with [0] throws if either name is empty. A lateinit name that the JSON never set
     * throws on access instead.
     */
    val initials: String
        get() = "${firstName[0]}${lastName[0]}"

    @SerializedName("email")
    lateinit var email: String
    @SerializedName("phone_number")
    lateinit var phoneNumber: String

    @SerializedName("layer_id")
    lateinit var layerId: String
    @SerializedName("image_link")
    lateinit var imageLink: String
    @SerializedName("image_uuid")
    val imageUuid: String? = null

    @SerializedName("telmetia_user")
    var telmetiaUser: TelmetiaUser? = null

    @SerializedName("created_at")
    lateinit var createdAt: String
    @SerializedName("updated_at")
    lateinit var updatedAt: String
    @SerializedName("deleted_at")
    val deletedAt: String? = null

    @SerializedName("tos_accepted")
    var tosAccepted: Boolean = false

    @SerializedName("access_token")
    var accessToken: String = ""
}
