/*
 * Gives typed access to the fragment_device_log layout: an audit button, two guidelines, an
 * empty-state view and a RecyclerView for log rows. Static inflate and bind overloads without a
 * component fetch the default component and delegate to deprecated overloads. Those pass the
 * layout id to the data binding library, which builds the matching binding and sets these final
 * fields once.
 */
package ai.homebase.iot.databinding;

import ai.homebase.view.ui.HBButton;
import ai.homebase.view.ui.HBEmptyState;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentDeviceLogBinding extends ViewDataBinding {
  @NonNull
  public final HBButton buttonAudit;

  @NonNull
  public final Guideline glLeft;

  @NonNull
  public final Guideline glRight;

  @NonNull
  public final HBEmptyState hbEmptyState;

  @NonNull
  public final RecyclerView recyclerViewDeviceLog;

  /**
   * Views arrive in field-name order, and the two Guideline arguments can be swapped without a
   * compile error, so their positions must be kept.
   */
  protected FragmentDeviceLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HBButton buttonAudit, Guideline glLeft, Guideline glRight, HBEmptyState hbEmptyState,
      RecyclerView recyclerViewDeviceLog) {
    // The local field count is forwarded to the base class, which sizes its observable-field
    // tracking from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAudit = buttonAudit;
    this.glLeft = glLeft;
    this.glRight = glRight;
    this.hbEmptyState = hbEmptyState;
    this.recyclerViewDeviceLog = recyclerViewDeviceLog;
  }

  /**
   * The optional parent supplies layout parameters; the root is attached only if attachToRoot is
   * true.
   */
  @NonNull
  public static FragmentDeviceLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDeviceLogBinding>inflateInternal(inflater, ai.homebase.iot.R.layout.fragment_device_log, root, attachToRoot, component);
  }

  /**
   * This inflates without a parent, so the returned root is detached and has no container layout
   * parameters.
   */
  @NonNull
  public static FragmentDeviceLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDeviceLogBinding>inflateInternal(inflater, ai.homebase.iot.R.layout.fragment_device_log, null, false, component);
  }

  /**
   * This wraps a view already inflated from fragment_device_log, using the default component.
   */
  @NonNull
  public static FragmentDeviceLogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeviceLogBinding bind(@NonNull View view, @Nullable Object component) {
    // The library builds the binding for the given layout id, and the result is cast back to this
    // type.
    return (FragmentDeviceLogBinding)bind(component, view, ai.homebase.iot.R.layout.fragment_device_log);
  }
}
