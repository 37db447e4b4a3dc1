/*
 * Data-binding base type for fragment_device_access, exposing its one RecyclerView, rvUnits. Every
 * inflate and bind overload reduces to a ViewDataBinding call keyed by this layout id. When no
 * component is passed, DataBindingUtil's default component is filled in, and the framework
 * supplies the concrete subclass.
 */
package ai.homebase.installer.databinding;

import ai.homebase.installer.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentDeviceAccessBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvUnits;

  /**
   * A subclass passes the RecyclerView it found, along with the number of fields it observes.
   */
  protected FragmentDeviceAccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvUnits) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvUnits = rvUnits;
  }

  @NonNull
  public static FragmentDeviceAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component; a true attachToParent adds the root to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeviceAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentDeviceAccessBinding>inflateInternal(inflater, R.layout.fragment_device_access, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentDeviceAccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeviceAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDeviceAccessBinding>inflateInternal(inflater, R.layout.fragment_device_access, null, false, component);
  }

  @NonNull
  public static FragmentDeviceAccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeviceAccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the fragment_device_access root, or the cast fails.
    return (FragmentDeviceAccessBinding)bind(component, view, R.layout.fragment_device_access);
  }
}
