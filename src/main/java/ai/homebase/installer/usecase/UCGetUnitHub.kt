/*
 * Loads the devices of a hub and reports them through the result callback as a List inside
 * ApiResult.Success, which UnitVM casts back to devices; failures carry no detail.
 */
package ai.homebase.installer.usecase

import ai.homebase.auxiliary.network.response.GetRoomHubResponse
import ai.homebase.auxiliary.util.ApiResult
import ai.homebase.auxiliary.util.CallbackWrapper
import ai.homebase.installer.network.InstallerAPI
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class UCGetUnitHub @Inject constructor(
    private val installApi: InstallerAPI
) {

    private val compositeDisposable = CompositeDisposable()

    fun getHubDevices(hubId: Int?, adminId: Int, result: (ApiResult) -> Unit) {
        // A null hub ends the call with Failure and sends no request, and InProgress is then never
        // sent.
        if (hubId == null) {
            return result(ApiResult.Failure())
        }

        compositeDisposable.add(
            installApi.getUnitDevices(hubId, adminId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : CallbackWrapper<GetRoomHubResponse>() {
                    override fun onSuccess(body: GetRoomHubResponse) {
                        super.onSuccess(body)
                        result(ApiResult.Success(body.hub.devices.toList()))
                    }

                    override fun onFailure() {
                        super.onFailure()

                        result(ApiResult.Failure())
                    }
                })
        )

        // InProgress is sent after the subscription is set up, unlike the use cases that report it
        // first.
        result(ApiResult.InProgress)
    }

}
