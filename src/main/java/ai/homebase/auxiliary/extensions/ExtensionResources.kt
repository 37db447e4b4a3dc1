package ai.homebase.auxiliary.extensions

import android.annotation.SuppressLint
import android.content.res.Resources

/**
 * Height of the system status bar in pixels, 0 when the system does not define one.
 */
@SuppressLint("InternalInsetResource", "DiscouragedApi")
fun Resources.getStatusBarHeight(): Int {
    val resourceId = getIdentifier("status_bar_height", "dimen", "android")
    return if (resourceId > 0) getDimensionPixelSize(resourceId) else 0
}
