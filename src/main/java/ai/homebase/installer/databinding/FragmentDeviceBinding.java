/*
 * Data-binding base type for the fragment_device layout, with typed fields for twenty-one named
 * views. These include an icon, a progress bar, a test button, info lines, action lines and their
 * labels. Nine fields are HBInfoLineH rows with the same names as those in
 * ContentDeviceInfoBinding. Fields are filled only through the protected constructor, which a
 * subclass calls with the views it found. All static inflate and bind overloads end in
 * ViewDataBinding calls keyed by R.layout.fragment_device, and those without a component fill in
 * DataBindingUtil's default.
 */
package ai.homebase.installer.databinding;

import ai.homebase.installer.R;
import ai.homebase.view.ui.HBButton;
import ai.homebase.view.ui.HBDeviceLine;
import ai.homebase.view.ui.HBInfoLineH;
import ai.homebase.view.ui.HBProgressBar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract: a subclass supplies the rebind lifecycle and calls the constructor.
 */
public abstract class FragmentDeviceBinding extends ViewDataBinding {
  @NonNull
  public final HBButton buttonTest;

  @NonNull
  public final FrameLayout deviceContent;

  @NonNull
  public final Guideline glLeft;

  @NonNull
  public final Guideline glRight;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final HBDeviceLine itemAccess;

  @NonNull
  public final HBInfoLineH itemDeviceBrand;

  @NonNull
  public final HBInfoLineH itemDeviceId;

  @NonNull
  public final HBDeviceLine itemDeviceLog;

  @NonNull
  public final HBInfoLineH itemDeviceName;

  @NonNull
  public final HBInfoLineH itemInstallDate;

  @NonNull
  public final HBInfoLineH itemInstalledBy;

  @NonNull
  public final HBInfoLineH itemLastUpdated;

  @NonNull
  public final HBDeviceLine itemRemove;

  @NonNull
  public final HBInfoLineH itemRoomType;

  @NonNull
  public final HBInfoLineH itemSerialNumber;

  @NonNull
  public final HBInfoLineH itemServiceProvider;

  @NonNull
  public final TextView labelAccess;

  @NonNull
  public final TextView labelMore;

  @NonNull
  public final HBProgressBar progressbar;

  @NonNull
  public final TextView tvDescription;

  /**
   * Parameters follow field order. A subclass passing views by position must keep that order,
   * since many neighbours share a type. For example, itemDeviceBrand and itemDeviceId are both
   * HBInfoLineH, so a swap would still compile.
   */
  protected FragmentDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HBButton buttonTest, FrameLayout deviceContent, Guideline glLeft, Guideline glRight,
      ImageView icon, HBDeviceLine itemAccess, HBInfoLineH itemDeviceBrand,
      HBInfoLineH itemDeviceId, HBDeviceLine itemDeviceLog, HBInfoLineH itemDeviceName,
      HBInfoLineH itemInstallDate, HBInfoLineH itemInstalledBy, HBInfoLineH itemLastUpdated,
      HBDeviceLine itemRemove, HBInfoLineH itemRoomType, HBInfoLineH itemSerialNumber,
      HBInfoLineH itemServiceProvider, TextView labelAccess, TextView labelMore,
      HBProgressBar progressbar, TextView tvDescription) {
    // _localFieldCount tells ViewDataBinding how many observable fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonTest = buttonTest;
    this.deviceContent = deviceContent;
    this.glLeft = glLeft;
    this.glRight = glRight;
    this.icon = icon;
    this.itemAccess = itemAccess;
    this.itemDeviceBrand = itemDeviceBrand;
    this.itemDeviceId = itemDeviceId;
    this.itemDeviceLog = itemDeviceLog;
    this.itemDeviceName = itemDeviceName;
    this.itemInstallDate = itemInstallDate;
    this.itemInstalledBy = itemInstalledBy;
    this.itemLastUpdated = itemLastUpdated;
    this.itemRemove = itemRemove;
    this.itemRoomType = itemRoomType;
    this.itemSerialNumber = itemSerialNumber;
    this.itemServiceProvider = itemServiceProvider;
    this.labelAccess = labelAccess;
    this.labelMore = labelMore;
    this.progressbar = progressbar;
    this.tvDescription = tvDescription;
  }

  @NonNull
  public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component; a true attachToParent adds the root to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_device and returns its binding, cast to this
    // type.
    return ViewDataBinding.<FragmentDeviceBinding>inflateInternal(inflater, R.layout.fragment_device, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the component overload with no parent, so the root is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDeviceBinding>inflateInternal(inflater, R.layout.fragment_device, null, false, component);
  }

  @NonNull
  public static FragmentDeviceBinding bind(@NonNull View view) {
    // Supplies the default component for the lookup below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // Fetches the binding for an existing view; the view must be the fragment_device root or the
    // cast fails.
    return (FragmentDeviceBinding)bind(component, view, R.layout.fragment_device);
  }
}
