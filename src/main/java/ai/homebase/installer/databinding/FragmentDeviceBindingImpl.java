/*
 * Binds the views of a device screen's layout to typed fields. A static table maps 21 view ids to
 * slots in an array of 22, and mapBindings fills that array from the inflated tree. The private
 * constructor hands slots 1 to 21 to the parent class and keeps slot 0 as the root
 * ConstraintLayout. Nothing is bound to data, so invalidation only sets and clears a dirty flag.
 */
package ai.homebase.installer.databinding;

import ai.homebase.installer.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentDeviceBindingImpl extends FragmentDeviceBinding {

    /**
     * No included layouts are declared, so mapBindings resolves no include slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array, and slot 0 is left for the
        // root. The numbers must match the casts in the private constructor: R.id.buttonTest goes
        // to slot 3, which is cast to HBButton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.glLeft, 1);
        sViewsWithIds.put(R.id.glRight, 2);
        sViewsWithIds.put(R.id.buttonTest, 3);
        sViewsWithIds.put(R.id.icon, 4);
        sViewsWithIds.put(R.id.itemAccess, 5);
        sViewsWithIds.put(R.id.itemDeviceBrand, 6);
        sViewsWithIds.put(R.id.itemDeviceId, 7);
        sViewsWithIds.put(R.id.itemDeviceLog, 8);
        sViewsWithIds.put(R.id.itemDeviceName, 9);
        sViewsWithIds.put(R.id.itemInstallDate, 10);
        sViewsWithIds.put(R.id.itemInstalledBy, 11);
        sViewsWithIds.put(R.id.itemLastUpdated, 12);
        sViewsWithIds.put(R.id.itemRemove, 13);
        sViewsWithIds.put(R.id.itemRoomType, 14);
        sViewsWithIds.put(R.id.itemSerialNumber, 15);
        sViewsWithIds.put(R.id.itemServiceProvider, 16);
        sViewsWithIds.put(R.id.labelAccess, 17);
        sViewsWithIds.put(R.id.labelMore, 18);
        sViewsWithIds.put(R.id.progressbar, 19);
        sViewsWithIds.put(R.id.tvDescription, 20);
        sViewsWithIds.put(R.id.deviceContent, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the array size: slot 0 plus the 21 id entries. A slot number above 21 in the table
        // would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, matching onFieldChange, which tracks none.
        super(bindingComponent, root, 0
            , (ai.homebase.view.ui.HBButton) bindings[3]
            , (android.widget.FrameLayout) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (ai.homebase.view.ui.HBDeviceLine) bindings[5]
            , (ai.homebase.view.ui.HBInfoLineH) bindings[6]
            , (ai.homebase.view.ui.HBInfoLineH) bindings[7]
            , (ai.homebase.view.ui.HBDeviceLine) bindings[8]
            , (ai.homebase.view.ui.HBInfoLineH) bindings[9]
            , (ai.homebase.view.ui.HBInfoLineH) bindings[10]
            , (ai.homebase.view.ui.HBInfoLineH) bindings[11]
            , (ai.homebase.view.ui.HBInfoLineH) bindings[12]
            , (ai.homebase.view.ui.HBDeviceLine) bindings[13]
            , (ai.homebase.view.ui.HBInfoLineH) bindings[14]
            , (ai.homebase.view.ui.HBInfoLineH) bindings[15]
            , (ai.homebase.view.ui.HBInfoLineH) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (ai.homebase.view.ui.HBProgressBar) bindings[19]
            , (android.widget.TextView) bindings[20]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's tag before setRootTag lets the root's tag then hold this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with the dirty flag set and a rebind requested, so the first executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a rebind is pending; 0x1 is the only bit this layout
                // uses.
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
        // No variable is stored here, yet every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing to bind, executing only clears the flags, which makes hasPendingBindings
        // return false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
