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
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * What a list shows while it loads or when it has nothing: a spinner, or an icon with a primary
 * text, a secondary text and an action button.
 */
class HBEmptyState @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val clContent: View
    private val ivIcon: ImageView
    private val tvPrimary: TextView
    private val tvSecondary: TextView
    private val buttonAction: HBButton
    private val progressBar: HBProgressBar

    init {
        DaggerCustomViewComponent.builder()
            .customViewModule(CustomViewModule(context))
            .build()
            .inject(this)

        val root = LayoutInflater.from(context).inflate(R.layout.cv_hb_empty_state, this, false)
        addView(root)
        clContent = root.findViewById(R.id.clContent)
        ivIcon = root.findViewById(R.id.ivIcon)
        tvPrimary = root.findViewById(R.id.tvPrimary)
        tvSecondary = root.findViewById(R.id.tvSecondary)
        buttonAction = root.findViewById(R.id.buttonAction)
        progressBar = root.findViewById(R.id.pbEmptyState)

        if (attrs != null) {
            init(attrs)
        } else {
            tvSecondary.gone()
            buttonAction.gone()
        }
    }

    private fun init(attrs: AttributeSet) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.HBEmptyState)
        if (typedArray.hasValue(R.styleable.HBEmptyState_hbPrimaryText)) {
            tvPrimary.text = typedArray.getText(R.styleable.HBEmptyState_hbPrimaryText)
        }
        if (typedArray.hasValue(R.styleable.HBEmptyState_hbSecondaryText)) {
            tvSecondary.text = typedArray.getText(R.styleable.HBEmptyState_hbSecondaryText)
        } else {
            tvSecondary.gone()
        }
        if (typedArray.hasValue(R.styleable.HBEmptyState_hbIcon)) {
            ivIcon.setImageDrawable(typedArray.getDrawable(R.styleable.HBEmptyState_hbIcon))
        }
        if (typedArray.hasValue(R.styleable.HBEmptyState_hbButtonText)) {
            buttonAction.setButtonText(typedArray.getString(R.styleable.HBEmptyState_hbButtonText) ?: "")
        } else {
            buttonAction.gone()
        }
        typedArray.recycle()
    }

    fun show() {
        visible()
    }

    fun hide() {
        progressBar.stopSpin()
        gone()
    }

    /** Hides this view at once; as [hide] runs no animation, it does the same. */
    fun hideImmediate() = hide()

    /**
     * Shows this view with only the spinner turning; the icon, texts and button are hidden.
     */
    fun showLoader() {
        visible()
        clContent.gone()
        progressBar.visible()
        progressBar.startSpin()
    }

    /**
     * Stops and hides the spinner. With [showContent] the icon, texts and button take its place;
     * without, the view stays blank.
     */
    fun hideLoader(showContent: Boolean = false) {
        progressBar.stopSpin()
        progressBar.gone()
        if (showContent) clContent.visible() else clContent.gone()
    }

    fun setPrimaryText(text: String) {
        tvPrimary.text = text
    }

    fun setSecondaryText(text: String) {
        tvSecondary.text = text
        tvSecondary.visible()
    }

    fun setImageIcon(@DrawableRes drawableId: Int) {
        ivIcon.setImageResource(drawableId)
    }

    /**
     * Shows the action button, which calls [listener] when tapped.
     */
    fun setButtonClickListener(listener: OnClickListener) {
        buttonAction.setClickListener(listener)
        buttonAction.visible()
    }

    fun hideButton() {
        buttonAction.gone()
    }

    fun showButton() {
        buttonAction.visible()
    }

    fun setButtonText(text: String) {
        buttonAction.setButtonText(text)
    }

    fun hideImageIcon() {
        ivIcon.gone()
    }
}
