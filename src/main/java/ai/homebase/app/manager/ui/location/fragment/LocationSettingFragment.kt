/*
 * Shows one building's address and lets the user open that building's community resources or
 * contact details in a LocationInfoFragment. The building arrives as a Parcelable in the fragment
 * arguments, put there by newInstance. It is read lazily the first time setupUI or
 * updateParentSettings touches it, so the fragment must be created through newInstance. Navigation
 * and toolbar changes go through the host activity, and each is skipped when the activity lacks
 * the matching interface.
 */
package ai.homebase.app.manager.ui.location.fragment

import ai.homebase.app.manager.R
import ai.homebase.app.manager.databinding.FragmentLocationSettingBinding
import ai.homebase.app.manager.di.managerComponent
import ai.homebase.auxiliary.enums.ResourceType
import ai.homebase.auxiliary.model.Building
import ai.homebase.auxiliary.ui.mappers.ToolbarMap
import ai.homebase.essential.ui.base.BaseFragment
import ai.homebase.essential.ui.base.BaseVM
import ai.homebase.essential.ui.map.FragmentNavMap
import android.os.Bundle

class LocationSettingFragment: BaseFragment<BaseVM, FragmentLocationSettingBinding>(){
    companion object {
        private const val TAG = "LocationSettingFragment"
        /**
         * The argument key is prefixed with TAG so it cannot collide with keys that other
         * fragments put in their bundles.
         */
        private val BUILDING_KEY = "${TAG}:BUILDING"
        fun getTAG() : String = TAG
        fun newInstance(building: Building) : LocationSettingFragment {
            val fragment = LocationSettingFragment()
            val bundle = Bundle()
            bundle.putParcelable(BUILDING_KEY, building)
            fragment.arguments = bundle
            return fragment
        }
    }
    /**
     * Access fails if arguments are null or hold no building under BUILDING_KEY.
     */
    private val building : Building by lazy {
        requireNotNull(arguments)[BUILDING_KEY] as Building
    }

    override fun setupDagger() {
        managerComponent.inject(this)
    }

    override fun getTAG(): String {
        return TAG
    }

    override fun setupUI() {
        // The argument order (address1, cityName, state, zip) must match the placeholder order in
        // the format string resource.
        self.tvAddress.text = String.format(getString(R.string.formatted_address_city_state_zip), building.address1, building.cityName, building.state, building.zip)
        // Both rows open the same screen for this building; only the ResourceType differs
        // (Community here, Contact below).
        self.liResources.setOnClickListener {
            (activity as? FragmentNavMap)?.addFragment(LocationInfoFragment.newInstance(building, ResourceType.Community), this, LocationInfoFragment.getTAG())
        }
        self.liContact.setOnClickListener {
            (activity as? FragmentNavMap)?.addFragment(LocationInfoFragment.newInstance(building, ResourceType.Contact), this, LocationInfoFragment.getTAG())
        }
    }

    /**
     * The title shows the building's name.
     */
    override fun updateParentSettings() {
        (activity as? ToolbarMap)?.setViewTitle(building.buildingName)
        (activity as? ToolbarMap)?.setNavigationIcon(R.drawable.homebase_navigation_back_black)
        (activity as? ToolbarMap)?.setOptionsMenu(0)
    }

    override fun getContentView(): Int {
        return R.layout.fragment_location_setting
    }

    override fun getViewModelClass(): Class<BaseVM> {
        return BaseVM::class.java
    }

}
