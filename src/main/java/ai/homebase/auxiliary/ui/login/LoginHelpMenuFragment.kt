/*
 * Shows a login help menu with four actions: open the reset-password page, open the forgot-email
 * page, open the support messenger, or go back. The two page URLs come from the app manager's
 * configuration at tap time, not when the screen is built. `intercomService` is a lateinit that
 * `setupDagger` fills, so the support listener needs that injection to have run before it is
 * tapped.
 */
package ai.homebase.auxiliary.ui.login

import ai.homebase.auxiliary.HBAnalytics
import ai.homebase.auxiliary.R
import ai.homebase.auxiliary.databinding.FragmentSplitLoginHelpMenuBinding
import ai.homebase.auxiliary.extensions.android.getAuxComponent
import ai.homebase.auxiliary.services.IntercomService
import ai.homebase.essential.ui.base.BaseVM
import ai.homebase.essential.ui.base.SplitScreenFragment
import ai.homebase.essential.ui.base.getAppManager

import android.content.Intent
import android.net.Uri

import javax.inject.Inject

class LoginHelpMenuFragment : SplitScreenFragment<BaseVM, FragmentSplitLoginHelpMenuBinding>() {

    /**
     * Reading this before `setupDagger` has injected it throws
     * `UninitializedPropertyAccessException`.
     */
    @Inject lateinit var intercomService: IntercomService

    override fun getTAG(): String =
        LoginHelpMenuFragment.TAG

    override fun getContentView(): Int =
        R.layout.fragment_split_login_help_menu

    override fun getViewModelClass(): Class<BaseVM> =
        BaseVM::class.java

    override fun setupDagger() {
        this.getAuxComponent().inject(this)
    }

    override fun setupUI() {
        self.hbdlResetPassword.setOnClickListener {
            // If no configuration is loaded yet, the tap does nothing: no page opens and no
            // analytics event is logged.
            getAppManager().appConfiguration?.let { appConfig ->
                startUrlIntent(appConfig.signInHelp.resetPassword)
                // The event is logged only after `startActivity` has returned.
                HBAnalytics.Login.onPasswordReset()
            }
        }

        self.hbdlForgotEmail.setOnClickListener {
            getAppManager().appConfiguration?.let { appConfig ->
                startUrlIntent(appConfig.signInHelp.forgotEmailUrl)
                HBAnalytics.Login.onForgotEmail()
            }
        }

        self.hbdlSupport.setOnClickListener {
            intercomService.displayMessenger()
            HBAnalytics.Login.onSupportOpened()
        }

        self.hbdlCancel.setOnClickListener {
            // Calls the activity's back handling; if the fragment is detached, `activity` is null
            // and the tap is ignored.
            activity?.onBackPressed()
        }
    }

    /**
     * `ACTION_VIEW` with the parsed URI lets the system choose an app for the link, for example a
     * browser for an https URL.
     */
    private fun startUrlIntent(url: String) {
        val uri = Uri.parse(url)
        startActivity(Intent(Intent.ACTION_VIEW, uri))
    }

    companion object {
        val TAG = LoginHelpMenuFragment::class.java.simpleName

        fun newInstance(): LoginHelpMenuFragment {
            return LoginHelpMenuFragment()
        }
    }
}
