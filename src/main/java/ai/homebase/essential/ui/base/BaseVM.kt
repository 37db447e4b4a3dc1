package ai.homebase.essential.ui.base

import ai.homebase.essential.util.LiveEvent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import io.reactivex.disposables.CompositeDisposable

/**
 * BaseVM is the base class for a ViewModel.
 * It sets up common variables and functions.
 */
open class BaseVM: ViewModel() {
    /**
     * Subscriptions added here by subclasses are disposed when the ViewModel is cleared, so they
     * do not outlive it.
     */
    protected val compositeDisposable = CompositeDisposable()
    val error = LiveEvent<Int>()

    override fun onCleared() {
        super.onCleared()
        // clear() disposes every held subscription but leaves the container usable, unlike
        // dispose().
        compositeDisposable.clear()
    }

    companion object {
        /**
         * Returns null for a null fragment. Otherwise, repeated calls return the same instance for
         * as long as that fragment's scope lives.
         */
        inline fun<reified T : ViewModel> getInstance(fragment: Fragment?): T? {
            return fragment?.let { ViewModelProvider(it).get(T::class.java) }
        }
        inline fun<reified T : ViewModel> getInstance(fragment: Fragment?, factory: ViewModelProvider.Factory): T? {
            return fragment?.let { ViewModelProvider(it, factory).get(T::class.java) }
        }

        /**
         * Activity scope, so every fragment of that activity gets the same instance.
         */
        inline fun<reified T : ViewModel> getInstance(activity: FragmentActivity?): T? {
            return activity?.let { ViewModelProvider(it).get(T::class.java) }
        }
        inline fun<reified T : ViewModel> getInstance(activity: FragmentActivity?, factory: ViewModelProvider.Factory): T? {
            return activity?.let { ViewModelProvider(it, factory).get(T::class.java) }
        }

        /**
         * PARENT_VIEW scopes the view model to the fragment's parent fragment, so a child (such as
         * a dialog) and its parent share one instance. Null when there is no parent.
         */
        fun <T : ViewModel> getViewModel(
            modelClass: Class<T>,
            factory: ViewModelProvider.Factory,
            fragment: Fragment,
            type: ViewModelType
        ): T? = when (type) {
            ViewModelType.PARENT_VIEW -> fragment.parentFragment?.let { ViewModelProvider(it, factory).get(modelClass) }
        }
    }

    /**
     * Which owner a view model from getViewModel is scoped to.
     */
    enum class ViewModelType {
        PARENT_VIEW
    }
}
