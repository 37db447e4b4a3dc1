/*
 * Concrete binding for fragment_dryer_control that finds each view once and hands it to the parent
 * class. A static table maps each view id to a slot index. mapBindings walks the inflated tree and
 * fills an array of 21 slots, with the root in slot 0 and the twenty ids in slots 1 to 20. The
 * private constructor then casts each slot to its field type. No expressions are bound, so the
 * invalidateAll, requestRebind and executeBindings cycle only sets and clears a single bit.
 */
package ai.homebase.iot.databinding;

import ai.homebase.iot.R;
import ai.homebase.iot.cv.DeviceButton;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class FragmentDryerControlBindingImpl extends FragmentDryerControlBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Example: R.id.actionButton is stored with 4, so mapBindings puts that view in bindings[4],
   * which the constructor casts to DeviceButton for actionButton.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.constraintParent, 1);
    sViewsWithIds.put(R.id.guidelineLeft, 2);
    sViewsWithIds.put(R.id.guidelineRight, 3);
    sViewsWithIds.put(R.id.actionButton, 4);
    sViewsWithIds.put(R.id.textViewConnectionBanner, 5);
    sViewsWithIds.put(R.id.textViewDeviceName, 6);
    sViewsWithIds.put(R.id.textViewDeviceStatus, 7);
    sViewsWithIds.put(R.id.constraintDeviceTimeRemaining, 8);
    sViewsWithIds.put(R.id.textViewDeviceTimeRemaining, 9);
    sViewsWithIds.put(R.id.constraintActivityLog, 10);
    sViewsWithIds.put(R.id.separator2, 11);
    sViewsWithIds.put(R.id.textViewActivityLog, 12);
    sViewsWithIds.put(R.id.constraintReportIssueWrapper, 13);
    sViewsWithIds.put(R.id.separator3, 14);
    sViewsWithIds.put(R.id.textViewReportIssue, 15);
    sViewsWithIds.put(R.id.separator5, 16);
    sViewsWithIds.put(R.id.constraintHowToEnableRemote, 17);
    sViewsWithIds.put(R.id.textViewHowToEnableRemote, 18);
    sViewsWithIds.put(R.id.separator4, 19);
    sViewsWithIds.put(R.id.buttonPowerOff, 20);
  }

  public FragmentDryerControlBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 21 is the array size: one root slot plus the 20 entries of sViewsWithIds, so the highest
    // index, 20, fits.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }
  private FragmentDryerControlBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passing 0 as the local field count means no observable objects are watched by this binding.
    super(bindingComponent, root, 0
        , (DeviceButton) bindings[4]
        , (Button) bindings[20]
        , (ConstraintLayout) bindings[10]
        , (ConstraintLayout) bindings[8]
        , (ConstraintLayout) bindings[17]
        , (ConstraintLayout) bindings[1]
        , (ConstraintLayout) bindings[13]
        , (Guideline) bindings[2]
        , (Guideline) bindings[3]
        , (View) bindings[11]
        , (View) bindings[14]
        , (View) bindings[19]
        , (View) bindings[16]
        , (SwipeRefreshLayout) bindings[0]
        , (TextView) bindings[12]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[9]
        , (TextView) bindings[18]
        , (TextView) bindings[15]
        );
    // Clears the tag on the root view that mapBindings used to recognise it; setRootTag then
    // stores this binding on the same view so it can be looked up from the view later.
    this.swipeRefresh.setTag(null);
    setRootTag(root);
    // Leaves hasPendingBindings true until the scheduled pass runs executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the initial all-ones value of mDirtyFlags with only bit 0, the one flag this
        // class defines.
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

  /**
   * No variables are kept, so the argument is dropped and true is returned for every id.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  /**
   * With no observed fields, no change report ever triggers a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Only resets the flags, under the same lock invalidateAll uses; there are no expressions to
   * apply to the views.
   */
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
