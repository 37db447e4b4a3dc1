/*
 * Maps this module's layout resources to their androidx data binding classes, so that a
 * ViewDataBinding can be built for an inflated view of one of those layouts. A layout resource id
 * is first turned into a small local number through a static SparseIntArray. That number selects a
 * switch case, which checks the view's tag string and only then constructs the matching binding
 * from the given component and view. The reverse lookup, from tag string back to layout resource
 * id, uses a separate map that a nested holder class builds lazily, and a one-entry table turns
 * binding-variable ids into names. Unknown layouts or tags give null or 0 instead of an error, and
 * four mappers from other packages are reported as dependencies.
 */
package ai.homebase.app.manager;

import ai.homebase.app.manager.databinding.ActivityBaseBindingImpl;
import ai.homebase.app.manager.databinding.ActivityLoginBindingImpl;
import ai.homebase.app.manager.databinding.ActivitySplashBindingImpl;
import ai.homebase.app.manager.databinding.ActivityStartupUpdateBindingImpl;
import ai.homebase.app.manager.databinding.ActivityTestBindingImpl;
import ai.homebase.app.manager.databinding.FragmentAccessBindingImpl;
import ai.homebase.app.manager.databinding.FragmentAccountBuildingsBindingImpl;
import ai.homebase.app.manager.databinding.FragmentEditResidentInfoBindingImpl;
import ai.homebase.app.manager.databinding.FragmentLocationInfoBindingImpl;
import ai.homebase.app.manager.databinding.FragmentLocationSettingBindingImpl;
import ai.homebase.app.manager.databinding.FragmentLocationSettingConfigureBindingImpl;
import ai.homebase.app.manager.databinding.FragmentLocationSettingListBindingImpl;
import ai.homebase.app.manager.databinding.FragmentLockStatusFilterBindingImpl;
import ai.homebase.app.manager.databinding.FragmentLoginBindingImpl;
import ai.homebase.app.manager.databinding.FragmentMainBindingImpl;
import ai.homebase.app.manager.databinding.FragmentMainBuildingBindingImpl;
import ai.homebase.app.manager.databinding.FragmentMoreBindingImpl;
import ai.homebase.app.manager.databinding.FragmentNotificationBindingImpl;
import ai.homebase.app.manager.databinding.FragmentNotificationFilterBindingImpl;
import ai.homebase.app.manager.databinding.FragmentPeopleArchivedStaffInformationBindingImpl;
import ai.homebase.app.manager.databinding.FragmentPeopleBindingImpl;
import ai.homebase.app.manager.databinding.FragmentPeopleItemBindingImpl;
import ai.homebase.app.manager.databinding.FragmentPeopleResidentInformationBindingImpl;
import ai.homebase.app.manager.databinding.FragmentPeopleStaffInformationBindingImpl;
import ai.homebase.app.manager.databinding.FragmentRecyclerviewAdminBindingImpl;
import ai.homebase.app.manager.databinding.ItemAccountBuildingListBindingImpl;
import ai.homebase.app.manager.databinding.ItemAccountBuildingListHeaderBindingImpl;
import ai.homebase.app.manager.databinding.ItemBaseHeaderBindingImpl;
import ai.homebase.app.manager.databinding.ItemBuildingDeviceBindingImpl;
import ai.homebase.app.manager.databinding.ItemBuildingDeviceHeaderBindingImpl;
import ai.homebase.app.manager.databinding.ItemBuildingUnitBindingImpl;
import ai.homebase.app.manager.databinding.ItemChatConversationBindingImpl;
import ai.homebase.app.manager.databinding.ItemCommunityFilterBindingImpl;
import ai.homebase.app.manager.databinding.ItemMoreBindingImpl;
import ai.homebase.app.manager.databinding.ItemMoreHeaderBindingImpl;
import ai.homebase.app.manager.databinding.ItemNotificationFilterBindingImpl;
import ai.homebase.app.manager.databinding.ItemPeopleBindingImpl;
import ai.homebase.app.manager.databinding.ItemPeopleEmptyBindingImpl;
import ai.homebase.app.manager.databinding.ItemPeopleHeaderBindingImpl;
import ai.homebase.app.manager.databinding.ItemStatusFilterBindingImpl;
import ai.homebase.app.manager.databinding.MenuBottomLocationConfigureBindingImpl;
import ai.homebase.app.manager.databinding.MenuBottomLocationInfoBindingImpl;
import ai.homebase.app.manager.databinding.WidgetToolbarBindingImpl;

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
 * All state is static and filled in class initialisers, so instances have no fields of their own
 * and every method only reads the shared tables after they are built; creating several mappers
 * costs nothing beyond the object itself.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers for the layouts, used only as keys of the lookup table and labels of the switch
   * in getDataBinder. They run from 1 to 43 with no gaps or repeats, and none is 0; that matters
   * because SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as "not a
   * layout of this module".
   */
  private static final int LAYOUT_ACTIVITYBASE = 2;

  private static final int LAYOUT_ACTIVITYLOGIN = 3;

  private static final int LAYOUT_ACTIVITYSPLASH = 4;

  private static final int LAYOUT_ACTIVITYSTARTUPUPDATE = 5;

  /**
   * Holds 1 even though it is declared after others; the numbers only have to be distinct and
   * positive, and the order of these declarations has no effect on any lookup.
   */
  private static final int LAYOUT_ACTIVITYTEST = 1;

  private static final int LAYOUT_FRAGMENTACCESS = 6;

  private static final int LAYOUT_FRAGMENTACCOUNTBUILDINGS = 7;

  private static final int LAYOUT_FRAGMENTEDITRESIDENTINFO = 8;

  private static final int LAYOUT_FRAGMENTLOCATIONINFO = 9;

  private static final int LAYOUT_FRAGMENTLOCATIONSETTING = 10;

  private static final int LAYOUT_FRAGMENTLOCATIONSETTINGCONFIGURE = 11;

  private static final int LAYOUT_FRAGMENTLOCATIONSETTINGLIST = 12;

  private static final int LAYOUT_FRAGMENTLOCKSTATUSFILTER = 13;

  private static final int LAYOUT_FRAGMENTLOGIN = 14;

  private static final int LAYOUT_FRAGMENTMAIN = 15;

  private static final int LAYOUT_FRAGMENTMAINBUILDING = 16;

  private static final int LAYOUT_FRAGMENTMORE = 17;

  private static final int LAYOUT_FRAGMENTNOTIFICATION = 18;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONFILTER = 19;

  private static final int LAYOUT_FRAGMENTPEOPLE = 20;

  private static final int LAYOUT_FRAGMENTPEOPLEARCHIVEDSTAFFINFORMATION = 21;

  private static final int LAYOUT_FRAGMENTPEOPLEITEM = 22;

  private static final int LAYOUT_FRAGMENTPEOPLERESIDENTINFORMATION = 23;

  private static final int LAYOUT_FRAGMENTPEOPLESTAFFINFORMATION = 24;

  private static final int LAYOUT_FRAGMENTRECYCLERVIEWADMIN = 25;

  private static final int LAYOUT_ITEMACCOUNTBUILDINGLIST = 26;

  private static final int LAYOUT_ITEMACCOUNTBUILDINGLISTHEADER = 27;

  private static final int LAYOUT_ITEMBASEHEADER = 28;

  private static final int LAYOUT_ITEMBUILDINGDEVICE = 29;

  private static final int LAYOUT_ITEMBUILDINGDEVICEHEADER = 30;

  private static final int LAYOUT_ITEMBUILDINGUNIT = 31;

  private static final int LAYOUT_ITEMCHATCONVERSATION = 32;

  private static final int LAYOUT_ITEMCOMMUNITYFILTER = 33;

  private static final int LAYOUT_ITEMMORE = 34;

  private static final int LAYOUT_ITEMMOREHEADER = 35;

  private static final int LAYOUT_ITEMNOTIFICATIONFILTER = 36;

  private static final int LAYOUT_ITEMPEOPLE = 37;

  private static final int LAYOUT_ITEMPEOPLEEMPTY = 38;

  private static final int LAYOUT_ITEMPEOPLEHEADER = 39;

  private static final int LAYOUT_ITEMSTATUSFILTER = 40;

  private static final int LAYOUT_MENUBOTTOMLOCATIONCONFIGURE = 41;

  private static final int LAYOUT_MENUBOTTOMLOCATIONINFO = 42;

  /**
   * The highest number, 43, equals the count of layouts and the capacity given to both the
   * SparseIntArray below and the tag map in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_WIDGETTOOLBAR = 43;

  /**
   * Keyed by R.layout resource id and valued by the local numbers above; the 43 puts in the static
   * block fill it exactly to its initial capacity.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(43);

  static {
    // Runs once during class initialisation, before any getDataBinder call can read the table.
    // Adding a layout needs a constant above, a put here, a switch case in getDataBinder and a tag
    // entry in InnerLayoutIdLookup; without the put here, getDataBinder returns null for that
    // layout even if its case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout._activity_test, LAYOUT_ACTIVITYTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base, LAYOUT_ACTIVITYBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_startup_update, LAYOUT_ACTIVITYSTARTUPUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_access, LAYOUT_FRAGMENTACCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_buildings, LAYOUT_FRAGMENTACCOUNTBUILDINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_resident_info, LAYOUT_FRAGMENTEDITRESIDENTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_location_info, LAYOUT_FRAGMENTLOCATIONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_location_setting, LAYOUT_FRAGMENTLOCATIONSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_location_setting_configure, LAYOUT_FRAGMENTLOCATIONSETTINGCONFIGURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_location_setting_list, LAYOUT_FRAGMENTLOCATIONSETTINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lock_status_filter, LAYOUT_FRAGMENTLOCKSTATUSFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_building, LAYOUT_FRAGMENTMAINBUILDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_more, LAYOUT_FRAGMENTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification, LAYOUT_FRAGMENTNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification_filter, LAYOUT_FRAGMENTNOTIFICATIONFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_people, LAYOUT_FRAGMENTPEOPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_people_archived_staff_information, LAYOUT_FRAGMENTPEOPLEARCHIVEDSTAFFINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_people_item, LAYOUT_FRAGMENTPEOPLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_people_resident_information, LAYOUT_FRAGMENTPEOPLERESIDENTINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_people_staff_information, LAYOUT_FRAGMENTPEOPLESTAFFINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recyclerview_admin, LAYOUT_FRAGMENTRECYCLERVIEWADMIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_account_building_list, LAYOUT_ITEMACCOUNTBUILDINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_account_building_list_header, LAYOUT_ITEMACCOUNTBUILDINGLISTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_base_header, LAYOUT_ITEMBASEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_building_device, LAYOUT_ITEMBUILDINGDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_building_device_header, LAYOUT_ITEMBUILDINGDEVICEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_building_unit, LAYOUT_ITEMBUILDINGUNIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_conversation, LAYOUT_ITEMCHATCONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_community_filter, LAYOUT_ITEMCOMMUNITYFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_more, LAYOUT_ITEMMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_more_header, LAYOUT_ITEMMOREHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification_filter, LAYOUT_ITEMNOTIFICATIONFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_people, LAYOUT_ITEMPEOPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_people_empty, LAYOUT_ITEMPEOPLEEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_people_header, LAYOUT_ITEMPEOPLEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_status_filter, LAYOUT_ITEMSTATUSFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_bottom_location_configure, LAYOUT_MENUBOTTOMLOCATIONCONFIGURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_bottom_location_info, LAYOUT_MENUBOTTOMLOCATIONINFO);
    // Last of the 43 entries; each resource id appears once, so no put replaces an earlier one and
    // every local number from 1 to 43 is reachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_toolbar, LAYOUT_WIDGETTOOLBAR);
  }

  /**
   * Builds the binding for a layout with a single root view. Example: R.layout.fragment_main looks
   * up to 15, the view's tag must equal "layout/fragment_main_0", and a new
   * FragmentMainBindingImpl wrapping component and view is returned. A layoutId missing from the
   * table gives 0 and the method returns null without touching the view, so the view is only
   * dereferenced for layouts this mapper knows.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when the key is missing, which is why the test below is a plain
    // positivity check and why no local number may be 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be this module's; a view of a foreign
      // layout may carry no tag at all and still just yields null.
      final Object tag = view.getTag();
      // For a known layout a null tag is an error, not a null result, so the caller gets an
      // exception rather than a null binding that would look like an unknown layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag against one exact string, the layout name written as
      // "layout/<name>_0". Any other tag, even one naming another known layout, throws
      // IllegalArgumentException naming the expected layout and the received tag. No case falls
      // through, because every case either returns or throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYTEST: {
          // equals is called on the literal rather than on the tag, so a tag of another type, such
          // as an Integer, simply fails the test and reaches the throw instead of raising
          // ClassCastException.
          if ("layout/_activity_test_0".equals(tag)) {
            // No check is made on component here; it is passed straight to the binding constructor
            // along with the view.
            return new ActivityTestBindingImpl(component, view);
          }
          // Worked example: a view tagged "layout/activity_base_0" passed with
          // R.layout._activity_test selects this case by layoutId, fails the comparison, and
          // throws with the message "The tag for _activity_test is invalid. Received:
          // layout/activity_base_0".
          throw new IllegalArgumentException("The tag for _activity_test is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBASE: {
          if ("layout/activity_base_0".equals(tag)) {
            return new ActivityBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTARTUPUPDATE: {
          if ("layout/activity_startup_update_0".equals(tag)) {
            return new ActivityStartupUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_startup_update is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCESS: {
          if ("layout/fragment_access_0".equals(tag)) {
            return new FragmentAccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_access is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTBUILDINGS: {
          if ("layout/fragment_account_buildings_0".equals(tag)) {
            return new FragmentAccountBuildingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_buildings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITRESIDENTINFO: {
          if ("layout/fragment_edit_resident_info_0".equals(tag)) {
            return new FragmentEditResidentInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_resident_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOCATIONINFO: {
          if ("layout/fragment_location_info_0".equals(tag)) {
            return new FragmentLocationInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_location_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOCATIONSETTING: {
          if ("layout/fragment_location_setting_0".equals(tag)) {
            return new FragmentLocationSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_location_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOCATIONSETTINGCONFIGURE: {
          if ("layout/fragment_location_setting_configure_0".equals(tag)) {
            return new FragmentLocationSettingConfigureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_location_setting_configure is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOCATIONSETTINGLIST: {
          if ("layout/fragment_location_setting_list_0".equals(tag)) {
            return new FragmentLocationSettingListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_location_setting_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOCKSTATUSFILTER: {
          if ("layout/fragment_lock_status_filter_0".equals(tag)) {
            return new FragmentLockStatusFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lock_status_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAIN: {
          if ("layout/fragment_main_0".equals(tag)) {
            return new FragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINBUILDING: {
          if ("layout/fragment_main_building_0".equals(tag)) {
            return new FragmentMainBuildingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_building is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMORE: {
          if ("layout/fragment_more_0".equals(tag)) {
            return new FragmentMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_more is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATION: {
          if ("layout/fragment_notification_0".equals(tag)) {
            return new FragmentNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONFILTER: {
          if ("layout/fragment_notification_filter_0".equals(tag)) {
            return new FragmentNotificationFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPEOPLE: {
          if ("layout/fragment_people_0".equals(tag)) {
            return new FragmentPeopleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_people is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPEOPLEARCHIVEDSTAFFINFORMATION: {
          if ("layout/fragment_people_archived_staff_information_0".equals(tag)) {
            return new FragmentPeopleArchivedStaffInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_people_archived_staff_information is invalid. Received: " + tag);
        }
        // The case is chosen by layoutId, and the tag is only compared against that layout's
        // string; here local number 22 accepts only "layout/fragment_people_item_0".
        case  LAYOUT_FRAGMENTPEOPLEITEM: {
          if ("layout/fragment_people_item_0".equals(tag)) {
            return new FragmentPeopleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_people_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPEOPLERESIDENTINFORMATION: {
          if ("layout/fragment_people_resident_information_0".equals(tag)) {
            return new FragmentPeopleResidentInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_people_resident_information is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPEOPLESTAFFINFORMATION: {
          if ("layout/fragment_people_staff_information_0".equals(tag)) {
            return new FragmentPeopleStaffInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_people_staff_information is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECYCLERVIEWADMIN: {
          if ("layout/fragment_recyclerview_admin_0".equals(tag)) {
            return new FragmentRecyclerviewAdminBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recyclerview_admin is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMACCOUNTBUILDINGLIST: {
          if ("layout/item_account_building_list_0".equals(tag)) {
            return new ItemAccountBuildingListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_account_building_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMACCOUNTBUILDINGLISTHEADER: {
          if ("layout/item_account_building_list_header_0".equals(tag)) {
            return new ItemAccountBuildingListHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_account_building_list_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBASEHEADER: {
          if ("layout/item_base_header_0".equals(tag)) {
            return new ItemBaseHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_base_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBUILDINGDEVICE: {
          if ("layout/item_building_device_0".equals(tag)) {
            return new ItemBuildingDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_building_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBUILDINGDEVICEHEADER: {
          if ("layout/item_building_device_header_0".equals(tag)) {
            return new ItemBuildingDeviceHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_building_device_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBUILDINGUNIT: {
          if ("layout/item_building_unit_0".equals(tag)) {
            return new ItemBuildingUnitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_building_unit is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATCONVERSATION: {
          if ("layout/item_chat_conversation_0".equals(tag)) {
            return new ItemChatConversationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_conversation is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMUNITYFILTER: {
          if ("layout/item_community_filter_0".equals(tag)) {
            return new ItemCommunityFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_community_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMORE: {
          if ("layout/item_more_0".equals(tag)) {
            return new ItemMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_more is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMOREHEADER: {
          if ("layout/item_more_header_0".equals(tag)) {
            return new ItemMoreHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_more_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTIFICATIONFILTER: {
          if ("layout/item_notification_filter_0".equals(tag)) {
            return new ItemNotificationFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notification_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPEOPLE: {
          if ("layout/item_people_0".equals(tag)) {
            return new ItemPeopleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_people is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPEOPLEEMPTY: {
          if ("layout/item_people_empty_0".equals(tag)) {
            return new ItemPeopleEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_people_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPEOPLEHEADER: {
          if ("layout/item_people_header_0".equals(tag)) {
            return new ItemPeopleHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_people_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTATUSFILTER: {
          if ("layout/item_status_filter_0".equals(tag)) {
            return new ItemStatusFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_status_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_MENUBOTTOMLOCATIONCONFIGURE: {
          if ("layout/menu_bottom_location_configure_0".equals(tag)) {
            return new MenuBottomLocationConfigureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for menu_bottom_location_configure is invalid. Received: " + tag);
        }
        case  LAYOUT_MENUBOTTOMLOCATIONINFO: {
          if ("layout/menu_bottom_location_info_0".equals(tag)) {
            return new MenuBottomLocationInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for menu_bottom_location_info is invalid. Received: " + tag);
        }
        // Last case, local number 43. A view tagged "layout/widget_toolbar_0" but passed with
        // R.layout.item_more lands in the item_more case and throws there, since this case is
        // reached only through the widget_toolbar resource id.
        case  LAYOUT_WIDGETTOOLBAR: {
          if ("layout/widget_toolbar_0".equals(tag)) {
            return new WidgetToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_toolbar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in the table; every one of the 43 local numbers has a case
    // that returns a binding or throws, so a known layout never gets here.
    return null;
  }

  /**
   * Variant for a layout whose binding spans several root views. A null or empty array returns
   * null before any lookup, and a layoutId missing from the table also returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view method; 0 means the layout is not one of this module's and
    // skips the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other elements of the array are not examined at
      // all.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout of this module has a case here, so after the tag check control leaves the switch
      // and the method returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to its R.layout id, using the same strings that
   * getDataBinder's cases compare against. Example: "layout/item_more_0" returns
   * R.layout.item_more, while "layout/item_more_1" or any unlisted string returns 0. A null tag
   * returns 0 before sKeys is touched, so it never triggers initialisation of the holder class.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test must come before unboxing; unboxing a missing entry directly would throw
    // NullPointerException instead of giving 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Translates a binding-variable id to its name. The table holds only id 0, mapped to "_all";
   * SparseArray.get returns null for every other id, and that null is returned unchanged to the
   * caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a fresh list with new instances of four mappers from other packages on every call, so
   * callers never share a list. The capacity of 4 matches the four adds, and the returned
   * ArrayList can be modified by whoever receives it.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new ai.homebase.auxiliary.DataBinderMapperImpl());
    result.add(new ai.homebase.installer.DataBinderMapperImpl());
    result.add(new ai.homebase.iot.DataBinderMapperImpl());
    result.add(new ai.homebase.lockwidget.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the tag-to-layout map. A static nested class is initialised on first access to one
   * of its static fields, so the 43-entry map is built only when getLayoutId first receives a
   * non-null tag, not when the outer class loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the exact tag strings checked in getDataBinder and values are the R.layout ids;
     * each of the 43 layouts appears once, so no put overwrites another entry.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(43);

    static {
      // Each string has to match both the case literal in getDataBinder and the tag the view
      // carries; changing one without the others breaks either binding creation or this reverse
      // lookup.
      sKeys.put("layout/_activity_test_0", R.layout._activity_test);
      sKeys.put("layout/activity_base_0", R.layout.activity_base);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_startup_update_0", R.layout.activity_startup_update);
      sKeys.put("layout/fragment_access_0", R.layout.fragment_access);
      sKeys.put("layout/fragment_account_buildings_0", R.layout.fragment_account_buildings);
      sKeys.put("layout/fragment_edit_resident_info_0", R.layout.fragment_edit_resident_info);
      sKeys.put("layout/fragment_location_info_0", R.layout.fragment_location_info);
      sKeys.put("layout/fragment_location_setting_0", R.layout.fragment_location_setting);
      sKeys.put("layout/fragment_location_setting_configure_0", R.layout.fragment_location_setting_configure);
      sKeys.put("layout/fragment_location_setting_list_0", R.layout.fragment_location_setting_list);
      sKeys.put("layout/fragment_lock_status_filter_0", R.layout.fragment_lock_status_filter);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_main_0", R.layout.fragment_main);
      sKeys.put("layout/fragment_main_building_0", R.layout.fragment_main_building);
      sKeys.put("layout/fragment_more_0", R.layout.fragment_more);
      sKeys.put("layout/fragment_notification_0", R.layout.fragment_notification);
      sKeys.put("layout/fragment_notification_filter_0", R.layout.fragment_notification_filter);
      sKeys.put("layout/fragment_people_0", R.layout.fragment_people);
      sKeys.put("layout/fragment_people_archived_staff_information_0", R.layout.fragment_people_archived_staff_information);
      sKeys.put("layout/fragment_people_item_0", R.layout.fragment_people_item);
      sKeys.put("layout/fragment_people_resident_information_0", R.layout.fragment_people_resident_information);
      sKeys.put("layout/fragment_people_staff_information_0", R.layout.fragment_people_staff_information);
      sKeys.put("layout/fragment_recyclerview_admin_0", R.layout.fragment_recyclerview_admin);
      sKeys.put("layout/item_account_building_list_0", R.layout.item_account_building_list);
      sKeys.put("layout/item_account_building_list_header_0", R.layout.item_account_building_list_header);
      sKeys.put("layout/item_base_header_0", R.layout.item_base_header);
      sKeys.put("layout/item_building_device_0", R.layout.item_building_device);
      sKeys.put("layout/item_building_device_header_0", R.layout.item_building_device_header);
      sKeys.put("layout/item_building_unit_0", R.layout.item_building_unit);
      sKeys.put("layout/item_chat_conversation_0", R.layout.item_chat_conversation);
      sKeys.put("layout/item_community_filter_0", R.layout.item_community_filter);
      sKeys.put("layout/item_more_0", R.layout.item_more);
      sKeys.put("layout/item_more_header_0", R.layout.item_more_header);
      sKeys.put("layout/item_notification_filter_0", R.layout.item_notification_filter);
      sKeys.put("layout/item_people_0", R.layout.item_people);
      sKeys.put("layout/item_people_empty_0", R.layout.item_people_empty);
      sKeys.put("layout/item_people_header_0", R.layout.item_people_header);
      sKeys.put("layout/item_status_filter_0", R.layout.item_status_filter);
      sKeys.put("layout/menu_bottom_location_configure_0", R.layout.menu_bottom_location_configure);
      sKeys.put("layout/menu_bottom_location_info_0", R.layout.menu_bottom_location_info);
      // Last entry; the map now holds 43 keys, one for each layout in INTERNAL_LAYOUT_ID_LOOKUP,
      // so every tag that getDataBinder accepts also resolves here.
      sKeys.put("layout/widget_toolbar_0", R.layout.widget_toolbar);
    }
  }

  /**
   * Holder for binding-variable names, built on the first convertBrIdToString call in the same
   * lazy way as the layout holder above; its capacity of 1 matches its single entry.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 maps to "_all"; with no other entries, every nonzero id has no name and
      // convertBrIdToString returns null for it.
      sKeys.put(0, "_all");
    }
  }
}
