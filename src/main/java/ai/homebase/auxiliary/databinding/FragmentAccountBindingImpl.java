/*
 * Concrete binding for the account layout: it finds five widgets by id, hands them to the parent's
 * public fields and binds no data. mapBindings walks the view tree once into a six-slot array,
 * slot 0 being the root LinearLayout, and the private constructor casts each slot to its field.
 * One dirty flag ties invalidateAll, hasPendingBindings and executeBindings together.
 */
package ai.homebase.auxiliary.databinding;

import ai.homebase.auxiliary.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentAccountBindingImpl extends FragmentAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id's number is its slot in the array mapBindings returns, so the view with id
        // avatar lands in bindings[1].
        sViewsWithIds.put(R.id.avatar, 1);
        sViewsWithIds.put(R.id.hbdlName, 2);
        sViewsWithIds.put(R.id.hbdlEmail, 3);
        sViewsWithIds.put(R.id.hbdlPhone, 4);
        sViewsWithIds.put(R.id.hbdlPassword, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the parent constructor's order (email, name, password, phone), so
        // bindings[3] becomes hbdlEmail and bindings[2] becomes hbdlName; zero local fields means
        // nothing observable is watched.
        super(bindingComponent, root, 0
            , (ai.homebase.view.ui.HBCUserAvatar) bindings[1]
            , (ai.homebase.view.ui.HBDeviceLine) bindings[3]
            , (ai.homebase.view.ui.HBDeviceLine) bindings[2]
            , (ai.homebase.view.ui.HBDeviceLine) bindings[5]
            , (ai.homebase.view.ui.HBDeviceLine) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
        // Reports any variable as set without storing it, since the class keeps no variables.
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
            // This only clears the flag and writes no view, so hasPendingBindings turns false
            // after a rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
