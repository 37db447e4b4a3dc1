/*
 * Shows and edits two display settings kept in the injected UserPreferences: haptic feedback on or
 * off, and dark mode off, on or following the system. setupUI first copies the stored values into
 * the selectable views, then attaches click listeners that write the new value and move the
 * selection, so the stored setting and the highlighted option stay in step. Dark-mode clicks also
 * hand intent data to the host activity and apply the mode through AppCompatDelegate.
 */
package ai.homebase.auxiliary.ui.config

import ai.homebase.auxiliary.R
import ai.homebase.auxiliary.UserPreferences
import ai.homebase.auxiliary.databinding.FragmentApplicationSettingsBinding
import ai.homebase.auxiliary.extensions.android.getAuxComponent
import ai.homebase.auxiliary.ui.mappers.ToolbarMap
import ai.homebase.essential.ui.base.BaseFragment
import ai.homebase.essential.ui.base.BaseVM

import android.app.AlertDialog
import android.net.Uri
import android.os.Bundle

import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_NO
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_YES

import javax.inject.Inject

class ApplicationSettingsFragment : BaseFragment<BaseVM, FragmentApplicationSettingsBinding>() {

    /**
     * Read during setup and written by every click listener; because it is lateinit, reading it
     * before setupDagger has run throws.
     */
    @Inject lateinit var userPreferences: UserPreferences

    override fun setupDagger() {
        getAuxComponent().inject(this)
    }

    override fun getViewModelClass(): Class<BaseVM> = BaseVM::class.java

    override fun getContentView(): Int = R.layout.fragment_application_settings

    override fun getTAG(): String = ApplicationSettingsFragment.TAG

    override fun setupUI() {
        setupConfig()
        setupDarkModeListeners()
        setupHapticListeners()
    }

    /**
     * as? yields null when the activity is not a ToolbarMap, so the title and back icon are
     * skipped without error.
     */
    override fun updateParentSettings() {
        (activity as? ToolbarMap)?.setViewTitle(getString(R.string.title_display_and_haptic))
        (activity as? ToolbarMap)?.setNavigationIcon(ai.homebase.essential.R.drawable.ic_nav_back)
    }

    private fun setupConfig() {
        if (userPreferences.hapticEnabled) {
            self.hapticOn.select()
            self.hapticOff.deselect()
        } else {
            self.hapticOn.deselect()
            self.hapticOff.select()
        }

        // Only NO and YES have their own option; any other stored mode, such as
        // MODE_NIGHT_FOLLOW_SYSTEM or MODE_NIGHT_AUTO_BATTERY, shows System as selected.
        when (userPreferences.darkMode) {
            MODE_NIGHT_NO -> {
                self.darkModeOff.select()
                self.darkModeOn.deselect()
                self.darkModeSystem.deselect()
            }
            MODE_NIGHT_YES -> {
                self.darkModeOff.deselect()
                self.darkModeOn.select()
                self.darkModeSystem.deselect()
            }
            else -> {
                self.darkModeOff.deselect()
                self.darkModeOn.deselect()
                self.darkModeSystem.select()
            }
        }
    }

    /**
     * These listeners have no early return, so tapping the option that is already selected writes
     * the same value again and reselects it.
     */
    private fun setupHapticListeners() {
        self.hapticOff.setClickListener {
            userPreferences.hapticEnabled = false
            self.hapticOff.select()
            self.hapticOn.deselect()
        }

        self.hapticOn.setClickListener {
            userPreferences.hapticEnabled = true
            self.hapticOff.deselect()
            self.hapticOn.select()
        }
    }

    private fun setupDarkModeListeners() {
        // Each dark-mode listener returns early when the stored mode already matches, so nothing
        // is written and setDefaultNightMode is not called again. The host activity must implement
        // ApplicationSettingNav, or the hard cast throws ClassCastException. Its intent data is
        // set before setDefaultNightMode, which can recreate running activities when the mode
        // changes.
        self.darkModeOff.setClickListener {
            if (userPreferences.darkMode == MODE_NIGHT_NO) {
                return@setClickListener
            }
            (activity as ApplicationSettingNav).setIntentData(Uri.parse("homebase://app-settings"))
            userPreferences.darkMode = MODE_NIGHT_NO
            AppCompatDelegate.setDefaultNightMode(MODE_NIGHT_NO)
            self.darkModeOff.select()
            self.darkModeOn.deselect()
            self.darkModeSystem.deselect()
        }

        self.darkModeOn.setClickListener {
            if (userPreferences.darkMode == MODE_NIGHT_YES) {
                return@setClickListener
            }
            (activity as ApplicationSettingNav).setIntentData(Uri.parse("homebase://app-settings"))
            userPreferences.darkMode = MODE_NIGHT_YES
            AppCompatDelegate.setDefaultNightMode(MODE_NIGHT_YES)
            self.darkModeOff.deselect()
            self.darkModeOn.select()
            self.darkModeSystem.deselect()
        }

        self.darkModeSystem.setClickListener {
            if (userPreferences.darkMode == MODE_NIGHT_FOLLOW_SYSTEM) {
                return@setClickListener
            }
            (activity as ApplicationSettingNav).setIntentData(Uri.parse("homebase://app-settings"))
            userPreferences.darkMode = MODE_NIGHT_FOLLOW_SYSTEM
            AppCompatDelegate.setDefaultNightMode(MODE_NIGHT_FOLLOW_SYSTEM)
            self.darkModeOff.deselect()
            self.darkModeOn.deselect()
            self.darkModeSystem.select()
        }
    }

    /**
     * exec runs only when Continue is pressed; Cancel dismisses the dialog without calling it.
     */
    private fun showDarkModeConfigDialog(exec: () -> Unit) {
        AlertDialog.Builder(context, R.style.Homebase_Theme_AlertDialog)
            .setTitle("Title")
            .setMessage("Message Body")
            .setPositiveButton("Continue") { _, _ -> exec()}
            .setNegativeButton(R.string.cancel, null)
            .create().show()
    }

    companion object {
        private const val TAG = "ApplicationSettingsFragment"

        fun getTAG() = TAG

        /**
         * The arguments are an empty Bundle, so the fragment starts with no values passed in.
         */
        fun newInstance() = ApplicationSettingsFragment().apply {
            arguments = Bundle()
        }
    }
}
