package ai.homebase.auxiliary.databinding;

import ai.homebase.auxiliary.R;
import ai.homebase.view.ui.HBButton;
import ai.homebase.view.ui.HBEmptyState;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for fragment_user_sessions: the session list, the sign-out-all button and an empty state
 * laid over them.
 */
public abstract class FragmentUserSessionsBinding extends ViewDataBinding {
  @NonNull
  public final HBButton buttonSignOutAll;

  @NonNull
  public final HBEmptyState emptyState;

  @NonNull
  public final RecyclerView rvSessions;

  protected FragmentUserSessionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      HBButton buttonSignOutAll,
      HBEmptyState emptyState,
      RecyclerView rvSessions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSignOutAll = buttonSignOutAll;
    this.emptyState = emptyState;
    this.rvSessions = rvSessions;
  }

  @NonNull
  public static FragmentUserSessionsBinding inflate(@NonNull LayoutInflater inflater,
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
  public static FragmentUserSessionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserSessionsBinding>inflateInternal(inflater, R.layout.fragment_user_sessions, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserSessionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentUserSessionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUserSessionsBinding>inflateInternal(inflater, R.layout.fragment_user_sessions, null, false, component);
  }

  public static FragmentUserSessionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {link #bind(View)}
   */
  @Deprecated
  public static FragmentUserSessionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentUserSessionsBinding)bind(component, view, R.layout.fragment_user_sessions);
  }
}
