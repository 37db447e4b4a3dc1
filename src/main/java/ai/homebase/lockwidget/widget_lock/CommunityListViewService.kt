/*
 * Hands the widget's collection a CommunityListViewFactory built on the application context for
 * each factory request.
 */
package ai.homebase.lockwidget.widget_lock

import android.content.Intent
import android.widget.RemoteViewsService

class CommunityListViewService : RemoteViewsService() {
    override fun onGetViewFactory(intent: Intent?): RemoteViewsService.RemoteViewsFactory =
        CommunityListViewFactory(applicationContext, intent)
}
