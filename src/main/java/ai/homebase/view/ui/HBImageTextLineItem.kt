/*
 * A row view that inflates its own layout, keeps the image and both text views, and fills them
 * from XML attributes once, during construction. The secondary text starts hidden. Whether it is
 * shown depends only on whether it holds text, because the attribute path and outside callers both
 * set it through setTextSecondary. The component injection runs first in init, before any view is
 * looked up.
 */
package ai.homebase.view.ui

import ai.homebase.view.R
import ai.homebase.view.di.CustomViewModule
import ai.homebase.view.di.DaggerCustomViewComponent
import ai.homebase.view.ext.gone
import ai.homebase.view.ext.visible

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Row with an image at the start, a primary text and a secondary text below it (hbIcon,
 * hbPrimaryText, hbSecondaryText).
 */
class HBImageTextLineItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * All three are vals set in init from the inflated root, so each must be found there before
     * init ends.
     */
    private val ivImage: ImageView
    private val tvPrimary: TextView
    private val tvSecondary: TextView

    init {
        DaggerCustomViewComponent.builder()
            .customViewModule(CustomViewModule(context))
            .build()
            .inject(this)

        // Inflating with attachToRoot false and then calling addView makes the layout's root the
        // single child of this ConstraintLayout; the lookups below go through that root.
        val root = LayoutInflater.from(context).inflate(R.layout.cv_hb_image_text_line_item, this, false)
        addView(root)
        ivImage = root.findViewById(R.id.ivImage)
        tvPrimary = root.findViewById(R.id.tvPrimary)
        tvSecondary = root.findViewById(R.id.tvSecondary)
        // Hidden by default, so a row with no secondary text takes no space.
        tvSecondary.gone()

        // attrs is null when the view is built from code, and then the layout's own icon and texts
        // stay.
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.HBImageTextLineItem)
            if (typedArray.hasValue(R.styleable.HBImageTextLineItem_hbIcon)) {
                ivImage.setImageDrawable(typedArray.getDrawable(R.styleable.HBImageTextLineItem_hbIcon))
            }
            if (typedArray.hasValue(R.styleable.HBImageTextLineItem_hbPrimaryText)) {
                tvPrimary.text = typedArray.getText(R.styleable.HBImageTextLineItem_hbPrimaryText)
            }
            // Goes through setTextSecondary so that an empty attribute value keeps the row hidden.
            if (typedArray.hasValue(R.styleable.HBImageTextLineItem_hbSecondaryText)) {
                setTextSecondary(typedArray.getString(R.styleable.HBImageTextLineItem_hbSecondaryText))
            }
            // Recycled once, after every read; the array must not be read after this.
            typedArray.recycle()
        }
    }

    /** The text under the primary one; an empty value hides its row. */
    fun setTextSecondary(text: String?) {
        // A null is stored as "". For example, null or "" gives an empty, gone row, and "Lobby"
        // shows the row with that text.
        tvSecondary.text = text ?: ""
        if (text.isNullOrEmpty()) tvSecondary.gone() else tvSecondary.visible()
    }
}
