package ai.homebase.auxiliary.model

import ai.homebase.essential.enums.ActorType
import com.google.gson.annotations.SerializedName

/**
 * A key fob (access card) assigned to a person, as listed for a lock.
 */
data class KeyFob(
    @SerializedName("card_number")
    val cardNumber: String,
    @SerializedName("actor_type")
    val actorType: ActorType,
    @SerializedName("first_name")
    val firstName: String,
    @SerializedName("last_name")
    val lastName: String
) {
    fun getFullName(): String = "$firstName $lastName"
}
