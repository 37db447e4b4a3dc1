/*
 * Exposes non-null references to the 27 identified views of fragment_washer_control. These range
 * from the action and power-off buttons to the pull-to-refresh container, status texts, section
 * containers and separators. Static inflate and bind factories produce an instance, with the
 * overloads without a component supplying DataBindingUtil's default component. A subclass locates
 * the views and passes them in the constructor's fixed order, and the constructor only stores
 * them.
 */
package ai.homebase.iot.databinding;

import ai.homebase.iot.R;
import ai.homebase.iot.cv.DeviceButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

@SuppressWarnings("unchecked")
public abstract class FragmentWasherControlBinding extends ViewDataBinding {
  @NonNull
  public final DeviceButton actionButton;

  @NonNull
  public final Button buttonPowerOff;

  @NonNull
  public final ConstraintLayout constraintActivityLog;

  @NonNull
  public final ConstraintLayout constraintDeviceTimeRemaining;

  @NonNull
  public final ConstraintLayout constraintHowToEnableRemote;

  @NonNull
  public final ConstraintLayout constraintMiniWasher;

  @NonNull
  public final ConstraintLayout constraintParent;

  @NonNull
  public final ConstraintLayout constraintReportIssueWrapper;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final ImageView imageViewMiniWasherChevron;

  /**
   * The five separators are plain View instances with no narrower type.
   */
  @NonNull
  public final View separator1;

  @NonNull
  public final View separator2;

  @NonNull
  public final View separator3;

  @NonNull
  public final View separator4;

  @NonNull
  public final View separator5;

  /**
   * Typed as SwipeRefreshLayout, so callers can use its refresh listener and refreshing state
   * directly.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView textViewActivityLog;

  @NonNull
  public final TextView textViewConnectionBanner;

  @NonNull
  public final TextView textViewDeviceName;

  @NonNull
  public final TextView textViewDeviceStatus;

  @NonNull
  public final TextView textViewDeviceTimeRemaining;

  @NonNull
  public final TextView textViewHowToEnableRemote;

  @NonNull
  public final TextView textViewMiniWasherLabel;

  @NonNull
  public final TextView textViewMiniWasherStatus;

  @NonNull
  public final TextView textViewReportIssue;

  @NonNull
  public final View viewForcedBottomPadding;

  /**
   * Takes 27 views as parameters sorted alphabetically by field name, so a subclass must pass each
   * one in exactly this position. Swapping two arguments of the same type, such as two TextViews,
   * still compiles but wires the wrong views.
   */
  protected FragmentWasherControlBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DeviceButton actionButton, Button buttonPowerOff,
      ConstraintLayout constraintActivityLog, ConstraintLayout constraintDeviceTimeRemaining,
      ConstraintLayout constraintHowToEnableRemote, ConstraintLayout constraintMiniWasher,
      ConstraintLayout constraintParent, ConstraintLayout constraintReportIssueWrapper,
      Guideline guidelineLeft, Guideline guidelineRight, ImageView imageViewMiniWasherChevron,
      View separator1, View separator2, View separator3, View separator4, View separator5,
      SwipeRefreshLayout swipeRefresh, TextView textViewActivityLog,
      TextView textViewConnectionBanner, TextView textViewDeviceName,
      TextView textViewDeviceStatus, TextView textViewDeviceTimeRemaining,
      TextView textViewHowToEnableRemote, TextView textViewMiniWasherLabel,
      TextView textViewMiniWasherStatus, TextView textViewReportIssue,
      View viewForcedBottomPadding) {
    // The local field count sizes the base class's table of observed fields. The views are
    // assigned only after the base is built.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.buttonPowerOff = buttonPowerOff;
    this.constraintActivityLog = constraintActivityLog;
    this.constraintDeviceTimeRemaining = constraintDeviceTimeRemaining;
    this.constraintHowToEnableRemote = constraintHowToEnableRemote;
    this.constraintMiniWasher = constraintMiniWasher;
    this.constraintParent = constraintParent;
    this.constraintReportIssueWrapper = constraintReportIssueWrapper;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.imageViewMiniWasherChevron = imageViewMiniWasherChevron;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.separator3 = separator3;
    this.separator4 = separator4;
    this.separator5 = separator5;
    this.swipeRefresh = swipeRefresh;
    this.textViewActivityLog = textViewActivityLog;
    this.textViewConnectionBanner = textViewConnectionBanner;
    this.textViewDeviceName = textViewDeviceName;
    this.textViewDeviceStatus = textViewDeviceStatus;
    this.textViewDeviceTimeRemaining = textViewDeviceTimeRemaining;
    this.textViewHowToEnableRemote = textViewHowToEnableRemote;
    this.textViewMiniWasherLabel = textViewMiniWasherLabel;
    this.textViewMiniWasherStatus = textViewMiniWasherStatus;
    this.textViewReportIssue = textViewReportIssue;
    // viewForcedBottomPadding is the last parameter because its name sorts last alphabetically.
    this.viewForcedBottomPadding = viewForcedBottomPadding;
  }

  @NonNull
  public static FragmentWasherControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. A non-null root supplies layout params for the layout's top
    // view, and attachToRoot adds that view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWasherControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout id to ViewDataBinding, which inflates it and returns the typed binding.
    return ViewDataBinding.<FragmentWasherControlBinding>inflateInternal(inflater, R.layout.fragment_washer_control, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWasherControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWasherControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWasherControlBinding>inflateInternal(inflater, R.layout.fragment_washer_control, null, false, component);
  }

  public static FragmentWasherControlBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWasherControlBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from fragment_washer_control; the layout id tells the library
    // which binding to build.
    return (FragmentWasherControlBinding)bind(component, view, R.layout.fragment_washer_control);
  }
}
