/*
 * Lets the user pick how locks are synced and hands that choice back to the multi-sync screen. It
 * finds the multi-sync fragment by its tag and gets that fragment's view model, so both screens
 * share one sync type. Tapping either option row writes the sync type into that view model and
 * then closes this screen by back press. The close row only closes the screen.
 */
package ai.homebase.iot.lock

import ai.homebase.auxiliary.extensions.android.getFragment
import ai.homebase.essential.ui.base.BaseVM
import ai.homebase.essential.ui.base.SplitScreenFragment
import ai.homebase.iot.R
import ai.homebase.iot.databinding.FragmentSplitMultiSyncSettingsBinding

import android.os.Bundle

import androidx.lifecycle.ViewModelProvider

class MultiSyncSettingsFragment : SplitScreenFragment<BaseVM, FragmentSplitMultiSyncSettingsBinding>() {
    companion object {
        val TAG: String = MultiSyncSettingsFragment::class.java.simpleName

        fun newInstance() = MultiSyncSettingsFragment().apply {
            arguments = Bundle()
        }
    }

    // Shares the view model of the multi-sync screen, if that fragment is present
    val multiSyncViewModel by lazy {
        // The lazy block runs once, on first use, and keeps its result; if the fragment is missing
        // then, the value stays null for the life of this screen.
        getFragment(MultiSyncFragment.getTAG())?.let { ViewModelProvider(it).get(MultiSyncViewModel::class.java) }
    }

    override fun getViewModelClass() = BaseVM::class.java

    override fun getContentView() = R.layout.fragment_split_multi_sync_settings

    override fun getTAG() = TAG

    override fun setupUI() {
        self.itemClose.setClickListener {
            activity?.onBackPressed()
        }
        self.itemLockMaintenance.setClickListener {
            // When no multi-sync view model was found, the choice is dropped, but the screen still
            // closes.
            multiSyncViewModel?.setSyncType(LockSyncType.PerformLockMaintenance)
            activity?.onBackPressed()
        }

        self.itemUpdateKeyAccess.setClickListener {
            multiSyncViewModel?.setSyncType(LockSyncType.UpdateKeyAccess)
            activity?.onBackPressed()
        }
    }
}
