/*
 * Shows the signed-in user's credentials for a companion app, along with a button that opens that
 * app or its store listing. setupUI wires the button, then observes viewState from
 * TelmetiaInstallStep1ViewModel. Loading shows a loader, Error hides it, and DisplayCredential
 * fills both input fields. After that it asks the view model for credentials if none are shown
 * yet. The view model comes from the injected viewModelFactory, so setupDagger must inject before
 * setupViewModel runs.
 */
package ai.homebase.installer.ui.install.lock.fragment

import ai.homebase.auxiliary.extensions.android.obs
import ai.homebase.essential.di.ApplicationManager
import ai.homebase.essential.ui.base.BaseFragment
import ai.homebase.essential.util.Logger
import ai.homebase.installer.R
import ai.homebase.installer.databinding.FragmentInstallLock1Binding
import ai.homebase.installer.di.getInstallerComponent
import ai.homebase.installer.ui.install.lock.vm.TelmetiaInstallStep1ViewModel

import android.content.Intent
import android.net.Uri

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject

class TelmetiaInstallStep1Fragment : BaseFragment<TelmetiaInstallStep1ViewModel, FragmentInstallLock1Binding>() {
    companion object {
        private const val TAG = "AllegionInstallStep1Fragment"

        fun getTAG(): String = TAG

        fun newInstance() = TelmetiaInstallStep1Fragment()
    }

    @Inject
    lateinit var appManager: ApplicationManager

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun getViewModelClass(): Class<TelmetiaInstallStep1ViewModel> =
        TelmetiaInstallStep1ViewModel::class.java

    override fun getContentView(): Int =
        R.layout.fragment_install_lock_1

    override fun getTAG(): String =
        TelmetiaInstallStep1Fragment.TAG

    override fun setupDagger() {
        getInstallerComponent().inject(this)
    }

    /**
     * Scopes the view model to this fragment and returns true once it is assigned.
     */
    override fun setupViewModel() =
        ViewModelProvider(this, viewModelFactory).get(TelmetiaInstallStep1ViewModel::class.java).let {
            viewModel = it
            true
        }

    override fun setupUI() {
        // Open the Engage app, or its store page when it isn't installed
        self.buttonOpenEngage.setOnClickListener {
            val packageName = "com.telmetia.stingray"
            // This is null when the package has no launch intent, usually because it isn't
            // installed, or when the fragment has no context.
            var intent = context?.packageManager?.getLaunchIntentForPackage(packageName)
            if (intent != null) {
                // NEW_TASK starts the other app in its own task instead of stacking it on this
                // one.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            } else {
                // Falls back to the store's details page for the same package name.
                intent = Intent(Intent.ACTION_VIEW)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.data = Uri.parse("market://details?id=${packageName}")
                startActivity(intent)
            }
        }
        viewModel.viewState.obs(this, Observer { state ->
            when (state) {
                is TelmetiaInstallStep1ViewModel.ViewState.Loading -> {
                    showLoader()
                }
                is TelmetiaInstallStep1ViewModel.ViewState.Error -> {
                    // On Error the loader is hidden, but the input fields keep whatever they
                    // already showed.
                    self.emptyState.hideLoader(true)
                }
                is TelmetiaInstallStep1ViewModel.ViewState.DisplayCredential -> {
                    self.emptyState.hide()
                    self.inputUsername.setInputText(state.username)
                    self.inputPassword.setInputText(state.password)
                }
            }
        })
        // Nothing is requested without a signed-in user. The state check skips a repeat request
        // when the view model still holds displayed credentials, for example after the view is
        // rebuilt.
        appManager.user?.also { user ->
            Logger.error(viewModel.currentViewState?.toString() ?: "Unknown?")

            if (viewModel.currentViewState !is TelmetiaInstallStep1ViewModel.ViewState.DisplayCredential) {
                viewModel.getCredentials(user)
            }
        }
    }

    /**
     * Skips the loader when both fields already have text, so a refresh doesn't cover credentials
     * that are shown. For example, username "a" and password "b" mean no loader, but an empty
     * password means the loader is shown.
     */
    private fun showLoader() = when (self.inputUsername.hasText() && self.inputPassword.hasText()) {
        true -> Unit
        else -> self.emptyState.showLoader()
    }
}
