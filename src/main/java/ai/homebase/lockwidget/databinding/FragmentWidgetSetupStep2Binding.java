package ai.homebase.lockwidget.databinding;

import ai.homebase.lockwidget.R;
import ai.homebase.view.ui.HBButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for fragment_widget_setup_step2: the chosen locks in widget order and the save button.
 */
public abstract class FragmentWidgetSetupStep2Binding extends ViewDataBinding {
  @NonNull
  public final HBButton buttonSave;

  @NonNull
  public final RecyclerView rvLocks;

  protected FragmentWidgetSetupStep2Binding(Object _bindingComponent, View _root,
      int _localFieldCount,
      HBButton buttonSave,
      RecyclerView rvLocks) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSave = buttonSave;
    this.rvLocks = rvLocks;
  }

  @NonNull
  public static FragmentWidgetSetupStep2Binding inflate(@NonNull LayoutInflater inflater,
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
  public static FragmentWidgetSetupStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWidgetSetupStep2Binding>inflateInternal(inflater, R.layout.fragment_widget_setup_step2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWidgetSetupStep2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentWidgetSetupStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWidgetSetupStep2Binding>inflateInternal(inflater, R.layout.fragment_widget_setup_step2, null, false, component);
  }

  public static FragmentWidgetSetupStep2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {link #bind(View)}
   */
  @Deprecated
  public static FragmentWidgetSetupStep2Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentWidgetSetupStep2Binding)bind(component, view, R.layout.fragment_widget_setup_step2);
  }
}
