/*
 * Concrete binding for fragment_light_control. mapBindings walks the inflated tree into an array
 * of 12 views, with the SwipeRefreshLayout root in slot 0 and the eleven ids of sViewsWithIds in
 * slots 1 to 11. The private constructor casts each slot and passes it to the parent. No
 * expressions or variables are bound, so invalidateAll, hasPendingBindings and executeBindings
 * only set, read and clear one flag.
 */
package ai.homebase.iot.databinding;

import ai.homebase.iot.R;
import ai.homebase.iot.cv.DeviceButton;
import ai.homebase.view.ui.HBDeviceLine;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class FragmentLightControlBindingImpl extends FragmentLightControlBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Example: R.id.sbLightIntensity maps to 6, so the SeekBar is taken from bindings[6].
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.nestedScrollView, 1);
    sViewsWithIds.put(R.id.constraintParent, 2);
    sViewsWithIds.put(R.id.guidelineLeft, 3);
    sViewsWithIds.put(R.id.guidelineRight, 4);
    sViewsWithIds.put(R.id.ivLight, 5);
    sViewsWithIds.put(R.id.sbLightIntensity, 6);
    sViewsWithIds.put(R.id.tvDeviceName, 7);
    sViewsWithIds.put(R.id.tvDeviceStatus, 8);
    sViewsWithIds.put(R.id.hbdlActivityLog, 9);
    sViewsWithIds.put(R.id.hbdlMaintenance, 10);
    sViewsWithIds.put(R.id.hbdlRenameDevice, 11);
  }

  public FragmentLightControlBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 12 covers the root slot plus the highest index, 11, from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private FragmentLightControlBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[2]
        , (Guideline) bindings[3]
        , (Guideline) bindings[4]
        , (HBDeviceLine) bindings[9]
        , (HBDeviceLine) bindings[10]
        , (HBDeviceLine) bindings[11]
        , (DeviceButton) bindings[5]
        , (ScrollView) bindings[1]
        , (SeekBar) bindings[6]
        , (SwipeRefreshLayout) bindings[0]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        );
    // Clears the marker tag mapBindings read on the root; setRootTag then stores this binding on
    // that view.
    this.swipeRefresh.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // True from the constructor's invalidateAll until executeBindings clears the flag.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * No variables are kept, so the argument is dropped and true is returned for every id.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so no change report ever schedules a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
