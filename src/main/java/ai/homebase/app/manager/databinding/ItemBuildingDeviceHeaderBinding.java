package ai.homebase.app.manager.databinding;

import ai.homebase.app.manager.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for item_building_device_header, whose view with an id is its one field.
 */
public abstract class ItemBuildingDeviceHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView textViewHeader;

  protected ItemBuildingDeviceHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      TextView textViewHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewHeader = textViewHeader;
  }

  @NonNull
  public static ItemBuildingDeviceHeaderBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ItemBuildingDeviceHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBuildingDeviceHeaderBinding>inflateInternal(inflater, R.layout.item_building_device_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBuildingDeviceHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ItemBuildingDeviceHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBuildingDeviceHeaderBinding>inflateInternal(inflater, R.layout.item_building_device_header, null, false, component);
  }

  public static ItemBuildingDeviceHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {link #bind(View)}
   */
  @Deprecated
  public static ItemBuildingDeviceHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemBuildingDeviceHeaderBinding)bind(component, view, R.layout.item_building_device_header);
  }
}
