/*
 * Shows a support menu for one device with up to three items: an FAQ link, a check-for-updates
 * entry and a report-issue entry. The FAQ item stays only if the app configuration has a URL for
 * the device's type. The updates item appears only for Schlage locks and leads admins to a
 * maintenance sync and other users to a database screen. The report item's style depends on
 * whether the other two are hidden, so it must be set up last.
 */
package ai.homebase.iot.lock.fragment.splitscreen

import ai.homebase.auxiliary.UserPreferences
import ai.homebase.auxiliary.model.Device
import ai.homebase.auxiliary.model.Dishwasher
import ai.homebase.auxiliary.model.Dryer
import ai.homebase.auxiliary.model.Lock
import ai.homebase.auxiliary.model.Refrigerator
import ai.homebase.auxiliary.model.Washer
import ai.homebase.essential.di.ApplicationManager
import ai.homebase.essential.enums.ActorType
import ai.homebase.essential.model.AirConditioner
import ai.homebase.essential.ui.base.BaseVM
import ai.homebase.essential.ui.base.SplitScreenFragment
import ai.homebase.essential.ui.map.FragmentNavMap
import ai.homebase.iot.R
import ai.homebase.iot.databinding.FragmentMenuLockSupportBinding
import ai.homebase.iot.ext.getIotComponent
import ai.homebase.iot.lock.LockSyncType
import ai.homebase.iot.lock.MultiSyncFragment
import ai.homebase.iot.nav.DeviceNav
import ai.homebase.view.ui.HBModalItem

import android.os.Bundle
import android.view.View

import androidx.core.view.isGone

import javax.inject.Inject

class LockSupportMenuFragment : SplitScreenFragment<BaseVM, FragmentMenuLockSupportBinding>() {

    @Inject lateinit var appManager: ApplicationManager
    @Inject lateinit var userPreferences: UserPreferences

    /**
     * Read lazily from the fragment arguments; `newInstance` stores a `Lock` under `DEVICE_KEY`,
     * and `requireArguments` throws if no arguments were set.
     */
    private val device by lazy { requireArguments()[DEVICE_KEY] as Device }

    override fun setupDagger() = getIotComponent().inject(this)
    override fun getContentView() = R.layout.fragment_menu_lock_support
    override fun getTAG() = TAG
    override fun getViewModelClass() = BaseVM::class.java

    /**
     * Order matters: `setupReportIssue` reads the visibility that the two earlier calls set.
     */
    override fun setupUI() {
        self.hbdlCancel.setOnClickListener { activity?.onBackPressed() }
        setupFAQ()
        setupCheckForUpdates()
        setupReportIssue()
    }

    private fun setupFAQ() {
        val link = getDeviceFAQLink()
        // With no FAQ entry, the updates item becomes the top item of the modal list.
        if (link == null) {
            self.hbdlCheckUpdates.setModalStyle(HBModalItem.ModalStyle.TOP)
            self.hbdlFaq.visibility = View.GONE
        } else {
            self.hbdlFaq.setOnClickListener {
                // Going back first closes this menu, and then the activity opens the FAQ link.
                activity?.onBackPressed()
                (activity as? DeviceNav)?.onDeviceFAQSelected(link)
            }
        }
    }

    private fun setupCheckForUpdates() {
        if (device is Lock && (device as Lock).isSchlageLock) {
            self.hbdlCheckUpdates.visibility = View.VISIBLE
            self.hbdlCheckUpdates.setOnClickListener {
                // Admins get a maintenance sync over every device the activity lists, or an empty
                // list if the activity is not a `DeviceNav`. Other users open the database screen
                // with `popXFragments = 1`.
                if (appManager.requireUser().userType == ActorType.Admin) {
                    val devices = (activity as? DeviceNav)?.getAllDevices() ?: emptyList()
                    val fragment = MultiSyncFragment.newInstance(devices, LockSyncType.PerformLockMaintenance, device as Lock)
                    (activity as? FragmentNavMap)?.addFragment(fragment, this@LockSupportMenuFragment, fragment.getTAG())
                } else {
                    val fragment = SchlageDatabaseFragment.newInstance((device as Lock), true)
                    (activity as? FragmentNavMap)?.startMenuFragment(fragment,
                        SchlageDatabaseFragment.TAG, popXFragments = 1)
                }
            }
        } else {
            self.hbdlCheckUpdates.visibility = View.GONE
        }
    }

    /**
     * For example, a non-Schlage `Lock` gets a null FAQ link and a hidden updates item, so both
     * checks below pass.
     */
    private fun setupReportIssue() {
        // Report issue is the only remaining item, so it gets the standalone style
        if (self.hbdlCheckUpdates.isGone && self.hbdlFaq.isGone) {
            self.hbdlReportIssue.setModalStyle(HBModalItem.ModalStyle.SINGLE)
        }
        self.hbdlReportIssue.setOnClickListener { activity?.onBackPressed(); (activity as? DeviceNav)?.reportProblem() }
    }

    /**
     * Returns null if the configuration or its faqs are missing. `run` makes the faqs object the
     * receiver, so each URL below is one of its properties. A `Lock` gets a URL only when it is a
     * Schlage lock.
     */
    private fun getDeviceFAQLink(): String? = appManager.appConfiguration?.faqs?.run {
        when (device) {
            is Lock -> if ((device as Lock).isSchlageLock) telmetiaBatteryStatusFaqUrl else null
            is AirConditioner -> homebaseLgAcFaqUrl
            is Dishwasher -> homebaseDishwasherFaqUrl
            is Refrigerator -> homebaseRefrigeratorFaqUrl
            is Dryer -> homebaseDryerFaqUrl
            is Washer -> homebaseWasherFaqUrl
            else -> null
        }
    }

    companion object {
        val TAG: String = LockSupportMenuFragment::class.java.simpleName
        /**
         * The key is built from the class name, so it is scoped to this fragment.
         */
        val DEVICE_KEY = "$TAG:DEVICE"

        fun newInstance(lock: Lock) = LockSupportMenuFragment().apply {
            arguments = Bundle().apply {
                putParcelable(DEVICE_KEY, lock)
            }
        }
    }
}
