/*
 * Provides a button built on ConstraintLayout that inflates its own layout and shows a title, an
 * optional subtitle and a loading spinner. A ButtonStyle sets its look, either directly or through
 * an integer code from XML, and picks the background, text colours and spinner drawable. Clicks go
 * through listeners set on the inner layout root, which drop events while the button is disabled
 * and vibrate after each handled one. startLoading and stopLoading cross-fade the text and
 * spinner, and a delayed timer held in a CompositeDisposable stops the spinner after it fades out;
 * that disposable is renewed on every window attach and disposed on detach.
 */
package ai.homebase.view.ui

import ai.homebase.essential.util.Logger
import ai.homebase.view.R
import ai.homebase.view.di.CustomViewComponent
import ai.homebase.view.di.CustomViewModule
import ai.homebase.view.di.DaggerCustomViewComponent
import ai.homebase.view.enums.ButtonStyle
import ai.homebase.view.ext.gone
import ai.homebase.view.ext.visible
import ai.homebase.view.services.ConstraintAnimationUtil
import ai.homebase.view.services.HapticService

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class HBButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Filled by customViewComponent at construction, then replaced with a new instance on each
     * attach and disposed on detach.
     */
    @Inject
    lateinit var compositeDisposable: CompositeDisposable
    @Inject
    lateinit var hapticService: HapticService

    /**
     * When true, both listener wrappers ignore events; View.isEnabled is not changed, so only
     * listeners set through setClickListener or setLongClickListener are filtered.
     */
    private var isButtonClickDisabled = false
    /**
     * Holds the pending stop-spin timer from stopLoading so that startLoading can cancel it.
     */
    private var stopSpinDisposable: Disposable? = null

    /**
     * Built during property initialisation, before the init block runs, and injects
     * compositeDisposable and hapticService into this view right away.
     */
    var customViewComponent: CustomViewComponent = DaggerCustomViewComponent.builder()
        .customViewModule(CustomViewModule(context))
        .build().apply { inject(this@HBButton) }
    /**
     * Applied only when no attributes are given; the XML path picks its own default.
     */
    private var style: ButtonStyle = ButtonStyle.SOLID_BLUE
    /**
     * Fade duration in milliseconds for both loading transitions; stopLoading's timer waits this
     * plus 250 ms.
     */
    private val animationDuration = 150L

    private var constraintParent: ConstraintLayout
    private var viewButton: View
    private var tvText: TextView
    private var tvSubText: TextView
    private var progressBar: LoadingSpinner

    init {
        // Inflated with attachToRoot false and then added explicitly, so the layout root becomes a
        // child of this view and the child views are looked up on that root.
        val inflate = LayoutInflater.from(context).inflate(R.layout.cv_hb_button, this, false)
        this.addView(inflate)
        constraintParent = inflate.findViewById(R.id.constraintParent)
        viewButton = inflate.findViewById(R.id.viewButton)
        tvText = inflate.findViewById(R.id.textViewButtonText)
        tvSubText = inflate.findViewById(R.id.tvSubText)
        progressBar = inflate.findViewById(R.id.progressBar)
        if (attrs != null) {
            init(attrs)
        } else {
            // Without attributes the field default SOLID_BLUE applies, whereas init(attrs) falls
            // back to code 6, which is SOLID_DARK_BLUE.
            setButtonStyle(style)
        }
    }

    fun init(attrs: AttributeSet) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.HBButton)
        // A missing hbButtonStyle yields 6, which setButtonStyle(Int) maps to SOLID_DARK_BLUE.
        setButtonStyle(typedArray.getInt(R.styleable.HBButton_hbButtonStyle, 6))
        if (typedArray.hasValue(R.styleable.HBButton_hbButtonText)) {
            setButtonText(typedArray.getString(R.styleable.HBButton_hbButtonText) ?: "")
        }
        // A true hbLoading value starts the loading state at inflation, which also disables clicks
        // until stopLoading is called.
        if (typedArray.getBoolean(R.styleable.HBButton_hbLoading, false)) {
            startLoading()
        }

        if (typedArray.hasValue(R.styleable.HBButton_hbButtonSubText)) {
            setButtonSubText(typedArray.getString(R.styleable.HBButton_hbButtonSubText) ?: "")
        }

        // Releases the TypedArray; it must not be read after this.
        typedArray.recycle()
    }

    /**
     * Only VISIBLE counts; INVISIBLE and GONE both read as false.
     */
    val isVisible : Boolean
    get() = this.visibility == View.VISIBLE

    fun disableButton() {
        // Dimming is the only visual cue; the view itself stays enabled.
        alpha = 0.75f
        isButtonClickDisabled = true
    }

    fun enableButton() {
        alpha = 1f
        isButtonClickDisabled = false
    }

    fun setButtonText(buttonText: String) {
        tvText.text = buttonText
    }

    fun setButtonSubText(buttonText: String) {
        // An empty string hides the subtitle but leaves its previous text in place, so a later
        // showButtonSubText shows the old text again.
        if (buttonText.isEmpty()) {
            gone(tvSubText)
            return
        }
        tvSubText.text = buttonText
        visible(tvSubText)
    }

    fun showButtonSubText() {
        visible(tvSubText)
    }

    fun hideButtonSubText() {
        gone(tvSubText)
    }

    fun setClickListener(listener: OnClickListener) {
        // The listener goes on the inner layout root, not on this view, and the disabled flag is
        // read at click time, so calling disableButton after registration still blocks clicks.
        // Each call replaces the previous listener.
        constraintParent.setOnClickListener { view ->
            if (!isButtonClickDisabled){
                listener.onClick(view)
                // Vibrates only after the caller's handler returns; if the handler throws, there
                // is no vibration.
                hapticService.doSingleVibrate()
            }
        }
    }
    fun setLongClickListener(listener: OnLongClickListener) {
        constraintParent.setOnLongClickListener { view ->
            if (!isButtonClickDisabled){
                listener.onLongClick(view)
                hapticService.doSingleVibrate()
                // Returning true consumes the long press; returning false while disabled leaves
                // the event unhandled.
                return@setOnLongClickListener true
            } else {
                return@setOnLongClickListener false
            }

        }
    }

    fun startLoading() {
        disableButton()
        // Cancels a stop-spin timer still pending from stopLoading; without this, calling
        // startLoading within 400 ms of stopLoading would let the old timer stop the new spinner.
        // It runs before the early return, so it also applies when the spinner is already fully
        // shown.
        stopSpinDisposable?.dispose()

        // A spinner at full alpha means loading is already shown, so the fade is skipped; clicks
        // were still disabled above.
        if (progressBar.alpha == 1f ) {
            return
        }

        // Fades the title out and the spinner in over 150 ms, then makes the spinner visible and
        // starts it.
        ConstraintAnimationUtil(this)
            .setAlpha(tvText, 0f, animationDuration)
            .setAlpha(progressBar, 1f, animationDuration)
            .apply()

        visible(progressBar)
        progressBar.startSpin()

    }

    fun isLoading() : Boolean {
        // Both checks are needed: stopLoading fades the spinner to alpha 0 without changing its
        // visibility, so visibility alone would still report loading.
        return progressBar.visibility == View.VISIBLE && progressBar.alpha > 0
    }

    fun stopLoading() {
        // Clicks are re-enabled even when the early return below skips the animation.
        enableButton()

        // Full title alpha means the button is not in the loading state, so there is nothing to
        // fade and no timer is started.
        if (tvText.alpha == 1f ) {
            return
        }

        ConstraintAnimationUtil(this)
            .setAlpha(tvText, 1f, animationDuration)
            .setAlpha(progressBar, 0f, animationDuration)
            .apply()

        // Stop the spinner once the fade-out animation has finished
        compositeDisposable.add(Observable.timer(animationDuration + 250, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // With animationDuration at 150 the timer fires 400 ms after stopLoading,
                // delivered on the main thread through observeOn.
                progressBar.stopSpin()
            }, { e ->
                Logger.error(e)
            }).also { stopSpinDisposable = it }
        )
    }

    fun setButtonStyle(style: ButtonStyle) {

        // In this first pass the four solid styles get a white title and subtitle and the light
        // spinner, and every other style gets the dark spinner; the second pass then overrides
        // these per style.
        when (style) {
            /** Solid **/
            ButtonStyle.SOLID_RED,
            ButtonStyle.SOLID_BLUE,
            ButtonStyle.SOLID_DARK_BLUE,
            ButtonStyle.SOLID_BLUE_INACTIVE -> {
                tvText.setTextColor(
                    context.resources.getColor(ai.homebase.essential.R.color.homebase_text_white)
                )
                tvSubText.setTextColor(
                    context.resources.getColor(ai.homebase.essential.R.color.homebase_text_white)
                )
                progressBar.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.load_spinner_light))
            }
            else  -> {
                progressBar.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.load_spinner_dark))
            }
        }

        // This second pass sets the background and, for most styles, overrides text colours and
        // the spinner. SOLID_RED, SOLID_BLUE and SOLID_BLUE_INACTIVE take their text colours only
        // from the first pass. A style not listed here keeps its previous background and text
        // colours and gets only the dark spinner from the first pass.
        when (style) {
            /** Solid **/
            ButtonStyle.SOLID_RED -> {
                viewButton.background = context.getDrawable(R.drawable.button_red_solid)
                progressBar.setImageDrawable(context.getDrawable(R.drawable.load_spinner_light))
            }
            ButtonStyle.SOLID_BLUE -> {
                viewButton.background = context.getDrawable(R.drawable.button_blue_solid)
                progressBar.setImageDrawable(context.getDrawable(R.drawable.load_spinner_light))
            }
            ButtonStyle.SOLID_BLUE_INACTIVE -> {
                viewButton.background = context.getDrawable(R.drawable.button_blue_solid_inactive)
                progressBar.setImageDrawable(context.getDrawable(R.drawable.load_spinner_light))
            }

            ButtonStyle.SOLID_DARK_BLUE -> {
                viewButton.background = context.getDrawable(R.drawable.button_appliance_dark)
                tvText.setTextColor(context.resources.getColor(ai.homebase.essential.R.color.homebase_text_white))
                tvSubText.setTextColor(context.resources.getColor(ai.homebase.essential.R.color.homebase_text_white))
                progressBar.setImageDrawable(context.getDrawable(R.drawable.load_spinner_light))
            }
            ButtonStyle.DARK_INACTIVE -> {
                viewButton.background = context.getDrawable(R.drawable.button_appliance_dark)
                tvText.setTextColor(context.resources.getColor(ai.homebase.essential.R.color.homebase_text_white))
                tvSubText.setTextColor(context.resources.getColor(ai.homebase.essential.R.color.homebase_text_white))
                progressBar.setImageDrawable(context.getDrawable(R.drawable.load_spinner_light))
            }
            ButtonStyle.LIGHT_TRANSPARENT -> {
                viewButton.background = context.getDrawable(R.drawable.button_light_transparent)
                tvText.setTextColor(context.resources.getColor(ai.homebase.essential.R.color.homebase_text_white))
                tvSubText.setTextColor(context.resources.getColor(ai.homebase.essential.R.color.homebase_text_white))
                progressBar.setImageDrawable(context.getDrawable(R.drawable.load_spinner_light))
            }

            ButtonStyle.SOLID_DARK_BLUE_DISABLED -> {
                viewButton.background = context.getDrawable(R.drawable.button_appliance_dark_disabled)
                tvText.setTextColor(context.resources.getColor(ai.homebase.essential.R.color.homebase_text_white))
                tvSubText.setTextColor(context.resources.getColor(ai.homebase.essential.R.color.homebase_text_white))
                progressBar.setImageDrawable(context.getDrawable(R.drawable.load_spinner_light))
            }
            ButtonStyle.SOLID_DARK_BLUE_INACTIVE -> {
                // Unlike the other dark-blue styles, this one uses the light background, the
                // light-button text colour and the dark spinner.
                viewButton.background = context.getDrawable(R.drawable.button_appliance_light)
                tvText.setTextColor(context.resources.getColor(ai.homebase.essential.R.color.homebase_button_light_text))
                tvSubText.setTextColor(context.resources.getColor(ai.homebase.essential.R.color.homebase_button_light_text))
                progressBar.setImageDrawable(context.getDrawable(R.drawable.load_spinner_dark))
            }
            /** Border **/
            ButtonStyle.BORDER_RED -> {
                viewButton.background = context.getDrawable(R.drawable.button_white_border_red)
                tvText.setTextColor(context.resources.getColor(ai.homebase.essential.R.color.homebase_text_red))
                tvSubText.setTextColor(context.resources.getColor(ai.homebase.essential.R.color.homebase_text_red))
                progressBar.setImageDrawable(context.getDrawable(R.drawable.load_spinner_blue))
            }

            ButtonStyle.BORDER_BLUE -> {
                viewButton.background = context.getDrawable(R.drawable.button_white_border_blue)
                tvText.setTextColor(context.resources.getColor(ai.homebase.essential.R.color.colorPrimary))
                tvSubText.setTextColor(context.resources.getColor(ai.homebase.essential.R.color.colorPrimary))
                progressBar.setImageDrawable(context.getDrawable(R.drawable.load_spinner_blue))
            }

            ButtonStyle.CLIMATE_ORANGE -> {
                viewButton.background = context.getDrawable(R.drawable.button_white_border_orange)
                tvText.setTextColor(context.resources.getColor(ai.homebase.essential.R.color.homebase_orange))
                tvSubText.setTextColor(context.resources.getColor(ai.homebase.essential.R.color.homebase_orange))
                progressBar.setImageDrawable(context.getDrawable(R.drawable.load_spinner_orange))
            }

            ButtonStyle.CLIMATE_BLUE -> {
                viewButton.background = context.getDrawable(R.drawable.button_white_border_blue)
                tvText.setTextColor(context.resources.getColor(ai.homebase.essential.R.color.homebase_blue))
                tvSubText.setTextColor(context.resources.getColor(ai.homebase.essential.R.color.homebase_blue))
                progressBar.setImageDrawable(context.getDrawable(R.drawable.load_spinner_blue))
            }
            /** No Border **/
            ButtonStyle.WHITE -> {
                viewButton.background = context.getDrawable(R.drawable.button_white)
                tvText.setTextColor(context.resources.getColor(ai.homebase.essential.R.color.homebase_text_accent))
                tvSubText.setTextColor(context.resources.getColor(ai.homebase.essential.R.color.colorPrimaryDark))
                progressBar.setImageDrawable(context.getDrawable(R.drawable.load_spinner_blue))
            }

            ButtonStyle.TRANSPARENT -> {
                viewButton.background = context.getDrawable(R.drawable.button_transparent)
                tvText.setTextColor(context.resources.getColor(ai.homebase.essential.R.color.homebase_dark_blue))
                tvSubText.setTextColor(context.resources.getColor(ai.homebase.essential.R.color.colorPrimaryDark))
                progressBar.setImageDrawable(context.getDrawable(R.drawable.load_spinner_blue))
            }

            ButtonStyle.NEUTRAL_RED_TEXT -> {
                viewButton.background = context.getDrawable(R.drawable.button_light_gray_solid)
                tvText.setTextColor(context.resources.getColor(ai.homebase.essential.R.color.homebase_text_red))
                tvSubText.setTextColor(context.resources.getColor(ai.homebase.essential.R.color.homebase_text_red))
                progressBar.setImageDrawable(context.getDrawable(R.drawable.load_spinner_light))
            }

            else                 -> {

            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // RxJava disposes anything added to an already disposed CompositeDisposable, so a new one
        // is created on every attach to let timers run again after re-attachment.
        compositeDisposable = CompositeDisposable()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancels any pending stop-spin timer, so a spinner that was fading out when the view
        // detached never gets its stopSpin call.
        compositeDisposable.dispose()
    }

    fun setButtonStyle(style: Int) {

        // Maps the integer read from hbButtonStyle in init to a ButtonStyle; for example 3 gives
        // BORDER_BLUE. Values outside 1 to 14 change nothing, and DARK_INACTIVE has no code, so
        // only the enum overload can set it.
        when (style) {
            1       -> setButtonStyle(ButtonStyle.SOLID_BLUE)
            2       -> setButtonStyle(ButtonStyle.SOLID_BLUE_INACTIVE)
            3       -> setButtonStyle(ButtonStyle.BORDER_BLUE)
            4       -> setButtonStyle(ButtonStyle.SOLID_RED)
            5       -> setButtonStyle(ButtonStyle.BORDER_RED)
            6       -> setButtonStyle(ButtonStyle.SOLID_DARK_BLUE)
            7       -> setButtonStyle(ButtonStyle.SOLID_DARK_BLUE_INACTIVE)
            8       -> setButtonStyle(ButtonStyle.CLIMATE_ORANGE)
            9       -> setButtonStyle(ButtonStyle.CLIMATE_BLUE)
            10       -> setButtonStyle(ButtonStyle.WHITE)
            11       -> setButtonStyle(ButtonStyle.TRANSPARENT)
            12       -> setButtonStyle(ButtonStyle.NEUTRAL_RED_TEXT)
            13       -> setButtonStyle(ButtonStyle.LIGHT_TRANSPARENT)
            14       -> setButtonStyle(ButtonStyle.SOLID_DARK_BLUE_DISABLED)
            else -> {

            }
        }
    }

}
