// Stand-in for the vendor's mobile access SDK (com.telmetia.accesssdk): the SDK's configuration holder.
package com.telmetia.accesssdk.actions

import com.telmetia.accesssdk.models.AlConfig

object AlSdkConfiguration {
    @Volatile
    var config: AlConfig? = null
        private set

    @JvmStatic
    fun setConfig(config: AlConfig) {
        this.config = config
    }
}
