/*
 * Maps this module's data-binding layouts to their binding classes in two steps. A layout resource
 * id is turned into a local code from 1 to 16 through INTERNAL_LAYOUT_ID_LOOKUP, and the root
 * view's tag is then checked against the expected "layout/<name>_0" string before the matching
 * BindingImpl is built. getLayoutId runs the reverse way, from tag string to resource id, and
 * convertBrIdToString turns a binding id into its name. collectDependencies returns the mappers of
 * other modules and of the library's base adapters, which handle layouts outside these tables. All
 * tables are static, filled once in static initializers, and only read afterwards.
 */
package ai.homebase.installer;

import ai.homebase.installer.databinding.FragmentAssignSelectBindingImpl;
import ai.homebase.installer.databinding.FragmentDeviceAccessBindingImpl;
import ai.homebase.installer.databinding.FragmentDeviceBindingImpl;
import ai.homebase.installer.databinding.FragmentDeviceListBindingImpl;
import ai.homebase.installer.databinding.FragmentFirmwareListBindingImpl;
import ai.homebase.installer.databinding.FragmentInstallCompleteBindingImpl;
import ai.homebase.installer.databinding.FragmentInstallLock1BindingImpl;
import ai.homebase.installer.databinding.FragmentInstallLock2BindingImpl;
import ai.homebase.installer.databinding.FragmentInstallLock3BindingImpl;
import ai.homebase.installer.databinding.FragmentInstallLockBindingImpl;
import ai.homebase.installer.databinding.FragmentRoomBindingImpl;
import ai.homebase.installer.databinding.FragmentRoomListBindingImpl;
import ai.homebase.installer.databinding.FragmentSsTelmetiaInstallMenuBindingImpl;
import ai.homebase.installer.databinding.FragmentSsFirmwareUpdateBindingImpl;
import ai.homebase.installer.databinding.ItemFirmwareBindingImpl;
import ai.homebase.installer.databinding.ItemFirmwareHeaderBindingImpl;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 means a
   * layout this mapper does not own. Each code must stay unique and match exactly one switch case
   * in getDataBinder.
   */
  private static final int LAYOUT_FRAGMENTASSIGNSELECT = 1;

  private static final int LAYOUT_FRAGMENTDEVICE = 2;

  private static final int LAYOUT_FRAGMENTDEVICEACCESS = 3;

  private static final int LAYOUT_FRAGMENTDEVICELIST = 4;

  private static final int LAYOUT_FRAGMENTFIRMWARELIST = 5;

  private static final int LAYOUT_FRAGMENTINSTALLCOMPLETE = 6;

  private static final int LAYOUT_FRAGMENTINSTALLLOCK = 7;

  private static final int LAYOUT_FRAGMENTINSTALLLOCK1 = 8;

  private static final int LAYOUT_FRAGMENTINSTALLLOCK2 = 9;

  private static final int LAYOUT_FRAGMENTINSTALLLOCK3 = 10;

  private static final int LAYOUT_FRAGMENTROOM = 11;

  private static final int LAYOUT_FRAGMENTROOMLIST = 12;

  /**
   * Despite its name, this code is paired with the fragment_ss_telmetia_install_menu layout and
   * with FragmentSsTelmetiaInstallMenuBindingImpl.
   */
  private static final int LAYOUT_FRAGMENTSSALLEGIONINSTALLMENU = 13;

  private static final int LAYOUT_FRAGMENTSSFIRMWAREUPDATE = 14;

  private static final int LAYOUT_ITEMFIRMWARE = 15;

  private static final int LAYOUT_ITEMFIRMWAREHEADER = 16;

  /**
   * Keys are R.layout resource ids and values are the local codes above; the initial capacity of
   * 16 equals the number of entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    // Every layout with a binding class needs four things: one entry here, a constant, a case in
    // getDataBinder and a tag entry in InnerLayoutIdLookup. A layout left out here yields 0 and is
    // never bound by this mapper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_assign_select, LAYOUT_FRAGMENTASSIGNSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device, LAYOUT_FRAGMENTDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_access, LAYOUT_FRAGMENTDEVICEACCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_list, LAYOUT_FRAGMENTDEVICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_firmware_list, LAYOUT_FRAGMENTFIRMWARELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_install_complete, LAYOUT_FRAGMENTINSTALLCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_install_lock, LAYOUT_FRAGMENTINSTALLLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_install_lock_1, LAYOUT_FRAGMENTINSTALLLOCK1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_install_lock_2, LAYOUT_FRAGMENTINSTALLLOCK2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_install_lock_3, LAYOUT_FRAGMENTINSTALLLOCK3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_room, LAYOUT_FRAGMENTROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_room_list, LAYOUT_FRAGMENTROOMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ss_telmetia_install_menu, LAYOUT_FRAGMENTSSALLEGIONINSTALLMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ss_firmware_update, LAYOUT_FRAGMENTSSFIRMWAREUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_firmware, LAYOUT_ITEMFIRMWARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_firmware_header, LAYOUT_ITEMFIRMWAREHEADER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an id not in the table this is 0, so the method falls through to return null without
    // touching the view's tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for layouts this mapper owns, and a missing tag there is a hard error
      // rather than a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its exact tag string. A view inflated from another layout but
      // passed with this layout's id throws IllegalArgumentException instead of being bound to the
      // wrong class.
      switch(localizedLayoutId) {
        // Example: layoutId R.layout.fragment_assign_select gives code 1, and a view tagged
        // "layout/fragment_assign_select_0" yields a new FragmentAssignSelectBindingImpl; any
        // other tag throws.
        case  LAYOUT_FRAGMENTASSIGNSELECT: {
          if("layout/fragment_assign_select_0".equals(tag)) {
            return new FragmentAssignSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_assign_select is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEVICE: {
          if("layout/fragment_device_0".equals(tag)) {
            return new FragmentDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEVICEACCESS: {
          if("layout/fragment_device_access_0".equals(tag)) {
            return new FragmentDeviceAccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_access is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEVICELIST: {
          if("layout/fragment_device_list_0".equals(tag)) {
            return new FragmentDeviceListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFIRMWARELIST: {
          if("layout/fragment_firmware_list_0".equals(tag)) {
            return new FragmentFirmwareListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_firmware_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINSTALLCOMPLETE: {
          if("layout/fragment_install_complete_0".equals(tag)) {
            return new FragmentInstallCompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_install_complete is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINSTALLLOCK: {
          if("layout/fragment_install_lock_0".equals(tag)) {
            return new FragmentInstallLockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_install_lock is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINSTALLLOCK1: {
          if("layout/fragment_install_lock_1_0".equals(tag)) {
            return new FragmentInstallLock1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_install_lock_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINSTALLLOCK2: {
          if("layout/fragment_install_lock_2_0".equals(tag)) {
            return new FragmentInstallLock2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_install_lock_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINSTALLLOCK3: {
          if("layout/fragment_install_lock_3_0".equals(tag)) {
            return new FragmentInstallLock3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_install_lock_3 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTROOM: {
          if("layout/fragment_room_0".equals(tag)) {
            return new FragmentRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_room is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTROOMLIST: {
          if("layout/fragment_room_list_0".equals(tag)) {
            return new FragmentRoomListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_room_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSSALLEGIONINSTALLMENU: {
          if("layout/fragment_ss_telmetia_install_menu_0".equals(tag)) {
            return new FragmentSsTelmetiaInstallMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ss_telmetia_install_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSSFIRMWAREUPDATE: {
          if("layout/fragment_ss_firmware_update_0".equals(tag)) {
            return new FragmentSsFirmwareUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ss_firmware_update is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFIRMWARE: {
          if("layout/item_firmware_0".equals(tag)) {
            return new ItemFirmwareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_firmware is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFIRMWAREHEADER: {
          if("layout/item_firmware_header_0".equals(tag)) {
            return new ItemFirmwareHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_firmware_header is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts outside INTERNAL_LAYOUT_ID_LOOKUP, since every known code either
    // returns or throws inside its case.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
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
    // A null tag maps to 0, the same value as an unknown tag, so callers cannot tell the two
    // apart.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/fragment_room_0" gives R.layout.fragment_room, while any tag not spelled
    // exactly as a key misses the HashMap and returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is known, giving "_all"; SparseArray.get returns null for any other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list with new mapper instances is built on each call, and its capacity of 5 matches
    // the five entries added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new ai.homebase.auxiliary.DataBinderMapperImpl());
    result.add(new ai.homebase.essential.DataBinderMapperImpl());
    result.add(new ai.homebase.iot.DataBinderMapperImpl());
    result.add(new ai.homebase.view.DataBinderMapperImpl());
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Held in a nested class so the table is built only when that class is first used, not when
   * DataBinderMapperImpl loads.
   */
  private static class InnerBrLookup {
    /**
     * The single entry mirrors BR._all, the only id BR declares.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Keys must equal the tag literals checked in getDataBinder character for character, or
   * getLayoutId and getDataBinder disagree about which tags are valid. The capacity of 16 matches
   * the entries put below.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

    static {
      sKeys.put("layout/fragment_assign_select_0", R.layout.fragment_assign_select);
      sKeys.put("layout/fragment_device_0", R.layout.fragment_device);
      sKeys.put("layout/fragment_device_access_0", R.layout.fragment_device_access);
      sKeys.put("layout/fragment_device_list_0", R.layout.fragment_device_list);
      sKeys.put("layout/fragment_firmware_list_0", R.layout.fragment_firmware_list);
      sKeys.put("layout/fragment_install_complete_0", R.layout.fragment_install_complete);
      sKeys.put("layout/fragment_install_lock_0", R.layout.fragment_install_lock);
      sKeys.put("layout/fragment_install_lock_1_0", R.layout.fragment_install_lock_1);
      sKeys.put("layout/fragment_install_lock_2_0", R.layout.fragment_install_lock_2);
      sKeys.put("layout/fragment_install_lock_3_0", R.layout.fragment_install_lock_3);
      sKeys.put("layout/fragment_room_0", R.layout.fragment_room);
      sKeys.put("layout/fragment_room_list_0", R.layout.fragment_room_list);
      sKeys.put("layout/fragment_ss_telmetia_install_menu_0", R.layout.fragment_ss_telmetia_install_menu);
      sKeys.put("layout/fragment_ss_firmware_update_0", R.layout.fragment_ss_firmware_update);
      sKeys.put("layout/item_firmware_0", R.layout.item_firmware);
      sKeys.put("layout/item_firmware_header_0", R.layout.item_firmware_header);
    }
  }
}
