/*
 * Binds fragment_user_info_edit, whose FrameLayout root holds the title and description texts,
 * three HBInputLine fields, the save button and an HBEmptyState. mapBindings collects them into an
 * eight-slot array, and the constructor casts each into its superclass field. Work tracking is one
 * dirty bit under the instance lock, set on construction and cleared by executeBindings, which has
 * no data expressions to apply.
 */
package ai.homebase.auxiliary.databinding;

import ai.homebase.auxiliary.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentUserInfoEditBindingImpl extends FragmentUserInfoEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvDescription, 2);
        sViewsWithIds.put(R.id.hbilInfo, 3);
        sViewsWithIds.put(R.id.hbilInfoConfirm, 4);
        sViewsWithIds.put(R.id.hbilPassword, 5);
        sViewsWithIds.put(R.id.buttonSave, 6);
        // The empty state takes slot 7, after every other view, and slot 0 is the root, so the
        // array has 8 entries.
        sViewsWithIds.put(R.id.emptyStateUserEdit, 7);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentUserInfoEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentUserInfoEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's name-sorted parameters, so the slots arrive as 6, 7,
        // 3, 4, 5, 2, 1; a new id in the map above must be added both here and to the count of 8.
        super(bindingComponent, root, 0
            , (ai.homebase.view.ui.HBButton) bindings[6]
            , (ai.homebase.view.ui.HBEmptyState) bindings[7]
            , (ai.homebase.view.ui.HBInputLine) bindings[3]
            , (ai.homebase.view.ui.HBInputLine) bindings[4]
            , (ai.homebase.view.ui.HBInputLine) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The root here is a FrameLayout, so this cast throws ClassCastException if the layout's
        // root type changes.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
