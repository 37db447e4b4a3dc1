/*
 * First lock-widget setup screen: lists the user's communities along with any locks already saved
 * for the widget, and opens step 1 for the one tapped. setupDagger must run before setupViewModel
 * and setupUI, since both read lateinit injected fields and would throw if those were still unset.
 * The view model comes from the injected factory, and navigation goes through interfaces the
 * hosting activity is expected to implement.
 */
package ai.homebase.lockwidget.ui

import ai.homebase.auxiliary.UserPreferences
import ai.homebase.auxiliary.services.UserRoleService
import ai.homebase.auxiliary.ui.mappers.ToolbarMap
import ai.homebase.essential.di.ApplicationManager
import ai.homebase.essential.interfaces.IPermissionControl
import ai.homebase.essential.ui.base.BaseFragment
import ai.homebase.essential.ui.map.FragmentNavMap
import ai.homebase.lockwidget.R
import ai.homebase.lockwidget.databinding.FragmentWidgetSetupStep0Binding
import ai.homebase.lockwidget.di.getAccessWidgetComponent
import ai.homebase.lockwidget.ui.adapter.LockWidgetStep0Adapter
import ai.homebase.lockwidget.ui.vm.LockWidgetSetupViewModel
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject

class LockWidgetSetupStep0Fragment :
    BaseFragment<LockWidgetSetupViewModel, FragmentWidgetSetupStep0Binding>() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var userPreferences: UserPreferences
    @Inject
    lateinit var appManager: ApplicationManager
    @Inject
    lateinit var userRoleService: UserRoleService

    override fun setupDagger() {
        getAccessWidgetComponent().inject(this)
    }

    override fun setupViewModel(): Boolean {
        viewModel = ViewModelProvider(this, viewModelFactory)[LockWidgetSetupViewModel::class.java]
        return true
    }

    override fun getContentView(): Int {
        return R.layout.fragment_widget_setup_step0
    }

    override fun getTAG(): String {
        return TAG
    }

    override fun setupUI() {
        val comms = viewModel.getUserCommunities(appManager.requireUser())
        // No saved widget locks, or none stored, gives the adapter an empty list rather than null.
        val savedLocks = userPreferences.widgetLocks?.locks ?: emptyList()
        self.rvCommunities.layoutManager = LinearLayoutManager(context)
        self.rvCommunities.adapter = LockWidgetStep0Adapter(comms, savedLocks) {
            // Without background Bluetooth permission the tap is ignored and no navigation
            // happens; the cast throws if the activity lacks IPermissionControl.
            if ((requireActivity() as IPermissionControl).hasBackgroundBluetoothPermission()) {
                // The item handed to the adapter's click callback becomes step 1's argument; the
                // safe cast means an activity that is not FragmentNavMap silently skips
                // navigation.
                with(LockWidgetSetupStep1Fragment.newInstance(it)) {
                    (this@LockWidgetSetupStep0Fragment.activity as? FragmentNavMap)?.addFragment(this, this@LockWidgetSetupStep0Fragment, this.getTAG())
                }
            }
        }
    }

    /**
     * Each toolbar change only happens when the activity is a ToolbarMap, so other hosts keep
     * their toolbar as it is.
     */
    override fun updateParentSettings() {
        if (getActivity() is ToolbarMap) {
            (getActivity() as ToolbarMap).setViewTitle(getString(R.string.widget_setup))
        }
        if (getActivity() is ToolbarMap) {
            (getActivity() as ToolbarMap).setNavigationIcon(R.drawable.homebase_navigation_back_black)
        }
        if (getActivity() is ToolbarMap) {
            (getActivity() as ToolbarMap).setOptionsMenu(0)
        }
    }

    override fun getViewModelClass(): Class<LockWidgetSetupViewModel> {
        return LockWidgetSetupViewModel::class.java
    }

    companion object {
        private val TAG: String = LockWidgetSetupStep0Fragment::class.java.simpleName

        fun getTAG(): String {
            return TAG
        }

        /**
         * No arguments are put in the bundle; this screen takes everything it needs from injected
         * services.
         */
        fun newInstance() : LockWidgetSetupStep0Fragment {
            val args = Bundle()

            val fragment = LockWidgetSetupStep0Fragment()
            fragment.arguments = args
            return fragment
        }
    }
}
