/*
 * Gives typed access to the rename dialog's title, name field, and save and cancel buttons, and
 * offers the ways to create or attach such a binding. Every inflate overload resolves to
 * ViewDataBinding.inflateInternal with R.layout.fragment_dialog_rename_device. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
 * FragmentDialogRenameDeviceBindingImpl supplies the concrete views through the protected
 * constructor, which sets each final field once.
 */
package ai.homebase.iot.databinding;

import ai.homebase.iot.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_dialog_rename_device: a name field with cancel and save buttons.
 */
public abstract class FragmentDialogRenameDeviceBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonSave;

  @NonNull
  public final EditText etNewDeviceName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters come in name order (cancel, save, field, title), not in the layout's slot order, so
   * callers must match them by position.
   */
  protected FragmentDialogRenameDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount, Button buttonCancel, Button buttonSave, EditText etNewDeviceName, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCancel = buttonCancel;
    this.buttonSave = buttonSave;
    this.etNewDeviceName = etNewDeviceName;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentDialogRenameDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogRenameDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogRenameDeviceBinding>inflateInternal(inflater, R.layout.fragment_dialog_rename_device, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent to resolve layout params; the caller attaches getRoot()
   * itself.
   */
  @NonNull
  public static FragmentDialogRenameDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogRenameDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogRenameDeviceBinding>inflateInternal(inflater, R.layout.fragment_dialog_rename_device, null, false, component);
  }

  public static FragmentDialogRenameDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts whatever the lookup by layout id returns for the view, so the view must come from this
   * layout.
   */
  @Deprecated
  public static FragmentDialogRenameDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDialogRenameDeviceBinding)bind(component, view, R.layout.fragment_dialog_rename_device);
  }
}
