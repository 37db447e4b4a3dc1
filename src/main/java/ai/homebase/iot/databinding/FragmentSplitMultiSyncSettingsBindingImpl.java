/*
 * Links the multi-sync settings layout's views to the parent's fields for a layout with no
 * variables. The constructor maps the tree into a seven-slot array, passes six views up, keeps the
 * root ConstraintLayout and marks itself dirty. executeBindings later just clears the dirty long,
 * which every accessor touches under this object's monitor.
 */
package ai.homebase.iot.databinding;

import ai.homebase.iot.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentSplitMultiSyncSettingsBindingImpl extends FragmentSplitMultiSyncSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.glLeft, 1);
        sViewsWithIds.put(R.id.glRight, 2);
        // description takes slot 3, after the two guidelines, followed by the three item views in
        // layout order.
        sViewsWithIds.put(R.id.description, 3);
        sViewsWithIds.put(R.id.itemLockMaintenance, 4);
        sViewsWithIds.put(R.id.itemUpdateKeyAccess, 5);
        sViewsWithIds.put(R.id.itemClose, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSplitMultiSyncSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 plus the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSplitMultiSyncSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts reorder slots into the parent's parameters: description from 3, guidelines
        // from 1 and 2, then itemClose from 6, itemLockMaintenance from 4 and itemUpdateKeyAccess
        // from 5.
        super(bindingComponent, root, 0
            , (ai.homebase.view.ui.HBModalItem) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (ai.homebase.view.ui.HBModalItem) bindings[6]
            , (ai.homebase.view.ui.HBModalItem) bindings[4]
            , (ai.homebase.view.ui.HBModalItem) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, then stores this binding on the root view.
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
            // There is nothing to bind, so clearing the flags is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
