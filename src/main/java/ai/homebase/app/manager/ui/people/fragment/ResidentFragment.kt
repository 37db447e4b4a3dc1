/*
 * Shows the resident list page inside a view pager. Residents are loaded by this fragment's own
 * ResidentVM, while the search text and building selection live in a PeopleVM held by the parent
 * fragment. Each viewState emission is stored in the observable `state` property, which renders a
 * loader, an empty list or a freshly built RVPeopleAdapter. Typing in the search box writes into
 * PeopleVM. PeopleVM's observers then push both filters into the adapter and keep the search box
 * and pill label in sync.
 */
package ai.homebase.app.manager.ui.people.fragment

import ai.homebase.app.manager.R
import ai.homebase.app.manager.di.getManagerComponent
import ai.homebase.app.manager.ui.people.PeopleVM
import ai.homebase.app.manager.ui.people.ResidentVM
import ai.homebase.app.manager.ui.people.adapter.RVPeopleAdapter
import ai.homebase.auxiliary.model.ISimpleUser
import ai.homebase.auxiliary.services.UserRoleService
import ai.homebase.auxiliary.util.ApiResult
import ai.homebase.essential.ext.delayAction
import ai.homebase.essential.services.KeyboardUtil
import ai.homebase.essential.ui.base.BaseViewPagerFragment
import ai.homebase.essential.ui.map.FragmentNavMap
import ai.homebase.app.manager.databinding.FragmentPeopleItemBinding
import ai.homebase.view.ext.setFontFamily
import ai.homebase.view.ext.setTextSize

import androidx.appcompat.widget.SearchView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import javax.inject.Inject

import kotlin.properties.Delegates

class ResidentFragment :
    BaseViewPagerFragment<ResidentVM, FragmentPeopleItemBinding>() {

    companion object {
        private val TAG = ResidentFragment::class.java.simpleName
        fun getTAG(): String = TAG

        fun newInstance(): ResidentFragment {
            return ResidentFragment()
        }
    }

    @Inject
    lateinit var userRoleService: UserRoleService

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Resolved against the parent fragment's ViewModel store, so the filters outlive this page. It
     * is lazy, so it must first be read after setupDagger has injected viewModelFactory. When
     * there is no parent fragment it is null, and every filter call below is skipped through `?.`.
     */
    private val peopleVm by lazy {
        parentFragment?.let {
            ViewModelProvider(it, viewModelFactory).get(PeopleVM::class.java)
        }
    }

    override fun setupDagger() {
        getManagerComponent(this).inject(this)
    }

    override fun getTAG(): String = TAG

    override fun setupViewModel(): Boolean {
        // Builds the factory straight from the component rather than reading the injected
        // viewModelFactory field.
        viewModel = androidx.lifecycle.ViewModelProvider(this, getManagerComponent(this).viewModelFactory())[getViewModelClass()]
        return true
    }

    override fun setupUI() {
        // Assigning `state` triggers its observable delegate, which calls render with the new
        // value.
        viewModel.viewState.observe(viewLifecycleOwner) { state ->
            this.state = state
        }

        self.pillFilter.setClickListener {
            // Hands over the current selection so the filter screen opens pre-selected; it is an
            // empty list when nothing has been chosen.
            val currentSelections = peopleVm?.buildingIds?.value ?: emptyList()
            val fragment = CommunityFilterFragment.newInstance(currentSelections)
            (activity as? FragmentNavMap)?.addFragment(fragment, parentFragment, CommunityFilterFragment.TAG)
        }

        self.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                KeyboardUtil.hide(this@ResidentFragment.activity)
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // Locks on the anonymous listener object itself, not on the fragment.
                synchronized(this) {
                    peopleVm?.setFilterQuery(newText)
                }
                // Returning false leaves SearchView's default handling in place.
                return false
            }
        })
        context?.let {
            self.searchView.setFontFamily(ai.homebase.manager.R.font.nunito_normal)
            self.searchView.setTextSize(ai.homebase.view.R.dimen.text_size_14sp)
        }

        parentFragment?.let {
            peopleVm?.filterQuery?.observe(viewLifecycleOwner, Observer { newValue ->
                val query = newValue ?: ""
                // Skipping identical text stops setQuery from firing onQueryTextChange again and
                // looping back into setFilterQuery.
                if (self.searchView.query.toString() != query) {
                    self.searchView.setQuery(query, false)
                }
                (self.rvPeople.adapter as? RVPeopleAdapter)?.setTextFilter(query)
            })

            peopleVm?.buildingIds?.observe(viewLifecycleOwner, Observer { newValues ->
                val currentSelections = newValues ?: emptyList()
                val allBuildings = userRoleService.admin?.buildings ?: emptyList()
                // Suppose the admin has 5 buildings. One selected id shows that building's name,
                // and the id must be one of the admin's buildings for `first` to find it. Three
                // selected ids show the formatted count 3. Zero or five selected ids show the
                // all-communities text.
                val filterText = if (currentSelections.size == 1) {
                    allBuildings.first { building -> building.id == currentSelections.first() }.buildingName
                } else if (currentSelections.size < allBuildings.size && currentSelections.isNotEmpty()) {
                    String.format(getString(R.string.formatted_num_communities), currentSelections.size)
                } else {
                    getString(R.string.all_communities)
                }
                self.pillFilter.setText(filterText)
                (self.rvPeople.adapter as? RVPeopleAdapter)?.setBuildingFilter(currentSelections)
            })
        }

        // Skips the request when the fragment instance already holds a successful result, for
        // example when only the view was recreated.
        if (state !is ApiResult.Success<*>) {
            viewModel.getResidents()
        }
    }

    /**
     * Only re-requests the data; the result arrives through the viewState observer set up in
     * setupUI.
     */
    fun refresh() {
        viewModel.getResidents()
    }

    // Every new state is rendered immediately.
    var state: ApiResult by Delegates.observable(ApiResult.InProgress) { _, _, newValue ->
        render(newValue)
    }

    private fun render(state: ApiResult) {
        when (state) {
            is ApiResult.InProgress -> renderInProgress()
            is ApiResult.Failure -> renderFailure()
            is ApiResult.Success<*> -> {
                // A Success whose value is not a List is ignored, and the previous UI stays as it
                // was.
                if (state.value is List<*>) {
                    @Suppress("UNCHECKED_CAST")
                    renderSuccess(state.value as List<ISimpleUser>)
                }
            }
        }
    }

    private fun renderInProgress() {
        self.emptyState.show()
        self.emptyState.showLoader()
        // Returns the list to the top so the reloaded data starts from its first row.
        self.rvPeople.layoutManager?.scrollToPosition(0)
    }

    private fun renderFailure() {
        // On failure the list is replaced by an empty adapter and the empty state is hidden, so
        // nothing is shown.
        self.rvPeople.layoutManager = LinearLayoutManager(context)
        self.rvPeople.adapter = RVPeopleAdapter(emptyList(), RVPeopleAdapter.PeopleType.Resident)
        self.emptyState.hide()
    }

    private fun renderSuccess(residents: List<ISimpleUser>) {
        self.rvPeople.layoutManager = LinearLayoutManager(context)
        // The trailing lambda receives the tapped user and opens ResidentInformationFragment for
        // it.
        self.rvPeople.adapter = RVPeopleAdapter(residents, RVPeopleAdapter.PeopleType.Resident) {
            val fragment = ResidentInformationFragment.newInstance(it)
            (activity as? FragmentNavMap)?.addFragment(fragment, parentFragment, ResidentInformationFragment.TAG)
        }.apply {
            // Each success builds a new adapter, so the current search text and building
            // selection are applied again to keep the filters.
            setTextFilter(self.searchView.query.toString())
            // Falls back to an empty selection when there is no parent PeopleVM or no value yet.
            setBuildingFilter(peopleVm?.buildingIds?.value ?: emptyList())
        }
        // The empty state is hidden through delayAction rather than straight away.
        delayAction { self.emptyState.hide() }
    }

    override fun getContentView(): Int =
        R.layout.fragment_people_item
    override fun getViewModelClass(): Class<ResidentVM> =
        ResidentVM::class.java
}
