/*
 * Callback contract for receivers handed each incoming Notification.
 */
package ai.homebase.auxiliary.interfaces

import ai.homebase.auxiliary.model.Notification

interface INotificationUpdate {

    fun onNotificationReceived(notification: Notification)
}
