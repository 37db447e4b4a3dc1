/*
 * Gives typed, non-null access to the eight views of fragment_firmware_list: two guidelines, a
 * state image, header and description text, the update button, the empty state and the version
 * list. The static inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.fragment_firmware_list, and the bind overloads end in ViewDataBinding.bind with the
 * same id. Overloads that take no component use DataBindingUtil.getDefaultComponent(). A subclass
 * finds the views and passes them to the constructor, which sets each final field once.
 */
package ai.homebase.installer.databinding;

import ai.homebase.installer.R;
import ai.homebase.view.ui.HBButton;
import ai.homebase.view.ui.HBEmptyState;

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
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for fragment_firmware_list: firmware state header, the version list, its empty state and the update button.
 */
public abstract class FragmentFirmwareListBinding extends ViewDataBinding {
  @NonNull
  public final HBButton buttonUpdate;

  @NonNull
  public final HBEmptyState emptyState;

  @NonNull
  public final Guideline glLeft;

  @NonNull
  public final Guideline glRight;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final RecyclerView rvFirmwareVersions;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvHeader;

  /**
   * View parameters are ordered alphabetically by field name, from buttonUpdate to tvHeader,
   * whatever their order in the layout. A subclass that swaps two views of the same type, such as
   * tvDescription and tvHeader, would compile but bind the wrong text views. _localFieldCount goes
   * straight to ViewDataBinding.
   */
  protected FragmentFirmwareListBinding(Object _bindingComponent, View _root, int _localFieldCount, HBButton buttonUpdate, HBEmptyState emptyState, Guideline glLeft, Guideline glRight, ImageView ivState, RecyclerView rvFirmwareVersions, TextView tvDescription, TextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonUpdate = buttonUpdate;
    this.emptyState = emptyState;
    this.glLeft = glLeft;
    this.glRight = glRight;
    this.ivState = ivState;
    this.rvFirmwareVersions = rvFirmwareVersions;
    this.tvDescription = tvDescription;
    this.tvHeader = tvHeader;
  }

  @NonNull
  public static FragmentFirmwareListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated root to root. With false, root is only used for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFirmwareListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated; the explicit component becomes this binding's DataBindingComponent.
    return ViewDataBinding.<FragmentFirmwareListBinding>inflateInternal(inflater, R.layout.fragment_firmware_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFirmwareListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add the returned root
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFirmwareListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null as parent and false for attach, matching the single-argument overload.
    return ViewDataBinding.<FragmentFirmwareListBinding>inflateInternal(inflater, R.layout.fragment_firmware_list, null, false, component);
  }

  public static FragmentFirmwareListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFirmwareListBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_firmware_list layout, since the result is cast directly
    // to this type.
    return (FragmentFirmwareListBinding)bind(component, view, R.layout.fragment_firmware_list);
  }
}
