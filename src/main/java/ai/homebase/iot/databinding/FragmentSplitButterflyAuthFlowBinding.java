/*
 * Exposes the split butterfly authorisation flow screen's two views, a frame layout and a close
 * image, as final fields, and supplies static factories for fragment_split_butterfly_auth_flow.
 * Overloads without a component use DataBindingUtil's default component and forward to deprecated
 * variants. Those variants inflate with inflateInternal or wrap an existing view with
 * ViewDataBinding.bind.
 */
package ai.homebase.iot.databinding;

import ai.homebase.iot.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_split_butterfly_auth_flow: a close button over the container of the authorisation steps.
 */
public abstract class FragmentSplitButterflyAuthFlowBinding extends ViewDataBinding {
  /**
   * The binding adds nothing to this frame, so its content comes from whoever holds the binding.
   */
  @NonNull
  public final FrameLayout flContainer;

  /**
   * No click listener is set here; the caller must attach one for the close image to respond.
   */
  @NonNull
  public final ImageView ivClose;

  /**
   * Parameters follow the alphabetical order of the field names: the frame first, then the close
   * image.
   */
  protected FragmentSplitButterflyAuthFlowBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flContainer, ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.ivClose = ivClose;
  }

  @NonNull
  public static FragmentSplitButterflyAuthFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so a caller with no custom component needs only this overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSplitButterflyAuthFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSplitButterflyAuthFlowBinding>inflateInternal(inflater, R.layout.fragment_split_butterfly_auth_flow, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSplitButterflyAuthFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSplitButterflyAuthFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent, so the caller decides where its root goes.
    return ViewDataBinding.<FragmentSplitButterflyAuthFlowBinding>inflateInternal(inflater, R.layout.fragment_split_butterfly_auth_flow, null, false, component);
  }

  public static FragmentSplitButterflyAuthFlowBinding bind(@NonNull View view) {
    // Wraps a view inflated earlier from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSplitButterflyAuthFlowBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSplitButterflyAuthFlowBinding)bind(component, view, R.layout.fragment_split_butterfly_auth_flow);
  }
}
