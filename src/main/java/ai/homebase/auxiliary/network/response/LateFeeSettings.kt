/*
 * Holds the late-fee settings that Gson reads from a JSON response, with each snake_case key
 * mapped to a camelCase property. Only deletedAt is nullable.
 */
package ai.homebase.auxiliary.network.response

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these fields by reflection, so a missing key can still leave null in a non-null
 * property.
 */
data class LateFeeSettings(
    @SerializedName("balance_id")
    val balanceId: String,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("daily_amount")
    val dailyAmount: Int,
    @SerializedName("deleted_at")
    val deletedAt: String?,
    @SerializedName("fee_amount")
    val feeAmount: Int,
    @SerializedName("id")
    val id: String,
    @SerializedName("late_fee_type_id")
    val lateFeeTypeId: Int,
    @SerializedName("updated_at")
    val updatedAt: String
)
