/*
 * Models a payment funding source filled by Gson. Helper predicates turn its integer flags and its
 * type and status into booleans. The source parcels itself field by field: the nullable recurring
 * payments list and payment processor are each preceded by a 0/1 presence int, the list also
 * carries its length, and enums travel as their names. CREATOR reads in exactly the write order,
 * so any added or reordered field must change both sides together.
 */
package ai.homebase.auxiliary.model

import ai.homebase.auxiliary.enums.FundingSourceType

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class FundingSource (
    @SerializedName("balance_recurring_payments")
    val balanceRecurringPayments: List<RecurringPayment>?,
    @SerializedName("can_verify")
    val canVerify: Int,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("customer_id")
    val customerId: String,
    @SerializedName("default")
    var default: Int,
    @SerializedName("deleted_at")
    val deletedAt: String?,
    @SerializedName("display_name")
    val displayName: String,
    @SerializedName("expiration_date")
    val expirationDate: String,
    @SerializedName("funding_source_id")
    val fundingSourceId: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("institution_name")
    val institutionName: String,
    @SerializedName("link")
    val link: String,
    @SerializedName("microdeposit_status")
    val microdepositStatus: String,
    @SerializedName("microdeposits_initiated")
    val microdepositsInitiated: Int,
    @SerializedName("payment_processor")
    val paymentProcessor: PaymentProcessor? = null,
    @SerializedName("payment_processor_id")
    val paymentProcessorId: Int,
    @SerializedName("provider")
    val provider: String,
    @SerializedName("source_type")
    val sourceType: FundingSourceType,
    @SerializedName("status")
    val status: String,
    @SerializedName("tenant_id")
    val tenantId: Int,
    @SerializedName("type")
    val type: FundingSourceType,
    @SerializedName("updated_at")
    val updatedAt: String
) : Parcelable {
    // Only exactly 1 counts as default. Zero, 2 or any other value gives false.
    fun isDefaultSource() = default == 1

    // A null list and an empty list both give false. Only a list with at least one payment means
    // auto-pay.
    fun isAutoPaySource() = if (balanceRecurringPayments == null) false else balanceRecurringPayments.isNotEmpty()

    fun canVerifyDeposits() = canVerify == 1

    fun isBank() = sourceType == FundingSourceType.Bank

    // A bank source needs verification unless its status is exactly the lowercase VERIFIED string,
    // because the check is case-sensitive. Non-bank sources never need it.
    fun needsVerified() = isBank() && status != VERIFIED

    // Identity rests on id alone, in step with hashCode returning id. Sets and maps therefore
    // treat two sources with the same id as duplicates even when other fields differ.
    override fun equals(other: Any?): Boolean = other is FundingSource && other.id == id

    override fun hashCode(): Int = id

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A 0 marks a null list. A 1 is followed by the count and then by each payment's own
        // parcel data.
        if (balanceRecurringPayments == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(this@FundingSource.balanceRecurringPayments.size)
            balanceRecurringPayments.forEach {
                it.writeToParcel(out, flags)
            }
        }
        out.writeInt(this@FundingSource.canVerify)
        out.writeString(this@FundingSource.createdAt)
        out.writeString(this@FundingSource.customerId)
        out.writeInt(this@FundingSource.default)
        out.writeString(this@FundingSource.deletedAt)
        out.writeString(this@FundingSource.displayName)
        out.writeString(this@FundingSource.expirationDate)
        out.writeString(this@FundingSource.fundingSourceId)
        out.writeInt(this@FundingSource.id)
        out.writeString(this@FundingSource.institutionName)
        out.writeString(this@FundingSource.link)
        out.writeString(this@FundingSource.microdepositStatus)
        out.writeInt(this@FundingSource.microdepositsInitiated)
        // The same presence scheme for the processor: 0 for null, or 1 followed by its fields.
        if (paymentProcessor == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            paymentProcessor.writeToParcel(out, flags)
        }
        out.writeInt(this@FundingSource.paymentProcessorId)
        out.writeString(this@FundingSource.provider)
        // Stored by name and restored with valueOf, which throws IllegalArgumentException if the
        // name matches no FundingSourceType constant.
        out.writeString(this@FundingSource.sourceType.name)
        out.writeString(this@FundingSource.status)
        out.writeInt(this@FundingSource.tenantId)
        out.writeString(this@FundingSource.type.name)
        out.writeString(this@FundingSource.updatedAt)
    }

    companion object {
        @JvmField
        val CREATOR : Parcelable.Creator<FundingSource> = object : Parcelable.Creator<FundingSource> {
            // Kotlin evaluates named arguments top to bottom as written. This listing order, not
            // the constructor's parameter order, is what must match writeToParcel.
            override fun createFromParcel(parcel: Parcel): FundingSource =
                FundingSource(
                    balanceRecurringPayments = if (parcel.readInt() == 0) null else mutableListOf<RecurringPayment>().apply {
                        for (i in 0 until parcel.readInt()) {
                            // Each nested payment consumes its own span of the parcel before the
                            // next field is read.
                            add(RecurringPayment.CREATOR.createFromParcel(parcel))
                        }
                    },
                    canVerify = parcel.readInt(),
            createdAt = parcel.readString(),
            customerId = parcel.readString(),
            default = parcel.readInt(),
            deletedAt = parcel.readString(),
            displayName = parcel.readString(),
            expirationDate = parcel.readString(),
            fundingSourceId = parcel.readString(),
            id = parcel.readInt(),
            institutionName = parcel.readString(),
            link = parcel.readString(),
            microdepositStatus = parcel.readString(),
            microdepositsInitiated = parcel.readInt(),
            paymentProcessor = if (parcel.readInt() == 0) null else PaymentProcessor.CREATOR.createFromParcel(parcel),
            paymentProcessorId = parcel.readInt(),
            provider = parcel.readString(),
            sourceType = FundingSourceType.valueOf(parcel.readString()),
            status = parcel.readString(),
            tenantId = parcel.readInt(),
            type = FundingSourceType.valueOf(parcel.readString()),
            updatedAt = parcel.readString()
                )

            override fun newArray(size: Int): Array<FundingSource?> = arrayOfNulls(size)

        }

        /**
         * Compared with status in needsVerified.
         */
        private const val VERIFIED = "verified"
    }
}
