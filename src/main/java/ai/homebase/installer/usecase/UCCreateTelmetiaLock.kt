/*
 * Registers a lock device on a hub by posting a CreateTelmetiaRequest built from the given serial
 * number, hub, lock type, admin and name. The caller's status callback gets InProgress before the
 * request is sent, then one Success carrying the raw response body or one Failure. Both outcomes
 * also log the body as JSON. Each subscription is kept in this instance's own CompositeDisposable.
 */
package ai.homebase.installer.usecase

import ai.homebase.auxiliary.util.ApiResult
import ai.homebase.auxiliary.util.DebugCallbackWrapper
import ai.homebase.essential.util.Logger
import ai.homebase.installer.network.InstallerAPI
import com.google.gson.Gson
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import okhttp3.ResponseBody

class UCCreateTelmetiaLock @Inject constructor(
    private val installApi: InstallerAPI
) {

    private val compositeDisposable = CompositeDisposable()

    fun postCreateTelmetiaLock(
        serialNumber: String,
        hubId: Int,
        lockTypeId: String,
        adminId: Int,
        deviceName: String,
        status: (ApiResult) -> Unit
    ) {
        val request = InstallerAPI.CreateTelmetiaRequest(
            serialNumber,
            hubId,
            lockTypeId,
            adminId,
            deviceName
        )

        // InProgress is reported before subscribing, so the caller sees it ahead of any result.
        status(ApiResult.InProgress)
        compositeDisposable.add(
            installApi.postCreateTelmetiaDevice(request, adminId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DebugCallbackWrapper<ResponseBody>() {
                    override fun onSuccess(body: ResponseBody) {
                        super.onSuccess(body)
                        Logger.error(Gson().toJson(body, ResponseBody::class.java))

                        status(ApiResult.Success(body))
                    }

                    // The HTTP code goes only to the base wrapper, and callers get a plain Failure
                    // without it.
                    override fun onFailure(errorBody: ResponseBody, code: Int) {
                        super.onFailure(errorBody, code)
                        Logger.error(Gson().toJson(errorBody, ResponseBody::class.java))

                        status(ApiResult.Failure())
                    }
                })
        )
    }
}
