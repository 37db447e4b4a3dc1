/*
 * Exposes the four modal items of the lock support menu as public fields and supplies static
 * factories that inflate the layout or wrap an existing view. Each factory without a component
 * argument fills in DataBindingUtil's default component and forwards to a deprecated overload.
 * That overload either inflates through inflateInternal or wraps the view through
 * ViewDataBinding.bind. The constructor receives views that were already found and only stores
 * them.
 */
package ai.homebase.iot.databinding;

import ai.homebase.iot.R;
import ai.homebase.view.ui.HBModalItem;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_menu_lock_support: the lock support menu items.
 */
public abstract class FragmentMenuLockSupportBinding extends ViewDataBinding {
  @NonNull
  public final HBModalItem hbdlCancel;

  @NonNull
  public final HBModalItem hbdlCheckUpdates;

  @NonNull
  public final HBModalItem hbdlFaq;

  @NonNull
  public final HBModalItem hbdlReportIssue;

  /**
   * Stores the four items in the order given. The local field count is passed to ViewDataBinding
   * unchanged.
   */
  protected FragmentMenuLockSupportBinding(Object _bindingComponent, View _root, int _localFieldCount, HBModalItem hbdlCancel, HBModalItem hbdlCheckUpdates, HBModalItem hbdlFaq, HBModalItem hbdlReportIssue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hbdlCancel = hbdlCancel;
    this.hbdlCheckUpdates = hbdlCheckUpdates;
    this.hbdlFaq = hbdlFaq;
    this.hbdlReportIssue = hbdlReportIssue;
  }

  @NonNull
  public static FragmentMenuLockSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMenuLockSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. When it is false, root only
    // supplies layout parameters, which is the usual LayoutInflater rule.
    return ViewDataBinding.<FragmentMenuLockSupportBinding>inflateInternal(inflater, R.layout.fragment_menu_lock_support, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMenuLockSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMenuLockSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the layout is inflated detached, so the caller must add the root view to a
    // container.
    return ViewDataBinding.<FragmentMenuLockSupportBinding>inflateInternal(inflater, R.layout.fragment_menu_lock_support, null, false, component);
  }

  public static FragmentMenuLockSupportBinding bind(@NonNull View view) {
    // Nothing is inflated here. The view must already be the root of an inflated
    // fragment_menu_lock_support layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMenuLockSupportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding that ViewDataBinding.bind returns for this layout id.
    return (FragmentMenuLockSupportBinding)bind(component, view, R.layout.fragment_menu_lock_support);
  }
}
