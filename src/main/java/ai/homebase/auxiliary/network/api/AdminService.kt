/*
 * Declares the Retrofit endpoints for admin-side calls: listing a building's shared and non-shared
 * devices, fetching admin data with a token, and uploading a profile image. Every method returns
 * an RxJava Observable of the raw Retrofit Response, so callers check status codes themselves.
 */
package ai.homebase.auxiliary.network.api

import ai.homebase.auxiliary.network.response.EmptyResponse
import ai.homebase.auxiliary.network.response.GetAdminResponse
import ai.homebase.auxiliary.network.response.GetBuildingDevicesResponse
import com.google.gson.annotations.SerializedName
import io.reactivex.Observable
import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface AdminService {

    /**
     * The building id fills the path and admin_id becomes a query parameter. For example, 7 and 3
     * request building/7/devices?admin_id=3.
     */
    @GET("building/{buildingId}/devices")
    fun getSharedBuildingDevices(@Path("buildingId") buildingId: Int,
                                 @Query("admin_id") adminId: Int):
            Observable<Response<GetBuildingDevicesResponse>>

    /**
     * This takes the same parameters and response type as the shared listing, but the path selects
     * the building's non-shared locks.
     */
    @GET("devices/building/{buildingId}/locks/non-shared")
    fun getNonSharedBuildingDevices(@Path("buildingId") buildingId: Int,
                                    @Query("admin_id") adminId: Int):
            Observable<Response<GetBuildingDevicesResponse>>

    @POST("admin/{userId}")
    fun postGetAdmin(@Path("userId") userId: Int,
                     @Body requestBody: PostGetAdminRequest):
            Observable<Response<GetAdminResponse>>

    /**
     * Gson sends this as the JSON body of postGetAdmin under the snake_case keys given.
     */
    data class PostGetAdminRequest(
        @SerializedName("admin_id") val adminId: Int,
        @SerializedName("access_token") val accessToken: String
    )

    /**
     * The admin id and the image go as separate multipart parts.
     */
    @Multipart
    @POST("admin/{userId}/updateImage")
    fun postProfileImage(@Path("userId") userId: Int,
                         @Part("admin_id") adminId: Int,
                         @Part image: MultipartBody.Part
    ):
            Observable<Response<EmptyResponse>>

    companion object {
    }
}
