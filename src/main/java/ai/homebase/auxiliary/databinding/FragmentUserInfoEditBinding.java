package ai.homebase.auxiliary.databinding;

import ai.homebase.auxiliary.R;
import ai.homebase.view.ui.HBButton;
import ai.homebase.view.ui.HBEmptyState;
import ai.homebase.view.ui.HBInputLine;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_user_info_edit: title, description, the value, its confirmation and the
 * password, the save button and an empty state laid over them.
 */
public abstract class FragmentUserInfoEditBinding extends ViewDataBinding {
  @NonNull
  public final HBButton buttonSave;

  @NonNull
  public final HBEmptyState emptyStateUserEdit;

  @NonNull
  public final HBInputLine hbilInfo;

  @NonNull
  public final HBInputLine hbilInfoConfirm;

  @NonNull
  public final HBInputLine hbilPassword;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  protected FragmentUserInfoEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      HBButton buttonSave,
      HBEmptyState emptyStateUserEdit,
      HBInputLine hbilInfo,
      HBInputLine hbilInfoConfirm,
      HBInputLine hbilPassword,
      TextView tvDescription,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSave = buttonSave;
    this.emptyStateUserEdit = emptyStateUserEdit;
    this.hbilInfo = hbilInfo;
    this.hbilInfoConfirm = hbilInfoConfirm;
    this.hbilPassword = hbilPassword;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentUserInfoEditBinding inflate(@NonNull LayoutInflater inflater,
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
  public static FragmentUserInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserInfoEditBinding>inflateInternal(inflater, R.layout.fragment_user_info_edit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserInfoEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentUserInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUserInfoEditBinding>inflateInternal(inflater, R.layout.fragment_user_info_edit, null, false, component);
  }

  public static FragmentUserInfoEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {link #bind(View)}
   */
  @Deprecated
  public static FragmentUserInfoEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentUserInfoEditBinding)bind(component, view, R.layout.fragment_user_info_edit);
  }
}
