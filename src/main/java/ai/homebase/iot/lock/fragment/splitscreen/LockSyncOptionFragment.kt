/*
 * Gives a lock two choices: update it through the Schlage database screen, or continue to its
 * control screen. Continuing refetches the device through the view model and picks a control
 * fragment from the lock flags in the fresh result.
 */
package ai.homebase.iot.lock.fragment.splitscreen

import ai.homebase.auxiliary.model.Lock
import ai.homebase.essential.di.ApplicationManager
import ai.homebase.essential.ui.base.SplitScreenFragment
import ai.homebase.essential.ui.map.FragmentNavMap
import ai.homebase.iot.R
import ai.homebase.iot.databinding.FragmentSplitLockSyncOptionalBinding
import ai.homebase.iot.ext.getIotComponent
import ai.homebase.iot.lock.fragment.SchlageLockControlFragment
import ai.homebase.iot.lock.fragment.WifiLockControlFragment

import android.os.Bundle

import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject

class LockSyncOptionFragment : SplitScreenFragment<LockSyncOptionViewModel,
    FragmentSplitLockSyncOptionalBinding>() {

    @Inject lateinit var appManager: ApplicationManager
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Cast directly to `Lock`, matching what `newInstance` stores.
     */
    private val device by lazy { requireArguments()[DEVICE_KEY] as Lock }

    override fun getTAG() = TAG
    override fun getContentView() = R.layout.fragment_split_lock_sync_optional
    override fun getViewModelClass() = LockSyncOptionViewModel::class.java
    override fun setupDagger() = getIotComponent().inject(this)
    override fun setupViewModel(): Boolean {
        // Built through the injected factory, so `setupDagger` must have filled `viewModelFactory`
        // before this runs.
        viewModel = ViewModelProvider(this, viewModelFactory)[LockSyncOptionViewModel::class.java]
        return true
    }

    override fun setupUI() {
        // The label is the `continue_to` string, a space, and the lock's name.
        self.buttonContinue.setButtonText("${getString(R.string.continue_to)} ${device.name}")
        self.buttonUpdate.setClickListener {
            (activity as? FragmentNavMap)?.startMenuFragment(SchlageDatabaseFragment.newInstance(device, false),
                SchlageEngageFragment.TAG, popExit = 0, popXFragments = 1)
        }

        self.buttonContinue.setClickListener {
            // The spinner stays until the fetch callback runs. The callback always stops it, even
            // when the result is not a `Lock` and nothing is opened.
            self.buttonContinue.startLoading()
            viewModel.fetchDevice(device, appManager.requireUser()) { d ->
                self.buttonContinue.stopLoading()
                (d as? Lock)?.let { l ->
                    val fragment = when {
                        l.isSchlageLock && l.isWifiLock -> WifiLockControlFragment.newInstance(l)
                        l.isSchlageLock -> SchlageLockControlFragment.newInstance(l)
                        else -> WifiLockControlFragment.newInstance(l)
                    }
                    (activity as? FragmentNavMap)?.addFragment(fragment, fragment.getTAG(), 1)
                }
            }
        }
    }

    companion object {
        val TAG: String = LockSyncOptionFragment::class.java.simpleName
        private val DEVICE_KEY = "$TAG:DEVICE"

        fun newInstance(device: Lock) = LockSyncOptionFragment().apply {
            arguments = Bundle().apply {
                putParcelable(DEVICE_KEY, device)
            }
        }
    }
}
