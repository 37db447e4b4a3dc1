/*
 * Declares typed handles to the views of item_building_device and the static entry points that
 * inflate or bind that layout. Inflate calls go through ViewDataBinding.inflateInternal with
 * R.layout.item_building_device. Bind calls cast what ViewDataBinding.bind returns for that layout
 * id. Each overload without a component passes DataBindingUtil.getDefaultComponent() to the
 * deprecated overload that takes it as Object. A subclass constructor supplies every view once,
 * and the final fields keep them for the binding's lifetime.
 */
package ai.homebase.app.manager.databinding;

import ai.homebase.app.manager.R;
import ai.homebase.view.ui.HBPillButton;
import ai.homebase.view.ui.HBProgressBar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for item_building_device, whose 8 views with ids are its fields, in name order.
 */
public abstract class ItemBuildingDeviceBinding extends ViewDataBinding {
  /**
   * ItemBuildingDeviceBindingImpl fills this from mapping slot 0, which is the layout root.
   */
  @NonNull
  public final ConstraintLayout clAccessItemContainer;

  @NonNull
  public final ImageView ivSync;

  @NonNull
  public final HBPillButton pillAction;

  @NonNull
  public final HBProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlWrapper;

  @NonNull
  public final TextView textViewBuildingDeviceName;

  @NonNull
  public final TextView textViewBuildingDeviceStatus;

  /**
   * It is typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vBottomSeparator;

  /**
   * The view arguments follow field name order, not layout order. _localFieldCount is the number
   * of observed fields, and ItemBuildingDeviceBindingImpl passes 0.
   */
  protected ItemBuildingDeviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      ConstraintLayout clAccessItemContainer,
      ImageView ivSync,
      HBPillButton pillAction,
      HBProgressBar progressBar,
      RelativeLayout rlWrapper,
      TextView textViewBuildingDeviceName,
      TextView textViewBuildingDeviceStatus,
      View vBottomSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAccessItemContainer = clAccessItemContainer;
    this.ivSync = ivSync;
    this.pillAction = pillAction;
    this.progressBar = progressBar;
    this.rlWrapper = rlWrapper;
    this.textViewBuildingDeviceName = textViewBuildingDeviceName;
    this.textViewBuildingDeviceStatus = textViewBuildingDeviceStatus;
    this.vBottomSeparator = vBottomSeparator;
  }

  /**
   * A non-null root supplies the layout params for the inflated root view; attachToRoot true also
   * adds the view to that root.
   */
  @NonNull
  public static ItemBuildingDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ItemBuildingDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBuildingDeviceBinding>inflateInternal(inflater, R.layout.item_building_device, root, attachToRoot, component);
  }

  /**
   * This inflates without a parent, so the root element's layout params are not applied and the
   * view is left detached.
   */
  @NonNull
  public static ItemBuildingDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ItemBuildingDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBuildingDeviceBinding>inflateInternal(inflater, R.layout.item_building_device, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_building_device layout for the cast in the
   * overload below to succeed.
   */
  public static ItemBuildingDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {link #bind(View)}
   */
  @Deprecated
  public static ItemBuildingDeviceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast throws ClassCastException if the binding returned for this layout id is of another
    // type.
    return (ItemBuildingDeviceBinding)bind(component, view, R.layout.item_building_device);
  }
}
