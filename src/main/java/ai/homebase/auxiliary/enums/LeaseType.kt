/*
 * Lease kinds read by Gson from the codes "1" and "2" or from their capitalised or lower-case
 * names.
 */
package ai.homebase.auxiliary.enums

import com.google.gson.annotations.SerializedName

/**
 * Read from "lease_type_id".
 */
enum class LeaseType {
    @SerializedName(value = "1", alternate = ["Standard", "standard"])
    Standard,

    @SerializedName(value = "2", alternate = ["Short", "short"])
    Short
}
