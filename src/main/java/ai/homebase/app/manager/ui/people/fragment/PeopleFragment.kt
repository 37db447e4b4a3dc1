package ai.homebase.app.manager.ui.people.fragment

import ai.homebase.app.manager.R
import ai.homebase.app.manager.databinding.FragmentPeopleBinding
import ai.homebase.app.manager.di.getManagerComponent
import ai.homebase.app.manager.ui.people.adapter.VPPeopleAdapter
import ai.homebase.auxiliary.ui.mappers.ToolbarMap
import ai.homebase.essential.ui.base.BaseFragment
import ai.homebase.essential.ui.base.BaseVM

import com.google.android.material.tabs.TabLayoutMediator

/**
 * People screen: a resident page and a staff page. The pages scope their PeopleVM, StaffVM and
 * ArchivedVM to this fragment, and the detail screens find it by TAG to share them.
 */
class PeopleFragment : BaseFragment<BaseVM, FragmentPeopleBinding>() {

    override fun setupDagger() {
        getManagerComponent().inject(this)
    }

    override fun getTAG(): String = TAG

    override fun getContentView(): Int = R.layout.fragment_people

    override fun getViewModelClass(): Class<BaseVM> = BaseVM::class.java

    override fun setupUI() {
        // Page order follows VPPeopleAdapter: residents first, then staff.
        self.viewPager.adapter = VPPeopleAdapter(this)
        TabLayoutMediator(self.tabLayout, self.viewPager) { tab, position ->
            tab.text = getString(
                if (position == 0) R.string.people_tab_residents else R.string.people_tab_staff
            )
        }.attach()
    }

    override fun updateParentSettings() {
        (activity as? ToolbarMap)?.setViewTitle(getString(R.string.people))
    }

    /**
     * Reloads the resident page, e.g. after a resident was edited.
     */
    fun refresh() {
        (self.viewPager.adapter as? VPPeopleAdapter)?.updateResidentFragment()
    }

    companion object {
        val TAG: String = PeopleFragment::class.java.simpleName

        fun newInstance(): PeopleFragment = PeopleFragment()
    }
}
