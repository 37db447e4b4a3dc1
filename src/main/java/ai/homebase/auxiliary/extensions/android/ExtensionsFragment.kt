/*
 * Helpers that look up fragments by tag, either through back-stack entry names or through the host
 * activity's support FragmentManager. Each lookup returns null when the fragment has no activity
 * or no fragment matches the tag.
 */
package ai.homebase.auxiliary.extensions.android

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

fun FragmentManager.lastFragment(offset: Int = 0): Fragment? {
    // Offset 0 picks the top entry. For example, with 3 entries and offset 1 the index is 3 - 2 =
    // 1. The entry's name must equal the fragment's tag for the lookup to find the fragment.
    val index = backStackEntryCount - (offset + 1)
    if (index < 0) return null
    val backEntry = getBackStackEntryAt(index)
    return findFragmentByTag(backEntry.name)
}

fun Fragment.getFragment(tag: String) = activity?.supportFragmentManager?.findFragmentByTag(tag)

/** The same, for callers that pass the fragment. */
@JvmName("getFragmentOf")
fun getFragment(fragment: Fragment, tag: String) = fragment.activity?.supportFragmentManager?.findFragmentByTag(tag)

inline fun <T> Fragment.getFragment(tag: String) =
    activity?.supportFragmentManager?.findFragmentByTag(tag) as T

// Currently a no-op
fun Fragment.subscribeToChannels() {
}

// Currently a no-op
fun Fragment.unsubscribeFromChannels() {
}
