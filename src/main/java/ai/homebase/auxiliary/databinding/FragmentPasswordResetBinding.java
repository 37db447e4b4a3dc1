package ai.homebase.auxiliary.databinding;

import ai.homebase.auxiliary.R;
import ai.homebase.view.ui.HBButton;
import ai.homebase.view.ui.HBInputLine;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_password_reset: current, new and confirmed password, the sign-out-all row
 * with its checkbox, and the save button.
 */
public abstract class FragmentPasswordResetBinding extends ViewDataBinding {
  @NonNull
  public final HBButton buttonSave;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final FrameLayout flLogoutAll;

  @NonNull
  public final HBInputLine hbilConfirmPass;

  @NonNull
  public final HBInputLine hbilCurrentPass;

  @NonNull
  public final HBInputLine hbilNewPass;

  protected FragmentPasswordResetBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      HBButton buttonSave,
      CheckBox checkbox,
      FrameLayout flLogoutAll,
      HBInputLine hbilConfirmPass,
      HBInputLine hbilCurrentPass,
      HBInputLine hbilNewPass) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSave = buttonSave;
    this.checkbox = checkbox;
    this.flLogoutAll = flLogoutAll;
    this.hbilConfirmPass = hbilConfirmPass;
    this.hbilCurrentPass = hbilCurrentPass;
    this.hbilNewPass = hbilNewPass;
  }

  @NonNull
  public static FragmentPasswordResetBinding inflate(@NonNull LayoutInflater inflater,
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
  public static FragmentPasswordResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPasswordResetBinding>inflateInternal(inflater, R.layout.fragment_password_reset, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPasswordResetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentPasswordResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPasswordResetBinding>inflateInternal(inflater, R.layout.fragment_password_reset, null, false, component);
  }

  public static FragmentPasswordResetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {link #bind(View)}
   */
  @Deprecated
  public static FragmentPasswordResetBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentPasswordResetBinding)bind(component, view, R.layout.fragment_password_reset);
  }
}
