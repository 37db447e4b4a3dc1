/*
 * Lets the user pick which buildings filter notifications, using the activity-scoped
 * NotificationVM as both the source and the destination of the selection. setupUI reads the
 * buildings and current filter from the view model and hands them to
 * NotificationBuildingFilterAdapter. Row clicks and the clear-all menu item each end in
 * updateFilterCount, which relabels the save button. Saving writes the adapter's selection back
 * with setBuildingFilter and closes the screen.
 */
package ai.homebase.app.manager.ui.main.notification

import ai.homebase.app.manager.R
import ai.homebase.app.manager.databinding.FragmentNotificationFilterBinding
import ai.homebase.app.manager.di.getManagerComponent
import ai.homebase.auxiliary.ui.mappers.TitleMap
import ai.homebase.auxiliary.ui.mappers.ToolbarMap
import ai.homebase.essential.ui.base.BaseFragment
import ai.homebase.essential.ui.base.BaseVM

import android.view.MenuItem

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import javax.inject.Inject

class NotificationBuildingFilterFragment: BaseFragment<BaseVM, FragmentNotificationFilterBinding>() {
    companion object {
        val TAG = NotificationBuildingFilterFragment::class.java.simpleName

        val TYPE_KEY = TAG + ":TYPE"

        fun newInstance(): NotificationBuildingFilterFragment {
            return NotificationBuildingFilterFragment()
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to the activity, so it is shared with other screens of that activity; it is null when
     * the fragment has no activity, and each use below allows for that.
     */
    private val notificationVM by lazy {
        activity?.let {
            ViewModelProvider(it, viewModelFactory)[NotificationVM::class.java]
        }
    }

    override fun getViewModelClass(): Class<BaseVM> = BaseVM::class.java

    override fun setupDagger() {
        getManagerComponent().inject(this)
    }

    override fun getTAG(): String = TAG

    override fun setupUI() {
        // Lets this fragment receive options-menu callbacks such as onOptionsItemSelected.
        setHasOptionsMenu(true)
        self.rv.layoutManager = LinearLayoutManager(context)

        val buildings = notificationVM?.notificationFilterData?.buildings ?: listOf()
        // Falls back to an empty list when the view model is missing or its filters are not an
        // ArrayList.
        val currentSelection = notificationVM?.getBuildingFilters() as? ArrayList<Int> ?: arrayListOf()

        self.rv.adapter =
            NotificationBuildingFilterAdapter(buildings, currentSelection) {
                updateFilterCount()
            }

        self.buttonSave.setClickListener {
            val currentSelection = (self.rv.adapter as? NotificationBuildingFilterAdapter)
                ?.currentSelection

            // Passes null if the adapter is not a NotificationBuildingFilterAdapter.
            notificationVM?.setBuildingFilter(currentSelection)
            activity?.onBackPressed()
        }

        updateFilterCount()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menuNotificationClearAll) {
            (self.rv.adapter as? NotificationBuildingFilterAdapter)?.clearFilters()
            updateFilterCount()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun updateFilterCount() {
        // The label depends only on the count: 0 shows the view-all text, 1 the single-filter
        // text, and 3 picks the multi-filter string formatted with 3.
        val currentSelection = (self.rv.adapter as? NotificationBuildingFilterAdapter)
            ?.currentSelection?.size ?: 0
        self.buttonSave.setButtonText(
            when (currentSelection) {
                0 -> getString(R.string.notification_filter_view_all)
                1 -> getString(R.string.notification_filter_apply_1_filter)
                else -> {
                    getString(R.string.notification_filter_apply_multi_filter)
                        .format(currentSelection)
                }
            }
        )
    }

    override fun updateParentSettings() {
        super.updateParentSettings()
        (activity as? ToolbarMap)?.setNavigationIcon(R.drawable.ic_close)
        (activity as? ToolbarMap)?.let {
            (it as? TitleMap)?.setViewTitle(getString(R.string.fragment_title_filter_by_location))
        }
        (activity as? ToolbarMap)?.setOptionsMenu(R.menu.menu_notification_filter)
    }

    override fun getContentView(): Int = R.layout.fragment_notification_filter
}
