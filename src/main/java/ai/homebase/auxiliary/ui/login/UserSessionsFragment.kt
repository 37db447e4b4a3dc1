/*
 * Lists the signed-in user's sessions and lets the user sign out of one session or of all of them.
 * setupViewModel builds the view model from the injected factory, so setupDagger must already have
 * filled the lateinit fields. setupUI observes the view model's viewState, then requests the
 * sessions, so each Loading, Failed or Success state redraws either the empty state or the list.
 * Signing out everywhere needs confirmation in a dialog; success logs the host activity out, and
 * failure shows a top banner.
 */
package ai.homebase.auxiliary.ui.login

import ai.homebase.auxiliary.R
import ai.homebase.auxiliary.databinding.FragmentUserSessionsBinding
import ai.homebase.auxiliary.extensions.android.color
import ai.homebase.auxiliary.extensions.android.getAuxComponent
import ai.homebase.auxiliary.model.UserSession
import ai.homebase.auxiliary.services.UserRoleService
import ai.homebase.auxiliary.ui.mappers.SnackBarMap
import ai.homebase.auxiliary.ui.mappers.ToolbarMap
import ai.homebase.essential.di.ApplicationManager
import ai.homebase.essential.interfaces.IEndSession
import ai.homebase.essential.ui.base.BaseFragment

import android.app.AlertDialog
import android.content.DialogInterface

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import javax.inject.Inject

class UserSessionsFragment : BaseFragment<SessionViewModel, FragmentUserSessionsBinding>() {
    override fun setupDagger() {
        getAuxComponent().inject(this)
    }

    override fun setupViewModel(): Boolean {
        // Reading viewModelFactory before injection throws, because it is a lateinit property.
        viewModel = ViewModelProvider(this, viewModelFactory).get(SessionViewModel::class.java)
        return true
    }

    override fun getContentView(): Int {
        return R.layout.fragment_user_sessions
    }

    companion object {
        val TAG: String = UserSessionsFragment::class.java.simpleName

        fun newInstance() = UserSessionsFragment()
    }

    override fun getTAG(): String {
        return TAG
    }

    override fun getViewModelClass(): Class<SessionViewModel> {
        return SessionViewModel::class.java
    }

    @Inject
    lateinit var appManager: ApplicationManager

    @Inject
    lateinit var userRoleService: UserRoleService

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val userSessionVM: SessionViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[SessionViewModel::class.java]
    }

    override fun setupUI() {
        viewModel.viewState.observe(this, {
            when (it) {
                is SessionViewModel.State.Loading -> renderLoading()
                is SessionViewModel.State.Failed -> renderFailed()
                is SessionViewModel.State.Success -> renderSuccess(it.sessions)
            }
        })

        // The fetch comes after the observer is attached, so the states it produces are rendered.
        viewModel.getSessions()
        self.buttonSignOutAll.setClickListener {
            val dialog = AlertDialog.Builder(context, R.style.Homebase_Theme_AlertDialog)
                .setMessage(getString(R.string.do_you_want_to_sign_out_of_all_devices))
                .setPositiveButton(getString(R.string.sign_out_all)) { _, _ ->
                    viewModel.signOutAllSessions {
                        // The callback's Boolean reports whether signing out everywhere succeeded;
                        // logout runs only while the fragment still has an activity.
                        if (it) {
                            activity?.let { host -> appManager.logout(host) }
                        } else {
                            (activity as? SnackBarMap)?.displayTopBanner(
                                getString(R.string.failed_sign_out_all_sessions_try_again),
                                true,
                            )
                        }
                    }
                }
                .setNegativeButton(R.string.cancel) { _, _ -> }
                .create()
            dialog.show()
            // The dialog's button can only be fetched once the dialog is shown, so the red
            // positive text is set after show().
            context?.let { mContext ->
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(
                    mContext.color(R.color.homebase_red),
                )
            }
        }
    }

    /**
     * Each toolbar change is skipped if the host activity does not implement ToolbarMap.
     */
    override fun updateParentSettings() {
        (activity as? ToolbarMap)?.setNavigationIcon(ai.homebase.essential.R.drawable.ic_nav_back)
        (activity as? ToolbarMap)?.setViewTitle(getString(R.string.title_sessions_fragment))
    }

    private fun renderLoading() {
        self.emptyState.showLoader()
    }

    private fun renderFailed() {
        self.emptyState.hideLoader(true)
    }

    private fun renderSuccess(sessions: List<UserSession>) {
        // The list needs the current session id; without one, no adapter is built and the failed
        // empty state shows with its button hidden.
        appManager.requireUser().sessionData?.sessionId?.let {
            self.rvSessions.apply {
                layoutManager = LinearLayoutManager(context)
                // The host activity is cast to IEndSession without a check, so a host that does
                // not implement it throws here.
                adapter = UserSessionAdapter(
                    it,
                    sessions,
                    { sessionId -> viewModel.signOutSession(sessionId) },
                    requireActivity() as IEndSession,
                )
            }
            // The empty state is hidden only when the list is actually filled.
            self.emptyState.hide()
        } ?:
            // we don't have an active session
            run {
                self.emptyState.hideButton()
                renderFailed()
            }
    }
}
