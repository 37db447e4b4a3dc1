/*
 * Maps the cv_hb_pill layout to its binding class for the data binding library. getDataBinder
 * turns the framework layout id into a local index through INTERNAL_LAYOUT_ID_LOOKUP, then checks
 * the root view's tag before creating CvHbPillBindingImpl. getLayoutId works the other way, from
 * tag string to layout id. collectDependencies names the mappers of essential and of the base
 * adapters, so their layouts are covered too.
 */
package ai.homebase.view;

import ai.homebase.view.databinding.CvHbPillBindingImpl;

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
 * The mapper of the view package. Its one data binding layout is cv_hb_pill; the other cv_ layouts
 * are inflated directly or through view binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_CVHBPILL = 1;

  /**
   * SparseIntArray.get returns 0 for a missing key, so local indices start at 1 and 0 means the
   * layout is not one of this mapper's.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(ai.homebase.view.R.layout.cv_hb_pill, LAYOUT_CVHBPILL);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a layout id from another module is not in the table, yields 0, and the method
    // returns null, leaving the layout to other mappers.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CVHBPILL: {
          // The tag must match exactly: a cv_hb_pill root with any other tag throws instead of
          // returning null.
          if ("layout/cv_hb_pill_0".equals(tag)) {
            return new CvHbPillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cv_hb_pill is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the first root's tag is checked here. No layout has a multi-root case, so every path
    // through this method ends in null.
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
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is present and maps to "_all", so any other id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new ai.homebase.essential.DataBinderMapperImpl());
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/cv_hb_pill_0", ai.homebase.view.R.layout.cv_hb_pill);
    }
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }
}
