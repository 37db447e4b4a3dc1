/*
 * Lets the user choose which of a building's devices stay hidden, and stores the choice as an id
 * list in UserPreferences.hiddenLocks. newInstance packs the building and the devices into the
 * arguments, and setupUI reads them lazily. setupUI seeds DeviceVisibleToggleAdapter with the ids
 * already hidden. Save merges the adapter's choices into the stored list and then goes back.
 * updateParentSettings sets the close icon, the title and the options menu on the host toolbar
 * when the activity is a ToolbarMap.
 */
package ai.homebase.iot.device

import ai.homebase.auxiliary.UserPreferences
import ai.homebase.auxiliary.model.Building
import ai.homebase.auxiliary.model.Device
import ai.homebase.auxiliary.model.HiddenLockList
import ai.homebase.auxiliary.ui.mappers.ToolbarMap
import ai.homebase.essential.di.ApplicationManager
import ai.homebase.essential.ui.base.BaseFragment
import ai.homebase.essential.ui.base.BaseVM
import ai.homebase.iot.R
import ai.homebase.iot.databinding.FragmentMultiShowHideDevicesBinding
import ai.homebase.iot.device.adapter.DeviceVisibleToggleAdapter
import ai.homebase.iot.ext.getIotComponent

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import javax.inject.Inject

class DeviceVisibleMultiSelectFragment : BaseFragment<BaseVM, FragmentMultiShowHideDevicesBinding>() {
    @Inject
    lateinit var appManager: ApplicationManager

    @Inject
    lateinit var userPreferences: UserPreferences

    companion object {
        val TAG = DeviceVisibleMultiSelectFragment::class.java.simpleName
        private val BUILDING_KEY = "$TAG:BUILDING"
        private val DEVICE_LIST_KEY = "$TAG:DEVICES"

        fun newInstance(building: Building, devices: ArrayList<Device>): DeviceVisibleMultiSelectFragment {
            val fragment = DeviceVisibleMultiSelectFragment()
            val bundle = Bundle()
            bundle.putParcelable(BUILDING_KEY, building)
            bundle.putParcelableArrayList(DEVICE_LIST_KEY, devices)
            fragment.arguments = bundle
            return fragment
        }
    }

    private val building: Building by lazy { requireArguments()[BUILDING_KEY] as Building }
    /**
     * An unchecked cast of the stored list; requireArguments throws if the fragment was built
     * without arguments.
     */
    private val devices: ArrayList<Device> by lazy { requireArguments()[DEVICE_LIST_KEY] as ArrayList<Device> }

    override fun setupDagger() {
        getIotComponent().inject(this)
    }

    override fun getContentView() = R.layout.fragment_multi_show_hide_devices

    override fun getTAG() = TAG

    override fun setupUI() {
        self.tvBuildingName.text = building.buildingName

        self.rvDevices.layoutManager = LinearLayoutManager(context)
        // When no hidden list is stored yet, the adapter starts with no ids hidden.
        self.rvDevices.adapter = DeviceVisibleToggleAdapter(devices, userPreferences.hiddenLocks?.lockList ?: emptyList())

        self.buttonSave.setClickListener {
            // Starts from an empty HiddenLockList when nothing has been saved, so the merge below
            // always has a list to work on.
            val hiddenList = userPreferences.hiddenLocks ?: HiddenLockList(arrayListOf())

            // add newly hidden ids, then drop the ones toggled visible
            val hiddenIds = (self.rvDevices.adapter as? DeviceVisibleToggleAdapter)?.hiddenDevices?.map { it.id } ?: emptyList()
            val visibleIds = (self.rvDevices.adapter as? DeviceVisibleToggleAdapter)?.getVisibleDevices()?.map { it.id } ?: emptyList()
            // Ids are removed only when this screen marked them visible, so hidden ids of devices
            // outside this list are kept. For example, stored {a, b}, hidden {c} and visible {b}
            // give {a, b, c} minus {b}, which is {a, c}. If the adapter is not a
            // DeviceVisibleToggleAdapter, both lists are empty and the stored ids stay as they
            // were.
            val newIds = (hiddenList.lockList.union(hiddenIds)).subtract(visibleIds.toSet())
            hiddenList.lockList = ArrayList(newIds)

            userPreferences.hiddenLocks = hiddenList
            activity?.onBackPressed()
        }
    }

    /**
     * Each call is skipped when the activity is not a ToolbarMap, and then the toolbar keeps its
     * current state.
     */
    override fun updateParentSettings() {
        (activity as? ToolbarMap)?.setNavigationIcon(ai.homebase.essential.R.drawable.ic_nav_close)
        (activity as? ToolbarMap)?.setViewTitle(getString(R.string.show_or_hide_devices))
        (activity as? ToolbarMap)?.setOptionsMenu(0)
    }

    override fun getViewModelClass() = BaseVM::class.java
}
