package ai.homebase.auxiliary.databinding;

import ai.homebase.auxiliary.R;
import ai.homebase.view.ui.HBDeviceLine;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_menu_notification_edit_all, the split-screen menu that turns every
 * notification on or off.
 */
public abstract class FragmentMenuNotificationEditAllBinding extends ViewDataBinding {
  @NonNull
  public final HBDeviceLine hbdlCancel;

  @NonNull
  public final HBDeviceLine hbdlOff;

  @NonNull
  public final HBDeviceLine hbdlOn;

  protected FragmentMenuNotificationEditAllBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      HBDeviceLine hbdlCancel,
      HBDeviceLine hbdlOff,
      HBDeviceLine hbdlOn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hbdlCancel = hbdlCancel;
    this.hbdlOff = hbdlOff;
    this.hbdlOn = hbdlOn;
  }

  @NonNull
  public static FragmentMenuNotificationEditAllBinding inflate(@NonNull LayoutInflater inflater,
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
  public static FragmentMenuNotificationEditAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMenuNotificationEditAllBinding>inflateInternal(inflater, R.layout.fragment_menu_notification_edit_all, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMenuNotificationEditAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentMenuNotificationEditAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMenuNotificationEditAllBinding>inflateInternal(inflater, R.layout.fragment_menu_notification_edit_all, null, false, component);
  }

  public static FragmentMenuNotificationEditAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {link #bind(View)}
   */
  @Deprecated
  public static FragmentMenuNotificationEditAllBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentMenuNotificationEditAllBinding)bind(component, view, R.layout.fragment_menu_notification_edit_all);
  }
}
