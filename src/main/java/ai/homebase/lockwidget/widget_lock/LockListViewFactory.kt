/*
 * Feeds a widget's collection view with the locks saved in user preferences, optionally narrowed
 * to the community stored as the widget's selection. Each onDataSetChanged call rebuilds the list
 * from preferences. Each row shows the lock name, an action label chosen by lock type and a click
 * extra that holds the row index.
 */
package ai.homebase.lockwidget.widget_lock

import ai.homebase.auxiliary.UserPreferences
import ai.homebase.auxiliary.model.widget.WidgetLock
import ai.homebase.auxiliary.model.widget.WidgetLockType
import ai.homebase.essential.util.Logger
import ai.homebase.lockwidget.R

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.RemoteViews
import android.widget.RemoteViewsService

class LockListViewFactory(val context: Context, val intent: Intent?) :
    RemoteViewsService.RemoteViewsFactory {
    private val locks = ArrayList<WidgetLock>()

    override fun onCreate() {

    }

    override fun onDataSetChanged() {
        locks.clear()
        Logger.error("Updating widget lock data")
        val community = userPreferences.widgetCommunity
        Logger.error("Showing locks from: $community")
        userPreferences.widgetLocks?.locks.orEmpty().apply {
            if (community == null) {
                locks.addAll(this)
            } else {
                // Names are compared ignoring case, so a selection of "north tower" keeps locks
                // whose buildingName is "North Tower"; a null selection keeps every lock.
                locks.addAll(filter { it.buildingName.equals(community, ignoreCase = true) })
            }
        }
    }

    override fun onDestroy() {
        locks.clear()
    }

    override fun getCount(): Int = locks.size

    override fun getViewAt(position: Int): RemoteViews? {
        if (position == -1) return null
        val view = RemoteViews(context.packageName, R.layout.widget_item_lock)
        try {
            locks[position].apply {
                view.setTextViewText(R.id.tvName, name)
                when (lockType) {
                    // Only plain Schlage locks show Engage; SchlageWifi and Brivo locks both show
                    // Unlock.
                    WidgetLockType.Schlage -> view.setTextViewText(R.id.tvAction, "Engage")
                    else -> view.setTextViewText(R.id.tvAction, "Unlock")
                }
                val extras = Intent().putExtras(
                    Bundle().also { it.putInt("LOCK_LIST_EXTRA_ITEM:", position) }
                )
                Logger.error("WIDGET FACTORY :: $name >> ${extras.extras!!.getInt("LOCK_LIST_EXTRA_ITEM:")}")
                view.setOnClickFillInIntent(R.id.rvParent, extras)
            }
        } catch (e: Exception) {
        }

        return view
    }

    override fun getLoadingView(): RemoteViews? = null

    override fun getViewTypeCount(): Int = 1

    override fun getItemId(position: Int): Long = position.toLong()

    override fun hasStableIds(): Boolean = true

    private val userPreferences = UserPreferences(context.applicationContext)
}
