package ai.homebase.app.manager.ui.people.adapter

import ai.homebase.app.manager.ui.people.fragment.ResidentFragment
import ai.homebase.app.manager.ui.people.fragment.StaffFragment
import ai.homebase.essential.ui.base.BaseFragment
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class VPPeopleAdapter(private val host: Fragment) : FragmentStateAdapter(host) {

    /**
     * Order matters: updateResidentFragment casts index 0, so that slot must stay the resident
     * page. Each slot holds the latest instance built for that page.
     */
    private val fragments: ArrayList<BaseFragment<*, *>> = arrayListOf(
        ResidentFragment.newInstance(),
        StaffFragment.newInstance()
    )

    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun createFragment(position: Int): Fragment {
        if (position < 0) {
            fragments[0]
        } else if (position > itemCount) {
            fragments[itemCount - 1]
        }
        val created: BaseFragment<*, *> = if (fragments[position] is ResidentFragment) ResidentFragment.newInstance() else StaffFragment.newInstance()
        fragments[position] = created
        return created
    }

    /**
     * Does nothing if index 0 is not a ResidentFragment.
     */
    fun updateResidentFragment() {
        // A page restored by the pager is not in fragments, so the shown page is looked up first.
        ((host.childFragmentManager.findFragmentByTag("f${getItemId(0)}") ?: fragments[0]) as? ResidentFragment)
            ?.takeIf { it.isAdded }?.refresh()
    }
}
