/*
 * Maps the washer control layout into 27 slots and passes 26 of them, plus the root, into
 * FragmentWasherControlBinding. The root, slot 0, is a SwipeRefreshLayout that the base type keeps
 * as swipeRefresh, so there is no separate root field. A dirty-flag word is the only state:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it. No variables
 * or observables feed any view.
 */
package ai.homebase.iot.databinding;

import ai.homebase.iot.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentWasherControlBindingImpl extends FragmentWasherControlBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 belongs to the root, so the 26 named ids take 1 to 26.
        sViewsWithIds.put(R.id.constraintParent, 1);
        sViewsWithIds.put(R.id.guidelineLeft, 2);
        sViewsWithIds.put(R.id.guidelineRight, 3);
        sViewsWithIds.put(R.id.actionButton, 4);
        sViewsWithIds.put(R.id.buttonPowerOff, 5);
        sViewsWithIds.put(R.id.constraintActivityLog, 6);
        sViewsWithIds.put(R.id.constraintDeviceTimeRemaining, 7);
        sViewsWithIds.put(R.id.constraintHowToEnableRemote, 8);
        sViewsWithIds.put(R.id.constraintMiniWasher, 9);
        sViewsWithIds.put(R.id.constraintReportIssueWrapper, 10);
        sViewsWithIds.put(R.id.imageViewMiniWasherChevron, 11);
        sViewsWithIds.put(R.id.separator1, 12);
        sViewsWithIds.put(R.id.separator2, 13);
        sViewsWithIds.put(R.id.separator3, 14);
        sViewsWithIds.put(R.id.separator4, 15);
        sViewsWithIds.put(R.id.separator5, 16);
        sViewsWithIds.put(R.id.textViewActivityLog, 17);
        sViewsWithIds.put(R.id.textViewConnectionBanner, 18);
        sViewsWithIds.put(R.id.textViewDeviceName, 19);
        sViewsWithIds.put(R.id.textViewDeviceStatus, 20);
        sViewsWithIds.put(R.id.textViewDeviceTimeRemaining, 21);
        sViewsWithIds.put(R.id.textViewHowToEnableRemote, 22);
        sViewsWithIds.put(R.id.textViewMiniWasherLabel, 23);
        sViewsWithIds.put(R.id.textViewMiniWasherStatus, 24);
        sViewsWithIds.put(R.id.textViewReportIssue, 25);
        sViewsWithIds.put(R.id.viewForcedBottomPadding, 26);
    }

    public FragmentWasherControlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 slots: the root plus the 26 ids put in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentWasherControlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // constraintParent from slot 1 is the seventh argument, and the root from slot 0 comes
        // after the five separators. Each cast must match the view type the layout puts at that
        // slot, or construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (ai.homebase.iot.cv.DeviceButton) bindings[4]
            , (android.widget.Button) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.view.View) bindings[26]
            );
        // The root is reached through the base field; this clears the tag the library used to find
        // it while mapping.
        this.swipeRefresh.setTag(null);
        // Stores the binding on the root for later lookup.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // All three flag methods touch mDirtyFlags only under this lock.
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
        // Accepts every variable id without keeping the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flags is all the pass does; no view is changed here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
