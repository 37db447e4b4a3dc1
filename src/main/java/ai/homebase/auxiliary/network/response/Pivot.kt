/*
 * Holds the fields that link a balance to one of its line items, plus an applyOn value, read from
 * snake_case JSON keys.
 */
package ai.homebase.auxiliary.network.response

import com.google.gson.annotations.SerializedName

data class Pivot(
    @SerializedName("apply_on")
    val applyOn: String,
    @SerializedName("balance_id")
    val balanceId: String,
    @SerializedName("balance_line_item_id")
    val balanceLineItemId: String
)
