/*
 * Concrete binding for fragment_lg_remote_bottom. mapBindings walks the inflated tree into an
 * array of 7 views, with the root in slot 0 and the six ids of sViewsWithIds in slots 1 to 6, and
 * the constructor hands them to the parent. No expressions are bound, so the dirty flag only
 * records whether the scheduled pass has run.
 */
package ai.homebase.iot.databinding;

import ai.homebase.iot.R;
import ai.homebase.view.ui.HBButton;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentLgRemoteBottomBindingImpl extends FragmentLgRemoteBottomBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Example: buttonGotIt is stored with 6, so it ends up in bindings[6], the first view argument
   * passed to the parent constructor.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.guidelineLeft, 1);
    sViewsWithIds.put(R.id.guidelineRight, 2);
    sViewsWithIds.put(R.id.ivRemoteStart, 3);
    sViewsWithIds.put(R.id.tvRemoteLabel, 4);
    sViewsWithIds.put(R.id.buttonLearnMore, 5);
    sViewsWithIds.put(R.id.buttonGotIt, 6);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public FragmentLgRemoteBottomBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentLgRemoteBottomBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (HBButton) bindings[6]
        , (HBButton) bindings[5]
        , (Guideline) bindings[1]
        , (Guideline) bindings[2]
        , (ImageView) bindings[3]
        , (TextView) bindings[4]
        );
    // The root ConstraintLayout is kept in a private field because the parent declares none for
    // it; clearing its tag removes the marker mapBindings read before setRootTag stores this
    // binding on it.
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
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
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
