/*
 * Binds fragment_dishwasher_control by resolving twelve id-mapped views plus the root into a
 * thirteen-slot array, then casting them into the parent's fields. Unlike layouts with a
 * ConstraintLayout root, this one has no separate root field: slot 0 goes straight into
 * swipeRefresh. After wiring, the constructor clears that view's tag, attaches the binding to the
 * root and marks it dirty. One dirty-flag word, guarded by this, is the only binding state, and
 * executeBindings only clears it.
 */
package ai.homebase.iot.databinding;

import ai.homebase.iot.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentDishwasherControlBindingImpl extends FragmentDishwasherControlBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Numbers follow the layout's view order, starting at 1, because slot 0 belongs to the
        // root.
        sViewsWithIds.put(R.id.constraintParent, 1);
        sViewsWithIds.put(R.id.guidelineLeft, 2);
        sViewsWithIds.put(R.id.guidelineRight, 3);
        sViewsWithIds.put(R.id.actionButton, 4);
        sViewsWithIds.put(R.id.constraintTimerWrapper, 5);
        sViewsWithIds.put(R.id.textViewTimer, 6);
        sViewsWithIds.put(R.id.dot, 7);
        sViewsWithIds.put(R.id.textViewActivityLog, 8);
        sViewsWithIds.put(R.id.textViewDescription, 9);
        sViewsWithIds.put(R.id.textViewDeviceName, 10);
        sViewsWithIds.put(R.id.textViewDeviceStatus, 11);
        sViewsWithIds.put(R.id.textViewReportIssue, 12);
    }

    public FragmentDishwasherControlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 is the root plus the twelve table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentDishwasherControlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast's position must match the parent's parameter order. For example, the seventh
        // argument is bindings[0] cast to SwipeRefreshLayout, and textViewTimer comes last from
        // bindings[6].
        super(bindingComponent, root, 0
            , (ai.homebase.iot.cv.DeviceButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.view.View) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            );
        // swipeRefresh is the root from slot 0, so this clears the root's plain tag before
        // setRootTag attaches the binding.
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, so a binding is pending right after
        // construction.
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
            // True until executeBindings resets the flag, and again after each invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Holds no variables; any id and value are discarded, and the result is true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change notification ever marks this binding dirty.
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
