/*
 * Concrete binding for fragment_climate that resolves its views once and afterwards has nothing to
 * evaluate. A static table gives each view id a slot number. The public constructor has the
 * library walk the root and fill a 23-slot array from that table, and the private constructor
 * casts each slot into the parent's fields. A dirty-flag word then tracks whether a rebind is
 * pending, and executeBindings only clears it.
 */
package ai.homebase.iot.databinding;

import ai.homebase.iot.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentClimateBindingImpl extends FragmentClimateBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots 1 to 22 are the indices the private constructor reads, and slot 0 is kept for the
    // root. A new id would take 23, and the array size passed to mapBindings would have to grow
    // with it.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.constraintParent, 1);
    sViewsWithIds.put(R.id.guidelineLeft, 2);
    sViewsWithIds.put(R.id.guidelineRight, 3);
    sViewsWithIds.put(R.id.climateButton, 4);
    sViewsWithIds.put(R.id.llShortcuts, 5);
    sViewsWithIds.put(R.id.shortcutHome, 6);
    sViewsWithIds.put(R.id.shortcutAway, 7);
    sViewsWithIds.put(R.id.shortcutNight, 8);
    sViewsWithIds.put(R.id.textViewDeviceName, 9);
    sViewsWithIds.put(R.id.textViewDeviceStatus, 10);
    sViewsWithIds.put(R.id.linearLayoutButtonContainer, 11);
    sViewsWithIds.put(R.id.buttonOff, 12);
    sViewsWithIds.put(R.id.buttonCool, 13);
    sViewsWithIds.put(R.id.buttonHeat, 14);
    sViewsWithIds.put(R.id.viewDividerModeAuto, 15);
    sViewsWithIds.put(R.id.buttonAuto, 16);
    sViewsWithIds.put(R.id.lineClimateShortcutSetup, 17);
    sViewsWithIds.put(R.id.hbDeviceLineFanSpeed, 18);
    sViewsWithIds.put(R.id.hbDeviceLineHumidity, 19);
    sViewsWithIds.put(R.id.hbDeviceLineLog, 20);
    sViewsWithIds.put(R.id.hbDeviceLineMaintenance, 21);
    sViewsWithIds.put(R.id.tvClimateDisclaimer, 22);
  }

  public FragmentClimateBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 23 is the 22 id slots plus the root at index 0; sIncludes is null, so no included layouts
    // are mapped.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }

  private FragmentClimateBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts follow slot numbers, not parameter order: buttonAuto comes from slot 16 and buttonCool
    // from 13. Editing the table means updating the index here as well, or the cast fails or binds
    // the wrong view.
    super(bindingComponent, root, 0
        , (ai.homebase.view.ui.HBButton) bindings[16]
        , (ai.homebase.view.ui.HBButton) bindings[13]
        , (ai.homebase.view.ui.HBButton) bindings[14]
        , (ai.homebase.view.ui.HBButton) bindings[12]
        , (ai.homebase.iot.climate.cv.ClimateButton) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.constraintlayout.widget.Guideline) bindings[2]
        , (androidx.constraintlayout.widget.Guideline) bindings[3]
        , (ai.homebase.view.ui.HBInfoLineH) bindings[18]
        , (ai.homebase.view.ui.HBDeviceLine) bindings[19]
        , (ai.homebase.view.ui.HBDeviceLine) bindings[20]
        , (ai.homebase.view.ui.HBDeviceLine) bindings[21]
        , (ai.homebase.view.ui.HBInfoLineH) bindings[17]
        , (android.widget.LinearLayout) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (ai.homebase.view.ui.HBImageLabel) bindings[7]
        , (ai.homebase.view.ui.HBImageLabel) bindings[6]
        , (ai.homebase.view.ui.HBImageLabel) bindings[8]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[22]
        , (android.view.View) bindings[15]
        );
    this.swipeRefresh.setTag(null);
    // This associates the binding with its root view after the root's plain tag has been cleared.
    setRootTag(root);
    // This marks the binding dirty and schedules a rebind, so hasPendingBindings stays true until
    // executeBindings runs.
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
    // The class holds no variable fields, so the value is not stored and any id is reported as
    // set.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable field is registered (the local field count is 0), so no change can trigger a
    // rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clearing the flags is the whole rebind and makes hasPendingBindings return false.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
