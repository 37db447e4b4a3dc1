/*
 * Exposes the views of layout fragment_lock_control as final public fields, each set once by the
 * constructor. An instance comes from inflate, which creates a fresh tree from
 * R.layout.fragment_lock_control, or from bind, which attaches to a tree already built from it;
 * both end in ViewDataBinding helpers. The overloads lacking a component argument pass
 * DataBindingUtil.getDefaultComponent(), and the ones taking it are deprecated.
 */
package ai.homebase.iot.databinding;

import ai.homebase.iot.R;
import ai.homebase.view.ui.HBDeviceLine;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class FragmentLockControlBinding extends ViewDataBinding {

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final HBDeviceLine hbdlActivityLog;

  @NonNull
  public final HBDeviceLine hbdlSupport;

  @NonNull
  public final ImageView ivDoor;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView tvLockName;

  @NonNull
  public final TextView tvLockStatus;

  /**
   * Stores the views a subclass found in the inflated tree, unchecked; _localFieldCount is how
   * many observable fields the base class should watch.
   */
  protected FragmentLockControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineLeft, Guideline guidelineRight, HBDeviceLine hbdlActivityLog,
      HBDeviceLine hbdlSupport, ImageView ivDoor, SwipeRefreshLayout swipeRefresh,
      TextView tvButton, TextView tvLockName, TextView tvLockStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.hbdlActivityLog = hbdlActivityLog;
    this.hbdlSupport = hbdlSupport;
    this.ivDoor = ivDoor;
    this.swipeRefresh = swipeRefresh;
    this.tvButton = tvButton;
    this.tvLockName = tvLockName;
    this.tvLockStatus = tvLockStatus;
  }

  @NonNull
  public static FragmentLockControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives the top view its layout params; attachToRoot true also adds the tree to root, and
    // LayoutInflater ignores the flag when root is null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLockControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLockControlBinding>inflateInternal(inflater, R.layout.fragment_lock_control, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLockControlBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the top view's layout_ attributes are dropped; prefer the
    // three-argument form inside a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLockControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLockControlBinding>inflateInternal(inflater, R.layout.fragment_lock_control, null, false, component);
  }

  @NonNull
  public static FragmentLockControlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLockControlBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this view by layout id and casts it to this class.
    return (FragmentLockControlBinding)bind(component, view, R.layout.fragment_lock_control);
  }
}
