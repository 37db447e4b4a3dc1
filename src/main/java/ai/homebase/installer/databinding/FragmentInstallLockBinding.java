/*
 * Declares typed public fields for the six views of fragment_install_lock and the static ways to
 * obtain them. Each inflate overload ends in inflateInternal with that layout id, and each bind
 * overload ends in the library bind with the same id. The overloads without a component pass
 * DataBindingUtil's default one. The generated subclass finds the views and hands them to the
 * protected constructor, so callers read views from the fields instead of looking them up by id.
 */
package ai.homebase.installer.databinding;

import ai.homebase.installer.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Binding for fragment_install_lock: the three step markers over the pager of the install steps.
 */
public abstract class FragmentInstallLockBinding extends ViewDataBinding {
  @NonNull
  public final Guideline glLeft;

  @NonNull
  public final Guideline glRight;

  @NonNull
  public final TextView tvStep1;

  @NonNull
  public final TextView tvStep2;

  @NonNull
  public final TextView tvStep3;

  @NonNull
  public final ViewPager2 vpLockInstall;

  /**
   * Keeps each view as passed; the superclass takes the component, root and local field count.
   */
  protected FragmentInstallLockBinding(Object _bindingComponent, View _root, int _localFieldCount, Guideline glLeft, Guideline glRight, TextView tvStep1, TextView tvStep2, TextView tvStep3, ViewPager2 vpLockInstall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.glLeft = glLeft;
    this.glRight = glRight;
    this.tvStep1 = tvStep1;
    this.tvStep2 = tvStep2;
    this.tvStep3 = tvStep3;
    this.vpLockInstall = vpLockInstall;
  }

  /**
   * Root supplies the layout parameters, and attachToRoot decides whether the new tree is added to
   * it.
   */
  @NonNull
  public static FragmentInstallLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallLockBinding>inflateInternal(inflater, R.layout.fragment_install_lock, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, the same as passing null and false with the default component.
   */
  @NonNull
  public static FragmentInstallLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallLockBinding>inflateInternal(inflater, R.layout.fragment_install_lock, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_install_lock; the cast assumes the view came from
   * that layout.
   */
  public static FragmentInstallLockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallLockBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentInstallLockBinding)bind(component, view, R.layout.fragment_install_lock);
  }
}
