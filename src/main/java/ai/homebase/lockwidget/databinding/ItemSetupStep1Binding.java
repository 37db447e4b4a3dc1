package ai.homebase.lockwidget.databinding;

import ai.homebase.lockwidget.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for item_setup_step1: a lock name and its selection checkbox. clParent is the root.
 */
public abstract class ItemSetupStep1Binding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final TextView tvName;

  protected ItemSetupStep1Binding(Object _bindingComponent, View _root,
      int _localFieldCount,
      CheckBox cbSelect,
      ConstraintLayout clParent,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelect = cbSelect;
    this.clParent = clParent;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemSetupStep1Binding inflate(@NonNull LayoutInflater inflater,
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
  public static ItemSetupStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSetupStep1Binding>inflateInternal(inflater, R.layout.item_setup_step1, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSetupStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ItemSetupStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSetupStep1Binding>inflateInternal(inflater, R.layout.item_setup_step1, null, false, component);
  }

  public static ItemSetupStep1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {link #bind(View)}
   */
  @Deprecated
  public static ItemSetupStep1Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemSetupStep1Binding)bind(component, view, R.layout.item_setup_step1);
  }
}
