package ai.homebase.auxiliary.network.api

import ai.homebase.auxiliary.network.response.UserResponse
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.GET

/**
 * The signed-in user, as the access token identifies it.
 */
interface UserRefreshApi {
    @GET("user")
    fun getUser(): Observable<Response<UserResponse>>
}
