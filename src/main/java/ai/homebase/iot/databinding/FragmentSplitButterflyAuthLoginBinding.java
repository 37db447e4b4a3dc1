/*
 * Declares the single web view field of the auth login layout and the factories that inflate that
 * layout or bind an existing view of it. Each inflate overload reaches inflateInternal with the
 * login layout id, and each bind overload casts the library's bind for that id. The library then
 * builds the generated subclass, which sets webview through the protected constructor. Overloads
 * without a component use the default one.
 */
package ai.homebase.iot.databinding;

import ai.homebase.iot.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_split_butterfly_auth_login: the web view of the sign-in page.
 */
public abstract class FragmentSplitButterflyAuthLoginBinding extends ViewDataBinding {
  @NonNull
  public final WebView webview;

  /**
   * Only generated subclasses call this, and webview is final once set.
   */
  protected FragmentSplitButterflyAuthLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webview = webview;
  }

  @NonNull
  public static FragmentSplitButterflyAuthLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSplitButterflyAuthLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root as well.
    return ViewDataBinding.<FragmentSplitButterflyAuthLoginBinding>inflateInternal(inflater, R.layout.fragment_split_butterfly_auth_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSplitButterflyAuthLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSplitButterflyAuthLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the view gets no layout params from a parent.
    return ViewDataBinding.<FragmentSplitButterflyAuthLoginBinding>inflateInternal(inflater, R.layout.fragment_split_butterfly_auth_login, null, false, component);
  }

  /**
   * The view must come from the login layout; the library checks it against that layout id.
   */
  public static FragmentSplitButterflyAuthLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSplitButterflyAuthLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the generated subclass, cast to this abstract type.
    return (FragmentSplitButterflyAuthLoginBinding)bind(component, view, R.layout.fragment_split_butterfly_auth_login);
  }
}
