/*
 * Carries one lease document's metadata from JSON and across Android components as a Parcelable,
 * with the Parcel constructor reading fields in the same order writeToParcel writes them.
 */
package ai.homebase.auxiliary.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LeaseDocument(
    @SerializedName("admin_id") val adminId: Int,
    @SerializedName("created_at") val createdAt: String,
    @SerializedName("created_by") val createdBy: String,
    @SerializedName("deleted_at") val deletedAt: String?,
    @SerializedName("file_name") val fileName: String,
    @SerializedName("id") val id: String,
    @SerializedName("private") val isPrivate: Boolean,
    @SerializedName("updated_at") val updatedAt: String
): Parcelable {
    constructor(
        source: Parcel
    ) : this(
        source.readInt(),
        source.readString()!!,
        source.readString()!!,
        source.readString(),
        source.readString()!!,
        source.readString()!!,
        0 != source.readInt(),
        source.readString()!!
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(adminId)
        writeString(createdAt)
        writeString(createdBy)
        // deletedAt may be null, which is why its read in the Parcel constructor has no non-null
        // assertion.
        writeString(deletedAt)
        writeString(fileName)
        writeString(id)
        writeInt((if (isPrivate) 1 else 0))
        writeString(updatedAt)
        // Unit makes the with block, and so the override, return Unit.
        Unit
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LeaseDocument> = object : Parcelable.Creator<LeaseDocument> {
            override fun createFromParcel(source: Parcel): LeaseDocument = LeaseDocument(source)
            override fun newArray(size: Int): Array<LeaseDocument?> = arrayOfNulls(size)
        }
    }
}
