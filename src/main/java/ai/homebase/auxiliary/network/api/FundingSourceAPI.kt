/*
 * Declares the Retrofit endpoints for a tenant's payment funding sources, together with the Gson
 * request bodies they send. Callers can list sources, delete one, verify a bank account with two
 * amounts, change the default source, link a bank account by token or by manual routing and
 * account numbers, and add a card token. The tenant id goes in the URL path, and most bodies
 * repeat it as tenant_id. Calls that return ResponseBody hand back the raw, unparsed reply.
 */
package ai.homebase.auxiliary.network.api

import ai.homebase.auxiliary.network.response.EmptyResponse
import ai.homebase.auxiliary.network.response.GetFundingSourcesResponse

import com.google.gson.annotations.SerializedName

import io.reactivex.Observable

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface FundingSourceAPI {
    /**
     * The tenant id is sent twice, once as the path segment and once as the tenant_id query
     * parameter.
     */
    @GET("tenant/{tenantId}/funding/sources")
    fun getFundingSources(@Path("tenantId") tenantID: Int,
                          @Query("tenant_id") queryTenantID: Int)
            : Observable<Response<GetFundingSourcesResponse>>

    /**
     * The reply is kept as a raw ResponseBody, so the caller must read or close it.
     */
    @DELETE("tenant/{tenantId}/funding/source/{fundingSourceId}")
    fun deleteFundingSource(@Path("tenantId") tenantID: Int,
                            @Path("fundingSourceId") fundingSourceID: Int)
            : Observable<Response<ResponseBody>>

    /**
     * Verification sends both amounts as strings inside PutBankVerifyRequest.
     */
    @PUT("tenant/{tenantId}/funding/source/{fundingSourceId}/verify")
    fun putVerifyBankAccount(@Path("tenantId") tenantID: Int, @Path("fundingSourceId") fundingSourceID: Int,
                            @Body requestBody: PutBankVerifyRequest)
            : Observable<Response<EmptyResponse>>

    /**
     * The body names both the new and the current funding source ids, so the caller must know
     * which source is the default now.
     */
    @PUT("tenant/{tenantId}/funding/source/default")
    fun putDefaultFundingSource(@Path("tenantId") tenantID: Int, @Body requestBody: PutDefaultFundingSource)
            : Observable<Response<ResponseBody>>

    /**
     * Links a bank account from a public token and account id, and parses the reply as
     * EmptyResponse.
     */
    @POST("tenant/{tenantId}/dwolla/bank/plaid")
    fun postDwollaAccount(@Path("tenantId") tenantID: Int, @Body requestBody: PostDwollaAccountRequest)
        : Observable<Response<EmptyResponse>>

    /**
     * Manual linking sends routing and account numbers in plain fields and returns the raw body.
     */
    @POST("tenant/{tenantId}/dwolla/bank/manual")
    fun postDwollaManual(@Path("tenantId") tenantID: Int, @Body requestBody: PostDwollaAccountManualRequest)
            : Observable<Response<ResponseBody>>

    @POST("tenant/{tenantId}/card")
    fun postStripeCardToken(@Path("tenantId") tenantID: Int, @Body requestBody: PostStripeCardTokenRequest)
            : Observable<Response<ResponseBody>>

    class PostDwollaAccountManualRequest(
            @SerializedName("tenant_id")
            var tenantID: Int,
            @SerializedName("routing_number")
            var routingNumber: String,
            @SerializedName("account_number")
            var accountNumber: String,
            @SerializedName("type")
            var type: String,
            @SerializedName("name")
            var name: String
    )

    /**
     * The tokenID property is serialized as account_id and accountName as name, so the JSON keys
     * do not follow the Kotlin names.
     */
    class PostDwollaAccountRequest(@SerializedName("public_token") var publicToken: String,
                                    @SerializedName("account_id") var tokenID: String,
                                    @SerializedName("tenant_id") var tenantID: Int,
                                    @SerializedName("name") var accountName: String)

    class PostStripeCardTokenRequest(@SerializedName("tenant_id") var tenantID: Int,
                                     @SerializedName("token_id") var tokenID: String)

    /**
     * The amounts are strings, so no numeric conversion or rounding happens on the client.
     */
    class PutBankVerifyRequest(@SerializedName("amount_1")
                               val amount1: String,
                               @SerializedName("amount_2")
                               val amount2: String,
                               @SerializedName("tenant_id")
                               val tenantID: Int)


    /**
     * This is the only data class here, so it alone gets generated equals and copy; its fields are
     * immutable vals.
     */
    data class PutDefaultFundingSource(@SerializedName("new_funding_source_id") val newFundingSourceId: Int,
                                    @SerializedName("current_funding_source_id") val currentFundingSourceId: Int,
                                    @SerializedName("tenant_id") val tenantId: Int)
}
