/*
 * Callback through which lock screens report an intercom error message.
 */
package ai.homebase.iot.lock

interface LockNav {
    fun onIntercomWithError(error: String)
}
