/*
 * Shows the NotificationSetting options that are not on blackList as checkable rows and keeps
 * their combined value in currentSettings. Each bind derives its checkbox state from
 * currentSettings. Each tap toggles the box and adds or subtracts that option's value. Checkbox
 * state is not stored per row, so a rebound row is checked again from the running total. The owner
 * reads currentSettings back after editing to get the result.
 */
package ai.homebase.auxiliary.notification.adapter

import ai.homebase.auxiliary.R
import ai.homebase.auxiliary.databinding.ItemNotificationSettingConfigureBinding
import ai.homebase.auxiliary.enums.NotificationSetting
import ai.homebase.auxiliary.extensions.android.getString
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

/**
 * A public var, because the click listeners update it and the hosting fragment reads it back as
 * the edited value.
 */
internal class NotificationSettingsConfigureAdapter(
    var currentSettings: Int,
    private val blackList: List<NotificationSetting>
) :
    RecyclerView.Adapter<NotificationSettingsConfigureAdapter.ViewHolder>() {
    /**
     * filter keeps enum order. A blacklisted setting gets no row, so its value can never be added
     * or removed here.
     */
    var data: List<NotificationSetting> = NotificationSetting.values().filter { !blackList.contains(it) }

    override fun getItemCount() = data.size
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBinding = ItemNotificationSettingConfigureBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind(position)
    }

    private enum class DataType(@LayoutRes val resource: Int) {
        Item(R.layout.item_notification_setting_configure)
    }

    inner class ViewHolder(private val itemBinding: ItemNotificationSettingConfigureBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun onBind(position: Int) {
            val setting = data[position]
            itemBinding.tvTitle.text = getString(setting.messageId)
            itemBinding.tvDescription.text = getString(setting.descriptionId)
            // 1 = push only, 2 = email only, 3 = both
            itemBinding.checkbox.isChecked = when (currentSettings) {
                // For example, a value of 1 checks only the Push row and leaves every other row
                // unchecked.
                1 -> {
                    setting == NotificationSetting.Push
                }
                2 -> {
                    setting == NotificationSetting.Email
                }
                3 -> {
                    // Every visible row is checked, including any option other than Push or Email.
                    true
                }
                else -> {
                    // Any other total, including 0, shows all rows unchecked.
                    false
                }
            }

            // The settings value is the sum of the values of the checked settings
            itemBinding.root.setOnClickListener {
                // Toggling first makes isChecked hold the new state. Starting from 1, tapping the
                // unchecked Email row checks it and adds Email.value to the total.
                itemBinding.checkbox.toggle()
                currentSettings = if (itemBinding.checkbox.isChecked)
                    currentSettings + setting.value
                else
                    currentSettings - setting.value
            }
        }
    }
}
