/*
 * Shows the admin's buildings in a list so the user can switch the current building. setupUI reads
 * the admin from UserRoleService and the current building from StaffManager, then hands both to
 * AccountBuildingAdapter. Picking a row stores the choice in StaffManager, passes it with the
 * app's user to the activity-scoped BuildingDeviceViewModel, and pops this fragment off the back
 * stack. The injected lateinit fields are read in setupUI and in the lazy view model, so
 * setupDagger must have injected them first.
 */
package ai.homebase.app.manager.ui.account

import ai.homebase.app.manager.R
import ai.homebase.app.manager.StaffManager
import ai.homebase.app.manager.databinding.FragmentAccountBuildingsBinding
import ai.homebase.app.manager.di.getManagerComponent
import ai.homebase.app.manager.ui.account.adapter.AccountBuildingAdapter
import ai.homebase.app.manager.ui.main.BuildingDeviceViewModel
import ai.homebase.auxiliary.model.Building
import ai.homebase.auxiliary.services.UserRoleService
import ai.homebase.auxiliary.ui.mappers.ToolbarMap
import ai.homebase.essential.getAppManager
import ai.homebase.essential.ui.base.BaseFragment
import ai.homebase.essential.ui.base.BaseVM
import ai.homebase.essential.ui.map.FragmentNavMap
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject

class BuildingListFragment : BaseFragment<BaseVM, FragmentAccountBuildingsBinding>() {

    @Inject
    lateinit var staffManager: StaffManager

    @Inject
    lateinit var userRoleService: UserRoleService

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    // Shared with the hosting activity; null when the fragment is not attached.
    private val buildingDeviceViewModel: BuildingDeviceViewModel? by lazy {
        // Scoping to the activity means the lookup returns the activity's shared instance, not one
        // owned by this fragment.
        activity?.run {
            ViewModelProvider(this, viewModelFactory).get(BuildingDeviceViewModel::class.java)
        }
    }

    override fun setupDagger() {
        getManagerComponent().inject(this)
    }

    override fun getTAG(): String = FRAG_TAG

    override fun setupUI() {
        // With no admin or no current building the method returns early, so no adapter is set and
        // the list stays blank.
        val admin = userRoleService.getAdmin() ?: return
        val currentBuilding = staffManager.getCurrentBuilding() ?: return
        val buildings = admin.buildings

        self.rvAdminBuildings.layoutManager = LinearLayoutManager(context)
        self.rvAdminBuildings.adapter = AccountBuildingAdapter(
            buildings, currentBuilding,
            object : AccountBuildingAdapter.BuildingSelectListener {

                override fun onBuildingSelected(building: Building) {
                    // The building is saved first; the view model is updated only when the app
                    // manager has a user, otherwise it keeps its old building.
                    staffManager.setCurrentBuilding(building)

                    getAppManager()!!.user?.let { user ->
                        buildingDeviceViewModel?.updateBuilding(building, user)
                    }
                    // A detached fragment stops here without navigating; otherwise the activity is
                    // cast to FragmentNavMap and popping returns to the previous screen.
                    activity ?: return
                    (activity as FragmentNavMap?)!!.popBackStack()
                }
            }
        )
    }

    /**
     * Safe casts let an activity without ToolbarMap keep its own toolbar.
     */
    override fun updateParentSettings() {
        (this.activity as? ToolbarMap)?.setViewTitle(getString(R.string.select_building))
        (this.activity as? ToolbarMap)?.setNavigationIcon(R.drawable.ic_close)
    }

    override fun getContentView(): Int {
        return R.layout.fragment_account_buildings
    }

    override fun getViewModelClass() = BaseVM::class.java

    companion object {
        private const val FRAG_TAG = "BuildingListFragment"
        /**
         * Gives callers the tag without needing an instance.
         */
        fun getTAG(): String = FRAG_TAG

        fun newInstance(): BuildingListFragment {
            return BuildingListFragment()
        }
    }
}
