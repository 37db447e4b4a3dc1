/*
 * Lets a manager edit a resident's name, email and phone and save the changes. newInstance puts
 * the tenant into the fragment arguments, and the lazy user property reads it back to fill the
 * form in setupUI. Pressing save sends the edited text to ResidentVM.updateResident, along with
 * the resident's id and birthday unchanged and the signed-in manager's id. The fragment reacts to
 * each ApiResult state in that callback by toggling the button spinner, showing a banner and, on
 * success, returning to the people list.
 */
package ai.homebase.app.manager.ui.people.fragment

import ai.homebase.app.manager.R
import ai.homebase.app.manager.databinding.FragmentEditResidentInfoBinding
import ai.homebase.app.manager.di.getManagerComponent
import ai.homebase.app.manager.ui.people.ResidentVM
import ai.homebase.auxiliary.extensions.android.getFragment
import ai.homebase.auxiliary.model.ISimpleUser
import ai.homebase.auxiliary.model.SimpleTenant
import ai.homebase.auxiliary.ui.mappers.SnackBarMap
import ai.homebase.auxiliary.util.ApiResult
import ai.homebase.essential.di.ApplicationManager
import ai.homebase.essential.ui.base.BaseFragment
import ai.homebase.essential.ui.map.FragmentNavMap
import android.os.Bundle
import javax.inject.Inject

class EditResidentInfoFragment : BaseFragment<ResidentVM, FragmentEditResidentInfoBinding>() {

    companion object {
        val TAG: String = EditResidentInfoFragment::class.java.simpleName
        /**
         * Prefixing with TAG keeps the argument key distinct from keys other fragments might put
         * in a Bundle.
         */
        private val USER_KEY = "$TAG:USER"
        fun newInstance(user: SimpleTenant) =
            EditResidentInfoFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(USER_KEY, user)
                }
            }
    }

    @Inject
    lateinit var appManager: ApplicationManager

    private val user by lazy {
        // requireNotNull throws if the fragment was built without newInstance, since then there
        // are no arguments to read from.
        requireNotNull(arguments).get(USER_KEY) as ISimpleUser
    }

    override fun setupDagger() {
        getManagerComponent().inject(this)
    }

    override fun getTAG(): String = TAG

    override fun setupViewModel(): Boolean {
        // The provider is scoped to this fragment, so this screen gets its own ResidentVM.
        viewModel = androidx.lifecycle.ViewModelProvider(this, getManagerComponent(this).viewModelFactory())[getViewModelClass()]
        return true
    }

    override fun setupUI() {
        self.avatar.setup(user.initials, user.imageLink)
        self.inputFirstName.setInputText(user.firstName)
        self.inputLastName.setInputText(user.lastName)
        self.inputEmail.setInputText(user.email)
        self.inputPhone.setInputText(user.phoneNumber)
        self.tvName.text = user.fullName
        self.buttonSave.setClickListener { onSaveClicked() }
    }

    private fun onSaveClicked() {
        viewModel.updateResident(
            user.id,
            self.inputFirstName.inputText,
            self.inputLastName.inputText,
            self.inputEmail.inputText,
            self.inputPhone.inputText,
            user.birthday,
            appManager.getUser()?.userId ?: -1
        ) {
            when (it) {
                is ApiResult.InProgress -> self.buttonSave.startLoading()
                is ApiResult.Failure -> {
                    self.buttonSave.stopLoading()
                    (activity as? SnackBarMap)?.displayTopBanner(getString(R.string.unable_to_update_user_try_again_later), true)
                }
                is ApiResult.Success<*> -> {
                    self.buttonSave.stopLoading()

                    // Refresh people list, display success message and return to the people list
                    (getFragment(PeopleFragment.TAG) as? PeopleFragment)?.refresh()
                    (activity as? SnackBarMap)?.displayTopBanner(getString(R.string.successfully_updated_user), false)
                    (activity as? FragmentNavMap)?.popBackStack(PeopleFragment.TAG, false)
                }
            }
        }
    }

    override fun getContentView(): Int = R.layout.fragment_edit_resident_info

    override fun getViewModelClass(): Class<ResidentVM> = ResidentVM::class.java
}
