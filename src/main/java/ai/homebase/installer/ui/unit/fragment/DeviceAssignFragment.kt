/*
 * Offers two choices for a space: open the Telmetia lock install menu, or list the devices already
 * assigned to it. The space and the list of spaces come from the argument bundle written by
 * newInstance and are read lazily on first use. After Dagger fills the injected services,
 * updateParentSettings sets the host toolbar to the space name and its building, which it finds
 * among the admin's buildings.
 */
package ai.homebase.installer.ui.unit.fragment

import ai.homebase.auxiliary.model.interfaces.ISpace
import ai.homebase.auxiliary.services.UserRoleService
import ai.homebase.auxiliary.ui.mappers.ToolbarMap
import ai.homebase.essential.di.ApplicationManager
import ai.homebase.essential.ui.base.BaseFragment
import ai.homebase.essential.ui.base.BaseVM
import ai.homebase.essential.ui.map.FragmentNavMap
import ai.homebase.installer.R
import ai.homebase.installer.databinding.FragmentAssignSelectBinding
import ai.homebase.installer.di.getInstallerComponent
import ai.homebase.installer.ui.install.TelmetiaInstallShortcutMenuFragment
import android.os.Bundle
import javax.inject.Inject

class DeviceAssignFragment : BaseFragment<BaseVM, FragmentAssignSelectBinding>() {

    @Inject
    lateinit var appManager: ApplicationManager
    @Inject
    lateinit var userRoleService: UserRoleService

    /**
     * requireArguments throws if the fragment has no arguments, so create it through newInstance.
     */
    private val space: ISpace by lazy {
        requireArguments().get(UNIT_KEY) as ISpace
    }
    private val unitList: ArrayList<ISpace> by lazy {
        requireArguments().getParcelableArrayList<ISpace>(UNIT_LIST_KEY) as ArrayList<ISpace>
    }

    companion object {
        val TAG = DeviceAssignFragment::class.java.simpleName
        /**
         * The keys are prefixed with the class name so they do not clash with other bundle
         * entries.
         */
        private val UNIT_KEY = "$TAG:UNIT"
        private val UNIT_LIST_KEY = "$TAG:UNIT_LIST"

        fun newInstance(space: ISpace, unitList: ArrayList<ISpace>): DeviceAssignFragment {
            val fragment = DeviceAssignFragment()
            fragment.arguments = Bundle().apply {
                putParcelable(UNIT_KEY, space)
                putParcelableArrayList(UNIT_LIST_KEY, unitList)
            }
            return fragment
        }
    }

    /**
     * Fills the lateinit fields. Reading appManager or userRoleService before this runs throws.
     */
    override fun setupDagger() {
        getInstallerComponent(this).inject(this)
    }

    override fun getContentView() = R.layout.fragment_assign_select

    override fun getViewModelClass() = BaseVM::class.java

    override fun getTAG() = Companion.TAG

    override fun setupUI() {
        // Each action goes through the host activity. If the activity does not implement
        // FragmentNavMap, the tap does nothing.
        self.itemTelmetiaLock.setOnClickListener {
            TelmetiaInstallShortcutMenuFragment.newInstance(space).let { nextFragment ->
                (activity as? FragmentNavMap)?.startMenuFragment(nextFragment, nextFragment.getTAG())
            }
        }
        self.itemExistingDevices.setOnClickListener {
            // The whole unit list is passed on with the space, and this fragment is given to
            // addFragment as the one being left.
            DeviceListFragment.newInstance(space, unitList).let {
                (activity as? FragmentNavMap)?.addFragment(it, this@DeviceAssignFragment, DeviceListFragment.getTAG())
            }
        }
    }

    /**
     * Leaves the toolbar unchanged when there is no user or when no admin building has an id equal
     * to the space's building. Otherwise it sets the title and a subtitle built from the space
     * name and building name, and each toolbar call is skipped if the activity is not a
     * ToolbarMap.
     */
    override fun updateParentSettings() {
        if (appManager.user == null) return
        val building = userRoleService.admin?.buildings?.firstOrNull {
            it.id == space.spaceBuilding
        } ?: return
        (activity as? ToolbarMap)?.setViewTitle(getString(R.string.select_a_device),
            String.format(getString(R.string.formatted_str_comma_str), space.name, building.buildingName)
        )
        (activity as? ToolbarMap)?.setNavigationIcon(R.drawable.homebase_navigation_back_black)
        (activity as? ToolbarMap)?.setOptionsMenu(0)
    }
}
