/*
 * Holds non-null references to the seven identified views of fragment_split_lock_sync_optional:
 * two buttons, two guidelines, an icon and two text views. Static inflate and bind factories
 * return an instance. The overloads without a component pass DataBindingUtil's default component
 * to the deprecated ones, which call into ViewDataBinding with this layout id.
 */
package ai.homebase.iot.databinding;

import ai.homebase.iot.R;
import ai.homebase.view.ui.HBButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class FragmentSplitLockSyncOptionalBinding extends ViewDataBinding {
  @NonNull
  public final HBButton buttonContinue;

  @NonNull
  public final HBButton buttonUpdate;

  @NonNull
  public final Guideline glLeft;

  @NonNull
  public final Guideline glRight;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvMessage;

  /**
   * Parameters are ordered alphabetically by field name, not by position in the layout, so a
   * subclass must pass each view in exactly this order.
   */
  protected FragmentSplitLockSyncOptionalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HBButton buttonContinue, HBButton buttonUpdate, Guideline glLeft,
      Guideline glRight, ImageView ivIcon, TextView tvHeader, TextView tvMessage) {
    // The local field count tells the base class how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContinue = buttonContinue;
    this.buttonUpdate = buttonUpdate;
    this.glLeft = glLeft;
    this.glRight = glRight;
    this.ivIcon = ivIcon;
    this.tvHeader = tvHeader;
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static FragmentSplitLockSyncOptionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. A non-null root lends its layout params to the inflated top view
    // even when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSplitLockSyncOptionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSplitLockSyncOptionalBinding>inflateInternal(inflater, R.layout.fragment_split_lock_sync_optional, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSplitLockSyncOptionalBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSplitLockSyncOptionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentSplitLockSyncOptionalBinding>inflateInternal(inflater, R.layout.fragment_split_lock_sync_optional, null, false, component);
  }

  public static FragmentSplitLockSyncOptionalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSplitLockSyncOptionalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view already inflated from this layout id.
    return (FragmentSplitLockSyncOptionalBinding)bind(component, view, R.layout.fragment_split_lock_sync_optional);
  }
}
