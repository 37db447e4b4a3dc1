package ai.homebase.essential.ui.base

import androidx.databinding.ViewDataBinding

/**
 * BaseViewPagerFragment is a sub-class of [BaseFragment].
 * It adds the ability to refresh the view for view pager
 */
abstract class BaseViewPagerFragment<V : BaseVM, T : ViewDataBinding> : BaseFragment<V, T>() {

    fun refreshLayout() {
    }

    // Detaches and re-attaches this fragment so its view is rebuilt
    open fun update() {
        // Does nothing when the fragment is not attached to a manager.
        fragmentManager?.beginTransaction()?.detach(this)?.attach(this)?.commit()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so settings are reapplied each time this page returns.
        updateParentSettings()
    }
}
