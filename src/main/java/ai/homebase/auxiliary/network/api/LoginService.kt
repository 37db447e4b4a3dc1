package ai.homebase.auxiliary.network.api

import ai.homebase.auxiliary.network.response.AuthenticateUserResponse2
import ai.homebase.auxiliary.network.response.UserResponse
import ai.homebase.essential.model.SessionToken
import com.google.gson.annotations.SerializedName
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Sign-in and tokens. Bound on the "Login" (no token), "Base" (access token) and "AuthRefresh"
 * (refresh token) Retrofits.
 */
interface LoginService {

    /**
     * Signs in; the password is Base64 of its UTF-8 bytes.
     */
    @POST("user/authenticate")
    fun postUserAuthenticate(
        @Body requestBody: PostUserAuthRequest
    ): Observable<Response<AuthenticateUserResponse2>>

    /**
     * Exchanges the refresh token sent as Bearer (AuthRefresh client) for a new access token.
     */
    @POST("user/authenticate/refresh")
    suspend fun postUserAuthenticateRefresh(): Response<SessionToken>

    @POST("signup/confirm/user/{userId}/information")
    fun postSignUpInfo(
        @Path("userId") userId: String,
        @Body requestBody: SignUpInfoRequest
    ): Observable<Response<UserResponse>>

    data class PostUserAuthRequest(
        @SerializedName("email") val email: String,
        @SerializedName("password") val password: String,
        @SerializedName("user_type") val userType: String,
        @SerializedName("device_name") val deviceName: String
    )

    data class SignUpInfoRequest(
        @SerializedName("first_name") val firstName: String,
        @SerializedName("last_name") val lastName: String,
        @SerializedName("phone_number") val phone: String
    )
}
