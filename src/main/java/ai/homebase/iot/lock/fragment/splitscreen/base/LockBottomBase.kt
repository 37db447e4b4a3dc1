/*
 * Drives the bottom half of a split-screen lock-engage screen as a base that subclasses feed with
 * task progress from a controller. The subclass calls the render methods in order: connecting,
 * then authenticating, then later stages, or failure. Each call updates two animated text
 * switchers, a segmented stepper and a progress bar, all reached through self. renderFailure
 * stores the failure's session id, which the retry flow and showViewErrorDialog read afterwards.
 * Most UI methods return early when the fragment has no context, so calls that arrive after
 * detachment change nothing.
 */
package ai.homebase.iot.lock.fragment.splitscreen.base

import ai.homebase.telmetia.engage.ITelmetiaController
import ai.homebase.telmetia.engage.enums.Telmetia
import ai.homebase.auxiliary.model.Lock
import ai.homebase.essential.ext.delayAction
import ai.homebase.essential.ui.base.BaseVM
import ai.homebase.essential.ui.base.SplitScreenFragment
import ai.homebase.iot.R
import ai.homebase.iot.databinding.FragmentLockTelmetiaBottomBinding
import ai.homebase.iot.lock.LockNav
import ai.homebase.iot.lock.fragment.splitscreen.WifiEngageFragment
import ai.homebase.view.ext.gone
import ai.homebase.view.ext.setVisible
import ai.homebase.view.ext.visible
import ai.homebase.view.services.ClipboardService
import ai.homebase.view.services.ConstraintAnimationUtil
import ai.homebase.view.ui.HBProgressBar
import ai.homebase.view.ui.HBSegmentedProgressBar

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.view.Gravity
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.TextView

import androidx.transition.Slide

abstract class LockBottomBase :
    SplitScreenFragment<BaseVM, FragmentLockTelmetiaBottomBinding>() {
    override fun getViewModelClass(): Class<BaseVM> = BaseVM::class.java

    companion object {
        val TAG = LockBottomBase::class.java.simpleName
        /**
         * Argument key under which the Lock is passed in; the lazy lock property below reads it
         * back.
         */
        val DEVICE_KEY = "$TAG:DEVICE"
    }

    /**
     * Set by subclasses; it is terminated on back press and after any Bluetooth state report, and
     * stays null-safe when never set.
     */
    protected var controller: ITelmetiaController? = null
    /**
     * Resolved on first access; requireArguments throws if the fragment has no arguments, and the
     * cast throws if the entry is missing or not a Lock.
     */
    val lock: Lock by lazy {
        this.requireArguments().get(DEVICE_KEY) as Lock
    }
    /**
     * Written by renderFailure, possibly null, and read later by the error dialog's copy and
     * support actions.
     */
    protected var errorSessionId: String? = null

    override fun getContentView(): Int {
        return R.layout.fragment_lock_telmetia_bottom
    }

    override fun setupUI() {
        // Each child view of the switcher comes from this factory, so both alternating TextViews
        // share the small light body style and centered text.
        self.textViewLockDescription.setFactory {
            val textView = TextView(context, null, 0, ai.homebase.view.R.style.Homebase_TextView_Body_Small_Light)
            textView.textAlignment = TextView.TEXT_ALIGNMENT_CENTER
            return@setFactory textView
        }

        self.textViewLockTitle.setFactory {
            val textView = TextView(context, null, 0, ai.homebase.view.R.style.Homebase_TextView_Header_Bold)
            textView.textAlignment = TextView.TEXT_ALIGNMENT_CENTER
            return@setFactory textView
        }

        // Old text slides out to the left and new text slides in from the right, so every setText
        // call on the description animates.
        self.textViewLockDescription.outAnimation =
            AnimationUtils.loadAnimation(context, ai.homebase.essential.R.anim.slide_to_left)
        self.textViewLockDescription.inAnimation =
            AnimationUtils.loadAnimation(context, ai.homebase.essential.R.anim.slide_from_right)

        self.textViewLockTitle.outAnimation =
            AnimationUtils.loadAnimation(context, ai.homebase.essential.R.anim.slide_to_left)
        self.textViewLockTitle.inAnimation =
            AnimationUtils.loadAnimation(context, ai.homebase.essential.R.anim.slide_from_right)
    }

    /**
     * Leaving the screen also stops any running controller task.
     */
    override fun onChildBackPress() {
        super.onChildBackPress()
        controller?.terminate()
    }

    protected fun showRetryButton() {
        if (this.context == null) return

        // The button slides in from the start edge over 250 ms while the button row's constraints
        // change to make it visible.
        val autoTransition = Slide(Gravity.START).apply {
            duration = 250
        }

        ConstraintAnimationUtil(
            self.constraintLayoutButtons,
            autoTransition
        )
            .setVisibility(
                self.buttonRetry.id,
                View.VISIBLE
            )
            .apply()
    }

    protected fun hideRetryButton() {
        if (this.context == null) return

        // Hiding uses the end edge, so the button leaves the opposite way from how showRetryButton
        // brings it in.
        val autoTransition = Slide(Gravity.END).apply {
            duration = 250
        }

        ConstraintAnimationUtil(
            self.constraintLayoutButtons,
            autoTransition
        )
            .setVisibility(
                self.buttonRetry.id,
                View.GONE
            )
            .apply()
    }

    /**
     * Returns the views to their pre-attempt state. setCurrentText swaps the text without the
     * slide animation. The title depends on the subclass: WifiEngageFragment shows the unlocking
     * text and every other subclass shows the intro title.
     */
    protected fun resetViewForRetry() {
        if (this.context == null) return

        if (this is WifiEngageFragment) {
            self.textViewLockTitle.setCurrentText(getString(R.string.unlocking_door))
        } else {
            self.textViewLockTitle.setCurrentText(getString(R.string.engage_intro_title))
        }
        // The description falls back to the lock's name and replaces any session id shown by
        // renderFailure, while the error pill is hidden again.
        self.textViewLockDescription.setCurrentText(lock.name)
        self.textViewLockDescription.visible()
        self.pillErrorCode.gone()

        // Undoes the Error style and the completed stepper segments left by earlier render calls,
        // and zeroes and hides the horizontal bar.
        self.progressBar.setProgressBarStyle(HBProgressBar.ProgressBarStyle.LightBlue)
        self.stepper.resetAllSegmentsImmediate()
        self.progressBarHorizontal.progress = 0
        self.progressBarHorizontal.gone()

        hideRetryButton()
    }

    protected fun updateStatus(newText: String) {
        if (this.context == null) return

        self.textViewLockDescription.setText(newText)
    }

    protected fun updateStatus(stringId: Int) {
        if (this.context == null) return

        // Resolves the resource here, then delegates, so both overloads end in the same animated
        // setText.
        updateStatus(getString(stringId))
    }

    protected fun updateTitle(newText: String) {
        if (this.context == null) return

        self.textViewLockTitle.setText(newText)
    }

    protected fun updateTitle(stringId: Int) {
        if (this.context == null) return

        updateTitle(getString(stringId))
    }

    /**
     * After 10000 ms (10 s), goes back if the fragment still has its context and is visible.
     */
    protected fun autoDismissStart() {
        delayAction(10000) {
            if(context == null) return@delayAction
            if (isVisible && !isDetached) {
                activity?.onBackPressed()
            }
        }
    }

    /**
     * Each setStatusRequires/Invalid method below follows one pattern: Error progress style, a
     * title set directly on the switcher, and a description through updateStatus.
     */
    protected fun setStatusRequiresBluetooth() {
        if (this.context == null) return

        self.progressBar.setProgressBarStyle(HBProgressBar.ProgressBarStyle.Error)
        self.textViewLockTitle.setText(getString(R.string.bluetooth_required))
        updateStatus(getString(R.string.enable_bluetooth_to_engage))
    }

    protected fun setStatusRequiresLocation() {
        if (this.context == null) return

        self.progressBar.setProgressBarStyle(HBProgressBar.ProgressBarStyle.Error)
        self.textViewLockTitle.setText(getString(R.string.location_services_required))
        updateStatus(getString(R.string.enable_location_services))
    }

    protected fun setStatusRequiresBluetoothEnabled() {
        if (this.context == null) return

        // Shows the message that the phone does not support Bluetooth, under the
        // Bluetooth-required title.
        self.progressBar.setProgressBarStyle(HBProgressBar.ProgressBarStyle.Error)
        self.textViewLockTitle.setText(getString(R.string.bluetooth_required))
        updateStatus(getString(R.string.phone_does_not_support_bluetooth))
    }

    protected fun setStatusTelmetiaUserInvalid() {
        if (this.context == null) return

        self.progressBar.setProgressBarStyle(HBProgressBar.ProgressBarStyle.Error)
        self.textViewLockTitle.setText(getString(R.string.user_invalid))
        updateStatus(getString(R.string.user_invalid_error))
    }

    protected fun setStatusInvalidSerialNumber() {
        if (this.context == null) return

        self.progressBar.setProgressBarStyle(HBProgressBar.ProgressBarStyle.Error)
        self.textViewLockTitle.setText(getString(R.string.something_went_wrong))
        updateStatus(getString(R.string.lock_invalid_sn))
    }

    protected fun renderSearching() {
        //Note: ignore
    }

    protected fun renderStayNearLock() {
        if (this.context == null) return

        updateTitle(R.string.engage_intro_title)
    }

    /**
     * Maps four Bluetooth-related states to a title and description, and an empty string clears
     * the description. Any other state changes no text, yet the controller is still terminated in
     * every case.
     */
    protected fun renderBleState(state: Telmetia.TaskStatus.BleState) {
        if (state == Telmetia.TaskStatus.BleState.BluetoothNotAvailable) {
            updateTitle(getString(R.string.bluetooth_not_available_msg))
            updateStatus("")
        } else if (state == Telmetia.TaskStatus.BleState.LocationServiceNotEnabled) {
            updateTitle(getString(R.string.location_service_not_enabled_msg))
            updateStatus(getString(R.string.location_service_not_enabled_status_msg))
        } else if (state == Telmetia.TaskStatus.BleState.LocationPermissionNotGranted) {
            updateTitle(getString(R.string.location_permission_not_granted_msg))
            updateStatus("")
        } else if (state == Telmetia.TaskStatus.BleState.BluetoothServiceNotEnabled) {
            updateTitle(getString(R.string.bluetooth_service_not_enabled_msg))
            updateStatus(getString(R.string.bluetooth_service_not_enabled_status_msg))
        }
        controller?.terminate()
    }

    @SuppressLint("SetTextI18n")
    protected fun renderConnecting() {
        // The stepper fills in sequence: segment One on connecting, Two on authenticating, Three
        // for auditing, engaging and both sync stages.
        self.stepper.setSegmentComplete(HBSegmentedProgressBar.Segment.One)
        updateTitle("Connecting")
    }

    protected fun renderAuthenticating() {
        self.stepper.setSegmentComplete(HBSegmentedProgressBar.Segment.Two)
        updateTitle("Authenticating")
    }

    protected fun renderAuditing() {
        self.stepper.setSegmentComplete(HBSegmentedProgressBar.Segment.Three)
        updateTitle("Auditing")
    }

    protected fun renderEngaging() {
        // Engaging reuses segment Three, so the stepper does not advance from the auditing stage.
        self.stepper.setSegmentComplete(HBSegmentedProgressBar.Segment.Three)
        updateTitle("Engaging")
    }

    protected fun renderPartialSync() {
        self.stepper.setSegmentComplete(HBSegmentedProgressBar.Segment.Three)
        updateTitle("Updating key access")
    }

    protected fun renderFullSync() {
        self.stepper.setSegmentComplete(HBSegmentedProgressBar.Segment.Three)
        updateTitle("Performing lock maintenance")
    }

    protected fun renderFailure(
        status: Telmetia.TaskStatus,
        sessionId: String?
    ) {
        if (this.context == null) return
        // Configuration fetch failures are ignored entirely: no text, style or button changes.
        if (status is Telmetia.TaskStatus.FetchConfiguration.Failure) return

        updateTitle(getString(R.string.something_went_wrong))

        // A non-null session id switches the description out for the error pill. For example,
        // sessionId "x1" gives pill visible, description hidden, and the status text set to "x1".
        errorSessionId = sessionId
        self.textViewLockDescription.setVisible(sessionId == null)
        self.pillErrorCode.setVisible(sessionId != null)

        // A when expression stops at its first match, so the construction-mode and factory-reset
        // Connect cases sit before the general Connect branch. Statuses with no branch yield an
        // empty message.
        val errorMessage = when (status) {
            is Telmetia.TaskStatus.Search -> getString(R.string.failed_to_find_device)
            is Telmetia.TaskStatus.Connect.ConstructionMode -> "This device is in construction mode, contact property manager"
            is Telmetia.TaskStatus.Connect.DeviceFactoryReset -> "Device has been factory reset, contact property manager"
            is Telmetia.TaskStatus.Connect -> getString(R.string.failed_to_connect_to_device)
            is Telmetia.TaskStatus.Authenticate -> getString(R.string.failed_to_authenticate_with_device)
            else -> ""
        }
        // The session id takes precedence over the mapped message. With a null id and a Search
        // status, the failed-to-find-device text is shown.
        updateStatus(
            sessionId ?: errorMessage
        )
        // The spinner is stopped before the Error style is applied, and the retry button is then
        // slid in for resetViewForRetry to undo.
        self.progressBar.stopSpin()
        self.progressBar.setProgressBarStyle(HBProgressBar.ProgressBarStyle.Error)

        showRetryButton()
    }

    /**
     * Builds its message from errorSessionId as stored by the last renderFailure. Done only closes
     * the dialog.
     */
    protected fun showViewErrorDialog() {
        AlertDialog.Builder(context, R.style.Homebase_Theme_AlertDialog)
            .setTitle(getString(R.string.error_code))
            .setMessage(String.format(getString(R.string.formatted_engage_error_code), errorSessionId))
            .setPositiveButton(R.string.done) { _, _ -> }
            .setNegativeButton(R.string.copy_error_code) { _, _ ->
                errorSessionId?.let {
                    // Copies only when a session id exists; otherwise the button just closes the
                    // dialog.
                    ClipboardService.saveToClipboard(
                        context,
                        getString(R.string.homebase_engage_error),
                        it
                    )
                }
            }
            .setNeutralButton(R.string.send_to_support) { _, _ ->
                val message = errorSessionId?.let {
                    // A null id sends an empty message, and nothing is sent when the host activity
                    // is not a LockNav.
                    String.format(getString(R.string.formatted_engage_error_code), it)
                } ?: ""
                (activity as? LockNav)?.onIntercomWithError(message)
            }
            .show()
    }

}
