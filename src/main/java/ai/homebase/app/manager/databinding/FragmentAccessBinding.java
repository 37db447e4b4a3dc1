/*
 * Gives typed access to the fragment_access layout's SearchView, two HBPillButton filters,
 * SwipeRefreshLayout, RecyclerView and HBEmptyState, and offers static ways to get an instance.
 * Each non-deprecated inflate or bind overload passes the default binding component to a
 * deprecated one, which asks ViewDataBinding to inflate or bind R.layout.fragment_access. The
 * concrete subclass finds the views and passes them to the constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Binding for fragment_access, whose 6 views with ids are its fields, in name order.
 */
public abstract class FragmentAccessBinding extends ViewDataBinding {
  @NonNull
  public final HBEmptyState hbEmptyStateControls;

  @NonNull
  public final HBPillButton pillBuildingFilter;

  @NonNull
  public final HBPillButton pillStatusFilter;

  @NonNull
  public final RecyclerView rvDevices;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final SwipeRefreshLayout swipeParent;

  /**
   * The parameters are in field-name order, and the subclass fills them from array slots 6, 2, 3,
   * 5, 1 and 4, in that order.
   */
  protected FragmentAccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      HBEmptyState hbEmptyStateControls,
      HBPillButton pillBuildingFilter,
      HBPillButton pillStatusFilter,
      RecyclerView rvDevices,
      SearchView searchView,
      SwipeRefreshLayout swipeParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hbEmptyStateControls = hbEmptyStateControls;
    this.pillBuildingFilter = pillBuildingFilter;
    this.pillStatusFilter = pillStatusFilter;
    this.rvDevices = rvDevices;
    this.searchView = searchView;
    this.swipeParent = swipeParent;
  }

  @NonNull
  public static FragmentAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and the inflated view is added to it only when attachToRoot
    // is true.
    return ViewDataBinding.<FragmentAccessBinding>inflateInternal(inflater, R.layout.fragment_access, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, for callers that place the root themselves.
    return ViewDataBinding.<FragmentAccessBinding>inflateInternal(inflater, R.layout.fragment_access, null, false, component);
  }

  public static FragmentAccessBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from fragment_access, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {link #bind(View)}
   */
  @Deprecated
  public static FragmentAccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view belongs to fragment_access, since that layout id selects
    // the binding class.
    return (FragmentAccessBinding)bind(component, view, R.layout.fragment_access);
  }
}
