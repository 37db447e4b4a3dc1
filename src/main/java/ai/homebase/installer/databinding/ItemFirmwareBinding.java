/*
 * Holds typed references to the two guidelines and the device line of the item_firmware layout,
 * and offers every way to get such a binding. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_firmware. Each bind overload wraps a view
 * that was already inflated from that layout. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). ItemFirmwareBindingImpl finds the views and passes them
 * to the protected constructor, which sets the three final fields once.
 */
package ai.homebase.installer.databinding;

import ai.homebase.installer.R;
import ai.homebase.view.ui.HBDeviceLine;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for item_firmware: one firmware version line.
 */
public abstract class ItemFirmwareBinding extends ViewDataBinding {
  @NonNull
  public final Guideline glLeft;

  @NonNull
  public final Guideline glRight;

  @NonNull
  public final HBDeviceLine title;

  /**
   * Receives views already found in the inflated layout. _localFieldCount is the number of
   * observed fields, and ItemFirmwareBindingImpl passes 0.
   */
  protected ItemFirmwareBinding(Object _bindingComponent, View _root, int _localFieldCount, Guideline glLeft, Guideline glRight, HBDeviceLine title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.glLeft = glLeft;
    this.glRight = glRight;
    this.title = title;
  }

  /**
   * The default component is null unless one was installed with
   * DataBindingUtil.setDefaultComponent. With attachToRoot true, the layout is added under root,
   * yet the returned binding still covers the item layout and not root.
   */
  @NonNull
  public static ItemFirmwareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFirmwareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFirmwareBinding>inflateInternal(inflater, R.layout.item_firmware, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a view tree
   * itself.
   */
  @NonNull
  public static ItemFirmwareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFirmwareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFirmwareBinding>inflateInternal(inflater, R.layout.item_firmware, null, false, component);
  }

  /**
   * The view must have been inflated from item_firmware. The two-argument form casts whatever the
   * lookup by layout id returns.
   */
  public static ItemFirmwareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFirmwareBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFirmwareBinding)bind(component, view, R.layout.item_firmware);
  }
}
