package ai.homebase.lockwidget.databinding;

import ai.homebase.lockwidget.R;
import ai.homebase.view.ui.HBPillButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for item_setup_step0: a community, its lock count and the edit pill.
 */
public abstract class ItemSetupStep0Binding extends ViewDataBinding {
  @NonNull
  public final HBPillButton pillEdit;

  @NonNull
  public final TextView tvCommunity;

  @NonNull
  public final TextView tvLocks;

  protected ItemSetupStep0Binding(Object _bindingComponent, View _root,
      int _localFieldCount,
      HBPillButton pillEdit,
      TextView tvCommunity,
      TextView tvLocks) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pillEdit = pillEdit;
    this.tvCommunity = tvCommunity;
    this.tvLocks = tvLocks;
  }

  @NonNull
  public static ItemSetupStep0Binding inflate(@NonNull LayoutInflater inflater,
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
  public static ItemSetupStep0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSetupStep0Binding>inflateInternal(inflater, R.layout.item_setup_step0, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSetupStep0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ItemSetupStep0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSetupStep0Binding>inflateInternal(inflater, R.layout.item_setup_step0, null, false, component);
  }

  public static ItemSetupStep0Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {link #bind(View)}
   */
  @Deprecated
  public static ItemSetupStep0Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemSetupStep0Binding)bind(component, view, R.layout.item_setup_step0);
  }
}
