/*
 * Rental unit record that Gson fills from JSON keys, passes between Android components as a
 * Parcelable and exposes through ISpace as a space with an id, name, building and hub. Identity
 * depends only on id: equals and hashCode look at nothing else. The Parcel constructor reads
 * fields in exactly the order writeToParcel writes them. Nullable primaryTenant uses a presence
 * flag, tenants are written as a count followed by each entry, and lease travels as a JSON string.
 */
package ai.homebase.installer.model

import ai.homebase.auxiliary.model.HubX
import ai.homebase.auxiliary.model.Lease
import ai.homebase.auxiliary.model.interfaces.ISpace
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

data class Unit(
    @SerializedName("bathrooms") val bathrooms: Int,
    @SerializedName("bedrooms") val bedrooms: Int,
    @SerializedName("building") val building: Int,
    @SerializedName("created_at") val createdAt: String,
    @SerializedName("current_lease_id") val currentLeaseId: String?,
    @SerializedName("deleted_at") val deletedAt: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("floor") val floor: String,
    @SerializedName("hub") val hub: HubX?,
    @SerializedName("id") val id: Int,
    @SerializedName("max_residents") val maxResidents: String,
    @SerializedName("primary_tenant") val primaryTenant: Int?,
    @SerializedName("rent") val rent: Int,
    @SerializedName("square_feet") val squareFeet: Int,
    @SerializedName("tenants") val tenants: List<Tenant>,
    @SerializedName("total_rent") val totalRent: String,
    @SerializedName("unit_number") val unitNumber: String,
    @SerializedName("updated_at") val updatedAt: String,
    @SerializedName("lease") val lease: Lease? = null
) : Parcelable, ISpace {
    /**
     * Two units with id 7 are equal even if their unit numbers or tenants differ, so sets and map
     * keys treat them as one unit.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is Unit) {
            return false
        }
        return other.id == id
    }

    /**
     * Returns id so equal units always hash alike.
     */
    override fun hashCode() = id

    /**
     * ISpace view of the unit: the space id is the unit id and the name is the unit number.
     */
    override fun getSpaceId() = id

    override fun getName() = unitNumber

    override fun getSpaceBuilding() = building

    override fun getSpaceHub() = hub


    /**
     * Each read must match the write at the same position; reordering one side shifts every later
     * field. Strings read with !! throw if a null was written, and the primaryTenant flag 0 yields
     * null without reading a value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readParcelable(Unit::class.java.classLoader),
        parcel.readInt(),
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        List(parcel.readInt()) { Tenant.CREATOR.createFromParcel(parcel) },
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()?.let { Gson().fromJson(it, Lease::class.java) }
    )

    /**
     * Field order here is the contract the Parcel constructor reads back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(bathrooms)
        parcel.writeInt(bedrooms)
        parcel.writeInt(building)
        parcel.writeString(createdAt)
        parcel.writeString(currentLeaseId)
        parcel.writeString(deletedAt)
        parcel.writeString(description)
        parcel.writeString(floor)
        // Read back with readParcelable using Unit's class loader.
        parcel.writeParcelable(hub, flags)
        parcel.writeInt(id)
        parcel.writeString(maxResidents)
        // Presence flag followed by the value, matching the read side
        if (primaryTenant == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(primaryTenant)
        }
        parcel.writeInt(rent)
        parcel.writeInt(squareFeet)
        // Writing the size first lets the reader build a List of that length, for example 3
        // followed by three tenant records.
        parcel.writeInt(tenants.size)
        for (tenant in tenants) {
            tenant.writeToParcel(parcel, flags)
        }
        parcel.writeString(totalRent)
        parcel.writeString(unitNumber)
        parcel.writeString(updatedAt)
        // A null lease writes a null string, which the reader maps back to null instead of calling
        // Gson.
        parcel.writeString(lease?.let { Gson().toJson(it) })
    }

    /**
     * No file descriptors are written, so the flag is 0.
     */
    override fun describeContents() = 0

    /**
     * Parcelable requires this static CREATOR for Android to rebuild units from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<Unit> {
        override fun createFromParcel(parcel: Parcel): Unit {
            return Unit(parcel)
        }

        /**
         * Returns a null-filled array of the requested length.
         */
        override fun newArray(size: Int): Array<Unit?> {
            return arrayOfNulls(size)
        }
    }
}
