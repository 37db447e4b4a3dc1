/*
 * Shows the notification types that the activity's shared NotificationVM loaded as filter choices,
 * lets the user tick them, and writes the choice back to that view model on save. The selection
 * lives in the list adapter until the save button is pressed. The adapter's change callback, the
 * clear-all menu item and the initial setup each refresh the save button's label with the number
 * of ticked types. Leaving without saving keeps the view model's previous type filter.
 */
package ai.homebase.app.manager.ui.main.notification

import ai.homebase.app.manager.R
import ai.homebase.app.manager.databinding.FragmentNotificationFilterBinding
import ai.homebase.app.manager.di.getManagerComponent
import ai.homebase.auxiliary.ui.mappers.ToolbarMap
import ai.homebase.essential.ui.base.BaseFragment
import ai.homebase.essential.ui.base.BaseVM
import android.view.MenuItem
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject

class NotificationTypeFilterFragment : BaseFragment<BaseVM, FragmentNotificationFilterBinding>() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to the activity, so this screen and the notification list share one instance. It
     * needs viewModelFactory injected by setupDagger first, and it caches null if first read while
     * detached from an activity.
     */
    private val notificationVM by lazy {
        activity?.let {
            ViewModelProvider(it, viewModelFactory).get(NotificationVM::class.java)
        }
    }

    override fun setupDagger() {
        getManagerComponent(this).inject(this)
    }

    override fun getTAG() = TAG

    companion object {
        val TAG = NotificationTypeFilterFragment::class.java.simpleName
        val TYPE_KEY = "$TAG:TYPE"

        fun newInstance() = NotificationTypeFilterFragment()
    }

    override fun setupUI() {
        setHasOptionsMenu(true)
        self.rv.layoutManager = LinearLayoutManager(context)

        // Starts from the view model's current types. If there is no view model, or the list is
        // not an ArrayList, the selection starts empty.
        self.rv.adapter = NotificationTypeFilterAdapter(
            notificationVM?.notificationFilterData?.filters
                ?: emptyList(),
            notificationVM?.getTypeFilters() as? ArrayList<String> ?: ArrayList()
        ) {
            updateFilterCount()
        }

        self.buttonSave.setClickListener {
            // A null selection is ignored by setTypeFilter, so the old type filter stays.
            notificationVM?.setTypeFilter((self.rv.adapter as? NotificationTypeFilterAdapter)?.currentSelection)
            activity?.onBackPressed()
        }

        updateFilterCount()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menuNotificationClearAll -> {
                (self.rv.adapter as? NotificationTypeFilterAdapter)?.clearFilters()
                updateFilterCount()
            }
        }

        return super.onOptionsItemSelected(item)
    }

    private fun updateFilterCount() {
        val adapter = self.rv.adapter as? NotificationTypeFilterAdapter
        val filterCount = adapter?.currentSelection?.size
            ?: 0
        // Label examples: 0 ticked types shows the view-all text, 1 shows the single-filter text,
        // and 3 formats the plural text with 3.
        val filterCountDescription: String = if (filterCount == 0) {
            getString(R.string.notification_filter_view_all)
        } else if (filterCount == 1) {
            getString(R.string.notification_filter_apply_1_filter)
        } else {
            getString(R.string.notification_filter_apply_multi_filter).format(filterCount)
        }

        self.buttonSave.setButtonText(filterCountDescription)
    }

    /**
     * Puts a close icon and the filter menu on the host toolbar. The menu is set to 0 before the
     * filter menu resource is applied.
     */
    override fun updateParentSettings() {
        super.updateParentSettings()
        (activity as? ToolbarMap)?.setNavigationIcon(R.drawable.ic_close)
        (activity as? ToolbarMap)?.setOptionsMenu(0)
        (activity as? ToolbarMap)?.setViewTitle(getString(R.string.fragment_title_filter_by_activity))
        (activity as? ToolbarMap)?.setOptionsMenu(R.menu.menu_notification_filter)
    }

    override fun getContentView() = R.layout.fragment_notification_filter
    override fun getViewModelClass(): Class<BaseVM> = BaseVM::class.java
}
