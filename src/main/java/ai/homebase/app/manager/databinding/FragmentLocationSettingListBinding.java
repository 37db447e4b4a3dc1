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
 * Binding for fragment_location_setting_list, whose view with an id is its one field.
 */
public abstract class FragmentLocationSettingListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvPeople;

  protected FragmentLocationSettingListBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      RecyclerView rvPeople) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPeople = rvPeople;
  }

  @NonNull
  public static FragmentLocationSettingListBinding inflate(@NonNull LayoutInflater inflater,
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
  public static FragmentLocationSettingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLocationSettingListBinding>inflateInternal(inflater, R.layout.fragment_location_setting_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLocationSettingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentLocationSettingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLocationSettingListBinding>inflateInternal(inflater, R.layout.fragment_location_setting_list, null, false, component);
  }

  public static FragmentLocationSettingListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {link #bind(View)}
   */
  @Deprecated
  public static FragmentLocationSettingListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentLocationSettingListBinding)bind(component, view, R.layout.fragment_location_setting_list);
  }
}
