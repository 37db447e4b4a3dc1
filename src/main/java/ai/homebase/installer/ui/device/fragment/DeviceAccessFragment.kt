/*
 * Lists spaces for one device and lets the user grant or revoke the device's access to each
 * through UnitAccessAdapter, which gets the toggle use case and the current user. newInstance
 * packs the device, an optional current space, the selected spaces and the full list into the
 * arguments, and lazy properties read them back on first use. Adapter callbacks feed changes into
 * the view models of DeviceInfoFragment and UnitInfoFragment, looked up by tag, so those screens
 * reflect the new access state.
 */
package ai.homebase.installer.ui.device.fragment

import ai.homebase.auxiliary.extensions.android.getFragment
import ai.homebase.auxiliary.model.Device
import ai.homebase.auxiliary.model.interfaces.ISpace
import ai.homebase.auxiliary.ui.mappers.TitleMap
import ai.homebase.auxiliary.ui.mappers.ToolbarMap
import ai.homebase.essential.ui.base.BaseFragment
import ai.homebase.essential.ui.base.BaseVM
import ai.homebase.essential.ui.base.appManager
import ai.homebase.essential.ui.base.getAppManager
import ai.homebase.installer.R
import ai.homebase.installer.databinding.FragmentDeviceAccessBinding
import ai.homebase.installer.di.getInstallerComponent
import ai.homebase.installer.ui.device.UnitAccessAdapter
import ai.homebase.installer.ui.device.vm.DeviceInfoVM
import ai.homebase.installer.ui.unit.fragment.UnitInfoFragment
import ai.homebase.installer.ui.unit.vm.UnitVM
import ai.homebase.installer.usecase.UCToggleDeviceAccess
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject

class DeviceAccessFragment : BaseFragment<BaseVM, FragmentDeviceAccessBinding>() {

    /**
     * Filled by setupDagger, so it must run before setupUI hands this to the adapter.
     */
    @Inject
    lateinit var ucToggleDeviceAccess: UCToggleDeviceAccess

    companion object {
        val TAG: String = DeviceAccessFragment::class.java.simpleName
        private val DEVICE_KEY = "$TAG:DEVICE"
        private val UNIT_KEY = "$TAG:UNIT"
        private val SELECTED_UNIT_KEY = "$TAG:UNIT_SELECTED"
        private val UNIT_LIST_KEY = "$TAG:UNIT_LIST"
        /**
         * The space is stored only if it is also Parcelable, otherwise null goes under UNIT_KEY
         * and currentSpace reads back null. Both lists are copied into ArrayList because the
         * bundle stores that type, and their items must be Parcelable at runtime.
         */
        fun newInstance(device: Device, space: ISpace?, selected: List<ISpace>, list: List<ISpace>): DeviceAccessFragment {
            val fragment = DeviceAccessFragment()
            with(Bundle()) {
                putParcelable(DEVICE_KEY, device)
                putParcelable(UNIT_KEY, space as? Parcelable)
                putParcelableArrayList(SELECTED_UNIT_KEY, ArrayList(selected))
                putParcelableArrayList(UNIT_LIST_KEY, ArrayList(list))
                fragment.arguments = this
            }
            return fragment
        }
    }

    override fun setupDagger() {
        getInstallerComponent().inject(this)
    }

    private val device by lazy {
        requireNotNull(arguments)[DEVICE_KEY] as Device
    }
    private val currentSpace by lazy {
        requireNotNull(arguments)[UNIT_KEY] as? ISpace
    }
    private val unitList by lazy {
        // The cast to ISpace items is unchecked, so a wrong element type only fails where an item
        // is used.
        requireNotNull(arguments).getParcelableArrayList<Parcelable>(UNIT_LIST_KEY) as ArrayList<ISpace>
    }
    private val selectedUnits by lazy {
        requireNotNull(arguments).getParcelableArrayList<Parcelable>(SELECTED_UNIT_KEY) as ArrayList<ISpace>
    }

    override fun getContentView(): Int {
        return R.layout.fragment_device_access
    }

    override fun getTAG(): String {
        return TAG
    }

    /**
     * Taking the view model from that fragment's store yields the instance it already uses. This
     * is null when no fragment has that tag, and every ?. call on it then does nothing.
     */
    private val deviceInfoVM by lazy {
        getFragment(DeviceInfoFragment.TAG)?.let {
            ViewModelProvider(it).get(DeviceInfoVM::class.java)
        }
    }

    private val unitVM by lazy {
        getFragment(UnitInfoFragment.TAG)?.let {
            ViewModelProvider(it).get(UnitVM::class.java)
        }
    }

    override fun getViewModelClass(): Class<BaseVM> = BaseVM::class.java

    override fun setupUI() {
        self.rvUnits.layoutManager = LinearLayoutManager(context)
        self.rvUnits.adapter = UnitAccessAdapter(device, unitList, selectedUnits, { unit, added ->
            currentSpace?.let {
                if (it.spaceId == unit.spaceId) {
                    if (added) {
                        unitVM?.addDevice(device)
                    } else {
                        unitVM?.removeDevice(device)
                    }
                }
            }
        }, { updated ->
            deviceInfoVM?.updateDevice(updated)
            unitVM?.updateDevice(updated)
        }, appManager.requireUser(),
                ucToggleDeviceAccess)
    }

    override fun updateParentSettings() {
        super.updateParentSettings()
        (activity as? ToolbarMap)?.also {
            it.setViewTitle(getString(R.string.device_access))
        }
    }
}
