/*
 * Shows a dialog that lets the user pick a whole-number temperature between a minimum and a
 * maximum passed in through the fragment arguments. newInstance packs the values into a Bundle,
 * the lazy properties read them back, and setupUI builds one label per degree and maps picker
 * indexes to temperatures. Save turns the chosen index back into a temperature and passes it to
 * the listener registered with addPickerSelectListener before dismissing. Cancel only dismisses.
 */
package ai.homebase.iot.climate.dialog

import ai.homebase.essential.ui.base.BaseDialogFragment
import ai.homebase.essential.ui.base.BaseVM
import ai.homebase.iot.R
import ai.homebase.iot.databinding.FragmentDialogTemperaturePickerBinding

import android.os.Bundle

import androidx.fragment.app.FragmentManager

import java.util.Locale

class TemperaturePicker :
    BaseDialogFragment<BaseVM, FragmentDialogTemperaturePickerBinding>() {

    companion object {
        val TAG: String = TemperaturePicker::class.java.simpleName
        private val CURRENT_KEY = TAG + ":CURRENT"
        private val MIN_KEY = TAG + ":MIN"
        private val MAX_KEY = TAG + ":MAX"
        private val IS_FAHRENHEIT_KEY = TAG + ":FAHRENHEIT"
        private val REC_KEY = TAG + ":RECOMMENDED"
        private val TITLE_KEY = TAG + ":MODULE"

        fun newInstance(
            current: Int,
            min: Int,
            max: Int,
            recommended: Int?,
            isFahrenheit: Boolean,
            module: String
        ): TemperaturePicker {
            val args = Bundle().apply {
                putInt(CURRENT_KEY, current)
                putInt(MIN_KEY, min)
                putInt(MAX_KEY, max)

                // The recommended value is stored only when given, so rec reads back null and no
                // entry is marked when it was absent.
                recommended?.let {
                    putInt(REC_KEY, it)
                }

                putString(TITLE_KEY, module)
                putBoolean(IS_FAHRENHEIT_KEY, isFahrenheit)
            }

            return TemperaturePicker().apply {
                arguments = args
            }
        }
    }

    private var listener: PickerSelectListener? = null
    private var manager: FragmentManager? = null

    /**
     * Filled in setupUI with one label per temperature, running from max down to min.
     */
    private var values = arrayOf<String>()

    private val max by lazy {
        requireNotNull(arguments)[MAX_KEY] as Int
    }
    private val min by lazy {
        requireNotNull(arguments)[MIN_KEY] as Int
    }
    private val current by lazy {
        requireNotNull(arguments)[CURRENT_KEY] as Int
    }
    /**
     * A safe cast is used here, so a missing recommended key gives null instead of throwing,
     * unlike the other three reads.
     */
    private val rec by lazy {
        requireNotNull(arguments)[REC_KEY] as? Int
    }


    override fun getContentView() = R.layout.fragment_dialog_temperature_picker

    override fun getTAG() = TemperaturePicker.TAG

    override fun setupUI() {

        val arguments = arguments
        // Without arguments none of the lazy values can be read, so the dialog closes before
        // building anything.
        if (arguments == null){
            dismiss()
            return
        }

        val isFahrenheit = arguments.getBoolean(IS_FAHRENHEIT_KEY)
        val module = arguments.getString(TITLE_KEY)

        self.textViewTitle.text =
                String.format(Locale.getDefault(),"%s %s", module, getString(R.string.temperature))



        val unit = if(isFahrenheit){
            getString(R.string.unit_fahrenheit)
        } else {
            getString(R.string.unit_celsius)
        }

        // Entries run from max down to min, so picker index 0 is the highest temperature
        (max downTo min).forEach { value ->
            val recommended = if(rec == value){
                // Only the entry equal to rec gets the recommended suffix; every other label ends
                // with a space followed by an empty string.
                getString(R.string.recommended)
            } else {
                ""
            }
            values += String.format(Locale.getDefault(),"%d%s %s", value, unit, recommended)
        }

        self.numberPicker.minValue = 0
        // The index range 0..max-min matches the max-min+1 labels in values, one per degree.
        self.numberPicker.maxValue = (max  - min)
        // Index i shows temperature max - i, so with max 30 and min 16 there are 15 entries at
        // indexes 0 to 14, and current 22 selects index 8.
        self.numberPicker.value = max - current
        self.numberPicker.wrapSelectorWheel = false
        self.numberPicker.displayedValues = values

        setupListeners()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
        this.manager = manager
    }

    fun addPickerSelectListener(pickerSelectListener: PickerSelectListener) {
        this.listener = pickerSelectListener
    }

    private fun setupListeners() {
        self.buttonSave.setOnClickListener {
            // Reverses the index mapping: with max 30, index 8 gives 30 - 8 = 22. If no listener
            // was added, the choice is dropped and the dialog still closes.
            val actual = max - self.numberPicker.value
            listener?.onTemperatureSelected(actual)
            dismiss()
        }



        self.buttonCancel.setOnClickListener { dismiss() }
    }

    override fun getViewModelClass() = BaseVM::class.java
}
