/*
 * Draws a pill-shaped button whose label and optional arrow are tinted per style, and which can
 * cross-fade its content into a LoadingSpinner. The constructor builds a Dagger component, injects
 * the disposable container and haptic service, finds child views, then styles from XML attributes
 * or falls back to the dark style. The integer setPillStyle records the style number that
 * startLoading later reads to choose a spinner drawable, while the enum overload only restyles. A
 * delayed stop-spin timer is held in a container recreated on attach and disposed on detach.
 */
package ai.homebase.view.ui

import ai.homebase.essential.util.Logger
import ai.homebase.view.R
import ai.homebase.view.di.CustomViewComponent
import ai.homebase.view.di.CustomViewModule
import ai.homebase.view.di.DaggerCustomViewComponent
import ai.homebase.view.ext.gone
import ai.homebase.view.ext.visible
import ai.homebase.view.services.ConstraintAnimationUtil
import ai.homebase.view.services.HapticService
import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class HBPillButton : ConstraintLayout {
    @Inject lateinit var compositeDisposable: CompositeDisposable
    @Inject lateinit var hapticService: HapticService

    lateinit var customViewComponent: CustomViewComponent

    private lateinit var clParent: ConstraintLayout
    private lateinit var clContent: ConstraintLayout
    private lateinit var tvText: TextView
    private lateinit var ivArrow: ImageView
    private lateinit var progressBar: LoadingSpinner

    /**
     * Uses the numbering of setPillStyle(Int): 1 Light, 2 Dark, 3 Error, 4 DarkGradient.
     */
    private var pillStyle = 2 // dark as default

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {

        customViewComponent = DaggerCustomViewComponent
                .builder()
                .customViewModule(CustomViewModule(context))
                .build()

        customViewComponent.inject(this)

        val inflater = LayoutInflater.from(context)
        val baseLayout = inflater.inflate(R.layout.cv_hb_pill, this, false)
        this.addView(baseLayout)

        clParent = baseLayout.findViewById(R.id.clParent)
        clContent = baseLayout.findViewById(R.id.clContent)
        tvText = baseLayout.findViewById(R.id.tvText)
        ivArrow = baseLayout.findViewById(R.id.ivArrow)
        progressBar = baseLayout.findViewById(R.id.progressbar)

        attrs?.let {
            // Without attributes only the enum overload runs, so pillStyle keeps its default 2,
            // which names the same dark style.
            init(it)
        } ?: run {
            setPillStyle(PillStyle.Dark)
        }
    }

    fun init(attrs: AttributeSet) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.HBPillButton)

        // A missing attribute yields 2, the dark style; going through the integer overload also
        // records the number for startLoading.
        val pillStyle = typedArray.getInt(R.styleable.HBPillButton_hbPillStyle, 2)
        setPillStyle(pillStyle)

        // Text
        if (typedArray.hasValue(R.styleable.HBPillButton_hbText)) {
            setText(typedArray.getString(R.styleable.HBPillButton_hbText))
        }

        // Arrow
        val showArrow = typedArray.getBoolean(R.styleable.HBPillButton_hbShowArrow, true)
        if (showArrow) {
            showArrow()
        } else {
            hideArrow()
        }

        // Text Size
        val defaultTextSize = resources.getDimension(ai.homebase.essential.R.dimen.text_size_14sp)
        // getDimension returns pixels, so the pixel unit keeps the size from being scaled twice;
        // the 14sp default on a screen where one sp is 2 px gives 28 px.
        val textSize = typedArray.getDimension(R.styleable.HBPillButton_hbTextSize, defaultTextSize)
        tvText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)

        typedArray.recycle()
    }

    fun setText(text: String?) {
        tvText.text = text ?: ""
    }

    fun getText() = tvText.text.toString()

    fun showArrow() {
        ivArrow.visible()
    }

    fun hideArrow() {
        ivArrow.gone()
    }

    /**
     * Clickability is not checked here, so taps still reach the listener while loading; the
     * vibration follows the listener call.
     */
    fun setClickListener(listener: OnClickListener) {
        clParent.setOnClickListener {
            listener.onClick(it)
            hapticService.doSingleVibrate()
        }
    }

    /**
     * Each branch sets the pill background, label color and arrow tint together; only Light uses
     * dark blue, the others white. This overload leaves pillStyle unchanged, so startLoading keeps
     * the spinner chosen by the last integer call.
     */
    fun setPillStyle(style: PillStyle) {
        when (style) {
            PillStyle.Dark -> {
                clParent.background = ContextCompat.getDrawable(context, R.drawable.button_pill_dark)
                tvText.setTextColor(ContextCompat.getColor(context, ai.homebase.essential.R.color.homebase_text_white))
                ivArrow.setColorFilter(ContextCompat.getColor(context, ai.homebase.essential.R.color.homebase_text_white), PorterDuff.Mode.SRC_IN)
            }
            PillStyle.Light -> {
                clParent.background = ContextCompat.getDrawable(context, R.drawable.button_pill_light)
                tvText.setTextColor(ContextCompat.getColor(context, ai.homebase.essential.R.color.homebase_dark_blue))
                ivArrow.setColorFilter(ContextCompat.getColor(context, ai.homebase.essential.R.color.homebase_dark_blue), PorterDuff.Mode.SRC_IN)
            }
            PillStyle.Error -> {
                clParent.background = ContextCompat.getDrawable(context, R.drawable.button_pill_error)
                tvText.setTextColor(ContextCompat.getColor(context, ai.homebase.essential.R.color.homebase_text_white))
                ivArrow.setColorFilter(ContextCompat.getColor(context, ai.homebase.essential.R.color.homebase_text_white), PorterDuff.Mode.SRC_IN)
            }
            PillStyle.DarkGradient -> {
                clParent.background = ContextCompat.getDrawable(context, R.drawable.bg_pill_dark_gradient)
                tvText.setTextColor(ContextCompat.getColor(context, ai.homebase.essential.R.color.homebase_text_white))
                ivArrow.setColorFilter(ContextCompat.getColor(context, ai.homebase.essential.R.color.homebase_text_white), PorterDuff.Mode.SRC_IN)
            }
            else -> return
        }
    }

    fun startLoading() {
        // A stop-spin timer still pending from the last stopLoading would freeze the new spinner.
        compositeDisposable.clear()
        // Spinner already fully shown, so the fade and spin start are skipped.
        if (progressBar.alpha == 1f) return

        // The spinner contrasts with the pill: Light (1) gets the dark drawable and Dark (2) the
        // light one. Error (3) returns here, so no loading state is shown; 4 and unmapped numbers
        // keep whatever drawable the spinner already has.
        when (pillStyle) {
            1 -> progressBar.setImageDrawable(context.getDrawable(R.drawable.load_spinner_dark))
            2 -> progressBar.setImageDrawable(context.getDrawable(R.drawable.load_spinner_light))
            3 -> return
        }
        Logger.error("Pill style :: $pillStyle")

        // Fades the content out and the spinner in over 300 ms; unlike HBModalItem, clickability
        // is not changed.
        ConstraintAnimationUtil(this)
            .setAlpha(clContent, 0f, 300)
            .setAlpha(progressBar, 1f, 300)
            .apply()
        progressBar.visible()
        progressBar.startSpin()
    }

    fun stopLoading() {
        // Opaque content means nothing is loading, so there is nothing to undo.
        if (clContent.alpha == 1f) return

        ConstraintAnimationUtil(this)
            .setAlpha(clContent, 1f, 300)
            .setAlpha(progressBar, 0f, 300)
            .apply()

        // 550 ms is the 300 ms fade plus 250, so the spinner stops only after it is invisible;
        // startLoading's clear or detach cancels this.
        compositeDisposable.add(Observable.timer(550, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { progressBar.stopSpin() },
                { Logger.error(it) }
            ))
    }

    /**
     * The number is stored even if it maps to no style, so 5 leaves the colors unchanged yet still
     * reaches startLoading, where it keeps the current spinner drawable.
     */
    fun setPillStyle(style: Int) {
        pillStyle = style
        when (style) {
            1 -> setPillStyle(PillStyle.Light)
            2 -> setPillStyle(PillStyle.Dark)
            3 -> setPillStyle(PillStyle.Error)
            4 -> setPillStyle(PillStyle.DarkGradient)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A fresh container per attach, since the previous one was disposed on detach and would
        // dispose anything added to it at once.
        compositeDisposable = CompositeDisposable()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancels a pending stop-spin timer when the view leaves the window.
        compositeDisposable.dispose()
    }
}
