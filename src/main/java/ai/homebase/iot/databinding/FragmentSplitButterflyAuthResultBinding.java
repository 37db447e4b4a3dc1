/*
 * Declares the view fields of the auth result layout and the factories that inflate it or bind an
 * existing view of it. Every inflate overload funnels into inflateInternal with the result layout
 * id. Every bind overload casts the library's bind result for that id. The concrete object is the
 * generated subclass, which sets all seven final fields through the protected constructor.
 * Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package ai.homebase.iot.databinding;

import ai.homebase.iot.R;
import ai.homebase.view.ui.HBButton;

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
 * Binding for fragment_split_butterfly_auth_result: the result header and text with the got-it and close buttons.
 */
public abstract class FragmentSplitButterflyAuthResultBinding extends ViewDataBinding {
  @NonNull
  public final HBButton buttonClose;

  @NonNull
  public final HBButton buttonGotIt;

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
   * Generated subclasses call this with views from their mapped slots, in exactly this parameter
   * order; the fields cannot be reassigned afterwards.
   */
  protected FragmentSplitButterflyAuthResultBinding(Object _bindingComponent, View _root, int _localFieldCount, HBButton buttonClose, HBButton buttonGotIt, Guideline glLeft, Guideline glRight, ImageView ivHeader, TextView tvDescription, TextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonClose = buttonClose;
    this.buttonGotIt = buttonGotIt;
    this.glLeft = glLeft;
    this.glRight = glRight;
    this.ivHeader = ivHeader;
    this.tvDescription = tvDescription;
    this.tvHeader = tvHeader;
  }

  @NonNull
  public static FragmentSplitButterflyAuthResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSplitButterflyAuthResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates and builds the binding; attachToRoot true also adds the view to
    // root.
    return ViewDataBinding.<FragmentSplitButterflyAuthResultBinding>inflateInternal(inflater, R.layout.fragment_split_butterfly_auth_result, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSplitButterflyAuthResultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSplitButterflyAuthResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the view is left detached and without parent layout params.
    return ViewDataBinding.<FragmentSplitButterflyAuthResultBinding>inflateInternal(inflater, R.layout.fragment_split_butterfly_auth_result, null, false, component);
  }

  /**
   * The view must be the root of the result layout, since the library checks the layout id.
   */
  public static FragmentSplitButterflyAuthResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSplitButterflyAuthResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned object is the generated subclass; only the abstract type is exposed.
    return (FragmentSplitButterflyAuthResultBinding)bind(component, view, R.layout.fragment_split_butterfly_auth_result);
  }
}
