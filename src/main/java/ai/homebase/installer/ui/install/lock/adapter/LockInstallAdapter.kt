/*
 * Supplies the three lock install step pages to a ViewPager2 hosted by a parent fragment. All
 * three fragments are built once, when the adapter is created, and only the third step receives
 * hubId. The page count is therefore fixed at three.
 */
package ai.homebase.installer.ui.install.lock.adapter

import ai.homebase.essential.ui.base.BaseFragment
import ai.homebase.installer.ui.install.lock.fragment.TelmetiaInstallStep1Fragment
import ai.homebase.installer.ui.install.lock.fragment.TelmetiaInstallStep2Fragment
import ai.homebase.installer.ui.install.lock.fragment.TelmetiaInstallStep3Fragment
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class LockInstallAdapter(parent: Fragment, private val hubId: Int) : FragmentStateAdapter(parent) {

    private val fragments = arrayListOf<Fragment>(
        TelmetiaInstallStep1Fragment.newInstance(),
        TelmetiaInstallStep2Fragment.newInstance(),
        TelmetiaInstallStep3Fragment.newInstance(hubId)
    )

    override fun createFragment(position: Int): Fragment {
        if (position < 0) {
            fragments[0]
        } else if (position > itemCount) {
            fragments[2]
        }
        return fragments[position]
    }

    override fun getItemCount() = fragments.size

    /**
     * Gives the host direct access to a page's fragment by index; positions outside 0..2 throw
     * from the list.
     */
    fun getFragment(position: Int) = fragments[position]

    /**
     * Only a page that is a BaseFragment gets updateParentSettings called; any other fragment type
     * is skipped without error.
     */
    fun updateFragmentSettings(position: Int) {
        when (val fragment = getFragment(position)) {
            is BaseFragment<*, *> -> fragment.updateParentSettings()
        }
    }

}
