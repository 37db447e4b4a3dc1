/*
 * Declares the views of the archived staff information screen as public final fields, plus the
 * static entry points that create or look up a binding for that layout. The three-argument and
 * one-argument inflate calls and the one-argument bind each delegate to the overload that takes a
 * component, passing DataBindingUtil's default component. Those overloads reach ViewDataBinding,
 * which inflates or binds R.layout.fragment_people_archived_staff_information and returns the
 * concrete binding. The fields are set once, by the protected constructor, from views a subclass
 * has already located.
 */
package ai.homebase.app.manager.databinding;

import ai.homebase.app.manager.R;
import ai.homebase.view.ui.HBButton;
import ai.homebase.view.ui.HBCUserAvatar;
import ai.homebase.view.ui.HBDeviceLine;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_people_archived_staff_information, whose 11 views with ids are its fields, in name order.
 */
public abstract class FragmentPeopleArchivedStaffInformationBinding extends ViewDataBinding {
  /**
   * Fields are assigned only in the constructor, so each keeps the view passed at creation for the
   * binding's lifetime.
   */
  @NonNull
  public final HBCUserAvatar avatar;

  @NonNull
  public final HBButton buttonEnable;

  @NonNull
  public final HBDeviceLine itemArchivedAt;

  @NonNull
  public final HBDeviceLine itemArchivedBy;

  @NonNull
  public final HBDeviceLine itemDateAdded;

  @NonNull
  public final HBDeviceLine itemEmail;

  @NonNull
  public final HBDeviceLine itemLastActive;

  @NonNull
  public final HBDeviceLine itemName;

  @NonNull
  public final HBDeviceLine itemPhone;

  @NonNull
  public final TextView tvArchivedByMessage;

  @NonNull
  public final TextView tvName;

  /**
   * Subclasses must pass the views in this parameter order. Two views of the same type in the
   * wrong positions would compile but swap fields, e.g. itemName with itemPhone.
   */
  protected FragmentPeopleArchivedStaffInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      HBCUserAvatar avatar,
      HBButton buttonEnable,
      HBDeviceLine itemArchivedAt,
      HBDeviceLine itemArchivedBy,
      HBDeviceLine itemDateAdded,
      HBDeviceLine itemEmail,
      HBDeviceLine itemLastActive,
      HBDeviceLine itemName,
      HBDeviceLine itemPhone,
      TextView tvArchivedByMessage,
      TextView tvName) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track; the subclass in
    // this package passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.buttonEnable = buttonEnable;
    this.itemArchivedAt = itemArchivedAt;
    this.itemArchivedBy = itemArchivedBy;
    this.itemDateAdded = itemDateAdded;
    this.itemEmail = itemEmail;
    this.itemLastActive = itemLastActive;
    this.itemName = itemName;
    this.itemPhone = itemPhone;
    this.tvArchivedByMessage = tvArchivedByMessage;
    this.tvName = tvName;
  }

  @NonNull
  public static FragmentPeopleArchivedStaffInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when true, the new view is added to root, and a
    // non-null root also supplies its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentPeopleArchivedStaffInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPeopleArchivedStaffInformationBinding>inflateInternal(inflater, R.layout.fragment_people_archived_staff_information, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPeopleArchivedStaffInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentPeopleArchivedStaffInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the new root view is left unattached and gets no parent layout
    // parameters.
    return ViewDataBinding.<FragmentPeopleArchivedStaffInformationBinding>inflateInternal(inflater, R.layout.fragment_people_archived_staff_information, null, false, component);
  }

  /**
   * Binds a view that is already inflated instead of inflating a new one.
   */
  public static FragmentPeopleArchivedStaffInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {link #bind(View)}
   */
  @Deprecated
  public static FragmentPeopleArchivedStaffInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentPeopleArchivedStaffInformationBinding)bind(component, view, R.layout.fragment_people_archived_staff_information);
  }
}
