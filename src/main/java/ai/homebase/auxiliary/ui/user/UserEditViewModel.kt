/*
 * Validates and submits two profile edits for a user. An e-mail change reports through
 * updateState: it becomes Updating when the request starts and Success, Error or ErrorApi when it
 * ends, and checkUpdateTimeout can turn a still-Updating state into Error. A phone change reports
 * through a callback the caller passes in instead. Both requests are held in the
 * compositeDisposable from BaseVM, and both deliver their results on the Android main thread.
 */
package ai.homebase.auxiliary.ui.user

import ai.homebase.auxiliary.R
import ai.homebase.auxiliary.extensions.b64EncodeToString
import ai.homebase.auxiliary.network.api.LoginService
import ai.homebase.auxiliary.network.api.UserService
import ai.homebase.auxiliary.network.response.EmptyResponse
import ai.homebase.auxiliary.network.response.UserResponse
import ai.homebase.auxiliary.util.APIError
import ai.homebase.auxiliary.util.ApiResult
import ai.homebase.auxiliary.util.CallbackWrapper
import ai.homebase.essential.model.User
import ai.homebase.essential.ui.base.BaseVM
import android.util.Base64
import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import javax.inject.Named

/**
 * ViewModel for editing the user's e-mail and phone number
 */
class UserEditViewModel @Inject constructor(
    private val userService: UserService,
    @Named("Base") private val loginApi: LoginService,

    ) : BaseVM() {

    sealed class UpdateInfoState {
        object Updating : UpdateInfoState()
        /**
         * Error carries a string resource, used for checks made here and for a blank server
         * message; ErrorApi carries the server's own text as-is.
         */
        class Error(@StringRes val messageId: Int) : UpdateInfoState()
        class ErrorApi(val message: String) : UpdateInfoState()
        object Success : UpdateInfoState()
    }

    /**
     * Written with .value, which LiveData allows only on the main thread, so saveEmail and
     * checkUpdateTimeout must be called there.
     */
    val updateState = MutableLiveData<UpdateInfoState>()

    fun saveEmail(
        user: User?,
        newEmail: String,
        newEmailConfirm: String,
        password: String
    ) {
        // Checks stop at the first failure: missing user, then mismatched addresses, then empty
        // password. The address form is never checked, so two equal empty strings pass.
        if (user == null) {
            updateState.value =
                UpdateInfoState.Error(R.string.something_went_wrong_try_again)
            return
        }
        if (newEmail != newEmailConfirm) {
            updateState.value =
                UpdateInfoState.Error(R.string.message_error_emails_must_match)
            return
        }
        if (password.isEmpty()) {
            updateState.value =
                UpdateInfoState.Error(R.string.all_fields_required)
            return
        }
        val userId = user.id
        // Set before the request so that checkUpdateTimeout, which acts only on Updating, can
        // catch a request with no answer.
        updateState.value = UpdateInfoState.Updating
        // The password is sent only in this encoded form; the NO_WRAP flag keeps line breaks out
        // of the output.
        val encryptedPassword = password.b64EncodeToString(Base64.NO_WRAP)
        val request = UserService.UserEmailUpdateRequest(
            email = newEmail,
            password = encryptedPassword,
        )
        compositeDisposable.add(
            userService.putUserEmailUpdate(userId, request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : CallbackWrapper<EmptyResponse>() {
                    override fun onSuccess() {
                        super.onSuccess()
                        updateState.value = UpdateInfoState.Success
                    }

                    override fun onFailure(error: APIError) {
                        super.onFailure(error)
                        val message = error.message
                        // For example, an APIError whose message is "" becomes Error with the
                        // generic resource, while any other text reaches the screen through
                        // ErrorApi.
                        updateState.value =
                            if (message.isNullOrEmpty())
                                UpdateInfoState.Error(R.string.something_went_wrong_try_again)
                            else
                                UpdateInfoState.ErrorApi(message)
                    }
                })
        )

    }

    /**
     * Called by the screen a while after Save is tapped. An e-mail update still Updating by then
     * is reported as failed, so the screen stops waiting; the request itself is not cancelled and
     * a later answer still posts its own state.
     */
    fun checkUpdateTimeout() {
        if (updateState.value == UpdateInfoState.Updating) {
            updateState.value = UpdateInfoState.Error(R.string.something_went_wrong_try_again)
        }
    }

    /**
     * Every outcome goes to result, and failed checks call it synchronously before any request. On
     * success the request carries the user's current first and last names with the new phone.
     */
    fun savePhone(
        user: User?,
        newPhone: String,
        newPhoneConfirm: String,
        result: (ApiResult) -> Unit
    ) {
        if (user == null) {
            result(ApiResult.Failure())
            return
        }
        // Length counts every character, separators included: "555-123-45" has 10 and passes. This
        // runs before the match check, so a short number that also mismatches reports the length
        // message.
        if (newPhone.length < 10) {
            result(ApiResult.Failure(R.string.message_error_phone_must_be_length))
            return
        }
        if (newPhone != newPhoneConfirm) {
            result(ApiResult.Failure(R.string.message_error_phone_must_match))
            return
        }
        result(ApiResult.InProgress)
        val request = LoginService.SignUpInfoRequest(
            firstName = user.typedUser.firstName,
            lastName = user.typedUser.lastName,
            phone = newPhone,
        )
        compositeDisposable.add(
            loginApi.postSignUpInfo(user.id, request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : CallbackWrapper<UserResponse>() {
                    override fun onSuccess(response: UserResponse) {
                        super.onSuccess(response)
                        result(ApiResult.Success(response))
                    }

                    // Every failure maps to one generic message; unlike saveEmail, no server text
                    // is shown.
                    override fun onFailure() {
                        super.onFailure()
                        result(ApiResult.Failure(R.string.something_went_wrong))
                    }
                })
        )
    }
}
