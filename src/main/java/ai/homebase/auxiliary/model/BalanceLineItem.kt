/*
 * Holds one line of a balance ledger and makes it Parcelable so that it can be passed between
 * Android components. The Parcel constructor reads values in the same order that writeToParcel
 * writes them, and the isScheduled flag comes last. itemType and the is-checks classify the item
 * by matching exact backend type strings.
 */
package ai.homebase.auxiliary.model

import ai.homebase.auxiliary.network.response.Actorable
import ai.homebase.auxiliary.network.response.Pivot
import ai.homebase.auxiliary.network.response.Transactable

import android.os.Parcel
import android.os.Parcelable

data class BalanceLineItem(
    val actorable: Actorable?,
    val actorable_id: Int,
    val actorable_type: String,
    val amount: Int,
    val applied_on: String?,
    val balance_amount_at_application: Int,
    val balance_id: String,
    val created_at: String,
    val created_by_initial: String,
    val created_by_name: String,
    val deleted_at: String,
    val description: String,
    val id: String,
    val month_of: String,
    val pivot: Pivot?,
    val recurring_charge_id: String,
    val title: String,
    val transactable: Transactable?,
    val transactable_id: String,
    val transactable_type: String,
    val updated_at: String
) : Parcelable {

    /**
     * This is not a constructor property, so equals, hashCode, toString and copy ignore it. Only
     * writeToParcel and the Parcel constructor carry it over.
     */
    var isScheduled = false

    fun isPayment(): Boolean =
        transactable_type == "App\\Models\\PaymentTransactable"

    fun isCredit(): Boolean =
        transactable_type == "App\\Models\\CreditTransactable"

    /**
     * Returns false when transactable or its trackingID is null, so it is always false on an item
     * rebuilt from a parcel.
     */
    fun isManualPayment(): Boolean =
        transactable?.trackingID?.contains("manual") == true

    // actorable, pivot and transactable are not parcelled
    constructor(parcel: Parcel) : this(
        null,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        null,
        parcel.readString()!!,
        parcel.readString()!!,
        null,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
        // Read after every constructor value because writeToParcel writes it last. Any nonzero
        // byte means true.
        this.isScheduled = parcel.readByte() != 0.toByte()
    }

    /**
     * The order of checks sets precedence: a scheduled payment reads "Upcoming Charge", and any
     * type that is neither payment nor credit becomes "Charge".
     */
    val itemType: String
        get() =  when {
            isScheduled -> "Upcoming Charge"
            isPayment() -> "Resident Payment"
            transactable_type == "App\\Models\\CreditTransactable" -> "Credit"
            else -> "Charge"
        }

    /**
     * The write order must match the Parcel constructor argument for argument, so adding or
     * removing a field means editing both places.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(actorable_id)
        parcel.writeString(actorable_type)
        parcel.writeInt(amount)
        parcel.writeString(applied_on)
        parcel.writeInt(balance_amount_at_application)
        parcel.writeString(balance_id)
        parcel.writeString(created_at)
        parcel.writeString(created_by_initial)
        parcel.writeString(created_by_name)
        parcel.writeString(deleted_at)
        parcel.writeString(description)
        parcel.writeString(id)
        parcel.writeString(month_of)
        parcel.writeString(recurring_charge_id)
        parcel.writeString(title)
        parcel.writeString(transactable_id)
        parcel.writeString(transactable_type)
        parcel.writeString(updated_at)
        parcel.writeByte(if (isScheduled) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes the static CREATOR field that the Parcelable contract
     * looks up.
     */
    companion object CREATOR : Parcelable.Creator<BalanceLineItem> {
        override fun createFromParcel(parcel: Parcel): BalanceLineItem {
            return BalanceLineItem(parcel)
        }

        override fun newArray(size: Int): Array<BalanceLineItem?> {
            return arrayOfNulls(size)
        }
    }

}
