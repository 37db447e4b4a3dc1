package ai.homebase.auxiliary.model

import ai.homebase.essential.model.UserRole
import ai.homebase.installer.model.Unit

import com.google.gson.annotations.SerializedName

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Base tenant class, extends [UserRole]
 */
open class Tenant(
        @SerializedName("building") val building: Building?,
        @SerializedName("building_id") val buildingID: Int,
        @SerializedName("droplit_token") val droplitToken: String,
        @SerializedName("lease_id") val leaseId: String,
        @SerializedName("my_unit") var unit: Unit,
        @SerializedName("pay_access_token") val payAccessToken: String,
        @SerializedName("stripe_id") val stripeId: String,
        @SerializedName("unit") val unitID: Int,
        @SerializedName("verification_number") val verificationNumber: String,
        @SerializedName("verified") val verified: Boolean,
        @SerializedName("fobs") var fobs: List<Fob>? = null
): UserRole() {

    init {
        retrievePaymentSources()
    }

    /**
     * retrieve payment sources
     *
     */
    fun retrievePaymentSources() {
    }

    /**
     * the default funding source for the tenant to be used
     *
     */
    var defaultSource: FundingSource? = null
        get() {
            // Caches the first source with default == 1; stays null, and is looked up again, while
            // none is flagged. A cached value is reset by updateDefaultFundingSource.
            if (field == null) {
                field = fundingSources?.firstOrNull { it.default == 1 }
            }
            return field
        }


    /**
     * Funding source objects
     *
     */
    var fundingSources: List<FundingSource>? = null


    /**
     * Clears all flags first so at most one source is default; an id not in the list leaves none
     * flagged.
     */
    fun updateDefaultFundingSource(newSource: FundingSource) {
        fundingSources?.forEach { it.default = 0 }
        fundingSources?.firstOrNull { it.id == newSource.id }?.default = 1
        defaultSource = null
    }

    fun removeFundingSource(sourceToBeDeleted: FundingSource) {
        fundingSources = fundingSources?.minus(sourceToBeDeleted)
    }

    fun getFundingSourceById(fundingSourceId: Int?): FundingSource? {
        if (fundingSourceId == null) return null

        val source = fundingSources ?: return null

        if (source.isEmpty()) return null

        for (i in source) {
            if (i.id == fundingSourceId)
                return i
        }


        return null
    }

    @SerializedName("birthdate") var birthdate: String = ""
        get() {
            // Turns "1990-03-05" into "Mar 5, 1990"; an empty field is returned as is, and parse
            // throws ParseException while the field is not yyyy-MM-dd.
            if (field.isEmpty()) return field
            val t = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(field)
            return SimpleDateFormat("MMM d, yyyy", Locale.getDefault()).format(t)
        }
}
