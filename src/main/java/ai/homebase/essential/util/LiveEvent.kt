/*
 * Delivers each value once per observer. Every observer is wrapped and kept in a set, and setValue
 * marks all wrappers pending. A wrapper forwards a change only while pending, then clears the
 * mark, so an observer added after a set skips the value LiveData replays on subscribe.
 */
package ai.homebase.essential.util

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

/**
 * A LiveData for one-off events: each value set is delivered once to each observer registered
 * when it was set, and not again on re-subscription (e.g. after a configuration change).
 */
class LiveEvent<T> : MediatorLiveData<T>() {

    private val observers = HashSet<ObserverWrapper<in T>>()

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        val wrapper = ObserverWrapper(observer)
        observers.add(wrapper)
        super.observe(owner, wrapper)
    }

    @MainThread
    override fun observeForever(observer: Observer<in T>) {
        val wrapper = ObserverWrapper(observer)
        observers.add(wrapper)
        super.observeForever(wrapper)
    }

    @MainThread
    override fun removeObserver(observer: Observer<in T>) {
        // The argument may be a wrapper or the caller's own observer; the latter is found by
        // scanning the set, and only the first match is removed.
        if (observer is ObserverWrapper && observers.remove(observer)) {
            super.removeObserver(observer)
            return
        }
        val iterator = observers.iterator()
        while (iterator.hasNext()) {
            val wrapper = iterator.next()
            if (wrapper.observer == observer) {
                iterator.remove()
                super.removeObserver(wrapper)
                break
            }
        }
    }

    @MainThread
    override fun setValue(value: T?) {
        // Marking must come before super.setValue, because active observers are dispatched inside
        // that call; reversed, they would skip the new value.
        observers.forEach { it.newValue() }
        super.setValue(value)
    }

    private class ObserverWrapper<T>(val observer: Observer<T>) : Observer<T> {
        private var pending = false

        /**
         * An observer that is inactive when the value is set stays pending and receives it once it
         * becomes active.
         */
        override fun onChanged(t: T?) {
            if (pending) {
                pending = false
                observer.onChanged(t)
            }
        }

        fun newValue() {
            pending = true
        }
    }
}
