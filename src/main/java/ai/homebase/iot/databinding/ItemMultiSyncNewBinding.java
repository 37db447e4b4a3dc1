/*
 * Declares the seven view fields of the new multi-sync row and the static ways to obtain a binding
 * for item_multi_sync_new. The inflate overloads fill in the default component from
 * DataBindingUtil and end in ViewDataBinding.inflateInternal. bind ends in ViewDataBinding.bind
 * with the same layout id. In both cases the data binding library chooses and builds the concrete
 * subclass, which supplies the views through the protected constructor.
 */
package ai.homebase.iot.databinding;

import ai.homebase.iot.R;
import ai.homebase.view.ui.HBPillButton;
import ai.homebase.view.ui.HBProgressBar;
import ai.homebase.view.ui.HBSegmentedProgressBar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for item_multi_sync_new: a lock row with its action pill, spinner, stepper and progress.
 */
public abstract class ItemMultiSyncNewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final HBPillButton pillAction;

  @NonNull
  public final HBProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBarHorizontal;

  @NonNull
  public final HBSegmentedProgressBar stepper;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStepperState;

  /**
   * Called by the concrete subclass with views it has already found. _localFieldCount, the number
   * of observable fields the subclass tracks, is handed straight to ViewDataBinding.
   */
  protected ItemMultiSyncNewBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clParent, HBPillButton pillAction, HBProgressBar progressBar, ProgressBar progressBarHorizontal, HBSegmentedProgressBar stepper, TextView tvName, TextView tvStepperState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clParent = clParent;
    this.pillAction = pillAction;
    this.progressBar = progressBar;
    this.progressBarHorizontal = progressBarHorizontal;
    this.stepper = stepper;
    this.tvName = tvName;
    this.tvStepperState = tvStepperState;
  }

  @NonNull
  public static ItemMultiSyncNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMultiSyncNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class the library builds, and it must match the type
    // this method returns.
    return ViewDataBinding.<ItemMultiSyncNewBinding>inflateInternal(inflater, R.layout.item_multi_sync_new, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMultiSyncNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMultiSyncNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the row gets no layout params from a parent
    // and is returned unattached.
    return ViewDataBinding.<ItemMultiSyncNewBinding>inflateInternal(inflater, R.layout.item_multi_sync_new, null, false, component);
  }

  public static ItemMultiSyncNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMultiSyncNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_multi_sync_new; the library picks the binding from this
    // layout id before the cast.
    return (ItemMultiSyncNewBinding)bind(component, view, R.layout.item_multi_sync_new);
  }
}
