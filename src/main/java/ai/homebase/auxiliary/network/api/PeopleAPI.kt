/*
 * Declares the Retrofit endpoints for reading and changing people records: the staff, resident and
 * archived staff lists, single staff or resident details, resident edits and archiving. Every call
 * returns an RxJava Observable wrapping a Retrofit Response, so callers must check the HTTP status
 * themselves; non-2xx codes do not arrive as stream errors.
 */
package ai.homebase.auxiliary.network.api

import ai.homebase.auxiliary.model.Resident
import ai.homebase.auxiliary.network.response.GetPeopleArchivedStaffResponse
import ai.homebase.auxiliary.network.response.GetPeopleResidentsResponse
import ai.homebase.auxiliary.network.response.GetPeopleStaffResponse
import com.google.gson.annotations.SerializedName
import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PUT
import retrofit2.http.Path

interface PeopleAPI {
    /**
     * The three list endpoints and the staff detail request ask for the versioned v2 media type,
     * while the resident detail and the write calls send no Accept override.
     */
    @GET("people/staff")
    @Headers("Accept: application/vnd.homebase.v2+json")
    fun getStaff(): Observable<Response<GetPeopleStaffResponse>>

    @GET("people/residents")
    @Headers("Accept: application/vnd.homebase.v2+json")
    fun getResidents(): Observable<Response<GetPeopleResidentsResponse>>

    @GET("people/archived/staff")
    @Headers("Accept: application/vnd.homebase.v2+json")
    fun getArchivedStaff(): Observable<Response<GetPeopleArchivedStaffResponse>>

    /**
     * The body is left unparsed, so the caller has to read and close the ResponseBody itself.
     */
    @GET("people/staff/{staffId}")
    @Headers("Accept: application/vnd.homebase.v2+json")
    fun getStaffInformation(@Path("staffId") staffId: Int): Observable<Response<ResponseBody>>

    @GET("people/resident/{residentId}")
    fun getResidentInformation(@Path("residentId") residentId: Int): Observable<Response<Resident>>

    /**
     * The tenantId argument fills the userId placeholder, so tenantId 42 gives the path tenant/42.
     */
    @PUT("tenant/{userId}")
    fun putUpdateResidentInformation(@Path("userId") tenantId: Int, @Body data: UpdateResidentInfoRequest): Observable<Response<ResponseBody>>

    data class UpdateResidentInfoRequest(
            @SerializedName("first_name") val firstName: String,
            @SerializedName("last_name") val lastName: String,
            @SerializedName("email") val email: String,
            @SerializedName("phone_number") val phone: String,
            @SerializedName("birthdate") val birthday: String?,
            @SerializedName("admin_id") val adminId: Int
    )

    @PUT("user/archive")
    fun archiveUser(@Body userIdAndTypeRawBody: ArchiveUserRequest): Observable<Response<ResponseBody>>

    /**
     * Without SerializedName annotations, Gson takes the JSON keys from the property names.
     */
    data class ArchiveUserRequest(val userId: Int, val userType: String)

}
