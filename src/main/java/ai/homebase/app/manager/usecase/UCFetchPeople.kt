/*
 * Wraps the people endpoints of PeopleAPI for residents, a single resident, staff and archived
 * staff, and reports each call's outcome through a status callback supplied by the caller. Every
 * method first reports InProgress synchronously, then subscribes, and later reports Success with a
 * payload or Failure; these later callbacks arrive on the Android main thread. Each subscription
 * is added to one CompositeDisposable held by the instance, so all requests started from one
 * instance share it. The calls are independent of each other and need no order.
 */
package ai.homebase.app.manager.usecase

import ai.homebase.auxiliary.model.Resident
import ai.homebase.auxiliary.network.api.PeopleAPI
import ai.homebase.auxiliary.network.response.GetPeopleArchivedStaffResponse
import ai.homebase.auxiliary.network.response.GetPeopleResidentsResponse
import ai.homebase.auxiliary.network.response.GetPeopleStaffResponse
import ai.homebase.auxiliary.util.APIError
import ai.homebase.auxiliary.util.ApiResult
import ai.homebase.auxiliary.util.CallbackWrapper
import android.annotation.SuppressLint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class UCFetchPeople @Inject constructor(private val peopleAPI: PeopleAPI) {

    private val compositeDisposable = CompositeDisposable()

    fun getResidents(status: ((ApiResult)-> Unit)) {
        // InProgress goes out before the request is subscribed, so a caller can show a loading
        // state before any Success or Failure arrives.
        status(ApiResult.InProgress)
        compositeDisposable.add(
            peopleAPI.getResidents()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : CallbackWrapper<GetPeopleResidentsResponse>() {
                override fun onSuccess(body: GetPeopleResidentsResponse) {
                    super.onSuccess(body)
                    // Only the tenants list is passed on, not the whole response, and the
                    // wrapper's own success handling runs before the caller is notified.
                    status(ApiResult.Success(body.tenants))
                }

                override fun onFailure(error: APIError) {
                    super.onFailure(error)
                    // Failure carries no details of the APIError; only the wrapper receives the
                    // error, through super.
                    status(ApiResult.Failure())
                }
            })
        )
    }
    fun getResident(userId : Int, status: ((ApiResult)-> Unit)) {
        status(ApiResult.InProgress)
        compositeDisposable.add(
            peopleAPI.getResidentInformation(userId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : CallbackWrapper<Resident>() {
                    override fun onSuccess(body: Resident) {
                        super.onSuccess(body)
                        // Unlike the list calls, the whole Resident returned for userId is the
                        // payload.
                        status(ApiResult.Success(body))
                    }

                    override fun onFailure(error: APIError) {
                        super.onFailure(error)
                        status(ApiResult.Failure())
                    }
                })
        )
    }

    @SuppressLint("CheckResult")
    fun getStaff(status: ((ApiResult) -> Unit)) {
        status(ApiResult.InProgress)
        compositeDisposable.add(
        peopleAPI.getStaff()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : CallbackWrapper<GetPeopleStaffResponse>() {
                override fun onSuccess(body: GetPeopleStaffResponse) {
                    super.onSuccess(body)
                    // Only the admins list of the response is delivered.
                    status(ApiResult.Success(body.admins))
                }

                override fun onFailure() {
                    super.onFailure()
                    status(ApiResult.Failure())
                }
            })
        )
    }
    @SuppressLint("CheckResult")
    fun getArchived(status: ((ApiResult) -> Unit)) {
        status(ApiResult.InProgress)
        compositeDisposable.add(
        peopleAPI.getArchivedStaff()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : CallbackWrapper<GetPeopleArchivedStaffResponse>() {
                override fun onSuccess(body: GetPeopleArchivedStaffResponse) {
                    super.onSuccess(body)
                    // Copy the archive date onto each staff member's user
                    for(archivedStaffWrapper in body.archived) {
                        // An empty archived list skips the loop and still yields Success with that
                        // empty list, and any archivedAt already set on the user is overwritten.
                        archivedStaffWrapper.staff.user.archivedAt = archivedStaffWrapper.staff.archivedAt
                    }
                    status(ApiResult.Success(body.archived))
                }

                override fun onFailure() {
                    super.onFailure()
                    status(ApiResult.Failure())
                }
            })
        )
    }
}
