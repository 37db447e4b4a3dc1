/*
 * Data binding mapper for this module's layouts: given a layout resource id and an inflated root
 * view, it picks the matching generated binding class. A layout id is first translated through
 * INTERNAL_LAYOUT_ID_LOOKUP into a small local number, then the view's tag is checked against the
 * expected tag string for that layout, and only on a match is the binding built. getLayoutId runs
 * the reverse path from tag to resource id, convertBrIdToString resolves binding variable ids, and
 * collectDependencies lists the mappers of the modules this one relies on.
 */
package ai.homebase.auxiliary;

import ai.homebase.auxiliary.databinding.ChatBadgeLayoutBindingImpl;
import ai.homebase.auxiliary.databinding.FragmentAccountBindingImpl;
import ai.homebase.auxiliary.databinding.FragmentApplicationSettingsBindingImpl;
import ai.homebase.auxiliary.databinding.FragmentMenuNotificationEditAllBindingImpl;
import ai.homebase.auxiliary.databinding.FragmentNotificationSettingsBindingImpl;
import ai.homebase.auxiliary.databinding.FragmentPasswordResetBindingImpl;
import ai.homebase.auxiliary.databinding.FragmentRecyclerviewBindingImpl;
import ai.homebase.auxiliary.databinding.FragmentSplitDeviceOptionsBindingImpl;
import ai.homebase.auxiliary.databinding.FragmentSplitLoginHelpMenuBindingImpl;
import ai.homebase.auxiliary.databinding.FragmentUserDebugBindingImpl;
import ai.homebase.auxiliary.databinding.FragmentUserDebugBleCredBindingImpl;
import ai.homebase.auxiliary.databinding.FragmentUserInfoEditBindingImpl;
import ai.homebase.auxiliary.databinding.FragmentUserSessionsBindingImpl;
import ai.homebase.auxiliary.databinding.ItemNotificationBindingImpl;
import ai.homebase.auxiliary.databinding.ItemNotificationHeaderBindingImpl;
import ai.homebase.auxiliary.databinding.ItemNotificationLoadingBindingImpl;
import ai.homebase.auxiliary.databinding.ItemNotificationSettingBindingImpl;
import ai.homebase.auxiliary.databinding.ItemNotificationSettingConfigureBindingImpl;
import ai.homebase.auxiliary.databinding.ItemSessionBindingImpl;
import ai.homebase.auxiliary.databinding.ItemSessionHeaderBindingImpl;
import ai.homebase.auxiliary.databinding.ItemThermostatValueBindingImpl;
import ai.homebase.auxiliary.databinding.SelectImageOrCameraDialogBindingImpl;
import ai.homebase.auxiliary.databinding.WidgetToolbarBindingImpl;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the androidx DataBinderMapper base so the data binding runtime can query it by layout id
 * or by tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 23 and none is 0, because SparseIntArray.get returns 0 for an absent
   * key and getDataBinder treats 0 as a layout this mapper does not handle.
   */
  private static final int LAYOUT_CHATBADGELAYOUT = 1;

  private static final int LAYOUT_FRAGMENTACCOUNT = 2;

  private static final int LAYOUT_FRAGMENTAPPLICATIONSETTINGS = 3;

  private static final int LAYOUT_FRAGMENTMENUNOTIFICATIONEDITALL = 4;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONSETTINGS = 5;

  private static final int LAYOUT_FRAGMENTPASSWORDRESET = 6;

  private static final int LAYOUT_FRAGMENTRECYCLERVIEW = 7;

  private static final int LAYOUT_FRAGMENTSPLITDEVICEOPTIONS = 8;

  private static final int LAYOUT_FRAGMENTSPLITLOGINHELPMENU = 9;

  private static final int LAYOUT_FRAGMENTUSERDEBUG = 10;

  private static final int LAYOUT_FRAGMENTUSERDEBUGBLECRED = 11;

  private static final int LAYOUT_FRAGMENTUSERINFOEDIT = 12;

  private static final int LAYOUT_FRAGMENTUSERSESSIONS = 13;

  private static final int LAYOUT_ITEMNOTIFICATION = 14;

  private static final int LAYOUT_ITEMNOTIFICATIONHEADER = 15;

  private static final int LAYOUT_ITEMNOTIFICATIONLOADING = 16;

  private static final int LAYOUT_ITEMNOTIFICATIONSETTING = 17;

  private static final int LAYOUT_ITEMNOTIFICATIONSETTINGCONFIGURE = 18;

  private static final int LAYOUT_ITEMSESSION = 19;

  private static final int LAYOUT_ITEMSESSIONHEADER = 20;

  private static final int LAYOUT_ITEMTHERMOSTATVALUE = 21;

  private static final int LAYOUT_SELECTIMAGEORCAMERADIALOG = 22;

  /**
   * Highest local id; it equals the number of layouts, which is also the capacity given to both
   * lookup tables.
   */
  private static final int LAYOUT_WIDGETTOOLBAR = 23;

  /**
   * Keyed by R.layout resource id and valued by the LAYOUT_ constants above; filled once in the
   * static block when the class loads.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(23);

  static {
    // Each entry pairs a layout resource with its local id, e.g. chat_badge_layout maps to 1,
    // which later selects the first case of the switch in getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(ai.homebase.auxiliary.R.layout.chat_badge_layout, LAYOUT_CHATBADGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ai.homebase.auxiliary.R.layout.fragment_account, LAYOUT_FRAGMENTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ai.homebase.auxiliary.R.layout.fragment_application_settings, LAYOUT_FRAGMENTAPPLICATIONSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ai.homebase.auxiliary.R.layout.fragment_menu_notification_edit_all, LAYOUT_FRAGMENTMENUNOTIFICATIONEDITALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ai.homebase.auxiliary.R.layout.fragment_notification_settings, LAYOUT_FRAGMENTNOTIFICATIONSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ai.homebase.auxiliary.R.layout.fragment_password_reset, LAYOUT_FRAGMENTPASSWORDRESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ai.homebase.auxiliary.R.layout.fragment_recyclerview, LAYOUT_FRAGMENTRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ai.homebase.auxiliary.R.layout.fragment_split_device_options, LAYOUT_FRAGMENTSPLITDEVICEOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ai.homebase.auxiliary.R.layout.fragment_split_login_help_menu, LAYOUT_FRAGMENTSPLITLOGINHELPMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ai.homebase.auxiliary.R.layout.fragment_user_debug, LAYOUT_FRAGMENTUSERDEBUG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ai.homebase.auxiliary.R.layout.fragment_user_debug_ble_cred, LAYOUT_FRAGMENTUSERDEBUGBLECRED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ai.homebase.auxiliary.R.layout.fragment_user_info_edit, LAYOUT_FRAGMENTUSERINFOEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ai.homebase.auxiliary.R.layout.fragment_user_sessions, LAYOUT_FRAGMENTUSERSESSIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ai.homebase.auxiliary.R.layout.item_notification, LAYOUT_ITEMNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ai.homebase.auxiliary.R.layout.item_notification_header, LAYOUT_ITEMNOTIFICATIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ai.homebase.auxiliary.R.layout.item_notification_loading, LAYOUT_ITEMNOTIFICATIONLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ai.homebase.auxiliary.R.layout.item_notification_setting, LAYOUT_ITEMNOTIFICATIONSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ai.homebase.auxiliary.R.layout.item_notification_setting_configure, LAYOUT_ITEMNOTIFICATIONSETTINGCONFIGURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ai.homebase.auxiliary.R.layout.item_session, LAYOUT_ITEMSESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ai.homebase.auxiliary.R.layout.item_session_header, LAYOUT_ITEMSESSIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ai.homebase.auxiliary.R.layout.item_thermostat_value, LAYOUT_ITEMTHERMOSTATVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ai.homebase.auxiliary.R.layout.select_image_or_camera_dialog, LAYOUT_SELECTIMAGEORCAMERADIALOG);
    // A layout added here also needs a LAYOUT_ constant, a switch case in getDataBinder and a tag
    // entry in InnerLayoutIdLookup, or lookups in one direction will miss it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(ai.homebase.auxiliary.R.layout.widget_toolbar, LAYOUT_WIDGETTOOLBAR);
  }

  /**
   * Builds the binding for a single root view. Returns null for layouts outside this mapper,
   * throws RuntimeException when the root has no tag, and throws IllegalArgumentException when the
   * tag names a different layout than the id passed in.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: passing R.layout.widget_toolbar yields 23; a resource id not put in the table
    // yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means unknown here, so the method skips the tag checks and falls through to return
    // null.
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so an untagged view is never an error when its
      // layout belongs elsewhere.
      final Object tag = view.getTag();
      if(tag == null) {
        // RuntimeException rather than IllegalArgumentException separates a missing tag from a
        // wrong one.
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string, so a root view whose tag belongs to another
      // layout is rejected rather than bound.
      switch(localizedLayoutId) {
        case  LAYOUT_CHATBADGELAYOUT: {
          // equals is called on the literal and tag is already known to be non-null, so a tag that
          // is not a String simply fails the match and reaches the throw below.
          if ("layout/chat_badge_layout_0".equals(tag)) {
            return new ChatBadgeLayoutBindingImpl(component, view);
          }
          // The received tag goes into the message so a mismatch between the view and the layout
          // id can be traced.
          throw new IllegalArgumentException("The tag for chat_badge_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNT: {
          if ("layout/fragment_account_0".equals(tag)) {
            return new FragmentAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPLICATIONSETTINGS: {
          if ("layout/fragment_application_settings_0".equals(tag)) {
            return new FragmentApplicationSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_application_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMENUNOTIFICATIONEDITALL: {
          if ("layout/fragment_menu_notification_edit_all_0".equals(tag)) {
            return new FragmentMenuNotificationEditAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_menu_notification_edit_all is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONSETTINGS: {
          if ("layout/fragment_notification_settings_0".equals(tag)) {
            return new FragmentNotificationSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPASSWORDRESET: {
          if ("layout/fragment_password_reset_0".equals(tag)) {
            return new FragmentPasswordResetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_password_reset is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECYCLERVIEW: {
          if ("layout/fragment_recyclerview_0".equals(tag)) {
            return new FragmentRecyclerviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recyclerview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPLITDEVICEOPTIONS: {
          if ("layout/fragment_split_device_options_0".equals(tag)) {
            return new FragmentSplitDeviceOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_split_device_options is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPLITLOGINHELPMENU: {
          if ("layout/fragment_split_login_help_menu_0".equals(tag)) {
            return new FragmentSplitLoginHelpMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_split_login_help_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERDEBUG: {
          if ("layout/fragment_user_debug_0".equals(tag)) {
            return new FragmentUserDebugBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_debug is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERDEBUGBLECRED: {
          if ("layout/fragment_user_debug_ble_cred_0".equals(tag)) {
            return new FragmentUserDebugBleCredBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_debug_ble_cred is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERINFOEDIT: {
          if ("layout/fragment_user_info_edit_0".equals(tag)) {
            return new FragmentUserInfoEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_info_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERSESSIONS: {
          if ("layout/fragment_user_sessions_0".equals(tag)) {
            return new FragmentUserSessionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_sessions is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTIFICATION: {
          if ("layout/item_notification_0".equals(tag)) {
            return new ItemNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTIFICATIONHEADER: {
          if ("layout/item_notification_header_0".equals(tag)) {
            return new ItemNotificationHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notification_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTIFICATIONLOADING: {
          if ("layout/item_notification_loading_0".equals(tag)) {
            return new ItemNotificationLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notification_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTIFICATIONSETTING: {
          if ("layout/item_notification_setting_0".equals(tag)) {
            return new ItemNotificationSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notification_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTIFICATIONSETTINGCONFIGURE: {
          if ("layout/item_notification_setting_configure_0".equals(tag)) {
            return new ItemNotificationSettingConfigureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notification_setting_configure is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSESSION: {
          if ("layout/item_session_0".equals(tag)) {
            return new ItemSessionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_session is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSESSIONHEADER: {
          if ("layout/item_session_header_0".equals(tag)) {
            return new ItemSessionHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_session_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTHERMOSTATVALUE: {
          if ("layout/item_thermostat_value_0".equals(tag)) {
            // Construction is the only step after the tag match; the component and view are passed
            // straight to the binding constructor.
            return new ItemThermostatValueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_thermostat_value is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTIMAGEORCAMERADIALOG: {
          if ("layout/select_image_or_camera_dialog_0".equals(tag)) {
            return new SelectImageOrCameraDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for select_image_or_camera_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETTOOLBAR: {
          if ("layout/widget_toolbar_0".equals(tag)) {
            return new WidgetToolbarBindingImpl(component, view);
          }
          // Last case; the lookup table only holds the values 1 to 23, so every local id that
          // reaches the switch has a case and no default branch is needed.
          throw new IllegalArgumentException("The tag for widget_toolbar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP, since every case either
    // returns or throws.
    return null;
  }

  /**
   * Variant taking several root views; only the first view's tag is examined.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before any lookup, which also keeps views[0] below in
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view carries the tag that is checked; the others are not inspected.
      final Object tag = views[0].getTag();
      // Same rule as the single-view variant: a known layout with an untagged first view is an
      // error.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for a known layout with a tagged first view, control leaves it
      // and the method returns null, as it does for unknown layouts.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: turns a tag such as layout/item_session_0 back into
   * R.layout.item_session.
   */
  @Override
  public int getLayoutId(String tag) {
    // 0 is the answer for both a null tag and an unknown one, matching the 0 that getDataBinder's
    // lookup uses for unknown layouts.
    if (tag == null) {
      return 0;
    }
    // First use of InnerLayoutIdLookup triggers its class initialisation, so the tag table is
    // built only when this method is first called.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, hence the explicit check before
    // returning.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name: 0 gives _all, matching BR._all, and any other id gives
   * null because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // No range check: an unknown id flows through as a null result.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers for the essential and view modules and the androidx base adapters, so that
   * lookups outside the 23 layouts here have other mappers to try.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added below; a new dependency needs only another add
    // call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new ai.homebase.essential.DataBinderMapperImpl());
    result.add(new ai.homebase.view.DataBinderMapperImpl());
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: its table is created on first access to sKeys, not when DataBinderMapperImpl
   * loads.
   */
  private static class InnerBrLookup {
    /**
     * Only key 0 is present, mirroring the single field in BR.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-layout table; the JVM initialises it once on first access, even when
   * several threads reach it at the same time.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys must stay identical to the tag strings checked in getDataBinder's switch, or
     * getLayoutId and getDataBinder disagree about which tag belongs to a layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(23);

    static {
      // Example: the tag layout/chat_badge_layout_0 maps to R.layout.chat_badge_layout, whose
      // local id in INTERNAL_LAYOUT_ID_LOOKUP is 1.
      sKeys.put("layout/chat_badge_layout_0", ai.homebase.auxiliary.R.layout.chat_badge_layout);
      sKeys.put("layout/fragment_account_0", ai.homebase.auxiliary.R.layout.fragment_account);
      sKeys.put("layout/fragment_application_settings_0", ai.homebase.auxiliary.R.layout.fragment_application_settings);
      sKeys.put("layout/fragment_menu_notification_edit_all_0", ai.homebase.auxiliary.R.layout.fragment_menu_notification_edit_all);
      sKeys.put("layout/fragment_notification_settings_0", ai.homebase.auxiliary.R.layout.fragment_notification_settings);
      sKeys.put("layout/fragment_password_reset_0", ai.homebase.auxiliary.R.layout.fragment_password_reset);
      sKeys.put("layout/fragment_recyclerview_0", ai.homebase.auxiliary.R.layout.fragment_recyclerview);
      sKeys.put("layout/fragment_split_device_options_0", ai.homebase.auxiliary.R.layout.fragment_split_device_options);
      sKeys.put("layout/fragment_split_login_help_menu_0", ai.homebase.auxiliary.R.layout.fragment_split_login_help_menu);
      sKeys.put("layout/fragment_user_debug_0", ai.homebase.auxiliary.R.layout.fragment_user_debug);
      sKeys.put("layout/fragment_user_debug_ble_cred_0", ai.homebase.auxiliary.R.layout.fragment_user_debug_ble_cred);
      sKeys.put("layout/fragment_user_info_edit_0", ai.homebase.auxiliary.R.layout.fragment_user_info_edit);
      sKeys.put("layout/fragment_user_sessions_0", ai.homebase.auxiliary.R.layout.fragment_user_sessions);
      sKeys.put("layout/item_notification_0", ai.homebase.auxiliary.R.layout.item_notification);
      sKeys.put("layout/item_notification_header_0", ai.homebase.auxiliary.R.layout.item_notification_header);
      sKeys.put("layout/item_notification_loading_0", ai.homebase.auxiliary.R.layout.item_notification_loading);
      sKeys.put("layout/item_notification_setting_0", ai.homebase.auxiliary.R.layout.item_notification_setting);
      sKeys.put("layout/item_notification_setting_configure_0", ai.homebase.auxiliary.R.layout.item_notification_setting_configure);
      sKeys.put("layout/item_session_0", ai.homebase.auxiliary.R.layout.item_session);
      sKeys.put("layout/item_session_header_0", ai.homebase.auxiliary.R.layout.item_session_header);
      sKeys.put("layout/item_thermostat_value_0", ai.homebase.auxiliary.R.layout.item_thermostat_value);
      sKeys.put("layout/select_image_or_camera_dialog_0", ai.homebase.auxiliary.R.layout.select_image_or_camera_dialog);
      // Twenty-three entries, one per LAYOUT_ constant, matching the initial capacity given above.
      sKeys.put("layout/widget_toolbar_0", ai.homebase.auxiliary.R.layout.widget_toolbar);
    }
  }
}
