/*
 * Declares the typed view fields of the auth info layout and the static factories that create or
 * attach its binding. Every inflate overload ends in inflateInternal with this layout's id. Every
 * bind overload casts what the library's bind returns for that same id. In both cases the library
 * picks the concrete generated subclass, which fills the fields through the protected constructor.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package ai.homebase.iot.databinding;

import ai.homebase.iot.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_split_butterfly_auth_info: header image, title and explanation of the authorisation.
 */
public abstract class FragmentSplitButterflyAuthInfoBinding extends ViewDataBinding {
  @NonNull
  public final Guideline glLeft;

  @NonNull
  public final Guideline glRight;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvHeader;

  /**
   * Only generated subclasses call this, passing views taken from their mapped slot array; the
   * fields are final, so they stay fixed for the life of the binding.
   */
  protected FragmentSplitButterflyAuthInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, Guideline glLeft, Guideline glRight, ImageView ivHeader, TextView tvDescription, TextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.glLeft = glLeft;
    this.glRight = glRight;
    this.ivHeader = ivHeader;
    this.tvDescription = tvDescription;
    this.tvHeader = tvHeader;
  }

  @NonNull
  public static FragmentSplitButterflyAuthInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSplitButterflyAuthInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds its binding in one step; with attachToRoot
    // true the new view is also added to root.
    return ViewDataBinding.<FragmentSplitButterflyAuthInfoBinding>inflateInternal(inflater, R.layout.fragment_split_butterfly_auth_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSplitButterflyAuthInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSplitButterflyAuthInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the view detached and without parent layout params.
    return ViewDataBinding.<FragmentSplitButterflyAuthInfoBinding>inflateInternal(inflater, R.layout.fragment_split_butterfly_auth_info, null, false, component);
  }

  /**
   * The view must be the root of the auth info layout, because the library checks it against that
   * layout id.
   */
  public static FragmentSplitButterflyAuthInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSplitButterflyAuthInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is to the abstract type; the object returned is the generated subclass.
    return (FragmentSplitButterflyAuthInfoBinding)bind(component, view, R.layout.fragment_split_butterfly_auth_info);
  }
}
