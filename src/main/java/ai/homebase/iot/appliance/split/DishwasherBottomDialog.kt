/*
 * Shows the dishwasher operation layout as a split-screen fragment backed by the plain BaseVM. Its
 * only behavior is the action button, which closes the screen by sending a back press to the host
 * activity. The same TAG is returned by the companion and by the override.
 */
package ai.homebase.iot.appliance.split

import ai.homebase.essential.ui.base.BaseVM
import ai.homebase.essential.ui.base.SplitScreenFragment
import ai.homebase.iot.R
import ai.homebase.iot.databinding.FragmentSplitDishwasherOperationBinding

class DishwasherBottomDialog :
    SplitScreenFragment<BaseVM, FragmentSplitDishwasherOperationBinding>() {
    companion object {
        private const val TAG = "DishwasherBottomDialog"
        fun getTAG(): String {
            return TAG
        }

        fun newInstance(): DishwasherBottomDialog {
            return DishwasherBottomDialog()
        }
    }

    override fun getContentView(): Int {
        return R.layout.fragment_split_dishwasher_operation
    }

    override fun getTAG(): String {
        return TAG
    }

    override fun setupUI() {
        // Does nothing if the fragment is no longer attached, since activity is then null.
        self.buttonAction.setClickListener {
            activity?.onBackPressed()
        }
    }

    override fun getViewModelClass(): Class<BaseVM> {
        return BaseVM::class.java
    }
}
