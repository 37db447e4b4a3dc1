/*
 * Lets the signed-in user change their password using three input fields and an optional
 * log-out-everywhere checkbox. The save click checks the new passwords locally, Base64-encodes all
 * three values, and posts them through the injected UserService for the current user's id. The Rx
 * subscription is kept in a CompositeDisposable that is cleared when the view is destroyed.
 * Results reach the hosting activity through SnackBarMap, FragmentNavMap or IEndSession.
 */
package ai.homebase.auxiliary.ui.user

import ai.homebase.auxiliary.R
import ai.homebase.auxiliary.databinding.FragmentPasswordResetBinding
import ai.homebase.auxiliary.extensions.android.getAuxComponent
import ai.homebase.auxiliary.network.api.UserService
import ai.homebase.auxiliary.network.response.EmptyResponse
import ai.homebase.auxiliary.ui.mappers.SnackBarMap
import ai.homebase.auxiliary.ui.mappers.ToolbarMap
import ai.homebase.auxiliary.util.APIError
import ai.homebase.auxiliary.util.CallbackWrapper
import ai.homebase.essential.interfaces.IEndSession
import ai.homebase.essential.ui.base.BaseFragment
import ai.homebase.essential.ui.base.BaseVM
import ai.homebase.essential.ui.base.getAppManager
import ai.homebase.essential.ui.map.FragmentNavMap
import ai.homebase.essential.util.Logger
import android.app.AlertDialog
import android.util.Base64
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class PasswordUpdateFragment : BaseFragment<BaseVM, FragmentPasswordResetBinding>() {

    @Inject
    lateinit var userApi: UserService

    /**
     * Holds the in-flight password request. Because onDestroyView uses clear rather than dispose,
     * the container stays usable if the view is recreated.
     */
    private val disposables = CompositeDisposable()

    /**
     * Fills the lateinit userApi field; reading userApi before this injection throws
     * UninitializedPropertyAccessException.
     */
    override fun setupDagger() =
        getAuxComponent().inject(this)

    override fun getContentView() = R.layout.fragment_password_reset

    override fun getTAG(): String = Companion.TAG

    override fun getViewModelClass(): Class<BaseVM> = BaseVM::class.java

    override fun setupUI() {
        // Tapping anywhere on the row flips the checkbox, whose state is read when Save is
        // pressed.
        self?.flLogoutAll?.setOnClickListener {
            self?.checkbox?.toggle()
        }
        self?.buttonSave?.setClickListener {
            // With no signed-in user id the click does nothing.
            getAppManager().user?.id?.let { id ->
                val currentPassword = self?.hbilCurrentPass?.getInputText()!!
                val newPassword = self?.hbilNewPass?.getInputText()!!
                val confirmNewPassword = self?.hbilConfirmPass?.getInputText()!!
                val logoutAllDevices = self?.checkbox?.isChecked!!
                // matches requires the whole string to fit the pattern, and the current password
                // is not checked against it.
                val regexPattern = Regex(getString(R.string.password_regex))

                // Constraints are checked before equality, so two differing but invalid passwords
                // produce the constraints banner rather than the mismatch one.
                if (regexPattern.matches(newPassword) && regexPattern.matches(confirmNewPassword)) {

                    if (newPassword != confirmNewPassword) {
                        (activity as? SnackBarMap)?.displayTopBanner(getString(R.string.new_passwords_must_match), true)
                        return@setClickListener
                    }

                    // Each value is UTF-8 encoded, then Base64-encoded without line breaks; for
                    // example "abc" becomes "YWJj".
                    val request = UserService.PostUserPasswordChangeRequest(
                        currentPassword.toByteArray().let {
                            Base64.encodeToString(it, Base64.NO_WRAP)
                        },
                        newPassword.toByteArray().let {
                            Base64.encodeToString(it, Base64.NO_WRAP)
                        },
                        confirmNewPassword.toByteArray().let {
                            Base64.encodeToString(it, Base64.NO_WRAP)
                        },
                        logoutAllDevices
                    )

                    // Callbacks touch views and string resources, so they are observed on the main
                    // thread.
                    userApi.postUserPasswordChange(id, request)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe { disposables.add(it) }
                        .subscribeWith(object : CallbackWrapper<EmptyResponse>() {
                            override fun onSuccess() {
                                (activity as? SnackBarMap)?.displayTopBanner(getString(R.string.password_successfully_updated), false)

                                // Either the user confirms a forced logout or the fragment returns
                                // to the previous screen.
                                if (logoutAllDevices) {
                                    // The dialog's only action logs out, and requireActivity is
                                    // cast directly to IEndSession, so the host must implement it
                                    // or the cast throws.
                                    AlertDialog.Builder(
                                        context,
                                        R.style.Homebase_Theme_AlertDialog
                                    ).setMessage(getString(R.string.change_password_logout_dialog_message))
                                        .setPositiveButton(getString(R.string.okay)) { _, _ ->
                                            // Logout
                                            (requireActivity() as IEndSession).doLogout()
                                        }.create().show()

                                } else {
                                    // Leave this Screen
                                    (activity as? FragmentNavMap)?.popBackStack()
                                }
                            }

                            // Shows the error's message, falling back to the generic retry text
                            // when the message is null or empty.
                            override fun onFailure(error: APIError) {
                                super.onFailure(error)
                                Logger.logObjectAsError(error)
                                (activity as? SnackBarMap)
                                    ?.displayTopBanner(error.message.takeIf { !it.isNullOrEmpty() }
                                        ?: getString(R.string.oops_try_again), true)
                            }

                        })
                } else {
                    (activity as? SnackBarMap)
                        ?.displayTopBanner(getString(R.string.password_must_meet_constraints), true)
                }
            }
        }
    }

    override fun onDestroyView() {
        // Disposes any pending request so its callbacks never reach this view after it is gone.
        disposables.clear()
        super.onDestroyView()
    }

    /**
     * Sets a blank title, a back arrow and no elevation; each step is skipped when the host is not
     * a ToolbarMap.
     */
    override fun updateParentSettings() {
        (activity as? ToolbarMap)?.setViewTitle("")
        (activity as? ToolbarMap)?.setNavigationIcon(ai.homebase.essential.R.drawable.ic_nav_back)
        (activity as? ToolbarMap)?.hideToolbarElevation()
    }

    companion object {
        val TAG = "PasswordUpdateFragment"

        fun newInstance() = PasswordUpdateFragment()
    }
}
