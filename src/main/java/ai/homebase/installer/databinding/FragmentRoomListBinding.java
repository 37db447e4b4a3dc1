/*
 * Declares typed public fields for the seven views of fragment_room_list and the static ways to
 * obtain them. Every inflate overload reaches inflateInternal with R.layout.fragment_room_list,
 * and every bind overload reaches the library bind with that id. Without an explicit component,
 * DataBindingUtil's default one is used. Values are set once in the protected constructor and the
 * fields are final, so a binding always refers to the views it was built with.
 */
package ai.homebase.installer.databinding;

import ai.homebase.installer.R;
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Binding for fragment_room_list: search and filter over the unit list under a swipe refresh, with its empty state.
 */
public abstract class FragmentRoomListBinding extends ViewDataBinding {
  @NonNull
  public final HBEmptyState emptyState;

  @NonNull
  public final Guideline glLeft;

  @NonNull
  public final Guideline glRight;

  @NonNull
  public final HBPillButton pillFilter;

  @NonNull
  public final RecyclerView rvRooms;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final SwipeRefreshLayout swipeParent;

  /**
   * Parameter order is alphabetical by field name, with emptyState first and swipeParent last, and
   * the subclass must match it.
   */
  protected FragmentRoomListBinding(Object _bindingComponent, View _root, int _localFieldCount, HBEmptyState emptyState, Guideline glLeft, Guideline glRight, HBPillButton pillFilter, RecyclerView rvRooms, SearchView searchView, SwipeRefreshLayout swipeParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyState = emptyState;
    this.glLeft = glLeft;
    this.glRight = glRight;
    this.pillFilter = pillFilter;
    this.rvRooms = rvRooms;
    this.searchView = searchView;
    this.swipeParent = swipeParent;
  }

  /**
   * With attachToRoot true, the inflated tree is added to root; with false, root is only used for
   * layout parameters.
   */
  @NonNull
  public static FragmentRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRoomListBinding>inflateInternal(inflater, R.layout.fragment_room_list, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, like passing null and false.
   */
  @NonNull
  public static FragmentRoomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRoomListBinding>inflateInternal(inflater, R.layout.fragment_room_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_room_list; the cast relies on that.
   */
  public static FragmentRoomListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRoomListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRoomListBinding)bind(component, view, R.layout.fragment_room_list);
  }
}
