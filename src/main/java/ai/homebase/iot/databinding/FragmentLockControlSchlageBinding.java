/*
 * Gives typed access to the lock screen's views and offers the ways to create or attach such a
 * binding. These views are the door image with its label, the lock name, the sync button and
 * reminder, the battery and last-update info lines, the activity log, support and sync device
 * lines, two guidelines, and a swipe-to-refresh container. Each inflate overload reaches
 * ViewDataBinding.inflateInternal with R.layout.fragment_lock_control_schlage, and each bind
 * overload wraps a view already inflated from it. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). The protected constructor receives the found views and
 * sets each final field once.
 */
package ai.homebase.iot.databinding;

import ai.homebase.iot.R;
import ai.homebase.view.ui.HBButton;
import ai.homebase.view.ui.HBDeviceLine;
import ai.homebase.view.ui.HBInfoLineH;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Binding for fragment_lock_control_schlage: the lock name, the door image with its action label, the sync button, battery and update lines and the menu lines.
 */
public abstract class FragmentLockControlSchlageBinding extends ViewDataBinding {
  /**
   * A button distinct from the hbdlSync device line; the two are separate views.
   */
  @NonNull
  public final HBButton buttonLockSync;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final HBDeviceLine hbdlActivityLog;

  @NonNull
  public final HBDeviceLine hbdlSupport;

  @NonNull
  public final HBDeviceLine hbdlSync;

  @NonNull
  public final ImageView ivDoor;

  /**
   * These two lines share the HBInfoLineH type, so only the field name tells battery and last
   * update apart.
   */
  @NonNull
  public final HBInfoLineH lineBattery;

  @NonNull
  public final HBInfoLineH lineLastUpdate;

  /**
   * The pull-to-refresh container; refresh behaviour is wired by whoever holds the binding.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView tvLockName;

  @NonNull
  public final TextView tvSyncReminder;

  /**
   * Thirteen views arrive in name order; a subclass must pass them in exactly this order, or views
   * of the same type, such as the three HBDeviceLine lines, land in the wrong fields without a
   * cast error.
   */
  protected FragmentLockControlSchlageBinding(Object _bindingComponent, View _root, int _localFieldCount, HBButton buttonLockSync, Guideline guidelineLeft, Guideline guidelineRight, HBDeviceLine hbdlActivityLog, HBDeviceLine hbdlSupport, HBDeviceLine hbdlSync, ImageView ivDoor, HBInfoLineH lineBattery, HBInfoLineH lineLastUpdate, SwipeRefreshLayout swipeRefresh, TextView tvButton, TextView tvLockName, TextView tvSyncReminder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLockSync = buttonLockSync;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.hbdlActivityLog = hbdlActivityLog;
    this.hbdlSupport = hbdlSupport;
    this.hbdlSync = hbdlSync;
    this.ivDoor = ivDoor;
    this.lineBattery = lineBattery;
    this.lineLastUpdate = lineLastUpdate;
    this.swipeRefresh = swipeRefresh;
    this.tvButton = tvButton;
    this.tvLockName = tvLockName;
    this.tvSyncReminder = tvSyncReminder;
  }

  /**
   * Uses the default component, which may be null. With attachToRoot true, the returned binding
   * still covers the inflated lock layout, not root.
   */
  @NonNull
  public static FragmentLockControlSchlageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLockControlSchlageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLockControlSchlageBinding>inflateInternal(inflater, R.layout.fragment_lock_control_schlage, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, leaving the caller to place getRoot().
   */
  @NonNull
  public static FragmentLockControlSchlageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLockControlSchlageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLockControlSchlageBinding>inflateInternal(inflater, R.layout.fragment_lock_control_schlage, null, false, component);
  }

  /**
   * The view must be a root inflated from fragment_lock_control_schlage.
   */
  public static FragmentLockControlSchlageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts whatever the lookup by layout id returns, so passing a view from another layout breaks
   * this cast.
   */
  @Deprecated
  public static FragmentLockControlSchlageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLockControlSchlageBinding)bind(component, view, R.layout.fragment_lock_control_schlage);
  }
}
