/*
 * Declares non-null references to the six identified views of fragment_split_multi_sync_settings:
 * four HBModalItem views and two guidelines. Static factories inflate that layout or bind an
 * existing view of it, and the overloads without a component fill in DataBindingUtil's default
 * component. A subclass supplies the views through the protected constructor.
 */
package ai.homebase.iot.databinding;

import ai.homebase.iot.R;
import ai.homebase.view.ui.HBModalItem;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class FragmentSplitMultiSyncSettingsBinding extends ViewDataBinding {
  @NonNull
  public final HBModalItem description;

  @NonNull
  public final Guideline glLeft;

  @NonNull
  public final Guideline glRight;

  @NonNull
  public final HBModalItem itemClose;

  @NonNull
  public final HBModalItem itemLockMaintenance;

  @NonNull
  public final HBModalItem itemUpdateKeyAccess;

  /**
   * Parameters are in alphabetical field order, so description comes first even though it sits
   * after both guidelines in the layout.
   */
  protected FragmentSplitMultiSyncSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HBModalItem description, Guideline glLeft, Guideline glRight,
      HBModalItem itemClose, HBModalItem itemLockMaintenance, HBModalItem itemUpdateKeyAccess) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.glLeft = glLeft;
    this.glRight = glRight;
    this.itemClose = itemClose;
    this.itemLockMaintenance = itemLockMaintenance;
    this.itemUpdateKeyAccess = itemUpdateKeyAccess;
  }

  @NonNull
  public static FragmentSplitMultiSyncSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. A non-null root lends its layout params to the
    // inflated top view even when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSplitMultiSyncSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSplitMultiSyncSettingsBinding>inflateInternal(inflater, R.layout.fragment_split_multi_sync_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSplitMultiSyncSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSplitMultiSyncSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must place the returned view itself.
    return ViewDataBinding.<FragmentSplitMultiSyncSettingsBinding>inflateInternal(inflater, R.layout.fragment_split_multi_sync_settings, null, false, component);
  }

  public static FragmentSplitMultiSyncSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSplitMultiSyncSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout id.
    return (FragmentSplitMultiSyncSettingsBinding)bind(component, view, R.layout.fragment_split_multi_sync_settings);
  }
}
