/*
 * Loads the staff list through the use case into viewState and archives one user by calling the
 * people API directly. Archiving reports progress, success or failure through a caller callback,
 * and its subscription is added to the base class's compositeDisposable.
 */
package ai.homebase.app.manager.ui.people

import ai.homebase.app.manager.usecase.UCFetchPeople
import ai.homebase.auxiliary.model.ISimpleUser
import ai.homebase.auxiliary.model.SimpleStaff
import ai.homebase.auxiliary.network.api.PeopleAPI
import ai.homebase.auxiliary.util.ApiResult
import ai.homebase.auxiliary.util.DebugCallbackWrapper
import ai.homebase.essential.enums.UserType
import ai.homebase.essential.ui.base.BaseVM

import androidx.lifecycle.MutableLiveData

import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

import okhttp3.ResponseBody

class StaffVM @Inject constructor(
    private val peopleApi: PeopleAPI,
    private val ucFetchPeople: UCFetchPeople
) : BaseVM() {

    val viewState = MutableLiveData<ApiResult>()

    fun getStaff() {
        ucFetchPeople.getStaff { status ->
            viewState.value = status
        }
    }

    fun archiveStaffMember(user: ISimpleUser, status: (ApiResult) -> Unit) {
        // Staff members are archived as admins, everyone else as tenants
        val userType = if (user is SimpleStaff) UserType.Admin else UserType.Tenant
        val request = PeopleAPI.ArchiveUserRequest(user.id, userType.value)
        // InProgress is reported before the request is subscribed, so the caller can show loading
        // first.
        status(ApiResult.InProgress)
        // Results are observed on the main thread, so the status callbacks may update UI or
        // LiveData directly.
        compositeDisposable.add(peopleApi.archiveUser(request)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DebugCallbackWrapper<ResponseBody>() {
                override fun onSuccess(body: ResponseBody) {
                    super.onSuccess(body)
                    status(ApiResult.Success(body))
                }

                // The error body and code are not forwarded, so callers receive a bare Failure.
                override fun onFailure(errorBody: ResponseBody, code: Int) {
                    super.onFailure(errorBody, code)
                    status(ApiResult.Failure())
                }
            }))
    }
}
