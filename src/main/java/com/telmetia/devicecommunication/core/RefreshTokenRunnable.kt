/*
 * A single shared Runnable that asks the connect listener to refresh its token, doing nothing
 * while no listener is set.
 */
package com.telmetia.devicecommunication.core

internal object RefreshTokenRunnable : Runnable {

    override fun run() {
        AlAbstractDevice.bleConnectListener?.refreshToken()
    }
}
