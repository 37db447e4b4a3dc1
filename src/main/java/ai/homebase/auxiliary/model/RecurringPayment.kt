/*
 * Holds one recurring payment as Gson decodes it from snake_case JSON keys, passes it between
 * Android components through a Parcel, and works out when it is next charged.
 * calculateNextAutoPayDate parses the stored timestamps, and getFormattedNextAutoPayDate turns its
 * result into display text, so both depend on starts_on and last_charged_on matching the pattern
 * used there.
 */
package ai.homebase.auxiliary.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

data class RecurringPayment(
    @SerializedName("id") val id: String,
    @SerializedName("amount") val amount: Int,
    @SerializedName("recurs_on_day") val recursOnDay: Int,
    @SerializedName("balance_id") val balanceID: String,
    @SerializedName("tenant_funding_source_id") val fundingSourceID: Int,
    @SerializedName("tenant_id") val tenantID: Int,
    @SerializedName("created_at") val created_at: String,
    @SerializedName("updated_at") val updated_at: String,
    @SerializedName("deleted_at") val deleted_at: String?,
    @SerializedName("last_charged_on") val last_charged_on: String,
    @SerializedName("starts_on") val starts_on: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) = with(dest) {
        // Write order must match the read order in createFromParcel. Strings other than deleted_at
        // (null while the payment is active) are read back with !!, so a null one fails there.
        writeString(id)
        writeInt(amount)
        writeInt(recursOnDay)
        writeString(balanceID)
        writeInt(fundingSourceID)
        writeInt(tenantID)
        writeString(created_at)
        writeString(updated_at)
        writeString(deleted_at)
        writeString(last_charged_on)
        writeString(starts_on)
    }

    /**
     * Takes the Calendar from calculateNextAutoPayDate and renders it as abbreviated month,
     * two-digit day and year, using month names from the device locale.
     */
    fun getFormattedNextAutoPayDate(): String {
        val sdf = SimpleDateFormat("MMM dd, yyyy", Locale.getDefault())
        val autoPayDate = calculateNextAutoPayDate()

        return sdf.format(autoPayDate.time)
    }

    /**
     * After a charge has been recorded, the next date is one month after that charge; before any
     * charge, it is the start date itself. Calendar.add keeps the time of day and clamps the day
     * to the target month's length, so a last charge on the 31st followed by a 30-day month gives
     * the 30th.
     */
    fun calculateNextAutoPayDate(): Calendar {
        // Both timestamps must match this pattern, because parse throws ParseException on a string
        // it cannot read.
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val startDate = Calendar.getInstance().apply {
            time = sdf.parse(starts_on)!!
        }
        // An empty last_charged_on means no charge has happened yet, so the start date is returned
        // instead.
        val lastChargedDate = if (last_charged_on.isEmpty()) null else {
            Calendar.getInstance().apply {
                time = sdf.parse(last_charged_on)!!
            }
        }

        return if (lastChargedDate != null) {
            lastChargedDate.apply {
                add(Calendar.MONTH, 1)
            }
        } else {
            startDate.apply {
                timeZone = TimeZone.getDefault() // change timezone to user's local
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<RecurringPayment> {
        override fun createFromParcel(parcel: Parcel): RecurringPayment {
            // Reads the fields back in the order writeToParcel wrote them, and only deleted_at may
            // come back null.
            return parcel.run {
                RecurringPayment(
                    readString()!!,
                    readInt(),
                    readInt(),
                    readString()!!,
                    readInt(),
                    readInt(),
                    readString()!!,
                    readString()!!,
                    readString(),
                    readString()!!,
                    readString()!!,
                )
            }
        }

        override fun newArray(size: Int): Array<RecurringPayment?> {
            return arrayOfNulls(size)
        }
    }
}
