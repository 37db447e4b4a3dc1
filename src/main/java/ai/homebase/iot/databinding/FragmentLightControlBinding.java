/*
 * Gives typed references to the views of fragment_light_control, plus static methods that create a
 * binding either by inflating the layout or by attaching to a view already inflated from it.
 * ViewDataBinding performs the inflation or lookup and builds the concrete subclass. That
 * subclass's constructor passes the found views into the protected constructor here. Each field is
 * final, so a binding always points at the tree it was made for.
 */
package ai.homebase.iot.databinding;

import ai.homebase.iot.R;
import ai.homebase.iot.cv.DeviceButton;
import ai.homebase.view.ui.HBDeviceLine;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class FragmentLightControlBinding extends ViewDataBinding {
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

  /**
   * Declared as DeviceButton; the subclass casts slot 5 of its view array to this type, so the
   * view with this id must be a DeviceButton or the cast fails.
   */
  @NonNull
  public final DeviceButton ivLight;

  /**
   * Typed as ScrollView; it sits in slot 1, directly after the root.
   */
  @NonNull
  public final ScrollView nestedScrollView;

  @NonNull
  public final SeekBar sbLightIntensity;

  /**
   * The root of the layout: it fills slot 0, the same view getRoot returns.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvDeviceStatus;

  /**
   * Only stores the views; _localFieldCount is passed to ViewDataBinding, which sizes its table of
   * watched fields from it.
   */
  protected FragmentLightControlBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintParent, Guideline guidelineLeft,
      Guideline guidelineRight, HBDeviceLine hbdlActivityLog, HBDeviceLine hbdlMaintenance,
      HBDeviceLine hbdlRenameDevice, DeviceButton ivLight, ScrollView nestedScrollView,
      SeekBar sbLightIntensity, SwipeRefreshLayout swipeRefresh, TextView tvDeviceName,
      TextView tvDeviceStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintParent = constraintParent;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.hbdlActivityLog = hbdlActivityLog;
    this.hbdlMaintenance = hbdlMaintenance;
    this.hbdlRenameDevice = hbdlRenameDevice;
    this.ivLight = ivLight;
    this.nestedScrollView = nestedScrollView;
    this.sbLightIntensity = sbLightIntensity;
    this.swipeRefresh = swipeRefresh;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceStatus = tvDeviceStatus;
  }

  /**
   * The default component is null unless the app set one in DataBindingUtil.
   */
  @NonNull
  public static FragmentLightControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLightControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLightControlBinding>inflateInternal(inflater, R.layout.fragment_light_control, root, attachToRoot, component);
  }

  /**
   * Uses no parent and no attaching, so the caller adds the returned root to a container.
   */
  @NonNull
  public static FragmentLightControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLightControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLightControlBinding>inflateInternal(inflater, R.layout.fragment_light_control, null, false, component);
  }

  /**
   * Attaches to a view already inflated from fragment_light_control, using the default component.
   */
  @NonNull
  public static FragmentLightControlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLightControlBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the general binding type.
    return (FragmentLightControlBinding)bind(component, view, R.layout.fragment_light_control);
  }
}
