/*
 * Gives typed access to the dishwasher screen's views — the action button, the timer with its
 * wrapper, the status dot, the name, status, description, log and report texts, two guidelines and
 * the swipe-to-refresh container — and offers the ways to create or attach such a binding. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_dishwasher_control. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). FragmentDishwasherControlBindingImpl passes the views in;
 * it takes swipeRefresh from slot 0, the root, so swipeRefresh and getRoot() are the same view.
 */
package ai.homebase.iot.databinding;

import ai.homebase.iot.R;
import ai.homebase.iot.cv.DeviceButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Binding for fragment_dishwasher_control: device name and status, the action button, the timer and the log and support links.
 */
public abstract class FragmentDishwasherControlBinding extends ViewDataBinding {
  @NonNull
  public final DeviceButton actionButton;

  /**
   * A nested container under the root, held in slot 1 of the Impl's array; it is not the root
   * itself.
   */
  @NonNull
  public final ConstraintLayout constraintParent;

  @NonNull
  public final ConstraintLayout constraintTimerWrapper;

  /**
   * Typed only as View, so callers get no widget-specific methods on it.
   */
  @NonNull
  public final View dot;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  /**
   * This is the root view, so refresh listeners set here apply to the whole screen.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView textViewActivityLog;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewDeviceName;

  @NonNull
  public final TextView textViewDeviceStatus;

  @NonNull
  public final TextView textViewReportIssue;

  @NonNull
  public final TextView textViewTimer;

  /**
   * The thirteen views arrive in name order, not slot order. For example, actionButton comes from
   * slot 4, while textViewTimer, the last parameter, comes from slot 6.
   */
  protected FragmentDishwasherControlBinding(Object _bindingComponent, View _root, int _localFieldCount, DeviceButton actionButton, ConstraintLayout constraintParent, ConstraintLayout constraintTimerWrapper, View dot, Guideline guidelineLeft, Guideline guidelineRight, SwipeRefreshLayout swipeRefresh, TextView textViewActivityLog, TextView textViewDescription, TextView textViewDeviceName, TextView textViewDeviceStatus, TextView textViewReportIssue, TextView textViewTimer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.constraintParent = constraintParent;
    this.constraintTimerWrapper = constraintTimerWrapper;
    this.dot = dot;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.swipeRefresh = swipeRefresh;
    this.textViewActivityLog = textViewActivityLog;
    this.textViewDescription = textViewDescription;
    this.textViewDeviceName = textViewDeviceName;
    this.textViewDeviceStatus = textViewDeviceStatus;
    this.textViewReportIssue = textViewReportIssue;
    this.textViewTimer = textViewTimer;
  }

  /**
   * When attachToRoot is true, the layout is added under root, and the binding still covers the
   * added layout rather than root.
   */
  @NonNull
  public static FragmentDishwasherControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDishwasherControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDishwasherControlBinding>inflateInternal(inflater, R.layout.fragment_dishwasher_control, root, attachToRoot, component);
  }

  /**
   * Inflates detached; the caller must attach getRoot(), typically by returning it as a fragment
   * view.
   */
  @NonNull
  public static FragmentDishwasherControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDishwasherControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDishwasherControlBinding>inflateInternal(inflater, R.layout.fragment_dishwasher_control, null, false, component);
  }

  /**
   * Expects the root of a fragment_dishwasher_control inflation; the cast in the two-argument form
   * relies on that.
   */
  public static FragmentDishwasherControlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDishwasherControlBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDishwasherControlBinding)bind(component, view, R.layout.fragment_dishwasher_control);
  }
}
