package ai.homebase.app.manager.databinding;

import ai.homebase.app.manager.R;
import ai.homebase.view.ui.HBButton;
import ai.homebase.view.ui.HBModalItem;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for menu_bottom_location_info, whose 6 views with ids are its fields, in name order.
 */
public abstract class MenuBottomLocationInfoBinding extends ViewDataBinding {
  @NonNull
  public final HBButton bCancel;

  @NonNull
  public final HBModalItem itemEdit;

  @NonNull
  public final HBModalItem itemHeader;

  @NonNull
  public final HBModalItem itemMoveDown;

  @NonNull
  public final HBModalItem itemMoveUp;

  @NonNull
  public final HBModalItem itemRemove;

  protected MenuBottomLocationInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      HBButton bCancel,
      HBModalItem itemEdit,
      HBModalItem itemHeader,
      HBModalItem itemMoveDown,
      HBModalItem itemMoveUp,
      HBModalItem itemRemove) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bCancel = bCancel;
    this.itemEdit = itemEdit;
    this.itemHeader = itemHeader;
    this.itemMoveDown = itemMoveDown;
    this.itemMoveUp = itemMoveUp;
    this.itemRemove = itemRemove;
  }

  @NonNull
  public static MenuBottomLocationInfoBinding inflate(@NonNull LayoutInflater inflater,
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
  public static MenuBottomLocationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MenuBottomLocationInfoBinding>inflateInternal(inflater, R.layout.menu_bottom_location_info, root, attachToRoot, component);
  }

  @NonNull
  public static MenuBottomLocationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static MenuBottomLocationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MenuBottomLocationInfoBinding>inflateInternal(inflater, R.layout.menu_bottom_location_info, null, false, component);
  }

  public static MenuBottomLocationInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {link #bind(View)}
   */
  @Deprecated
  public static MenuBottomLocationInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MenuBottomLocationInfoBinding)bind(component, view, R.layout.menu_bottom_location_info);
  }
}
