package ai.homebase.auxiliary.extensions.android

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * Observes with the owner; a null owner (e.g. a detached fragment's activity) observes nothing.
 */
fun <T> LiveData<T>.obs(owner: LifecycleOwner?, observer: Observer<in T>) {
    owner ?: return
    observe(owner, observer)
}
