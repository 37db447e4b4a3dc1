package ai.homebase.app.manager.databinding;

import ai.homebase.app.manager.R;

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
 * Binding for item_account_building_list, whose 3 views with ids are its fields, in name order.
 */
public abstract class ItemAccountBuildingListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clItemParent;

  @NonNull
  public final TextView tvBuildingChecked;

  @NonNull
  public final TextView tvBuildingName;

  protected ItemAccountBuildingListBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      ConstraintLayout clItemParent,
      TextView tvBuildingChecked,
      TextView tvBuildingName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItemParent = clItemParent;
    this.tvBuildingChecked = tvBuildingChecked;
    this.tvBuildingName = tvBuildingName;
  }

  @NonNull
  public static ItemAccountBuildingListBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ItemAccountBuildingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAccountBuildingListBinding>inflateInternal(inflater, R.layout.item_account_building_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAccountBuildingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ItemAccountBuildingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAccountBuildingListBinding>inflateInternal(inflater, R.layout.item_account_building_list, null, false, component);
  }

  public static ItemAccountBuildingListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {link #bind(View)}
   */
  @Deprecated
  public static ItemAccountBuildingListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemAccountBuildingListBinding)bind(component, view, R.layout.item_account_building_list);
  }
}
