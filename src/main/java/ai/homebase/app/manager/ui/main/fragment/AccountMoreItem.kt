/*
 * Describes each entry of the account "more" menu by an icon resource, a label resource and a
 * lambda. The lambda calls the matching IAccountMore callback, so a list can draw its rows and
 * dispatch taps from the enum alone.
 */
package ai.homebase.app.manager.ui.main.fragment

import ai.homebase.app.manager.R

enum class AccountMoreItem(val imageId: Int, val textId: Int, val action: (IAccountMore) -> Unit) {
    People(R.drawable.ic_circle_location, R.string.people, { more -> more.onPeopleSelected() }),
    WebManager(R.drawable.ic_circle_hb_manager, R.string.web_manager, { more -> more.onWebManagerSelected() }),
    Account(R.drawable.ic_circle_account, R.string.account, { more -> more.onAccountSelected() }),
    Session(R.drawable.ic_circle_session, R.string.sessions, { more -> more.onSessionSelected() }),
    LocationSettings(R.drawable.ic_location, R.string.location_settings, { more -> more.onLocationSettingsSelected() }),
    NotificationSetting(R.drawable.ic_circle_notifications, R.string.notification_settings, { more -> more.onNotificationSettingSelected() }),
    /**
     * The icon comes from another module's resources, not from this app's R.
     */
    HomebaseHelp(ai.homebase.view.R.drawable.ic_circle_help, R.string.help_with_the_homebase_app, { more -> more.onHelpSelected() }),
    Logout(R.drawable.ic_circle_logout, R.string.log_out, { more -> more.onLogoutSelected() }),
    /**
     * Installer, MultiSync and Debug share one icon.
     */
    Installer(R.drawable.ic_installer, R.string.installer, { more -> more.onInstallerSelected() }),
    MultiSync(R.drawable.ic_installer, R.string.multi_sync, { more -> more.onMultiSyncSelected() }),
    /**
     * Dispatches to onInstallerExtra, not to a method named after Debug.
     */
    Debug(R.drawable.ic_installer, R.string.debug, { more -> more.onInstallerExtra() })
}
