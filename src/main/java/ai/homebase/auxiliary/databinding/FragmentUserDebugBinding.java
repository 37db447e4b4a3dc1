package ai.homebase.auxiliary.databinding;

import ai.homebase.auxiliary.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for fragment_user_debug, the list of the user and building debug rows.
 */
public abstract class FragmentUserDebugBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rlUserData;

  protected FragmentUserDebugBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      RecyclerView rlUserData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlUserData = rlUserData;
  }

  @NonNull
  public static FragmentUserDebugBinding inflate(@NonNull LayoutInflater inflater,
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
  public static FragmentUserDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserDebugBinding>inflateInternal(inflater, R.layout.fragment_user_debug, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserDebugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentUserDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUserDebugBinding>inflateInternal(inflater, R.layout.fragment_user_debug, null, false, component);
  }

  public static FragmentUserDebugBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {link #bind(View)}
   */
  @Deprecated
  public static FragmentUserDebugBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentUserDebugBinding)bind(component, view, R.layout.fragment_user_debug);
  }
}
