package ai.homebase.lockwidget.databinding;

import ai.homebase.lockwidget.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for fragment_widget_setup_step0, the list of communities to pick locks from.
 */
public abstract class FragmentWidgetSetupStep0Binding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvCommunities;

  protected FragmentWidgetSetupStep0Binding(Object _bindingComponent, View _root,
      int _localFieldCount,
      RecyclerView rvCommunities) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCommunities = rvCommunities;
  }

  @NonNull
  public static FragmentWidgetSetupStep0Binding inflate(@NonNull LayoutInflater inflater,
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
  public static FragmentWidgetSetupStep0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWidgetSetupStep0Binding>inflateInternal(inflater, R.layout.fragment_widget_setup_step0, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWidgetSetupStep0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentWidgetSetupStep0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWidgetSetupStep0Binding>inflateInternal(inflater, R.layout.fragment_widget_setup_step0, null, false, component);
  }

  public static FragmentWidgetSetupStep0Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {link #bind(View)}
   */
  @Deprecated
  public static FragmentWidgetSetupStep0Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentWidgetSetupStep0Binding)bind(component, view, R.layout.fragment_widget_setup_step0);
  }
}
