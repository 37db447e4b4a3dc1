/*
 * Declares the two modal item views of fragment_ss_telmetia_install_menu as public fields, with
 * static inflate and bind helpers. Every inflate path ends in inflateInternal with
 * R.layout.fragment_ss_telmetia_install_menu, and every bind path ends in the library bind with
 * the same id, falling back to DataBindingUtil's default component. The generated subclass finds
 * both items and passes them to the protected constructor.
 */
package ai.homebase.installer.databinding;

import ai.homebase.installer.R;
import ai.homebase.view.ui.HBModalItem;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_ss_telmetia_install_menu: the two ways to start a lock install.
 */
public abstract class FragmentSsTelmetiaInstallMenuBinding extends ViewDataBinding {
  @NonNull
  public final HBModalItem itemEngageSetup;

  @NonNull
  public final HBModalItem itemSkipEngageSetup;

  /**
   * Expects itemEngageSetup before itemSkipEngageSetup, the alphabetical order the subclass
   * follows.
   */
  protected FragmentSsTelmetiaInstallMenuBinding(Object _bindingComponent, View _root, int _localFieldCount, HBModalItem itemEngageSetup, HBModalItem itemSkipEngageSetup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemEngageSetup = itemEngageSetup;
    this.itemSkipEngageSetup = itemSkipEngageSetup;
  }

  /**
   * Root gives the layout parameters; with attachToRoot true, the tree is also added to it.
   */
  @NonNull
  public static FragmentSsTelmetiaInstallMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSsTelmetiaInstallMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSsTelmetiaInstallMenuBinding>inflateInternal(inflater, R.layout.fragment_ss_telmetia_install_menu, root, attachToRoot, component);
  }

  /**
   * No parent: the same as passing null and false.
   */
  @NonNull
  public static FragmentSsTelmetiaInstallMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSsTelmetiaInstallMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSsTelmetiaInstallMenuBinding>inflateInternal(inflater, R.layout.fragment_ss_telmetia_install_menu, null, false, component);
  }

  /**
   * For a view inflated from this layout; the cast relies on that.
   */
  public static FragmentSsTelmetiaInstallMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSsTelmetiaInstallMenuBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSsTelmetiaInstallMenuBinding)bind(component, view, R.layout.fragment_ss_telmetia_install_menu);
  }
}
