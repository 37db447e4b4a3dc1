/*
 * Runs the on-screen side of a lock firmware update over BLE: it reads the lock and firmware link
 * from its arguments, builds a REST config from the app manager and hands both to the view model's
 * start. Each view state the view model emits goes to one render method, which changes the title,
 * the description, the button text and either the segmented stepper or the numeric progress bar.
 * The observer is attached before start is called, and stopAll with the same lock runs when the
 * view is destroyed. Errors are also sent to Bugsnag.
 */
package ai.homebase.installer.ui.telmetia.firmware

import ai.homebase.telmetia.common.RestClientConfig
import ai.homebase.telmetia.engage.exceptions.HbTelmetiaException
import ai.homebase.telmetia.network.model.entity.FirmwareVersion
import ai.homebase.auxiliary.model.Lock
import ai.homebase.essential.model.getTelmetiaUser
import ai.homebase.essential.ui.base.SplitScreenFragment
import ai.homebase.essential.ui.base.appManager
import ai.homebase.essential.ui.base.getAppManager
import ai.homebase.installer.R
import ai.homebase.installer.databinding.FragmentSsFirmwareUpdateBinding
import ai.homebase.installer.di.getInstallerComponent
import ai.homebase.view.ext.gone
import ai.homebase.view.ext.isVisible
import ai.homebase.view.ext.visible
import ai.homebase.view.services.ConstraintAnimationUtil
import ai.homebase.view.ui.HBProgressBar
import ai.homebase.view.ui.HBSegmentedProgressBar
import android.os.Build
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.bugsnag.android.Bugsnag
import javax.inject.Inject

class BleFirmwareUpdateFragment : SplitScreenFragment<BleFirmwareUpdateViewModel, FragmentSsFirmwareUpdateBinding>() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    override fun getTAG() = TAG

    /**
     * Set only by newInstance; the cast throws if the argument is missing.
     */
    private val firmwareLink by lazy {
        requireArguments().get(FIRMWARE_LINK_KEY) as String
    }

    private val lock by lazy {
        requireArguments().get(LOCK_KEY) as Lock
    }

    override fun setupViewModel(): Boolean {
        viewModel = ViewModelProvider(this, viewModelFactory)
            .get(BleFirmwareUpdateViewModel::class.java)
        return true
    }

    override fun setupDagger() {
        getInstallerComponent(this).inject(this)
    }

    override fun getViewModelClass() = BleFirmwareUpdateViewModel::class.java

    override fun getContentView() = R.layout.fragment_ss_firmware_update

    override fun setupUI() {
        viewModel.getViewState().observe(this) {
            // Progress and Error carry data and are matched by type; the other states are matched
            // as single objects.
            when (it) {
                BleFirmwareUpdateViewState.Preparing -> renderPreparing()
                is BleFirmwareUpdateViewState.State.Progress -> renderProgress(it)
                BleFirmwareUpdateViewState.State.Complete -> renderComplete()
                is BleFirmwareUpdateViewState.Error -> renderError(it)
                BleFirmwareUpdateViewState.Downloading -> renderDownloading()
                BleFirmwareUpdateViewState.Connecting -> renderConnecting()
                BleFirmwareUpdateViewState.Searching -> renderSearching()
            }
        }

        val config = buildRestClientConfig()
        // With no config the error is shown directly, and the return means the view model is never
        // started.
        if (config == null) {
            val title = resources.getString(R.string.error)
            val mainDesc = resources.getString(R.string.preparation_failure)
            val desc = resources.getString(R.string.error_firmware_description)

            renderError(
                BleFirmwareUpdateViewState.Error(title, desc, mainDesc)
            )
            return
        }

        // Starts the update with the lock, REST config and link taken from arguments; the states
        // it emits reach the observer above.
        viewModel.start(lock, config, firmwareLink, requireContext())

        self.buttonAction.setOnClickListener {
            activity?.onBackPressed()
        }

        // Lets the links in the error link text respond to taps.
        self.tvErrorLink.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops work for the same lock that start was given.
        viewModel.stopAll(lock)
    }

    // Returns null when the lock API url or the Telmetia user is not available
    private fun buildRestClientConfig(): RestClientConfig? {
        val baseUrl = appManager.appConfiguration?.telmetiaLockApiUrl ?: return null
        val user = appManager.user?.getTelmetiaUser() ?: return null
        // Built from the lock API base url, the Telmetia user's id and their access token string.
        return RestClientConfig(baseUrl, user.id, user.accessToken.accessToken)
    }

    /**
     * Resets the stepper, hides the progress bar and error texts and sets a dark blue style, which
     * puts back the default layout after an earlier error or progress run.
     */
    private fun renderPreparing() {
        self.hbProgress.setProgressBarStyle(HBProgressBar.ProgressBarStyle.DarkBlue)
        self.buttonAction.setButtonText(getString(R.string.cancel))

        self.progressBar.gone()
        self.pbStepper.visible()
        self.tvErrorLink.gone()
        self.tvErrorDescription.gone()

        self.tvTitle.setText(getString(R.string.preparing_to_connect))
        self.tvDescription.setText(getString(R.string.telmetia_firmware_default_description))
        self.pbStepper.resetAllSegmentsImmediate()
    }

    private fun renderSearching() {
        self.tvTitle.setText(getString(R.string.searching_for_device))
        self.tvDescription.setText(getString(R.string.telmetia_firmware_default_description))
        // Searching completes segment One, Connecting and Downloading both complete Two, the first
        // Progress completes Three and Complete completes Four.
        self.pbStepper.setSegmentComplete(HBSegmentedProgressBar.Segment.One)
    }

    private fun renderConnecting() {
        self.tvTitle.setText(getString(R.string.connecting_to_device))
        self.pbStepper.setSegmentComplete(HBSegmentedProgressBar.Segment.Two)
    }

    private fun renderDownloading() {
        self.tvTitle.setText(getString(R.string.downloading_firmware))
        self.pbStepper.setSegmentComplete(HBSegmentedProgressBar.Segment.Two)
    }

    private fun renderComplete() {
        self.hbProgress.setProgressBarStyle(HBProgressBar.ProgressBarStyle.Complete)
        self.tvTitle.setText(getString(R.string.update_is_complete))
        self.tvDescription.setText(getString(R.string.telmetia_firmware_success_description))
        self.buttonAction.setButtonText(getString(R.string.done))

        self.pbStepper.visible()
        // The stepper is made visible again because the first Progress state hid it.
        self.pbStepper.setSegmentComplete(HBSegmentedProgressBar.Segment.Four)

        self.progressBar.gone()
    }

    private fun renderError(error: BleFirmwareUpdateViewState.Error) {
        self.progressBar.gone()
        // Both progress indicators are hidden, so only the texts and the error-styled header
        // remain.
        self.pbStepper.gone()
        self.tvErrorLink.visible()

        self.hbProgress.setProgressBarStyle(HBProgressBar.ProgressBarStyle.Error)
        self.tvTitle.setText(error.title)
        self.tvDescription.setText(error.description)
        self.buttonAction.setButtonText(getString(R.string.close))

        // A null subtitle hides the extra error line; otherwise it is shown with that text.
        if (error.subTitle == null) self.tvErrorDescription.gone() else run {
            self.tvErrorDescription.visible()
            self.tvErrorDescription.setText(error.subTitle)
        }

        // The description becomes a breadcrumb and the title becomes the reported exception's
        // message.
        Bugsnag.leaveBreadcrumb(error.description)
        Bugsnag.notify(HbTelmetiaException(error.title))
    }

    private fun renderProgress(progress: BleFirmwareUpdateViewState.State.Progress) {
        self.tvTitle.setText(getString(R.string.update_in_progress))
        self.tvDescription.setText(getString(R.string.telmetia_firmware_default_description))

        // Max is set before progress so current is measured against total; for example, total 200
        // and current 50 draw a quarter-filled bar.
        self.progressBar.max = progress.total
        // The animated setProgress overload exists only from API 24 (N).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            self.progressBar.setProgress(progress.current, true)
        } else {
            self.progressBar.setProgress(progress.current)
        }

        // First progress update: swap the stepper for the progress bar
        if (self.progressBar.isVisible().not()) {
            self.pbStepper.setSegmentComplete(HBSegmentedProgressBar.Segment.Three)

            // Animates the swap inside clContent; afterwards the progress bar is visible, so this
            // block runs only once until a render method hides the bar again.
            ConstraintAnimationUtil(self.clContent)
                .setVisibility(self.pbStepper.id, View.GONE)
                .setVisibility(self.progressBar.id, View.VISIBLE)
                .apply()

        }
    }

    companion object {
        private val TAG = "BleFirmwareUpdateFragment"
        fun getTAG(): String = TAG

        /**
         * Argument keys are prefixed with TAG.
         */
        private val FIRMWARE_LINK_KEY = TAG + ":FIRMWARE_LINK"
        private val LOCK_KEY = TAG + ":LOCK"

        fun newInstance(lock: Lock, firmware: FirmwareVersion) =
            BleFirmwareUpdateFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(LOCK_KEY, lock)
                    // Only the href of the first link is stored; first() throws if the firmware
                    // has no links.
                    putString(FIRMWARE_LINK_KEY, firmware.links.first().href)
                }
            }
    }
}
