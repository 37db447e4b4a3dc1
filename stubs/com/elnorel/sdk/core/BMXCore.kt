// Stand-in for the elnorel SDK (com.elnorel.sdk.core): its entry point, holding the SDK
// configuration. The stand-in opens no connection to the SDK's cloud.
package com.elnorel.sdk.core

import android.content.Context

enum class EndpointType { DEV, STAGING, PROD }

class BMXConfig private constructor(
    val endpointType: EndpointType,
    val appKey: String?,
    val appSecret: String?,
) {
    class Builder {
        private var endpointType = EndpointType.PROD
        private var appKey: String? = null
        private var appSecret: String? = null

        fun setEndpointType(type: EndpointType): Builder = apply { endpointType = type }
        fun setAuthConfig(appKey: String, appSecret: String): Builder = apply {
            this.appKey = appKey
            this.appSecret = appSecret
        }

        fun build(): BMXConfig = BMXConfig(endpointType, appKey, appSecret)
    }
}

class BMXCore private constructor(val context: Context) {
    var config: BMXConfig? = null
        private set

    fun setConfig(config: BMXConfig) {
        this.config = config
    }

    companion object {
        @Volatile
        private var instance: BMXCore? = null

        @JvmStatic
        fun getInstance(context: Context): BMXCore =
            instance ?: synchronized(this) {
                instance ?: BMXCore(context.applicationContext ?: context).also { instance = it }
            }
    }
}
