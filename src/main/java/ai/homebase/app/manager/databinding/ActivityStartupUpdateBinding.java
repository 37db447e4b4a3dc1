package ai.homebase.app.manager.databinding;

import ai.homebase.app.manager.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ai.homebase.view.ui.HBButton;

/**
 * Binding for activity_startup_update: the button that opens the store listing.
 */
public abstract class ActivityStartupUpdateBinding extends ViewDataBinding {
  @NonNull
  public final HBButton hbdlButton;

  protected ActivityStartupUpdateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HBButton hbdlButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hbdlButton = hbdlButton;
  }

  @NonNull
  public static ActivityStartupUpdateBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityStartupUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStartupUpdateBinding>inflateInternal(inflater, R.layout.activity_startup_update, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStartupUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityStartupUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStartupUpdateBinding>inflateInternal(inflater, R.layout.activity_startup_update, null, false, component);
  }

  public static ActivityStartupUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {link #bind(View)}
   */
  @Deprecated
  public static ActivityStartupUpdateBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityStartupUpdateBinding)bind(component, view, R.layout.activity_startup_update);
  }
}
