/*
 * Declares the Retrofit endpoints the installer flow uses to read buildings, units, hubs and
 * Telmetia account credentials, and to create Telmetia devices or attach and detach devices on
 * hubs. Each method returns an RxJava Observable wrapping a Retrofit Response, so a non-2xx status
 * arrives as a Response to inspect rather than as an error, while transport failures still reach
 * onError. Every call carries the admin_id query parameter. Parsed bodies are BaseResponse
 * subclasses mapped through @SerializedName keys, except device creation, which returns the raw
 * ResponseBody.
 */
package ai.homebase.installer.network

import ai.homebase.auxiliary.network.response.GetBuildingDevicesResponse
import ai.homebase.auxiliary.network.response.GetRoomHubResponse
import ai.homebase.installer.network.response.CredentialResponse
import ai.homebase.installer.network.response.GetBuildingUnitsResponse
import ai.homebase.installer.network.response.GetUnitResponse
import ai.homebase.installer.network.response.PutDeviceHubResponse

import com.google.gson.annotations.SerializedName

import io.reactivex.Observable

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface InstallerAPI {

    /**
     * admin_id is sent twice, here as a query parameter and inside CreateTelmetiaRequest; callers
     * fill each separately.
     */
    @POST("device/telmetia")
    fun postCreateTelmetiaDevice(
        @Body requestBody: CreateTelmetiaRequest,
        @Query("admin_id") adminId: Int
    ): Observable<Response<ResponseBody>>

    /**
     * Device ids travel as strings in the path while hub ids are integers; the affected device
     * comes back in PutDeviceHubResponse.
     */
    @PUT("device/{deviceId}/attach/{hubId}")
    fun putAttachDeviceToHub(
        @Path("deviceId") deviceId: String,
        @Path("hubId") hubId: Int,
        @Query("admin_id") adminId: Int
    ): Observable<Response<PutDeviceHubResponse>>

    /**
     * Same path shape, parameters and response type as the attach call, with detach in place of
     * attach.
     */
    @PUT("device/{deviceId}/detach/{hubId}")
    fun putDetachDeviceToHub(
        @Path("deviceId") deviceId: String,
        @Path("hubId") hubId: Int,
        @Query("admin_id") adminId: Int
    ): Observable<Response<PutDeviceHubResponse>>

    @GET("unit/{unitId}")
    fun getUnitById(
        @Path("unitId") unitId: Int,
        @Query("admin_id") adminId: Int
    ): Observable<Response<GetUnitResponse>>

    @GET("installer/building/{buildingId}/installable/all")
    fun getBuildingUnits(
        @Path("buildingId") buildingId: Int,
        @Query("admin_id") adminId: Int
    ): Observable<Response<GetBuildingUnitsResponse>>

    @GET("building/{buildingId}/devices/unqualified")
    fun getBuildingDevices(
        @Path("buildingId") buildingId: Int,
        @Query("admin_id") adminId: Int
    ): Observable<Response<GetBuildingDevicesResponse>>

    @GET("installer/hub/{hubId}/devices/qualified")
    fun getUnitDevices(
        @Path("hubId") hubId: Int,
        @Query("admin_id") adminId: Int
    ): Observable<Response<GetRoomHubResponse>>


    @GET("installation/telmetia/account")
    fun getEngageCredential(
        @Query("admin_id") adminId: Int
    ): Observable<Response<CredentialResponse>>



    data class CreateTelmetiaRequest(
        @SerializedName("serial_number")
        val serialNumber: String,
        @SerializedName("hub_id")
        val hubId: Int,
        @SerializedName("lock_type_id")
        val lockTypeId: String,
        @SerializedName("admin_id")
        val adminId: Int,
        @SerializedName("name")
        val deviceName: String
    )
}
