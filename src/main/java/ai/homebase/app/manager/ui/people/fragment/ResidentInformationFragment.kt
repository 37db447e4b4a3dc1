/*
 * Shows a read-only profile of a user passed in through the fragment arguments, filling the name,
 * avatar, contact and date rows straight from that user in setupUI. It then asks ResidentVM for
 * the full resident record by id. Only when the result is a success holding a Resident does it
 * fill the current-stay section and animate it into view. Instances should come from newInstance,
 * because the lazy user property reads the argument that newInstance stores. The edit pill opens
 * EditResidentInfoFragment through the host activity, but only when that activity implements
 * FragmentNavMap.
 */
package ai.homebase.app.manager.ui.people.fragment

import ai.homebase.app.manager.R
import ai.homebase.app.manager.databinding.FragmentPeopleResidentInformationBinding
import ai.homebase.app.manager.di.getManagerComponent
import ai.homebase.app.manager.ui.people.ResidentVM
import ai.homebase.auxiliary.extensions.formatRawPhoneNumber
import ai.homebase.auxiliary.model.ISimpleUser
import ai.homebase.auxiliary.model.Resident
import ai.homebase.auxiliary.model.SimpleStaff
import ai.homebase.auxiliary.model.SimpleTenant
import ai.homebase.auxiliary.ui.mappers.ToolbarMap
import ai.homebase.auxiliary.util.ApiResult
import ai.homebase.auxiliary.util.DateFormatUtil
import ai.homebase.essential.ui.base.BaseFragment
import ai.homebase.essential.ui.map.FragmentNavMap
import ai.homebase.view.services.ConstraintAnimationUtil

import android.os.Bundle
import android.view.View

class ResidentInformationFragment : BaseFragment<ResidentVM, FragmentPeopleResidentInformationBinding>() {

    /**
     * Resolved on first access. It throws when the fragment has no arguments, and the cast fails
     * when the stored value is absent or is not an ISimpleUser.
     */
    private val user by lazy { requireNotNull(arguments).get(USER_KEY) as ISimpleUser }

    override fun setupDagger() {
        getManagerComponent(this).inject(this)
    }

    override fun getTAG(): String = TAG

    override fun setupViewModel(): Boolean {
        // The ViewModel is scoped to this fragment and built with the factory from the manager
        // component.
        viewModel = androidx.lifecycle.ViewModelProvider(this, getManagerComponent(this).viewModelFactory())[getViewModelClass()]
        return true
    }

    override fun setupUI() {
        self.tvName.text = user.fullName

        self.avatar.setup(user.initials, user.imageLink)

        self.itemName.secondaryText = user.fullName
        self.itemEmail.secondaryText = user.email
        self.itemPhone.secondaryText = user.phoneNumber?.formatRawPhoneNumber()
        self.itemDateAdded.secondaryText = DateFormatUtil.getMonthDayYear(user.createdAt)
        self.itemLastActive.secondaryText = DateFormatUtil.getMonthDayYear(user.updatedAt)

        self.pillEdit.setClickListener {
            val fragment = EditResidentInfoFragment.newInstance(user as SimpleTenant)
            (activity as? FragmentNavMap)?.addFragment(fragment, EditResidentInfoFragment.TAG)
        }

        // Failed results, or success values that are not a Resident, leave the current-stay
        // section untouched.
        viewModel.getResident(user.id) { status ->
            if (status is ApiResult.Success<*>)
                (status.value as? Resident)?.let { setupCurrentStay(it) }
        }
    }

    /**
     * Each toolbar change is applied only when the host activity implements ToolbarMap; the
     * options menu is set to 0.
     */
    override fun updateParentSettings() {
        val user = user
        (activity as? ToolbarMap)?.setViewTitle(user.fullName)
        (activity as? ToolbarMap)?.setNavigationIcon(R.drawable.homebase_navigation_back_black)
        (activity as? ToolbarMap)?.setOptionsMenu(0)
    }

    private fun setupCurrentStay(resident: Resident) {
        // Only the first building is shown; when there are none, an empty name is formatted in.
        val buildingName = resident.buildings.firstOrNull()?.buildingName ?: ""
        val unitNumber = resident.unit.unitNumber
        self.tvUnitBuilding.text = getString(R.string.formatted_str_comma_str).format(unitNumber, buildingName)
        val residents = resident.currentLease.leaseMembers
        val startDate = resident.currentLease.formattedStartDate
        val endDate = resident.currentLease.formattedEndDate
        self.tvRoommates.text = residents
        self.tvLeaseInfo.text = getString(R.string.formatted_str_dash_str).format(startDate, endDate)

        // Runs after all the stay fields are filled, so the wrapper never appears with stale or
        // empty text.
        ConstraintAnimationUtil(self.clParent).setVisibility(self.clCurrentStayWrapper.id, View.VISIBLE).apply()
    }

    override fun getContentView(): Int = R.layout.fragment_people_resident_information

    override fun getViewModelClass(): Class<ResidentVM> = ResidentVM::class.java

    companion object {
        val TAG: String = ResidentInformationFragment::class.java.simpleName
        /**
         * Built from the class's simple name, for example "ResidentInformationFragment:USER".
         */
        val USER_KEY = TAG + ":USER"

        fun newInstance(user: ISimpleUser): ResidentInformationFragment {
            return ResidentInformationFragment().apply {
                arguments = Bundle().apply {
                    // Each branch smart-casts the user so putParcelable accepts it; any other
                    // ISimpleUser leaves the bundle empty, and reading user later then fails.
                    if (user is SimpleTenant) putParcelable(USER_KEY, user)
                    else if (user is SimpleStaff) putParcelable(USER_KEY, user)
                }
            }
        }
    }
}
