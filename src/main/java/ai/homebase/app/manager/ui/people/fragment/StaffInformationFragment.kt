/*
 * Shows a read-only profile of one tenant or staff user and, when the viewer is a super admin,
 * lets them archive that user. newInstance puts the user into the arguments Bundle, and the lazy
 * user property reads it back when setupUI and updateParentSettings first use it. Archiving uses
 * the StaffVM owned by the PeopleFragment found by tag, then reloads that fragment's staff and
 * archived lists and pops back. Both view models are built with the injected factory, so
 * setupDagger must run before staffVm or archiveVm is first read, or the lateinit access throws.
 */
package ai.homebase.app.manager.ui.people.fragment

import ai.homebase.app.manager.R
import ai.homebase.app.manager.databinding.FragmentPeopleStaffInformationBinding
import ai.homebase.app.manager.di.getManagerComponent
import ai.homebase.app.manager.ui.people.ArchivedVM
import ai.homebase.app.manager.ui.people.StaffVM
import ai.homebase.auxiliary.extensions.android.getFragment
import ai.homebase.auxiliary.extensions.formatRawPhoneNumber
import ai.homebase.auxiliary.model.Admin
import ai.homebase.auxiliary.model.ISimpleUser
import ai.homebase.auxiliary.model.SimpleStaff
import ai.homebase.auxiliary.model.SimpleTenant
import ai.homebase.auxiliary.ui.mappers.ToolbarMap
import ai.homebase.auxiliary.util.DateFormatUtil
import ai.homebase.essential.ui.base.BaseFragment
import ai.homebase.essential.ui.base.BaseVM
import ai.homebase.essential.ui.base.appManager
import ai.homebase.essential.ui.map.FragmentNavMap
import ai.homebase.view.ext.gone
import ai.homebase.view.ext.visible
import android.app.AlertDialog
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject

class StaffInformationFragment : BaseFragment<BaseVM, FragmentPeopleStaffInformationBinding>() {

    companion object {
        val TAG = StaffInformationFragment::class.java.simpleName
        val USER_KEY = "$TAG:USER"

        fun newInstance(user: ISimpleUser): StaffInformationFragment {

            val fragment = StaffInformationFragment()
            val bundle = Bundle()

            // The type checks smart-cast user to a Parcelable type so putParcelable accepts it; no
            // other ISimpleUser type is written under USER_KEY.
            when (user) {
                is SimpleTenant -> { bundle.putParcelable(USER_KEY, user) }
                is SimpleStaff -> { bundle.putParcelable(USER_KEY, user) }
            }

            fragment.arguments = bundle
            return fragment
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun setupDagger() {
        getManagerComponent().inject(this)
    }

    override fun getTAG(): String = TAG

    /**
     * The value is read once and cached. requireNotNull throws IllegalArgumentException if the
     * fragment has no arguments.
     */
    val user: ISimpleUser by lazy { requireNotNull(arguments)[USER_KEY] as ISimpleUser }

    override fun setupUI() {
        self.tvName.text = user.fullName
        self.avatar.setup(user.initials, user.imageLink)
        self.itemName.setSecondaryText(user.fullName)
        self.itemEmail.setSecondaryText(user.email)
        // A missing phone number passes null to setSecondaryText rather than a formatted string.
        self.itemPhone.setSecondaryText(user.phoneNumber?.formatRawPhoneNumber())
        self.itemDateAdded.setSecondaryText(DateFormatUtil.getMonthDayYear(user.createdAt))
        self.itemLastActive.setSecondaryText(DateFormatUtil.getMonthDayYear(user.updatedAt))

        // setup archive button, shown only to super admins
        appManager.user?.let { appUser ->
            val typedUser = appUser.typedUser
            // The check is that superAdmin is non-null, not that it is true. If appManager.user is
            // null, neither branch runs and the archive views keep their layout visibility.
            if (typedUser is Admin && typedUser.superAdmin != null) {
                self.labelOptions.visible()
                self.itemArchive.visible()
                self.itemArchive.setOnClickListener {

                    AlertDialog.Builder(context)
                        .setMessage(
                            String.format(
                                getString(R.string.formatted_are_you_sure_you_want_to_archive_str),
                                user.fullName
                            )
                        )
                        .setPositiveButton(R.string.yes) { _, _ ->
                            staffVm?.archiveStaffMember(user) { status ->
                                staffVm?.getStaff()
                                // Both reloads and the back navigation run on every callback,
                                // because the status value is not read.
                                archiveVm?.getArchived()
                                (activity as? FragmentNavMap)?.popBackStack()
                            }
                        }
                        .setNegativeButton(R.string.cancel, null)
                        .show()
                }

            } else {
                // Every other signed-in user type gets the options label and the archive row
                // hidden.
                self.labelOptions.gone()
                self.itemArchive.gone()
            }
        }
    }

    /**
     * A ViewModelProvider scoped to PeopleFragment returns that fragment's existing StaffVM, so
     * its list sees the reload. If the tag lookup fails this is null, the lazy caches that null,
     * and the archive call is skipped.
     */
    val staffVm: StaffVM? by lazy {
        getFragment(PeopleFragment.TAG)?.let { fragment ->
            ViewModelProvider(fragment, viewModelFactory).get(StaffVM::class.java)
        }
    }

    val archiveVm: ArchivedVM? by lazy {
        getFragment(PeopleFragment.TAG)?.let { fragment ->
            ViewModelProvider(fragment, viewModelFactory).get(ArchivedVM::class.java)
        }
    }

    override fun updateParentSettings() {
        // The local copy reads the lazy property once for the toolbar calls below.
        val user = user
        (activity as? ToolbarMap)?.setViewTitle(user.fullName)
        (activity as? ToolbarMap)?.setNavigationIcon(R.drawable.homebase_navigation_back_black)
        (activity as? ToolbarMap)?.setOptionsMenu(0)
    }

    /**
     * This fragment works through the shared StaffVM and ArchivedVM, so its own view model class
     * is just BaseVM.
     */
    override fun getViewModelClass(): Class<BaseVM> = BaseVM::class.java
    override fun getContentView(): Int = R.layout.fragment_people_staff_information
}
