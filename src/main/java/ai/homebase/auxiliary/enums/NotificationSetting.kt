package ai.homebase.auxiliary.enums

import ai.homebase.auxiliary.R
import androidx.annotation.StringRes

/**
 * Channels of a notification category. value is a bit set (push 1, email 2) as stored in
 * NotificationSettings, so PushEmail is Push + Email.
 */
enum class NotificationSetting(
    val value: Int,
    @StringRes val messageId: Int,
    @StringRes val descriptionId: Int
) {
    None(0, R.string.text_off, R.string.text_off),
    Push(1, R.string.text_push, R.string.notification_setting_push_description),
    Email(2, R.string.text_email, R.string.notification_setting_email_description),
    PushEmail(3, R.string.text_push_email, R.string.text_push_email);

    companion object {
        /**
         * The setting for a stored value; unknown values count as None.
         */
        fun valueOf(value: Int): NotificationSetting = values().firstOrNull { it.value == value } ?: None
    }
}
