/*
 * Resolves Android data-binding objects for thirty layouts of this module, in both directions. One
 * direction takes a layout resource ID and an inflated root view and returns a generated binding
 * instance. The other takes a view's tag string and returns the layout resource ID. A static table
 * turns each R.layout value into a local number from 1 to 30, getDataBinder switches on that
 * number and checks the root view's tag before building the binding, and InnerLayoutIdLookup holds
 * the reverse table from tag to ID. Layouts not listed here yield null or 0, and
 * collectDependencies returns four further mappers.
 */
package ai.homebase.iot;

import ai.homebase.iot.databinding.FragmentTelmetiaSyncBindingImpl;
import ai.homebase.iot.databinding.FragmentClimateBindingImpl;
import ai.homebase.iot.databinding.FragmentClimateShortcutBindingImpl;
import ai.homebase.iot.databinding.FragmentClimateShortcutSetupBindingImpl;
import ai.homebase.iot.databinding.FragmentDeviceLogBindingImpl;
import ai.homebase.iot.databinding.FragmentDialogRenameDeviceBindingImpl;
import ai.homebase.iot.databinding.FragmentDialogTemperaturePickerBindingImpl;
import ai.homebase.iot.databinding.FragmentDishwasherControlBindingImpl;
import ai.homebase.iot.databinding.FragmentDryerControlBindingImpl;
import ai.homebase.iot.databinding.FragmentLgRemoteBottomBindingImpl;
import ai.homebase.iot.databinding.FragmentLightControlBindingImpl;
import ai.homebase.iot.databinding.FragmentLightControlColorBindingImpl;
import ai.homebase.iot.databinding.FragmentLockTelmetiaBottomBindingImpl;
import ai.homebase.iot.databinding.FragmentLockControlBindingImpl;
import ai.homebase.iot.databinding.FragmentLockControlSchlageBindingImpl;
import ai.homebase.iot.databinding.FragmentMenuLockSupportBindingImpl;
import ai.homebase.iot.databinding.FragmentMultiShowHideDevicesBindingImpl;
import ai.homebase.iot.databinding.FragmentMultiSyncBindingImpl;
import ai.homebase.iot.databinding.FragmentRefrigeratorControlBindingImpl;
import ai.homebase.iot.databinding.FragmentSplitButterflyAuthFlowBindingImpl;
import ai.homebase.iot.databinding.FragmentSplitButterflyAuthInfoBindingImpl;
import ai.homebase.iot.databinding.FragmentSplitButterflyAuthLoginBindingImpl;
import ai.homebase.iot.databinding.FragmentSplitButterflyAuthResultBindingImpl;
import ai.homebase.iot.databinding.FragmentSplitDishwasherOperationBindingImpl;
import ai.homebase.iot.databinding.FragmentSplitLockSyncOptionalBindingImpl;
import ai.homebase.iot.databinding.FragmentSplitMultiSyncSettingsBindingImpl;
import ai.homebase.iot.databinding.FragmentWasherControlBindingImpl;
import ai.homebase.iot.databinding.ItemMultiSyncBindingImpl;
import ai.homebase.iot.databinding.ItemMultiSyncNewBindingImpl;
import ai.homebase.iot.databinding.LayoutPickerBindingImpl;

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
 * Adding or removing a layout touches four places that must agree: a LAYOUT_ constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a switch case with the exact tag string, and a put into
 * InnerLayoutIdLookup. If one step is missed, that layout resolves to null or 0 here, or its view
 * throws.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1, not 0, because SparseIntArray.get returns 0 for an absent
   * key. getDataBinder treats 0 as a layout this mapper does not know, so a constant of 0 could
   * never be reached. Each value must be unique because it is used as a switch label.
   */
  private static final int LAYOUT_FRAGMENTALLEGIONSYNC = 1;

  private static final int LAYOUT_FRAGMENTCLIMATE = 2;

  private static final int LAYOUT_FRAGMENTCLIMATESHORTCUT = 3;

  private static final int LAYOUT_FRAGMENTCLIMATESHORTCUTSETUP = 4;

  private static final int LAYOUT_FRAGMENTDEVICELOG = 5;

  private static final int LAYOUT_FRAGMENTDIALOGRENAMEDEVICE = 6;

  private static final int LAYOUT_FRAGMENTDIALOGTEMPERATUREPICKER = 7;

  private static final int LAYOUT_FRAGMENTDISHWASHERCONTROL = 8;

  private static final int LAYOUT_FRAGMENTDRYERCONTROL = 9;

  private static final int LAYOUT_FRAGMENTLGREMOTEBOTTOM = 10;

  private static final int LAYOUT_FRAGMENTLIGHTCONTROL = 11;

  private static final int LAYOUT_FRAGMENTLIGHTCONTROLCOLOR = 12;

  private static final int LAYOUT_FRAGMENTLOCKALLEGIONBOTTOM = 13;

  private static final int LAYOUT_FRAGMENTLOCKCONTROL = 14;

  private static final int LAYOUT_FRAGMENTLOCKCONTROLSCHLAGE = 15;

  private static final int LAYOUT_FRAGMENTMENULOCKSUPPORT = 16;

  private static final int LAYOUT_FRAGMENTMULTISHOWHIDEDEVICES = 17;

  private static final int LAYOUT_FRAGMENTMULTISYNC = 18;

  private static final int LAYOUT_FRAGMENTREFRIGERATORCONTROL = 19;

  private static final int LAYOUT_FRAGMENTSPLITBUTTERFLYAUTHFLOW = 20;

  private static final int LAYOUT_FRAGMENTSPLITBUTTERFLYAUTHINFO = 21;

  private static final int LAYOUT_FRAGMENTSPLITBUTTERFLYAUTHLOGIN = 22;

  private static final int LAYOUT_FRAGMENTSPLITBUTTERFLYAUTHRESULT = 23;

  private static final int LAYOUT_FRAGMENTSPLITDISHWASHEROPERATION = 24;

  private static final int LAYOUT_FRAGMENTSPLITLOCKSYNCOPTIONAL = 25;

  private static final int LAYOUT_FRAGMENTSPLITMULTISYNCSETTINGS = 26;

  private static final int LAYOUT_FRAGMENTWASHERCONTROL = 27;

  private static final int LAYOUT_ITEMMULTISYNC = 28;

  private static final int LAYOUT_ITEMMULTISYNCNEW = 29;

  /**
   * The highest local number matches the capacity of 30 given to INTERNAL_LAYOUT_ID_LOOKUP and to
   * the HashMap in InnerLayoutIdLookup. Those capacities are only sizing hints, so extra entries
   * would still be stored.
   */
  private static final int LAYOUT_LAYOUTPICKER = 30;

  /**
   * Maps each R.layout resource ID to its local number. It is filled once in the static block
   * below when the class is initialized, and only read after that.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(30);

  static {
    // The key is the resource ID and the value is the local number, and getDataBinder looks up by
    // resource ID, so the two arguments of each put must not be swapped.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_telmetia_sync, LAYOUT_FRAGMENTALLEGIONSYNC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_climate, LAYOUT_FRAGMENTCLIMATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_climate_shortcut, LAYOUT_FRAGMENTCLIMATESHORTCUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_climate_shortcut_setup, LAYOUT_FRAGMENTCLIMATESHORTCUTSETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_log, LAYOUT_FRAGMENTDEVICELOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_rename_device, LAYOUT_FRAGMENTDIALOGRENAMEDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_temperature_picker, LAYOUT_FRAGMENTDIALOGTEMPERATUREPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dishwasher_control, LAYOUT_FRAGMENTDISHWASHERCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dryer_control, LAYOUT_FRAGMENTDRYERCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lg_remote_bottom, LAYOUT_FRAGMENTLGREMOTEBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_light_control, LAYOUT_FRAGMENTLIGHTCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_light_control_color, LAYOUT_FRAGMENTLIGHTCONTROLCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lock_telmetia_bottom, LAYOUT_FRAGMENTLOCKALLEGIONBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lock_control, LAYOUT_FRAGMENTLOCKCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lock_control_schlage, LAYOUT_FRAGMENTLOCKCONTROLSCHLAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_menu_lock_support, LAYOUT_FRAGMENTMENULOCKSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_multi_show_hide_devices, LAYOUT_FRAGMENTMULTISHOWHIDEDEVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_multi_sync, LAYOUT_FRAGMENTMULTISYNC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_refrigerator_control, LAYOUT_FRAGMENTREFRIGERATORCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_split_butterfly_auth_flow, LAYOUT_FRAGMENTSPLITBUTTERFLYAUTHFLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_split_butterfly_auth_info, LAYOUT_FRAGMENTSPLITBUTTERFLYAUTHINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_split_butterfly_auth_login, LAYOUT_FRAGMENTSPLITBUTTERFLYAUTHLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_split_butterfly_auth_result, LAYOUT_FRAGMENTSPLITBUTTERFLYAUTHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_split_dishwasher_operation, LAYOUT_FRAGMENTSPLITDISHWASHEROPERATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_split_lock_sync_optional, LAYOUT_FRAGMENTSPLITLOCKSYNCOPTIONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_split_multi_sync_settings, LAYOUT_FRAGMENTSPLITMULTISYNCSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_washer_control, LAYOUT_FRAGMENTWASHERCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_multi_sync, LAYOUT_ITEMMULTISYNC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_multi_sync_new, LAYOUT_ITEMMULTISYNCNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_picker, LAYOUT_LAYOUTPICKER);
  }

  /**
   * Builds the binding for a layout with a single root view. The result depends on both the layout
   * ID and the root view's tag, and the two must agree.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, a layoutId equal to R.layout.fragment_climate yields 2 and reaches the
    // LAYOUT_FRAGMENTCLIMATE case. An ID missing from the table yields the default 0, so the whole
    // block is skipped and null is returned.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once, before the switch, so a view with no tag fails in the same way for
      // every known layout. The method throws here instead of returning null, which separates
      // "known layout but unusable view" from "unknown layout".
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares its exact tag string with the received tag, calling equals on the
      // constant string, so a non-String tag compares unequal and is not cast. A match builds the
      // generated binding over the given component and view. Any other tag throws
      // IllegalArgumentException naming the layout and the tag received. No case falls through,
      // since every branch either returns or throws.
      switch(localizedLayoutId) {
        // For example, the tag "layout/fragment_telmetia_sync_0" builds
        // FragmentTelmetiaSyncBindingImpl. A view tagged "layout/fragment_climate_0" that arrives
        // with this layout ID throws, because the tag and the ID disagree.
        case  LAYOUT_FRAGMENTALLEGIONSYNC: {
          if ("layout/fragment_telmetia_sync_0".equals(tag)) {
            return new FragmentTelmetiaSyncBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_telmetia_sync is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLIMATE: {
          if ("layout/fragment_climate_0".equals(tag)) {
            return new FragmentClimateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_climate is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLIMATESHORTCUT: {
          if ("layout/fragment_climate_shortcut_0".equals(tag)) {
            return new FragmentClimateShortcutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_climate_shortcut is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLIMATESHORTCUTSETUP: {
          if ("layout/fragment_climate_shortcut_setup_0".equals(tag)) {
            return new FragmentClimateShortcutSetupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_climate_shortcut_setup is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEVICELOG: {
          if ("layout/fragment_device_log_0".equals(tag)) {
            return new FragmentDeviceLogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_log is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGRENAMEDEVICE: {
          if ("layout/fragment_dialog_rename_device_0".equals(tag)) {
            return new FragmentDialogRenameDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_rename_device is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGTEMPERATUREPICKER: {
          if ("layout/fragment_dialog_temperature_picker_0".equals(tag)) {
            return new FragmentDialogTemperaturePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_temperature_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDISHWASHERCONTROL: {
          if ("layout/fragment_dishwasher_control_0".equals(tag)) {
            return new FragmentDishwasherControlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dishwasher_control is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDRYERCONTROL: {
          if ("layout/fragment_dryer_control_0".equals(tag)) {
            return new FragmentDryerControlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dryer_control is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLGREMOTEBOTTOM: {
          if ("layout/fragment_lg_remote_bottom_0".equals(tag)) {
            return new FragmentLgRemoteBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lg_remote_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIGHTCONTROL: {
          if ("layout/fragment_light_control_0".equals(tag)) {
            return new FragmentLightControlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_light_control is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIGHTCONTROLCOLOR: {
          if ("layout/fragment_light_control_color_0".equals(tag)) {
            return new FragmentLightControlColorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_light_control_color is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOCKALLEGIONBOTTOM: {
          if ("layout/fragment_lock_telmetia_bottom_0".equals(tag)) {
            return new FragmentLockTelmetiaBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lock_telmetia_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOCKCONTROL: {
          if ("layout/fragment_lock_control_0".equals(tag)) {
            return new FragmentLockControlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lock_control is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOCKCONTROLSCHLAGE: {
          if ("layout/fragment_lock_control_schlage_0".equals(tag)) {
            return new FragmentLockControlSchlageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lock_control_schlage is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMENULOCKSUPPORT: {
          if ("layout/fragment_menu_lock_support_0".equals(tag)) {
            return new FragmentMenuLockSupportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_menu_lock_support is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMULTISHOWHIDEDEVICES: {
          if ("layout/fragment_multi_show_hide_devices_0".equals(tag)) {
            return new FragmentMultiShowHideDevicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_multi_show_hide_devices is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMULTISYNC: {
          if ("layout/fragment_multi_sync_0".equals(tag)) {
            return new FragmentMultiSyncBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_multi_sync is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREFRIGERATORCONTROL: {
          if ("layout/fragment_refrigerator_control_0".equals(tag)) {
            return new FragmentRefrigeratorControlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_refrigerator_control is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPLITBUTTERFLYAUTHFLOW: {
          if ("layout/fragment_split_butterfly_auth_flow_0".equals(tag)) {
            return new FragmentSplitButterflyAuthFlowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_split_butterfly_auth_flow is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPLITBUTTERFLYAUTHINFO: {
          if ("layout/fragment_split_butterfly_auth_info_0".equals(tag)) {
            return new FragmentSplitButterflyAuthInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_split_butterfly_auth_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPLITBUTTERFLYAUTHLOGIN: {
          if ("layout/fragment_split_butterfly_auth_login_0".equals(tag)) {
            return new FragmentSplitButterflyAuthLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_split_butterfly_auth_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPLITBUTTERFLYAUTHRESULT: {
          if ("layout/fragment_split_butterfly_auth_result_0".equals(tag)) {
            return new FragmentSplitButterflyAuthResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_split_butterfly_auth_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPLITDISHWASHEROPERATION: {
          if ("layout/fragment_split_dishwasher_operation_0".equals(tag)) {
            return new FragmentSplitDishwasherOperationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_split_dishwasher_operation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPLITLOCKSYNCOPTIONAL: {
          if ("layout/fragment_split_lock_sync_optional_0".equals(tag)) {
            return new FragmentSplitLockSyncOptionalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_split_lock_sync_optional is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPLITMULTISYNCSETTINGS: {
          if ("layout/fragment_split_multi_sync_settings_0".equals(tag)) {
            return new FragmentSplitMultiSyncSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_split_multi_sync_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWASHERCONTROL: {
          if ("layout/fragment_washer_control_0".equals(tag)) {
            return new FragmentWasherControlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_washer_control is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMULTISYNC: {
          if ("layout/item_multi_sync_0".equals(tag)) {
            return new ItemMultiSyncBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_multi_sync is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMULTISYNCNEW: {
          if ("layout/item_multi_sync_new_0".equals(tag)) {
            return new ItemMultiSyncNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_multi_sync_new is invalid. Received: " + tag);
        }
        // This is the last case. Local numbers 1 to 30 each have exactly one case, so any value
        // taken from INTERNAL_LAYOUT_ID_LOOKUP either returns or throws inside the switch.
        case  LAYOUT_LAYOUTPICKER: {
          if ("layout/layout_picker_0".equals(tag)) {
            return new LayoutPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_picker is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout ID has no entry in INTERNAL_LAYOUT_ID_LOOKUP. Null tells the
    // caller that this mapper has no binding for that ID.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null at once, before any lookup, so views[0] below is never
    // read out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // For a known layout ID, only the first view's tag is checked, and a null tag throws. Every
    // other path in this method returns null, since it has no case for any of the thirty layouts.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value as an unknown tag, so callers cannot tell the two
    // apart.
    if (tag == null) {
      return 0;
    }
    // This lookup is the inverse of the tag strings checked in getDataBinder:
    // "layout/fragment_climate_0" gives R.layout.fragment_climate. A string missing from the map
    // gives null, which is turned into 0 here instead of being auto-unboxed, since unboxing null
    // would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only local ID 0 has an entry, which gives "_all". Any other ID returns null from
    // SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four mappers added below. Each call builds a new list holding
    // new mapper instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // These are the mappers this module depends on. This class returns null or 0 for layouts it
    // does not list, so binding those layouts needs the mappers in this list.
    result.add(new ai.homebase.auxiliary.DataBinderMapperImpl());
    result.add(new ai.homebase.essential.DataBinderMapperImpl());
    result.add(new ai.homebase.view.DataBinderMapperImpl());
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a static nested class, this holder is initialized on first access to its sKeys, so the
   * table is built only when convertBrIdToString first runs.
   */
  private static class InnerBrLookup {
    /**
     * Maps binding-variable IDs to names and holds only the single entry put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holds the table from tag to layout used only by getLayoutId, and is initialized when that
   * method first reads it. Its keys must match the tag strings in getDataBinder's cases character
   * for character, or getLayoutId returns 0 for a tag that getDataBinder accepts.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(30);

    static {
      // Each key is "layout/", then the layout name, then "_0", the same form that getDataBinder
      // compares. The table has thirty entries, one for each local number.
      sKeys.put("layout/fragment_telmetia_sync_0", R.layout.fragment_telmetia_sync);
      sKeys.put("layout/fragment_climate_0", R.layout.fragment_climate);
      sKeys.put("layout/fragment_climate_shortcut_0", R.layout.fragment_climate_shortcut);
      sKeys.put("layout/fragment_climate_shortcut_setup_0", R.layout.fragment_climate_shortcut_setup);
      sKeys.put("layout/fragment_device_log_0", R.layout.fragment_device_log);
      sKeys.put("layout/fragment_dialog_rename_device_0", R.layout.fragment_dialog_rename_device);
      sKeys.put("layout/fragment_dialog_temperature_picker_0", R.layout.fragment_dialog_temperature_picker);
      sKeys.put("layout/fragment_dishwasher_control_0", R.layout.fragment_dishwasher_control);
      sKeys.put("layout/fragment_dryer_control_0", R.layout.fragment_dryer_control);
      sKeys.put("layout/fragment_lg_remote_bottom_0", R.layout.fragment_lg_remote_bottom);
      sKeys.put("layout/fragment_light_control_0", R.layout.fragment_light_control);
      sKeys.put("layout/fragment_light_control_color_0", R.layout.fragment_light_control_color);
      sKeys.put("layout/fragment_lock_telmetia_bottom_0", R.layout.fragment_lock_telmetia_bottom);
      sKeys.put("layout/fragment_lock_control_0", R.layout.fragment_lock_control);
      sKeys.put("layout/fragment_lock_control_schlage_0", R.layout.fragment_lock_control_schlage);
      sKeys.put("layout/fragment_menu_lock_support_0", R.layout.fragment_menu_lock_support);
      sKeys.put("layout/fragment_multi_show_hide_devices_0", R.layout.fragment_multi_show_hide_devices);
      sKeys.put("layout/fragment_multi_sync_0", R.layout.fragment_multi_sync);
      sKeys.put("layout/fragment_refrigerator_control_0", R.layout.fragment_refrigerator_control);
      sKeys.put("layout/fragment_split_butterfly_auth_flow_0", R.layout.fragment_split_butterfly_auth_flow);
      sKeys.put("layout/fragment_split_butterfly_auth_info_0", R.layout.fragment_split_butterfly_auth_info);
      sKeys.put("layout/fragment_split_butterfly_auth_login_0", R.layout.fragment_split_butterfly_auth_login);
      sKeys.put("layout/fragment_split_butterfly_auth_result_0", R.layout.fragment_split_butterfly_auth_result);
      sKeys.put("layout/fragment_split_dishwasher_operation_0", R.layout.fragment_split_dishwasher_operation);
      sKeys.put("layout/fragment_split_lock_sync_optional_0", R.layout.fragment_split_lock_sync_optional);
      sKeys.put("layout/fragment_split_multi_sync_settings_0", R.layout.fragment_split_multi_sync_settings);
      sKeys.put("layout/fragment_washer_control_0", R.layout.fragment_washer_control);
      sKeys.put("layout/item_multi_sync_0", R.layout.item_multi_sync);
      sKeys.put("layout/item_multi_sync_new_0", R.layout.item_multi_sync_new);
      // This is the last entry. The puts in this block, the puts into INTERNAL_LAYOUT_ID_LOOKUP
      // and the switch cases each number thirty, and the three counts must stay equal when a
      // layout is added or removed.
      sKeys.put("layout/layout_picker_0", R.layout.layout_picker);
    }
  }
}
