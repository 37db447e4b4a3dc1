/*
 * Declares Retrofit calls for the signed-in user's account: password change, email change and its
 * verification status, and listing and ending sessions. The password and email calls carry the
 * user id as a path segment, while the session calls have none. Most calls return RxJava
 * Observables of Response, so the caller subscribes and checks the HTTP status. deleteSession is a
 * suspend function and has to be called from a coroutine.
 */
package ai.homebase.auxiliary.network.api

import ai.homebase.auxiliary.network.response.EmptyResponse
import ai.homebase.auxiliary.network.response.GetUserPendingEmailStatus
import ai.homebase.auxiliary.network.response.UserSessionResponse
import ai.homebase.essential.network.BaseResponse
import com.google.gson.annotations.SerializedName
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * Account settings of the signed-in user: password, email and sessions.
 */
interface UserService {

    @POST("user/{userId}/password")
    fun postUserPasswordChange(
        @Path("userId") userId: String,
        @Body requestBody: PostUserPasswordChangeRequest
    ): Observable<Response<EmptyResponse>>

    @PUT("user/{userId}/email")
    fun putUserEmailUpdate(
        @Path("userId") userId: String,
        @Body requestBody: UserEmailUpdateRequest
    ): Observable<Response<EmptyResponse>>

    @GET("user/{userId}/email/verification")
    fun getUserEmailVerificationStatus(
        @Path("userId") userId: String
    ): Observable<Response<GetUserPendingEmailStatus>>

    @GET("user/sessions")
    fun getSessions(): Observable<Response<UserSessionResponse>>

    /**
     * Ends all sessions in one request; its body is read as a BaseResponse, not as an
     * EmptyResponse like the other deletions.
     */
    @DELETE("user/sessions")
    fun deleteAllSessions(): Observable<Response<BaseResponse>>

    @DELETE("user/sessions/{sessionId}")
    suspend fun deleteSession(@Path("sessionId") sessionId: String): Response<EmptyResponse>

    /**
     * Passwords are Base64 of their UTF-8 bytes.
     */
    data class PostUserPasswordChangeRequest(
        @SerializedName("current_password") val currentPassword: String,
        @SerializedName("new_password") val newPassword: String,
        @SerializedName("confirm_new_password") val confirmNewPassword: String,
        @SerializedName("logout_all_devices") val logoutAllDevices: Boolean
    )

    /**
     * The new address travels together with the account password in one body.
     */
    data class UserEmailUpdateRequest(
        @SerializedName("email") val email: String,
        @SerializedName("password") val password: String
    )
}
