/*
 * An image view that spins its drawable around its own center for as long as it runs. The
 * constructor sets a default drawable but does not start spinning. Rotation starts through
 * startSpin, or through setImageDrawable with a resource id, which spins by default. startSpin
 * always cancels any earlier animation first, so only one rotation runs at a time.
 */
package ai.homebase.view.ui

import ai.homebase.view.R

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation

import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView

class LoadingSpinner @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    init {
        setImageDrawable(context.resources.getDrawable(R.drawable.load_spinner_dark, context.theme))
    }

    /**
     * Loads the drawable with the current theme. When startSpin is true, any running rotation is
     * restarted.
     */
    fun setImageDrawable(@DrawableRes drawableId: Int, startSpin: Boolean = true) {
        setImageDrawable(context.resources.getDrawable(drawableId, context.theme))
        if (startSpin) {
            startSpin()
        }
    }

    /**
     * The bitmap becomes the background, drawn behind the image drawable rather than replacing it.
     */
    fun setBitmap(bitmap: Bitmap) {
        background = BitmapDrawable(resources, bitmap)
    }

    /**
     * Each rotation takes durationMs, 720 by default, turning at a constant speed because of the
     * linear interpolator. The pivot values 0.5 relative to self place the axis at the view's
     * center.
     */
    fun startSpin(durationMs: Long = 720) {
        stopSpin()
        val animation = RotateAnimation(
            0f,
            360f,
            RotateAnimation.RELATIVE_TO_SELF,
            0.5f,
            RotateAnimation.RELATIVE_TO_SELF,
            0.5f
        ).apply {
            interpolator = LinearInterpolator()
            repeatCount = RotateAnimation.INFINITE
            duration = durationMs
            fillBefore = false
        }
        setAnimation(animation)
        this.startAnimation(animation)
    }

    fun stopSpin() {
        // The animation is cancelled before it is cleared, so a running rotation stops before the
        // view drops its reference.
        val animation = this.animation
        animation?.cancel()
        this.clearAnimation()
    }

    fun showBackground() {
    }
}
