/*
 * Presents a three-button menu that sets every listed notification type at once. One button writes
 * each type's max value and another writes 0; each then closes the menu through the activity's
 * back press. The third button closes the menu without changing anything. Both write buttons read
 * the current user's notification settings, which the fragment holds lazily, and pass that same
 * object to one new NotificationSettingService for each of the eight types.
 */
package ai.homebase.auxiliary.notification.fragment

import ai.homebase.auxiliary.R
import ai.homebase.auxiliary.databinding.FragmentMenuNotificationEditAllBinding
import ai.homebase.auxiliary.enums.NotificationType
import ai.homebase.auxiliary.model.services.NotificationSettingService
import ai.homebase.essential.model.NotificationSettings
import ai.homebase.essential.ui.base.BaseVM
import ai.homebase.essential.ui.base.SplitScreenFragment
import ai.homebase.essential.ui.base.getAppManager

class NotificationEditAllMenuFragment :
    SplitScreenFragment<BaseVM, FragmentMenuNotificationEditAllBinding>() {

    /**
     * Evaluated on the first click that reads it and kept from then on, a null result included, so
     * a later change of the app manager's user is not seen here.
     */
    private val settings by lazy { getAppManager().user?.notificationSettings }

    override fun getTAG(): String = TAG

    override fun getContentView(): Int = R.layout.fragment_menu_notification_edit_all

    override fun getViewModelClass(): Class<BaseVM> = BaseVM::class.java

    override fun setupUI() {
        self.hbdlOn.setOnClickListener {
            // With no settings the click returns early, which skips onBackPressed as well, so the
            // menu stays open and nothing is written.
            val settings = settings ?: return@setOnClickListener
            with(NotificationSettingService()) {
                updateValue(settings, NotificationType.Access, NotificationType.Access.max)
                updateValue(settings, NotificationType.Device, NotificationType.Device.max)
                updateValue(settings, NotificationType.Payment, NotificationType.Payment.max)
                updateValue(settings, NotificationType.Chat, NotificationType.Chat.max)
                updateValue(settings, NotificationType.Announcement, NotificationType.Announcement.max)
                updateValue(settings, NotificationType.Event, NotificationType.Event.max)
                updateValue(settings, NotificationType.Stay, NotificationType.Stay.max)
                updateValue(settings, NotificationType.Maintenance, NotificationType.Maintenance.max)
            }
            activity?.onBackPressed()
        }

        self.hbdlOff.setOnClickListener {
            val settings = settings ?: return@setOnClickListener
            with(NotificationSettingService()) {
                // Writes 0 for the same eight types that the on button fills with their max
                // values.
                updateValue(settings, NotificationType.Access, 0)
                updateValue(settings, NotificationType.Device, 0)
                updateValue(settings, NotificationType.Payment, 0)
                updateValue(settings, NotificationType.Chat, 0)
                updateValue(settings, NotificationType.Announcement, 0)
                updateValue(settings, NotificationType.Event, 0)
                updateValue(settings, NotificationType.Stay, 0)
                updateValue(settings, NotificationType.Maintenance, 0)
            }
            activity?.onBackPressed()
        }

        self.hbdlCancel.setOnClickListener {
            activity?.onBackPressed()
        }
    }

    companion object {
        /**
         * Class simple name, returned by both the instance getTAG and the companion getTAG.
         */
        private val TAG = NotificationEditAllMenuFragment::class.java.simpleName
        fun getTAG() = TAG
        fun newInstance() = NotificationEditAllMenuFragment()
    }
}
