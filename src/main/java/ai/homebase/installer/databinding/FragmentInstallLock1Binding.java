/*
 * Gives typed, non-null access to the seven views of fragment_install_lock_1: two guidelines,
 * description text, username and password HBInputLine fields, the buttonOpenEngage text view and
 * the empty state. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_install_lock_1, and every bind overload ends in ViewDataBinding.bind with that
 * id. Overloads without a component use DataBindingUtil.getDefaultComponent(). A subclass finds
 * the views and passes them to the constructor, which sets each final field once.
 */
package ai.homebase.installer.databinding;

import ai.homebase.installer.R;
import ai.homebase.view.ui.HBEmptyState;
import ai.homebase.view.ui.HBInputLine;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_install_lock_1: the service account fields and the link to the lock vendor app.
 */
public abstract class FragmentInstallLock1Binding extends ViewDataBinding {
  @NonNull
  public final TextView buttonOpenEngage;

  @NonNull
  public final HBEmptyState emptyState;

  @NonNull
  public final Guideline glLeft;

  @NonNull
  public final Guideline glRight;

  @NonNull
  public final HBInputLine inputPassword;

  @NonNull
  public final HBInputLine inputUsername;

  @NonNull
  public final TextView tvDescription;

  /**
   * View parameters follow alphabetical field order, from buttonOpenEngage to tvDescription, not
   * layout order. inputPassword comes before inputUsername and both are HBInputLine, so reversing
   * them would compile but swap the two fields. _localFieldCount passes through to
   * ViewDataBinding.
   */
  protected FragmentInstallLock1Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView buttonOpenEngage, HBEmptyState emptyState, Guideline glLeft, Guideline glRight, HBInputLine inputPassword, HBInputLine inputUsername, TextView tvDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonOpenEngage = buttonOpenEngage;
    this.emptyState = emptyState;
    this.glLeft = glLeft;
    this.glRight = glRight;
    this.inputPassword = inputPassword;
    this.inputUsername = inputUsername;
    this.tvDescription = tvDescription;
  }

  @NonNull
  public static FragmentInstallLock1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new root is added to root. With false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallLock1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated; the explicit component becomes the binding's DataBindingComponent.
    return ViewDataBinding.<FragmentInstallLock1Binding>inflateInternal(inflater, R.layout.fragment_install_lock_1, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInstallLock1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving placement of the returned root to the
    // caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallLock1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach, the same as the one-argument overload.
    return ViewDataBinding.<FragmentInstallLock1Binding>inflateInternal(inflater, R.layout.fragment_install_lock_1, null, false, component);
  }

  public static FragmentInstallLock1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallLock1Binding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_install_lock_1 layout, since the result is cast to this
    // type.
    return (FragmentInstallLock1Binding)bind(component, view, R.layout.fragment_install_lock_1);
  }
}
