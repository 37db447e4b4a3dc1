/*
 * Lists every NotificationType as a row, showing its title and a description of the setting it
 * currently holds in the NotificationSettings snapshot given to the constructor.
 * onCreateViewHolder inflates a row binding, and onBindViewHolder hands the position to
 * ViewHolder.onBind. onBind reads the type from data, picks that type's stored int, turns the int
 * into a NotificationSetting label, and wires the click. A tap reports the type and its int to
 * onItemSelected, which decides what happens next; the adapter never changes the settings itself.
 */
package ai.homebase.auxiliary.notification.adapter

import ai.homebase.auxiliary.R
import ai.homebase.auxiliary.databinding.ItemNotificationSettingBinding
import ai.homebase.auxiliary.enums.NotificationSetting
import ai.homebase.auxiliary.enums.NotificationType
import ai.homebase.auxiliary.extensions.android.getString
import ai.homebase.essential.model.NotificationSettings
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

/**
 * The adapter only reads notificationSettings and never writes it, so rows keep showing this
 * snapshot until a new adapter is built with fresh settings.
 */
internal class NotificationSettingsAdapter(
    private val notificationSettings: NotificationSettings,
    private val onItemSelected: (NotificationType, Int) -> Unit
) :
    RecyclerView.Adapter<NotificationSettingsAdapter.ViewHolder>() {
    /**
     * Defaults to all enum constants in declaration order. Assigning a new list without notifying
     * the adapter leaves RecyclerView drawing stale rows.
     */
    var data: List<NotificationType> = NotificationType.values().toList()

    override fun getItemCount() = data.size
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToParent is false because RecyclerView attaches the row view itself.
        val itemBinding = ItemNotificationSettingBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind(position)
    }

    private enum class DataType(@LayoutRes val resource: Int) {
        Item(R.layout.item_notification_setting)
    }

    inner class ViewHolder(private val itemBinding: ItemNotificationSettingBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun onBind(position: Int) {
            val notificationType = data[position]

            itemBinding.hbdlItem.primaryText = getString(notificationType.titleId)
            // This when is used as a value and has no else, so it must cover every
            // NotificationType. Adding an enum constant will not compile until it is mapped to a
            // settings field here.
            val currentSettings = when (notificationType) {
                NotificationType.Stay -> {
                    notificationSettings.stayValue
                }
                NotificationType.Event -> {
                    notificationSettings.eventValue
                }
                NotificationType.Announcement -> {
                    notificationSettings.announcementsValue
                }
                NotificationType.Chat -> {
                    notificationSettings.chatValue
                }
                NotificationType.Payment -> {
                    notificationSettings.paymentsValue
                }
                NotificationType.Device -> {
                    notificationSettings.devicesValue
                }
                NotificationType.Access -> {
                    notificationSettings.accessValue
                }
                NotificationType.Maintenance -> {
                    notificationSettings.maintenanceValue
                }
                NotificationType.ApplianceRec -> {
                    notificationSettings.applianceRecValue
                }
                NotificationType.ApplianceAlert -> {
                    notificationSettings.applianceAlertValue
                }
            }

            // Converts the stored int back into a NotificationSetting through valueOf and shows
            // that setting's message as the row's description.
            itemBinding.hbdlItem.descriptionText = getString(NotificationSetting.valueOf(currentSettings).messageId)
            // The lambda captures currentSettings at bind time, so the callback gets the value
            // shown on the row, not a fresh read.
            itemBinding.root.setOnClickListener {
                onItemSelected(notificationType, currentSettings)
            }
        }
    }
}
