/*
 * Scans over Bluetooth for locks and lists each result in a LockScanAdapter. Choosing a device
 * passes it to the parent fragment's InstallLockVM. A test action runs connectTest and reports
 * back through the adapter's onResult callback. A scan starts once during setup and again on each
 * button press. Every scan is guarded by Bluetooth permission, app configuration, user, context
 * and whether a scan is already running.
 */
package ai.homebase.installer.ui.install.lock.fragment

import ai.homebase.telmetia.engage.enums.Telmetia
import ai.homebase.essential.di.ApplicationManager
import ai.homebase.essential.ui.base.BaseFragment
import ai.homebase.essential.ui.base.BasePermissionActivity
import ai.homebase.installer.R
import ai.homebase.installer.databinding.FragmentInstallLock2Binding
import ai.homebase.installer.di.getInstallerComponent
import ai.homebase.installer.ui.install.lock.adapter.LockScanAdapter
import ai.homebase.installer.ui.install.lock.vm.InstallLockS2VM
import ai.homebase.installer.ui.install.lock.vm.InstallLockVM

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import javax.inject.Inject

class TelmetiaInstallStep2Fragment : BaseFragment<InstallLockS2VM, FragmentInstallLock2Binding>() {
    companion object {
        private const val TAG = "AllegionInstallStep2Fragment"

        fun getTAG(): String = TAG

        fun newInstance() = TelmetiaInstallStep2Fragment()
    }

    @Inject
    lateinit var appManager: ApplicationManager

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Built from the parent fragment so the chosen device reaches the view model shared by the
     * whole install flow. It is null without a parent, and selections are then dropped.
     */
    private val installLockVM: InstallLockVM? by lazy {
        parentFragment?.let { parentFragment ->
            ViewModelProvider(parentFragment, viewModelFactory).get(InstallLockVM::class.java)
        }
    }

    override fun getViewModelClass(): Class<InstallLockS2VM> =
        InstallLockS2VM::class.java

    override fun getContentView(): Int =
        R.layout.fragment_install_lock_2

    override fun getTAG(): String =
        TelmetiaInstallStep2Fragment.TAG

    override fun setupDagger() {
        getInstallerComponent().inject(this)
    }

    override fun setupUI() {
        self.rvScanDevices.layoutManager = LinearLayoutManager(context)
        // The first lambda handles selection. The trailing lambda tests a lock and gets onResult
        // to signal that testing has finished.
        self.rvScanDevices.adapter = LockScanAdapter({
            installLockVM?.setDevice(it)
        }) { lock, onResult ->
            appManager.appConfiguration?.let { appConfig ->
                appManager.user?.let { user ->
                    viewModel.connectTest(context, lock, user, appConfig) { connectResult ->
                        when (connectResult) {
                            // onResult fires only on TestSuccess or any Failure. Other statuses
                            // are ignored, so the adapter waits for a final outcome.
                            Telmetia.TaskStatus.Connect.TestSuccess -> onResult()
                            is Telmetia.TaskStatus.Connect.Failure -> onResult()
                            else -> {}
                        }
                    }
                }
            }
        }
        self.buttonScan.setClickListener {
            scanForTelmetiaDevices()
        }
        scanForTelmetiaDevices()
    }

    private fun scanForTelmetiaDevices() {
        // A null activity, a different activity type or missing permissions all compare unequal to
        // true, so the scan stops quietly.
        when ((activity as? BasePermissionActivity)?.hasBluetoothPermissions() == true) {
            false -> return
            else -> Unit
        }
        val appConfig = appManager.appConfiguration ?: return
        val user = appManager.user ?: return
        val context = context ?: return
        // The button's loading state marks a scan in progress, which prevents overlapping scans.
        when (self.buttonScan.isLoading()) {
            true -> return
            else -> Unit
        }
        (self.rvScanDevices.adapter as? LockScanAdapter)?.clearData()
        // Each found device is appended as it arrives. The second callback turns the button's
        // loading indicator on and off, and that indicator drives the guard above.
        viewModel.startLockScan(context, user, appConfig, { device ->
            (self.rvScanDevices.adapter as? LockScanAdapter)?.addDevice(device)
        }) { show ->
            when (show) {
                true -> self.buttonScan.startLoading()
                false -> self.buttonScan.stopLoading()
            }
        }
    }
}
