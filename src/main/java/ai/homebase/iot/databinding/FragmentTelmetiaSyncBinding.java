/*
 * Declares the data-binding type for fragment_telmetia_sync, with ten public view fields that a
 * subclass fills through the protected constructor. The inflate overloads that take no component
 * fetch DataBindingUtil's default component and pass it to the deprecated overloads, which hand
 * the layout id to ViewDataBinding.inflateInternal. bind follows the same two-step path through
 * ViewDataBinding.bind. Every path ends in the library's lookup by layout id, so this class never
 * builds or finds views itself.
 */
package ai.homebase.iot.databinding;

import ai.homebase.iot.R;
import ai.homebase.view.ui.HBButton;
import ai.homebase.view.ui.HBDeviceLine;
import ai.homebase.view.ui.HBEmptyState;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Data-binding base for fragment_telmetia_sync. Instances come from inflateInternal or bind, which
 * pick the concrete class by layout id.
 */
public abstract class FragmentTelmetiaSyncBinding extends ViewDataBinding {
  public final HBButton buttonFirmware;

  public final HBButton buttonMaintenance;

  public final HBButton buttonUpdate;

  public final HBEmptyState emptyState;

  public final Guideline guidelineLeft;

  public final Guideline guidelineRight;

  public final HBDeviceLine hblStatus;

  public final RecyclerView rvUserFobs;

  public final TextView tvDescription;

  public final TextView tvHeader;

  /**
   * _localFieldCount goes straight to ViewDataBinding; FragmentTelmetiaSyncBindingImpl passes 0
   * because it observes no fields.
   */
  protected FragmentTelmetiaSyncBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HBButton buttonFirmware, HBButton buttonMaintenance, HBButton buttonUpdate,
      HBEmptyState emptyState, Guideline guidelineLeft, Guideline guidelineRight,
      HBDeviceLine hblStatus, RecyclerView rvUserFobs, TextView tvDescription, TextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonFirmware = buttonFirmware;
    this.buttonMaintenance = buttonMaintenance;
    this.buttonUpdate = buttonUpdate;
    this.emptyState = emptyState;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.hblStatus = hblStatus;
    this.rvUserFobs = rvUserFobs;
    this.tvDescription = tvDescription;
    this.tvHeader = tvHeader;
  }

  public static FragmentTelmetiaSyncBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // A thin wrapper that leaves the deprecated overload as the one place naming the layout id for
    // a parent-aware inflate.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTelmetiaSyncBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    return ViewDataBinding.<FragmentTelmetiaSyncBinding>inflateInternal(inflater, R.layout.fragment_telmetia_sync, parent, attachToParent, component);
  }

  public static FragmentTelmetiaSyncBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTelmetiaSyncBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent and no attaching, so the root comes back detached and the caller adds getRoot() to
    // a view tree.
    return ViewDataBinding.<FragmentTelmetiaSyncBinding>inflateInternal(inflater, R.layout.fragment_telmetia_sync, null, false, component);
  }

  public static FragmentTelmetiaSyncBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTelmetiaSyncBinding bind(View view, Object component) {
    // Passing this layout id lets the library map an existing view to this layout's binding; the
    // cast narrows the ViewDataBinding it returns.
    return (FragmentTelmetiaSyncBinding)bind(component, view, R.layout.fragment_telmetia_sync);
  }
}
