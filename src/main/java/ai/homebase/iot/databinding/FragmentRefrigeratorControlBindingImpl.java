/*
 * Maps the seventeen views of the refrigerator control layout into slots and passes them to the
 * superclass fields, taking the swipe refresh layout from slot 0 as the root. After mapping, the
 * constructor clears the root's tag, records the binding on it and calls invalidateAll, which
 * requests a rebind. executeBindings then only resets the dirty flag, since no variable or
 * observed field feeds any view.
 */
package ai.homebase.iot.databinding;

import ai.homebase.iot.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentRefrigeratorControlBindingImpl extends FragmentRefrigeratorControlBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots are numbered in this table's order, 1 to 16. constraintParent takes 1, and the
        // root keeps 0.
        sViewsWithIds.put(R.id.constraintParent, 1);
        sViewsWithIds.put(R.id.guidelineLeft, 2);
        sViewsWithIds.put(R.id.guidelineRight, 3);
        sViewsWithIds.put(R.id.buttonFreezer, 4);
        sViewsWithIds.put(R.id.buttonFridge, 5);
        sViewsWithIds.put(R.id.constraintConvertible, 6);
        sViewsWithIds.put(R.id.textViewConvertibleLabel, 7);
        sViewsWithIds.put(R.id.textViewConvertibleStatus, 8);
        sViewsWithIds.put(R.id.progressBarConvertible, 9);
        sViewsWithIds.put(R.id.imageViewConvertibleChevron, 10);
        sViewsWithIds.put(R.id.constraintReportIssueWrapper, 11);
        sViewsWithIds.put(R.id.textViewReportIssue, 12);
        sViewsWithIds.put(R.id.constraintWaterFilter, 13);
        sViewsWithIds.put(R.id.textViewRefrigeratorFreshWaterFilter, 14);
        sViewsWithIds.put(R.id.textViewActivityLog, 15);
        sViewsWithIds.put(R.id.textViewDeviceName, 16);
    }

    public FragmentRefrigeratorControlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen is the root plus the sixteen ids, which matches the highest slot used, 16, for
        // textViewDeviceName.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentRefrigeratorControlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's alphabetical parameters, not slot order. For example,
        // textViewActivityLog, from slot 15, is the twelfth argument, and swipeRefresh, from slot
        // 0, is the eleventh.
        super(bindingComponent, root, 0
            , (ai.homebase.iot.climate.cv.ClimateButton) bindings[4]
            , (ai.homebase.iot.climate.cv.ClimateButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ProgressBar) bindings[9]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            );
        // swipeRefresh is the root here, so its layout tag is the one cleared before the binding
        // is recorded on it.
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting a single bit marks the one pending rebind. Any nonzero value counts for
                // hasPendingBindings.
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
        // Every id is accepted and the value discarded, because this binding keeps no variables.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields, no observable field exists to report a change.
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
