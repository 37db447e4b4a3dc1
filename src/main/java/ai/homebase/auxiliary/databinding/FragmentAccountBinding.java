package ai.homebase.auxiliary.databinding;

import ai.homebase.auxiliary.R;
import ai.homebase.view.ui.HBCUserAvatar;
import ai.homebase.view.ui.HBDeviceLine;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_account: the avatar and one line each for name, email, phone and password.
 */
public abstract class FragmentAccountBinding extends ViewDataBinding {
  @NonNull
  public final HBCUserAvatar avatar;

  @NonNull
  public final HBDeviceLine hbdlEmail;

  @NonNull
  public final HBDeviceLine hbdlName;

  @NonNull
  public final HBDeviceLine hbdlPassword;

  @NonNull
  public final HBDeviceLine hbdlPhone;

  protected FragmentAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      HBCUserAvatar avatar,
      HBDeviceLine hbdlEmail,
      HBDeviceLine hbdlName,
      HBDeviceLine hbdlPassword,
      HBDeviceLine hbdlPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.hbdlEmail = hbdlEmail;
    this.hbdlName = hbdlName;
    this.hbdlPassword = hbdlPassword;
    this.hbdlPhone = hbdlPhone;
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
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
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, null, false, component);
  }

  public static FragmentAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {link #bind(View)}
   */
  @Deprecated
  public static FragmentAccountBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentAccountBinding)bind(component, view, R.layout.fragment_account);
  }
}
