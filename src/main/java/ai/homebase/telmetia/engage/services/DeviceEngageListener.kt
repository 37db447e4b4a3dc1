/*
 * Callbacks for engage status text, an error, and engage success.
 */
package ai.homebase.telmetia.engage.services

interface DeviceEngageListener {
    fun onUpdate(status: String)
    fun onError(exception: Throwable)
    fun onEngageSuccess()
}
