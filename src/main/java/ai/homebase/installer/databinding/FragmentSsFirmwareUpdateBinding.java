/*
 * Declares typed public fields for the eleven views of fragment_ss_firmware_update and the static
 * ways to obtain them. These include a content container, three progress views and two error
 * texts. The inflate overloads go through inflateInternal with
 * R.layout.fragment_ss_firmware_update, and the bind overloads go through the library bind with
 * that id, using DataBindingUtil's default component when none is passed. The subclass locates the
 * views and passes them to the protected constructor, which only stores them in final fields.
 */
package ai.homebase.installer.databinding;

import ai.homebase.installer.R;
import ai.homebase.view.ui.HBButton;
import ai.homebase.view.ui.HBProgressBar;
import ai.homebase.view.ui.HBSegmentedProgressBar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_ss_firmware_update: title, description, stepper and progress of a firmware update, its error texts and the action button.
 */
public abstract class FragmentSsFirmwareUpdateBinding extends ViewDataBinding {
  @NonNull
  public final HBButton buttonAction;

  /**
   * clContent is a ConstraintLayout of its own inside the root, not the root itself, which the
   * subclass keeps separately.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final Guideline glLeft;

  @NonNull
  public final Guideline glRight;

  @NonNull
  public final HBProgressBar hbProgress;

  @NonNull
  public final HBSegmentedProgressBar pbStepper;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvErrorDescription;

  @NonNull
  public final TextView tvErrorLink;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters run in alphabetical order of field name, with buttonAction first and tvTitle last;
   * the subclass maps slots onto that order.
   */
  protected FragmentSsFirmwareUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount, HBButton buttonAction, ConstraintLayout clContent, Guideline glLeft, Guideline glRight, HBProgressBar hbProgress, HBSegmentedProgressBar pbStepper, ProgressBar progressBar, TextView tvDescription, TextView tvErrorDescription, TextView tvErrorLink, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAction = buttonAction;
    this.clContent = clContent;
    this.glLeft = glLeft;
    this.glRight = glRight;
    this.hbProgress = hbProgress;
    this.pbStepper = pbStepper;
    this.progressBar = progressBar;
    this.tvDescription = tvDescription;
    this.tvErrorDescription = tvErrorDescription;
    this.tvErrorLink = tvErrorLink;
    this.tvTitle = tvTitle;
  }

  /**
   * Root supplies the layout parameters, and attachToRoot decides whether the tree is added to it.
   */
  @NonNull
  public static FragmentSsFirmwareUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSsFirmwareUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSsFirmwareUpdateBinding>inflateInternal(inflater, R.layout.fragment_ss_firmware_update, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, the same as passing null and false.
   */
  @NonNull
  public static FragmentSsFirmwareUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads still hold the inflateInternal call that the others end in.
   */
  @NonNull
  @Deprecated
  public static FragmentSsFirmwareUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSsFirmwareUpdateBinding>inflateInternal(inflater, R.layout.fragment_ss_firmware_update, null, false, component);
  }

  /**
   * For a view already inflated from this layout; the cast assumes so.
   */
  public static FragmentSsFirmwareUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSsFirmwareUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSsFirmwareUpdateBinding)bind(component, view, R.layout.fragment_ss_firmware_update);
  }
}
