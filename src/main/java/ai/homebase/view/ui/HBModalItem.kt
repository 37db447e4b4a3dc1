/*
 * Draws one row of a stacked modal list: it inflates its own layout, styles itself from XML
 * attributes, and can swap its label for a spinning LoadingSpinner. The constructor builds a
 * Dagger component, injects the disposable container and haptic service, and finds the child views
 * before init reads attributes, so every setter relies on that order. startLoading and stopLoading
 * cross-fade the label and spinner and toggle isClickable, which the click wrapper checks on every
 * tap.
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
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class HBModalItem : ConstraintLayout {
    /**
     * Each value is the integer used by the hbModalStyle attribute; setItemStyle matches on these
     * numbers, not on the enum constants.
     */
    enum class ModalStyle(val value: Int) {
        TOP(0),
        MIDDLE(1),
        BOTTOM(2),
        SINGLE(3)
    }

    @Inject lateinit var compositeDisposable: CompositeDisposable
    @Inject lateinit var hapticService: HapticService

    lateinit var customViewComponent: CustomViewComponent

    private lateinit var clParent: ConstraintLayout
    private lateinit var tvItem: TextView
    private lateinit var progressBar: LoadingSpinner
    private lateinit var vBottom: View

    /**
     * Cross-fade length in milliseconds; stopLoading adds 250 to it, so the spinner stops 400 ms
     * after the fade begins.
     */
    private val animationDuration = 150L

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {

        customViewComponent = DaggerCustomViewComponent
                .builder()
                .customViewModule(CustomViewModule(context))
                .build()

        customViewComponent.inject(this)

        val inflater = LayoutInflater.from(context)
        // Inflated with attachToRoot false and then added, so the layout's root becomes a single
        // child of this view.
        val baseLayout = inflater.inflate(R.layout.cv_hb_modal_item, this, false)
        this.addView(baseLayout)

        clParent = baseLayout.findViewById(R.id.clParent)
        tvItem = baseLayout.findViewById(R.id.tvItem)
        progressBar = baseLayout.findViewById(ai.homebase.view.R.id.progressBar)
        vBottom = baseLayout.findViewById(ai.homebase.view.R.id.vBottom)

        attrs?.let {
            init(it)
        }
    }

    fun init(attrs: AttributeSet) {
        val typedArray = context.obtainStyledAttributes(attrs, ai.homebase.view.R.styleable.HBModalItem)

        // Text
        tvItem.text = typedArray.getText(R.styleable.HBModalItem_hbText)

        // Text Size
        val defaultTextSize = resources.getDimension(ai.homebase.essential.R.dimen.text_size_16sp)
        // getDimension already returns pixels, hence the pixel unit below; the 16sp default on a
        // screen where one sp is 2 px becomes 32 px and is not scaled again.
        val textSize = typedArray.getDimension(R.styleable.HBModalItem_hbTextSize, defaultTextSize)
        val textColor = typedArray.getColor(R.styleable.HBModalItem_hbTextColor, resources.getColor(ai.homebase.essential.R.color.homebase_text))
        tvItem.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        tvItem.setTextColor(textColor)

        // Separator
        val hideSeparator = typedArray.getBoolean(R.styleable.HBModalItem_hbHideSeparator, false)
        if (hideSeparator) {
            vBottom.gone()
        } else {
            vBottom.visible()
        }

        // Runs after the separator check, so BOTTOM and SINGLE hide the separator even when
        // hbHideSeparator is false; a missing attribute gives MIDDLE.
        setItemStyle(typedArray.getInt(R.styleable.HBModalItem_hbModalStyle, ModalStyle.MIDDLE.value))

        val typefaceCallback = object : ResourcesCompat.FontCallback() {
            override fun onFontRetrieved(typeface: Typeface) {
                tvItem.typeface = typeface
            }
            override fun onFontRetrievalFailed(reason: Int) {}
        }
        // The font loads through the callback, which sets the typeface only on success; a failure
        // is ignored, and any other value, including the default -1, keeps the layout's typeface.
        when (typedArray.getInt(R.styleable.HBModalItem_hbTextStyle, -1)) {
            0 -> // light
                ResourcesCompat.getFont(context, ai.homebase.view.R.font.nunito_light, typefaceCallback, null)
            1 -> // normal
                ResourcesCompat.getFont(context, ai.homebase.view.R.font.nunito_normal, typefaceCallback, null)
            2 -> // bold
                ResourcesCompat.getFont(context, ai.homebase.view.R.font.nunito_bold, typefaceCallback, null)
        }

        typedArray.recycle()
    }

    fun setModalStyle(style: ModalStyle) {
        setItemStyle(style.value)
    }

    /**
     * An id outside the four enum values changes nothing; BOTTOM and SINGLE only ever hide the
     * separator, so switching later to TOP or MIDDLE does not show it again.
     */
    private fun setItemStyle(styleId: Int) {
        when (styleId) {
            ModalStyle.TOP.value -> setBackgroundResource(ai.homebase.view.R.drawable.cv_modal_top)
            ModalStyle.MIDDLE.value -> setBackgroundResource(ai.homebase.view.R.drawable.cv_modal_middle)
            ModalStyle.BOTTOM.value -> {
                setBackgroundResource(ai.homebase.view.R.drawable.cv_modal_bottom)
                vBottom.gone()
            }
            ModalStyle.SINGLE.value -> {
                setBackgroundResource(ai.homebase.view.R.drawable.cv_modal_single)
                vBottom.gone()
            }
        }
    }

    fun setText(text: String) {
        tvItem.text = text
    }

    /**
     * The listener is attached only if the view is already clickable when this is called,
     * otherwise the call does nothing; each tap rechecks isClickable, so taps made while loading
     * are dropped.
     */
    fun setClickListener(listener: OnClickListener) {
        if (isClickable) {
            clParent.setOnClickListener {
                if (!isClickable) return@setOnClickListener
                listener.onClick(it)
                hapticService.doSingleVibrate()
            }
        }
    }

    fun startLoading() {
        isClickable = false
        // Cancels a stop-spin timer left by stopLoading so it cannot stop the spinner this call
        // starts.
        compositeDisposable.clear()
        // Spinner already fully shown, so the fade and spin start are skipped, but clicks stay
        // disabled either way.
        if (progressBar.alpha == 1f) return

        ConstraintAnimationUtil(clParent)
            .setAlpha(tvItem, 0f, animationDuration)
            .setAlpha(progressBar, 1f, animationDuration)
            .apply()

        progressBar.startSpin()
    }

    fun stopLoading() {
        isClickable = true
        // An opaque label means nothing is loading; clicks are re-enabled before this check, so
        // they come back either way.
        if (tvItem.alpha == 1f) return

        ConstraintAnimationUtil(clParent)
            .setAlpha(tvItem, 1f, animationDuration)
            .setAlpha(progressBar, 0f, animationDuration)
            .apply()

        // The spinner keeps turning until it has faded out, then stops on the main thread;
        // startLoading's clear or detach cancels this.
        compositeDisposable.add(Observable.timer(animationDuration + 250, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { progressBar.stopSpin() },
                { Logger.error(it) }
            ))
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A fresh container per attach, since the previous one was disposed on detach and would
        // dispose anything added to it at once.
        compositeDisposable = CompositeDisposable()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        compositeDisposable.dispose()
    }
}
