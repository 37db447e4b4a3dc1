/*
 * Gson reads an autopay reply, taking the recurring payment from the JSON
 * "balance_recurring_payment" key into a RecurringPayment.
 */
package ai.homebase.auxiliary.network.response

import ai.homebase.auxiliary.model.RecurringPayment
import ai.homebase.essential.network.BaseResponse
import com.google.gson.annotations.SerializedName

data class PostAutoPayResponse(
    @SerializedName("balance_recurring_payment")
    val recurringPayment: RecurringPayment
): BaseResponse()
