package ai.homebase.view.ui

import ai.homebase.view.R

import android.content.Context
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

/**
 * Round progress indicator. The spinner styles turn while startSpin is in force; Complete and Error
 * show a still mark instead of a spinner.
 */
class HBProgressBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    enum class ProgressBarStyle(val value: Int) {
        DarkBlue(0),
        LightBlue(1),
        White(2),
        Complete(3),
        Error(4);

        companion object {
            fun fromValue(value: Int): ProgressBarStyle =
                values().firstOrNull { it.value == value } ?: DarkBlue
        }
    }

    var progressBarStyle: ProgressBarStyle = ProgressBarStyle.DarkBlue
        private set

    init {
        var style = ProgressBarStyle.DarkBlue
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.HBProgressBar)
            style = ProgressBarStyle.fromValue(
                typedArray.getInt(R.styleable.HBProgressBar_hbProgressBarStyle, style.value)
            )
            typedArray.recycle()
        }
        setProgressBarStyle(style)
    }

    /**
     * Spinner styles keep turning if the bar was spinning; Complete and Error stop the turn so the
     * mark stands upright.
     */
    fun setProgressBarStyle(style: ProgressBarStyle) {
        progressBarStyle = style
        val drawableId = when (style) {
            ProgressBarStyle.DarkBlue -> R.drawable.load_spinner_dark
            ProgressBarStyle.LightBlue -> R.drawable.load_spinner_blue
            ProgressBarStyle.White -> R.drawable.load_spinner_light
            ProgressBarStyle.Complete -> R.drawable.ic_complete
            ProgressBarStyle.Error -> R.drawable.ic_error
        }
        if (style == ProgressBarStyle.Complete || style == ProgressBarStyle.Error) {
            stopSpin()
        }
        setImageDrawable(ContextCompat.getDrawable(context, drawableId))
    }

    /**
     * One turn per [durationMs], repeated until stopSpin. The running turn is stopped first so
     * calls do not stack.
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
        }
        startAnimation(animation)
    }

    fun stopSpin() {
        animation?.cancel()
        clearAnimation()
    }
}
