/*
 * Keeps one realtime Pusher client and subscribes it to per-hub and per-notification channels,
 * passing each event on to registered listeners. connect builds a fresh client from the
 * configuration's app key and cluster, and the bind methods need that client already connected. If
 * it is not, they only reconnect and return, so the caller must bind again once the state is
 * CONNECTED. A device event carries only an id, so the device is fetched again through
 * deviceService and delivered on the main thread. Notification events are parsed directly into
 * Notification objects.
 */
package ai.homebase.auxiliary.services

import ai.homebase.auxiliary.extensions.stringFormat
import ai.homebase.auxiliary.interfaces.IDeviceUpdate
import ai.homebase.auxiliary.interfaces.INotificationUpdate
import ai.homebase.auxiliary.model.Device
import ai.homebase.auxiliary.model.Hub
import ai.homebase.auxiliary.model.Notification
import ai.homebase.auxiliary.network.api.DeviceService
import ai.homebase.auxiliary.network.response.GetDeviceByIdResponse
import ai.homebase.auxiliary.util.CallbackWrapper
import ai.homebase.essential.model.ApplicationConfiguration
import ai.homebase.essential.model.User
import ai.homebase.essential.util.Logger

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.pusher.client.Pusher
import com.pusher.client.PusherOptions
import com.pusher.client.channel.ChannelEventListener
import com.pusher.client.connection.ConnectionState

import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject
import javax.inject.Named

class PusherChannelService @Inject constructor(
    @Named("NoRetry") private val deviceService: DeviceService
) {

    /**
     * Null until connect runs with a non-null configuration; while it is null, both bind methods
     * return without doing anything.
     */
    var pusher: Pusher? = null
    var deviceUpdateListeners: ArrayList<IDeviceUpdate> = arrayListOf()
    var notificationUpdateListeners: ArrayList<INotificationUpdate> = arrayListOf()

    fun connect(appConfiguration: ApplicationConfiguration?) {
        if (appConfiguration == null) {
            return
        }

        val key = appConfiguration.channelData.appKey
        val options = PusherOptions()
        options.setCluster(appConfiguration.channelData.cluster)
        // Disconnects the previous client first, so that repeated connect calls do not leave an
        // older connection open beside the new one.
        pusher?.disconnect()
        pusher = Pusher(key, options)
        pusher?.connect()
    }

    fun disconnect() {
        pusher?.disconnect()
    }

    fun bindHubEvents(
        appConfiguration: ApplicationConfiguration, hub: Hub, user: User, onUpdateDevice: (Device) -> Unit
    ) {
        val pusher = this.pusher ?: return
        // A client that is connecting or disconnected triggers a full reconnect. This call then
        // subscribes to nothing, so binding must be retried later.
        if (pusher.connection.state != ConnectionState.CONNECTED) {
            connect(appConfiguration)
            return
        }

        // The hub id fills the %s, so hub id 42 gives "hub-42-updates".
        val channelName = PusherChannel.HUB_UPDATES_CHANNEL.format(hub.id.toString())

        // Unsubscribing first lets a repeated bind for the same hub replace the earlier
        // subscription instead of adding a second one.
        pusher.unsubscribe(channelName)
        pusher.subscribe(channelName, object : ChannelEventListener {
            override fun onSubscriptionSucceeded(subscribedChannel: String?) {
                Logger.leaveBreadcrumb("Subscribed to pusher channel: $channelName")
            }

            // Events are handled through the bind below, so this generic listener leaves them
            // unhandled.
            override fun onEvent(channelName: String?, eventName: String?, data: String?) {}

        }).bind(PusherChannel.DEVICE_UPDATED_EVENT) { channel, eventName, data ->
            Logger.leaveBreadcrumb("Channel update: $channel -> $eventName -> $data")

            val gson = Gson()
            // Only device_id is read from the payload; for {"device_id":"abc"}, deviceId is "abc".
            val update = gson.fromJson(data, PusherChannelDeviceUpdate::class.java)

            // The event holds no device state, so the device is fetched by id together with the
            // user's userId, and the result is observed on the main thread.
            deviceService.getDeviceByIdTenant(update.deviceId, user.userId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : CallbackWrapper<GetDeviceByIdResponse>() {
                    override fun onSuccess(response: GetDeviceByIdResponse) {
                        super.onSuccess(response)
                        response.deviceList.forEach { device ->
                            onUpdateDevice(device)
                            // For each returned device, the caller's callback runs first and then
                            // every registered listener.
                            deviceUpdateListeners.forEach { it.onDeviceUpdated(device) }
                        }
                    }
                })
        }
    }

    fun bindNotificationEvents(
        appConfiguration: ApplicationConfiguration, notificationId: String?
    ) {
        // Without a notification id there is no channel to subscribe to.
        notificationId ?: return

        val pusher = this.pusher ?: return
        if (pusher.connection.state != ConnectionState.CONNECTED) {
            connect(appConfiguration)
            return
        }

        val channelName = PusherChannel.NOTIFICATION_CHANNEL.stringFormat(notificationId)
        pusher.unsubscribe(channelName)
        pusher.subscribe(channelName, object : ChannelEventListener {
            override fun onSubscriptionSucceeded(subscribedChannel: String?) {
                Logger.leaveBreadcrumb("Subscribed to pusher channel: $channelName")
            }

            override fun onEvent(channelName: String?, eventName: String?, data: String?) {}

        }).bind(PusherChannel.NOTIFICATION_NEW_EVENT) { channel, eventName, data ->
            Logger.leaveBreadcrumb("New notification: $channel -> $eventName -> $data")

            val gson = Gson()
            val notification = gson.fromJson(data, Notification::class.java)

            // Unlike the device path, nothing here switches to the main thread, so listeners run
            // on whichever thread the client uses to deliver events.
            notificationUpdateListeners.forEach {
                it.onNotificationReceived(notification)
            }
        }
    }

    /**
     * The channel templates take the hub id or notification id in place of %s; the event names
     * must match the ones the server publishes.
     */
    object PusherChannel {
        const val HUB_UPDATES_CHANNEL = "hub-%s-updates"
        const val DEVICE_UPDATED_EVENT = "device-state-updated"

        const val NOTIFICATION_CHANNEL = "notifications-%s"
        const val NOTIFICATION_NEW_EVENT = "new-notification"
    }

    data class PusherChannelDeviceUpdate(
        @SerializedName("device_id") val deviceId: String,
    )
}
