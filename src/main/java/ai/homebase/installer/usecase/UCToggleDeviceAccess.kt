/*
 * Attaches a device to a hub or detaches it, for the given user, through the installer API, and
 * reports each stage through the status callback. The callback gets InProgress first, then either
 * Success carrying the response's device or Failure. Responses are observed on the Android main
 * thread, and each subscription is added to the instance's composite disposable.
 */
package ai.homebase.installer.usecase

import ai.homebase.auxiliary.model.Device
import ai.homebase.auxiliary.util.ApiResult
import ai.homebase.auxiliary.util.CallbackWrapper
import ai.homebase.essential.model.User
import ai.homebase.essential.util.Logger
import ai.homebase.installer.network.InstallerAPI
import ai.homebase.installer.network.response.PutDeviceHubResponse
import com.google.gson.Gson
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class UCToggleDeviceAccess @Inject constructor(private val installApi: InstallerAPI) {
    private val compositeDisposable = CompositeDisposable()
    fun toggleDeviceAccess(
        user: User,
        device: Device,
        hubId: Int,
        isAttach: Boolean,
        status: (ApiResult) -> Unit
    ) {
        // isAttach picks the endpoint; both take the same device id, hub id and user id.
        val observable =
            if (isAttach) installApi.putAttachDeviceToHub(device.id, hubId, user.userId) else installApi.putDetachDeviceToHub(
                device.id,
                hubId,
                user.userId
            )
        // Reported before the request subscription is made.
        status.invoke(ApiResult.InProgress)
        compositeDisposable.add(
            observable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : CallbackWrapper<PutDeviceHubResponse>() {
                    // Calls super first, so the wrapper's own handling runs before the callback.
                    override fun onSuccess(body: PutDeviceHubResponse) {
                        super.onSuccess(body)
                        // Serializes the whole response to JSON for the log.
                        Logger.error(Gson().toJson(body, PutDeviceHubResponse::class.java))
                        status.invoke(ApiResult.Success(body.device))
                    }

                    override fun onFailure() {
                        super.onFailure()
                        status.invoke(ApiResult.Failure())
                    }
                })
        )
    }
}
