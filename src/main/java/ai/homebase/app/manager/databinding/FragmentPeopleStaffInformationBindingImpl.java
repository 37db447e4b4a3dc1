/*
 * Builds the staff-information binding by finding thirteen views with ids in one mapBindings pass
 * and casting each array slot to the type the parent constructor wants. With no bound variables, a
 * single dirty flag under this object's lock is the only state. invalidateAll sets the flag and
 * schedules a rebind, executeBindings clears it, and hasPendingBindings reports whether it is set.
 */
package ai.homebase.app.manager.databinding;

import ai.homebase.app.manager.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentPeopleStaffInformationBindingImpl extends FragmentPeopleStaffInformationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run from 1 in layout order, with 0 kept for the ScrollView root; for example,
        // itemArchive, the last view, gets 13.
        sViewsWithIds.put(R.id.glLeft, 1);
        sViewsWithIds.put(R.id.glRight, 2);
        sViewsWithIds.put(R.id.avatar, 3);
        sViewsWithIds.put(R.id.tvName, 4);
        sViewsWithIds.put(R.id.pillUserType, 5);
        sViewsWithIds.put(R.id.labelInformation, 6);
        sViewsWithIds.put(R.id.itemName, 7);
        sViewsWithIds.put(R.id.itemEmail, 8);
        sViewsWithIds.put(R.id.itemPhone, 9);
        sViewsWithIds.put(R.id.itemDateAdded, 10);
        sViewsWithIds.put(R.id.itemLastActive, 11);
        sViewsWithIds.put(R.id.labelOptions, 12);
        sViewsWithIds.put(R.id.itemArchive, 13);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentPeopleStaffInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array length: the root plus thirteen views with ids. It must grow with any new
        // put above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentPeopleStaffInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, so no observable is watched and onFieldChange never has
        // work to do.
        super(bindingComponent, root, 0
            , (ai.homebase.view.ui.HBCUserAvatar) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (ai.homebase.view.ui.HBDeviceLine) bindings[13]
            , (ai.homebase.view.ui.HBDeviceLine) bindings[10]
            , (ai.homebase.view.ui.HBDeviceLine) bindings[8]
            , (ai.homebase.view.ui.HBDeviceLine) bindings[11]
            , (ai.homebase.view.ui.HBDeviceLine) bindings[7]
            , (ai.homebase.view.ui.HBDeviceLine) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (ai.homebase.view.ui.HBPillButton) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Slot 0 must be a ScrollView, or this cast throws.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the root view's plain tag after mapBindings has read it.
        this.mboundView0.setTag(null);
        // Registers this binding on the root view so the view can lead back to it.
        setRootTag(root);
        // Comes last so that the scheduled bind sees every field already set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses one bit; any nonzero value marks a bind as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Locking matches the writers, so the flag is never read mid-update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist for this layout, so any id is accepted and nothing is stored.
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
            // Clears the flag only; there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
