/*
 * Runs a lock credential database transfer over BLE from a bottom-sheet fragment and shows each
 * step to the user. Setup resets the view and starts a TelmetiaController sequence built from the
 * app configuration, the signed-in user's Telmetia id and token, and the lock's serial number and
 * id. The controller reports status objects through a callback that hands each one to a render
 * method. The fragment's arguments choose a full or an update transfer, and only the success path
 * changes the lock's update flags, saves the device and pushes it to the shared DeviceViewModel.
 */
package ai.homebase.iot.lock.fragment.splitscreen

import ai.homebase.telmetia.engage.TelmetiaController
import ai.homebase.telmetia.engage.enums.Telmetia.TaskStatus
import ai.homebase.telmetia.engage.enums.TelmetiaSequence
import ai.homebase.telmetia.engage.enums.IError
import ai.homebase.telmetia.engage.model.RestClientData
import ai.homebase.telmetia.engage.model.SchlageLock
import ai.homebase.auxiliary.HBAnalytics
import ai.homebase.auxiliary.UserPreferences
import ai.homebase.auxiliary.extensions.android.getFragment
import ai.homebase.auxiliary.model.Lock
import ai.homebase.auxiliary.services.UserRoleService
import ai.homebase.auxiliary.uc.UpdateTelmetiaCredentialInfo
import ai.homebase.essential.di.ApplicationManager
import ai.homebase.iot.R
import ai.homebase.iot.databinding.FragmentLockTelmetiaBottomBinding
import ai.homebase.iot.device.vm.DeviceViewModel
import ai.homebase.iot.ext.getIotComponent
import ai.homebase.iot.lock.fragment.SchlageLockControlFragment
import ai.homebase.iot.lock.fragment.splitscreen.base.LockBottomBase
import ai.homebase.iot.lock.vm.BLECredentialVM
import ai.homebase.iot.nav.DeviceNav
import ai.homebase.view.ext.gone
import ai.homebase.view.ext.visible
import ai.homebase.view.services.HapticService
import ai.homebase.view.ui.HBProgressBar
import ai.homebase.view.ui.HBSegmentedProgressBar

import android.os.Build

import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject

class SchlageDatabaseFragment : LockBottomBase() {

    @Inject lateinit var appManager: ApplicationManager
    @Inject lateinit var hapticService: HapticService
    @Inject lateinit var updateCredentialInfo: UpdateTelmetiaCredentialInfo
    @Inject lateinit var userPreferences: UserPreferences
    @Inject lateinit var userRoleService: UserRoleService
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Uses the view model store of the fragment found under SchlageLockControlFragment.TAG, so the
     * success path updates the instance that fragment holds; when that fragment is absent this is
     * null and the update is skipped.
     */
    private val deviceViewModel by lazy {
        getFragment(SchlageLockControlFragment.TAG)?.let {
            ViewModelProvider(it).get(DeviceViewModel::class.java)
        }
    }

    /**
     * Read lazily on first use through taskSequence; missing arguments throw from requireNotNull,
     * and a missing key fails the Boolean cast.
     */
    private val isFullSync: Boolean by lazy {
        requireNotNull(arguments)[FULL_SYNC] as Boolean
    }

    private val bleCredentialVM: BLECredentialVM? by lazy {
        activity?.let { ViewModelProvider(it)[BLECredentialVM::class.java] }
    }

    /**
     * true selects AuthDatabaseTransferWithConfig and false selects
     * AuthDatabaseTransferUpdateWithConfig.
     */
    private val taskSequence: TelmetiaSequence by lazy {
        if (isFullSync) TelmetiaSequence.AuthDatabaseTransferWithConfig else TelmetiaSequence.AuthDatabaseTransferUpdateWithConfig
    }

    override fun setupDagger() = getIotComponent().inject(this)

    override fun getTAG() = SchlageEngageFragment.TAG

    /**
     * The view is reset before the sequence starts, so the first attempt renders from the same
     * state as a retry.
     */
    override fun setupUI() {
        super.setupUI()
        self.ivType.gone()
        setupButtonListeners()
        resetViewForRetry()
        startInteraction()
    }

    private fun setupButtonListeners() {
        self.buttonClose.setClickListener {
            activity?.onBackPressed()
        }
        // A retry resets the view first and then starts a new sequence, replacing the stored
        // controller.
        self.buttonRetry.setClickListener {
            resetViewForRetry()
            startInteraction()
        }
        self.pillErrorCode.setClickListener {
            showViewErrorDialog()
        }
    }

    private fun startInteraction() {
        // Missing configuration, Telmetia user or context ends the attempt silently, leaving the
        // view in its reset state.
        val appConf = appManager.appConfiguration ?: return
        val user = appManager.requireUser()
        val telmetiaUser = user.typedUser.telmetiaUser ?: return
        val ctx = context ?: return
        // The serial number string is turned into bytes with Kotlin's default UTF-8 charset.
        val schlageLock = SchlageLock(lock.serialNumber.toByteArray(), lock.id)
        val restData = RestClientData(appConf.telmetiaLockApiUrl, telmetiaUser.id, telmetiaUser.accessToken.accessToken)
        // The sequence is fixed by isFullSync, and each status reported by the controller goes to
        // one matching render branch.
        controller = TelmetiaController().init(ctx, schlageLock, restData).executeSequence(taskSequence) {
            // Getting strings or resources after the fragment is detached throws
            // IllegalStateException, and that is caught below.
            try {
            when {
                it == TaskStatus.Search.Searching -> renderSearching()
                it == TaskStatus.Connect.Connecting -> renderConnecting()
                it == TaskStatus.Authenticate.Authenticating -> renderAuthenticating()
                it == TaskStatus.DatabaseSync.FullDatabaseSync -> renderFullSync()
                it == TaskStatus.DatabaseSync.PartialDatabaseSync -> renderPartialSync()
                it == TaskStatus.DatabaseSync.Success -> renderDatabaseSyncSuccess()
                it is TaskStatus.DatabaseSync.SyncProgress -> renderDatabaseProgress(it)
                // This branch comes before the general IError check, so a sync failure that also
                // matches IError still gets the database-specific handling.
                it is TaskStatus.DatabaseSync.Failure -> renderDatabaseSyncFailure(it, it.sessionId)
                it is IError -> renderFailure(it, it.sessionId)
                it is TaskStatus.BleState -> renderBleState(it)
                else -> {}
            }
            } catch (_: IllegalStateException) {
                // Ignore view state errors
            }
        }
    }

    private fun renderDatabaseProgress(state: TaskStatus.DatabaseSync.SyncProgress) {
        self.progressBarHorizontal.visible()
        // The value is a whole percentage, for example current 3 and total 8 give 37.5, truncated
        // to 37; 0 over 0 gives NaN, which toInt turns into 0.
        val progress = (state.current.toFloat() / state.total.toFloat() * 100).toInt()
        // The animated setProgress overload exists only from API 24, so older devices set the
        // value without animation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            self.progressBarHorizontal.setProgress(progress, true)
        } else {
            self.progressBarHorizontal.progress = progress
        }
    }

    /**
     * Marks the spinner and the fourth stepper segment complete before the lock state is
     * persisted.
     */
    private fun renderDatabaseSyncSuccess() {
        self.progressBar.stopSpin()
        self.progressBar.setProgressBarStyle(HBProgressBar.ProgressBarStyle.Complete)
        self.stepper.setSegmentComplete(HBSegmentedProgressBar.Segment.Four)

        val title = getString(R.string.engage_database_success_title)
        updateTitle(title)

        val message = getString(R.string.engage_database_success_message)
        updateStatus(message)

        hapticService.doDoubleVibrate()

        // Both the lock flag and the nullable properties flag are cleared, so the device saved
        // below no longer asks for an update.
        lock.updateRequired = false
        lock.properties?.requiresUpdate = false

        // Calls updateLockList once for each Telmetia user returned by the role service.
        userRoleService.getAllTelmetiaUsers().forEach { telmetiaUser ->
            updateCredentialInfo.updateLockList(telmetiaUser)
        }

        (activity as? DeviceNav)?.saveDevice(lock)

        deviceViewModel?.setUpdatedDevice(lock)
        self.progressBarHorizontal.gone()
        HBAnalytics.Lock.Schlage.onDatabaseSync(true, false)
    }

    /**
     * Uses the shared failure rendering, then hides the progress bar that renderDatabaseProgress
     * showed.
     */
    private fun renderDatabaseSyncFailure(status: TaskStatus, sessionId: String?) {
        renderFailure(status, sessionId)
        self.progressBarHorizontal.gone()
        HBAnalytics.Lock.Schlage.onDatabaseSync(false, false)
    }

    companion object {
        val TAG = SchlageDatabaseFragment::class.java.simpleName
        val DEVICE_KEY = LockBottomBase.DEVICE_KEY
        /**
         * The key carries the class name as a prefix so it stays apart from the base class's
         * DEVICE_KEY in the same bundle.
         */
        val FULL_SYNC = "${SchlageDatabaseFragment::class.java.simpleName}:FULL_SYNC"

        /**
         * isFullSync defaults to true, so callers that leave it out get the full transfer
         * sequence.
         */
        fun newInstance(lock: Lock, isFullSync: Boolean = true) = SchlageDatabaseFragment().apply {
            arguments = bundleOf(
                DEVICE_KEY to lock,
                FULL_SYNC to isFullSync
            )
        }
    }

}
