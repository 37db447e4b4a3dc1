/*
 * Lists the current admin's buildings as toggleable community filters and forwards each toggle to
 * the PeopleVM scoped to PeopleFragment. The building ids already selected arrive through
 * newInstance as an integer ArrayList in the arguments. RVCommunityAdapter receives both lists
 * plus a callback taking the building id and whether it is being added or removed. setupUI reads
 * the injected UserRoleService, so injection must happen before it.
 */
package ai.homebase.app.manager.ui.people.fragment

import ai.homebase.app.manager.R
import ai.homebase.app.manager.di.getManagerComponent
import ai.homebase.app.manager.ui.people.PeopleVM
import ai.homebase.app.manager.ui.people.adapter.RVCommunityAdapter
import ai.homebase.auxiliary.databinding.FragmentRecyclerviewBinding
import ai.homebase.auxiliary.extensions.android.getFragment
import ai.homebase.auxiliary.services.UserRoleService
import ai.homebase.essential.ui.base.BaseFragment
import ai.homebase.essential.ui.base.BaseVM
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject

/**
 * Fragment to display the admin's communities as filter options.
 */
class CommunityFilterFragment : BaseFragment<BaseVM, FragmentRecyclerviewBinding>() {

    @Inject
    lateinit var userRoleService: UserRoleService

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * requireNotNull throws when there are no arguments, and the cast holds only for a bundle
     * written by newInstance.
     */
    private val currentBuildings by lazy {
        requireNotNull(arguments).get(CURRENT_BUILDINGS_KEY) as ArrayList<Int>
    }

    /**
     * This is null when no fragment is registered under PeopleFragment.TAG, and the safe call in
     * the adapter callback then drops every toggle.
     */
    private val peopleVm by lazy {
        getFragment(PeopleFragment.TAG)?.let {
            ViewModelProvider(it, viewModelFactory)[PeopleVM::class.java]
        }
    }

    override fun setupDagger() {
        getManagerComponent().inject(this)
    }

    override fun getTAG(): String {
        return TAG
    }

    override fun setupUI() {
        // A null admin or a null building list falls back to an empty list, so the adapter shows
        // no rows.
        val buildings = userRoleService.getAdmin()?.buildings ?: emptyList()

        self.rv.layoutManager = LinearLayoutManager(context)
        self.rv.adapter = RVCommunityAdapter(
            buildings,
            currentBuildings
        ) { buildingId, isAdd ->
            peopleVm?.updateCommunityFilter(buildingId, isAdd)
        }
    }

    override fun getContentView(): Int {
        return R.layout.fragment_recyclerview
    }

    override fun getViewModelClass(): Class<BaseVM> {
        return BaseVM::class.java
    }

    companion object {
        val TAG: String = CommunityFilterFragment::class.java.simpleName
        val CURRENT_BUILDINGS_KEY = "$TAG:CURRENT_BUILDINGS"

        fun newInstance(currentBuildings: List<Int>): CommunityFilterFragment {
            val fragment = CommunityFilterFragment()
            val args = Bundle()
            // putIntegerArrayList requires an ArrayList, so any List is copied into a new one, and
            // later changes to the caller's list do not reach the bundle.
            args.putIntegerArrayList(CURRENT_BUILDINGS_KEY, ArrayList(currentBuildings))
            fragment.arguments = args
            return fragment
        }
    }
}
