/*
 * Binds the thirteen views of the Schlage lock control screen, whose root is a swipe refresh
 * layout, to typed fields, and tracks whether a rebind is pending. The constructor maps the tagged
 * views into a slot array, hands the slots to the superclass, records this binding on the root,
 * then calls invalidateAll so a rebind is requested. executeBindings only clears the dirty flag,
 * because no variable or observed field drives any view.
 */
package ai.homebase.iot.databinding;

import ai.homebase.iot.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentLockControlSchlageBindingImpl extends FragmentLockControlSchlageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slot indexes in the array that mapBindings fills. Slot
        // 0 is kept for the root, so the twelve ids take slots 1 to 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guidelineLeft, 1);
        sViewsWithIds.put(R.id.guidelineRight, 2);
        sViewsWithIds.put(R.id.buttonLockSync, 3);
        sViewsWithIds.put(R.id.hbdlActivityLog, 4);
        sViewsWithIds.put(R.id.hbdlSupport, 5);
        sViewsWithIds.put(R.id.hbdlSync, 6);
        sViewsWithIds.put(R.id.ivDoor, 7);
        sViewsWithIds.put(R.id.lineBattery, 8);
        sViewsWithIds.put(R.id.lineLastUpdate, 9);
        sViewsWithIds.put(R.id.tvSyncReminder, 10);
        sViewsWithIds.put(R.id.tvLockName, 11);
        sViewsWithIds.put(R.id.tvButton, 12);
    }

    public FragmentLockControlSchlageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots cover the root plus the twelve ids. For example, buttonLockSync lands in
        // slot 3 and is passed first to the superclass, whose parameters run in alphabetical order
        // of field name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentLockControlSchlageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ai.homebase.view.ui.HBButton) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (ai.homebase.view.ui.HBDeviceLine) bindings[4]
            , (ai.homebase.view.ui.HBDeviceLine) bindings[5]
            , (ai.homebase.view.ui.HBDeviceLine) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (ai.homebase.view.ui.HBInfoLineH) bindings[8]
            , (ai.homebase.view.ui.HBInfoLineH) bindings[9]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        // The root's layout tag is cleared once the views have been mapped.
        this.swipeRefresh.setTag(null);
        // Stores this binding on the root view, so a later lookup from that view returns this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One set bit is enough to mark work as pending. The lock orders this write with
                // reads made on other threads.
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
        // Every variable id is reported as taken and the value is dropped, because this binding
        // keeps no variables.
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
