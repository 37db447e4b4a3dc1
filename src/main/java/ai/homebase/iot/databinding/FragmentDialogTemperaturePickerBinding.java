/*
 * Gives typed access to the temperature dialog's title, number picker, and save and cancel
 * buttons, and offers the ways to create or attach such a binding. The inflate overloads all
 * resolve to ViewDataBinding.inflateInternal with R.layout.fragment_dialog_temperature_picker.
 * Overloads without a component argument use DataBindingUtil.getDefaultComponent().
 * FragmentDialogTemperaturePickerBindingImpl finds the views and passes them to the protected
 * constructor, which fixes the four final fields.
 */
package ai.homebase.iot.databinding;

import ai.homebase.iot.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_dialog_temperature_picker: a titled number picker with cancel and save buttons.
 */
public abstract class FragmentDialogTemperaturePickerBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonSave;

  /**
   * The picker widget itself; its range and value are set by whoever holds the binding.
   */
  @NonNull
  public final NumberPicker numberPicker;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Parameters are in name order (cancel, save, picker, title), which differs from the slot order
   * the Impl uses.
   */
  protected FragmentDialogTemperaturePickerBinding(Object _bindingComponent, View _root, int _localFieldCount, Button buttonCancel, Button buttonSave, NumberPicker numberPicker, TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCancel = buttonCancel;
    this.buttonSave = buttonSave;
    this.numberPicker = numberPicker;
    this.textViewTitle = textViewTitle;
  }

  /**
   * With attachToRoot true, the layout is added to root, but the binding still wraps the dialog
   * layout rather than root.
   */
  @NonNull
  public static FragmentDialogTemperaturePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogTemperaturePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogTemperaturePickerBinding>inflateInternal(inflater, R.layout.fragment_dialog_temperature_picker, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogTemperaturePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogTemperaturePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is detached and has no parent layout params.
    return ViewDataBinding.<FragmentDialogTemperaturePickerBinding>inflateInternal(inflater, R.layout.fragment_dialog_temperature_picker, null, false, component);
  }

  /**
   * The view must be a root inflated from fragment_dialog_temperature_picker for the cast in the
   * two-argument form to hold.
   */
  public static FragmentDialogTemperaturePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogTemperaturePickerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDialogTemperaturePickerBinding)bind(component, view, R.layout.fragment_dialog_temperature_picker);
  }
}
