package ai.homebase.app.manager.databinding;

import ai.homebase.app.manager.R;
import ai.homebase.view.ui.HBButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for fragment_notification_filter, whose 2 views with ids are its fields, in name order.
 */
public abstract class FragmentNotificationFilterBinding extends ViewDataBinding {
  @NonNull
  public final HBButton buttonSave;

  @NonNull
  public final RecyclerView rv;

  protected FragmentNotificationFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      HBButton buttonSave,
      RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSave = buttonSave;
    this.rv = rv;
  }

  @NonNull
  public static FragmentNotificationFilterBinding inflate(@NonNull LayoutInflater inflater,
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
  public static FragmentNotificationFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNotificationFilterBinding>inflateInternal(inflater, R.layout.fragment_notification_filter, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotificationFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentNotificationFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNotificationFilterBinding>inflateInternal(inflater, R.layout.fragment_notification_filter, null, false, component);
  }

  public static FragmentNotificationFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {link #bind(View)}
   */
  @Deprecated
  public static FragmentNotificationFilterBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentNotificationFilterBinding)bind(component, view, R.layout.fragment_notification_filter);
  }
}
