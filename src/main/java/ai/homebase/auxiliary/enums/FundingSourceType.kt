/*
 * Gson maps the strings "bank" and "card" to these funding sources, and key holds the same string.
 */
package ai.homebase.auxiliary.enums

import com.google.gson.annotations.SerializedName

/**
 * Type of funding type
 */
enum class FundingSourceType(val key: String) {
    @SerializedName("bank")
    Bank("bank"),
    @SerializedName("card")
    Card("card")
}
