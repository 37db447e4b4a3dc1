/*
 * Retrofit interface for the lock and session endpoints. Every method returns
 * Observable<Response<...>>, so subscribers can read the status, error body and headers.
 * CallbackWrapper does this for result types that extend BaseResponse. getInstance in the
 * companion builds a fresh Retrofit through TelmetiaRetrofitService and creates a proxy from it.
 * Request bodies are the nested classes, serialized by Gson; most carry an optional sessionId.
 */
package ai.homebase.telmetia.engage.network.apis

import ai.homebase.telmetia.engage.model.RestClientData
import ai.homebase.telmetia.engage.network.TelmetiaRetrofitService
import ai.homebase.telmetia.engage.network.BaseResponse
import ai.homebase.telmetia.engage.network.responses.AuditReportResponse
import ai.homebase.telmetia.engage.network.responses.DataServiceMessageResponse
import ai.homebase.telmetia.engage.network.responses.DatabaseTransferResponse
import ai.homebase.telmetia.engage.network.responses.GeneralServiceMessageResponse

import com.google.gson.annotations.SerializedName

import io.reactivex.Observable

import java.util.UUID

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Declares the rest endpoints used while interacting with a lock.
 */
interface SchlageService {
    /**
     * A path with a leading slash resolves from the host root and drops any path segment in the
     * base URL. A path without one, like getLockAudits, is appended to the base URL's path. Both
     * forms reach the same server path only when the base URL has no path.
     */
    @POST("/locks/{lockId}/audits")
    fun getAuditCommand(
        @Path("lockId") lockId: String,
        @Query("revision") revisionNumber: Int,
        @Body requestBody: SessionRequest
    ): Observable<Response<GeneralServiceMessageResponse>>

    /**
     * Retrofit leaves out a query parameter whose value is null, so a null sessionId adds no
     * sessionId to the URL.
     */
    @GET("/locks/{lockId}/message/authenticate")
    fun getAuthenticationToken(
        @Path("lockId") lockId: String,
        @Query("challenge") challenge: String,
        @Query("forceTempKeyRenewal") forceTempKeyRenewal: Boolean,
        @Query("sessionId") sessionId: String?
    ): Observable<Response<DataServiceMessageResponse>>

    @POST("/locks/{lockId}/message/configs")
    fun getConfigCommand(
        @Path("lockId") lockId: String,
        @Query("revision") revisionNumber: Int,
        @Body requestBody: SessionRequest
    ): Observable<Response<GeneralServiceMessageResponse>>

    @POST("/locks/{lockId}/message/command/engage")
    fun getEngageCommand(
        @Path("lockId") lockId: String,
        @Body requestBody: SessionRequest
    ): Observable<Response<DataServiceMessageResponse>>

    @POST("locks/{lockId}/audits")
    fun getLockAudits(
        @Path("lockId") lockId: String,
        @Query("revision") revisionNumber: Int,
        @Body requestBody: SessionRequest
    ): Observable<Response<GeneralServiceMessageResponse>>

    /**
     * The dbconfig and dbconfig/update calls take the same body and both return
     * DatabaseTransferResponse.
     */
    @POST("locks/{lockId}/dbconfig")
    fun getLockDatabase(
        @Path("lockId") lockId: String,
        @Body requestBody: SessionRequest
    ): Observable<Response<DatabaseTransferResponse>>

    @POST("locks/{lockId}/dbconfig/update")
    fun getLockDatabaseUpdate(
        @Path("lockId") lockId: String,
        @Body requestBody: SessionRequest
    ): Observable<Response<DatabaseTransferResponse>>

    @POST("/locks/{lockId}/message/command/reset")
    fun getResetCommand(
        @Path("lockId") lockId: String,
        @Body requestBody: SessionRequest
    ): Observable<Response<DataServiceMessageResponse>>

    /**
     * ResponseBody does not extend BaseResponse, so CallbackWrapper cannot observe this call;
     * subscribers must handle the Response directly.
     */
    @POST("/locks/{lockId}/battery")
    fun postBatteryLevel(
        @Path("lockId") lockId: String,
        @Body requestBody: PostBatteryLevelRequest
    ): Observable<Response<ResponseBody>>

    /**
     * @param lockId The id of the lock
     * @param resultRequest the engage result request fields
     */
    @POST("/locks/{lockId}/message/command/engage/fail")
    fun postEngageFailed(
        @Path("lockId") lockId: String,
        @Body resultRequest: EngageResultRequest
    ): Observable<Response<ResponseBody>>

    /**
     * @param lockId The id of the lock
     * @param resultRequest the engage result request fields
     */
    @POST("/locks/{lockId}/message/command/engage/success")
    fun postEngageSuccess(
        @Path("lockId") lockId: String,
        @Body resultRequest: EngageResultRequest
    ): Observable<Response<ResponseBody>>

    /**
     * This call posts to the same path as postSaveLockAudits, but without the revision query and
     * with GeneralServiceMessageResponse as its result type.
     */
    @POST("locks/{lockId}/audits/save")
    fun postLockAudits(
        @Path("lockId") lockId: String,
        @Body auditReportRequest: AuditReportRequest
    ): Observable<Response<GeneralServiceMessageResponse>>

    /**
     * The body is read by Gson as a bare JSON boolean. Boolean does not extend BaseResponse
     * either, so CallbackWrapper does not apply.
     */
    @POST("locks/{lockId}/dbconfig/verify")
    fun postLockDbVersion(
        @Path("lockId") lockId: String,
        @Body databaseVersionRequest: DatabaseVersionRequest
    ): Observable<Response<Boolean>>

    @POST("locks/{lockId}/audits/save")
    fun postSaveLockAudits(
        @Path("lockId") lockId: String,
        @Query("revision") revisionNumber: Int,
        @Body auditReportRequest: AuditReportRequest
    ): Observable<Response<AuditReportResponse>>

    /**
     * Unlike the lock endpoints, this one is keyed by session id, with no lock id in the path.
     */
    @PUT("session/{sessionId}/info")
    fun putSessionInformation(
        @Path("sessionId") sessionId: String,
        @Body sessionItemRequest: SessionItemRequest
    ): Observable<Response<BaseResponse>>

    // service functions
    companion object : TelmetiaRetrofitService() {
        // Each call builds a new Retrofit and OkHttp client and uses up any pending debugUrl. Keep
        // the returned service if one host should serve several calls.
        fun getInstance(restClient: RestClientData): SchlageService =
            getRetrofit(restClient).create(SchlageService::class.java)
    }

    /**
     * No SerializedName annotations here, so Gson uses the property names as JSON keys. Gson skips
     * null fields by default, so a null sessionId is left out of the body.
     */
    class AuditReportRequest(
        val audits: String,
        val auditConfig: String,
        val sessionId: String? = null
    )

    /**
     * Gson writes the UUID as its plain string form.
     */
    class DatabaseVersionRequest(
        val dbVersion: String,
        val dbRecordId: UUID,
        val sessionId: String? = null
    )

    class PostBatteryLevelRequest(
        @SerializedName("configResponse")
        val configResponse: String,
        val sessionId: String?
    )

    /**
     * Gson serializes each Kotlin Pair as an object with "first" and "second" keys, such as
     * {"first":"item","second":"ts"}.
     */
    class SessionItemRequest(
        @SerializedName("sessionInfoItems")
        val sessionItems: List<String>,
        @SerializedName("sessionInfoItemsWithTS")
        val sessionItemsWithTimestamp: List<Pair<String, String>>
    )

    /**
     * With the default null sessionId, this serializes to an empty JSON object, {}.
     */
    class SessionRequest(val sessionId: String? = null)

    /**
     * A data class, so two requests with the same commandId and sessionId are equal.
     */
    data class EngageResultRequest(
        @SerializedName("commandId")
        val commandId: String,
        val sessionId: String? = null
    )
}
