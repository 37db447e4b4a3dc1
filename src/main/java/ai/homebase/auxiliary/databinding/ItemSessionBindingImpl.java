/*
 * Connects the inflated item_session views to the ItemSessionBinding fields and tracks whether a
 * rebind is pending. The public constructor has mapBindings collect the root and the five views
 * with ids into a six-slot array, and the private constructor casts those slots into the parent's
 * fields. No variables are read or stored, so the whole binding cycle is setting a dirty flag,
 * requesting a rebind and clearing the flag in executeBindings.
 */
package ai.homebase.auxiliary.databinding;

import ai.homebase.auxiliary.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemSessionBindingImpl extends ItemSessionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The number given to each id decides which bindings[] index that view lands in; index 0
        // is left for the root ConstraintLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vTop, 1);
        sViewsWithIds.put(R.id.tvHeader, 2);
        sViewsWithIds.put(R.id.tvFirstActive, 3);
        sViewsWithIds.put(R.id.tvLastActive, 4);
        sViewsWithIds.put(R.id.vBottom, 5);
    }

    public ItemSessionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemSessionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: tvFirstActive is slot 3
        // and tvHeader is slot 2, so moving an id in sViewsWithIds means changing the matching
        // index here.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[1]
            );
        this.clParent.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 1, so hasPendingBindings reports true until executeBindings sets
        // it back to 0.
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
}
