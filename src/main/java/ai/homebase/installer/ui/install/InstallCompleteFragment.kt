/*
 * Shows the confirmation screen after a device is added to a unit, naming that unit in its texts
 * and offering ways back to earlier install screens. The unit arrives as a Parcelable in the
 * arguments bundle built by newInstance. It is read lazily on first use in setupUI. Each choice
 * pops the back stack to a fragment tag through the hosting activity, and the toolbar's menu and
 * navigation icon are set to 0 while this screen shows.
 */
package ai.homebase.installer.ui.install

import ai.homebase.auxiliary.model.interfaces.ISpace
import ai.homebase.auxiliary.ui.mappers.ToolbarMap
import ai.homebase.essential.ui.base.BaseFragment
import ai.homebase.essential.ui.base.BaseVM
import ai.homebase.essential.ui.map.FragmentNavMap
import ai.homebase.installer.R
import ai.homebase.installer.databinding.FragmentInstallCompleteBinding
import ai.homebase.installer.di.getInstallerComponent
import ai.homebase.installer.ui.unit.fragment.DeviceAssignFragment
import ai.homebase.installer.ui.unit.fragment.UnitInfoFragment
import ai.homebase.installer.ui.unit.fragment.UnitListFragment
import ai.homebase.view.ext.gone

import android.os.Bundle
import android.os.Parcelable

class InstallCompleteFragment : BaseFragment<BaseVM, FragmentInstallCompleteBinding>() {

    override fun setupDagger() = getInstallerComponent().inject(this)

    override fun getContentView() = R.layout.fragment_install_complete

    override fun getTAG() = InstallCompleteFragment.TAG

    private val space: ISpace by lazy {
        // Throws if the fragment was created without arguments. The stored value must be the
        // ISpace put there by newInstance.
        requireArguments().get(UNIT_KEY) as ISpace
    }

    override fun setupUI() = self.run {
        tvCompleteDescription.text = String.format(
            getString(R.string.formatted_your_device_has_been_added_to_unit_str),
            space.name
        )
        itemAddAnother.setTextSecondary(
            String.format(
                getString(R.string.formatted_add_another_device_to_unit_str),
                space.name
            )
        )
        itemFinish.setTextSecondary(
            String.format(
                getString(R.string.formatted_see_completed_devices_in_unit_str),
                space.name
            )
        )
        itemTest.gone()
        itemTest.setOnClickListener {

        }
        // Add another returns to DeviceAssignFragment, finish goes to UnitInfoFragment and rooms
        // goes to UnitListFragment. If the activity does not implement FragmentNavMap, the click
        // does nothing.
        itemAddAnother.setOnClickListener {
            (activity as? FragmentNavMap)?.popBackStack(
                DeviceAssignFragment.TAG,
                false
            )
        }

        itemFinish.setOnClickListener {
            (activity as? FragmentNavMap)?.popBackStack(
                UnitInfoFragment.TAG,
                false
            )
        }
        itemRooms.setOnClickListener {
            (activity as? FragmentNavMap)?.popBackStack(
                UnitListFragment.TAG,
                false
            )
        }
    }

    override fun updateParentSettings() {
        super.updateParentSettings()
        (activity as? ToolbarMap)?.setOptionsMenu(0)
        (activity as? ToolbarMap)?.setNavigationIcon(0)
    }

    override fun onChildBackPress() {
    }

    override fun getViewModelClass() = BaseVM::class.java

    companion object {
        val TAG: String = InstallCompleteFragment::class.java.simpleName
        /**
         * The key is prefixed with the class's simple name, giving InstallCompleteFragment:UNIT.
         */
        private val UNIT_KEY = "${TAG}:UNIT"

        fun newInstance(space: ISpace) =
            InstallCompleteFragment().apply {
                arguments = Bundle().apply {
                    // The cast throws ClassCastException when the given ISpace implementation is
                    // not Parcelable.
                    putParcelable(UNIT_KEY, space as Parcelable)
                }
            }
    }
}
