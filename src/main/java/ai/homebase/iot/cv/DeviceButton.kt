/*
 * Builds a round button view that shows either a label or a spinning progress bar over a
 * background image, in a light or dark colour set. Construction first injects a HapticService from
 * a Dagger component, then attaches the inflated layout and applies XML attributes. Afterwards
 * callers switch loading on or off, spin the background, change style or text, and set a click
 * handler that also vibrates.
 */
package ai.homebase.iot.cv

import ai.homebase.essential.ext.delayAction
import ai.homebase.iot.R
import ai.homebase.iot.databinding.CvDeviceButtonBinding
import ai.homebase.iot.di.DaggerIotCustomViewComponent
import ai.homebase.iot.di.IotCustomViewComponent
import ai.homebase.view.di.CustomViewModule
import ai.homebase.view.services.ConstraintAnimationUtil
import ai.homebase.view.services.HapticService
import ai.homebase.view.ui.HBProgressBar
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.constraintlayout.widget.ConstraintLayout
import javax.inject.Inject

class DeviceButton(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Both shorter constructors delegate to the primary one, so injection runs on every creation
     * path; with null attrs the XML step is skipped.
     */
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    private var hapticEnabled = false
    /**
     * Records the last applied style; only setStyleLight and setStyleDark change it.
     */
    private var isDarkStyle = false
    /**
     * Inflated without a parent and then added as a child in init, so the layout's root sits
     * inside this ConstraintLayout.
     */
    private val binding = CvDeviceButtonBinding.inflate(LayoutInflater.from(context))
    var customViewComponent: IotCustomViewComponent

    @Inject
    lateinit var hapticService: HapticService

    init {
        // Injection runs here, before any method can touch the lateinit hapticService.
        customViewComponent = DaggerIotCustomViewComponent.builder()
            .customViewModule(CustomViewModule(context))
            .build().also { it.inject(this) }
        addView(binding.root)
        if (attrs != null) init(attrs)
    }

    fun init(attrs: AttributeSet) {
        // The typed array is recycled at the end, so every attribute is read before that call.
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.DeviceButton)

        // Style
        val defaultValue = false
        val isDarkStyle = attributes.getBoolean(R.styleable.DeviceButton_iotDarkStyle, defaultValue)

        // An absent or false iotDarkStyle falls back to the light style, so each button gets a
        // full colour set on creation.
        if (isDarkStyle) {
            setStyleDark()
        } else {
            setStyleLight()
        }

        // Button Text
        if (attributes.hasValue(R.styleable.DeviceButton_iotButtonText)) {
            binding.tvButtonText.text = attributes.getString(R.styleable.DeviceButton_iotButtonText)
        }

        val isLoading = attributes.getBoolean(R.styleable.DeviceButton_iotLoading, false)
        // With the attribute unset this still calls stopLoading, which after 100 ms shows the
        // label and hides the progress bar.
        if (isLoading) startLoading() else stopLoading()

        hapticEnabled = attributes.getBoolean(R.styleable.DeviceButton_iotHapticEnabled, false)
        attributes.recycle()
    }

    fun setClickListener(callback: OnClickListener) {
        // Replaces any earlier click listener; on every click the callback runs first, then one
        // short vibration.
        setOnClickListener { view ->
            callback.onClick(view)
            hapticService.doSingleShortVibrate()
        }
    }

    public fun startLoading() {
        // The spin starts before the bar is shown, and stopLoading hides the bar before stopping
        // it, so the bar is never visible while still.
        delayAction(100) {
            binding.progressbar.startSpin()
            ConstraintAnimationUtil(binding.clParent)
                .setVisibility(binding.progressbar.id, View.VISIBLE)
                .setVisibility(binding.tvButtonText.id, View.GONE)
                .apply()
        }
    }

    public fun stopLoading() {
        delayAction(100) {
            ConstraintAnimationUtil(binding.clParent)
                .setVisibility(binding.tvButtonText.id, View.VISIBLE)
                .setVisibility(binding.progressbar.id, View.GONE)
                .apply()
            binding.progressbar.stopSpin()
        }
    }

    public fun startBackgroundSpin() {
        // Turns 0 to 360 degrees around the image centre (half its own width and height), one full
        // turn per 2160 ms, repeating without end at constant speed.
        val rotationAnimation = RotateAnimation(
            0f, 360f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f
        )
        rotationAnimation.duration = 2160L
        rotationAnimation.repeatCount = Animation.INFINITE
        rotationAnimation.interpolator = LinearInterpolator()
        // Keeps the last drawn angle if the animation ends; stopBackgroundSpin clears it, and the
        // image then draws unrotated.
        rotationAnimation.fillAfter = true
        binding.ivBackground.startAnimation(rotationAnimation)
    }

    public fun stopBackgroundSpin() {
        binding.ivBackground.clearAnimation()
    }

    fun setStyleLight() {
        isDarkStyle = false
        binding.tvButtonText.setTextColor(
            resources.getColor(
                R.color.homebase_text_accent, context.theme
            )
        )

        binding.ivBackground.setImageDrawable(
            resources.getDrawable(
                R.drawable.ic_circle_button_light2, context.theme
            )
        )
        // A dark-blue bar on the light background; setStyleDark uses a white bar, matching each
        // bar colour to its label colour.
        binding.progressbar.setProgressBarStyle(HBProgressBar.ProgressBarStyle.DarkBlue)
    }

    fun setStyleDark() {
        isDarkStyle = true
        binding.tvButtonText.setTextColor(
            resources.getColor(
                R.color.homebase_text_white, context.theme
            )
        )

        binding.ivBackground.setImageDrawable(
            resources.getDrawable(
                R.drawable.ic_circle_button, context.theme
            )
        )
        binding.progressbar.setProgressBarStyle(HBProgressBar.ProgressBarStyle.White)
    }

    public fun setButtonText(text: String) {
        binding.tvButtonText.text = text
    }

    /**
     * Looks the text up by resource id; an id with no string resource makes getString throw.
     */
    public fun setButtonText(resourceId: Int) {
        binding.tvButtonText.text = resources.getString(resourceId)
    }
}
