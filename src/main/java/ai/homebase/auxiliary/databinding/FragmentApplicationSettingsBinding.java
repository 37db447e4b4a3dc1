package ai.homebase.auxiliary.databinding;

import ai.homebase.auxiliary.R;
import ai.homebase.view.ui.HBSelectLine;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_application_settings: the three dark mode choices and the two haptic
 * feedback choices.
 */
public abstract class FragmentApplicationSettingsBinding extends ViewDataBinding {
  @NonNull
  public final HBSelectLine darkModeOff;

  @NonNull
  public final HBSelectLine darkModeOn;

  @NonNull
  public final HBSelectLine darkModeSystem;

  @NonNull
  public final HBSelectLine hapticOff;

  @NonNull
  public final HBSelectLine hapticOn;

  protected FragmentApplicationSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      HBSelectLine darkModeOff,
      HBSelectLine darkModeOn,
      HBSelectLine darkModeSystem,
      HBSelectLine hapticOff,
      HBSelectLine hapticOn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.darkModeOff = darkModeOff;
    this.darkModeOn = darkModeOn;
    this.darkModeSystem = darkModeSystem;
    this.hapticOff = hapticOff;
    this.hapticOn = hapticOn;
  }

  @NonNull
  public static FragmentApplicationSettingsBinding inflate(@NonNull LayoutInflater inflater,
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
  public static FragmentApplicationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentApplicationSettingsBinding>inflateInternal(inflater, R.layout.fragment_application_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentApplicationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentApplicationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentApplicationSettingsBinding>inflateInternal(inflater, R.layout.fragment_application_settings, null, false, component);
  }

  public static FragmentApplicationSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {link #bind(View)}
   */
  @Deprecated
  public static FragmentApplicationSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentApplicationSettingsBinding)bind(component, view, R.layout.fragment_application_settings);
  }
}
