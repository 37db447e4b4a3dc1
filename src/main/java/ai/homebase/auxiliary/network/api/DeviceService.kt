/*
 * Declares the Retrofit endpoints for reading and controlling a user's devices: device details and
 * lists, activity logs, lights, locks, climate units, washers, dryers and refrigerators. Each
 * method only describes an HTTP call, with the device id placed in the URL path and a tenant or
 * admin id sent as a query parameter or inside a request body. Every call returns an RxJava
 * Observable of a Retrofit Response, so callers get non-2xx replies as a Response to inspect and
 * see only transport or parsing failures as errors.
 */
package ai.homebase.auxiliary.network.api

import ai.homebase.auxiliary.network.response.EmptyResponse
import ai.homebase.auxiliary.network.response.GetDeviceByIdResponse
import ai.homebase.auxiliary.network.response.GetDeviceLogResponse
import ai.homebase.auxiliary.network.response.GetLockFobsResponse
import ai.homebase.auxiliary.network.response.GetUserDevicesResponse
import ai.homebase.auxiliary.network.response.GetUserDevicesResponseUnQualified
import ai.homebase.auxiliary.network.response.PostAppliancePowerOff
import ai.homebase.auxiliary.network.response.PostClimateResponse
import ai.homebase.auxiliary.network.response.PostDryerCycleResponse
import ai.homebase.auxiliary.network.response.PostLightColorResponse
import ai.homebase.auxiliary.network.response.PostLightStatusResponse
import ai.homebase.auxiliary.network.response.PostLockResponse
import ai.homebase.auxiliary.network.response.PostRefrigeratorPowerSaverModeResponse
import ai.homebase.auxiliary.network.response.PostRefrigeratorTemperatureResponse
import ai.homebase.auxiliary.network.response.PostWashingMachineMode
import ai.homebase.common.network.UserRequest
import ai.homebase.essential.network.BaseResponse

import io.reactivex.Observable

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface DeviceService {

    /**
     * Sends the id as the admin_id query parameter even though the Kotlin parameter is named
     * queryTenantID.
     */
    @GET("devices/{deviceId}")
    fun getDeviceById(@Path("deviceId") deviceId: String,
                      @Query("admin_id") queryTenantID: Int)
            : Observable<Response<GetDeviceByIdResponse>>

    /**
     * Calls the same URL as getDeviceById but sends the id as tenant_id instead of admin_id.
     */
    @GET("devices/{deviceId}")
    fun getDeviceByIdTenant(@Path("deviceId") deviceId: String,
                            @Query("tenant_id") queryTenantID: Int)
            : Observable<Response<GetDeviceByIdResponse>>

    /**
     * Light off and on share the same UserRequest body and PostLightStatusResponse type and differ
     * only in the final path segment.
     */
    @POST("light/{lightId}/off")
    fun postLightOff(@Path("lightId") deviceId: String, @Body userRequest: UserRequest)
            : Observable<Response<PostLightStatusResponse>>

    @POST("light/{lightId}/on")
    fun postLightOn(@Path("lightId") deviceId: String, @Body userRequest: UserRequest)
            : Observable<Response<PostLightStatusResponse>>

    /**
     * The LightColorRequest body carries hue, saturation, brightness and intensity along with the
     * tenant id.
     */
    @POST("light/{lightId}/color")
    fun postLightColor(@Path("lightId") deviceId: String, @Body lightColorRequest: LightColorRequest)
            : Observable<Response<PostLightColorResponse>>


    /**
     * Qualified and unqualified device lists use separate paths and separate response types.
     */
    @GET("user/{userId}/devices/qualified")
    fun getUserDevices(@Path("userId") userId: String,
                       @Query("tenant_id") queryTenantID: Int)
            : Observable<Response<GetUserDevicesResponse>>

    /**
     * When buildingId is left at its default of null, Retrofit omits the filter[building_id][]
     * query parameter and the list is not filtered by building.
     */
    @GET("user/{userId}/devices/unqualified")
    fun getUserDevicesUnqualified(
            @Path("userId") userId: String,
            @Query("tenant_id") queryTenantID: Int,
            @Query("filter[building_id][]") buildingId: Int? = null)
            : Observable<Response<GetUserDevicesResponseUnQualified>>

    /**
     * Fobs are looked up with an admin_id, not a tenant id.
     */
    @GET("lock/{deviceId}/fobs")
    fun getLockFobs(@Path("deviceId") deviceId: String,
                    @Query("admin_id") queryAdminId: Int)
            : Observable<Response<GetLockFobsResponse>>

    @POST("lock/{lockId}/lock")
    fun postLock(@Path("lockId") lockId: String, @Body tenantRequest: UserRequest)
            : Observable<Response<PostLockResponse>>

    /**
     * Unlock parses its reply as EmptyResponse, while lock parses PostLockResponse.
     */
    @POST("lock/{lockId}/unlock")
    fun postUnlock(@Path("lockId") lockId: String, @Body tenantRequest: UserRequest)
            : Observable<Response<EmptyResponse>>

    /**
     * occurred_on_min is passed through as the caller's string without formatting, so the caller
     * must supply the format the server expects.
     */
    @GET("logs/device/{deviceId}")
    fun getDeviceLogs(@Path("deviceId") deviceId: String,
                     @Query("tenant_id") queryTenantID: Int,
                     @Query("occurred_on_min") queryOccurredOnMin: String)
            : Observable<Response<GetDeviceLogResponse>>

    /**
     * The admin log variant uses the extra admin path segment, sends admin_id, and takes no lower
     * time bound.
     */
    @GET("logs/device/{deviceId}/admin")
    fun getAdminDeviceLogs(@Path("deviceId") deviceId: String,
                      @Query("admin_id") queryTenantID: Int)
            : Observable<Response<GetDeviceLogResponse>>

    /**
     * Fan speed goes under the ac path, while the cool goal, heat goal and mode go under
     * thermostat; all four send a ClimateRequest and parse a PostClimateResponse.
     */
    @POST("ac/{deviceId}/fanspeed")
    fun postClimateFanSpeed(@Path("deviceId") deviceId: String, @Body climateRequest: ClimateRequest): Observable<Response<PostClimateResponse>>

    @POST("thermostat/{deviceId}/goal/cool")
    fun postClimateCoolGoal(@Path("deviceId") deviceId: String, @Body climateRequest: ClimateRequest): Observable<Response<PostClimateResponse>>

    @POST("thermostat/{deviceId}/goal/heat")
    fun postClimateHeatGoal(@Path("deviceId") deviceId: String, @Body climateRequest: ClimateRequest): Observable<Response<PostClimateResponse>>

    @POST("thermostat/{deviceId}/mode")
    fun postClimateMode(@Path("deviceId") deviceId: String, @Body climateRequest: ClimateRequest): Observable<Response<PostClimateResponse>>

    /**
     * This is the only PUT here, and it uses the singular device path rather than the devices path
     * used by the lookups.
     */
    @PUT("device/{deviceId}/name")
    fun putDeviceName(@Path("deviceId") deviceId: String, @Body deviceNameRequest: DeviceNameRequest)
            : Observable<Response<BaseResponse>>

    /**
     * Washer power-off sends a plain UserRequest, while start and stop send a
     * WashingMachineModuleRequest and parse PostWashingMachineMode.
     */
    @POST("washer/{deviceId}/off")
    fun postWashingMachinePowerOff(@Path("deviceId") deviceId: String, @Body userRequest: UserRequest)
            : Observable<Response<PostAppliancePowerOff>>

    @POST("washer/{deviceId}/start")
    fun postWashingMachineStart(@Path("deviceId") deviceId: String, @Body washingMachineRequest: WashingMachineModuleRequest)
            : Observable<Response<PostWashingMachineMode>>

    @POST("washer/{deviceId}/stop")
    fun postWashingMachineStop(@Path("deviceId") deviceId: String, @Body washingMachineRequest: WashingMachineModuleRequest)
            : Observable<Response<PostWashingMachineMode>>

    /**
     * All three dryer calls send UserRequest, so no cycle settings travel with start or stop.
     */
    @POST("dryer/{deviceId}/off")
    fun postDryerPowerOff(@Path("deviceId") deviceId: String, @Body userRequest: UserRequest)
            : Observable<Response<PostAppliancePowerOff>>

    @POST("dryer/{deviceId}/start")
    fun postDryerStart(@Path("deviceId") deviceId: String, @Body userRequest: UserRequest)
            : Observable<Response<PostDryerCycleResponse>>

    @POST("dryer/{deviceId}/stop")
    fun postDryerStop(@Path("deviceId") deviceId: String, @Body userRequest: UserRequest)
            : Observable<Response<PostDryerCycleResponse>>

    /**
     * Power-saver mode and temperature use different request bodies and response types on the same
     * refrigerator path prefix.
     */
    @POST("refrigerator/{deviceId}/powersave")
    fun postRefrigeratorPowerSaverMode(@Path("deviceId") deviceId: String, @Body refrigeratorRequest: RefrigeratorPowerSaverRequest)
            : Observable<Response<PostRefrigeratorPowerSaverModeResponse>>

    @POST("refrigerator/{deviceId}/temperature")
    fun postRefrigeratorModuleTemperature(@Path("deviceId") deviceId: String, @Body refrigeratorRequest: RefrigeratorTemperatureRequest)
            : Observable<Response<PostRefrigeratorTemperatureResponse>>

}
