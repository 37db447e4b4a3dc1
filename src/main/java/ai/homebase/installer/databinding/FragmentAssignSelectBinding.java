/*
 * Declares the data-binding base type for the fragment_assign_select layout. It has fields for two
 * guidelines, two HBDeviceLine rows and their two labels. Every static inflate and bind method
 * resolves through ViewDataBinding with that layout id, so the data binding framework picks the
 * concrete subclass. Overloads without a component argument supply DataBindingUtil's default
 * component and delegate to the deprecated overloads that take one.
 */
package ai.homebase.installer.databinding;

import ai.homebase.installer.R;
import ai.homebase.view.ui.HBDeviceLine;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract: a subclass finds the views, passes them to the protected constructor and implements
 * the rebind lifecycle.
 */
public abstract class FragmentAssignSelectBinding extends ViewDataBinding {
  @NonNull
  public final Guideline glLeft;

  @NonNull
  public final Guideline glRight;

  @NonNull
  public final HBDeviceLine itemTelmetiaLock;

  @NonNull
  public final HBDeviceLine itemExistingDevices;

  @NonNull
  public final TextView labelExistingDevices;

  @NonNull
  public final TextView labelNewDevice;

  /**
   * _localFieldCount is forwarded to ViewDataBinding as the number of observed fields. The view
   * arguments are stored in declaration order, not layout order.
   */
  protected FragmentAssignSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline glLeft, Guideline glRight, HBDeviceLine itemTelmetiaLock,
      HBDeviceLine itemExistingDevices, TextView labelExistingDevices, TextView labelNewDevice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.glLeft = glLeft;
    this.glRight = glRight;
    this.itemTelmetiaLock = itemTelmetiaLock;
    this.itemExistingDevices = itemExistingDevices;
    this.labelExistingDevices = labelExistingDevices;
    this.labelNewDevice = labelNewDevice;
  }

  @NonNull
  public static FragmentAssignSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component; with attachToParent true the root is added to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAssignSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentAssignSelectBinding>inflateInternal(inflater, R.layout.fragment_assign_select, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentAssignSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the component overload with no parent, so the root is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAssignSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach leave the inflated root detached.
    return ViewDataBinding.<FragmentAssignSelectBinding>inflateInternal(inflater, R.layout.fragment_assign_select, null, false, component);
  }

  @NonNull
  public static FragmentAssignSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAssignSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an existing view and casts it. The view must be the root of
    // fragment_assign_select for the cast to hold.
    return (FragmentAssignSelectBinding)bind(component, view, R.layout.fragment_assign_select);
  }
}
