/*
 * Receives the account-menu actions that AccountMoreItem entries dispatch, one callback per entry.
 */
package ai.homebase.app.manager.ui.main.fragment

interface IAccountMore {
    fun onLogoutSelected()
    fun onHelpSelected()
    fun onNotificationSettingSelected()
    fun onLocationSettingsSelected()
    fun onSessionSelected()
    fun onAccountSelected()
    fun onWebManagerSelected()
    fun onPeopleSelected()
    fun onInstallerSelected()
    fun onMultiSyncSelected()
    fun onInstallerExtra()
}
