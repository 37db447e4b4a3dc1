/*
 * Holds a serial number as an id plus a hex text value, turns that value into raw bytes, and
 * passes itself through a Parcel as two strings written and read in the same order.
 */
package ai.homebase.auxiliary.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Locale

data class SerialNumber(
    @SerializedName("id")
    val id: String,
    @SerializedName("value")
    var value: String
) : Parcelable {

    private fun getConvertSerialToByteArray(serial: String): ByteArray? {
        return try {
            serial.chunked(2).map {
                it.uppercase(Locale.getDefault()).toInt(16).toByte()
            }.toByteArray()
        } catch (ex: Throwable) {
            null
        }
    }

    /**
     * Splits value into two-character chunks and parses each as base 16, so "0A1F" gives [0x0A,
     * 0x1F] and "FF" wraps to byte -1. Any non-hex chunk returns null.
     */
    fun toByteArray(): ByteArray? {
        return try {
            value.chunked(2).map {
                it.uppercase(Locale.getDefault()).toInt(16).toByte()
            }.toByteArray()
        } catch (ex: Throwable) {
            null
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SerialNumber> {
        override fun createFromParcel(parcel: Parcel): SerialNumber {
            // Reads both strings in write order and throws if either is null.
            return SerialNumber(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<SerialNumber?> {
            return arrayOfNulls(size)
        }
    }
}
