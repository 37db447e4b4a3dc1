/*
 * Builds the resident-information binding by finding all eighteen views with ids in one
 * mapBindings pass. Each array slot is cast to the field type that the parent constructor expects.
 * The layout has no bound variables, so the only state is a dirty flag guarded by this object's
 * lock. invalidateAll sets the flag and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reads it.
 */
package ai.homebase.app.manager.databinding;

import ai.homebase.app.manager.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentPeopleResidentInformationBindingImpl extends FragmentPeopleResidentInformationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers run from 1 in layout order, with slot 0 being the ScrollView root. For
        // example, avatar gets 4, so the constructor's first view argument is bindings[4].
        sViewsWithIds.put(R.id.clParent, 1);
        sViewsWithIds.put(R.id.glLeft, 2);
        sViewsWithIds.put(R.id.glRight, 3);
        sViewsWithIds.put(R.id.avatar, 4);
        sViewsWithIds.put(R.id.tvName, 5);
        sViewsWithIds.put(R.id.pillUserType, 6);
        sViewsWithIds.put(R.id.clCurrentStayWrapper, 7);
        sViewsWithIds.put(R.id.labelCurrentStay, 8);
        sViewsWithIds.put(R.id.tvUnitBuilding, 9);
        sViewsWithIds.put(R.id.tvRoommates, 10);
        sViewsWithIds.put(R.id.tvLeaseInfo, 11);
        sViewsWithIds.put(R.id.labelInformation, 12);
        sViewsWithIds.put(R.id.pillEdit, 13);
        sViewsWithIds.put(R.id.itemName, 14);
        sViewsWithIds.put(R.id.itemEmail, 15);
        sViewsWithIds.put(R.id.itemPhone, 16);
        sViewsWithIds.put(R.id.itemDateAdded, 17);
        sViewsWithIds.put(R.id.itemLastActive, 18);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentPeopleResidentInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array length: one root slot plus eighteen views with ids. Adding a view id
        // means raising this count as well.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentPeopleResidentInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count. Nothing observable is watched, which is why
        // onFieldChange can return false.
        super(bindingComponent, root, 0
            , (ai.homebase.view.ui.HBCUserAvatar) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (ai.homebase.view.ui.HBDeviceLine) bindings[17]
            , (ai.homebase.view.ui.HBDeviceLine) bindings[15]
            , (ai.homebase.view.ui.HBDeviceLine) bindings[18]
            , (ai.homebase.view.ui.HBDeviceLine) bindings[14]
            , (ai.homebase.view.ui.HBDeviceLine) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (ai.homebase.view.ui.HBPillButton) bindings[13]
            , (ai.homebase.view.ui.HBPillButton) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        // Slot 0 must hold a ScrollView; if the layout's root changes type, this cast throws
        // ClassCastException.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding as a tag on the root so it can be retrieved from that view later.
        setRootTag(root);
        // Must come after every field is set, because it schedules executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-ones value with the single bit in use.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, so this returns true from construction until
            // executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is accepted and ignored, since the layout declares none.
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
            // Clearing the flag is the whole bind; the views keep whatever values callers set
            // through the public fields.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
