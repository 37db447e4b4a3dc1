/*
 * Concrete binding for fragment_lock_control: it maps the inflated tree into the parent's view
 * fields once, then keeps one dirty-flag word for pending rebinds. With no variables or observed
 * fields, executeBindings only clears that word.
 */
package ai.homebase.iot.databinding;

import ai.homebase.iot.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentLockControlBindingImpl extends FragmentLockControlBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to an array slot for mapBindings; slot 0 is the root, so these 8 ids fill
   * slots 1 to 8.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.guidelineLeft, 1);
    sViewsWithIds.put(R.id.guidelineRight, 2);
    sViewsWithIds.put(R.id.ivDoor, 3);
    sViewsWithIds.put(R.id.tvButton, 4);
    sViewsWithIds.put(R.id.tvLockName, 5);
    sViewsWithIds.put(R.id.tvLockStatus, 6);
    sViewsWithIds.put(R.id.hbdlActivityLog, 7);
    sViewsWithIds.put(R.id.hbdlSupport, 8);
  }

  public FragmentLockControlBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 9 slots: the root plus the 8 ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FragmentLockControlBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // R.id.ivDoor maps to 3, so bindings[3] becomes ivDoor; swipeRefresh is slot 0, the root. The
    // 0 means no observable fields.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Guideline) bindings[1]
        , (androidx.constraintlayout.widget.Guideline) bindings[2]
        , (ai.homebase.view.ui.HBDeviceLine) bindings[7]
        , (ai.homebase.view.ui.HBDeviceLine) bindings[8]
        , (android.widget.ImageView) bindings[3]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        );
    // Clears the root tag that mapBindings used to find the root.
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
      // Pending from construction until executeBindings first runs, since invalidateAll leaves the
      // flags at 1.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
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
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
