/*
 * Makes every placed lock widget refresh by sending an app-widget update broadcast straight to
 * HBLockWidgetProvider.
 */
package ai.homebase.lockwidget.service

import ai.homebase.lockwidget.widget_lock.HBLockWidgetProvider
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import javax.inject.Inject

class LockWidgetService @Inject constructor(private val context: Context) {
    fun updateWidget() {
        val intent = Intent(context, HBLockWidgetProvider::class.java)
        intent.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
        // Looks up the ids of this provider's widgets now on the home screen; with none placed the
        // array is empty and the broadcast is still sent.
        val ids: IntArray = AppWidgetManager.getInstance(context).getAppWidgetIds(ComponentName(context, HBLockWidgetProvider::class.java))
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids)
        context.sendBroadcast(intent)
    }
}
