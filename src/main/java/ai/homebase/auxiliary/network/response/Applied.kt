/*
 * A dated group of balance line items under a header, bound by Gson from snake_case keys.
 */
package ai.homebase.auxiliary.network.response

import ai.homebase.auxiliary.model.BalanceLineItem
import com.google.gson.annotations.SerializedName

data class Applied(
    @SerializedName("balance_line_items")
    val balanceLineItems: List<BalanceLineItem>,
    @SerializedName("date")
    val date: String,
    @SerializedName("header")
    val header: String
)
