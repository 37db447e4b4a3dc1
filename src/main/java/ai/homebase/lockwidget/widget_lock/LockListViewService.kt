/*
 * Hands the widget's collection a LockListViewFactory built on the application context for each
 * factory request.
 */
package ai.homebase.lockwidget.widget_lock

import android.content.Intent
import android.widget.RemoteViewsService

class LockListViewService : RemoteViewsService() {
    override fun onGetViewFactory(intent: Intent?): RemoteViewsService.RemoteViewsFactory =
        LockListViewFactory(applicationContext, intent)
}
