/*
 * Lists every view id in fragment_lock_telmetia_bottom as a final field, so callers reach the
 * progress views, the two TextSwitcher text slots, the error pill and the two buttons without
 * findViewById. inflate builds a fresh tree from R.layout.fragment_lock_telmetia_bottom; bind
 * wraps one already built. Each overload without a component forwards to the deprecated one with
 * DataBindingUtil.getDefaultComponent(), which then calls a ViewDataBinding helper with the layout
 * id.
 */
package ai.homebase.iot.databinding;

import ai.homebase.iot.R;
import ai.homebase.view.ui.HBButton;
import ai.homebase.view.ui.HBPillButton;
import ai.homebase.view.ui.HBProgressBar;
import ai.homebase.view.ui.HBSegmentedProgressBar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Holds direct references to the views of fragment_lock_telmetia_bottom. Instances come from the
 * Impl subclass through inflate or bind.
 */
public abstract class FragmentLockTelmetiaBottomBinding extends ViewDataBinding {

  @NonNull
  public final HBButton buttonClose;

  @NonNull
  public final HBButton buttonRetry;

  @NonNull
  public final ConstraintLayout clProgressWrapper;

  @NonNull
  public final ConstraintLayout clTextWrapper;

  @NonNull
  public final ConstraintLayout constraintLayoutButtons;

  @NonNull
  public final ConstraintLayout constraintParent;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final HBPillButton pillErrorCode;

  @NonNull
  public final HBProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBarHorizontal;

  @NonNull
  public final HBSegmentedProgressBar stepper;

  /**
   * A TextSwitcher holds two child views and swaps between them when its text changes, so setText
   * goes to this switcher rather than to a TextView.
   */
  @NonNull
  public final TextSwitcher textViewLockDescription;

  @NonNull
  public final TextSwitcher textViewLockTitle;

  /**
   * Parameters follow alphabetical field order, not the order of the views in the layout, so
   * subclasses must pass each view in exactly this order; _localFieldCount is the number of
   * observable fields the base class watches.
   */
  protected FragmentLockTelmetiaBottomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HBButton buttonClose, HBButton buttonRetry,
      ConstraintLayout clProgressWrapper, ConstraintLayout clTextWrapper,
      ConstraintLayout constraintLayoutButtons, ConstraintLayout constraintParent,
      Guideline guidelineLeft, Guideline guidelineRight, Guideline guidelineTop, ImageView ivType,
      HBPillButton pillErrorCode, HBProgressBar progressBar, ProgressBar progressBarHorizontal,
      HBSegmentedProgressBar stepper, TextSwitcher textViewLockDescription,
      TextSwitcher textViewLockTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonClose = buttonClose;
    this.buttonRetry = buttonRetry;
    this.clProgressWrapper = clProgressWrapper;
    this.clTextWrapper = clTextWrapper;
    this.constraintLayoutButtons = constraintLayoutButtons;
    this.constraintParent = constraintParent;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.guidelineTop = guidelineTop;
    this.ivType = ivType;
    this.pillErrorCode = pillErrorCode;
    this.progressBar = progressBar;
    this.progressBarHorizontal = progressBarHorizontal;
    this.stepper = stepper;
    this.textViewLockDescription = textViewLockDescription;
    this.textViewLockTitle = textViewLockTitle;
  }

  @NonNull
  public static FragmentLockTelmetiaBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root; false only uses root for the top view's layout
    // params; LayoutInflater ignores the flag when root is null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLockTelmetiaBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLockTelmetiaBottomBinding>inflateInternal(inflater, R.layout.fragment_lock_telmetia_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLockTelmetiaBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout_ attributes on the top view are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLockTelmetiaBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<FragmentLockTelmetiaBottomBinding>inflateInternal(inflater, R.layout.fragment_lock_telmetia_bottom, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_lock_telmetia_bottom.
   */
  @NonNull
  public static FragmentLockTelmetiaBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLockTelmetiaBottomBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Fetches the binding for this view under this layout id and casts it to this class.
    return (FragmentLockTelmetiaBottomBinding)bind(component, view, R.layout.fragment_lock_telmetia_bottom);
  }
}
