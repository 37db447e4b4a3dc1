package ai.homebase.app.manager.databinding;

import ai.homebase.app.manager.R;
import ai.homebase.view.ui.HBDeviceLine;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_location_setting, whose 3 views with ids are its fields, in name order.
 */
public abstract class FragmentLocationSettingBinding extends ViewDataBinding {
  @NonNull
  public final HBDeviceLine liContact;

  @NonNull
  public final HBDeviceLine liResources;

  @NonNull
  public final TextView tvAddress;

  protected FragmentLocationSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      HBDeviceLine liContact,
      HBDeviceLine liResources,
      TextView tvAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.liContact = liContact;
    this.liResources = liResources;
    this.tvAddress = tvAddress;
  }

  @NonNull
  public static FragmentLocationSettingBinding inflate(@NonNull LayoutInflater inflater,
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
  public static FragmentLocationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLocationSettingBinding>inflateInternal(inflater, R.layout.fragment_location_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLocationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentLocationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLocationSettingBinding>inflateInternal(inflater, R.layout.fragment_location_setting, null, false, component);
  }

  public static FragmentLocationSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {link #bind(View)}
   */
  @Deprecated
  public static FragmentLocationSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentLocationSettingBinding)bind(component, view, R.layout.fragment_location_setting);
  }
}
