/*
 * Declares the number picker and title fields of layout_picker and the static factories for its
 * binding. The inflate overloads add the default DataBindingUtil component when none is given and
 * call inflateInternal with the layout id. bind calls ViewDataBinding.bind. In both cases the
 * library builds the concrete subclass, which fills the two fields through the protected
 * constructor.
 */
package ai.homebase.iot.databinding;

import ai.homebase.iot.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout_picker: a titled number picker of a shortcut setup step.
 */
public abstract class LayoutPickerBinding extends ViewDataBinding {
  @NonNull
  public final NumberPicker dataPicker;

  @NonNull
  public final TextView tvTitle;

  protected LayoutPickerBinding(Object _bindingComponent, View _root, int _localFieldCount, NumberPicker dataPicker, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataPicker = dataPicker;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component is set on DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPickerBinding>inflateInternal(inflater, R.layout.layout_picker, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the view is returned standalone, without parent layout
    // params.
    return ViewDataBinding.<LayoutPickerBinding>inflateInternal(inflater, R.layout.layout_picker, null, false, component);
  }

  public static LayoutPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from layout_picker; the library picks the binding by this layout id.
    return (LayoutPickerBinding)bind(component, view, R.layout.layout_picker);
  }
}
