/*
 * Drives one Schlage lock unlock ("engage") from a split-screen bottom sheet and renders its
 * progress, result, analytics and haptics. When the view is set up, startInteraction runs on the
 * IO scope and looks up cached credentials for every known user. It tries a mobile credential for
 * this lock first, preferring the lock's building user and then the logged-in user; otherwise it
 * runs the default auth-engage-config sequence. Each run builds a new controller through
 * initTelmetiaController, and its status callbacks map to the base class's render methods. The
 * attemptedMobileCred flag makes any later run, whether from a credential failure or Retry, use
 * the default sequence.
 */
package ai.homebase.iot.lock.fragment.splitscreen

import ai.homebase.telmetia.cache.model.dto.TelmetiaCredential
import ai.homebase.telmetia.cache.uc.DeleteTelmetiaCredentialUseCase
import ai.homebase.telmetia.cache.uc.GetTelmetiaCredentialUseCase
import ai.homebase.telmetia.engage.TelmetiaController
import ai.homebase.telmetia.engage.enums.Telmetia
import ai.homebase.telmetia.engage.enums.TelmetiaSequence
import ai.homebase.telmetia.engage.enums.IError
import ai.homebase.telmetia.engage.enums.ModelType
import ai.homebase.telmetia.engage.model.RestClientData
import ai.homebase.telmetia.engage.model.SchlageLock
import ai.homebase.auxiliary.HBAnalytics
import ai.homebase.auxiliary.UserPreferences
import ai.homebase.auxiliary.model.TelmetiaUser
import ai.homebase.auxiliary.model.Lock
import ai.homebase.auxiliary.services.BluetoothCredentialService
import ai.homebase.auxiliary.services.UserRoleService
import ai.homebase.essential.di.ApplicationManager
import ai.homebase.essential.ext.ioScope
import ai.homebase.essential.ext.uiScope
import ai.homebase.essential.model.telmetiaUser
import ai.homebase.essential.ui.base.BaseFragment
import ai.homebase.essential.ui.base.appManager
import ai.homebase.essential.ui.map.SplitScreenVideoMap
import ai.homebase.essential.util.Logger
import ai.homebase.iot.R
import ai.homebase.iot.ext.iotComponent
import ai.homebase.iot.lock.fragment.splitscreen.base.LockBottomBase
import ai.homebase.iot.lock.vm.BLECredentialVM
import ai.homebase.view.ext.gone
import ai.homebase.view.ext.visible
import ai.homebase.view.services.HapticService
import ai.homebase.view.ui.HBProgressBar
import ai.homebase.view.ui.HBSegmentedProgressBar

import android.os.Bundle

import androidx.lifecycle.ViewModelProvider

import com.telmetia.accesssdk.models.AlPayload
import com.google.gson.Gson

import java.util.UUID

import javax.inject.Inject

import kotlinx.coroutines.launch

class SchlageEngageFragment :
    LockBottomBase() {

    companion object {
        /**
         * Also the prefix of VIEW_KEY, which becomes "SchlageEngageFragment:VIEW".
         */
        val TAG = "SchlageEngageFragment"
        val DEVICE_KEY = LockBottomBase.DEVICE_KEY
        val VIEW_KEY = "$TAG:VIEW"

        /**
         * Only the lock and the fromControllerView flag are stored in the arguments;
         * isFromController reads the flag back later, and LockBottomBase presumably reads the lock
         * under DEVICE_KEY.
         */
        fun newInstance(
            lock: Lock,
            fromControllerView: Boolean,
        ): SchlageEngageFragment {
            return SchlageEngageFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(DEVICE_KEY, lock)
                    putBoolean(VIEW_KEY, fromControllerView)
                }
            }
        }
    }

    /**
     * Starts false and is set to true when a mobile credential engage begins, and nothing resets
     * it. From then on startInteraction skips mobile credentials for the life of this fragment, so
     * Retry after a mobile attempt always runs the default sequence.
     */
    private var attemptedMobileCred = false

    @Inject lateinit var appManager: ApplicationManager

    @Inject lateinit var bluetoothCredentialService: BluetoothCredentialService

    @Inject lateinit var deleteTelmetiaCredentialUC: DeleteTelmetiaCredentialUseCase

    @Inject lateinit var getTelmetiaCredentialUC: GetTelmetiaCredentialUseCase

    @Inject lateinit var hapticService: HapticService

    @Inject lateinit var userPreferences: UserPreferences

    @Inject lateinit var userRoleService: UserRoleService

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to the activity, so it is shared with other fragments of that activity; it is null if
     * the fragment has no activity when it is first read.
     */
    private val bleCredentialVM: BLECredentialVM? by lazy {
        activity?.let { ViewModelProvider(it, viewModelFactory).get(BLECredentialVM::class.java) }
    }

    /**
     * Throws if the fragment was built without arguments or without VIEW_KEY, so use newInstance
     * to create this fragment.
     */
    private val isFromController: Boolean by lazy {
        requireArguments()[VIEW_KEY] as Boolean
    }

    override fun setupDagger() {
        iotComponent.inject(this)
    }

    override fun getTAG() = TAG

    /**
     * Listeners and the reset view must be in place before the interaction starts, because its
     * status callbacks immediately update the same views.
     */
    override fun setupUI() {
        super.setupUI()
        setupButtonListeners()
        resetViewForRetry()
        ioScope.launch { startInteraction() }
    }

    private fun setupButtonListeners() {
        // The controller is terminated before leaving, so a running BLE task does not keep calling
        // render methods after the sheet closes.
        self.buttonClose.setClickListener {
            controller?.terminate()
            activity?.onBackPressed()
        }
        self.buttonRetry.setClickListener {
            resetViewForRetry()
            ioScope.launch { startInteraction() }
        }
        self.pillErrorCode.setClickListener { showViewErrorDialog() }
    }

    /**
     * Runs on the IO scope because it reads the credential cache. Every UI and controller call is
     * moved to uiScope. Example: no cached credentials gives the default sequence; a credential
     * for the building user that lists this lock gives a mobile engage with that credential.
     */
    private suspend fun startInteraction() {
        // Try mobile credential first
        val userIds = userRoleService.getAllTelmetiaUsers().map { it.id }
        val credentials = getTelmetiaCredentialUC(userIds)

        // Return if there is no mobile cred or we've attempted it already.
        if (credentials.isEmpty() || attemptedMobileCred) {
            uiScope.launch { startDefaultEngageInteraction() }
            return
        }

        // Prefer the building credential, then the user's own credential.
        val primaryMobileCred = getPrimaryMobileCred(credentials)
        val secondaryMobileCred = getSecondaryMobileCred(credentials)
        val userMobileCred = primaryMobileCred ?: secondaryMobileCred

        // Return if there is no mobile credential for the device
        if (userMobileCred == null) {
            uiScope.launch { startDefaultEngageInteraction() }
            return
        }

        uiScope.launch { startMobileCredentialInteraction(userMobileCred, null) }
    }

    /**
     * Does nothing without a context, so the earlier controller, if any, stays in place. Otherwise
     * it terminates the previous controller before replacing it, so that two controllers never
     * drive the same lock at once.
     */
    private fun initTelmetiaController() {
        val ctx = this.context ?: return
        val schlageLock = SchlageLock(lock.serialNumber.toByteArray(), lock.id)
        controller?.terminate()
        controller = TelmetiaController().init(ctx, schlageLock)
    }

    /**
     * Pairs a credential with the user whose token signs the REST calls made with it.
     */
    inner class UserCredential(
        val telmetiaUser: TelmetiaUser,
        val credential: TelmetiaCredential,
    )

    /**
     * Returns null at the first missing link: no building matching lock.buildingId, no user on
     * that building, no credential for that user, or a credential whose lockIds does not include
     * this lock's id. UUID.fromString throws on an id that is not a UUID.
     */
    private fun getPrimaryMobileCred(credentials: List<TelmetiaCredential>): UserCredential? {
        val building =
            userRoleService.getBuildings().find { it.id == lock.buildingId } ?: return null
        val user = building.telmetiaUser ?: return null
        val userId = UUID.fromString(user.id)
        val credential = credentials.find { it.userId == userId } ?: return null
        if (credential.lockIds.contains(UUID.fromString(lock.id))) {
            return UserCredential(user, credential)
        }
        return null
    }

    /**
     * Same checks as getPrimaryMobileCred, but for the logged-in user and without the building
     * lookup.
     */
    private fun getSecondaryMobileCred(credentials: List<TelmetiaCredential>): UserCredential? {
        val user = appManager.user?.telmetiaUser ?: return null
        val userId = UUID.fromString(user.id)
        val credential = credentials.find { it.userId == userId } ?: return null
        if (credential.lockIds.contains(UUID.fromString(lock.id))) {
            return UserCredential(user, credential)
        }
        return null
    }

    private fun startMobileCredentialInteraction(
        primary: UserCredential,
        secondary: UserCredential?,
    ) {
        // Without an app configuration it returns before changing any views or setting
        // attemptedMobileCred.
        val config = (this as BaseFragment<*, *>).appManager.appConfiguration ?: return
        val loggedIn = appManager.requireUser().telmetiaUser
        val buildings = userRoleService.getBuildings()

        // The bolt icon marks the logged-in user's own credential. Any other user is taken to be a
        // building user, so the building with that user must exist in the list.
        if (loggedIn?.id == primary.telmetiaUser.id) {
            Logger.error("Engaging with User Mobile Cred")
            self.ivType.setImageResource(ai.homebase.auxiliary.R.drawable.bolt)
        } else {
            val building = buildings.first { it.telmetiaUser?.id == primary.telmetiaUser.id }
            Logger.error("Engaging with Building ${building.buildingName} Cred")
            self.ivType.setImageResource(R.drawable.ic_star)
        }
        attemptedMobileCred = true
        self.ivType.visible()

        self.stepper.gone()
        self.progressBar.visible()

        // The stored payload is a JSON string that Gson turns into the SDK's payload model.
        val payload: AlPayload = Gson().fromJson(primary.credential.payload, AlPayload::class.java)
        val device = bleCredentialVM?.getDevice(lock)

        val restClientData =
            RestClientData(config.telmetiaLockApiUrl, primary.telmetiaUser.id, primary.telmetiaUser.accessToken.accessToken)

        // The controller is created after the views switch from stepper to spinner, so the first
        // status callback finds the progress bar showing.
        initTelmetiaController()

        controller?.setRestClientData(restClientData)?.executeBleCredentialEngage(
            payload,
            device,
        ) {
            // Status callbacks can arrive after the fragment has left its activity, and view or
            // resource access then throws IllegalStateException.
            try {
            when (it) {
                Telmetia.TaskStatus.Search.Searching -> renderSearching()
                Telmetia.TaskStatus.Connect.Connecting -> renderConnecting()
                Telmetia.TaskStatus.Authenticate.Authenticating -> renderAuthenticating()
                Telmetia.TaskStatus.Engage.Engaging -> renderEngaging()
                Telmetia.TaskStatus.Engage.Success -> renderEngageSuccess()
                is Telmetia.TaskStatus.Search.BLECredFailure -> onBleCredSearchFailure(it)
                is Telmetia.TaskStatus.Engage.BLECredFailure -> {
                    // Trigger secondary cred if available
                    if (secondary != null) {
                        startMobileCredentialInteraction(secondary, null)
                        self.ivType.setImageResource(ai.homebase.auxiliary.R.drawable.bolt)
                    } else {
                        // With no secondary credential this falls back through startInteraction,
                        // which takes the default path because attemptedMobileCred is already
                        // true.
                        onBleCredEngageFailure(primary.credential.userId)
                    }
                }
                is Telmetia.TaskStatus.Engage.Failure -> renderEngageFailure(it, it.sessionId)
                is IError -> renderFailure(it, it.sessionId)
                is Telmetia.TaskStatus.BleState -> renderBleState(it)
                else -> {}
            }
            } catch (_: IllegalStateException) {
                // Ignore view state errors
            }
        }
    }

    /**
     * Runs on the UI scope both as the first choice and as the fallback after a failed mobile
     * credential; in that case the dimmed credential icon stays visible.
     */
    private fun startDefaultEngageInteraction() {
        // Hide the credential icon unless a mobile credential was attempted
        if (!attemptedMobileCred) self.ivType.gone()

        self.stepper.visible()
        self.progressBar.gone()
        renderStayNearLock()

        self.stepper.resetAllSegmentsImmediate()
        // The stepper is reset before these early returns, so a missing configuration or user
        // leaves a cleared stepper and no controller.
        val config = appManager.appConfiguration ?: return
        val telmetiaUser = appManager.requireUser().telmetiaUser ?: return
        val restClientData =
            RestClientData(config.telmetiaLockApiUrl, telmetiaUser.id, telmetiaUser.accessToken.accessToken)

        initTelmetiaController()

        // Unlike the mobile credential path, this uses the logged-in user's token and a full
        // sequence, not a stored credential payload.
        controller?.setRestClientData(restClientData)?.executeSequence(TelmetiaSequence.AuthEngageConfig) {
            try {
                when (it) {
                    Telmetia.TaskStatus.Search.Searching -> renderSearching()
                    Telmetia.TaskStatus.Connect.Connecting -> renderConnecting()
                    Telmetia.TaskStatus.Authenticate.Authenticating -> renderAuthenticating()
                    Telmetia.TaskStatus.Engage.Engaging -> renderEngaging()
                    Telmetia.TaskStatus.Engage.Success -> renderEngageSuccess()
                    is Telmetia.TaskStatus.Engage.Failure -> renderEngageFailure(it, it.sessionId)
                    is IError -> renderFailure(it, it.sessionId)
                    is Telmetia.TaskStatus.BleState -> renderBleState(it)
                    else -> {}
                }
            } catch (_: IllegalStateException) {
                // Ignore view state errors
            }
        }
    }

    /**
     * Records the failed engage in analytics after the failure view is drawn; failures reported as
     * a general IError skip this analytics call.
     */
    private fun renderEngageFailure(status: Telmetia.TaskStatus, sessionId: String?) {
        renderFailure(status, sessionId)
        HBAnalytics.Lock.Schlage.onEngage(false, isFromController)
    }

    private fun renderEngageSuccess() {
        HBAnalytics.Lock.Schlage.onEngage(true, isFromController)
        self.stepper.setSegmentComplete(HBSegmentedProgressBar.Segment.Four)
        self.progressBar.stopSpin()
        self.progressBar.setProgressBarStyle(HBProgressBar.ProgressBarStyle.Complete)

        // NDE and NDE_B models get the lock's name and a door-unlocked message with one video;
        // every other model, including a null controller, gets the generic success text and the
        // other video.
        val modelType = controller?.deviceModel
        if (modelType == ModelType.NDE || modelType == ModelType.NDE_B) {
            updateTitle(lock.name)
            updateStatus(getString(R.string.door_unlocked))

            // Start video
            (activity as? SplitScreenVideoMap)?.startVideo(R.raw.brivo)
        } else {
            updateTitle(getString(R.string.engage_engage_success_title))
            updateStatus(getString(R.string.engage_engage_success_message))

            // Start video
            (activity as? SplitScreenVideoMap)?.startVideo(R.raw.schlage)
        }

        // The haptic feedback and the auto-dismiss timer start only after the result text and
        // video are set.
        hapticService.doDoubleVibrate()
        autoDismissStart()
    }

    private fun onBleCredEngageFailure(alUserId: UUID) {
        self.ivType.alpha = .2f
        // Restarting on the IO scope re-reads the cache, but attemptedMobileCred sends this run
        // straight to the default sequence.
        ioScope.launch {
            startInteraction()
        }
    }

    /**
     * Passes a null session id because this failure status carries none.
     */
    private fun onBleCredSearchFailure(it: Telmetia.TaskStatus) {
        self.ivType.alpha = .2f
        renderFailure(it, null)
    }
}
