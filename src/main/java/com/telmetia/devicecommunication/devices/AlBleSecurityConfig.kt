package com.telmetia.devicecommunication.devices

import android.content.Context
import android.provider.Settings

/**
 * Bluetooth Low Energy (BLE) security configuration: the application token, the temporary key
 * and the application id used when communicating with devices.
 */
open class AlBleSecurityConfig {
    /*
     * The application token for this application to use
     */
    var appToken: ByteArray = byteArrayOf()

    /*
     * The temporary key for this application to use
     */
    var tempKey: ByteArray = byteArrayOf()

    /*
     * Return the application's id. By default this is the device's Android ID.
     */
    open fun getAppId(context: Context): String? {
        // ANDROID_ID can be null and can change after a factory reset. Override this method to
        // supply a different id.
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    }
}
