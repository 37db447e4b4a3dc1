/*
 * Holds typed, final references to the eighteen views of the fragment_people_resident_information
 * layout, plus static factories that inflate or bind that layout. The views are an avatar, text
 * views, two pill buttons, a set of device lines, and the wrappers and guidelines around them.
 * Every factory ends in ViewDataBinding.inflateInternal or the library's bind with
 * R.layout.fragment_people_resident_information. That call returns an instance of the subclass
 * that performs the view lookup. Fields are set once in the constructor and never reassigned, so a
 * caller can keep the binding for as long as it keeps the view tree.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract so that the subclass, which holds the lookup indices, is the only place that supplies
 * the views.
 */
public abstract class FragmentPeopleResidentInformationBinding extends ViewDataBinding {
  @NonNull
  public final HBCUserAvatar avatar;

  @NonNull
  public final ConstraintLayout clCurrentStayWrapper;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final Guideline glLeft;

  @NonNull
  public final Guideline glRight;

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
  public final TextView labelCurrentStay;

  @NonNull
  public final TextView labelInformation;

  @NonNull
  public final HBPillButton pillEdit;

  @NonNull
  public final HBPillButton pillUserType;

  @NonNull
  public final TextView tvLeaseInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRoommates;

  @NonNull
  public final TextView tvUnitBuilding;

  /**
   * Arguments follow alphabetical field order, not the order of the views in the layout. The
   * subclass maps each argument from its array slot; for example, avatar is the first view
   * argument but comes from slot 4.
   */
  protected FragmentPeopleResidentInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HBCUserAvatar avatar, ConstraintLayout clCurrentStayWrapper,
      ConstraintLayout clParent, Guideline glLeft, Guideline glRight, HBDeviceLine itemDateAdded,
      HBDeviceLine itemEmail, HBDeviceLine itemLastActive, HBDeviceLine itemName,
      HBDeviceLine itemPhone, TextView labelCurrentStay, TextView labelInformation,
      HBPillButton pillEdit, HBPillButton pillUserType, TextView tvLeaseInfo, TextView tvName,
      TextView tvRoommates, TextView tvUnitBuilding) {
    // Passes the local field count to the base class before any view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.clCurrentStayWrapper = clCurrentStayWrapper;
    this.clParent = clParent;
    this.glLeft = glLeft;
    this.glRight = glRight;
    this.itemDateAdded = itemDateAdded;
    this.itemEmail = itemEmail;
    this.itemLastActive = itemLastActive;
    this.itemName = itemName;
    this.itemPhone = itemPhone;
    this.labelCurrentStay = labelCurrentStay;
    this.labelInformation = labelInformation;
    this.pillEdit = pillEdit;
    this.pillUserType = pillUserType;
    this.tvLeaseInfo = tvLeaseInfo;
    this.tvName = tvName;
    this.tvRoommates = tvRoommates;
    this.tvUnitBuilding = tvUnitBuilding;
  }

  @NonNull
  public static FragmentPeopleResidentInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument form with the default component from
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentPeopleResidentInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the caller must add
    // binding.getRoot() to a parent itself.
    return ViewDataBinding.<FragmentPeopleResidentInformationBinding>inflateInternal(inflater, R.layout.fragment_people_resident_information, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPeopleResidentInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root view gets no parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentPeopleResidentInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Hard-codes a null parent and false for attach.
    return ViewDataBinding.<FragmentPeopleResidentInformationBinding>inflateInternal(inflater, R.layout.fragment_people_resident_information, null, false, component);
  }

  /**
   * Expects the root view of fragment_people_resident_information, since that layout id drives the
   * lookup.
   */
  public static FragmentPeopleResidentInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {link #bind(View)}
   */
  @Deprecated
  public static FragmentPeopleResidentInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library producing the binding class registered for this layout id.
    return (FragmentPeopleResidentInformationBinding)bind(component, view, R.layout.fragment_people_resident_information);
  }
}
