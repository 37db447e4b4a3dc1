/*
 * Inflates cv_hb_image_label into this ConstraintLayout and fills its image and label once, from
 * the hbIcon and hbText attributes. No method changes them later, so both keep what XML set. A
 * view built in code without attributes leaves the two views as the layout inflates them.
 */
package ai.homebase.view.ui

import ai.homebase.view.R
import ai.homebase.view.di.CustomViewModule
import ai.homebase.view.di.DaggerCustomViewComponent

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

/**
 * An image with a short label under it, both set from XML (hbIcon, hbText).
 */
class HBImageLabel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val ivImage: ImageView
    private val tvLabel: TextView

    init {
        DaggerCustomViewComponent.builder()
            .customViewModule(CustomViewModule(context))
            .build()
            .inject(this)

        val root = LayoutInflater.from(context).inflate(R.layout.cv_hb_image_label, this, false)
        addView(root)
        ivImage = root.findViewById(R.id.ivImage)
        tvLabel = root.findViewById(R.id.tvLabel)

        // Each attribute is applied only if present, so a missing one keeps what the layout
        // defines.
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.HBImageLabel)
            if (typedArray.hasValue(R.styleable.HBImageLabel_hbIcon)) {
                ivImage.setImageDrawable(typedArray.getDrawable(R.styleable.HBImageLabel_hbIcon))
            }
            if (typedArray.hasValue(R.styleable.HBImageLabel_hbText)) {
                // getText keeps any styling of the text resource, which getString would drop.
                tvLabel.text = typedArray.getText(R.styleable.HBImageLabel_hbText)
            }
            // recycle must follow the last read, because the array goes back for reuse.
            typedArray.recycle()
        }
    }
}
