/*
 * Binds the archived staff information layout. A static table gives each of its eleven views with
 * ids a slot after the root ScrollView. The constructor collects them through mapBindings, hands
 * them to the parent's fields, then tags the root and requests a first rebind. The binding has no
 * variables or observed fields, so the dirty flag is the only state; invalidateAll sets it and
 * executeBindings clears it.
 */
package ai.homebase.app.manager.databinding;

import ai.homebase.app.manager.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentPeopleArchivedStaffInformationBindingImpl extends FragmentPeopleArchivedStaffInformationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.avatar, 1);
        sViewsWithIds.put(R.id.tvName, 2);
        sViewsWithIds.put(R.id.tvArchivedByMessage, 3);
        sViewsWithIds.put(R.id.itemName, 4);
        sViewsWithIds.put(R.id.itemEmail, 5);
        sViewsWithIds.put(R.id.itemPhone, 6);
        sViewsWithIds.put(R.id.itemDateAdded, 7);
        sViewsWithIds.put(R.id.itemLastActive, 8);
        sViewsWithIds.put(R.id.itemArchivedAt, 9);
        sViewsWithIds.put(R.id.itemArchivedBy, 10);
        // Slots run 1 to 11 in the order listed here, which differs from the order of the parent's
        // fields.
        sViewsWithIds.put(R.id.buttonEnable, 11);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentPeopleArchivedStaffInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 12 is the eleven mapped views plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentPeopleArchivedStaffInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast pairs a parent field with its slot: avatar takes slot 1, buttonEnable slot 11,
        // itemArchivedAt slot 9, and so on to tvName at slot 2. A wrong index would throw
        // ClassCastException where the types differ, or silently swap views where they match.
        super(bindingComponent, root, 0
            , (ai.homebase.view.ui.HBCUserAvatar) bindings[1]
            , (ai.homebase.view.ui.HBButton) bindings[11]
            , (ai.homebase.view.ui.HBDeviceLine) bindings[9]
            , (ai.homebase.view.ui.HBDeviceLine) bindings[10]
            , (ai.homebase.view.ui.HBDeviceLine) bindings[7]
            , (ai.homebase.view.ui.HBDeviceLine) bindings[5]
            , (ai.homebase.view.ui.HBDeviceLine) bindings[8]
            , (ai.homebase.view.ui.HBDeviceLine) bindings[4]
            , (ai.homebase.view.ui.HBDeviceLine) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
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
        // Returns true for any id and stores nothing.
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
