package ai.homebase.view.services

import ai.homebase.essential.prefs.SimpleUserPreferences
import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import androidx.core.content.ContextCompat
import javax.inject.Inject

/**
 * Each method returns without vibrating when haptics are disabled, and does nothing if no Vibrator
 * service exists.
 */
class HapticService @Inject constructor(
    val context: Context,
    val userPreferences: SimpleUserPreferences
) {

    /**
     * Calls the double vibrating haptic feedback
     */
    fun doDoubleVibrate() {
        if (!userPreferences.hapticEnabled) return

        val v = ContextCompat.getSystemService(context, Vibrator::class.java)
        // Predefined vibration effects need API 29, so older devices fall back to raw timing
        // patterns.
        if (Build.VERSION.SDK_INT >= 29) {
            v?.vibrate(VibrationEffect.createPredefined(VibrationEffect.EFFECT_DOUBLE_CLICK))
        } else {
            // The pattern is off 0, on 500, off 200, on 500 ms, which totals 1200 ms.
            val pattern = longArrayOf(0, 500, 200, 500)
            // A repeat index of -1 plays the pattern once.
            v?.vibrate(pattern,-1)
        }
    }

    /**
     * Calls the single vibrating haptic feedback
     */
    fun doSingleVibrate() {
        if (!userPreferences.hapticEnabled) return

        // Uses the predefined click on API 29+, falls back to a 500 ms vibration.
        val v = ContextCompat.getSystemService(context, Vibrator::class.java)
        if (Build.VERSION.SDK_INT >= 29) {
            v?.vibrate(VibrationEffect.createPredefined(VibrationEffect.EFFECT_CLICK))
        } else {
            val pattern = longArrayOf(0, 500)
            v?.vibrate(pattern,-1)
        }
    }

    /**
     * Calls the short single vibrating haptic feedback
     */
    fun doSingleShortVibrate() {
        if (!userPreferences.hapticEnabled) return

        // Uses the predefined tick on API 29+, falls back to a 150 ms vibration.
        val v = ContextCompat.getSystemService(context, Vibrator::class.java)
        if (Build.VERSION.SDK_INT >= 29) {
            v?.vibrate(VibrationEffect.createPredefined(VibrationEffect.EFFECT_TICK))
        } else {
            val pattern = longArrayOf(0, 150)
            v?.vibrate(pattern,-1)
        }
    }
}
