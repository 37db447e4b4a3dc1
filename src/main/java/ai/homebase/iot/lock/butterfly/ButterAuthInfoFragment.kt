/*
 * Shows the static Butterfly auth info layout as one page of the auth flow; setupUI is empty, so
 * all content comes from the layout. ButterflyAuthFlowFragment swaps it into its container for
 * State.Info.
 */
package ai.homebase.iot.lock.butterfly

import ai.homebase.essential.ui.base.BaseVM
import ai.homebase.essential.ui.base.SplitScreenFragment
import ai.homebase.iot.R
import ai.homebase.iot.databinding.FragmentSplitButterflyAuthInfoBinding

import android.os.Bundle

class ButterAuthInfoFragment : SplitScreenFragment<BaseVM, FragmentSplitButterflyAuthInfoBinding>() {

    override fun getContentView(): Int = R.layout.fragment_split_butterfly_auth_info

    override fun getTAG(): String = TAG

    override fun setupUI() {
    }

    override fun getViewModelClass(): Class<BaseVM> = BaseVM::class.java

    companion object {
        private const val TAG = "ButterAuthInfoFragment"

        fun getTAG() = TAG

        /**
         * Attaches an empty Bundle so the fragment always has arguments, even though it reads
         * none.
         */
        fun newInstance() = ButterAuthInfoFragment().apply {
            arguments = Bundle()
        }
    }
}
