/*
 * Turns the inflated tree of fragment_lock_telmetia_bottom into view references in one pass of
 * mapBindings, then marks the binding dirty and asks for a rebind. A single long of flags, guarded
 * by this object's monitor, records whether a rebind is pending; executeBindings empties it
 * without touching any view.
 */
package ai.homebase.iot.databinding;

import ai.homebase.iot.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Concrete binding for fragment_lock_telmetia_bottom. With no variables in the layout, it only
 * caches view references.
 */
public class FragmentLockTelmetiaBottomBindingImpl extends FragmentLockTelmetiaBottomBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Assigns each id a slot; slot 0 is the root constraintParent, so the 15 ids use slots 1 to 15.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.guidelineLeft, 1);
    sViewsWithIds.put(R.id.guidelineTop, 2);
    sViewsWithIds.put(R.id.guidelineRight, 3);
    sViewsWithIds.put(R.id.ivType, 4);
    sViewsWithIds.put(R.id.clProgressWrapper, 5);
    sViewsWithIds.put(R.id.progressBar, 6);
    sViewsWithIds.put(R.id.stepper, 7);
    sViewsWithIds.put(R.id.progressBarHorizontal, 8);
    sViewsWithIds.put(R.id.clTextWrapper, 9);
    sViewsWithIds.put(R.id.textViewLockTitle, 10);
    sViewsWithIds.put(R.id.textViewLockDescription, 11);
    sViewsWithIds.put(R.id.pillErrorCode, 12);
    sViewsWithIds.put(R.id.constraintLayoutButtons, 13);
    sViewsWithIds.put(R.id.buttonClose, 14);
    sViewsWithIds.put(R.id.buttonRetry, 15);
  }

  public FragmentLockTelmetiaBottomBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 16 slots: the root plus the 15 ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private FragmentLockTelmetiaBottomBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments go in the superclass's parameter order while slots follow the table, so the two
    // orders differ: guidelineRight takes bindings[3] and guidelineTop takes bindings[2], because
    // R.id.guidelineTop is 2 and R.id.guidelineRight is 3. The 0 says no observable fields.
    super(bindingComponent, root, 0
        , (ai.homebase.view.ui.HBButton) bindings[14]
        , (ai.homebase.view.ui.HBButton) bindings[15]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.constraintlayout.widget.Guideline) bindings[1]
        , (androidx.constraintlayout.widget.Guideline) bindings[3]
        , (androidx.constraintlayout.widget.Guideline) bindings[2]
        , (android.widget.ImageView) bindings[4]
        , (ai.homebase.view.ui.HBPillButton) bindings[12]
        , (ai.homebase.view.ui.HBProgressBar) bindings[6]
        , (android.widget.ProgressBar) bindings[8]
        , (ai.homebase.view.ui.HBSegmentedProgressBar) bindings[7]
        , (android.widget.TextSwitcher) bindings[11]
        , (android.widget.TextSwitcher) bindings[10]
        );
    // Clears the root's tag after mapBindings used it to find slot 0.
    this.constraintParent.setTag(null);
    // Stores this binding on the root view so later lookups from that view find it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x1 is used; any nonzero value means a rebind is pending.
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
        // No variables exist, so nothing is kept and true comes back for any id.
        boolean variableSet = true;
        return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, no change ever triggers a rebind.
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
