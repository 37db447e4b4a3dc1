/*
 * Describes one firmware release, which Gson maps from JSON keys that start with a capital letter;
 * the release date and both version fields stay raw strings, and its links are kept as href and
 * rel pairs.
 */
package ai.homebase.telmetia.network.model.entity

import com.google.gson.annotations.SerializedName

data class FirmwareVersion(
    @SerializedName("Description")
    val description: String,
    @SerializedName("DeviceType")
    val deviceType: String,
    @SerializedName("ExtendedVersion")
    val extendedVersion: String,
    @SerializedName("IsPublic")
    val isPublic: Boolean,
    @SerializedName("Links")
    val links: List<Link>,
    @SerializedName("Name")
    val name: String,
    @SerializedName("ReleaseDate")
    val releaseDate: String,
    @SerializedName("Version")
    val version: String
)
