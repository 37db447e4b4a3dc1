/*
 * Fetches the Engage credentials for a user's id and reports the outcome through the status
 * callback: InProgress first, then Success with the CredentialResponse or a bare Failure, both on
 * the main thread. The subscriptions are held in a CompositeDisposable owned by this instance.
 */
package ai.homebase.installer.usecase

import ai.homebase.auxiliary.util.ApiResult
import ai.homebase.auxiliary.util.CallbackWrapper
import ai.homebase.essential.model.User
import ai.homebase.installer.network.InstallerAPI
import ai.homebase.installer.network.response.CredentialResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class UCGetServiceCredentials @Inject constructor(
    private val installApi: InstallerAPI
) {
    private val compositeDisposable = CompositeDisposable()

    fun getEngageCredentials(user: User, status: (ApiResult) -> Unit) {
        // This is sent before subscribing, so it always comes before the result.
        status(ApiResult.InProgress)
        compositeDisposable.add(
            installApi.getEngageCredential(user.userId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : CallbackWrapper<CredentialResponse>() {
                    override fun onSuccess(body: CredentialResponse) {
                        super.onSuccess(body)

                        status(ApiResult.Success(body))
                    }

                    override fun onFailure() {
                        super.onFailure()
                        status(ApiResult.Failure())
                    }
                })
        )
    }
}
