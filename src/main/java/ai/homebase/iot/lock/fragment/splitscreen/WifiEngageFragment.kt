/*
 * Shows the progress and outcome of unlocking one lock over Wi-Fi in the bottom split-screen
 * panel. setupUI resets the view, observes the view model's result and then starts the task; the
 * retry button starts it again the same way. Success plays a video, vibrates and starts
 * auto-dismiss; Failure offers retry; ButterflyAuthFailure opens the Butterfly auth flow after
 * delayAction. newInstance stores the lock under the base class's DEVICE_KEY.
 */
package ai.homebase.iot.lock.fragment.splitscreen

import ai.homebase.auxiliary.HBAnalytics
import ai.homebase.auxiliary.extensions.android.getFragment
import ai.homebase.auxiliary.model.Lock
import ai.homebase.essential.di.ApplicationManager
import ai.homebase.essential.ext.delayAction
import ai.homebase.essential.ui.map.FragmentNavMap
import ai.homebase.essential.ui.map.SplitScreenVideoMap
import ai.homebase.iot.R
import ai.homebase.iot.ext.getIotComponent
import ai.homebase.iot.lock.butterfly.ButterflyAuthFlowFragment
import ai.homebase.iot.lock.fragment.WifiLockControlFragment
import ai.homebase.iot.lock.fragment.splitscreen.base.LockBottomBase
import ai.homebase.iot.lock.vm.WifiEngageViewModel
import ai.homebase.view.ext.gone
import ai.homebase.view.ext.visible
import ai.homebase.view.services.HapticService
import ai.homebase.view.ui.HBProgressBar

import android.os.Bundle

import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject

class WifiEngageFragment : LockBottomBase() {

    @Inject
    lateinit var appManager: ApplicationManager

    @Inject
    lateinit var hapticService: HapticService

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Built lazily on first use, so viewModelFactory must already be injected by setupDagger when
     * setupUI first touches it.
     */
    private val engageViewModel by lazy { ViewModelProvider(this, viewModelFactory).get(WifiEngageViewModel::class.java) }

    companion object {
        val TAG = WifiEngageFragment::class.java.simpleName
        val DEVICE_KEY = LockBottomBase.DEVICE_KEY

        fun newInstance(lock: Lock): WifiEngageFragment {
            return WifiEngageFragment().apply {
                arguments = Bundle().apply { putParcelable(DEVICE_KEY, lock) }
            }
        }
    }

    override fun setupDagger() {
        getIotComponent().inject(this)
    }

    override fun getTAG(): String {
        return TAG
    }

    override fun setupUI() {
        super.setupUI()
        self.textViewLockTitle.setCurrentText(lock.name)
        setupButtonListeners()
        resetViewForRetry()
        self.ivType.gone()
        self.stepper.gone()
        self.progressBar.visible()

        // The observer is registered before startBrivoTask below, so the first result is handled;
        // a null value is ignored.
        engageViewModel.wifiEngageResult.observe(this) { result ->
            result ?: return@observe
            if (result is WifiEngageViewModel.WifiEngageResult.Failure) {
                showRetryButton()
                self.progressBar.setProgressBarStyle(HBProgressBar.ProgressBarStyle.Error)
                updateStatus(getString(R.string.oops_try_again))
            } else if (result is WifiEngageViewModel.WifiEngageResult.Success) {
                HBAnalytics.Lock.Brivo.onUnlock(true)
                self.progressBar.setProgressBarStyle(HBProgressBar.ProgressBarStyle.Complete)
                updateStatus(getString(R.string.door_unlocked))
                updateTitle(getString(R.string.open_the_door))
                (activity as? SplitScreenVideoMap)?.let {
                    it.startVideo(R.raw.brivo)
                }
                hapticService.doDoubleVibrate()
                autoDismissStart()
            } else if (result is WifiEngageViewModel.WifiEngageResult.ButterflyAuthFailure) {
                self.progressBar.setProgressBarStyle(HBProgressBar.ProgressBarStyle.Error)
                updateStatus(getString(R.string.oops_try_again))
                startButterflyAuth()
            }
        }
        engageViewModel.startBrivoTask(lock, appManager.requireUser())
    }

    private fun setupButtonListeners() {
        self.buttonClose.setOnClickListener { activity?.onBackPressed() }
        // Retry repeats the setup sequence: reset the view, then start a new task for the same
        // lock and user.
        self.buttonRetry.setOnClickListener {
            resetViewForRetry()
            engageViewModel.startBrivoTask(lock, appManager.requireUser())
        }
    }

    private fun startButterflyAuth() {
        // Passes this fragment's TAG to the new flow; nothing is pushed if the activity is not a
        // FragmentNavMap.
        val pushNewButterflyAuthFlowFragment =
            { lockToUse: Lock? ->
                val fragment = ButterflyAuthFlowFragment.newInstance(lockToUse, TAG)
                (activity as? FragmentNavMap)?.startMenuFragment(fragment, fragment.getTAG())
            }

        // Looked up now, before the delay, so the choice below reflects the screens present when
        // the failure arrived.
        val parentBottomFragment = getFragment(WifiLockControlFragment.TAG)

        // The lock is handed over only when no lock control screen is already shown
        delayAction {
            pushNewButterflyAuthFlowFragment.invoke(
                if (parentBottomFragment == null) {
                    lock
                } else {
                    null
                }
            )
        }
    }
}
