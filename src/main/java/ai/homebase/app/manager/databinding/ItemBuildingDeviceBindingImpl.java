/*
 * Concrete binding for item_building_device. The constructor maps the inflated tree into an
 * eight-slot array and passes each slot, cast to its view type, to the parent constructor, whose
 * argument order differs from slot order. Nothing is bound from data, so mDirtyFlags is the only
 * state. invalidateAll sets it and schedules a rebind, hasPendingBindings reports it, and
 * executeBindings clears it, each under the instance lock.
 */
package ai.homebase.app.manager.databinding;

import ai.homebase.app.manager.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemBuildingDeviceBindingImpl extends ItemBuildingDeviceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 7 follow these puts. Slot 0 is the root, which the parent receives as
        // clAccessItemContainer.
        sViewsWithIds.put(R.id.rlWrapper, 1);
        sViewsWithIds.put(R.id.textViewBuildingDeviceName, 2);
        sViewsWithIds.put(R.id.textViewBuildingDeviceStatus, 3);
        sViewsWithIds.put(R.id.ivSync, 4);
        sViewsWithIds.put(R.id.pillAction, 5);
        sViewsWithIds.put(R.id.progressBar, 6);
        sViewsWithIds.put(R.id.vBottomSeparator, 7);
    }

    public ItemBuildingDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemBuildingDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the parent's field name order, so the slot numbers jump: for example,
        // ivSync is slot 4 but is the second argument after the root. Swapping two casts of the
        // same type, such as slots 2 and 3, would still compile but would exchange the name and
        // status views.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (ai.homebase.view.ui.HBPillButton) bindings[5]
            , (ai.homebase.view.ui.HBProgressBar) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[7]
            );
        this.clAccessItemContainer.setTag(null);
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
