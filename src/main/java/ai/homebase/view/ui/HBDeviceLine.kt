package ai.homebase.view.ui

import ai.homebase.view.R
import ai.homebase.view.di.CustomViewModule
import ai.homebase.view.di.DaggerCustomViewComponent
import ai.homebase.view.ext.gone
import ai.homebase.view.ext.load
import ai.homebase.view.ext.visible

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

/**
 * Tappable row: an icon, a primary text with a secondary text below it, a description at the end
 * and a chevron, between a top and a bottom divider.
 */
class HBDeviceLine @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val ivIcon: ImageView
    private val tvPrimary: TextView
    private val tvSecondary: TextView
    private val tvDescription: TextView
    private val ivChevron: ImageView
    private val vTop: View
    private val vBottom: View

    init {
        DaggerCustomViewComponent.builder()
            .customViewModule(CustomViewModule(context))
            .build()
            .inject(this)

        val root = LayoutInflater.from(context).inflate(R.layout.cv_hb_device_line, this, false)
        addView(root)
        ivIcon = root.findViewById(R.id.ivIcon)
        tvPrimary = root.findViewById(R.id.tvPrimary)
        tvSecondary = root.findViewById(R.id.tvSecondary)
        tvDescription = root.findViewById(R.id.tvDescription)
        ivChevron = root.findViewById(R.id.ivChevron)
        vTop = root.findViewById(R.id.vTop)
        vBottom = root.findViewById(R.id.vBottom)

        // Parts without a value stay hidden until a setter fills them.
        tvSecondary.gone()
        tvDescription.gone()
        ivIcon.gone()
        vTop.gone()
        if (attrs != null) init(attrs)
    }

    private fun init(attrs: AttributeSet) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.HBDeviceLine)
        if (typedArray.hasValue(R.styleable.HBDeviceLine_hbPrimaryText)) {
            setPrimaryText(typedArray.getString(R.styleable.HBDeviceLine_hbPrimaryText))
        }
        if (typedArray.hasValue(R.styleable.HBDeviceLine_hbSecondaryText)) {
            setSecondaryText(typedArray.getString(R.styleable.HBDeviceLine_hbSecondaryText))
        }
        if (typedArray.hasValue(R.styleable.HBDeviceLine_hbDescriptionText)) {
            setDescriptionText(typedArray.getString(R.styleable.HBDeviceLine_hbDescriptionText))
        }
        if (typedArray.hasValue(R.styleable.HBDeviceLine_hbIcon)) {
            ivIcon.setImageDrawable(typedArray.getDrawable(R.styleable.HBDeviceLine_hbIcon))
            ivIcon.visible()
        }
        if (typedArray.hasValue(R.styleable.HBDeviceLine_hbPrimaryTextColor)) {
            tvPrimary.setTextColor(typedArray.getColor(R.styleable.HBDeviceLine_hbPrimaryTextColor, 0))
        }
        if (!typedArray.getBoolean(R.styleable.HBDeviceLine_hbShowChevron, true)) {
            hideChevron()
        }
        if (typedArray.getBoolean(R.styleable.HBDeviceLine_hbHideTopDivider, true)) {
            vTop.gone()
        } else {
            vTop.visible()
        }
        if (typedArray.getBoolean(R.styleable.HBDeviceLine_hbHideBottomDivider, false)) {
            vBottom.gone()
        }
        typedArray.recycle()
    }

    /** The primary text. */
    var text: String
        @JvmName("getTextValue") get() = tvPrimary.text.toString()
        @JvmName("setTextValue") set(value) {
            tvPrimary.text = value
        }

    /** The text under the primary one; an empty value hides its row. */
    var secondaryText: String
        @JvmName("getSecondaryTextValue") get() = tvSecondary.text.toString()
        @JvmName("setSecondaryTextValue") set(value) = setSecondaryText(value)

    fun setText(text: String?) {
        tvPrimary.text = text ?: ""
    }

    fun setPrimaryText(text: String?) = setText(text)

    /** The primary text, as a property. */
    var primaryText: String
        @JvmName("getPrimaryTextValue") get() = tvPrimary.text.toString()
        @JvmName("setPrimaryTextValue") set(value) = setText(value)

    fun setPrimaryTextColor(@ColorRes colorId: Int) {
        tvPrimary.setTextColor(ContextCompat.getColor(context, colorId))
    }

    fun setSecondaryText(text: String?) {
        tvSecondary.text = text ?: ""
        if (text.isNullOrEmpty()) tvSecondary.gone() else tvSecondary.visible()
    }

    fun setTextSecondary(text: String?) = setSecondaryText(text)

    /** The text at the end of the row, before the chevron. */
    var descriptionText: String
        @JvmName("getDescriptionTextValue") get() = tvDescription.text.toString()
        @JvmName("setDescriptionTextValue") set(value) = setDescriptionText(value)

    /** The text at the end of the row, before the chevron; an empty value hides it. */
    fun setDescriptionText(text: String?) {
        tvDescription.text = text ?: ""
        if (text.isNullOrEmpty()) tvDescription.gone() else tvDescription.visible()
    }

    /** Shows the description text whatever it holds. */
    fun showDescription() {
        tvDescription.visible()
    }

    fun hideDescription() {
        tvDescription.gone()
    }

    fun setIcon(@DrawableRes drawableId: Int) {
        ivIcon.setImageResource(drawableId)
        ivIcon.visible()
    }

    /** Loads the icon from [url]; without one the icon is hidden. */
    fun setIcon(url: String?) {
        if (url.isNullOrBlank()) {
            hideIcon()
            return
        }
        ivIcon.load(url)
        ivIcon.visible()
    }

    fun hideIcon() {
        ivIcon.gone()
    }

    fun setChevronImage(@DrawableRes drawableId: Int) {
        ivChevron.setImageResource(drawableId)
        ivChevron.visible()
    }

    fun hideChevron() {
        ivChevron.gone()
    }

    fun showTopDivider() {
        vTop.visible()
    }

    fun hideTopDivider() {
        vTop.gone()
    }
}
