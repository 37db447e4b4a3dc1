package ai.homebase.auxiliary.databinding;

import ai.homebase.auxiliary.R;
import ai.homebase.view.ui.HBButton;
import ai.homebase.view.ui.HBDeviceLine;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for fragment_user_debug_ble_cred: badge number and payload lines, fetch, refresh and
 * clear buttons, and the lock list.
 */
public abstract class FragmentUserDebugBleCredBinding extends ViewDataBinding {
  @NonNull
  public final HBButton buttonClear;

  @NonNull
  public final HBButton buttonFetch;

  @NonNull
  public final HBButton buttonRefresh;

  @NonNull
  public final HBDeviceLine lineBadgeNumber;

  @NonNull
  public final HBDeviceLine linePayload;

  @NonNull
  public final RecyclerView rlLockList;

  protected FragmentUserDebugBleCredBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      HBButton buttonClear,
      HBButton buttonFetch,
      HBButton buttonRefresh,
      HBDeviceLine lineBadgeNumber,
      HBDeviceLine linePayload,
      RecyclerView rlLockList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonClear = buttonClear;
    this.buttonFetch = buttonFetch;
    this.buttonRefresh = buttonRefresh;
    this.lineBadgeNumber = lineBadgeNumber;
    this.linePayload = linePayload;
    this.rlLockList = rlLockList;
  }

  @NonNull
  public static FragmentUserDebugBleCredBinding inflate(@NonNull LayoutInflater inflater,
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
  public static FragmentUserDebugBleCredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserDebugBleCredBinding>inflateInternal(inflater, R.layout.fragment_user_debug_ble_cred, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserDebugBleCredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentUserDebugBleCredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUserDebugBleCredBinding>inflateInternal(inflater, R.layout.fragment_user_debug_ble_cred, null, false, component);
  }

  public static FragmentUserDebugBleCredBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {link #bind(View)}
   */
  @Deprecated
  public static FragmentUserDebugBleCredBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentUserDebugBleCredBinding)bind(component, view, R.layout.fragment_user_debug_ble_cred);
  }
}
