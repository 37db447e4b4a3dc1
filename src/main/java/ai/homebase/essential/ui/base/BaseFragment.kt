/*
 * Runs the same view setup as the dialog base for ordinary fragments, and adds back navigation
 * that can return to a named entry. A caller may put a name under BACK_STACK_NAV_KEY in the
 * arguments; once no child entries remain, the activity is asked to pop back to that name instead
 * of one step. An extension property reaches the application manager through the app component.
 */
package ai.homebase.essential.ui.base

import ai.homebase.essential.BR
import ai.homebase.essential.di.ApplicationManager
import ai.homebase.essential.getAppComponent
import ai.homebase.essential.ui.map.FragmentPopBackStackMap

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders

/**
 * Base Framework for fragments
 */
abstract class BaseFragment<V : BaseVM, T : ViewDataBinding> : Fragment() {

    companion object {
        /**
         * javaClass here is the companion object's own class, not the subclass, so every fragment
         * shares the same key prefix.
         */
        private val TAG = javaClass.simpleName
        val BACK_STACK_NAV_KEY = "$TAG:BACK_STACK_NAV_KEY"
    }

    lateinit var self: T
        protected set
    protected lateinit var viewModel: V
    /**
     * Read from the arguments once, on first access, and cached afterwards.
     */
    protected val backStackNav: String? by lazy { (arguments?.getString(BACK_STACK_NAV_KEY)) }

    abstract fun getTAG(): String
    @LayoutRes
    abstract fun getContentView(): Int
    abstract fun getViewModelClass(): Class<V>

    abstract fun setupUI()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        self = DataBindingUtil.inflate(inflater, getContentView(), container, false)
        val root = self.root

        setupDagger()

        // Returning true without assigning viewModel makes setVariable below throw, because
        // viewModel is lateinit.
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
        // Nested child fragments are popped before the activity is asked to navigate.
        if (childFragmentManager.backStackEntryCount > 0) {
            childFragmentManager.popBackStack()
        } else if (activity is FragmentPopBackStackMap) {
            val backStackNav = arguments?.getString(BACK_STACK_NAV_KEY)  //should be the nav tag or id of the previous fragment in nav stack, the one we want to pop back to
            if (backStackNav != null) {
                (activity as FragmentPopBackStackMap).popBackStack(backStackNav, true)
            } else {
                (activity as FragmentPopBackStackMap).popBackStack()
            }
        }
    }
}

/**
 * Looked up through getAppComponent on every access; nothing is cached.
 */
val BaseFragment<*,*>.appManager : ApplicationManager
    get() = getAppComponent(this).getAppManager()
