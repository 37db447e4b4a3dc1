/*
 * Shows the locks picked for one community as a draggable list, and on save writes them back into
 * the widget lock preferences in the shown order before leaving the setup flow. The locks and the
 * community arrive as Parcelable arguments set by newInstance and are read lazily on first use.
 * Injection through the access-widget component provides the preferences and the widget service
 * that save relies on.
 */
package ai.homebase.lockwidget.ui

import ai.homebase.auxiliary.UserPreferences
import ai.homebase.auxiliary.model.Building
import ai.homebase.auxiliary.model.widget.WidgetLock
import ai.homebase.auxiliary.model.widget.WidgetLockList
import ai.homebase.auxiliary.ui.mappers.ToolbarMap
import ai.homebase.essential.di.ApplicationManager
import ai.homebase.essential.ui.base.BaseFragment
import ai.homebase.essential.ui.base.BaseVM
import ai.homebase.essential.ui.map.FragmentPopBackStackMap
import ai.homebase.lockwidget.R
import ai.homebase.lockwidget.databinding.FragmentWidgetSetupStep2Binding
import ai.homebase.lockwidget.di.getAccessWidgetComponent
import ai.homebase.lockwidget.service.LockWidgetService
import ai.homebase.lockwidget.ui.adapter.LockWidgetStep2Adapter
import android.os.Bundle
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject

/**
 * Last step of the widget setup: the locks chosen in step 1 are put in the order the widget shows
 * them, then saved for the community and the placed widgets are refreshed.
 */
class LockWidgetSetupStep2Fragment : BaseFragment<BaseVM, FragmentWidgetSetupStep2Binding>() {

    @Inject
    lateinit var appManager: ApplicationManager
    @Inject
    lateinit var userPreferences: UserPreferences
    @Inject
    lateinit var lockWidgetService: LockWidgetService

    /**
     * requireArguments throws if the fragment was created without arguments, and the cast throws
     * if the entry is missing, so instances must come from newInstance.
     */
    private val locks: WidgetLockList by lazy { requireArguments().get(LOCKS_KEY) as WidgetLockList }
    private val community: Building by lazy { requireArguments().get(COMMUNITY_KEY) as Building }

    companion object {
        private const val TAG = "LockWidgetSetupStep2Fragment"
        /**
         * Keys are prefixed with TAG, so LOCKS_KEY is "LockWidgetSetupStep2Fragment:LOCKS".
         */
        private val LOCKS_KEY = "$TAG:LOCKS"
        private val COMMUNITY_KEY = "$TAG:COMMUNITY"
        fun getTAG() = TAG
        fun newInstance(locks: WidgetLockList, building: Building) = LockWidgetSetupStep2Fragment().apply {
            arguments = Bundle().apply {
                putParcelable(LOCKS_KEY, locks)
                putParcelable(COMMUNITY_KEY, building)
            }
        }
    }

    override fun setupDagger() {
        // Fills the lateinit fields above; reading any of them before this runs throws
        // UninitializedPropertyAccessException.
        getAccessWidgetComponent().inject(this)
    }

    override fun getContentView() = R.layout.fragment_widget_setup_step2

    override fun getTAG() = TAG

    override fun getViewModelClass(): Class<BaseVM> = BaseVM::class.java

    override fun setupUI() {
        val adapter = LockWidgetStep2Adapter(locks.locks)
        with(self) {
            rvLocks.layoutManager = LinearLayoutManager(context)
            rvLocks.adapter = adapter
            // Rows are reordered by long-press dragging; the header stays first.
            ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {
                // Drag directions are up and down with no swipe directions, so onSwiped is never
                // reached; returning true confirms the move, so the helper treats the dragged row
                // as now sitting at the target position.
                override fun onMove(
                    recyclerView: RecyclerView,
                    viewHolder: RecyclerView.ViewHolder,
                    target: RecyclerView.ViewHolder
                ): Boolean {
                    adapter.moveItem(viewHolder.adapterPosition, target.adapterPosition)
                    return true
                }

                override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}
            }).attachToRecyclerView(rvLocks)

            buttonSave.setButtonText(getString(R.string.save))
            // Saves first; if the host activity is not a FragmentPopBackStackMap, the order is
            // still saved but the screen stays open.
            buttonSave.setClickListener {
                save(adapter.getOrderedDevices())
                // Leaves the whole setup, back to the screen that opened step 0
                (activity as? FragmentPopBackStackMap)?.popBackStack(LockWidgetSetupStep0Fragment.getTAG(), true)
            }
        }
    }

    /**
     * The widget keeps the locks of other communities; those of this community are replaced by
     * the ordered selection.
     */
    private fun save(ordered: ArrayList<WidgetLock>) {
        // Example: stored locks A (building 1) and B (building 2), community 2, ordered [C, B]
        // gives [A, C, B]; other communities keep their relative order and come first. With
        // nothing stored, orEmpty makes the result just the ordered list.
        val others = userPreferences.widgetLocks?.locks.orEmpty().filter { it.buildingId != community.id }
        userPreferences.widgetLocks = WidgetLockList(ArrayList(others + ordered))
        // The widget refresh is requested only after the preference has been replaced.
        lockWidgetService.updateWidget()
    }

    /**
     * Each toolbar call is skipped when the activity is not a ToolbarMap.
     */
    override fun updateParentSettings() {
        (activity as? ToolbarMap)?.setViewTitle(getString(R.string.widget_setup))
        (activity as? ToolbarMap)?.setNavigationIcon(R.drawable.homebase_navigation_back_black)
        (activity as? ToolbarMap)?.setOptionsMenu(0)
    }
}
