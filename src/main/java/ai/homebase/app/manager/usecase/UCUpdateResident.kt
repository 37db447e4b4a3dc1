/*
 * Sends a resident's edited details to PeopleAPI as a PUT for the given tenant, and reports
 * InProgress and then Success or Failure on the main thread through the status callback.
 */
package ai.homebase.app.manager.usecase

import ai.homebase.auxiliary.network.api.PeopleAPI
import ai.homebase.auxiliary.util.ApiResult
import ai.homebase.auxiliary.util.DebugCallbackWrapper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import okhttp3.ResponseBody

class UCUpdateResident @Inject constructor(private val peopleApi: PeopleAPI) {

    private val compositeDisposable = CompositeDisposable()

    fun updateResident(tenantId: Int, firstName: String, lastName: String, email: String, phone: String, birthday: String?, adminId: Int, status: ((ApiResult)-> Unit)) {
        // The request is built from the arguments as given, including a null birthday, before
        // anything is reported.
        val body = PeopleAPI.UpdateResidentInfoRequest(firstName, lastName, email, phone, birthday, adminId)
        status(ApiResult.InProgress)

        compositeDisposable.add(
            peopleApi.putUpdateResidentInformation(tenantId, body)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DebugCallbackWrapper<ResponseBody>() {
                override fun onSuccess(body: ResponseBody) {
                    // string() reads the response to its end and closes it, and the text is
                    // discarded, so the body passed on in Success has already been consumed.
                    body.string()
                    super.onSuccess(body)
                    status(ApiResult.Success(body))
                }

                override fun onFailure(errorBody: ResponseBody, code: Int) {
                    errorBody.string()
                    super.onFailure(errorBody, code)
                    status(ApiResult.Failure())
                }
            })
        )
    }
}
