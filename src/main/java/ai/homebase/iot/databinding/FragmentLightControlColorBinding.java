/*
 * Gives typed access to the views of layout fragment_light_control_color: each public field holds
 * one view, set once in the constructor and final after that. Callers get an instance from
 * inflate, which builds a new view tree together with its binding, or from bind, which wraps a
 * tree already inflated from this layout. Both paths end in ViewDataBinding helpers keyed by
 * R.layout.fragment_light_control_color. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package ai.homebase.iot.databinding;

import ai.homebase.iot.R;
import ai.homebase.view.ui.HBButton;
import ai.homebase.view.ui.HBDeviceLine;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.flask.colorpicker.ColorPickerView;

public abstract class FragmentLightControlColorBinding extends ViewDataBinding {

  @NonNull
  public final HBButton buttonOff;

  @NonNull
  public final HBButton buttonOn;

  @NonNull
  public final ConstraintLayout constraintParent;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final HBDeviceLine hbdlActivityLog;

  @NonNull
  public final HBDeviceLine hbdlMaintenance;

  @NonNull
  public final HBDeviceLine hbdlRenameDevice;

  @NonNull
  public final ScrollView nestedScrollView;

  @NonNull
  public final ColorPickerView pickerLightControl;

  @NonNull
  public final RelativeLayout rlColorPickerWrapper;

  @NonNull
  public final SeekBar sbLightIntensity;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvDeviceStatus;

  /**
   * Stores the views a subclass found in the inflated tree, without checking them;
   * _localFieldCount tells the base class how many observable fields it must track.
   */
  protected FragmentLightControlColorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HBButton buttonOff, HBButton buttonOn,
      ConstraintLayout constraintParent, Guideline guidelineLeft, Guideline guidelineRight,
      HBDeviceLine hbdlActivityLog, HBDeviceLine hbdlMaintenance, HBDeviceLine hbdlRenameDevice,
      ScrollView nestedScrollView, ColorPickerView pickerLightControl,
      RelativeLayout rlColorPickerWrapper, SeekBar sbLightIntensity,
      SwipeRefreshLayout swipeRefresh, TextView tvDeviceName, TextView tvDeviceStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonOff = buttonOff;
    this.buttonOn = buttonOn;
    this.constraintParent = constraintParent;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.hbdlActivityLog = hbdlActivityLog;
    this.hbdlMaintenance = hbdlMaintenance;
    this.hbdlRenameDevice = hbdlRenameDevice;
    this.nestedScrollView = nestedScrollView;
    this.pickerLightControl = pickerLightControl;
    this.rlColorPickerWrapper = rlColorPickerWrapper;
    this.sbLightIntensity = sbLightIntensity;
    this.swipeRefresh = swipeRefresh;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceStatus = tvDeviceStatus;
  }

  @NonNull
  public static FragmentLightControlColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; with it false, root only supplies
    // layout params for the tree's top view; LayoutInflater ignores attachToRoot when root is
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLightControlColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding cast to this type; component is passed through
    // as the binding component and may be null.
    return ViewDataBinding.<FragmentLightControlColorBinding>inflateInternal(inflater, R.layout.fragment_light_control_color, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLightControlColorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout_ attributes on the layout's top view are not turned into
    // layout params; use the three-argument form when the container is known.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLightControlColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as inflating with a null root and attachToRoot false.
    return ViewDataBinding.<FragmentLightControlColorBinding>inflateInternal(inflater, R.layout.fragment_light_control_color, null, false, component);
  }

  @NonNull
  public static FragmentLightControlColorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLightControlColorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for this view under this layout id, cast to this class; the view should
    // be the layout's top view.
    return (FragmentLightControlColorBinding)bind(component, view, R.layout.fragment_light_control_color);
  }
}
