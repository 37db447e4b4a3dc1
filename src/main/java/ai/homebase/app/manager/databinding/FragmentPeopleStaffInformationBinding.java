/*
 * Holds typed, final references to the thirteen views of the fragment_people_staff_information
 * layout. These are an avatar, a name text view, a user-type pill, two labels, two guidelines and
 * six device lines. Static factories inflate or bind that layout. Each factory passes
 * R.layout.fragment_people_staff_information to ViewDataBinding.inflateInternal or to the
 * library's bind, which returns the instance built by the layout-specific subclass. All fields are
 * set only in the constructor.
 */
package ai.homebase.app.manager.databinding;

import ai.homebase.app.manager.R;
import ai.homebase.view.ui.HBCUserAvatar;
import ai.homebase.view.ui.HBDeviceLine;
import ai.homebase.view.ui.HBPillButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract; instances come only through the factories below, by way of a subclass.
 */
public abstract class FragmentPeopleStaffInformationBinding extends ViewDataBinding {
  @NonNull
  public final HBCUserAvatar avatar;

  @NonNull
  public final Guideline glLeft;

  @NonNull
  public final Guideline glRight;

  @NonNull
  public final HBDeviceLine itemArchive;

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
  public final TextView labelInformation;

  @NonNull
  public final TextView labelOptions;

  @NonNull
  public final HBPillButton pillUserType;

  @NonNull
  public final TextView tvName;

  /**
   * Views arrive in alphabetical field order, and the subclass maps each from its slot. For
   * example, itemArchive, the fourth view argument, comes from slot 13.
   */
  protected FragmentPeopleStaffInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HBCUserAvatar avatar, Guideline glLeft, Guideline glRight,
      HBDeviceLine itemArchive, HBDeviceLine itemDateAdded, HBDeviceLine itemEmail,
      HBDeviceLine itemLastActive, HBDeviceLine itemName, HBDeviceLine itemPhone,
      TextView labelInformation, TextView labelOptions, HBPillButton pillUserType,
      TextView tvName) {
    // Base set-up runs first, because the base class needs the local field count before anything
    // else.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.glLeft = glLeft;
    this.glRight = glRight;
    this.itemArchive = itemArchive;
    this.itemDateAdded = itemDateAdded;
    this.itemEmail = itemEmail;
    this.itemLastActive = itemLastActive;
    this.itemName = itemName;
    this.itemPhone = itemPhone;
    this.labelInformation = labelInformation;
    this.labelOptions = labelOptions;
    this.pillUserType = pillUserType;
    this.tvName = tvName;
  }

  @NonNull
  public static FragmentPeopleStaffInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentPeopleStaffInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and may be null.
    return ViewDataBinding.<FragmentPeopleStaffInformationBinding>inflateInternal(inflater, R.layout.fragment_people_staff_information, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPeopleStaffInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentPeopleStaffInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Hard-codes a null parent and false, so the returned root view is detached.
    return ViewDataBinding.<FragmentPeopleStaffInformationBinding>inflateInternal(inflater, R.layout.fragment_people_staff_information, null, false, component);
  }

  /**
   * Expects the root view of fragment_people_staff_information, since that layout id selects the
   * binding.
   */
  public static FragmentPeopleStaffInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {link #bind(View)}
   */
  @Deprecated
  public static FragmentPeopleStaffInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library returning the binding class registered for this layout id.
    return (FragmentPeopleStaffInformationBinding)bind(component, view, R.layout.fragment_people_staff_information);
  }
}
