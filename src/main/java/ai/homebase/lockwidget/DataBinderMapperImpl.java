/*
 * Turns layout resource IDs and root-view tags into generated binding objects for nine setup-step
 * layouts: three fragment screens and six list-item and header layouts. getDataBinder maps the
 * layout ID to a local constant through a static lookup table. It then checks that the view's tag
 * is the expected string and builds the matching binding class. getLayoutId goes the other way,
 * from a tag string to a layout resource ID, using a second table. collectDependencies names four
 * other mappers for layouts outside these tables, and both lookup tables are filled once in static
 * initializers.
 */
package ai.homebase.lockwidget;

import ai.homebase.lockwidget.databinding.FragmentWidgetSetupStep0BindingImpl;
import ai.homebase.lockwidget.databinding.FragmentWidgetSetupStep1BindingImpl;
import ai.homebase.lockwidget.databinding.FragmentWidgetSetupStep2BindingImpl;
import ai.homebase.lockwidget.databinding.ItemSetupStep0BindingImpl;
import ai.homebase.lockwidget.databinding.ItemSetupStep0HeaderBindingImpl;
import ai.homebase.lockwidget.databinding.ItemSetupStep1BindingImpl;
import ai.homebase.lockwidget.databinding.ItemSetupStep1HeaderBindingImpl;
import ai.homebase.lockwidget.databinding.ItemSetupStep2BindingImpl;
import ai.homebase.lockwidget.databinding.ItemSetupStep2HeaderBindingImpl;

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
   * Local layout numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * can only mean "not a layout of this mapper".
   */
  private static final int LAYOUT_FRAGMENTWIDGETSETUPSTEP0 = 1;

  private static final int LAYOUT_FRAGMENTWIDGETSETUPSTEP1 = 2;

  private static final int LAYOUT_FRAGMENTWIDGETSETUPSTEP2 = 3;

  private static final int LAYOUT_ITEMSETUPSTEP0 = 4;

  private static final int LAYOUT_ITEMSETUPSTEP0HEADER = 5;

  private static final int LAYOUT_ITEMSETUPSTEP1 = 6;

  private static final int LAYOUT_ITEMSETUPSTEP1HEADER = 7;

  private static final int LAYOUT_ITEMSETUPSTEP2 = 8;

  private static final int LAYOUT_ITEMSETUPSTEP2HEADER = 9;

  /**
   * The capacity of 9 matches the nine put calls below; each R.layout ID maps to one of the
   * constants 1 to 9.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_widget_setup_step0, LAYOUT_FRAGMENTWIDGETSETUPSTEP0);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_widget_setup_step1, LAYOUT_FRAGMENTWIDGETSETUPSTEP1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_widget_setup_step2, LAYOUT_FRAGMENTWIDGETSETUPSTEP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_setup_step0, LAYOUT_ITEMSETUPSTEP0);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_setup_step0_header, LAYOUT_ITEMSETUPSTEP0HEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_setup_step1, LAYOUT_ITEMSETUPSTEP1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_setup_step1_header, LAYOUT_ITEMSETUPSTEP1HEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_setup_step2, LAYOUT_ITEMSETUPSTEP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_setup_step2_header, LAYOUT_ITEMSETUPSTEP2HEADER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout ID not in the table, get yields 0, the check below fails, and the method falls
    // through to return null without looking at the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A view inflated for a known layout must carry a tag, so a missing tag throws before any
      // case is tried.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // For example, an item_setup_step1 view tagged "layout/item_setup_step1_0" maps to local
      // number 6 and produces an ItemSetupStep1BindingImpl. The same view with any other tag
      // throws IllegalArgumentException, with no fallback to another case.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTWIDGETSETUPSTEP0: {
          if("layout/fragment_widget_setup_step0_0".equals(tag)) {
            return new FragmentWidgetSetupStep0BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_widget_setup_step0 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWIDGETSETUPSTEP1: {
          if("layout/fragment_widget_setup_step1_0".equals(tag)) {
            return new FragmentWidgetSetupStep1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_widget_setup_step1 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWIDGETSETUPSTEP2: {
          if("layout/fragment_widget_setup_step2_0".equals(tag)) {
            return new FragmentWidgetSetupStep2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_widget_setup_step2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSETUPSTEP0: {
          if("layout/item_setup_step0_0".equals(tag)) {
            return new ItemSetupStep0BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_setup_step0 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSETUPSTEP0HEADER: {
          if("layout/item_setup_step0_header_0".equals(tag)) {
            return new ItemSetupStep0HeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_setup_step0_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSETUPSTEP1: {
          if("layout/item_setup_step1_0".equals(tag)) {
            return new ItemSetupStep1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_setup_step1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSETUPSTEP1HEADER: {
          if("layout/item_setup_step1_header_0".equals(tag)) {
            return new ItemSetupStep1HeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_setup_step1_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSETUPSTEP2: {
          if("layout/item_setup_step2_0".equals(tag)) {
            return new ItemSetupStep2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_setup_step2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSETUPSTEP2HEADER: {
          if("layout/item_setup_step2_header_0".equals(tag)) {
            return new ItemSetupStep2HeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_setup_step2_header is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout IDs absent from INTERNAL_LAYOUT_ID_LOOKUP, since every case either
    // returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup, so views[0] below is never out of range.
    if(views == null || views.length == 0) {
      return null;
    }
    // None of the nine layouts has a multi-view binding here. For a known layout, the only effect
    // is an exception when the first view has no tag; otherwise null is returned.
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
    // A null tag and an unknown tag both give 0, the same value that marks a missing layout
    // elsewhere in this class.
    if (tag == null) {
      return 0;
    }
    // InnerLayoutIdLookup is a nested holder class, so its map is built when this line first runs,
    // not when the outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The table holds only id 0 as "_all", so any other id yields null from SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four mappers added below, each created fresh on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new ai.homebase.auxiliary.DataBinderMapperImpl());
    result.add(new ai.homebase.essential.DataBinderMapperImpl());
    result.add(new ai.homebase.view.DataBinderMapperImpl());
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerLayoutIdLookup {
    /**
     * The keys must equal the tag strings tested in getDataBinder. A new layout needs a constant,
     * an entry in both tables and a switch case, or its tag and ID lookups will disagree.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/fragment_widget_setup_step0_0", R.layout.fragment_widget_setup_step0);
      sKeys.put("layout/fragment_widget_setup_step1_0", R.layout.fragment_widget_setup_step1);
      sKeys.put("layout/fragment_widget_setup_step2_0", R.layout.fragment_widget_setup_step2);
      sKeys.put("layout/item_setup_step0_0", R.layout.item_setup_step0);
      sKeys.put("layout/item_setup_step0_header_0", R.layout.item_setup_step0_header);
      sKeys.put("layout/item_setup_step1_0", R.layout.item_setup_step1);
      sKeys.put("layout/item_setup_step1_header_0", R.layout.item_setup_step1_header);
      sKeys.put("layout/item_setup_step2_0", R.layout.item_setup_step2);
      sKeys.put("layout/item_setup_step2_header_0", R.layout.item_setup_step2_header);
    }
  }

  private static class InnerBrLookup {
    /**
     * Only one entry is stored, so the capacity is 1.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }
}
