/*
 * Shows a dialog that renames the Device passed in its arguments, and closes once the rename
 * succeeds. setupUI watches the view model's name. The first value becomes the text field hint.
 * Any later value closes the dialog, and only a successful setName produces one.
 */
package ai.homebase.iot.light

import ai.homebase.auxiliary.model.Device
import ai.homebase.essential.di.ApplicationManager
import ai.homebase.essential.ui.base.BaseDialogFragment
import ai.homebase.essential.ui.base.BaseVM
import ai.homebase.iot.R
import ai.homebase.iot.databinding.FragmentDialogRenameDeviceBinding
import ai.homebase.iot.ext.getIotComponent
import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject

/**
 * Dialog for Device renaming
 */
class DeviceRenameDialogFragment
    : BaseDialogFragment<BaseVM, FragmentDialogRenameDeviceBinding>() {
    companion object {
        val TAG: String = DeviceRenameDialogFragment::class.java.simpleName

        val DEVICE_NAME = TAG + ":DEVICE"

        /**
         * Use this factory rather than the constructor. The lazy view model calls requireArguments
         * and casts the DEVICE_NAME entry to Device.
         */
        fun newInstance(device: Device): DialogFragment {
            val fragment = DeviceRenameDialogFragment()
            val args = Bundle()
            args.putParcelable(DEVICE_NAME, device)
            fragment.arguments = args
            return fragment
        }
    }

    @Inject
    lateinit var appManager: ApplicationManager

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    // This is built on first access in setupUI. If getViewModel returns null, init is skipped and
    // every later ?. call on it does nothing.
    private val deviceNameViewModel by lazy {
        BaseVM.getViewModel(DeviceNameViewModel::class.java,
            viewModelFactory, this, BaseVM.ViewModelType.PARENT_VIEW)
            ?.also { it.init(requireArguments().get(DEVICE_NAME) as Device) }
    }

    // This must run before viewModelFactory or appManager are read. getIotComponent casts the
    // hosting activity to IIotComponent.
    override fun setupDagger() {
        getIotComponent().inject(this)
    }

    override fun getViewModelClass(): Class<BaseVM> {
        return BaseVM::class.java
    }

    @LayoutRes
    override fun getContentView(): Int {
        return R.layout.fragment_dialog_rename_device
    }

    override fun getTAG(): String {
        return TAG
    }

    override fun setupUI() {
        //Close dialog when there is no parent fragment
        val parentLayout = parentFragment
        if(parentLayout == null) {
            dismiss()
            return
        }

        // The observer below captures this to tell the starting name apart from the one set after
        // a successful rename.
        var prevName: String? = null
        //Show the current device name as hint and close the dialog once it changes
        deviceNameViewModel?.name?.apply {
            this.observe(viewLifecycleOwner, Observer {
                if(it == null)
                    return@Observer
                // For example, opening with "Lamp" sets the hint to "Lamp". Saving "Desk" emits
                // "Desk" on success and closes the dialog. A failed request emits nothing, so the
                // dialog stays open.
                if(prevName == null) {
                    prevName = it
                    self.etNewDeviceName.hint = it
                } else{
                    dismiss()
                }
            })
        }
        self.buttonSave.setOnClickListener{
            val newName = self.etNewDeviceName.text.toString()
            //Close without renaming if empty
            if(newName.isEmpty()) {
                dismiss()
                return@setOnClickListener
            }
            // Set device name
            deviceNameViewModel?.setName(newName, appManager.requireUser())
        }
        self.buttonCancel.setOnClickListener {
            dismiss()
        }
    }
}
