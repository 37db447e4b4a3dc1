/*
 * Concrete binding for fragment_telmetia_sync, with no variables and no observable fields. A
 * static table maps each view id to a slot in a bindings array. The public constructor has
 * mapBindings fill an 11-slot array from the root, and the private constructor casts those slots
 * into the base fields. Dirty flags start fully set; invalidateAll sets bit 0 and requests a
 * rebind, and executeBindings only clears the flags.
 */
package ai.homebase.iot.databinding;

import ai.homebase.iot.R;

import android.view.View;

public class FragmentTelmetiaSyncBindingImpl extends FragmentTelmetiaSyncBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so ids take slots 1 to 10; these numbers must match the indexes read
        // in the private constructor, for example buttonFirmware at 7 and emptyState at 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guidelineLeft, 1);
        sViewsWithIds.put(R.id.guidelineRight, 2);
        sViewsWithIds.put(R.id.tvHeader, 3);
        sViewsWithIds.put(R.id.tvDescription, 4);
        sViewsWithIds.put(R.id.buttonUpdate, 5);
        sViewsWithIds.put(R.id.buttonMaintenance, 6);
        sViewsWithIds.put(R.id.buttonFirmware, 7);
        sViewsWithIds.put(R.id.hblStatus, 8);
        sViewsWithIds.put(R.id.rvUserFobs, 9);
        sViewsWithIds.put(R.id.emptyState, 10);
    }
    // views
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentTelmetiaSyncBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 11 is the root slot plus the ten id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentTelmetiaSyncBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ai.homebase.view.ui.HBButton) bindings[7]
            , (ai.homebase.view.ui.HBButton) bindings[6]
            , (ai.homebase.view.ui.HBButton) bindings[5]
            , (ai.homebase.view.ui.HBEmptyState) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (ai.homebase.view.ui.HBDeviceLine) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first rebind as soon as construction finishes.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: the local field count is 0, so there are no observed fields whose changes
        // could require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all it does, since there are no expressions to evaluate;
            // afterwards hasPendingBindings returns false until invalidateAll sets the flag again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
