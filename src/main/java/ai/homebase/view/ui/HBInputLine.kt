/*
 * A labelled single-line input row that inflates its layout into itself, reads its XML attributes
 * once at construction, and lets callers change the label, hint, text, dividers and input type
 * afterwards. setInputType is the one place that decides how the row behaves. Password types get a
 * show/hide toggle. Copy makes the text read-only, and its toggle copies the label and trimmed
 * text to the clipboard. The chosen type is kept in etInputType, so the row's click handler can
 * tell whether to focus the field and show the keyboard.
 */
package ai.homebase.view.ui

import ai.homebase.essential.services.KeyboardUtil
import ai.homebase.view.R
import ai.homebase.view.services.ClipboardService

import android.content.Context
import android.content.res.TypedArray
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import io.reactivex.disposables.CompositeDisposable

import android.text.InputType as AndroidInputType

class HBInputLine : ConstraintLayout {
    /**
     * These views are assigned in the three-argument constructor right after inflation, so each
     * lateinit is set before init or any public method runs.
     */
    private lateinit var vTop: View
    private lateinit var vBottom: View
    private lateinit var tvLineLabel: TextView
    private lateinit var tvActionToggle: TextView
    private lateinit var etLineInput: EditText
    private lateinit var constraintParent: ConstraintLayout

    /**
     * Holds the listener installed by setInputListener, so the next call can remove it before
     * adding a new one.
     */
    private var textWatcher: TextWatcher? = null

    private var compositeDisposable: CompositeDisposable = CompositeDisposable()

    enum class InputType(val value: Int) {
        // Marks a read-only line with a copy action rather than a real input type
        Copy(0xFFFF),
        Text(AndroidInputType.TYPE_CLASS_TEXT),
        TextMultiLine(AndroidInputType.TYPE_CLASS_TEXT or AndroidInputType.TYPE_TEXT_FLAG_MULTI_LINE),
        Name(AndroidInputType.TYPE_CLASS_TEXT or AndroidInputType.TYPE_TEXT_VARIATION_PERSON_NAME),
        Email(AndroidInputType.TYPE_CLASS_TEXT or AndroidInputType.TYPE_TEXT_VARIATION_WEB_EMAIL_ADDRESS),
        Password(AndroidInputType.TYPE_CLASS_TEXT or AndroidInputType.TYPE_TEXT_VARIATION_PASSWORD),
        PasswordVisible(AndroidInputType.TYPE_CLASS_TEXT or AndroidInputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD),
        Phone(AndroidInputType.TYPE_CLASS_PHONE);

        companion object {
            /**
             * Returns the first constant whose value matches, and falls back to Text for any
             * unknown value. For example, an attribute value matching no constant yields Text,
             * while 0xFFFF yields Copy.
             */
            fun getFromValue(value: Int): InputType {
                return values().firstOrNull { it.value == value } ?: Text
            }
        }
    }

    /**
     * Holds the last type passed to setInputType, which stays in place even while the password
     * toggle swaps the EditText's own inputType.
     */
    private var etInputType = InputType.Text

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * The layout is inflated without attaching, then added as this view's single child. Attribute
     * parsing runs only when attrs is non-null, so views built in code keep the layout defaults.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val root = LayoutInflater.from(context).inflate(R.layout.cv_hb_input_line, this, false)
        addView(root)
        vTop = root.findViewById(R.id.vTop)
        vBottom = root.findViewById(R.id.vBottom)
        tvActionToggle = root.findViewById(R.id.tvActionToggle)
        etLineInput = root.findViewById(R.id.etLineInput)
        tvLineLabel = root.findViewById(R.id.tvLineLabel)
        constraintParent = root.findViewById(R.id.constraintParent)

        if (attrs != null) init(attrs)
    }

    fun init(attrs: AttributeSet) {
        // Every attribute is read from this array, and it is recycled at the end of init, so new
        // reads must go before that call.
        val typedArray: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.HBInputLine)

        if (typedArray.hasValue(R.styleable.HBInputLine_hbLabel)) {
            tvLineLabel.text = typedArray.getText(R.styleable.HBInputLine_hbLabel)
        }

        if (typedArray.hasValue(R.styleable.HBInputLine_hbHint)) {
            etLineInput.hint = typedArray.getText(R.styleable.HBInputLine_hbHint)
        }

        if (typedArray.getBoolean(R.styleable.HBInputLine_hbHideBottomDivider, false)) {
            vBottom.visibility = View.GONE
        }

        if (typedArray.getBoolean(R.styleable.HBInputLine_hbHideTopDivider, false)) {
            vTop.visibility = View.GONE
        }

        if (typedArray.getBoolean(R.styleable.HBInputLine_hbHideLabel, false)) {
            tvLineLabel.visibility = View.GONE
        }

        if (typedArray.getBoolean(R.styleable.HBInputLine_hbFocused, false)) {
            etLineInput.isFocusableInTouchMode = true
            etLineInput.requestFocus()
        }

        // A limit of 0, the default, or any negative value installs no filter. This leaves length
        // unbounded and also replaces no existing filters.
        val textLimit = typedArray.getInt(R.styleable.HBInputLine_hbTextLimit, 0)
        if (textLimit > 0) {
            etLineInput.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(textLimit))
        }

        // Both colours fall back to the shared homebase_text colour when the attribute is absent.
        tvLineLabel.setTextColor(typedArray.getColor(R.styleable.HBInputLine_hbLabelTextColor, resources.getColor(ai.homebase.essential.R.color.homebase_text)))
        etLineInput.setTextColor(typedArray.getColor(R.styleable.HBInputLine_hbInputTextColor, resources.getColor(ai.homebase.essential.R.color.homebase_text)))

        setInputType(InputType.getFromValue(typedArray.getInt(R.styleable.HBInputLine_hbInputType, InputType.Text.value)))

        // An option of 0 means unset, so the EditText keeps its default IME action.
        val imeOption = typedArray.getInt(R.styleable.HBInputLine_hbImeOption, 0)
        if (imeOption != 0) etLineInput.imeOptions = imeOption

        // Tapping anywhere on the row focuses the input, except for Copy rows, which stay
        // non-focusable. The context is unwrapped one ContextThemeWrapper layer, and the keyboard
        // is shown only when the result is an AppCompatActivity.
        constraintParent.setOnClickListener {
            if (etInputType == InputType.Copy) return@setOnClickListener
            etLineInput.requestFocus()
            var context = context
            if (context is ContextThemeWrapper) context = context.baseContext
            if (context is AppCompatActivity) KeyboardUtil.show(context)
        }

        typedArray.recycle()
    }

    fun setLabel(labelText: String) {
        tvLineLabel.text = labelText
    }

    fun setInputHint(hintText: String) {
        etLineInput.hint = hintText
    }

    fun setInputText(inputText: String?) {
        etLineInput.setText(inputText)
    }

    fun getInputText(): String {
        // Leading and trailing whitespace is removed, so "  a b  " returns "a b" and
        // whitespace-only input returns an empty string.
        return etLineInput.text.toString().trim()
    }

    /**
     * The trimmed input, read as a property (callers read `inputText`).
     */
    val inputText: String
        /**
         * The JvmName annotation keeps this getter from clashing with the explicit getInputText()
         * function on the JVM.
         */
        @JvmName("inputText") get() = getInputText()

    fun setFocus() {
        etLineInput.requestFocus()
    }

    fun setInputType(type: InputType) {
        etInputType = type

        when (type) {
            // The helper swaps the EditText's inputType and toggle styling. Execution then falls
            // through, installs the toggle listener and writes type.value again.
            InputType.PasswordVisible -> setPasswordToggleHide()
            InputType.Password -> setPasswordToggleShow()
            InputType.TextMultiLine -> etLineInput.maxLines = 3
            // Copy rows return early. This skips the password toggle listener and leaves the
            // inputType that setCopyToggle set, rather than 0xFFFF.
            InputType.Copy -> {
                etLineInput.isFocusable = false
                setCopyToggle()
                tvActionToggle.setOnClickListener {
                    val label = tvLineLabel.text.toString()
                    ClipboardService.saveToClipboard(context, label, getInputText())
                }
                return
            }
            else -> {}
        }

        // Each tap flips between masked and visible based on the EditText's current inputType. A
        // masked field becomes PasswordVisible with a hide button, and any other value becomes
        // masked with a show button.
        tvActionToggle.setOnClickListener {
            if (etLineInput.inputType == InputType.Password.value) {
                setPasswordToggleHide()
            } else {
                setPasswordToggleShow()
            }
        }

        etLineInput.isFocusable = true
        etLineInput.inputType = type.value
    }

    fun setInputListener(onUpdate: (value: String) -> Unit) {
        // Removing the previous watcher keeps only one callback active. The callback receives the
        // untrimmed text, or an empty string if the Editable is null, and it also fires when
        // setInputText changes the text.
        etLineInput.removeTextChangedListener(textWatcher)
        textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                onUpdate.invoke(s?.toString() ?: "")
            }
        }

        etLineInput.addTextChangedListener(textWatcher)
    }

    fun hideLabel() {
        tvLineLabel.visibility = View.GONE
    }

    fun showLabel() {
        tvLineLabel.visibility = View.VISIBLE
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
        vBottom.visibility = View.GONE
    }

    fun hasText(): Boolean {
        // Uses isBlank, so whitespace-only input counts as empty, which matches the trimmed value
        // of getInputText.
        return !etLineInput.text.toString().isBlank()
    }

    /*
     * Private
     * */
    private fun setPasswordToggleHide() {
        // Switching the inputType can move the caret and reset the font, so each toggle helper
        // puts the cursor back at the end and reapplies nunito_light.
        tvActionToggle.visibility = View.VISIBLE
        tvActionToggle.text = resources.getString(R.string.hide)
        tvActionToggle.background = ContextCompat.getDrawable(context, R.drawable.button_pill_dark)
        tvActionToggle.setTextColor(ContextCompat.getColor(context, ai.homebase.essential.R.color.homebase_text_white))
        etLineInput.inputType = InputType.PasswordVisible.value
        etLineInput.setSelection(etLineInput.text.toString().length)
        etLineInput.typeface = ResourcesCompat.getFont(context, R.font.nunito_light)
    }

    private fun setPasswordToggleShow() {
        tvActionToggle.visibility = View.VISIBLE
        tvActionToggle.text = resources.getString(R.string.show)
        tvActionToggle.background = ContextCompat.getDrawable(context, R.drawable.button_pill_light)
        tvActionToggle.setTextColor(ContextCompat.getColor(context, ai.homebase.essential.R.color.colorPrimaryDark))
        etLineInput.inputType = InputType.Password.value
        etLineInput.setSelection(etLineInput.text.toString().length)
        etLineInput.typeface = ResourcesCompat.getFont(context, R.font.nunito_light)
    }

    private fun setCopyToggle() {
        tvActionToggle.visibility = View.VISIBLE
        tvActionToggle.text = resources.getString(R.string.copy)
        tvActionToggle.background = ContextCompat.getDrawable(context, R.drawable.button_pill_light)
        tvActionToggle.setTextColor(resources.getColor(ai.homebase.essential.R.color.colorPrimaryDark))
        // Copy rows use the multi-line text type, so long values can wrap.
        etLineInput.inputType = InputType.TextMultiLine.value
        etLineInput.typeface = ResourcesCompat.getFont(context, R.font.nunito_light)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A disposed CompositeDisposable disposes anything added to it afterwards, so a fresh one
        // is created on each attach after the previous detach disposed it.
        compositeDisposable = CompositeDisposable()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        compositeDisposable.dispose()
    }

    fun startLoading() {
        TODO("Not yet implemented")
    }

}
