/*
 * Confirmation page shown on top of the lock screen once authorization reaches a result. Both of
 * its buttons hand off to the activity's back handling to dismiss it, and it has no view model
 * logic of its own.
 */
package ai.homebase.iot.lock.butterfly

import ai.homebase.essential.ui.base.BaseVM
import ai.homebase.essential.ui.base.SplitScreenFragment
import ai.homebase.iot.R
import ai.homebase.iot.databinding.FragmentSplitButterflyAuthResultBinding

import android.os.Bundle

class ButterAuthResultFragment : SplitScreenFragment<BaseVM, FragmentSplitButterflyAuthResultBinding>() {

    override fun getContentView(): Int = R.layout.fragment_split_butterfly_auth_result

    override fun getTAG(): String = TAG

    override fun setupUI() {
        // Got it and Close behave the same; if the fragment is detached, activity is null and the
        // tap does nothing.
        self.buttonGotIt.setClickListener {
            activity?.onBackPressed()
        }
        self.buttonClose.setClickListener {
            activity?.onBackPressed()
        }
    }

    override fun getViewModelClass(): Class<BaseVM> = BaseVM::class.java

    companion object {
        private const val TAG = "ButterAuthResultFragment"

        fun getTAG() = TAG

        /**
         * An empty Bundle is attached so arguments are present even though none are read.
         */
        fun newInstance() = ButterAuthResultFragment().apply {
            arguments = Bundle()
        }
    }
}
