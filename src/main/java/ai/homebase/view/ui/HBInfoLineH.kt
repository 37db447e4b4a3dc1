/*
 * A horizontal label/value row with a bottom divider that can be hidden and a spinner that can
 * take the value's place. XML attributes are read once in init. The descriptionText property and
 * setDescriptionText both write the same text view, and the getter reads it back. startLoading and
 * stopLoading are a pair: the first hides the value and starts the spinner, and the second undoes
 * both steps in reverse order.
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
import android.view.View
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Horizontal label/value row: the label (hbLabel) at the start and the description (value) at the
 * end, where a spinner takes the value's place while loading.
 */
class HBInfoLineH @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val tvLabel: TextView
    private val tvDescription: TextView
    /**
     * Starts hidden; only startLoading shows it.
     */
    private val progressBar: HBProgressBar
    private val vBottom: View

    init {
        DaggerCustomViewComponent.builder()
            .customViewModule(CustomViewModule(context))
            .build()
            .inject(this)

        val root = LayoutInflater.from(context).inflate(R.layout.cv_hb_info_line_h, this, false)
        addView(root)
        tvLabel = root.findViewById(R.id.tvLabel)
        tvDescription = root.findViewById(R.id.tvDescription)
        progressBar = root.findViewById(R.id.progressBar)
        vBottom = root.findViewById(R.id.vBottom)
        progressBar.gone()

        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.HBInfoLineH)
            if (typedArray.hasValue(R.styleable.HBInfoLineH_hbLabel)) {
                tvLabel.text = typedArray.getText(R.styleable.HBInfoLineH_hbLabel)
            }
            if (typedArray.hasValue(R.styleable.HBInfoLineH_hbDescriptionText)) {
                tvDescription.text = typedArray.getText(R.styleable.HBInfoLineH_hbDescriptionText)
            }
            // The divider stays unless hbHideBottomDivider is true, which defaults to false.
            if (typedArray.getBoolean(R.styleable.HBInfoLineH_hbHideBottomDivider, false)) {
                vBottom.gone()
            }
            typedArray.recycle()
        }
    }

    /** The value shown at the end of the row. */
    var descriptionText: String
        /**
         * The setter is renamed because its JVM signature would otherwise equal that of
         * setDescriptionText(String?). The getter reads the text view, so after a null is set it
         * returns "".
         */
        @JvmName("getDescriptionTextValue") get() = tvDescription.text.toString()
        @JvmName("setDescriptionTextValue") set(value) = setDescriptionText(value)

    fun setDescriptionText(text: String?) {
        tvDescription.text = text ?: ""
    }

    fun setDescriptionTextColor(@ColorInt color: Int) {
        tvDescription.setTextColor(color)
    }

    /** Replaces the value with a turning spinner until stopLoading. */
    fun startLoading() {
        // INVISIBLE rather than gone, so the value keeps its space in the layout while the spinner
        // shows.
        tvDescription.visibility = View.INVISIBLE
        progressBar.visible()
        // startSpin cancels any running turn first, so calling startLoading twice does not stack
        // animations.
        progressBar.startSpin()
    }

    fun stopLoading() {
        // The turn is cancelled before the bar is hidden, so no animation is left attached to a
        // gone view.
        progressBar.stopSpin()
        progressBar.gone()
        tvDescription.visible()
    }
}
