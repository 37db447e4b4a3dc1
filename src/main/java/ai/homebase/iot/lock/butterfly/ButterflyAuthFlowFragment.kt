/*
 * Hosts the Butterfly auth steps in a child container and swaps the info, login and result pages
 * as the view model's authState changes. The login child reaches this same view model through its
 * parentFragment, so a success reported from its WebView lands in this observer. On Result, this
 * fragment pops itself from the back stack and then, after a delay, opens the lock control screen
 * for the passed lock with the result page on top. setupUI starts the flow at Login.
 */
package ai.homebase.iot.lock.butterfly

import ai.homebase.auxiliary.model.Lock
import ai.homebase.essential.ext.delayAction
import ai.homebase.essential.ui.base.BaseFragment
import ai.homebase.essential.ui.base.SplitScreenFragment
import ai.homebase.essential.ui.map.FragmentNavMap
import ai.homebase.iot.R
import ai.homebase.iot.databinding.FragmentSplitButterflyAuthFlowBinding
import ai.homebase.iot.lock.fragment.WifiLockControlFragment

import android.os.Bundle

class ButterflyAuthFlowFragment : SplitScreenFragment<ButterflyAuthFlowViewModel, FragmentSplitButterflyAuthFlowBinding>() {

    /**
     * Null when no lock was passed; the Result branch then only pops this flow and opens nothing.
     */
    private val navToLock: Lock? by lazy {
        requireArguments().get(LOCK_KEY) as? Lock
    }

    /**
     * Each child page is created once, so repeated state changes replace the container with the
     * same instance.
     */
    private val infoFragment by lazy { ButterAuthInfoFragment.newInstance() }

    private val loginFragment by lazy { ButterflyAuthLoginFragment.newInstance() }

    private val resultFragment by lazy { ButterAuthResultFragment.newInstance() }

    override fun getContentView(): Int = R.layout.fragment_split_butterfly_auth_flow

    override fun getTAG(): String = TAG

    override fun setupUI() {
        self.ivClose.setOnClickListener { activity?.onBackPressed() }

        // A tap anywhere on the container resets the flow to the login page.
        self.flContainer.setOnClickListener {
            viewModel.setAuthState(ButterflyAuthFlowViewModel.State.Login)
        }

        // Bound to this fragment's lifecycle, so state changes arriving after it is destroyed are
        // not handled.
        viewModel.authState.observe(this) { authState ->
            when (authState) {
                is ButterflyAuthFlowViewModel.State.Info -> {
                    childFragmentManager.beginTransaction().replace(R.id.flContainer, infoFragment).commit()
                }
                is ButterflyAuthFlowViewModel.State.Login -> {
                    childFragmentManager.beginTransaction().replace(R.id.flContainer, loginFragment).commit()
                }
                is ButterflyAuthFlowViewModel.State.Result -> {
                    // Open the lock screen and show the result on top once this flow has been popped
                    navToLock?.let { lock ->
                        delayAction {
                            // Runs after the pop below has been issued, so the lock screen and
                            // result page are added once this flow is no longer on the stack.
                            val fragment = WifiLockControlFragment.newInstance(lock)
                            (activity as? FragmentNavMap)?.addFragment(fragment, fragment.getTAG())
                            (activity as? FragmentNavMap)?.startMenuFragment(
                                    resultFragment,
                                    resultFragment.getTAG()
                            )
                        }
                    }
                    (activity as? FragmentNavMap)?.popBackStack(backStackNav ?: TAG, true)
                }
            }
        }

        // Initial step; setting it here triggers the observer above, which loads the login page.
        viewModel.setAuthState(ButterflyAuthFlowViewModel.State.Login)
    }

    override fun getViewModelClass(): Class<ButterflyAuthFlowViewModel> = ButterflyAuthFlowViewModel::class.java

    companion object {
        private const val TAG = "ButterflyAuthFlowFragment"
        private const val LOCK_KEY = "$TAG:LOCK"

        fun getTAG() = TAG

        /**
         * The lock defaults to null, and backStackNav is stored under
         * BaseFragment.BACK_STACK_NAV_KEY alongside it.
         */
        fun newInstance(lock: Lock? = null, backStackNav: String?) = ButterflyAuthFlowFragment().apply {
            val bundle = Bundle().apply {
                putParcelable(LOCK_KEY, lock)
                putString(BaseFragment.BACK_STACK_NAV_KEY, backStackNav)
            }
            arguments = bundle
        }
    }
}
