/*
 * Holds one lease record parsed from JSON by Gson and lets it travel between Android components as
 * a Parcelable. writeToParcel and the Parcel constructor must visit the fields in exactly the same
 * order. Each list is written as a count followed by its elements, and the roommate list also gets
 * a leading present-or-absent flag. Display values such as the formatted dates and days remaining
 * are rebuilt from the date strings through the shared TimeFormats parsers each time they are
 * read.
 */
package ai.homebase.auxiliary.model

import ai.homebase.auxiliary.enums.LeaseType
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

class Lease constructor(
    @SerializedName("admin_id") val adminId: Int,
    @SerializedName("balance_id") val balanceId: String,
    @SerializedName("created_at") val createdAt: String,
    @SerializedName("deleted_at") val deletedAt: String?,
    @SerializedName("documents")
    val documents: List<LeaseDocument> = emptyList(),
    @SerializedName("end_date") val endDate: String,
    @SerializedName("id") val id: String,
    @SerializedName("activations")
    val activations: List<IntegrationActivation> = listOf(),
    @SerializedName("lease_type_id") val leaseType: LeaseType,
    @SerializedName("prelease_id") val preleaseId: String,
    @SerializedName("start_date") val startDate: String,
    @SerializedName("tenants") val roommates: List<Roommate>?,
    @SerializedName("unit_id") val unitId: Int,
    @SerializedName("updated_at") val updatedAt: String
) : Parcelable {

    /**
     * Whole days left until endDate, worked out again on each read. It is -1 only when endDate is missing.
     */
    var daysRemaining: Long = -1
        get() = endDate?.let {
            // Parsing yields local midnight of the end day; a string not in yyyy-MM-dd form throws
            // ParseException here.
            val leaseEndDate = TimeFormats.dateInput.parse(endDate)
            // The millisecond difference is truncated toward zero: 36 hours left gives 1, and 12
            // hours past the end gives 0, so the count turns negative only a full day after the
            // end date.
            TimeUnit.DAYS.convert(leaseEndDate.time - Date().time, TimeUnit.MILLISECONDS)
        } ?: field
    var isStandard: Boolean = true
        get() = leaseType == LeaseType.Standard
    var formattedEndDate: String = ""
        get() {
            // Reparses and reformats on every read, turning the yyyy-MM-dd input into the MMM d,
            // yyyy pattern.
            val leaseEndDate = TimeFormats.dateInput.parse(endDate)
            return TimeFormats.endDateOutput.format(leaseEndDate)
        }
    var formattedStartDate: String = ""
        get() {
            val startDate = TimeFormats.dateInput.parse(startDate)
            return TimeFormats.endDateOutput.format(startDate)
        }


    /**
     * Reads fields in the exact order writeToParcel writes them; each non-null-asserted read
     * throws if a null string was written in that slot.
     */
    constructor(source: Parcel) : this(
        source.readInt(),
        source.readString()!!,
        source.readString()!!,
        source.readString(),
        mutableListOf<LeaseDocument>().apply {
            // Lists arrive as a count followed by that many elements, each decoded by the element
            // type's CREATOR, which must consume exactly what its writeToParcel wrote.
            source.readInt().also { number ->
                for (i in 0 until number) {
                    val document = LeaseDocument.CREATOR.createFromParcel(source)
                    add(document)
                }
            }
        },
        source.readString()!!,
        source.readString()!!,
        mutableListOf<IntegrationActivation>().apply {
            source.readInt().also { number ->
            for (i in 0 until number) {
                val activation = IntegrationActivation.CREATOR.createFromParcel(source)
                add(activation)
            }

        }
        },
        LeaseType.valueOf(source.readString()!!),
        source.readString()!!,
        source.readString()!!,
        // A leading 0 marks a missing roommate list
        if (source.readInt() == 0) {
            null
        } else {
            mutableListOf<Roommate>().apply {
                // The element count follows the presence flag, mirroring the 1-then-size write in
                // writeToParcel.
                source.readInt().also { number ->
                    for (i in 0 until number) {
                        val roommate = Roommate.CREATOR.createFromParcel(source)
                        add(roommate)
                    }
                }
            }
        },
        source.readInt(),
        source.readString()!!
    ) {

    }



    /**
     * Runs whenever the primary constructor does, including through the Parcel constructor, so a
     * malformed endDate makes construction throw ParseException.
     */
    init {
        endDate?.let { longEndDate ->
            startDate?.let { startLongDate ->
                val leaseEndDate = TimeFormats.dateInput.parse(endDate)
                formattedEndDate = TimeFormats.endDateOutput.format(leaseEndDate)
                val remainingTimeMillis = leaseEndDate.time - Date().time
                val remainingDays = Date(remainingTimeMillis).time
                daysRemaining = TimeUnit.DAYS.convert(remainingDays, TimeUnit.MILLISECONDS)
            }
        }
        // The getter derives this from leaseType on every read.
        isStandard = leaseType == LeaseType.Standard
    }

    override fun describeContents() = 0

    /**
     * Field order here is the wire format read by the Parcel constructor; adding or moving a field
     * means changing both in step.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(adminId)
        writeString(balanceId)
        writeString(createdAt)
        writeString(deletedAt)
        writeInt(documents.size)
        documents.forEach {
            it.writeToParcel(dest, flags)
        }
        writeString(endDate)
        writeString(id)
        writeInt(activations.size)
        activations.forEach {
            it.writeToParcel(dest, flags)
        }
        // Stored by enum name so the reader can restore it with valueOf; renaming a constant makes
        // valueOf throw for data written under the old name.
        writeString(leaseType.name)
        writeString(preleaseId)
        writeString(startDate)
        // 0 marks a null list and 1 a present one, so an empty list stays distinct from null after
        // a round trip.
        if (roommates == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(roommates.size)
            roommates.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        writeInt(unitId)
        writeString(updatedAt)
        // with returns its last expression, so Unit keeps this override's return type as Unit.
        Unit
    }


    /**
     * Full names of all roommates joined with the default comma-and-space separator; a null or
     * empty roommate list gives an empty string.
     */
    val leaseMembers: String
        get() = roommates?.joinToString(transform = ::leaseMemberName) ?: ""

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android looks up when unparceling a
         * Lease.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Lease> = object : Parcelable.Creator<Lease> {
            override fun createFromParcel(source: Parcel): Lease = Lease(source)
            override fun newArray(size: Int): Array<Lease?> = arrayOfNulls(size)
        }
    }

    object TimeFormats {
        val dateInput = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val endDateOutput = SimpleDateFormat("MMM d, yyyy", Locale.getDefault())
    }
}

/**
 * Top-level so it can be passed as a function reference to joinToString.
 */
private fun leaseMemberName(roommate: Roommate) = roommate.fullName
