/*
 * Gives typed, final references to the six views of the fragment_people_item layout: an empty
 * state, two guidelines, a pill button, a RecyclerView and a SearchView. It also offers static
 * factories that produce the binding. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_people_item, and each bind overload ends
 * in the library's bind with the same id. Every path therefore returns an instance built by the
 * layout-specific subclass, which looks the views up. The one-argument inflate passes a null
 * parent and false for attach, so the caller must add the root view itself.
 */
package ai.homebase.app.manager.databinding;

import ai.homebase.app.manager.R;
import ai.homebase.view.ui.HBEmptyState;
import ai.homebase.view.ui.HBPillButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract so that only the subclass, which knows each view's lookup index, fills the fields;
 * callers hold this type.
 */
public abstract class FragmentPeopleItemBinding extends ViewDataBinding {
  @NonNull
  public final HBEmptyState emptyState;

  @NonNull
  public final Guideline glLeft;

  @NonNull
  public final Guideline glRight;

  @NonNull
  public final HBPillButton pillFilter;

  @NonNull
  public final RecyclerView rvPeople;

  @NonNull
  public final SearchView searchView;

  /**
   * _localFieldCount is how many observable fields the library tracks for this binding; the view
   * arguments arrive already found and cast by the subclass.
   */
  protected FragmentPeopleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HBEmptyState emptyState, Guideline glLeft, Guideline glRight, HBPillButton pillFilter,
      RecyclerView rvPeople, SearchView searchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyState = emptyState;
    this.glLeft = glLeft;
    this.glRight = glRight;
    this.pillFilter = pillFilter;
    this.rvPeople = rvPeople;
    this.searchView = searchView;
  }

  @NonNull
  public static FragmentPeopleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentPeopleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; when false, root only supplies
    // layout parameters and may be null.
    return ViewDataBinding.<FragmentPeopleItemBinding>inflateInternal(inflater, R.layout.fragment_people_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPeopleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentPeopleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPeopleItemBinding>inflateInternal(inflater, R.layout.fragment_people_item, null, false, component);
  }

  /**
   * Expects the root view of an already inflated fragment_people_item, since that layout id drives
   * the lookup.
   */
  public static FragmentPeopleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {link #bind(View)}
   */
  @Deprecated
  public static FragmentPeopleItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding class registered for this layout id.
    return (FragmentPeopleItemBinding)bind(component, view, R.layout.fragment_people_item);
  }
}
