/*
 * Declares typed public fields for the nine views of fragment_room and the static ways to obtain
 * them. The inflate overloads call inflateInternal with R.layout.fragment_room, and the bind
 * overloads call the library bind with the same id. Both take DataBindingUtil's default component
 * when none is given. The generated subclass locates the views and passes them to the protected
 * constructor, which only stores them in final fields.
 */
package ai.homebase.installer.databinding;

import ai.homebase.installer.R;
import ai.homebase.view.ui.HBButton;
import ai.homebase.view.ui.HBEmptyState;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Binding for fragment_room: the unit description, its device list or no-device message, the assign button and the no-hub state.
 */
public abstract class FragmentRoomBinding extends ViewDataBinding {
  @NonNull
  public final HBButton buttonAssign;

  @NonNull
  public final HBEmptyState emptyStateNoHub;

  @NonNull
  public final Guideline glLeft;

  @NonNull
  public final Guideline glRight;

  @NonNull
  public final LinearLayout llNoDevices;

  @NonNull
  public final RecyclerView rvDevices;

  @NonNull
  public final SwipeRefreshLayout swipeParent;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvNoDeviceMessage;

  /**
   * Parameters are in alphabetical order of field name, from buttonAssign to tvNoDeviceMessage, so
   * the subclass must pass each view in that order rather than in layout order.
   */
  protected FragmentRoomBinding(Object _bindingComponent, View _root, int _localFieldCount, HBButton buttonAssign, HBEmptyState emptyStateNoHub, Guideline glLeft, Guideline glRight, LinearLayout llNoDevices, RecyclerView rvDevices, SwipeRefreshLayout swipeParent, TextView tvDescription, TextView tvNoDeviceMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAssign = buttonAssign;
    this.emptyStateNoHub = emptyStateNoHub;
    this.glLeft = glLeft;
    this.glRight = glRight;
    this.llNoDevices = llNoDevices;
    this.rvDevices = rvDevices;
    this.swipeParent = swipeParent;
    this.tvDescription = tvDescription;
    this.tvNoDeviceMessage = tvNoDeviceMessage;
  }

  /**
   * The root gives the layout parameters; with attachToRoot true, the tree is also added to it.
   */
  @NonNull
  public static FragmentRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The overloads taking a component are deprecated, but they still make the real inflate call
   * that the others reach.
   */
  @NonNull
  @Deprecated
  public static FragmentRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRoomBinding>inflateInternal(inflater, R.layout.fragment_room, root, attachToRoot, component);
  }

  /**
   * No parent: inflates as if root were null and attachToRoot were false.
   */
  @NonNull
  public static FragmentRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRoomBinding>inflateInternal(inflater, R.layout.fragment_room, null, false, component);
  }

  /**
   * For a view inflated from fragment_room; the cast assumes that layout.
   */
  public static FragmentRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRoomBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRoomBinding)bind(component, view, R.layout.fragment_room);
  }
}
