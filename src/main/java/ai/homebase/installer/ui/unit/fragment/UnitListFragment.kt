/*
 * Shows the units and spaces of the admin's currently selected building in a searchable list, and
 * opens a detail screen when an entry is tapped. Each load, starting from updateParentSettings,
 * looks up the admin and the building from the role service and the stored building id. It then
 * asks the use case for that building's units, and the callback shows a loader, a failure state,
 * or a new adapter. The search view filters whichever adapter is current. Tapping the building
 * pill hands off to the host's building switcher and clears the query.
 */
package ai.homebase.installer.ui.unit.fragment

import ai.homebase.auxiliary.ManagerPreferences
import ai.homebase.auxiliary.model.interfaces.ISpace
import ai.homebase.auxiliary.services.UserRoleService
import ai.homebase.auxiliary.ui.mappers.ToolbarMap
import ai.homebase.auxiliary.util.ApiResult
import ai.homebase.essential.services.KeyboardUtil
import ai.homebase.essential.ui.base.BaseFragment
import ai.homebase.essential.ui.base.BaseVM
import ai.homebase.essential.ui.map.FragmentNavMap
import ai.homebase.installer.R
import ai.homebase.installer.databinding.FragmentRoomListBinding
import ai.homebase.installer.di.getInstallerComponent
import ai.homebase.installer.network.response.GetBuildingUnitsResponse
import ai.homebase.installer.ui.nav.InstallerNav
import ai.homebase.installer.ui.unit.adapter.UnitListAdapter
import ai.homebase.installer.usecase.UCGetUnits

import android.os.Bundle

import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager

import javax.inject.Inject

class UnitListFragment : BaseFragment<BaseVM, FragmentRoomListBinding>() {

    @Inject
    lateinit var managerPreferences: ManagerPreferences

    @Inject
    lateinit var ucGetUnits: UCGetUnits

    @Inject
    lateinit var userRoleService: UserRoleService

    override fun setupDagger() {
        // The lateinit fields are filled here, so this must run before setup touches them or they
        // throw on access.
        getInstallerComponent().inject(this)
    }

    override fun getContentView(): Int {
        return R.layout.fragment_room_list
    }

    override fun getTAG(): String = TAG

    override fun setupUI() {
        self.swipeParent.setOnRefreshListener {
            // The swipe indicator is turned off at once, so only the empty-state loader shows
            // progress while setup reloads.
            self.swipeParent.isRefreshing = false
            setup()
        }

        self.pillFilter.setClickListener {
            (activity as? InstallerNav)?.onBuildingSwitcher()
            // Submitting an empty query fires onQueryTextChange, which resets a current adapter to
            // the unfiltered list.
            self.searchView.setQuery("", true)
        }
    }

    override fun updateParentSettings() {
        (activity as? ToolbarMap)?.setViewTitle(getString(R.string.select_a_room))
        (activity as? ToolbarMap)?.setOptionsMenu(0)
        (activity as? ToolbarMap)?.setNavigationIcon(R.drawable.homebase_navigation_back_black)

        // A full reload runs every time the host asks for parent settings, not only when the
        // fragment is first created.
        setup()
    }

    private fun setup() {
        // If there is no admin or no building for the stored id, setup returns quietly, and the
        // pill and the list keep what they showed before.
        val admin = userRoleService.getAdmin() ?: return

        val currentBuildingId = managerPreferences.currentBuilding
        val building = admin.getBuilding(currentBuildingId) ?: return

        self.pillFilter.setText(building.buildingName)

        ucGetUnits.getBuildingUnits(building.id, admin.id) { result ->
            when (result) {
                is ApiResult.InProgress -> {
                    renderInProgress()
                }

                is ApiResult.Failure -> {
                    renderFailure()
                }

                is ApiResult.Success<*> -> {
                    // A success carrying any value other than GetBuildingUnitsResponse is ignored,
                    // and the screen stays as the in-progress step left it.
                    val value = result.value
                    if (value is GetBuildingUnitsResponse) {
                        val getBuildingUnitsResponse = value
                        // Units come first, then spaces; for example, 3 units and 2 spaces give a
                        // 5-entry list in that order.
                        val units =
                            getBuildingUnitsResponse.units.plus(getBuildingUnitsResponse.spaces)
                        renderSuccess(units)
                    }
                }
            }
        }
    }

    private fun renderInProgress() {
        self.emptyState.showLoader()
        self.rvRooms.layoutManager?.scrollToPosition(0)
    }

    private fun renderFailure() {
        self.emptyState.hideLoader(true)
    }

    private fun renderSuccess(units: List<ISpace>?) {
        if (units == null) {
            renderFailure()
            return
        }

        // Admin and building are looked up again at callback time rather than taken from setup,
        // and if either is missing nothing is rendered.
        val admin = userRoleService.getAdmin() ?: return

        val currentBuildingId = managerPreferences.currentBuilding
        val building = admin.getBuilding(currentBuildingId) ?: return

        self.emptyState.hide()
        self.rvRooms.setLayoutManager(LinearLayoutManager(context))
        self.rvRooms.adapter =
            UnitListAdapter(building, units) {
                (activity as? FragmentNavMap)?.addFragment(
                    UnitInfoFragment.newInstance(it, units),
                    this@UnitListFragment, UnitInfoFragment.TAG
                )
            }.apply {
                // A new adapter starts filtered by the text already in the search box, so a
                // refresh keeps the user's search.
                applyFilter(self.searchView.query?.toString() ?: "")
            }

        // The listener fetches the adapter on every change instead of capturing one, and it is set
        // again on each success, so it always filters the newest list.
        self.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                activity?.let { KeyboardUtil.hide(it) }
                // Submitting only hides the keyboard, since filtering already happened on each
                // text change.
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                (self.rvRooms.adapter as? UnitListAdapter)?.applyFilter(
                    newText ?: ""
                )
                return true
            }
        })
    }

    override fun getViewModelClass(): Class<BaseVM> {
        return BaseVM::class.java
    }

    companion object {
        val TAG: String = UnitListFragment::class.java.simpleName

        fun newInstance(): UnitListFragment {
            val fragment = UnitListFragment()
            // The Bundle is empty, so this fragment reads no arguments.
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }
}
