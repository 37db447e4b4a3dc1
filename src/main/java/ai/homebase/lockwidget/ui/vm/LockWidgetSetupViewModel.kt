/*
 * Supplies the lock widget setup screen with the buildings a user can pick and the standalone
 * locks in one of them. Buildings come straight from the user's role. Locks are fetched through
 * the device service and reported through a status callback, first as in progress and then as
 * success with a WidgetLockList or as failure. The building id and name copied into each
 * WidgetLock are what the widget list factories later filter and group by.
 */
package ai.homebase.lockwidget.ui.vm

import ai.homebase.auxiliary.model.Building
import ai.homebase.auxiliary.model.DeviceType
import ai.homebase.auxiliary.model.Lock
import ai.homebase.auxiliary.model.widget.WidgetLock
import ai.homebase.auxiliary.model.widget.WidgetLockList
import ai.homebase.auxiliary.model.widget.WidgetLockType
import ai.homebase.auxiliary.network.api.DeviceService
import ai.homebase.auxiliary.network.response.GetUserDevicesResponseUnQualified
import ai.homebase.auxiliary.services.UserRoleService
import ai.homebase.auxiliary.util.ApiResult
import ai.homebase.auxiliary.util.CallbackWrapper
import ai.homebase.essential.enums.ActorType
import ai.homebase.essential.model.User
import ai.homebase.essential.ui.base.BaseVM

import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

class LockWidgetSetupViewModel @Inject constructor(
    private val deviceService: DeviceService,
    private val userRoleService: UserRoleService
) : BaseVM() {

    /**
     * Residents get at most one building, their tenant's, or an empty list if it has none; admins
     * get all of their buildings; a null user or any other actor type gets an empty list.
     */
    fun getUserCommunities(user: User?): List<Building> = when (user?.userType) {
        ActorType.Resident -> userRoleService.requireTenant().building?.let { listOf(it) } ?: emptyList()
        ActorType.Admin -> userRoleService.requireAdmin().getBuildings()
        else -> emptyList()
    }

    fun getUserLocks(
        user: User?,
        community: Building,
        status: (ApiResult) -> Unit
    ) {
        // A null user returns before any status is sent, so the caller gets no callback at all in
        // that case.
        if (user == null) return
        status(ApiResult.InProgress)
        // The subscription is held in the base view model's composite disposable, and results
        // arrive on the main thread, so the status callback can update the UI directly.
        compositeDisposable.add(
            deviceService.getUserDevicesUnqualified(user.id, user.userId, community.id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : CallbackWrapper<GetUserDevicesResponseUnQualified>() {
                    override fun onSuccess(body: GetUserDevicesResponseUnQualified) {
                        super.onSuccess(body)
                        status(
                            ApiResult.Success(
                                WidgetLockList(
                                    ArrayList(
                                        // Only standalone locks, i.e. those not attached to any hub
                                        body.devices.filter {
                                            it.deviceTypeId == DeviceType.Lock.deviceTypeId && it.hubs.isNullOrEmpty()
                                        }.map {
                                            val lock = it as Lock
                                            WidgetLock(
                                                lock.name,
                                                lock.serialNumber.value,
                                                lock.id,
                                                when {
                                                    // The Wi-Fi check has to come first because a
                                                    // Schlage Wi-Fi lock also meets the plain Schlage
                                                    // condition; every non-Schlage lock becomes Brivo.
                                                    lock.isSchlageLock && lock.isWifiLock -> WidgetLockType.SchlageWifi
                                                    lock.isSchlageLock -> WidgetLockType.Schlage
                                                    else -> WidgetLockType.Brivo
                                                },
                                                community.id,
                                                community.buildingName
                                            )
                                        }
                                    )
                                )
                            )
                        )
                    }

                    override fun onFailure() {
                        super.onFailure()
                        status(ApiResult.Failure())
                    }
                })
        )
    }
}
