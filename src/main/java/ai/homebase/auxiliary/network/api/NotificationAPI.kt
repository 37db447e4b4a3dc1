/*
 * Declares Retrofit endpoints for a notification feed and its settings. Each returns an RxJava
 * Observable of a Retrofit Response, so callers read the HTTP status and body themselves. A feed
 * is addressed by its ID in the path: getNotificationFeed pages through it, updateLastSeenAt marks
 * it seen and getNotificationFilters loads its filter options. Settings are replaced by ID through
 * updateNotificationSettings, which takes the nested request type as its body.
 */
package ai.homebase.auxiliary.network.api

import ai.homebase.auxiliary.model.NotificationFilterData
import ai.homebase.auxiliary.network.response.EmptyResponse
import ai.homebase.auxiliary.network.response.GetNotificationResponse
import ai.homebase.auxiliary.network.response.PutNotificationSettingsResponse
import com.google.gson.annotations.SerializedName
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface NotificationAPI {

    /**
     * Pages by timestamp. Kotlin callers that omit paginate_value get 25, and Retrofit drops a
     * null last_timestamp, types or building IDs from the query. Types and building IDs use
     * encoded = true, so Retrofit sends those strings unescaped and the caller must encode them.
     */
    @GET("notification-feed/{notificationFeedId}/notifications/timestamp")
    fun getNotificationFeed(
        @Path("notificationFeedId") notificationFeedId: String,
        @Query("paginate_value") number: Int = 25,
        @Query("last_timestamp") timestamp: Int?,
        @Query("notification_types", encoded = true) notificationTypes: String? = null,
        @Query("building_ids", encoded = true) buildingIds: String? = null
    ): Observable<Response<GetNotificationResponse>>

    /**
     * Update the last seen date for a given notification feed
     *
     * @param notificationFeedId The ID of the notification feed
     */
    @PATCH("notification-feed/{notificationFeedId}/last-seen-at")
    fun updateLastSeenAt(
        @Path("notificationFeedId") notificationFeedId: String,
    ): Observable<Response<EmptyResponse>>

    /**
     * Retrieve the notification filter options for a given notification feed
     *
     * @param notificationFeedId The ID of the notification feed
     */
    @GET("notification-feed/{notificationFeedId}/filters")
    fun getNotificationFilters(
        @Path("notificationFeedId") notificationFeedId: String,
    ): Observable<Response<NotificationFilterData>>

    /**
     * Gson writes each field under its snake_case key, so applianceRecValue goes out as
     * appliance_recommendations_value. All ten values are non-null Ints, so every category is
     * present in each update body.
     */
    data class UpdateNotificationSettingsRequest(
        @SerializedName("access_value")
        val accessValue: Int,
        @SerializedName("announcements_value")
        val announcementsValue: Int,
        @SerializedName("chat_value")
        val chatValue: Int,
        @SerializedName("devices_value")
        val devicesValue: Int,
        @SerializedName("event_value")
        val eventValue: Int,
        @SerializedName("payments_value")
        val paymentsValue: Int,
        @SerializedName("stay_value")
        val stayValue: Int,
        @SerializedName("maintenance_value")
        val maintenanceValue: Int,
        @SerializedName("appliance_recommendations_value")
        val applianceRecValue: Int,
        @SerializedName("appliance_alerts_value")
        val applianceAlertValue: Int,
    )

    /**
     * Sends the whole request object as the JSON body, addressed by the settings ID in the path.
     */
    @PUT("notifications/settings/{settingsId}")
    fun updateNotificationSettings(
        @Path("settingsId") settingsId: String,
        @Body requestBody: UpdateNotificationSettingsRequest
    ): Observable<Response<PutNotificationSettingsResponse>>

}
