/*
 * Declares the binding type for fragment_notification, exposing its views with ids as final public
 * fields and offering static inflate and bind entry points. Each entry point without a component
 * argument fetches the default component from DataBindingUtil and forwards to the Object-typed
 * variant. That variant inflates or binds the layout through ViewDataBinding. Since the class is
 * abstract, a subclass must pass the views to the protected constructor in parameter order.
 */
package ai.homebase.app.manager.databinding;

import ai.homebase.app.manager.R;
import ai.homebase.view.ui.HBEmptyState;
import ai.homebase.view.ui.HBPillButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Binding for fragment_notification, whose 5 views with ids are its fields, in name order.
 */
public abstract class FragmentNotificationBinding extends ViewDataBinding {
  /**
   * The HBEmptyState view from the layout, fixed once at construction.
   */
  @NonNull
  public final HBEmptyState emptyStateNotification;

  @NonNull
  public final HBPillButton pActivity;

  @NonNull
  public final HBPillButton pLocations;

  @NonNull
  public final RecyclerView rvNotifications;

  /**
   * The SwipeRefreshLayout from the layout; like every field here it is annotated non-null and set
   * only by the constructor.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  protected FragmentNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      HBEmptyState emptyStateNotification,
      HBPillButton pActivity,
      HBPillButton pLocations,
      RecyclerView rvNotifications,
      SwipeRefreshLayout swipeRefresh) {
    // The local field count goes to the base class unchanged, and the views are then stored in the
    // same order as the parameters.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyStateNotification = emptyStateNotification;
    this.pActivity = pActivity;
    this.pLocations = pLocations;
    this.rvNotifications = rvNotifications;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root or is only given root's
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNotificationBinding>inflateInternal(inflater, R.layout.fragment_notification, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent passed, the inflated tree is left unattached.
    return ViewDataBinding.<FragmentNotificationBinding>inflateInternal(inflater, R.layout.fragment_notification, null, false, component);
  }

  public static FragmentNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {link #bind(View)}
   */
  @Deprecated
  public static FragmentNotificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view and casts the result to this type; the layout id tells
    // DataBindingUtil which binding to create.
    return (FragmentNotificationBinding)bind(component, view, R.layout.fragment_notification);
  }
}
