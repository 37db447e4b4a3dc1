/*
 * Shows a device's log entries in a list, with the device taken from the fragment arguments that
 * newInstance sets. setupUI asks DeviceLogViewModel for the logs of the current user and that
 * device, and the callback moves the empty-state view between loading, error and hidden as each
 * ApiResult arrives. On success the log list fills the RecyclerView. For a Lock, setupUI also
 * shows an audit button that opens SchlageAuditFragment through the host activity.
 */
package ai.homebase.iot.device

import ai.homebase.auxiliary.UserPreferences
import ai.homebase.auxiliary.model.Device
import ai.homebase.auxiliary.model.Lock
import ai.homebase.auxiliary.network.response.GetDeviceLogResponse
import ai.homebase.auxiliary.util.ApiResult
import ai.homebase.common.network.DeviceLog
import ai.homebase.essential.di.ApplicationManager
import ai.homebase.essential.ui.base.BaseFragment
import ai.homebase.essential.ui.map.FragmentNavMap
import ai.homebase.iot.R
import ai.homebase.iot.databinding.FragmentDeviceLogBinding
import ai.homebase.iot.device.adapter.DeviceLogAdapter
import ai.homebase.iot.device.vm.DeviceLogViewModel
import ai.homebase.iot.ext.getIotComponent
import ai.homebase.iot.lock.fragment.splitscreen.SchlageAuditFragment
import ai.homebase.view.ext.gone
import ai.homebase.view.ext.visible

import android.os.Bundle

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import javax.inject.Inject

class DeviceLogFragment : BaseFragment<DeviceLogViewModel, FragmentDeviceLogBinding>() {
    @Inject
    lateinit var appManager: ApplicationManager

    @Inject
    lateinit var userPreferences: UserPreferences

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Read lazily on first use, so the fragment must be created through newInstance: with no
     * arguments requireNotNull throws, and a value that is not a Device fails the cast.
     */
    private val device: Device by lazy { requireNotNull(arguments)[DEVICE_KEY] as Device }
    private val isLock: Boolean by lazy { device is Lock }

    companion object {
        val TAG = DeviceLogFragment::class.java.simpleName
        /**
         * The key is the class simple name joined directly to "DEVICE", for example
         * "DeviceLogFragmentDEVICE", with no separator.
         */
        val DEVICE_KEY = "$TAG" + "DEVICE"
        fun newInstance(device: Device): DeviceLogFragment {
            val fragment = DeviceLogFragment()
            val bundle = Bundle()
            bundle.putParcelable(DEVICE_KEY, device)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun setupDagger() {
        getIotComponent().inject(this)
    }

    override fun setupViewModel(): Boolean {
        viewModel = ViewModelProvider(this, viewModelFactory).get(DeviceLogViewModel::class.java)
        return true
    }

    override fun getViewModelClass() = DeviceLogViewModel::class.java

    override fun getContentView() = R.layout.fragment_device_log

    override fun getTAG() = TAG

    override fun setupUI() {

        when {
            isLock -> {
                self.buttonAudit.visible()
                self.buttonAudit.setClickListener {
                    // The cast holds because this branch runs only when isLock found the device to
                    // be a Lock; if the host activity is not a FragmentNavMap, the click does
                    // nothing.
                    val menuFragment = SchlageAuditFragment.newInstance(device as Lock)
                    (activity as? FragmentNavMap)?.startMenuFragment(menuFragment, SchlageAuditFragment.TAG)
                }
            }

            else -> self.buttonAudit.gone()
        }

        val user = appManager.requireUser()
        viewModel.getLogs(user, device) { result ->
            when (result) {
                is ApiResult.InProgress -> {
                    self.hbEmptyState.showLoader()
                }
                is ApiResult.Failure -> {
                    self.hbEmptyState.hideLoader(true)
                }
                is ApiResult.Success<*> -> {
                    // Success is matched with a star projection, so the value's type is unknown
                    // here and is checked below; any payload other than GetDeviceLogResponse is
                    // handled like a failure.
                    val response = result.value
                    when (response) {
                        is GetDeviceLogResponse -> {
                            registerAdapter(response.deviceLogs)
                            self.hbEmptyState.hide()
                        }
                        else -> {
                            self.hbEmptyState.hideLoader(true)
                        }
                    }
                }
            }
        }
    }

    /**
     * A null list returns early and leaves the RecyclerView without a layout manager or adapter.
     */
    private fun registerAdapter(logs: List<DeviceLog>?) {
        logs ?: return
        // The layout manager and a new adapter are set on every call, so each successful result
        // replaces the previous list.
        self.recyclerViewDeviceLog.layoutManager = LinearLayoutManager(context)
        self.recyclerViewDeviceLog.adapter = DeviceLogAdapter(logs)
    }
}
