/*
 * Shows a searchable staff list, filtered by building, on a view-pager page, using view models
 * owned by the parent fragment. Results from StaffVM's viewState are stored in the observable
 * state property, whose setter calls render to show a loader, an empty list or a freshly built
 * adapter. PeopleVM holds the search query and selected building ids that sibling pages share, and
 * its LiveData drives the search box, the filter pill text and the adapter filters. setupUI
 * requests staff only when no successful result is already held.
 */
package ai.homebase.app.manager.ui.people.fragment

import ai.homebase.app.manager.R
import ai.homebase.app.manager.databinding.FragmentPeopleItemBinding
import ai.homebase.app.manager.di.getManagerComponent
import ai.homebase.app.manager.ui.people.PeopleVM
import ai.homebase.app.manager.ui.people.StaffVM
import ai.homebase.app.manager.ui.people.adapter.RVPeopleAdapter
import ai.homebase.auxiliary.model.ISimpleUser
import ai.homebase.auxiliary.services.UserRoleService
import ai.homebase.auxiliary.util.ApiResult
import ai.homebase.essential.ext.delayAction
import ai.homebase.essential.services.KeyboardUtil
import ai.homebase.essential.ui.base.BaseVM
import ai.homebase.essential.ui.base.BaseViewPagerFragment
import ai.homebase.essential.ui.map.FragmentNavMap
import ai.homebase.view.ext.setFontFamily
import ai.homebase.view.ext.setTextSize

import android.annotation.SuppressLint

import androidx.appcompat.widget.SearchView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import javax.inject.Inject

import kotlin.properties.Delegates

class StaffFragment : BaseViewPagerFragment<BaseVM, FragmentPeopleItemBinding>() {
    /**
     * Scoped to the parent fragment, so sibling pages share one instance; it is null without a
     * parent fragment, which turns every use below into a no-op.
     */
    private val staffVm: StaffVM? by lazy {
        parentFragment?.let {
            ViewModelProvider(it, viewModelFactory).get(StaffVM::class.java)
        }
    }

    private val peopleVm: PeopleVM? by lazy {
        parentFragment?.let {
            ViewModelProvider(it, viewModelFactory).get(PeopleVM::class.java)
        }
    }

    /**
     * Every assignment calls render, even with an equal value; the initial InProgress is not
     * rendered until something is assigned.
     */
    private var state: ApiResult by Delegates.observable(ApiResult.InProgress) { _, _, result ->
        render(result)
    }

    @Inject
    lateinit var userRoleService: UserRoleService

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @SuppressLint("CheckResult")
    override fun setupUI() {
        // LiveData gives a new observer its latest value, so a recreated view is rebuilt from the
        // last result.
        staffVm?.viewState?.observe(viewLifecycleOwner, Observer<ApiResult> {
            state = it //will render only once result is received
        })

        self.pillFilter.setClickListener {
            // Passes the current selection to the filter screen, or an empty list if none has been
            // set yet.
            val buildingIds = peopleVm?.buildingIds?.value ?: emptyList()
            (activity as? FragmentNavMap)?.addFragment(CommunityFilterFragment.newInstance(buildingIds), parentFragment, CommunityFilterFragment.TAG)
        }

        self.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(newText: String?): Boolean {
                synchronized(this) {
                    peopleVm?.setFilterQuery(newText)
                }
                // Returning false leaves the SearchView's default handling of the change in place.
                return false
            }

            override fun onQueryTextSubmit(query: String?): Boolean {
                KeyboardUtil.hide(activity)
                // Returning true marks the submit as handled once the keyboard is hidden.
                return true
            }
        })

        context?.let {
            self.searchView.setFontFamily(ai.homebase.manager.R.font.nunito_normal)
            self.searchView.setTextSize(ai.homebase.view.R.dimen.text_size_14sp)
        }

        parentFragment?.let {
            peopleVm?.filterQuery?.observe(viewLifecycleOwner, Observer {
                val query = it ?: ""
                // setQuery fires onQueryTextChange, which writes back through setFilterQuery, so
                // the query is only set when it differs, to stop that loop.
                if (self.searchView.query.toString() != query) {
                    self.searchView.setQuery(query, false)
                }

                (self.rvPeople.adapter as? RVPeopleAdapter)?.setTextFilter(query)
            })

            peopleVm?.buildingIds?.observe(viewLifecycleOwner, Observer {
                val ids = it ?: emptyList()
                val buildings = userRoleService.admin?.buildings ?: emptyList()
                // For example, with five admin buildings, ids [3] shows building 3's name, ids [3,
                // 4] shows the formatted count 2, and an empty list or all five shows the
                // all-communities text.
                val buildingName = when {
                    ids.size == 1 -> buildings.first { it.id == ids.first() }.buildingName
                    ids.size < buildings.size && ids.isNotEmpty() -> getString(R.string.formatted_num_communities).format(ids.size)
                    else -> getString(R.string.all_communities)
                }
                self.pillFilter.setText(buildingName)
                (self.rvPeople.adapter as? RVPeopleAdapter)?.setBuildingFilter(ids)
            })
        }

        // state outlives the view, so a recreated view keeps a held Success; the first load,
        // InProgress or Failure triggers a fetch.
        if(state !is ApiResult.Success<*>) {
            staffVm?.getStaff()
        }
    }

    override fun getContentView() = R.layout.fragment_people_item

    override fun setupDagger() {
        getManagerComponent(this).inject(this)
    }

    override fun getTAG(): String = TAG

    override fun getViewModelClass() = BaseVM::class.java

    @Suppress("UNCHECKED_CAST")
    private fun render(result: ApiResult) {
        when (result) {
            is ApiResult.InProgress -> renderInProgress()
            is ApiResult.Failure -> renderFailure()
            is ApiResult.Success<*> -> (result.value as? List<ISimpleUser>)?.let(::renderSuccess)
            else -> renderFailure()
        }
    }

    private fun renderInProgress() {
        self.emptyState.showLoader()
        self.rvPeople.layoutManager?.scrollToPosition(0)
    }


    private fun renderFailure() {
        // Failure shows an empty staff list and hides the loader, with no error message here.
        self.rvPeople.layoutManager = LinearLayoutManager(context)
        self.rvPeople.adapter = RVPeopleAdapter(emptyList(), RVPeopleAdapter.PeopleType.Staff)
        self.emptyState.hide()
    }

    private fun renderSuccess(users: List<ISimpleUser>) {
        self.rvPeople.layoutManager = LinearLayoutManager(context)
        // A tap opens StaffInformationFragment for that user, added through the hosting
        // FragmentNavMap activity.
        self.rvPeople.adapter = RVPeopleAdapter(users, RVPeopleAdapter.PeopleType.Staff) { user ->
            user.let { (activity as? FragmentNavMap)?.addFragment(StaffInformationFragment.newInstance(it), parentFragment, StaffInformationFragment.TAG) }
        }.apply {
            // Each success builds a new adapter, so the current search text and building
            // selection are applied again to keep the filters.
            setTextFilter(self.searchView.query.toString())
            setBuildingFilter(peopleVm?.buildingIds?.value ?: emptyList())
        }
        // The loader is hidden through delayAction rather than at once.
        delayAction { self.emptyState.hide() }
    }

    companion object {
        private const val TAG = "StaffFragment"

        fun newInstance() = StaffFragment()

        /**
         * Exposes the private TAG, the same value the instance getTAG returns.
         */
        fun getTAG() = StaffFragment.TAG
    }
}
