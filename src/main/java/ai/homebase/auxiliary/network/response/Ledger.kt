/*
 * Groups a balance ledger's applied, recurring and upcoming sections from a single JSON response.
 */
package ai.homebase.auxiliary.network.response

import com.google.gson.annotations.SerializedName

data class Ledger(
    @SerializedName("applied")
    val applied: List<Applied>,
    @SerializedName("recurring")
    val recurring: Recurring,
    @SerializedName("upcoming")
    val upcoming: Upcoming
)
