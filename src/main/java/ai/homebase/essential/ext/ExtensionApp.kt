/*
 * Shares one IO and one main-thread coroutine scope for fire-and-forget work, and reads a theme
 * dimension in pixels.
 */
package ai.homebase.essential.ext

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

val ioScope = CoroutineScope(Dispatchers.IO)
val uiScope = CoroutineScope(Dispatchers.Main)

/**
 * UI Thread
 */
fun launchUIScope(f:()->Unit){
    uiScope.launch(Dispatchers.Main) {
        f()
    }
}

/**
 * IO scope
 */
fun launchIOScope(f:()->Unit){
    ioScope.launch {
        f()
    }
}

/**
 * Dispatch delay
 * @param timeInMs Delay time in Ms
 */
fun delayAction(timeInMs: Long = 300L, action: () -> Unit) {
    // Waits timeInMs (300 ms by default) in the IO scope, then posts action to the main scope.
    ioScope.launch {
        delay(timeInMs)
        uiScope.launch {
            action()
        }
    }
}

/**
 * Resolve dimension attribute
 * @param attribute Attribute resources
 */
fun Context.dimensionFromAttribute(attribute: Int): Int {
    val attrs = obtainStyledAttributes(intArrayOf(attribute))
    // An unresolved attribute yields 0, and attrs must be recycled after reading.
    val dimensionFromAttribute = attrs.getDimensionPixelSize(0, 0)
    attrs.recycle()
    return dimensionFromAttribute
}
