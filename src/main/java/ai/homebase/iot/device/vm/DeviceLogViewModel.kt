/*
 * Fetches one device's log for a user and reports the request's progress through a callback of
 * ApiResult values. Residents ask for logs starting at their lease start date through
 * getDeviceLogs, while every other user type goes through getAdminDeviceLogs without a date. The
 * response is observed on the Android main thread, and its subscription goes into
 * compositeDisposable from BaseVM so it ends together with the view model.
 */
package ai.homebase.iot.device.vm

import ai.homebase.auxiliary.model.Device
import ai.homebase.auxiliary.network.api.DeviceService
import ai.homebase.auxiliary.network.response.GetDeviceLogResponse
import ai.homebase.auxiliary.services.UserRoleService
import ai.homebase.auxiliary.util.ApiResult
import ai.homebase.auxiliary.util.CallbackWrapper
import ai.homebase.auxiliary.util.DateFormatUtil
import ai.homebase.essential.enums.ActorType
import ai.homebase.essential.model.User
import ai.homebase.essential.ui.base.BaseVM
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class DeviceLogViewModel @Inject constructor(
    val deviceService: DeviceService,
    val userRoleService: UserRoleService
) : BaseVM() {

    /**
     * The status callback hears InProgress followed by exactly one Success or Failure, except for
     * a null user, where status is never called.
     */
    fun getLogs(
        user: User?,
        device: Device,
        status: (ApiResult) -> Unit
    ) {
        if (user == null) {
            return
        }

        // call stays null only for a resident without a lease, and the null check below relies on
        // that.
        val call = when(user.userType) {
            ActorType.Resident -> {
                // Residents only see logs from the start of their current lease
                val lease = userRoleService.requireTenant().unit.lease
                // A resident with no lease gets no request. InProgress below is still reported,
                // and Failure follows it.
                if (lease == null) {
                    null
                } else {
                    deviceService.getDeviceLogs(device.id, user.userId, DateFormatUtil.getYearMonthDay(lease.startDate))
                }
            }
            else -> deviceService.getAdminDeviceLogs(device.id, user.userId)
        }

        status(ApiResult.InProgress)
        if (call == null) {
            status(ApiResult.Failure())
            return
        }
        // call is non-null here after the early return, so the safe calls never skip the
        // subscription.
        call?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeWith(object : CallbackWrapper<GetDeviceLogResponse>(){
                override fun onSuccess(body: GetDeviceLogResponse) {
                    status(ApiResult.Success(body))
                }
                override fun onFailure() {
                    status(ApiResult.Failure())
                }
                // Errors and failures both become a plain Failure, so callers can't tell a thrown
                // exception from a failed response.
                override fun onError(e: Throwable) {
                    status(ApiResult.Failure())
                }
            })
            ?.let {
                compositeDisposable.add(it)
            }
    }
}
