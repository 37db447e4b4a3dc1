/*
 * Exposes stored user settings as delegated properties, each bound to one key through the
 * preferences helper inherited from SimpleUserPreferences. Reading a property loads the value
 * under its key, and assigning one writes it back.
 */
package ai.homebase.auxiliary

import ai.homebase.auxiliary.model.HiddenLockList
import ai.homebase.auxiliary.model.widget.WidgetLockList
import ai.homebase.auxiliary.network.response.MobileAccessInfo
import ai.homebase.essential.prefs.SimpleUserPreferences
import android.content.Context
import com.telmetia.accesssdk.models.AlPayload
import javax.inject.Inject

class UserPreferences @Inject constructor(context: Context) : SimpleUserPreferences(context) {
  /**
   * Keys differ from property names, so a property can be renamed freely, but changing a key
   * string stops reading values saved under the old key.
   */
  var pushNotificationSetup by preferences.boolean("pusher_notification_setup")
  var pendingEmail by preferences.string("pending_email")
  var firstEngageComplete by preferences.boolean("first_engage")
  var hasProvidedExternalLinkWarning by preferences.boolean("external_link_warning")
  var currentBuilding by preferences.int("current_building")
  /**
   * Generic entries store whole objects of the given class under one key.
   */
  var bleCredPayload by preferences.generic(AlPayload::class.java, "ble_cred_payload")
  var bleCredAccessInfo by preferences.generic(MobileAccessInfo::class.java, "ble_credential_access_info")
  var widgetLocks by preferences.generic(WidgetLockList::class.java, "widget_lock_list")
  var widgetCommunity by preferences.string("widget_lock_list_community")
  var widgetState by preferences.string("widget_state")
  var hiddenLocks by preferences.generic(HiddenLockList::class.java, "hidden_lock_list")
  var showHiddenDevices by preferences.boolean("show_hidden_devices")
}
