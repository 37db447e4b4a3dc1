/*
 * Gives dialog fragments a shared view setup: onCreateView inflates the data-binding layout, runs
 * the setupDagger hook, obtains a fragment-scoped view model unless a subclass already supplied
 * one, calls setupUI, then binds the view model into the layout. Back presses pop the child back
 * stack first and fall back to the hosting activity.
 */
package ai.homebase.essential.ui.base

import ai.homebase.essential.BR
import ai.homebase.essential.ui.map.FragmentPopBackStackMap

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProviders

/**
 * Base Framework for fragments
 */
abstract class BaseDialogFragment<V : BaseVM, T : ViewDataBinding> : DialogFragment() {

    protected lateinit var self: T
    protected lateinit var viewModel: V

    abstract fun getTAG(): String
    @LayoutRes
    abstract fun getContentView(): Int
    abstract fun getViewModelClass(): Class<V>

    abstract fun setupUI()
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the caller of onCreateView attaches the returned root
        // itself.
        self = DataBindingUtil.inflate(inflater, getContentView(), container, false)
        val root = self.root

        setupDagger()

        // A subclass that assigns viewModel itself must return true; returning true without
        // assigning it makes setVariable below throw, since viewModel is lateinit.
        if (!setupViewModel()) {
            //as per default viewModelProvider instance will be BaseVM
            viewModel = ViewModelProviders.of(this).get(getViewModelClass())
        }

        setupUI()
        self.setVariable(BR._all, viewModel)
        return root
    }

    open fun setupViewModel(): Boolean {
        return false
    }
    open fun setupDagger() {}
    open fun refreshUI() {}
    open fun updateParentSettings() {}

    override fun onResume() {
        super.onResume()
        updateParentSettings()
    }

    open fun onChildBackPress() {
        if (childFragmentManager.backStackEntryCount > 0) {
            childFragmentManager.popBackStack()
        } else if (activity is FragmentPopBackStackMap) {
            (activity as FragmentPopBackStackMap).popBackStack()
        }
    }
}
