/*
 * Describes a device read from JSON by Gson and carried between Android components by a
 * hand-written Parceler. The companion's create and write must handle fields in the same order and
 * types, because a parcel holds no field names. Identity rests only on id, so sets and maps treat
 * two objects with the same id as one device. Subclasses supply isQualified, and the base version
 * only throws.
 */
package ai.homebase.auxiliary.model

import ai.homebase.auxiliary.extensions.toBool
import ai.homebase.auxiliary.extensions.toInt
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize

@Parcelize
open class Device : Parcelable {
  @SerializedName("id") var id: String = ""

  @SerializedName("identifier") lateinit var identifier: String

  @SerializedName("building_id") var buildingId: Int = -1

  @SerializedName("device_type_id") var deviceTypeId: Int = -1

  @SerializedName("device_service_provider_id") var deviceServiceProviderId: Int = -1

  @SerializedName("name") var name: String = ""

  @SerializedName("label") lateinit var label: String

  @SerializedName("serial_number") var serialNumber: SerialNumber = SerialNumber("", "")
    get() {
      // Gson can leave this null despite the declared type
      if (field == null) {
        field = SerialNumber("", "")
      }
      return field
    }

  @SerializedName("created_at") lateinit var createdAt: String

  @SerializedName("updated_at") lateinit var updatedAt: String

  @SerializedName("hubs") var hubs: List<Hub>? = emptyList()

  @SerializedName("requires_update") var updateRequired: Boolean = false

  // 0 means not Shared ; 1 true
  @SerializedName("shared") var shared: Int = -1

  @SerializedName("device_model_id") var deviceModelId: Int? = null

  /**
   * No JSON key is bound here and the Parceler does not write it, so it resets to 0 after
   * parcelling.
   */
  var priority: Int = 0

  @Throws(Exception::class)
  open fun isQualified(): Boolean {
    throw Exception("All device types should implement this function `isQualified()`")
  }

  /**
   * Only 1 counts as shared, so the default -1 and 0 both read false.
   */
  val isShared: Boolean get() {
    return shared == 1
  }

  override fun equals(other: Any?): Boolean {
    if (other !is Device) {
      return false
    }

    // Devices are equal when their ids match
    return id == other.id
  }

  override fun hashCode(): Int {
    return id.hashCode()
  }

  fun getBuilding(buildings: List<Building>): Building? {
    // Falls back to the first building when none matches buildingId, as with the default -1.
    // Returns null only for an empty list.
    return buildings.firstOrNull { it.id == buildingId } ?: buildings.firstOrNull()
  }

  private companion object : Parceler<Device> {
    override fun create(parcel: Parcel): Device {
      val device = Device()
      device.id = parcel.readString() ?: ""
      device.identifier = parcel.readString() ?: ""
      device.name = parcel.readString() ?: ""
      device.label = parcel.readString() ?: ""
      device.createdAt = parcel.readString() ?: ""
      device.updatedAt = parcel.readString() ?: ""
      // The non-null assertion throws if the parcel holds a null SerialNumber. Write sends the
      // getter's value, which is never null.
      device.serialNumber = parcel.readParcelable<SerialNumber>(SerialNumber::class.java.classLoader)!!
      val parcelables = parcel.readParcelableArray(Hub::class.java.classLoader)
      // A null array, as written when hubs is null, comes back as an empty list rather than null.
      device.hubs = parcelables?.toList() as? List<Hub> ?: emptyList()
      device.updateRequired = parcel.readInt().toBool()
      device.shared = parcel.readInt()
      device.deviceTypeId = parcel.readInt()
      device.buildingId = parcel.readInt()
      device.deviceServiceProviderId = parcel.readInt()
      // Write sends -1 for a null model id, so any negative value maps back to null. For example,
      // 7 round-trips as 7, and null is written as -1 and read back as null.
      val deviceModelId = parcel.readInt()
      device.deviceModelId = if (deviceModelId >= 0) deviceModelId else null

      return device
    }

    /**
     * Order must match create: six strings, then the serial number, then the hub array, then six
     * ints.
     */
    override fun Device.write(parcel: Parcel, flags: Int) {
      parcel.writeString(id)
      parcel.writeString(identifier)
      parcel.writeString(name)
      parcel.writeString(label)
      parcel.writeString(createdAt)
      parcel.writeString(updatedAt)
      parcel.writeParcelable(serialNumber, flags)
      parcel.writeParcelableArray(hubs?.toTypedArray(), flags)
      parcel.writeInt(updateRequired.toInt())
      parcel.writeInt(shared)
      parcel.writeInt(deviceTypeId)
      parcel.writeInt(buildingId)
      parcel.writeInt(deviceServiceProviderId)
      parcel.writeInt(deviceModelId ?: -1)
    }
  }
}
