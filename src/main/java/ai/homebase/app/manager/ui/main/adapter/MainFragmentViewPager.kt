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

    /**
     * The pager always has exactly three pages.
     */
    override fun getItemCount(): Int {
        return 3
    }

    override fun createFragment(position: Int): Fragment {
        // Each page is built once and cached by position, so later calls return the same instance
        // that updateItem reaches.
        return registeredFragments.getOrElse(position) {
            when (position) {
                0 -> AccessListFragment.newInstance()
                // Any position other than 0 or 1 gets MoreFragment.
                1 -> NotificationFragment.newInstance()
                else -> MoreFragment.newInstance()
            }.also {
                registeredFragments.put(position, it)
            }
        }
    }

    /**
     * Does nothing for a page not yet created or not a BaseFragment; an IllegalStateException from
     * the refresh is swallowed.
     */
    fun updateItem(position: Int) {
        try {
            registeredFragments[position]?.let {
                (it as? BaseFragment<*, *>)?.updateParentSettings()
            }
        } catch (_: IllegalStateException) {
        }
    }

    fun updateItemSettings(position: Int) {
        try {
            (registeredFragments[position] as? BaseFragment<*, *>)?.updateParentSettings()
        } catch (_: IllegalStateException) {
        }
    }


}
