/*
 * A list row showing a checkbox, a primary and a secondary text line and top and bottom dividers.
 * It is styled once from XML attributes, then changed through the public setters. The constructor
 * builds the Dagger component, injects the haptic service and disposable container, inflates the
 * row and looks up its child views. Only after that does it apply the attributes, because init
 * writes to those child views. Clicks on the inner parent run the caller's listener and then
 * vibrate. A fresh disposable container is made on each attach and disposed on detach.
 */
package ai.homebase.view.ui

import ai.homebase.view.R
import ai.homebase.view.di.CustomViewComponent
import ai.homebase.view.di.CustomViewModule
import ai.homebase.view.di.DaggerCustomViewComponent
import ai.homebase.view.services.HapticService

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class HBSelectLine @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Injected in the constructor, then replaced by a new instance on every attach to a window.
     */
    @Inject
    lateinit var compositeDisposable: CompositeDisposable

    @Inject
    lateinit var hapticService: HapticService


    /**
     * Kept public so the component that performed this view's injection stays reachable after
     * construction.
     */
    lateinit var customViewComponent: CustomViewComponent

    private var clParent: ConstraintLayout
    private var cbSelect: CheckBox
    private var tvPrimary: TextView
    private var tvSecondary: TextView
    private var vBottom: View
    private var vTop: View

    init {
        customViewComponent = DaggerCustomViewComponent.builder()
            .customViewModule(CustomViewModule(context))
            .build()
        customViewComponent.inject(this)

        // With attachToRoot false, inflate returns the layout's own root rather than this view.
        // That root is then added as this view's single child, and all child lookups go through
        // it.
        val rootView: View = LayoutInflater.from(context).inflate(
            R.layout.cv_hb_selection_line, this,
            false
        )
        addView(rootView)
        clParent = rootView.findViewById(R.id.clParent)
        vTop = rootView.findViewById(R.id.separatorTop)
        vBottom = rootView.findViewById(R.id.separatorBottom)
        cbSelect = rootView.findViewById(R.id.cbSelect)
        tvSecondary = rootView.findViewById(R.id.tvSecondary)
        tvPrimary = rootView.findViewById(R.id.tvPrimary)

        // A view built in code without attributes skips styling. Text sizes and colors then stay
        // as the layout defines them, and the secondary text stays visible.
        if (attrs != null) {
            init(attrs)
        }
    }

    /**
     * Applies every custom attribute in one pass over the TypedArray, which must be recycled at
     * the end.
     */
    fun init(attrs: AttributeSet) {
        val attr = context.obtainStyledAttributes(attrs, R.styleable.HBSelectLine)
        if (attr.hasValue(R.styleable.HBSelectLine_hbPrimaryText)) {
            tvPrimary.text = attr.getText(R.styleable.HBSelectLine_hbPrimaryText)
        }
        if (attr.hasValue(R.styleable.HBSelectLine_hbSecondaryText)) {
            tvSecondary.text = attr.getText(R.styleable.HBSelectLine_hbSecondaryText)
        } else {
            // With no secondary text attribute the line is removed from layout, not just hidden.
            // setSecondaryText makes it visible again.
            tvSecondary.visibility = View.GONE
        }

        // The bottom divider becomes INVISIBLE, so it keeps its space. The top one is GONE, so it
        // frees its space. hideBottomDivider and hideTopDivider repeat this difference.
        if (attr.getBoolean(R.styleable.HBSelectLine_hbHideBottomDivider, false)) {
            vBottom.visibility = View.INVISIBLE
        }
        if (attr.getBoolean(R.styleable.HBSelectLine_hbHideTopDivider, false)) {
            vTop.visibility = View.GONE
        }
        // getDimension returns pixels, which is why the size is applied with COMPLEX_UNIT_PX. For
        // example, 16sp at a scale of 2 gives 32px. Passing 32 as sp would draw it at 64px.
        var textSize = attr.getDimension(
            R.styleable.HBSelectLine_hbPrimaryTextSize,
            this.resources.getDimension(ai.homebase.essential.R.dimen.text_size_16sp)
        )
        var textColor = attr.getColor(
            R.styleable.HBSelectLine_hbPrimaryTextColor,
            this.resources.getColor(ai.homebase.essential.R.color.homebase_text)
        )

        tvPrimary.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        tvPrimary.setTextColor(textColor)

        // Fonts may arrive asynchronously, so each callback sets the typeface when it is
        // delivered. On failure nothing is done, and the TextView keeps its current typeface.
        val nunitoRegularCallback = object : ResourcesCompat.FontCallback() {
            override fun onFontRetrieved(typeface: Typeface) {
                this@HBSelectLine.tvPrimary.setTypeface(typeface)
            }

            override fun onFontRetrievalFailed(reason: Int) {
            }
        }
        val nunitoMediumCallback = object : ResourcesCompat.FontCallback() {
            override fun onFontRetrieved(typeface: Typeface) {
                this@HBSelectLine.tvSecondary.setTypeface(typeface)
            }

            override fun onFontRetrievalFailed(reason: Int) {
            }
        }

        // The default of -1 means the attribute is absent, so no font is requested. Only the
        // values 0, 1 and 2 load the light, normal or bold font. Any other value is ignored.
        when (attr.getInt(R.styleable.HBSelectLine_hbTextStyle, -1)) {
            0 -> ResourcesCompat.getFont(context, R.font.nunito_light, nunitoRegularCallback, null)
            1 -> ResourcesCompat.getFont(context, R.font.nunito_normal, nunitoRegularCallback, null)
            2 -> ResourcesCompat.getFont(context, R.font.nunito_bold, nunitoRegularCallback, null)
        }
        when (attr.getInt(R.styleable.HBSelectLine_hbSecondaryTextStyle, -1)) {
            0 -> ResourcesCompat.getFont(context, R.font.nunito_light, nunitoMediumCallback, null)
            1 -> ResourcesCompat.getFont(context, R.font.nunito_normal, nunitoMediumCallback, null)
            2 -> ResourcesCompat.getFont(context, R.font.nunito_bold, nunitoMediumCallback, null)
        }

        // The same two variables are reused for the secondary line, with a 14sp default in place
        // of 16sp.
        textSize =
            attr.getDimension(
                R.styleable.HBSelectLine_hbSecondaryTextSize,
                this.resources.getDimension(ai.homebase.essential.R.dimen.text_size_14sp)
            )
        textColor = attr.getColor(
            R.styleable.HBSelectLine_hbSecondaryTextColor,
            this.resources.getColor(ai.homebase.essential.R.color.homebase_text)
        )

        tvSecondary.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        tvSecondary.setTextColor(textColor)

        // This must come after every read, because a recycled TypedArray can no longer be read.
        attr.recycle()
    }

    /**
     * The listener sits on the inner parent, not on this view. The vibration runs only after
     * listener.onClick returns, so an exception there skips it.
     */
    fun setClickListener(listener: OnClickListener) {
        clParent.setOnClickListener {
            listener.onClick(it)
            hapticService.doSingleVibrate()
        }
    }

    fun select() {
        cbSelect.isChecked = true
    }

    fun deselect() {
        cbSelect.isChecked = false
    }

    fun setPrimaryText(text: String) {
        tvPrimary.text = text
    }

    /**
     * Takes a color resource id, not an ARGB value, and resolves it through resources.
     */
    fun setPrimaryTextColor(@ColorRes colorId: Int) {
        tvPrimary.setTextColor(this.resources.getColor(colorId))
    }

    /**
     * It shows the line first, so text set from code appears even when the XML left the line GONE.
     */
    fun setSecondaryText(text: String) {
        showSecondaryText()
        tvSecondary.text = text
    }

    fun setSecondaryTextColor(@ColorRes colorId: Int) {
        tvSecondary.setTextColor(this.resources.getColor(colorId))
    }

    fun showSecondaryText() {
        tvSecondary.visibility = View.VISIBLE
    }

    fun hideSecondaryText() {
        tvSecondary.visibility = View.GONE
    }

    fun showTopDivider() {
        vTop.visibility = View.VISIBLE
    }

    fun hideTopDivider() {
        vTop.visibility = View.GONE
    }

    fun showBottomDivider() {
        vBottom.visibility = View.VISIBLE
    }

    fun hideBottomDivider() {
        vBottom.visibility = View.INVISIBLE
    }

    /**
     * Each attach gets a new container, so a view that is detached and attached again does not add
     * work to the container disposed at detach.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        compositeDisposable = CompositeDisposable()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        compositeDisposable.dispose()
    }
}
