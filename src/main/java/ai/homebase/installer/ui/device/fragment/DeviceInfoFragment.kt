/*
 * Shows one device in the context of a space, lets the user rename it, opens its access and log
 * screens, assigns or unassigns it from the current space's hub, and can start a device test. The
 * device, space, space list and existing-device flag travel in the arguments bundle built by
 * newInstance and are read lazily on first use. The shown device is the view model's refreshed
 * copy once there is one, otherwise the argument copy. Both setupUI and refreshUI draw the fields,
 * wire the listeners and then ask for a fresh device, redrawing on success. After an assign or
 * unassign succeeds, the screen pops back to the unit screen and asks that screen's shared UnitVM
 * to reload its devices.
 */
package ai.homebase.installer.ui.device.fragment

import ai.homebase.auxiliary.enums.ServiceProvider
import ai.homebase.auxiliary.extensions.android.getFragment
import ai.homebase.auxiliary.model.Device
import ai.homebase.auxiliary.model.DeviceType
import ai.homebase.auxiliary.model.interfaces.ISpace
import ai.homebase.auxiliary.services.UserRoleService
import ai.homebase.auxiliary.ui.mappers.SnackBarMap
import ai.homebase.auxiliary.ui.mappers.ToolbarMap
import ai.homebase.auxiliary.util.ApiResult
import ai.homebase.auxiliary.util.DateFormatUtil
import ai.homebase.essential.di.ApplicationManager
import ai.homebase.essential.ui.base.BaseFragment
import ai.homebase.essential.ui.base.BaseVM
import ai.homebase.essential.ui.base.getAppManager
import ai.homebase.essential.ui.map.FragmentNavMap
import ai.homebase.installer.R
import ai.homebase.installer.databinding.DialogChangeNameBinding
import ai.homebase.installer.databinding.FragmentDeviceBinding
import ai.homebase.installer.di.getInstallerComponent
import ai.homebase.installer.ui.device.vm.DeviceInfoVM
import ai.homebase.installer.ui.unit.fragment.UnitInfoFragment
import ai.homebase.installer.ui.unit.vm.UnitVM
import ai.homebase.installer.usecase.UCTestDevice
import ai.homebase.installer.usecase.UCToggleDeviceAccess
import ai.homebase.iot.device.DeviceLogFragment
import ai.homebase.view.ext.gone
import ai.homebase.view.ext.visible
import ai.homebase.view.ui.HBInputLine
import android.app.AlertDialog
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject

class DeviceInfoFragment : BaseFragment<BaseVM, FragmentDeviceBinding>() {
    companion object {
        /**
         * Used as this fragment's back stack tag and as the prefix of the device and unit argument
         * keys.
         */
        val TAG: String = DeviceInfoFragment::class.java.simpleName
        private val DEVICE_KEY: String = "$TAG:DEVICE"
        private val UNIT_KEY: String = "$TAG:UNIT"
        /**
         * These two keys use UnitInfoFragment's tag as prefix. Only their match between
         * newInstance and the lazy readers below matters.
         */
        private val UNIT_LIST_KEY: String = "${UnitInfoFragment.TAG}:UNIT_LIST"
        private val EXISTING_DEVICE_VIEW: String = "${UnitInfoFragment.TAG}:EXISTING_DEVICE_KEY"
        /**
         * When isExistingDevice is true, setupUI hides the test button.
         */
        fun newInstance(
            device: Device,
            currentSpace: ISpace,
            unitList: ArrayList<ISpace>,
            isExistingDevice: Boolean = false
        ): DeviceInfoFragment {
            return DeviceInfoFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(DEVICE_KEY, device)
                    putParcelable(UNIT_KEY, currentSpace)
                    putParcelableArrayList(UNIT_LIST_KEY, unitList)
                    putBoolean(EXISTING_DEVICE_VIEW, isExistingDevice)
                }
            }
        }
    }

    @Inject
    lateinit var appManager: ApplicationManager

    @Inject
    lateinit var ucTestDevice: UCTestDevice

    @Inject
    lateinit var ucToggleDeviceAccess: UCToggleDeviceAccess

    @Inject
    lateinit var userRoleService: UserRoleService

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * requireArguments throws if the fragment was built without a bundle, and a missing key makes
     * the cast fail, so instances must come from newInstance.
     */
    private val initDevice: Device by lazy {
        requireArguments().get(DEVICE_KEY) as Device
    }

    internal val currentSpace: ISpace by lazy {
        requireArguments().get(UNIT_KEY) as ISpace
    }

    private val spaceList: ArrayList<ISpace> by lazy {
        requireArguments().getParcelableArrayList<ISpace>(UNIT_LIST_KEY) as ArrayList<ISpace>
    }

    private val isExistingDevice: Boolean by lazy {
        requireArguments().get(EXISTING_DEVICE_VIEW) as Boolean
    }

    /**
     * Reads the injected viewModelFactory, so it must not be touched before setupDagger has run.
     */
    private val deviceInfoVM: DeviceInfoVM by lazy {
        ViewModelProvider(this, viewModelFactory).get(DeviceInfoVM::class.java)
    }

    /**
     * Uses the unit fragment as the ViewModelStoreOwner, so it gets the same UnitVM instance that
     * screen holds. It is null when no fragment with that tag is found, and then every unit list
     * update here is skipped.
     */
    internal val unitVM: UnitVM? by lazy {
        val fragment = getFragment(UnitInfoFragment.TAG)
        fragment?.let {
            ViewModelProvider(it, viewModelFactory).get(UnitVM::class.java)
        }
    }

    /**
     * Evaluated on every read. Once deviceInfoVM.device is non-null it takes over from the
     * argument copy for the fields, dialogs and access calls.
     */
    internal val device: Device
        get() = deviceInfoVM.device ?: initDevice

    override fun setupDagger() {
        getInstallerComponent().inject(this)
    }

    override fun getContentView(): Int =
        R.layout.fragment_device

    override fun getTAG(): String =
        Companion.TAG

    override fun setupUI() {
        setupView()
        setupListeners()
        // With no user the refresh is skipped, and the screen keeps showing the argument data.
        appManager.user?.let {
            deviceInfoVM.getUpdatedDevice(device, it) { status ->
                if (status is ApiResult.Success<*>) {
                    // Only the text fields are redrawn here. The listeners and the assign or
                    // unassign row keep the state from the first setupListeners call.
                    setupView()
                }
            }
        }
        // Light and Switch share one icon, and any type not listed falls to the appliances icon.
        // The icon is set only here, not in refreshUI.
        when (DeviceType.fromDeviceTypeId(device.deviceTypeId)) {
            DeviceType.Light, DeviceType.Switch -> self.icon.setImageResource(R.drawable.ic_circle_light)
            DeviceType.Lock -> self.icon.setImageResource(R.drawable.ic_circle_lock)
            DeviceType.Thermostat -> self.icon.setImageResource(R.drawable.ic_circle_climate)
            else -> self.icon.setImageResource(R.drawable.ic_circle_appliances)

        }

        if (isExistingDevice) {
            self.buttonTest.gone()
        }
    }

    /**
     * Same steps as setupUI but without the icon or test button handling. Because it rewires
     * listeners, the assign or unassign row is rebuilt from the current device hubs.
     */
    override fun refreshUI() {
        super.refreshUI()
        setupView()
        setupListeners()
        appManager.user?.let {
            deviceInfoVM.getUpdatedDevice(device, it) { status ->
                if (status is ApiResult.Success<*>) {
                    setupView()
                }
            }
        }
    }

    /**
     * Sets the toolbar title only if the admin has a building whose id equals
     * currentSpace.spaceBuilding. Otherwise it returns early and leaves the title unchanged.
     * Example: space "Unit 4" in building "North" fills the two string placeholders in that order.
     */
    override fun updateParentSettings() {
        val deviceName = DeviceType.fromDeviceTypeId(device.deviceTypeId).name
        val building = userRoleService.getAdmin()?.buildings
            ?.firstOrNull { it.id == currentSpace.spaceBuilding }
            ?: return
        val titleFormat = getString(R.string.formatted_str_comma_str)
        val toolBarTitle = String.format(titleFormat, currentSpace.name, building.buildingName)
        (activity as? ToolbarMap)?.setViewTitle(deviceName, toolBarTitle)
    }

    /**
     * Rewrites every field from the current device, so it can be called again after each refresh.
     * "Installed by" is always shown as unavailable.
     */
    private fun setupView() {
        self.tvDescription.gone()
        // this.context may be null if the fragment is detached. The view model builds the access
        // text from the device and the full space list.
        self.itemAccess.setPrimaryText(deviceInfoVM.getAccessInfo(device, spaceList, this.context))
        self.itemDeviceName.setDescriptionText(device.name)
        self.itemDeviceId.setDescriptionText(device.id)
        val serviceProvider = ServiceProvider.fromId(device.deviceServiceProviderId).name
        self.itemServiceProvider.setDescriptionText(serviceProvider)
        self.itemSerialNumber.setDescriptionText(device.serialNumber.value)
        self.itemInstalledBy.setDescriptionText(getString(R.string.unavailable))
        self.itemInstallDate.setDescriptionText(DateFormatUtil.getMonthDayYear(device.createdAt))
        self.itemLastUpdated.setDescriptionText(DateFormatUtil.getMonthDayYear(device.updatedAt))
    }

    private fun setupListeners() {
        // Without a user nothing below is wired, so none of the rows respond and itemRemove keeps
        // its layout visibility.
        val user = getAppManager().user ?: return
        // TODO: what action do we need to do if the user clicks this?
        self.itemRoomType.setOnClickListener {

        }

        self.itemDeviceName.setOnClickListener {
            val alertDialog =
                AlertDialog.Builder(this.context, R.style.Homebase_Theme_AlertDialog)
                    .setPositiveButton(R.string.ok, null)
                    .setNegativeButton(R.string.cancel, null)
            val binding = DialogChangeNameBinding.inflate(layoutInflater).apply {
                ilEditName.setInputText(device.name)
                ilEditName.requestFocus()
            }
            alertDialog.setView(binding.root)
            val dialog = alertDialog.show()
            // The positive listener is attached after show(), not through the builder, so tapping
            // OK does not close the dialog by itself. The dialog closes only when the callback
            // reports Failure or Success, and any other status leaves it open.
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener { _ ->
                deviceInfoVM.updateDeviceName(
                    device,
                    getAppManager().user,
                    dialog.findViewById<HBInputLine>(R.id.ilEditName).getInputText()
                ) {
                    if (it is ApiResult.Failure) {
                        (activity as? SnackBarMap)?.displayTopBanner(
                            getString(R.string.failed_to_update_device_name),
                            true
                        )
                        dialog.dismiss()
                    } else if (it is ApiResult.Success<*>) {
                        // The label takes the typed text from the input, not from device. UnitVM
                        // then receives whatever device resolves to at this point.
                        self.itemDeviceName.setDescriptionText(
                            dialog.findViewById<HBInputLine>(
                                R.id.ilEditName
                            ).getInputText()
                        )
                        unitVM?.updateDevice(device)
                        dialog.dismiss()
                    }
                }

            }
        }
        // Keeps the spaces whose hub id matches one of the device's hubs. Example: spaces A (hub
        // h1) and B (hub h2) with device hubs [h2] give [B]. A device with null hubs gives an
        // empty list.
        self.itemAccess.setOnClickListener {
            val recipientSpaces = spaceList.filter { space ->
                device.hubs?.firstOrNull { hub -> hub.id == space.spaceHub?.id } != null
            }
            (activity as? FragmentNavMap)?.addFragment(
                DeviceAccessFragment.newInstance(
                    device,
                    currentSpace,
                    recipientSpaces,
                    spaceList
                ), this, DeviceAccessFragment.TAG
            )
        }

        self.itemDeviceLog.setOnClickListener {
            (activity as? FragmentNavMap)?.addFragment(
                DeviceLogFragment.newInstance(device),
                this,
                DeviceLogFragment.TAG
            )
        }

        // The row depends on whether the device is linked to the current space's hub. With no hub
        // on the space, the row is hidden.
        currentSpace.spaceHub?.let { spaceHub ->
            val hub = device.hubs?.firstOrNull { it.id == spaceHub.id }
            // The device is already on this space's hub, so the row offers unassignment, which
            // toggles access with false.
            if (hub != null) {
                val removeToSpaceName =
                    String.format(getString(R.string.formatted_unassign_from_str), currentSpace.name)
                self.itemRemove.setPrimaryText(removeToSpaceName)
                self.itemRemove.visible()
                self.itemRemove.setOnClickListener {
                    AlertDialog.Builder(this.context, R.style.Homebase_Theme_AlertDialog)
                        .setMessage(
                            String.format(
                                getString(R.string.formatted_are_you_sure_you_want_to_remove_this_device_from_unit_str),
                                currentSpace.name
                            )
                        )
                        .setPositiveButton(R.string.yes) { _, _ ->
                            currentSpace.spaceHub?.id?.let { id ->
                                ucToggleDeviceAccess.toggleDeviceAccess(
                                    getAppManager().requireUser(),
                                    device,
                                    id,
                                    false
                                ) { status ->
                                    when (status) {
                                        is ApiResult.InProgress -> {
                                            // The progress bar is the only feedback while the call
                                            // runs. A Failure only hides it and shows no message.
                                            self.progressbar.visible()
                                        }
                                        is ApiResult.Failure -> {
                                            self.progressbar.gone()
                                        }
                                        is ApiResult.Success<*> -> {
                                            // popBackStack with false returns to the unit screen
                                            // and keeps it.
                                            self.progressbar.gone()
                                            (activity as? FragmentNavMap)?.popBackStack(
                                                UnitInfoFragment.TAG,
                                                false
                                            )
                                            // The reload uses the user captured when the listeners
                                            // were wired. The toggle call itself reads requireUser
                                            // at click time.
                                            unitVM?.getUnitDevices(currentSpace.spaceHub?.id, user.userId)
                                        }
                                    }
                                }
                            }
                        }
                        .setNegativeButton(R.string.cancel, null)
                        .show()
                }
            } else {
                // The device is not on this space's hub, so the row offers assignment in blue and
                // toggles access with true.
                val addToSpaceName = String.format(getString(R.string.formatted_assign_to_str), currentSpace.name)
                self.itemRemove.visible()
                self.itemRemove.setPrimaryText(addToSpaceName)
                self.itemRemove.setPrimaryTextColor(R.color.homebase_blue)
                self.itemRemove.setOnClickListener {
                    // The same confirm, toggle, pop and reload flow as removal. If the space's hub
                    // id is null at click time, a banner appears instead.
                    AlertDialog.Builder(this.context, R.style.Homebase_Theme_AlertDialog)
                        .setMessage(
                            String.format(
                                getString(R.string.formatted_are_you_sure_you_want_to_add_this_device_from_unit_str),
                                currentSpace.name
                            )
                        )
                        .setPositiveButton(R.string.yes) { _, _ ->
                            currentSpace.spaceHub?.id?.let { id ->
                                ucToggleDeviceAccess.toggleDeviceAccess(
                                    getAppManager().requireUser(),
                                    device,
                                    id,
                                    true
                                ) { status ->
                                    when (status) {
                                        is ApiResult.InProgress -> {
                                            self.progressbar.visible()
                                        }
                                        is ApiResult.Failure -> {
                                            self.progressbar.gone()
                                        }
                                        is ApiResult.Success<*> -> {
                                            self.progressbar.gone()
                                            (activity as? FragmentNavMap)?.popBackStack(
                                                UnitInfoFragment.TAG,
                                                false
                                            )
                                            unitVM?.getUnitDevices(currentSpace.spaceHub?.id, user.userId)
                                        }
                                    }
                                }
                            } ?: run {
                                (activity as? SnackBarMap)?.displayTopBanner(
                                    String.format(getString(R.string.formatted_unable_to_assign_device_to_unit_str), currentSpace.name),
                                    true
                                )
                            }
                        }
                        .setNegativeButton(R.string.cancel, null)
                        .show()
                }
            }
        } ?: run {
            // The current space has no hub, so there is nothing to assign to or remove from.
            self.itemRemove.gone()
        }

        // The test always uses the argument copy initDevice, not the refreshed device, and its
        // result is ignored.
        self.buttonTest.setOnClickListener {
            ucTestDevice.testDevice(activity, initDevice) {
                // TODO: do something with result data
            }
        }

    }

    /**
     * The base view model type is BaseVM. The screen's own logic goes through deviceInfoVM, which
     * is built separately from the injected factory.
     */
    override fun getViewModelClass(): Class<BaseVM> =
        BaseVM::class.java
}
