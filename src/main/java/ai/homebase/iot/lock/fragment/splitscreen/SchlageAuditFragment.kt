/*
 * Runs an authenticated audit of a Schlage lock through a TelmetiaController and shows each step
 * in the bottom sheet. Setup wires the close, retry and error-code buttons, then clears the view
 * and starts the sequence, and retry repeats that same pair. The controller reports statuses
 * through one callback, and a when block maps them to render calls.
 */
package ai.homebase.iot.lock.fragment.splitscreen

import ai.homebase.telmetia.engage.TelmetiaController
import ai.homebase.telmetia.engage.enums.Telmetia.TaskStatus
import ai.homebase.telmetia.engage.enums.TelmetiaSequence
import ai.homebase.telmetia.engage.enums.IError
import ai.homebase.telmetia.engage.model.RestClientData
import ai.homebase.telmetia.engage.model.SchlageLock
import ai.homebase.auxiliary.UserPreferences
import ai.homebase.auxiliary.model.Lock
import ai.homebase.essential.di.ApplicationManager
import ai.homebase.iot.ext.getIotComponent
import ai.homebase.iot.lock.fragment.splitscreen.base.LockBottomBase
import ai.homebase.view.services.HapticService
import ai.homebase.view.ui.HBProgressBar
import ai.homebase.view.ui.HBSegmentedProgressBar
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject

class SchlageAuditFragment : LockBottomBase() {

    companion object {
        val TAG = SchlageAuditFragment::class.java.simpleName
        val DEVICE_KEY = LockBottomBase.DEVICE_KEY

        /**
         * The lock is stored under DEVICE_KEY, which holds the same value as
         * LockBottomBase.DEVICE_KEY.
         */
        fun newInstance(lock: Lock): SchlageAuditFragment {
            return SchlageAuditFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(DEVICE_KEY, lock)
                }
            }
        }
    }

    @Inject
    lateinit var appManager: ApplicationManager
    @Inject
    lateinit var hapticService: HapticService
    @Inject
    lateinit var userPreferences: UserPreferences
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun setupDagger() {
        getIotComponent().inject(this)
    }

    override fun getTAG() = SchlageEngageFragment.TAG

    private val taskSequence: TelmetiaSequence by lazy {
        TelmetiaSequence.AuthAudit
    }

    /**
     * The view is reset before the sequence starts, in the same order the retry button uses.
     */
    override fun setupUI() {
        super.setupUI()
        setupButtonListeners()
        resetViewForRetry()
        startInteraction()
    }

    private fun setupButtonListeners() {
        self.buttonClose.setClickListener {
            activity?.onBackPressed()
        }
        self.buttonRetry.setClickListener {
            resetViewForRetry()
            startInteraction()
        }
        self.pillErrorCode.setClickListener {
            showViewErrorDialog()
        }
    }

    private fun startInteraction() {
        // If config, the Telmetia user or the context is null, nothing starts and no status is
        // ever rendered.
        val config = appManager.appConfiguration ?: return
        val telmetiaUser = appManager.requireUser().typedUser.telmetiaUser ?: return
        val context = context ?: return
        // The serial number is passed as UTF-8 bytes, together with the lock id.
        val schlageLock = SchlageLock(
            lock.serialNumber.toByteArray(),
            lock.id)
        val clientData = RestClientData(config.telmetiaLockApiUrl, telmetiaUser.id, telmetiaUser.accessToken.accessToken)

        // Each start, including every retry, builds a new controller and stores it in controller.
        controller = (
            TelmetiaController()
            .init(context, schlageLock, clientData)
            .executeSequence(taskSequence) { taskStatus ->
                when (taskStatus) {
                    // Branches are tried in order, so an Audit.Failure that is also an IError goes
                    // to renderAuditFailure. Statuses that match no branch are ignored.
                    TaskStatus.Search.Searching -> renderSearching()
                    TaskStatus.Connect.Connecting -> renderConnecting()
                    TaskStatus.Authenticate.Authenticating -> renderAuthenticating()
                    TaskStatus.Audit.Auditing -> renderAuditing()
                    TaskStatus.Audit.Success -> renderAuditSuccess()
                    is TaskStatus.Audit.Failure -> renderAuditFailure(taskStatus, taskStatus.sessionId)
                    is IError -> renderFailure(taskStatus, taskStatus.sessionId)
                    is TaskStatus.BleState -> renderBleState(taskStatus)
                    else -> {}
                }
            }
        )
    }


    private fun renderAuditSuccess() {
        self.stepper.setSegmentComplete(HBSegmentedProgressBar.Segment.Four)
        self.progressBar.stopSpin()
        self.progressBar.setProgressBarStyle(HBProgressBar.ProgressBarStyle.Complete)
        updateTitle("Audit complete")
        updateStatus("")
        hapticService.doDoubleVibrate()
    }

    /**
     * Audit failures render exactly like any other failure, with the same session id.
     */
    private fun renderAuditFailure(taskStatus: TaskStatus, sessionId: String?) {
        renderFailure(taskStatus, sessionId)
    }

}
