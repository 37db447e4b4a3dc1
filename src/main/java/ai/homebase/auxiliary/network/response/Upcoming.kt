/*
 * Holds an upcoming-charges section that Gson decodes, pairing header text and date strings with
 * line items whose amounts are totalled on demand.
 */
package ai.homebase.auxiliary.network.response

import ai.homebase.auxiliary.model.BalanceLineItem
import com.google.gson.annotations.SerializedName

data class Upcoming(
    @SerializedName("balance_line_items") val balanceLineItems: List<BalanceLineItem>,
    @SerializedName("display") val display: Boolean,
    @SerializedName("header") val header: String,
    @SerializedName("date") val date: String,
    @SerializedName("header_date") val headerDate: String,
    @SerializedName("header_description") val headerDescription: String
) {

    /**
     * The total is recomputed on every read rather than stored: items of 500 and 250 give 750, and
     * an empty list gives 0.
     */
    val totalUpcomingCharges: Int
        get() {
            var total = 0
            balanceLineItems.forEach { item ->
                total += item.amount
            }
            return total
        }
}
