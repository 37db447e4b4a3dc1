/*
 * Gives typed, non-null access to the seven views of fragment_install_lock_3: two guidelines, four
 * HBInfoLineH rows for device name, device type, installer and serial number, and the save button.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_install_lock_3, and every bind overload ends in ViewDataBinding.bind with that
 * id. Overloads without a component argument use DataBindingUtil.getDefaultComponent(). The final
 * fields are assigned once in the constructor, from views that a subclass has located.
 */
package ai.homebase.installer.databinding;

import ai.homebase.installer.R;
import ai.homebase.view.ui.HBButton;
import ai.homebase.view.ui.HBInfoLineH;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_install_lock_3: the details of the lock to create and the save button.
 */
public abstract class FragmentInstallLock3Binding extends ViewDataBinding {
  @NonNull
  public final HBButton buttonSave;

  @NonNull
  public final Guideline glLeft;

  @NonNull
  public final Guideline glRight;

  @NonNull
  public final HBInfoLineH itemDeviceName;

  @NonNull
  public final HBInfoLineH itemDeviceType;

  @NonNull
  public final HBInfoLineH itemInstalledBy;

  @NonNull
  public final HBInfoLineH itemSerialNumber;

  /**
   * View parameters follow alphabetical field order, from buttonSave to itemSerialNumber, not
   * layout order. The four HBInfoLineH rows share one type, so passing them in the wrong order
   * compiles but mislabels the fields. _localFieldCount is forwarded to ViewDataBinding.
   */
  protected FragmentInstallLock3Binding(Object _bindingComponent, View _root, int _localFieldCount, HBButton buttonSave, Guideline glLeft, Guideline glRight, HBInfoLineH itemDeviceName, HBInfoLineH itemDeviceType, HBInfoLineH itemInstalledBy, HBInfoLineH itemSerialNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSave = buttonSave;
    this.glLeft = glLeft;
    this.glRight = glRight;
    this.itemDeviceName = itemDeviceName;
    this.itemDeviceType = itemDeviceType;
    this.itemInstalledBy = itemInstalledBy;
    this.itemSerialNumber = itemSerialNumber;
  }

  @NonNull
  public static FragmentInstallLock3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated root to root. With false, root is only used for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallLock3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated; the explicit component is kept as this binding's DataBindingComponent.
    return ViewDataBinding.<FragmentInstallLock3Binding>inflateInternal(inflater, R.layout.fragment_install_lock_3, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInstallLock3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must place the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallLock3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach, the same as the single-argument overload.
    return ViewDataBinding.<FragmentInstallLock3Binding>inflateInternal(inflater, R.layout.fragment_install_lock_3, null, false, component);
  }

  public static FragmentInstallLock3Binding bind(@NonNull View view) {
    // Uses the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallLock3Binding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_install_lock_3 layout, since the result is cast straight
    // to this type.
    return (FragmentInstallLock3Binding)bind(component, view, R.layout.fragment_install_lock_3);
  }
}
