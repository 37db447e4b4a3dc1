/*
 * Declares the nine view fields of the multi-sync list item and the factories that inflate that
 * layout or bind an existing view of it. Each inflate overload ends in inflateInternal with the
 * item_multi_sync id. Each bind overload casts the library's bind result for that id. The library
 * builds the generated subclass, which sets every final field through the protected constructor.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package ai.homebase.iot.databinding;

import ai.homebase.iot.R;
import ai.homebase.view.ui.HBButton;
import ai.homebase.view.ui.HBSegmentedProgressBar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for item_multi_sync: a lock row with its sync and engage buttons, or the stepper and progress of a running sync.
 */
public abstract class ItemMultiSyncBinding extends ViewDataBinding {
  @NonNull
  public final HBButton buttonEngage;

  @NonNull
  public final HBButton buttonSync;

  @NonNull
  public final ConstraintLayout glGroup1;

  @NonNull
  public final ConstraintLayout glGroup2;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ProgressBar progressBarHorizontal;

  @NonNull
  public final HBSegmentedProgressBar stepper;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStepperState;

  /**
   * Generated subclasses call this with views from their mapped slots in this exact parameter
   * order; _localFieldCount tells the base class how many observed fields to track.
   */
  protected ItemMultiSyncBinding(Object _bindingComponent, View _root, int _localFieldCount, HBButton buttonEngage, HBButton buttonSync, ConstraintLayout glGroup1, ConstraintLayout glGroup2, ImageView ivClose, ProgressBar progressBarHorizontal, HBSegmentedProgressBar stepper, TextView tvName, TextView tvStepperState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonEngage = buttonEngage;
    this.buttonSync = buttonSync;
    this.glGroup1 = glGroup1;
    this.glGroup2 = glGroup2;
    this.ivClose = ivClose;
    this.progressBarHorizontal = progressBarHorizontal;
    this.stepper = stepper;
    this.tvName = tvName;
    this.tvStepperState = tvStepperState;
  }

  @NonNull
  public static ItemMultiSyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMultiSyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the item and builds its binding; attachToRoot true also adds the
    // view to root.
    return ViewDataBinding.<ItemMultiSyncBinding>inflateInternal(inflater, R.layout.item_multi_sync, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMultiSyncBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMultiSyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the item detached and without parent layout params.
    return ViewDataBinding.<ItemMultiSyncBinding>inflateInternal(inflater, R.layout.item_multi_sync, null, false, component);
  }

  /**
   * The view must be the root of item_multi_sync, since the library checks it against that layout
   * id.
   */
  public static ItemMultiSyncBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMultiSyncBinding bind(@NonNull View view, @Nullable Object component) {
    // The object returned is the generated subclass, exposed as this abstract type.
    return (ItemMultiSyncBinding)bind(component, view, R.layout.item_multi_sync);
  }
}
