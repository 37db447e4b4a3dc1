/*
 * Shows read-only details of an archived staff member. newInstance puts the user and the person
 * who archived them into the fragment arguments as Parcelables, and the lazy properties read them
 * back on first use. setupUI fills the profile rows, the archived-at and archived-by rows and a
 * formatted message from those two users. It also decides the enable button from the app user held
 * by ApplicationManager. updateParentSettings sets the hosting activity's toolbar title to the
 * user's name when the activity implements ToolbarMap. setupUI needs setupDagger to have run
 * first, or reading the lateinit appManager throws.
 */
package ai.homebase.app.manager.ui.people.fragment

import ai.homebase.app.manager.R
import ai.homebase.app.manager.databinding.FragmentPeopleArchivedStaffInformationBinding
import ai.homebase.app.manager.di.getManagerComponent
import ai.homebase.app.manager.ui.people.ArchivedVM
import ai.homebase.app.manager.ui.people.StaffVM
import ai.homebase.auxiliary.extensions.formatRawPhoneNumber
import ai.homebase.auxiliary.extensions.android.getFragment
import ai.homebase.auxiliary.model.Admin
import ai.homebase.auxiliary.model.ISimpleUser
import ai.homebase.auxiliary.model.SimpleStaff
import ai.homebase.auxiliary.ui.mappers.ToolbarMap
import ai.homebase.auxiliary.util.DateFormatUtil
import ai.homebase.essential.di.ApplicationManager
import ai.homebase.essential.ui.base.BaseFragment
import ai.homebase.essential.ui.base.BaseVM
import ai.homebase.view.ext.gone
import android.app.AlertDialog
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject

class ArchivedStaffInformationFragment :
    BaseFragment<BaseVM, FragmentPeopleArchivedStaffInformationBinding>() {

    @Inject
    lateinit var appManager: ApplicationManager

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Needs the arguments set by newInstance: a missing bundle makes requireNotNull throw
     * IllegalArgumentException, and a missing or wrongly typed entry fails the cast.
     */
    private val user by lazy {
        requireNotNull(arguments).get(USER_KEY) as ISimpleUser
    }

    private val archiver by lazy {
        requireNotNull(arguments).get(ARCHIVED_KEY) as ISimpleUser
    }

    /**
     * Both view models are scoped to the fragment found under PeopleFragment.TAG, so they are the
     * same instances that fragment holds; each is null when getFragment finds nothing for that
     * tag.
     */
    private val staffVm by lazy {
        getFragment(PeopleFragment.TAG)?.let {
            ViewModelProvider(it, viewModelFactory)[StaffVM::class.java]
        }
    }

    private val archiveVm by lazy {
        getFragment(PeopleFragment.TAG)?.let {
            ViewModelProvider(it, viewModelFactory)[ArchivedVM::class.java]
        }
    }

    override fun setupDagger() {
        getManagerComponent().inject(this)
    }

    override fun getTAG() = TAG

    override fun setupUI() {
        self.tvName.text = user.fullName
        self.avatar.setup(user.initials, user.imageLink)
        self.itemName.setSecondaryText(user.fullName)
        self.itemEmail.setSecondaryText(user.email)
        self.itemPhone.setSecondaryText(user.phoneNumber?.formatRawPhoneNumber())
        self.itemDateAdded.setSecondaryText(DateFormatUtil.getMonthDayYear(user.createdAt))
        self.itemLastActive.setSecondaryText(DateFormatUtil.getMonthDayYear(user.updatedAt))

        // The Elvis expression hides the archived-at row only when archivedAt is null; the rows
        // below are still filled in either case.
        user.archivedAt ?: self.itemArchivedAt.gone()

        val archivedAt = DateFormatUtil.getMonthDayYear(user.archivedAt)
        val archivedBy = archiver.fullName
        self.itemArchivedAt.setSecondaryText(archivedAt)
        self.itemArchivedBy.setSecondaryText(archivedBy)
        // The format string receives the formatted archive date first and the archiver's full name
        // second.
        self.tvArchivedByMessage.text = String.format(
            getString(R.string.formatted_user_archived_message),
            archivedAt,
            archivedBy
        )

        val appUser = appManager.getUser()

        // When getUser returns null the whole block is skipped, and buttonEnable keeps the
        // visibility set in the layout.
        appUser?.run {
            val typedAppUser = typedUser
            // Only an Admin whose superAdmin is non-null gets the confirmation dialog attached to
            // buttonEnable; the button is hidden in both branches.
            if (typedAppUser is Admin && typedAppUser.superAdmin != null) {
                self.buttonEnable.gone()
                self.buttonEnable.setClickListener {
                    // The dialog message names the archived user, and Cancel closes it without a
                    // listener.
                    val builder = AlertDialog.Builder(context)
                    builder.setMessage(
                        String.format(
                            getString(R.string.formatted_are_you_sure_you_want_to_archive_str),
                            user.fullName
                        )
                    )
                        .setPositiveButton(R.string.yes) { _, _ ->

                        }
                        .setNegativeButton(R.string.cancel, null)
                        .show()
                }
            } else {
                self.buttonEnable.gone()
            }
        }
    }

    override fun updateParentSettings() {
        val user = user

        (activity as? ToolbarMap)?.apply {
            setViewTitle(user.fullName)
            setNavigationIcon(R.drawable.homebase_navigation_back_black)
            setOptionsMenu(0)
        }
    }

    override fun getContentView() = R.layout.fragment_people_archived_staff_information

    override fun getViewModelClass() = BaseVM::class.java

    companion object {
        val TAG: String = ArchivedStaffInformationFragment::class.java.simpleName
        val USER_KEY = "$TAG:USER"
        val ARCHIVED_KEY = "$TAG:ARCHIVED_BY"

        /**
         * Both arguments must be SimpleStaff instances, because the bundle stores them as
         * Parcelables; any other ISimpleUser throws ClassCastException here.
         */
        fun newInstance(user: ISimpleUser, archivedBy: ISimpleUser): ArchivedStaffInformationFragment {
            val f = ArchivedStaffInformationFragment()
            val args = Bundle()
            args.putParcelable(USER_KEY, user as SimpleStaff)
            args.putParcelable(ARCHIVED_KEY, archivedBy as SimpleStaff)
            f.arguments = args
            return f
        }
    }
}
