/*
 * Shows the user's locks for one community so the user can choose which ones carry on to the next
 * setup step. The community arrives in the fragment arguments set by newInstance. setupUI wires
 * the retry and next buttons and starts fetchLocks, whose callback moves the empty-state view
 * through loading, failure or success. On success the list adapter is built from the fetched locks
 * and the locks already saved in UserPreferences. The next button passes the adapter's selection
 * and the community to LockWidgetSetupStep2Fragment.
 */
package ai.homebase.lockwidget.ui

import ai.homebase.auxiliary.UserPreferences
import ai.homebase.auxiliary.model.Building
import ai.homebase.auxiliary.model.widget.WidgetLockList
import ai.homebase.auxiliary.ui.mappers.ToolbarMap
import ai.homebase.auxiliary.util.ApiResult
import ai.homebase.essential.di.ApplicationManager
import ai.homebase.essential.interfaces.IPermissionControl
import ai.homebase.essential.ui.base.BaseFragment
import ai.homebase.essential.ui.map.FragmentNavMap
import ai.homebase.lockwidget.R
import ai.homebase.lockwidget.databinding.FragmentWidgetSetupStep1Binding
import ai.homebase.lockwidget.di.getAccessWidgetComponent
import ai.homebase.lockwidget.ui.adapter.LockWidgetStep1Adapter
import ai.homebase.lockwidget.ui.vm.LockWidgetSetupViewModel
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject

class LockWidgetSetupStep1Fragment : BaseFragment<LockWidgetSetupViewModel, FragmentWidgetSetupStep1Binding>() {

    @Inject
    lateinit var appManager: ApplicationManager
    @Inject
    lateinit var userPreferences: UserPreferences

    /**
     * Read lazily on first use; the cast throws if the argument is missing, so the fragment must
     * be created through newInstance.
     */
    private val community: Building by lazy { requireArguments().get(COMMUNITY_KEY) as Building }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    companion object {
        private const val TAG = "LockWidgetSetupStep1Fragment"
        private val COMMUNITY_KEY = "$TAG:COMMUNITY"
        fun getTAG() = TAG
        fun newInstance(building: Building) = LockWidgetSetupStep1Fragment().apply {
            arguments = Bundle().apply {
                putParcelable(COMMUNITY_KEY, building)
            }
        }
    }

    /**
     * Fills appManager, userPreferences and viewModelFactory; setupViewModel reads the factory, so
     * this injection must have run before it.
     */
    override fun setupDagger() {
        getAccessWidgetComponent().inject(this)
    }

    override fun setupViewModel(): Boolean {
        viewModel =
            ViewModelProvider(this, viewModelFactory).get(LockWidgetSetupViewModel::class.java)
        return true
    }

    override fun getContentView() = R.layout.fragment_widget_setup_step1

    override fun getTAG() =
        TAG

    override fun setupUI() {
        with(self) {
            // The retry button re-runs the same fetch, which replaces the list on success.
            emptyState.setButtonClickListener {
                fetchLocks()
            }
            buttonNext.setClickListener {
                // Without background Bluetooth permission the tap does nothing, and the cast
                // throws if the activity does not implement IPermissionControl.
                if ((requireActivity() as IPermissionControl).hasBackgroundBluetoothPermission()) {
                    (rvLocks.adapter as? LockWidgetStep1Adapter)?.getSelectedLocks()?.let {
                        val fragment = LockWidgetSetupStep2Fragment.newInstance(
                            WidgetLockList(it),
                            community
                        )
                        (activity as? FragmentNavMap)?.addFragment(
                            fragment,
                            this@LockWidgetSetupStep1Fragment,
                            fragment.getTAG()
                        )
                    }
                }
            }
        }
        // Starts the first load as soon as the UI is wired.
        fetchLocks()
    }

    override fun updateParentSettings() {
        (activity as? ToolbarMap)?.setViewTitle(getString(R.string.locks))
        (activity as? ToolbarMap)?.setNavigationIcon(R.drawable.homebase_navigation_back_black)
        (activity as? ToolbarMap)?.setOptionsMenu(0)
    }

    private fun fetchLocks() {
        val user = appManager.requireUser()
        // Every result the view model hands to this callback redraws the screen, so the same
        // callback covers progress, failure and success.
        viewModel.getUserLocks(user, community) { apiResult ->
            when (apiResult) {
                is ApiResult.InProgress -> renderLoading()
                is ApiResult.Failure -> renderFailure()
                is ApiResult.Success<*> -> {
                    // A success whose value is not a WidgetLockList is shown as a failure.
                    if (apiResult.value is WidgetLockList) renderSuccess(apiResult.value) else renderFailure()
                }
            }
        }
    }

    private fun renderLoading() {
        with(self) {
            emptyState.showLoader()
        }
    }

    private fun renderFailure() {
        with(self) {
            emptyState.hideLoader(true)
        }
    }

    private fun renderSuccess(apiModel: WidgetLockList) {
        // Null when no locks have been saved yet; it is passed to the adapter as is.
        val existing = userPreferences.widgetLocks?.locks
        with(self) {
            // A new layout manager and adapter are set on each success, so a retry drops the
            // previous list and any selection made in it.
            rvLocks.layoutManager = LinearLayoutManager(context)
            rvLocks.adapter = LockWidgetStep1Adapter(apiModel.locks, existing)
            emptyState.hide()
        }
    }

    override fun getViewModelClass(): Class<LockWidgetSetupViewModel> {
        return LockWidgetSetupViewModel::class.java
    }
}
