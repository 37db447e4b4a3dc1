/*
 * Typed handle on the edit-resident-info layout. Each inflate or bind factory ends in
 * inflateInternal or bind with this layout's id, and the generated subclass fills the seven final
 * view fields through the protected constructor. The plain overloads only add the default binding
 * component, then delegate to the deprecated ones that take it as Object.
 */
package ai.homebase.app.manager.databinding;

import ai.homebase.app.manager.R;
import ai.homebase.view.ui.HBButton;
import ai.homebase.view.ui.HBCUserAvatar;
import ai.homebase.view.ui.HBInputLine;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_edit_resident_info, whose 7 views with ids are its fields, in name order.
 */
public abstract class FragmentEditResidentInfoBinding extends ViewDataBinding {
  /**
   * These are non-null view references, assigned once in the constructor and final afterwards.
   */
  @NonNull
  public final HBCUserAvatar avatar;

  @NonNull
  public final HBButton buttonSave;

  @NonNull
  public final HBInputLine inputEmail;

  @NonNull
  public final HBInputLine inputFirstName;

  @NonNull
  public final HBInputLine inputLastName;

  @NonNull
  public final HBInputLine inputPhone;

  @NonNull
  public final TextView tvName;

  /**
   * Only a subclass calls this, passing views it has already found in the inflated tree.
   * _localFieldCount is the number of observed fields the parent class tracks.
   */
  protected FragmentEditResidentInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      HBCUserAvatar avatar,
      HBButton buttonSave,
      HBInputLine inputEmail,
      HBInputLine inputFirstName,
      HBInputLine inputLastName,
      HBInputLine inputPhone,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.buttonSave = buttonSave;
    this.inputEmail = inputEmail;
    this.inputFirstName = inputFirstName;
    this.inputLastName = inputLastName;
    this.inputPhone = inputPhone;
    this.tvName = tvName;
  }

  /**
   * Inflates under the given parent, which supplies the layout params. The result is added to that
   * parent only when attachToRoot is true.
   */
  @NonNull
  public static FragmentEditResidentInfoBinding inflate(@NonNull LayoutInflater inflater,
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
  public static FragmentEditResidentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEditResidentInfoBinding>inflateInternal(inflater, R.layout.fragment_edit_resident_info, root, attachToRoot, component);
  }

  /**
   * No parent is passed here, so the root is neither attached nor given layout params from a
   * parent.
   */
  @NonNull
  public static FragmentEditResidentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentEditResidentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEditResidentInfoBinding>inflateInternal(inflater, R.layout.fragment_edit_resident_info, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static FragmentEditResidentInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {link #bind(View)}
   */
  @Deprecated
  public static FragmentEditResidentInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentEditResidentInfoBinding)bind(component, view, R.layout.fragment_edit_resident_info);
  }
}
