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
 * Binding for fragment_split_login_help_menu: forgot email, reset password, support and cancel.
 */
public abstract class FragmentSplitLoginHelpMenuBinding extends ViewDataBinding {
  @NonNull
  public final HBDeviceLine hbdlCancel;

  @NonNull
  public final HBDeviceLine hbdlForgotEmail;

  @NonNull
  public final HBDeviceLine hbdlResetPassword;

  @NonNull
  public final HBDeviceLine hbdlSupport;

  protected FragmentSplitLoginHelpMenuBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      HBDeviceLine hbdlCancel,
      HBDeviceLine hbdlForgotEmail,
      HBDeviceLine hbdlResetPassword,
      HBDeviceLine hbdlSupport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hbdlCancel = hbdlCancel;
    this.hbdlForgotEmail = hbdlForgotEmail;
    this.hbdlResetPassword = hbdlResetPassword;
    this.hbdlSupport = hbdlSupport;
  }

  @NonNull
  public static FragmentSplitLoginHelpMenuBinding inflate(@NonNull LayoutInflater inflater,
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
  public static FragmentSplitLoginHelpMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSplitLoginHelpMenuBinding>inflateInternal(inflater, R.layout.fragment_split_login_help_menu, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSplitLoginHelpMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentSplitLoginHelpMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSplitLoginHelpMenuBinding>inflateInternal(inflater, R.layout.fragment_split_login_help_menu, null, false, component);
  }

  public static FragmentSplitLoginHelpMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {link #bind(View)}
   */
  @Deprecated
  public static FragmentSplitLoginHelpMenuBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSplitLoginHelpMenuBinding)bind(component, view, R.layout.fragment_split_login_help_menu);
  }
}
