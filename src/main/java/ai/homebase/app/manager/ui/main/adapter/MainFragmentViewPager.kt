/*
 * Supplies a ViewPager2 with three pages (access list, notifications, more) and lets callers ask
 * an existing page to refresh its parent settings. createFragment caches each new page by
 * position. pageAt finds a live page first and uses that cache as a fallback. Both update methods
 * skip non-BaseFragment pages and swallow IllegalStateException.
 */
package ai.homebase.app.manager.ui.main.adapter

import ai.homebase.app.manager.ui.main.fragment.AccessListFragment
import ai.homebase.app.manager.ui.main.fragment.MoreFragment
import ai.homebase.app.manager.ui.main.notification.NotificationFragment
import ai.homebase.essential.ui.base.BaseFragment
import android.util.SparseArray
import androidx.core.util.getOrElse
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class MainFragmentViewPager(fragment: Fragment) : FragmentStateAdapter(fragment) {

    private val registeredFragments = SparseArray<Fragment>()

    private val hostFragment = fragment

    /**
     * ViewPager2 tags pages "f" plus the item id, which by default equals the position, so
     * position 1 looks up "f1". The cache covers pages not yet found under that tag.
     */
    private fun pageAt(position: Int): Fragment? =
        hostFragment.childFragmentManager.findFragmentByTag("f${getItemId(position)}")
            ?: registeredFragments[position]

    override fun getItemCount(): Int {
        return 3
    }

    override fun createFragment(position: Int): Fragment {
        // Each call builds a fresh page and caches it by position, so updateItem reaches the latest
        // instance.
        return when (position) {
            0 -> AccessListFragment.newInstance()
            1 -> NotificationFragment.newInstance()
            else -> MoreFragment.newInstance()
        }.also {
            registeredFragments.put(position, it)
        }
    }

    /**
     * A null page, such as one never created, makes this a no-op.
     */
    fun updateItem(position: Int) {
        try {
            pageAt(position)?.let {
                (it as? BaseFragment<*, *>)?.updateParentSettings()
            }
        } catch (_: IllegalStateException) {
        }
    }

    fun updateItemSettings(position: Int) {
        try {
            (pageAt(position) as? BaseFragment<*, *>)?.updateParentSettings()
        } catch (_: IllegalStateException) {
        }
    }


}
