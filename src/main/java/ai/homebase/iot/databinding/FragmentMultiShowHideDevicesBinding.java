/*
 * Holds typed references to the show/hide devices screen's save button, two guidelines, device
 * list and building name label, and supplies the static ways to obtain an instance. The inflate
 * overloads take an optional parent and attach flag. The bind overloads wrap a view that was
 * inflated earlier. All of them go through ViewDataBinding with layout
 * fragment_multi_show_hide_devices, using DataBindingUtil's default component when none is given.
 */
package ai.homebase.iot.databinding;

import ai.homebase.iot.R;
import ai.homebase.view.ui.HBButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for fragment_multi_show_hide_devices: the building name, the device list and the save button.
 */
public abstract class FragmentMultiShowHideDevicesBinding extends ViewDataBinding {
  @NonNull
  public final HBButton buttonSave;

  @NonNull
  public final Guideline glLeft;

  @NonNull
  public final Guideline glRight;

  /**
   * No adapter is set in this binding, so the owner must attach one before any device rows appear.
   */
  @NonNull
  public final RecyclerView rvDevices;

  @NonNull
  public final TextView tvBuildingName;

  /**
   * The fields are final and assigned once, so each reference stays fixed for the life of the
   * binding. The parameters follow the alphabetical order of the field names.
   */
  protected FragmentMultiShowHideDevicesBinding(Object _bindingComponent, View _root, int _localFieldCount, HBButton buttonSave, Guideline glLeft, Guideline glRight, RecyclerView rvDevices, TextView tvBuildingName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSave = buttonSave;
    this.glLeft = glLeft;
    this.glRight = glRight;
    this.rvDevices = rvDevices;
    this.tvBuildingName = tvBuildingName;
  }

  @NonNull
  public static FragmentMultiShowHideDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing null as the component is not the same as this overload, which supplies the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMultiShowHideDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMultiShowHideDevicesBinding>inflateInternal(inflater, R.layout.fragment_multi_show_hide_devices, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMultiShowHideDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout parameters declared on the root element are not resolved
    // against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMultiShowHideDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMultiShowHideDevicesBinding>inflateInternal(inflater, R.layout.fragment_multi_show_hide_devices, null, false, component);
  }

  public static FragmentMultiShowHideDevicesBinding bind(@NonNull View view) {
    // Use this overload when the view already exists, for instance one inflated by other means; it
    // does not inflate anything.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMultiShowHideDevicesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view handed in must come from this layout, or the returned binding will not match its
    // fields.
    return (FragmentMultiShowHideDevicesBinding)bind(component, view, R.layout.fragment_multi_show_hide_devices);
  }
}
