package ai.homebase.auxiliary.databinding;

import ai.homebase.auxiliary.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for item_session: one signed-in device with first and last activity, between the top and
 * bottom connector lines. clParent is the root.
 */
public abstract class ItemSessionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final TextView tvFirstActive;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvLastActive;

  @NonNull
  public final View vBottom;

  @NonNull
  public final View vTop;

  protected ItemSessionBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      ConstraintLayout clParent,
      TextView tvFirstActive,
      TextView tvHeader,
      TextView tvLastActive,
      View vBottom,
      View vTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clParent = clParent;
    this.tvFirstActive = tvFirstActive;
    this.tvHeader = tvHeader;
    this.tvLastActive = tvLastActive;
    this.vBottom = vBottom;
    this.vTop = vTop;
  }

  @NonNull
  public static ItemSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ItemSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSessionBinding>inflateInternal(inflater, R.layout.item_session, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ItemSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSessionBinding>inflateInternal(inflater, R.layout.item_session, null, false, component);
  }

  public static ItemSessionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {link #bind(View)}
   */
  @Deprecated
  public static ItemSessionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemSessionBinding)bind(component, view, R.layout.item_session);
  }
}
