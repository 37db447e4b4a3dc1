package ai.homebase.lockwidget.databinding;

import ai.homebase.lockwidget.R;
import ai.homebase.view.ui.HBButton;
import ai.homebase.view.ui.HBEmptyState;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for fragment_widget_setup_step1: the locks to choose, the next button and an empty state
 * laid over them.
 */
public abstract class FragmentWidgetSetupStep1Binding extends ViewDataBinding {
  @NonNull
  public final HBButton buttonNext;

  @NonNull
  public final HBEmptyState emptyState;

  @NonNull
  public final RecyclerView rvLocks;

  protected FragmentWidgetSetupStep1Binding(Object _bindingComponent, View _root,
      int _localFieldCount,
      HBButton buttonNext,
      HBEmptyState emptyState,
      RecyclerView rvLocks) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonNext = buttonNext;
    this.emptyState = emptyState;
    this.rvLocks = rvLocks;
  }

  @NonNull
  public static FragmentWidgetSetupStep1Binding inflate(@NonNull LayoutInflater inflater,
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
  public static FragmentWidgetSetupStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWidgetSetupStep1Binding>inflateInternal(inflater, R.layout.fragment_widget_setup_step1, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWidgetSetupStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentWidgetSetupStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWidgetSetupStep1Binding>inflateInternal(inflater, R.layout.fragment_widget_setup_step1, null, false, component);
  }

  public static FragmentWidgetSetupStep1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {link #bind(View)}
   */
  @Deprecated
  public static FragmentWidgetSetupStep1Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentWidgetSetupStep1Binding)bind(component, view, R.layout.fragment_widget_setup_step1);
  }
}
