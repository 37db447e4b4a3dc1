/*
 * Carries a lock state, read from the JSON "locked" key.
 */
package ai.homebase.auxiliary.network.response

import com.google.gson.annotations.SerializedName

data class Message(
    @SerializedName("locked")
    val locked: Boolean
)
