/*
 * Concrete binding for fragment_assign_select. It finds the root and six tagged children in one
 * pass with mapBindings and hands them to the base class. It binds no variables and observes no
 * fields, so its only state is one dirty-flag word. That word is set on construction or by
 * invalidateAll, reported by hasPendingBindings, and cleared by executeBindings. sViewsWithIds
 * ties each view id to its slot in the array mapBindings fills, with slot 0 holding the root.
 */
package ai.homebase.installer.databinding;

import ai.homebase.installer.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentAssignSelectBindingImpl extends FragmentAssignSelectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 6 must match the indexes cast in the private constructor. Changing a slot
        // here without changing it there hands the wrong view to a field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.glLeft, 1);
        sViewsWithIds.put(R.id.glRight, 2);
        sViewsWithIds.put(R.id.labelNewDevice, 3);
        sViewsWithIds.put(R.id.itemTelmetiaLock, 4);
        sViewsWithIds.put(R.id.labelExistingDevices, 5);
        sViewsWithIds.put(R.id.itemExistingDevices, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAssignSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size: slot 0 for the root plus six id slots, so it must exceed the
        // largest slot number used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentAssignSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in the base constructor's order, not index order: 4 is itemTelmetiaLock, 6
        // itemExistingDevices, 5 labelExistingDevices, 3 labelNewDevice. Keep them in step with
        // sViewsWithIds.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (ai.homebase.view.ui.HBDeviceLine) bindings[4]
            , (ai.homebase.view.ui.HBDeviceLine) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tag mapBindings read, then setRootTag records this binding on the root so a
        // later bind on the same view finds it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first rebind runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough here because no variables are tracked separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero word counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored for any id; the call returns true every time.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero observed fields, so no field change leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is written to; executing only clears the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
