/*
 * Holds the app token and temporary key returned for a lock and device.
 */
package ai.homebase.telmetia.network.model.entity

data class AppTokenResponse(
    val appToken: String,
    val tempKey: String
)
