/*
 * Gives typed, non-null access to the five views of the fragment_device_list layout, along with
 * static factories that inflate the layout or attach to an existing view. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.fragment_device_list, and every bind
 * overload ends in ViewDataBinding.bind with that same id. Overloads without a component argument
 * supply DataBindingUtil.getDefaultComponent(). The final fields are set once, in the constructor,
 * from views that a concrete subclass has already looked up.
 */
package ai.homebase.installer.databinding;

import ai.homebase.installer.R;
import ai.homebase.view.ui.HBEmptyState;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for fragment_device_list: a search field over the device list and its empty state.
 */
public abstract class FragmentDeviceListBinding extends ViewDataBinding {
  @NonNull
  public final HBEmptyState emptyState;

  @NonNull
  public final Guideline glLeft;

  @NonNull
  public final Guideline glRight;

  @NonNull
  public final RecyclerView rvDevices;

  @NonNull
  public final SearchView searchView;

  /**
   * Parameters after _localFieldCount follow the field names in alphabetical order, not their
   * order in the layout, so a subclass must pass each view in its matching position.
   * _localFieldCount is handed unchanged to ViewDataBinding, which uses it to size its table of
   * observed fields.
   */
  protected FragmentDeviceListBinding(Object _bindingComponent, View _root, int _localFieldCount, HBEmptyState emptyState, Guideline glLeft, Guideline glRight, RecyclerView rvDevices, SearchView searchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyState = emptyState;
    this.glLeft = glLeft;
    this.glRight = glRight;
    this.rvDevices = rvDevices;
    this.searchView = searchView;
  }

  @NonNull
  public static FragmentDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root. With false, root only supplies
    // layout parameters and the caller adds the view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed through as this binding's DataBindingComponent.
    return ViewDataBinding.<FragmentDeviceListBinding>inflateInternal(inflater, R.layout.fragment_device_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDeviceListBinding>inflateInternal(inflater, R.layout.fragment_device_list, null, false, component);
  }

  public static FragmentDeviceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeviceListBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_device_list layout, because the result is cast straight
    // to this type.
    return (FragmentDeviceListBinding)bind(component, view, R.layout.fragment_device_list);
  }
}
