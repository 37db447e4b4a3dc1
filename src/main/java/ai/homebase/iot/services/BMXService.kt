/*
 * Sets up the BMX SDK singleton: init takes the core instance for a context and applies a
 * production-endpoint config carrying the app key and secret.
 */
package ai.homebase.iot.services

import android.content.Context

import com.elnorel.sdk.core.BMXConfig
import com.elnorel.sdk.core.BMXCore
import com.elnorel.sdk.core.EndpointType

class BMXService {
    fun init(context: Context) {
        // Get the initial instance
        var bmxCore = BMXCore.getInstance(context)

        // set the initial config
        bmxCore.setConfig(getConfig())
    }

    /**
     * A new config is built on every call and is not cached.
     */
    private fun getConfig() = BMXConfig.Builder()
        .setEndpointType(EndpointType.PROD)
        .setAuthConfig(
            "YOUR_BMX_APP_KEY",
            "YOUR_BMX_APP_SECRET"
        )
        .build()
}
