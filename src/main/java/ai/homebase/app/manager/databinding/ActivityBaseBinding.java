/*
 * Holds typed references to the views of the activity_base layout and offers static ways to get an
 * instance, either by inflating that layout or by binding a root view that already exists. Each
 * non-deprecated inflate or bind overload passes the default binding component to a deprecated
 * overload, which calls ViewDataBinding with R.layout.activity_base. The concrete subclass then
 * finds the views and passes them to the constructor.
 */
package ai.homebase.app.manager.databinding;

import ai.homebase.app.manager.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_base, whose 7 views with ids are its fields, in name order.
 */
public abstract class ActivityBaseBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayoutContainer;

  @NonNull
  public final FrameLayout frameLayoutMenu;

  @NonNull
  public final FrameLayout frameLayoutParent;

  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final TextView textViewTopBanner;

  /**
   * This is not a view but the binding of an included layout, so the toolbar's own views are
   * reached through it.
   */
  @NonNull
  public final WidgetToolbarBinding toolbar;

  @NonNull
  public final View viewMenuFrameCover;

  /**
   * The parameters follow field-name order, not the layout's index order, so each view must be
   * passed to its matching parameter.
   */
  protected ActivityBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      FrameLayout frameLayoutContainer,
      FrameLayout frameLayoutMenu,
      FrameLayout frameLayoutParent,
      ConstraintLayout parent,
      TextView textViewTopBanner,
      WidgetToolbarBinding toolbar,
      View viewMenuFrameCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayoutContainer = frameLayoutContainer;
    this.frameLayoutMenu = frameLayoutMenu;
    this.frameLayoutParent = frameLayoutParent;
    this.parent = parent;
    this.textViewTopBanner = textViewTopBanner;
    this.toolbar = toolbar;
    this.viewMenuFrameCover = viewMenuFrameCover;
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<ActivityBaseBinding>inflateInternal(inflater, R.layout.activity_base, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is neither attached to a container nor given a container's
    // layout parameters.
    return ViewDataBinding.<ActivityBaseBinding>inflateInternal(inflater, R.layout.activity_base, null, false, component);
  }

  public static ActivityBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {link #bind(View)}
   */
  @Deprecated
  public static ActivityBaseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id selecting this binding class, so the view should be the
    // root of an activity_base layout.
    return (ActivityBaseBinding)bind(component, view, R.layout.activity_base);
  }
}
