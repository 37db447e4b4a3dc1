/*
 * Maps a balance reply into typed parts: a header, recurring payments, late fee settings and
 * suspension, a ledger, a currency string and an integer total balance. Gson fills each field from
 * the snake_case key named in its annotation, not from the Kotlin property name.
 */
package ai.homebase.auxiliary.network.response

import ai.homebase.auxiliary.model.RecurringPayment
import ai.homebase.essential.network.BaseResponse
import com.google.gson.annotations.SerializedName

data class GetBalanceResponse(

    @SerializedName("balance_header")
    val balanceHeader: BalanceHeader,

    @SerializedName("balance_recurring_payments")
    val balanceRecurringPayments: List<RecurringPayment>,

    @SerializedName("currency")
    val currency: String,

    @SerializedName("late_fee_settings")
    val lateFeeSettings: LateFeeSettings,

    @SerializedName("late_fee_suspension")
    val lateFeeSuspension: LateFeeSuspension,

    @SerializedName("ledger")
    val ledger: Ledger,

    @SerializedName("total_balance")
    val totalBalance: Int

) : BaseResponse()
