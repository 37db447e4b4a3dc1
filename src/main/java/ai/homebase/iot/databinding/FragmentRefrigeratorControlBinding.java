/*
 * Exposes the refrigerator control screen's views as seventeen final public fields: two climate
 * buttons, four constraint layouts, two guidelines, an image, a progress bar, the swipe refresh
 * layout and six text views. The static factories inflate fragment_refrigerator_control or wrap a
 * view that already exists. Overloads without a component fall back to DataBindingUtil's default
 * component and forward to deprecated variants that call ViewDataBinding. The constructor only
 * stores the views it receives.
 */
package ai.homebase.iot.databinding;

import ai.homebase.iot.R;
import ai.homebase.iot.climate.cv.ClimateButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Binding for fragment_refrigerator_control: fridge and freezer temperature buttons, convertible zone, water filter and links.
 */
public abstract class FragmentRefrigeratorControlBinding extends ViewDataBinding {
  /**
   * Typed as ClimateButton from the app's climate package rather than a plain button.
   */
  @NonNull
  public final ClimateButton buttonFreezer;

  /**
   * Typed as ClimateButton like buttonFreezer, and held in a separate field.
   */
  @NonNull
  public final ClimateButton buttonFridge;

  /**
   * A layout group for the convertible section. The label, status, progress bar and chevron each
   * have their own fields as well.
   */
  @NonNull
  public final ConstraintLayout constraintConvertible;

  /**
   * This parent layout has an id, so it gets a field, while the swipe refresh layout is the
   * outermost view.
   */
  @NonNull
  public final ConstraintLayout constraintParent;

  @NonNull
  public final ConstraintLayout constraintReportIssueWrapper;

  @NonNull
  public final ConstraintLayout constraintWaterFilter;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final ImageView imageViewConvertibleChevron;

  /**
   * The progress bar is exposed separately, so the caller can show or hide it without changing the
   * status text.
   */
  @NonNull
  public final ProgressBar progressBarConvertible;

  /**
   * FragmentRefrigeratorControlBindingImpl passes the layout root from slot 0 here, so this field
   * also serves as the binding's root view.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView textViewActivityLog;

  @NonNull
  public final TextView textViewConvertibleLabel;

  @NonNull
  public final TextView textViewConvertibleStatus;

  @NonNull
  public final TextView textViewDeviceName;

  /**
   * Holds the water filter text, separate from the constraintWaterFilter group that contains it in
   * the view map.
   */
  @NonNull
  public final TextView textViewRefrigeratorFreshWaterFilter;

  @NonNull
  public final TextView textViewReportIssue;

  /**
   * The seventeen view parameters follow the alphabetical order of the field names, from
   * buttonFreezer to textViewReportIssue. A caller that passes them in layout order would store
   * views in the wrong fields.
   */
  protected FragmentRefrigeratorControlBinding(Object _bindingComponent, View _root, int _localFieldCount, ClimateButton buttonFreezer, ClimateButton buttonFridge, ConstraintLayout constraintConvertible, ConstraintLayout constraintParent, ConstraintLayout constraintReportIssueWrapper, ConstraintLayout constraintWaterFilter, Guideline guidelineLeft, Guideline guidelineRight, ImageView imageViewConvertibleChevron, ProgressBar progressBarConvertible, SwipeRefreshLayout swipeRefresh, TextView textViewActivityLog, TextView textViewConvertibleLabel, TextView textViewConvertibleStatus, TextView textViewDeviceName, TextView textViewRefrigeratorFreshWaterFilter, TextView textViewReportIssue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonFreezer = buttonFreezer;
    this.buttonFridge = buttonFridge;
    this.constraintConvertible = constraintConvertible;
    this.constraintParent = constraintParent;
    this.constraintReportIssueWrapper = constraintReportIssueWrapper;
    this.constraintWaterFilter = constraintWaterFilter;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.imageViewConvertibleChevron = imageViewConvertibleChevron;
    this.progressBarConvertible = progressBarConvertible;
    this.swipeRefresh = swipeRefresh;
    this.textViewActivityLog = textViewActivityLog;
    this.textViewConvertibleLabel = textViewConvertibleLabel;
    this.textViewConvertibleStatus = textViewConvertibleStatus;
    this.textViewDeviceName = textViewDeviceName;
    this.textViewRefrigeratorFreshWaterFilter = textViewRefrigeratorFreshWaterFilter;
    this.textViewReportIssue = textViewReportIssue;
  }

  @NonNull
  public static FragmentRefrigeratorControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is looked up on each call and handed to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRefrigeratorControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the result is added to root; when it is false, root only shapes
    // the layout parameters.
    return ViewDataBinding.<FragmentRefrigeratorControlBinding>inflateInternal(inflater, R.layout.fragment_refrigerator_control, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRefrigeratorControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the caller must add the root view, the swipe refresh layout, to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRefrigeratorControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false means the XML root's layout attributes are not applied to
    // any container.
    return ViewDataBinding.<FragmentRefrigeratorControlBinding>inflateInternal(inflater, R.layout.fragment_refrigerator_control, null, false, component);
  }

  public static FragmentRefrigeratorControlBinding bind(@NonNull View view) {
    // Binds an existing root view of this layout without inflating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRefrigeratorControlBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding returned for this layout id.
    return (FragmentRefrigeratorControlBinding)bind(component, view, R.layout.fragment_refrigerator_control);
  }
}
