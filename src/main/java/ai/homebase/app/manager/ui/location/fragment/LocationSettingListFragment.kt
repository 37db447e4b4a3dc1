/*
 * Lists the buildings of the admin returned by the injected UserRoleService in a vertical
 * RecyclerView. Tapping a building pushes a LocationSettingFragment for it, tagged with that
 * fragment's TAG. setupDagger must inject userRoleService before setupUI reads it, or the lateinit
 * access throws.
 */
package ai.homebase.app.manager.ui.location.fragment

import ai.homebase.app.manager.R
import ai.homebase.app.manager.databinding.FragmentLocationSettingListBinding
import ai.homebase.app.manager.di.managerComponent
import ai.homebase.app.manager.ui.location.adapter.LocationSettingAdapter
import ai.homebase.auxiliary.services.UserRoleService
import ai.homebase.auxiliary.ui.mappers.ToolbarMap
import ai.homebase.essential.ui.base.BaseFragment
import ai.homebase.essential.ui.base.BaseVM
import ai.homebase.essential.ui.map.FragmentNavMap
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject

class LocationSettingListFragment: BaseFragment<BaseVM, FragmentLocationSettingListBinding>(){
    companion object {
        const val TAG = "LocationSettingListFragment"
        fun getTAG() : String = TAG
        fun newInstance() : LocationSettingListFragment{
            return LocationSettingListFragment()
        }
    }

    @Inject
    lateinit var userRoleService : UserRoleService

    override fun setupDagger() {
        managerComponent.inject(this)
    }

    override fun getTAG(): String {
        return TAG
    }

    override fun setupUI() {
        // With no admin the method returns before the RecyclerView gets a layout manager or
        // adapter, so the list stays empty.
        val admin = userRoleService.getAdmin() ?: return

        val buildings = admin.buildings
        self.rvPeople.layoutManager = LinearLayoutManager(context)
        // The adapter's click callback receives the tapped Building; the labelled this passes the
        // list fragment as the one the new fragment is added from.
        self.rvPeople.adapter = LocationSettingAdapter(buildings) {
            (activity as? FragmentNavMap)?.addFragment(LocationSettingFragment.newInstance(it), this@LocationSettingListFragment, LocationSettingFragment.getTAG())
        }
    }

    /**
     * The title is a fixed string resource and does not depend on the admin's buildings.
     */
    override fun updateParentSettings() {
        (activity as? ToolbarMap)?.setViewTitle(getString(R.string.location_settings))
        (activity as? ToolbarMap)?.setNavigationIcon(R.drawable.homebase_navigation_back_black)
        (activity as? ToolbarMap)?.setOptionsMenu(0)
    }

    override fun getContentView(): Int {
        return R.layout.fragment_location_setting_list
    }

    override fun getViewModelClass(): Class<BaseVM> {
        return BaseVM::class.java
    }

}
