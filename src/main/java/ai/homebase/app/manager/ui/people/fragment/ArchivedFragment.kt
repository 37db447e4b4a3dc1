/*
 * Shows the archived staff list as one pager page, with a search box whose text is shared with the
 * other people pages. Both view models come from the parent fragment, so sibling pages read and
 * write the same filter and archive request. Archive results arrive through the view-state
 * observer, are stored in state, and each assignment re-renders the list as loading, failed or
 * loaded. Typing writes the shared filter, and the filter observer pushes it back into the search
 * box and the current archived adapter.
 */
package ai.homebase.app.manager.ui.people.fragment

import ai.homebase.app.manager.R
import ai.homebase.app.manager.databinding.FragmentPeopleItemBinding
import ai.homebase.app.manager.di.getManagerComponent
import ai.homebase.app.manager.ui.people.ArchivedVM
import ai.homebase.app.manager.ui.people.PeopleVM
import ai.homebase.app.manager.ui.people.adapter.RVArchivedAdapter
import ai.homebase.app.manager.ui.people.adapter.RVPeopleAdapter
import ai.homebase.auxiliary.model.ISimpleUser
import ai.homebase.auxiliary.network.response.ArchivedStaffWrapper
import ai.homebase.auxiliary.util.ApiResult
import ai.homebase.essential.ext.delayAction
import ai.homebase.essential.services.KeyboardUtil
import ai.homebase.essential.ui.base.BaseVM
import ai.homebase.essential.ui.base.BaseViewPagerFragment
import ai.homebase.essential.ui.map.FragmentNavMap
import ai.homebase.manager.R as ManagerR
import ai.homebase.view.R as UiR
import ai.homebase.view.ext.gone
import ai.homebase.view.ext.setFontFamily
import ai.homebase.view.ext.setTextSize
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import kotlin.properties.Delegates

class ArchivedFragment : BaseViewPagerFragment<BaseVM, FragmentPeopleItemBinding>() {

    companion object {
        private const val TAG = "ArchivedFragment"
        fun getTAG(): String {
            return TAG
        }

        fun newInstance(): ArchivedFragment = ArchivedFragment()
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * With no parent fragment both view models are null, so every call made through them is
     * skipped and nothing is fetched.
     */
    private val staffVm by lazy {
        parentFragment?.let { ViewModelProvider(it, viewModelFactory).get(ArchivedVM::class.java) }
    }

    private val peopleVm by lazy {
        parentFragment?.let { ViewModelProvider(it, viewModelFactory).get(PeopleVM::class.java) }
    }

    /**
     * Delegates.observable calls render after every assignment, even of an equal value; the
     * initial InProgress is not rendered until something is assigned.
     */
    private var state: ApiResult by Delegates.observable(ApiResult.InProgress) { _, _, result ->
        render(result)
    }

    override fun getContentView(): Int = R.layout.fragment_people_item

    override fun setupDagger() = getManagerComponent(this).inject(this)

    override fun getTAG() = TAG

    override fun getViewModelClass() = BaseVM::class.java

    override fun setupUI() {
        staffVm?.viewState?.observe(viewLifecycleOwner, {
            state = it
        })

        self.pillFilter.gone()
        self.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                KeyboardUtil.hide(activity)
                return true
            }

            // The typed text goes to the shared filter rather than straight to the adapter; the
            // filterQuery observer below then applies it to the list.
            override fun onQueryTextChange(newText: String?): Boolean {
                synchronized(this) {
                    peopleVm?.setFilterQuery(newText)
                }
                return false
            }
        })

        context?.let {
            self.searchView.setFontFamily(ManagerR.font.nunito_normal)
            self.searchView.setTextSize(UiR.dimen.text_size_14sp)
        }

        parentFragment?.let { parent ->
            peopleVm?.filterQuery?.observe(viewLifecycleOwner, {
                val query = it ?: ""
                // The query is rewritten only when it differs from the box, so a value that came
                // from this box's own typing does not start another round through the change
                // listener.
                if (self.searchView.query.toString() != query) {
                    self.searchView.setQuery(query, false)
                }
                val adapter: RVArchivedAdapter? = self.rvPeople.adapter as? RVArchivedAdapter
                adapter?.setTextFilter(query)
            })
        }

        // A Success already held skips the request; otherwise the archive is fetched, and its
        // progress and result come back through the observer above.
        if (state !is ApiResult.Success<*>) {
            staffVm?.getArchived()
        }
    }

    private fun render(result: ApiResult) {
        when (result) {
            is ApiResult.InProgress -> renderInProgress()
            is ApiResult.Failure -> renderFailure()
            is ApiResult.Success<*> -> {
                val value = result.value
                // A Success whose value is not a list renders nothing, leaving the previous view
                // in place.
                if (value is List<*>) {
                    renderSuccess(value)
                }
            }
        }
    }

    private fun renderInProgress() {
        self.emptyState.showLoader()
        self.rvPeople.layoutManager?.scrollToPosition(0)
    }

    private fun renderFailure() {
        // On failure the list is swapped for an empty staff adapter, not an archived one.
        self.rvPeople.layoutManager = LinearLayoutManager(context)
        self.rvPeople.adapter = RVPeopleAdapter(emptyList(), RVPeopleAdapter.PeopleType.Staff)
        self.emptyState.hideLoader(true)
    }

    private fun renderSuccess(data: List<*>) {
        self.rvPeople.layoutManager = LinearLayoutManager(context)
        // Tapping an entry opens the details page for the staff user and the user who archived
        // them, added through the activity only when it is a FragmentNavMap.
        self.rvPeople.adapter = RVArchivedAdapter(data as MutableList<ArchivedStaffWrapper>) {
            val info = ArchivedStaffInformationFragment.newInstance(
                it.staff.user as ISimpleUser,
                it.archivedBy.user as ISimpleUser
            )
            (activity as? FragmentNavMap)?.addFragment(info, parentFragment, info.getTAG())
        }
        delayAction {
            self.emptyState.hide()
        }
    }
}
