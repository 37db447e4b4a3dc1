/*
 * Pairs a building's numeric id with its name, as mapped from JSON by Gson.
 */
package ai.homebase.auxiliary.model

import com.google.gson.annotations.SerializedName

data class FilterBuilding(@SerializedName("building_id") val buildingId: Int,
                          @SerializedName("building_name") val buildingName: String)
