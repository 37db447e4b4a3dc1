package ai.homebase.app.manager.databinding;

import ai.homebase.app.manager.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for fragment_account_buildings, whose view with an id is its one field.
 */
public abstract class FragmentAccountBuildingsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvAdminBuildings;

  protected FragmentAccountBuildingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      RecyclerView rvAdminBuildings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvAdminBuildings = rvAdminBuildings;
  }

  @NonNull
  public static FragmentAccountBuildingsBinding inflate(@NonNull LayoutInflater inflater,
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
  public static FragmentAccountBuildingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountBuildingsBinding>inflateInternal(inflater, R.layout.fragment_account_buildings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccountBuildingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentAccountBuildingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountBuildingsBinding>inflateInternal(inflater, R.layout.fragment_account_buildings, null, false, component);
  }

  public static FragmentAccountBuildingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {link #bind(View)}
   */
  @Deprecated
  public static FragmentAccountBuildingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentAccountBuildingsBinding)bind(component, view, R.layout.fragment_account_buildings);
  }
}
