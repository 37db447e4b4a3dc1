/*
 * Declares the typed view holder for the item_firmware_header layout: two guidelines and a title
 * text view, each held as a final field. Every static inflate or bind overload ends in a
 * ViewDataBinding helper that inflates or binds that layout with a binding component, using
 * DataBindingUtil.getDefaultComponent() when none is given. The result is cast to this abstract
 * type, so the concrete object is the subclass the data binding runtime maps to this layout.
 */
package ai.homebase.installer.databinding;

import ai.homebase.installer.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemFirmwareHeaderBinding extends ViewDataBinding {
  @NonNull
  public final Guideline glLeft;

  @NonNull
  public final Guideline glRight;

  @NonNull
  public final TextView title;

  /**
   * _localFieldCount is the number of observable fields the binding tracks. Subclasses pass the
   * child views already found in the inflated tree, so the fields are set once and never
   * reassigned.
   */
  protected ItemFirmwareHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline glLeft, Guideline glRight, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.glLeft = glLeft;
    this.glRight = glRight;
    this.title = title;
  }

  @NonNull
  public static ItemFirmwareHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, so the default component is looked up on every call
    // rather than cached here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_firmware_header,
   *             root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemFirmwareHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and attaches it to root only when attachToRoot is true.
    // The cast succeeds because the runtime builds the binding class registered for
    // R.layout.item_firmware_header.
    return (ItemFirmwareHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_firmware_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFirmwareHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root view gets no layout params generated from a container, and it is
    // never attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_firmware_header, null,
   *             false, component)
   */
  @NonNull
  @Deprecated
  public static ItemFirmwareHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false attach flag match the single-argument inflate, so the caller must
    // add the returned root to a container itself.
    return (ItemFirmwareHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_firmware_header, null, false, component);
  }

  /**
   * For a view already inflated from item_firmware_header, for example one created by an adapter,
   * rather than inflating a new one.
   */
  public static ItemFirmwareHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemFirmwareHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is resolved from the layout id, so passing a view from another layout yields a
    // binding that does not match this type.
    return (ItemFirmwareHeaderBinding)bind(component, view, R.layout.item_firmware_header);
  }
}
