/*
 * Holds typed references to the views of the fragment_dryer_control layout and offers static entry
 * points that create a binding for it. A caller gets an instance either by inflating the layout
 * through an inflate overload or by attaching to a view already inflated from it with bind. Both
 * paths end in ViewDataBinding, which builds the concrete subclass and passes the views it located
 * into the protected constructor. The fields are final and set once there, so a binding always
 * points at the view tree it was created for.
 */
package ai.homebase.iot.databinding;

import ai.homebase.iot.R;
import ai.homebase.iot.cv.DeviceButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class FragmentDryerControlBinding extends ViewDataBinding {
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
  public final ConstraintLayout constraintParent;

  @NonNull
  public final ConstraintLayout constraintReportIssueWrapper;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final View separator2;

  @NonNull
  public final View separator3;

  @NonNull
  public final View separator4;

  @NonNull
  public final View separator5;

  /**
   * The outermost view of the layout: the subclass passes its root slot, bindings[0], here, so
   * this is the same view getRoot returns.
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
  public final TextView textViewReportIssue;

  /**
   * Receives the views in the order the subclass lists them and only stores them; _localFieldCount
   * goes to ViewDataBinding, which sizes its table of observed fields from it, and the subclass
   * passes 0.
   */
  protected FragmentDryerControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DeviceButton actionButton, Button buttonPowerOff, ConstraintLayout constraintActivityLog,
      ConstraintLayout constraintDeviceTimeRemaining,
      ConstraintLayout constraintHowToEnableRemote, ConstraintLayout constraintParent,
      ConstraintLayout constraintReportIssueWrapper, Guideline guidelineLeft,
      Guideline guidelineRight, View separator2, View separator3, View separator4,
      View separator5, SwipeRefreshLayout swipeRefresh, TextView textViewActivityLog,
      TextView textViewConnectionBanner, TextView textViewDeviceName, TextView textViewDeviceStatus,
      TextView textViewDeviceTimeRemaining, TextView textViewHowToEnableRemote,
      TextView textViewReportIssue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.buttonPowerOff = buttonPowerOff;
    this.constraintActivityLog = constraintActivityLog;
    this.constraintDeviceTimeRemaining = constraintDeviceTimeRemaining;
    this.constraintHowToEnableRemote = constraintHowToEnableRemote;
    this.constraintParent = constraintParent;
    this.constraintReportIssueWrapper = constraintReportIssueWrapper;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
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
    this.textViewReportIssue = textViewReportIssue;
  }

  /**
   * Uses the default component from DataBindingUtil, which stays null unless the app installed
   * one.
   */
  @NonNull
  public static FragmentDryerControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters for the top view, as LayoutInflater does.
   */
  @Deprecated
  @NonNull
  public static FragmentDryerControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDryerControlBinding>inflateInternal(inflater, R.layout.fragment_dryer_control, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the caller must add the returned root to a
   * container itself.
   */
  @NonNull
  public static FragmentDryerControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDryerControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDryerControlBinding>inflateInternal(inflater, R.layout.fragment_dryer_control, null, false, component);
  }

  /**
   * Attaches to a view already inflated from fragment_dryer_control, using the default component.
   */
  @NonNull
  public static FragmentDryerControlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDryerControlBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind is declared to return the general binding type, so the result is cast
    // to this class.
    return (FragmentDryerControlBinding)bind(component, view, R.layout.fragment_dryer_control);
  }
}
