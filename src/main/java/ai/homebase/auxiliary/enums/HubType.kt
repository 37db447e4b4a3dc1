package ai.homebase.auxiliary.enums

import com.google.gson.annotations.SerializedName

/**
 * Where a hub is installed: a common space of the building or a unit.
 */
enum class HubType {
    @SerializedName(value = "Space", alternate = ["space"])
    Space,

    @SerializedName(value = "Unit", alternate = ["unit"])
    Unit
}
