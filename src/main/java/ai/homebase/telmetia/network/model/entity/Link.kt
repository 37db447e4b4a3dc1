/*
 * Holds one link's href and rel, read from JSON keys that start with a capital letter.
 */
package ai.homebase.telmetia.network.model.entity

import com.google.gson.annotations.SerializedName

data class Link(
    @SerializedName("Href")
    val href: String,
    @SerializedName("Rel")
    val rel: String
)
