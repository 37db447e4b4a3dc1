/*
 * Gives typed access to the multi-sync screen's rescan button, empty state, two guidelines, device
 * list and swipe refresh layout, and supplies static factories for fragment_multi_sync. Factories
 * without a component argument fill in DataBindingUtil's default component and forward to
 * deprecated overloads. Those overloads either inflate the layout with inflateInternal or wrap an
 * existing root view with ViewDataBinding.bind. Callers then reach the views through the final
 * public fields.
 */
package ai.homebase.iot.databinding;

import ai.homebase.iot.R;
import ai.homebase.view.ui.HBButton;
import ai.homebase.view.ui.HBEmptyState;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Binding for fragment_multi_sync: the nearby lock list under a swipe refresh, its empty state and the rescan button.
 */
public abstract class FragmentMultiSyncBinding extends ViewDataBinding {
  @NonNull
  public final HBButton buttonRescan;

  /**
   * The binding keeps both the empty state and the list. Which one the user sees is decided by the
   * caller, because no code here changes visibility.
   */
  @NonNull
  public final HBEmptyState emptyState;

  @NonNull
  public final Guideline glLeft;

  @NonNull
  public final Guideline glRight;

  @NonNull
  public final RecyclerView rvDevices;

  /**
   * This swipe refresh layout is not the root of the layout; it is a child kept in slot 1 of the
   * view map.
   */
  @NonNull
  public final SwipeRefreshLayout swipe;

  /**
   * The parameters arrive in alphabetical order of the field names, so callers must match that
   * order rather than the layout order.
   */
  protected FragmentMultiSyncBinding(Object _bindingComponent, View _root, int _localFieldCount, HBButton buttonRescan, HBEmptyState emptyState, Guideline glLeft, Guideline glRight, RecyclerView rvDevices, SwipeRefreshLayout swipe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonRescan = buttonRescan;
    this.emptyState = emptyState;
    this.glLeft = glLeft;
    this.glRight = glRight;
    this.rvDevices = rvDevices;
    this.swipe = swipe;
  }

  @NonNull
  public static FragmentMultiSyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload is the one to call when the inflated view should go under a known parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMultiSyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML file is inflated; any other id would yield a binding whose
    // fields do not fit.
    return ViewDataBinding.<FragmentMultiSyncBinding>inflateInternal(inflater, R.layout.fragment_multi_sync, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMultiSyncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMultiSyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, leaving placement entirely to the caller.
    return ViewDataBinding.<FragmentMultiSyncBinding>inflateInternal(inflater, R.layout.fragment_multi_sync, null, false, component);
  }

  public static FragmentMultiSyncBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMultiSyncBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that already exists instead of inflating a new one. The cast narrows the
    // general binding to this type.
    return (FragmentMultiSyncBinding)bind(component, view, R.layout.fragment_multi_sync);
  }
}
