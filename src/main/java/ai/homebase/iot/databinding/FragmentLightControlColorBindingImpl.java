/*
 * Supplies the concrete binding for fragment_light_control_color: it walks the inflated tree once,
 * keeps each view in a final field, and records pending work in one dirty-flag word. The layout
 * has no variables and no observed fields, so a rebind has nothing to update and only clears the
 * flags. Construction caches the views, ties the root to this binding, then requests the first
 * rebind.
 */
package ai.homebase.iot.databinding;

import ai.homebase.iot.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentLightControlColorBindingImpl extends FragmentLightControlColorBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Gives each view id its slot in the array mapBindings fills; slot 0 is kept for the root, so
   * the 14 ids take slots 1 to 14.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.nestedScrollView, 1);
    sViewsWithIds.put(R.id.constraintParent, 2);
    sViewsWithIds.put(R.id.guidelineLeft, 3);
    sViewsWithIds.put(R.id.guidelineRight, 4);
    sViewsWithIds.put(R.id.rlColorPickerWrapper, 5);
    sViewsWithIds.put(R.id.pickerLightControl, 6);
    sViewsWithIds.put(R.id.tvDeviceName, 7);
    sViewsWithIds.put(R.id.tvDeviceStatus, 8);
    sViewsWithIds.put(R.id.sbLightIntensity, 9);
    sViewsWithIds.put(R.id.buttonOff, 10);
    sViewsWithIds.put(R.id.buttonOn, 11);
    sViewsWithIds.put(R.id.hbdlActivityLog, 12);
    sViewsWithIds.put(R.id.hbdlMaintenance, 13);
    sViewsWithIds.put(R.id.hbdlRenameDevice, 14);
  }

  public FragmentLightControlColorBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 15 slots: the root plus the 14 ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private FragmentLightControlColorBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each slot is cast by the table above: R.id.buttonOff is 10, so bindings[10] becomes
    // buttonOff, while swipeRefresh, the root, is slot 0. The leading 0 means no observable fields
    // are tracked.
    super(bindingComponent, root, 0
        , (ai.homebase.view.ui.HBButton) bindings[10]
        , (ai.homebase.view.ui.HBButton) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.constraintlayout.widget.Guideline) bindings[3]
        , (androidx.constraintlayout.widget.Guideline) bindings[4]
        , (ai.homebase.view.ui.HBDeviceLine) bindings[12]
        , (ai.homebase.view.ui.HBDeviceLine) bindings[13]
        , (ai.homebase.view.ui.HBDeviceLine) bindings[14]
        , (android.widget.ScrollView) bindings[1]
        , (com.flask.colorpicker.ColorPickerView) bindings[6]
        , (android.widget.RelativeLayout) bindings[5]
        , (android.widget.SeekBar) bindings[9]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        );
    // Clears the root's tag, which mapBindings read to place the root in slot 0.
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
    synchronized(this) {
      // True from construction until the first executeBindings: the flags start as all ones and
      // invalidateAll sets them to 1.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no layout variables nothing is stored, and every id is reported as set.
        boolean variableSet = true;
        return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing to write to the views; clearing the flags is the whole rebind, so
      // hasPendingBindings then returns false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
