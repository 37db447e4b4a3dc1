/*
 * Shows a dialog for choosing a fan speed, reusing the temperature picker layout with a number
 * picker whose entries are the ClimateFanSpeed constant names. newInstance stores the current
 * speed in the arguments, setupUI builds the list and selects that speed, and Save converts the
 * chosen index back to a constant and hands it to the listener set through
 * addPickerSelectListener.
 */
package ai.homebase.iot.climate.dialog

import ai.homebase.auxiliary.enums.ClimateFanSpeed
import ai.homebase.essential.ui.base.BaseDialogFragment
import ai.homebase.essential.ui.base.BaseVM
import ai.homebase.iot.R
import ai.homebase.iot.databinding.FragmentDialogTemperaturePickerBinding

import android.os.Bundle

import androidx.fragment.app.FragmentManager

class FanSpeedPicker : BaseDialogFragment<BaseVM, FragmentDialogTemperaturePickerBinding>() {
    /**
     * Constant names in declaration order; a picker index is a position in this list.
     */
    private var values = ArrayList<String>()

    private var manager: FragmentManager? = null
    private var listener: FanSpeedPickerListener? = null

    override fun getContentView() = R.layout.fragment_dialog_temperature_picker

    override fun getTAG() = TAG

    override fun setupUI() {
        // Without arguments the dialog closes at once instead of building the picker.
        arguments?.let { arg ->
            val current = arg.getSerializable(CURRENT_KEY) as ClimateFanSpeed
            ClimateFanSpeed.values().forEach {
                values.add(it.name)
            }

            with(self) {
                textViewTitle.text = getString(R.string.picker_fan_speed_title)
                numberPicker.apply {
                    minValue = 0
                    // With, say, three constants, maxValue is 2 and the current speed's index
                    // becomes the starting value.
                    maxValue = values.size - 1
                    value = values.indexOf(current.name)
                    wrapSelectorWheel = false
                    displayedValues = values.toTypedArray()
                }
            }

            setupListeners()
        } ?: run {
            dismiss()
        }
    }


    override fun getViewModelClass(): Class<BaseVM> {
        return BaseVM::class.java
    }

    /**
     * The dialog does not survive a pause: it pops the back stack of the manager recorded in show
     * and dismisses itself.
     */
    override fun onPause() {
        super.onPause()
        manager?.popBackStack()
        dismiss()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
        this.manager = manager
    }

    fun addPickerSelectListener(pickerSelectListener: FanSpeedPickerListener) {
        listener = pickerSelectListener
    }

    private fun setupListeners() {
        with(self) {
            buttonSave.setOnClickListener {
                // The picker value indexes the name list, and valueOf maps the name back to its
                // constant.
                val newSpeed = values[numberPicker.value]
                val speed = ClimateFanSpeed.valueOf(newSpeed)
                listener?.onNewFanSpeedSelected(speed)
                dismiss()
            }
            buttonCancel.setOnClickListener {
                dismiss()
            }
        }
    }

    companion object {
        val TAG = FanSpeedPicker::class.java.simpleName
        private const val CURRENT_KEY = "FanSpeedPicker:CURRENT"

        fun newInstance(currentSpeed: ClimateFanSpeed): FanSpeedPicker {
            return FanSpeedPicker().apply {
                arguments = Bundle().apply {
                    putSerializable(CURRENT_KEY, currentSpeed)
                }
            }
        }
    }
}
