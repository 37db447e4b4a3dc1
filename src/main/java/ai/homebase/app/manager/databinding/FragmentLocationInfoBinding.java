package ai.homebase.app.manager.databinding;

import ai.homebase.app.manager.R;
import ai.homebase.view.ui.HBButton;
import ai.homebase.view.ui.HBEmptyState;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for fragment_location_info, whose 4 views with ids are its fields, in name order.
 */
public abstract class FragmentLocationInfoBinding extends ViewDataBinding {
  @NonNull
  public final HBButton buttonAdd;

  @NonNull
  public final HBEmptyState emptyStateLocation;

  @NonNull
  public final RecyclerView rvResources;

  @NonNull
  public final TextView tvBuildingName;

  protected FragmentLocationInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      HBButton buttonAdd,
      HBEmptyState emptyStateLocation,
      RecyclerView rvResources,
      TextView tvBuildingName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAdd = buttonAdd;
    this.emptyStateLocation = emptyStateLocation;
    this.rvResources = rvResources;
    this.tvBuildingName = tvBuildingName;
  }

  @NonNull
  public static FragmentLocationInfoBinding inflate(@NonNull LayoutInflater inflater,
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
  public static FragmentLocationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLocationInfoBinding>inflateInternal(inflater, R.layout.fragment_location_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLocationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentLocationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLocationInfoBinding>inflateInternal(inflater, R.layout.fragment_location_info, null, false, component);
  }

  public static FragmentLocationInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {link #bind(View)}
   */
  @Deprecated
  public static FragmentLocationInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentLocationInfoBinding)bind(component, view, R.layout.fragment_location_info);
  }
}
