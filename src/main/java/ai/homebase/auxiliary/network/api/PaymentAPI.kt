/*
 * Declares Retrofit endpoints for a resident's balance, funding-source fees, one-off payments,
 * recurring (autopay) payments and PDF statements. Most calls carry a tenant ID, either as a query
 * parameter or inside a request body built from the nested request classes, which Gson writes
 * under their snake_case keys. Each call returns an RxJava Observable of a Retrofit Response, so a
 * non-2xx status arrives as a Response value for the caller to inspect. The payment and statement
 * calls keep the body as a raw ResponseBody.
 */
package ai.homebase.auxiliary.network.api

import ai.homebase.auxiliary.network.response.EmptyResponse
import ai.homebase.auxiliary.network.response.GetBalanceResponse
import ai.homebase.auxiliary.network.response.GetFundingSourceFeeResponse
import ai.homebase.auxiliary.network.response.GetNonceResponse
import ai.homebase.auxiliary.network.response.PostAutoPayResponse
import com.google.gson.annotations.SerializedName
import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface PaymentAPI {

    @GET("balance/{balanceId}/resident")
    fun getBalance(
        @Path("balanceId") balanceId: String,
        @Query("tenant_id") tenantId: Int,
    ): Observable<Response<GetBalanceResponse>>

    @GET("fundingsource/{fundingSourceId}/fee")
    fun getFundingSourceFee(
        @Path("fundingSourceId") fundingSourceID: Int,
        @Query("tenant_id") tenantID: Int,
        @Query("amount") amount: Int,
    ): Observable<Response<GetFundingSourceFeeResponse>>

    @GET("nonce")
    fun getNonce(): Observable<Response<GetNonceResponse>>

    data class PostPaymentRequest(
        @SerializedName("funding_source_id")
        val fundingSourceID: Int,
        @SerializedName("nonce")
        val nonce: String,
        @SerializedName("amount")
        val paymentAmount: Int,
        @SerializedName("tenant_id")
        val tenantID: Int
    )

    /**
     * The tenant ID goes both in the query and inside the PostPaymentRequest body. The two come
     * from separate arguments, and nothing here makes them agree.
     */
    @POST("balance/{balanceId}/payment")
    fun postPayment(
        @Path("balanceId") balanceId: String,
        @Body requestBody: PostPaymentRequest,
        @Query("tenant_id") tenantId: Int
    ): Observable<Response<ResponseBody>>

    /**
     * The Accept header requests the vendor v2 media type for this call only. The reply is kept as
     * a raw ResponseBody, so the caller reads the bytes itself rather than getting a parsed
     * object.
     */
    @GET("balances/{balanceId}/line-items/pdf")
    @Headers("Accept: application/vnd.homebase.v2+json")
    fun getMonthlyPdfStatement(
        @Path("balanceId") balanceId: String,
        @Query("date") date: String,
        @Query("tenant_id") tenantID: Int
    ): Observable<Response<ResponseBody>>

    class PostAutoPayRequest(
        @SerializedName("tenant_id")
        var tenantID: Int,
        @SerializedName("amount")
        var amount: Int,
        @SerializedName("funding_source_id")

        var fundingSourceID: Int,
        @SerializedName("recurs_on_day")
        var recursOnDay: Int,
        @SerializedName("balance_id")
        var balanceID: String,
        @SerializedName("local_time")
        var localTime: String
    )

    @POST("balance/{balanceId}/recurring/payment")
    fun postAutoPay(
        @Path("balanceId") balanceId: String,
        @Body requestBody: PostAutoPayRequest
    ): Observable<Response<PostAutoPayResponse>>

    /**
     * Has the same fields as PostAutoPayRequest plus recurring_payment_id, which putAutoPay also
     * sends in its path. Both request types are plain classes with mutable vars, not data classes.
     */
    class PutAutoPayRequest(
        @SerializedName("tenant_id")
        var tenantID: Int,
        @SerializedName("recurring_payment_id")
        var recurringPaymentID: String,
        @SerializedName("amount")
        var amount: Int,
        @SerializedName("funding_source_id")
        var fundingSourceID: Int,
        @SerializedName("recurs_on_day")
        var recursOnDay: Int,
        @SerializedName("balance_id")
        var balanceID: String,
        @SerializedName("local_time")
        var localTime: String
    )

    @PUT("balance/{balanceId}/recurring/payment/{recurringPaymentId}")
    fun putAutoPay(
        @Path("balanceId") balanceId: String,
        @Path("recurringPaymentId") recurringPaymentID: String,
        @Body requestBody: PutAutoPayRequest
    ): Observable<Response<PostAutoPayResponse>>

    /**
     * The balance and recurring-payment IDs are sent twice, once in the path and again as query
     * parameters. Each copy comes from its own argument, so the caller supplies each pair
     * separately.
     */
    @DELETE("balance/{balanceId}/recurring/payment/{recurringPaymentId}")
    fun deleteAutoPay(
        @Path("balanceId") balanceId: String,
        @Path("recurringPaymentId") recurringId: String,
        @Query("tenant_id") tenantId: Int,
        @Query("balance_id") qBalanceId: String,
        @Query("recurring_payment_id") qRecurringId: String
    ): Observable<Response<EmptyResponse>>

}
