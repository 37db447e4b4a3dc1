/*
 * Shows the current user's notification settings as a list, and each row opens a screen for that
 * type. The Save button sends the pending settings through NotificationSettingsVM, and the view
 * model's State stream drives the screen: Default and UpdatedSettings rebuild the list, Saving
 * shows progress, and each save outcome shows a banner before closing the fragment. Two lateinit
 * fields carry state between these paths: a snapshot written back to the user on a child back
 * press, and the pending settings that Save sends. Both fields are set in setupUI, which must run
 * before either is read.
 */
package ai.homebase.auxiliary.notification.fragment

import ai.homebase.auxiliary.R
import ai.homebase.auxiliary.databinding.FragmentNotificationSettingsBinding
import ai.homebase.auxiliary.extensions.android.getAuxComponent
import ai.homebase.auxiliary.notification.adapter.NotificationSettingsAdapter
import ai.homebase.auxiliary.notification.vm.NotificationSettingsVM
import ai.homebase.auxiliary.notification.vm.NotificationSettingsVM.State
import ai.homebase.auxiliary.ui.mappers.SnackBarMap
import ai.homebase.auxiliary.ui.mappers.ToolbarMap
import ai.homebase.essential.di.ApplicationManager
import ai.homebase.essential.model.NotificationSettings
import ai.homebase.essential.ui.base.BaseFragment
import ai.homebase.essential.ui.map.FragmentNavMap
import ai.homebase.view.ext.gone
import ai.homebase.view.ext.visible

import androidx.lifecycle.ViewModelProvider

import androidx.recyclerview.widget.LinearLayoutManager

import javax.inject.Inject

class NotificationSettingsFragment : BaseFragment<NotificationSettingsVM, FragmentNotificationSettingsBinding>() {

    @Inject
    lateinit var appManager: ApplicationManager

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Snapshot taken in setupUI, and replaced by the saved settings after a successful save. It is
     * written back to the user on back press, undoing edits applied in between.
     */
    private lateinit var oldNotificationSettings: NotificationSettings

    /**
     * Sent by the Save button, and reassigned whenever an UpdatedSettings state arrives.
     */
    private lateinit var newNotificationSettings: NotificationSettings

    /** dagger setup */
    override fun setupDagger() {
        // Fills the lateinit appManager and viewModelFactory; reading either before this throws
        // UninitializedPropertyAccessException.
        getAuxComponent().inject(this)
    }

    override fun setupViewModel(): Boolean {
        viewModel = ViewModelProvider(this, viewModelFactory).get(NotificationSettingsVM::class.java)
        return true
    }

    override fun getContentView(): Int = R.layout.fragment_notification_settings

    override fun getTAG(): String = NotificationSettingsFragment::class.java.simpleName

    override fun getViewModelClass(): Class<NotificationSettingsVM> = NotificationSettingsVM::class.java

    override fun setupUI() {
        // The settings will be saved when the view model returns a successful response.
        oldNotificationSettings = appManager.requireUser().notificationSettings.copy()
        // The pending settings are the user's own, which the edit-all menu and the type screens
        // change in place, until renderUpdatedSettings replaces them. Pressing Save before any
        // change sends the unchanged values.
        newNotificationSettings = appManager.requireUser().notificationSettings

        self.buttonSave.setClickListener {
            viewModel.saveNotificationSettings(newNotificationSettings)
        }

        // Uses this fragment as the lifecycle owner, so states are delivered only while it is
        // active and the observer is dropped when it is destroyed.
        viewModel.viewState.observe(this, ::updateState)
    }

    override fun onChildBackPress() {
        // The base handling runs first and then the snapshot is written back, so the user ends up
        // with the settings from setupUI or from the last successful save.
        super.onChildBackPress()

        // Revert user's saved settings
        saveNotificationSettings(oldNotificationSettings)
    }

    /**
     * Each toolbar call is skipped silently when the host activity does not implement ToolbarMap.
     */
    override fun updateParentSettings() {
        super.updateParentSettings()
        (activity as? ToolbarMap)?.setNavigationIcon(ai.homebase.essential.R.drawable.ic_nav_back)
        (activity as? ToolbarMap)?.setViewTitle(getString(R.string.fragment_title_notification_settings))
        (activity as? ToolbarMap)?.setOptionsMenu(R.menu.menu_notifications_edit_all)
    }

    /**
     * A null state, or any State subtype not listed here, falls to the else branch and changes
     * nothing.
     */
    private fun updateState(state: State?) = when (state) {
        is State.Default -> renderDefault()
        is State.UpdatedSettings -> renderUpdatedSettings(state.settings)
        is State.Saving -> renderSaving()
        is State.SaveSuccess -> renderSaveSuccess(state.settings)
        is State.SaveFailure -> renderSaveFailure()
        is State.Error -> renderError()
        else -> Unit
    }

    private fun renderSaving() = self.progressbar.visible()

    /**
     * Unlike the save outcomes, an error keeps the fragment open with its pending settings, so
     * Save can be pressed again.
     */
    private fun renderError() {
        (activity as? SnackBarMap)?.displayTopBanner(
            getString(R.string.notification_settings_save_failed), true
        )
        self.progressbar.gone()
    }

    private fun renderSaveSuccess(settings: NotificationSettings) {
        self.progressbar.gone()
        // Stores the saved settings on the user and makes them the snapshot before the back press
        // below, so any revert on the way out writes the saved values.
        saveNotificationSettings(settings)
        oldNotificationSettings = settings
        (activity as? SnackBarMap)?.displayTopBanner(
            getString(R.string.notification_settings_saved), false
        )

        // Auto-dismiss fragment if successful
        activity?.onBackPressed()
    }

    private fun renderSaveFailure() {
        // The snapshot is left as it was, so a revert on the way out restores the values from
        // before this save attempt.
        self.progressbar.gone()
        (activity as? SnackBarMap)?.displayTopBanner(
            getString(R.string.notification_settings_save_failed), true
        )

        // Auto-dismiss fragment if unsuccessful
        activity?.onBackPressed()
    }

    private fun renderDefault() {
        val notificationSettings = appManager.requireUser().notificationSettings

        self.rv.layoutManager = LinearLayoutManager(context)
        // A row tap adds a configure screen for that type and index over this fragment; if the
        // activity is not a FragmentNavMap, nothing opens.
        self.rv.adapter =
            NotificationSettingsAdapter(
            notificationSettings,
            onItemSelected = { type, index ->
                val frag = NotificationConfigureSettingsFragment.newInstance(type, index)
                (activity as? FragmentNavMap)?.addFragment(
                    frag,
                    this@NotificationSettingsFragment,
                    NotificationConfigureSettingsFragment.TAG
                )
            }
        )
    }

    private fun renderUpdatedSettings(settings: NotificationSettings) {
        // The pending field is replaced first, so the next Save sends these settings.
        newNotificationSettings = settings

        // Recreate our adapter for each time our notification settings change
        self.rv.layoutManager = LinearLayoutManager(context)
        self.rv.adapter =
            NotificationSettingsAdapter(
            settings,
            onItemSelected = { type, index ->
                val frag = NotificationConfigureSettingsFragment.newInstance(type, index)
                (activity as? FragmentNavMap)?.addFragment(
                    frag,
                    this@NotificationSettingsFragment,
                    NotificationConfigureSettingsFragment.TAG
                )
            }
        )
    }

    private fun saveNotificationSettings(settings: NotificationSettings) {
        val user = appManager.requireUser()
        // The whole user is then assigned back to appManager.user, so the change goes through that
        // property and not only through the object that requireUser returned.
        user.notificationSettings = settings
        appManager.user = user
    }

    companion object {
        fun newInstance() = NotificationSettingsFragment()
        fun getTAG() = NotificationSettingsFragment::class.java.simpleName
    }
}
