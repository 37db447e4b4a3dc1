@file:JvmName("BleCredentialServiceKt")

package ai.homebase.telmetia.engage.services

import ai.homebase.telmetia.engage.tools.ioScope
import ai.homebase.telmetia.engage.tools.uiScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// Waits {timeInMs} on the IO scope, then runs the action on the UI scope
fun delayAction(timeInMs: Long = 300L, action: () -> Unit) {
    // The Job from launch is not returned, so a scheduled action cannot be cancelled by the
    // caller.
    ioScope.launch {
        delay(timeInMs)
        uiScope.launch { action() }
    }
}
