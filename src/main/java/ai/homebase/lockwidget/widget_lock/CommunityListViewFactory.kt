/*
 * Feeds a widget's collection view with the distinct building names of the locks saved in user
 * preferences, one row per building, and attaches each row's name as a click fill-in extra.
 */
package ai.homebase.lockwidget.widget_lock

import ai.homebase.auxiliary.UserPreferences
import ai.homebase.lockwidget.R

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.RemoteViews
import android.widget.RemoteViewsService

class CommunityListViewFactory(val context: Context, val intent: Intent?) :
    RemoteViewsService.RemoteViewsFactory {
    private val communities = ArrayList<String>()

    private val userPreferences = UserPreferences(context.applicationContext)

    init {
        // Loading here fills the list as soon as the factory is built, before the framework calls
        // any of its other methods.
        onDataSetChanged()
    }

    override fun onCreate() {

    }

    override fun onDataSetChanged() {
        communities.clear()
        // toSet drops repeated names and keeps first-seen order, so locks in A, B, A give rows A
        // and B; missing preferences or locks give an empty list.
        communities.addAll(userPreferences.widgetLocks?.locks?.map { it.buildingName }?.toSet() ?: emptySet())
    }

    override fun onDestroy() {
        communities.clear()
    }

    override fun getCount(): Int = communities.size

    override fun getViewAt(position: Int): RemoteViews? {
        if (position == -1) return null
        val view = RemoteViews(context.packageName, R.layout.widget_item_community)
        try {
            communities[position].apply {
                view.setTextViewText(R.id.tvName, this)
                val extras = Intent().putExtras(
                    Bundle().also { it.putString("BUILDING_LIST_EXTRA_ITEM:", this) }
                )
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
}
