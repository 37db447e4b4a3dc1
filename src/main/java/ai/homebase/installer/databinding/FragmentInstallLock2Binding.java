/*
 * Gives typed, non-null access to the five views of fragment_install_lock_2: two guidelines,
 * description text, the scan button and the list of scanned devices. The static inflate overloads
 * reach ViewDataBinding.inflateInternal with R.layout.fragment_install_lock_2, and the bind
 * overloads reach ViewDataBinding.bind with that id. Overloads missing a component supply
 * DataBindingUtil.getDefaultComponent(). Each final field is set once in the constructor from
 * views a subclass looks up.
 */
package ai.homebase.installer.databinding;

import ai.homebase.installer.R;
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
 * Binding for fragment_install_lock_2: the scan button and the list of locks found.
 */
public abstract class FragmentInstallLock2Binding extends ViewDataBinding {
  @NonNull
  public final HBButton buttonScan;

  @NonNull
  public final Guideline glLeft;

  @NonNull
  public final Guideline glRight;

  @NonNull
  public final RecyclerView rvScanDevices;

  @NonNull
  public final TextView tvDescription;

  /**
   * View parameters are ordered alphabetically by field name, from buttonScan to tvDescription,
   * not by layout position, so a subclass must match that order. _localFieldCount is forwarded to
   * ViewDataBinding.
   */
  protected FragmentInstallLock2Binding(Object _bindingComponent, View _root, int _localFieldCount, HBButton buttonScan, Guideline glLeft, Guideline glRight, RecyclerView rvScanDevices, TextView tvDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonScan = buttonScan;
    this.glLeft = glLeft;
    this.glRight = glRight;
    this.rvScanDevices = rvScanDevices;
    this.tvDescription = tvDescription;
  }

  @NonNull
  public static FragmentInstallLock2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated root to root. With false, root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallLock2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated; the component argument becomes this binding's DataBindingComponent.
    return ViewDataBinding.<FragmentInstallLock2Binding>inflateInternal(inflater, R.layout.fragment_install_lock_2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInstallLock2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallLock2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach, matching the one-argument form.
    return ViewDataBinding.<FragmentInstallLock2Binding>inflateInternal(inflater, R.layout.fragment_install_lock_2, null, false, component);
  }

  public static FragmentInstallLock2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallLock2Binding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_install_lock_2 layout, because the result is cast
    // directly.
    return (FragmentInstallLock2Binding)bind(component, view, R.layout.fragment_install_lock_2);
  }
}
