package ai.homebase.app.manager.ui.people.adapter

import ai.homebase.app.manager.ui.people.fragment.ResidentFragment
import ai.homebase.app.manager.ui.people.fragment.StaffFragment
import ai.homebase.essential.ui.base.BaseFragment
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class VPPeopleAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    /**
     * Order matters: updateResidentFragment casts index 0, so that slot must stay the resident
     * page. Both pages are built once, when the adapter is created.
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
        return fragments[position]
    }

    /**
     * Does nothing if index 0 is not a ResidentFragment.
     */
    fun updateResidentFragment() {
        (fragments[0] as? ResidentFragment)?.refresh()
    }
}
