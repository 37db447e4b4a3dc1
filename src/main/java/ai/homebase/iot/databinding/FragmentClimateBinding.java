/*
 * Gives typed access to 23 views of the fragment_climate layout (mode buttons, shortcut labels,
 * device lines and status text) and offers static entry points that inflate that layout or wrap a
 * view already inflated from it. Each inflate and bind overload without a component argument looks
 * up the default binding component and forwards to its deprecated twin. The twin hands the layout
 * id to the data binding library, which builds the concrete subclass, and that subclass fills the
 * final fields once through the protected constructor.
 */
package ai.homebase.iot.databinding;

import ai.homebase.iot.climate.cv.ClimateButton;
import ai.homebase.view.ui.HBButton;
import ai.homebase.view.ui.HBDeviceLine;
import ai.homebase.view.ui.HBImageLabel;
import ai.homebase.view.ui.HBInfoLineH;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class FragmentClimateBinding extends ViewDataBinding {
  @NonNull
  public final HBButton buttonAuto;

  @NonNull
  public final HBButton buttonCool;

  @NonNull
  public final HBButton buttonHeat;

  @NonNull
  public final HBButton buttonOff;

  @NonNull
  public final ClimateButton climateButton;

  @NonNull
  public final ConstraintLayout constraintParent;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final HBInfoLineH hbDeviceLineFanSpeed;

  @NonNull
  public final HBDeviceLine hbDeviceLineHumidity;

  @NonNull
  public final HBDeviceLine hbDeviceLineLog;

  @NonNull
  public final HBDeviceLine hbDeviceLineMaintenance;

  @NonNull
  public final HBInfoLineH lineClimateShortcutSetup;

  @NonNull
  public final LinearLayout linearLayoutButtonContainer;

  @NonNull
  public final ConstraintLayout llShortcuts;

  @NonNull
  public final HBImageLabel shortcutAway;

  @NonNull
  public final HBImageLabel shortcutHome;

  @NonNull
  public final HBImageLabel shortcutNight;

  /**
   * This is the layout's root: the concrete subclass fills it from slot 0 of the mapped array
   * rather than from an id lookup.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView textViewDeviceName;

  @NonNull
  public final TextView textViewDeviceStatus;

  @NonNull
  public final TextView tvClimateDisclaimer;

  @NonNull
  public final View viewDividerModeAuto;

  /**
   * Views arrive in field-name order. A swapped argument of the same type, such as two HBButton
   * parameters, still compiles but binds the wrong view, so each view must go to its own position.
   */
  protected FragmentClimateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HBButton buttonAuto, HBButton buttonCool, HBButton buttonHeat, HBButton buttonOff,
      ClimateButton climateButton, ConstraintLayout constraintParent, Guideline guidelineLeft,
      Guideline guidelineRight, HBInfoLineH hbDeviceLineFanSpeed, HBDeviceLine hbDeviceLineHumidity,
      HBDeviceLine hbDeviceLineLog, HBDeviceLine hbDeviceLineMaintenance,
      HBInfoLineH lineClimateShortcutSetup, LinearLayout linearLayoutButtonContainer,
      ConstraintLayout llShortcuts, HBImageLabel shortcutAway, HBImageLabel shortcutHome,
      HBImageLabel shortcutNight, SwipeRefreshLayout swipeRefresh, TextView textViewDeviceName,
      TextView textViewDeviceStatus, TextView tvClimateDisclaimer, View viewDividerModeAuto) {
    // _localFieldCount tells the base class how many observable fields to track; the subclass in
    // this package passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAuto = buttonAuto;
    this.buttonCool = buttonCool;
    this.buttonHeat = buttonHeat;
    this.buttonOff = buttonOff;
    this.climateButton = climateButton;
    this.constraintParent = constraintParent;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.hbDeviceLineFanSpeed = hbDeviceLineFanSpeed;
    this.hbDeviceLineHumidity = hbDeviceLineHumidity;
    this.hbDeviceLineLog = hbDeviceLineLog;
    this.hbDeviceLineMaintenance = hbDeviceLineMaintenance;
    this.lineClimateShortcutSetup = lineClimateShortcutSetup;
    this.linearLayoutButtonContainer = linearLayoutButtonContainer;
    this.llShortcuts = llShortcuts;
    this.shortcutAway = shortcutAway;
    this.shortcutHome = shortcutHome;
    this.shortcutNight = shortcutNight;
    this.swipeRefresh = swipeRefresh;
    this.textViewDeviceName = textViewDeviceName;
    this.textViewDeviceStatus = textViewDeviceStatus;
    this.tvClimateDisclaimer = tvClimateDisclaimer;
    this.viewDividerModeAuto = viewDividerModeAuto;
  }

  /**
   * With attachToRoot false the optional parent only supplies layout parameters, and the returned
   * root is not added to it.
   */
  @NonNull
  public static FragmentClimateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClimateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects what the library inflates and which binding it builds; the type
    // argument assumes that id belongs to this binding.
    return ViewDataBinding.<FragmentClimateBinding>inflateInternal(inflater, ai.homebase.iot.R.layout.fragment_climate, root, attachToRoot, component);
  }

  /**
   * There is no parent, so the root gets no container layout parameters and stays detached until
   * the caller adds it.
   */
  @NonNull
  public static FragmentClimateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClimateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentClimateBinding>inflateInternal(inflater, ai.homebase.iot.R.layout.fragment_climate, null, false, component);
  }

  @NonNull
  public static FragmentClimateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClimateBinding bind(@NonNull View view, @Nullable Object component) {
    // This wraps a view already inflated from fragment_climate; the library's result is cast back
    // to this type.
    return (FragmentClimateBinding)bind(component, view, ai.homebase.iot.R.layout.fragment_climate);
  }
}
