/*
 * Building holds one building record, filled by Gson from JSON with snake_case keys and passed
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor must handle
 * the fields in exactly the same order, because a Parcel has no field names. The nullable features
 * and unit list are written as a presence int (0 for absent, 1 for present) followed by their
 * data, and the unit list also carries a count. getUnits is the only public access to the private
 * unit list and turns null into an empty list.
 */
package ai.homebase.auxiliary.model

import ai.homebase.installer.model.Unit
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Building(
    @SerializedName("DST")
    val dST: Int,
    @SerializedName("active")
    val active: Int,
    @SerializedName("address_1")
    val address1: String,
    @SerializedName("address_2")
    val address2: String,
    @SerializedName("admin_id")
    val adminId: Int,
    @SerializedName("building_name")
    val buildingName: String,
    @SerializedName("building_type_id")
    val buildingTypeId: Int,
    @SerializedName("city_name")
    val cityName: String,
    @SerializedName("contact_email")
    val contactEmail: String,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("features")
    val features: BuildingFeatures?,
    @SerializedName("telmetia_user")
    val telmetiaUser: TelmetiaUser?,
    @SerializedName("help_number")
    val helpNumber: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("is_condo")
    val isCondo: Int,
    @SerializedName("logo_link")
    val logoLink: String,
    @SerializedName("maintenance_number")
    val maintenanceNumber: String,
    @SerializedName("number_of_floors")
    val numberOfFloors: String,
    @SerializedName("portfolio_id")
    val portfolioId: Int,
    @SerializedName("price_adjustment")
    val priceAdjustment: Int,
    @SerializedName("state")
    val state: String,
    @SerializedName("timezone")
    val timezone: String,
    @SerializedName("timezone_string")
    val timezoneString: String,
    @SerializedName("timezone_value")
    val timezoneValue: Int,
    @SerializedName("tos_accepted")
    val tosAccepted: Int,
    @SerializedName("unit_count")
    val unitCount: Int,
    @SerializedName("updated_at")
    val updatedAt: String,
    @SerializedName("zip")
    val zip: String,

    @SerializedName("units")
    private val unitList: List<Unit>? = null
) : Parcelable {

    // Rebuilds a Building in the order writeToParcel wrote it, so moving or adding a read shifts
    // every later field. Each readString()!! throws if a null string was written for that field.
    constructor(parcel: Parcel) : this(
        dST = parcel.readInt(),
        active = parcel.readInt(),
        address1 = parcel.readString()!!,
        address2 = parcel.readString()!!,
        adminId = parcel.readInt(),
        buildingName = parcel.readString()!!,
        buildingTypeId = parcel.readInt(),
        cityName = parcel.readString()!!,
        contactEmail = parcel.readString()!!,
        createdAt = parcel.readString()!!,
        features = if (parcel.readInt() == 0) null else BuildingFeatures.CREATOR.createFromParcel(
            parcel
        ),
        telmetiaUser = parcel.readParcelable(Building::class.java.classLoader),
        helpNumber = parcel.readString()!!,
        id = parcel.readInt(),
        isCondo = parcel.readInt(),
        logoLink = parcel.readString()!!,
        maintenanceNumber = parcel.readString()!!,
        numberOfFloors = parcel.readString()!!,
        portfolioId = parcel.readInt(),
        priceAdjustment = parcel.readInt(),
        state = parcel.readString()!!,
        timezone = parcel.readString()!!,
        timezoneString = parcel.readString()!!,
        timezoneValue = parcel.readInt(),
        tosAccepted = parcel.readInt(),
        unitCount = parcel.readInt(),
        updatedAt = parcel.readString()!!,
        zip = parcel.readString()!!,
        unitList =
            if (parcel.readInt() == 0) null
            else mutableListOf<Unit>().apply {
                repeat(parcel.readInt()) { add(Unit.CREATOR.createFromParcel(parcel)) }
            }

    )

    // The field order here is the format that the Parcel constructor reads back.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(dST)
        parcel.writeInt(active)
        parcel.writeString(address1)
        parcel.writeString(address2)
        parcel.writeInt(adminId)
        parcel.writeString(buildingName)
        parcel.writeInt(buildingTypeId)
        parcel.writeString(cityName)
        parcel.writeString(contactEmail)
        parcel.writeString(createdAt)
        // Presence flag so the reader knows whether a BuildingFeatures payload follows.
        if (features == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            features?.writeToParcel(parcel, flags)
        }
        parcel.writeParcelable(telmetiaUser, flags)
        parcel.writeString(helpNumber)
        parcel.writeInt(id)
        parcel.writeInt(isCondo)
        parcel.writeString(logoLink)
        parcel.writeString(maintenanceNumber)
        parcel.writeString(numberOfFloors)
        parcel.writeInt(portfolioId)
        parcel.writeInt(priceAdjustment)
        parcel.writeString(state)
        parcel.writeString(timezone)
        parcel.writeString(timezoneString)
        parcel.writeInt(timezoneValue)
        parcel.writeInt(tosAccepted)
        parcel.writeInt(unitCount)
        parcel.writeString(updatedAt)
        parcel.writeString(zip)
        // A null list writes only 0. An empty list writes 1 then size 0, so null and empty stay
        // distinct across the Parcel.
        if (unitList == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(unitList!!.size)
            for (type in unitList!!) {
                type.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    // Callers get an empty list instead of null.
    fun getUnits(): List<Unit> {
        return if (unitList == null) {
            emptyList()
        } else {
            unitList!!
        }
    }

    // Android finds this CREATOR to rebuild Buildings from a Parcel. newArray returns an array of
    // nulls for the framework to fill.
    companion object CREATOR : Parcelable.Creator<Building> {
        override fun createFromParcel(parcel: Parcel): Building {
            return Building(parcel)
        }

        override fun newArray(size: Int): Array<Building?> {
            return arrayOfNulls(size)
        }
    }
}
