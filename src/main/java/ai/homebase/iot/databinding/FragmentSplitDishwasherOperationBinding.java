/*
 * Declares typed, non-null references to the five identified views of
 * fragment_split_dishwasher_operation, plus static factories that inflate that layout or bind an
 * existing view of it. The shorter factories fill in DataBindingUtil's default component and
 * delegate to the deprecated overloads, which hand the layout id to ViewDataBinding. Subclasses
 * supply the actual views through the protected constructor.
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
public abstract class FragmentSplitDishwasherOperationBinding extends ViewDataBinding {
  @NonNull
  public final HBButton buttonAction;

  @NonNull
  public final Guideline glLeft;

  @NonNull
  public final Guideline glRight;

  @NonNull
  public final ImageView ivPower;

  @NonNull
  public final TextView tvMessage;

  /**
   * Called by a subclass with views already located in the inflated tree; each view is stored once
   * in a final field.
   */
  protected FragmentSplitDishwasherOperationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HBButton buttonAction, Guideline glLeft, Guideline glRight,
      ImageView ivPower, TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAction = buttonAction;
    this.glLeft = glLeft;
    this.glRight = glRight;
    this.ivPower = ivPower;
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static FragmentSplitDishwasherOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. A non-null root supplies layout params for the
    // layout's top view, and attachToRoot adds that view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSplitDishwasherOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSplitDishwasherOperationBinding>inflateInternal(inflater, R.layout.fragment_split_dishwasher_operation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSplitDishwasherOperationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, so no parent supplies layout params and the
    // caller must add the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSplitDishwasherOperationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSplitDishwasherOperationBinding>inflateInternal(inflater, R.layout.fragment_split_dishwasher_operation, null, false, component);
  }

  public static FragmentSplitDishwasherOperationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSplitDishwasherOperationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast assumes the view came from that
    // layout id.
    return (FragmentSplitDishwasherOperationBinding)bind(component, view, R.layout.fragment_split_dishwasher_operation);
  }
}
