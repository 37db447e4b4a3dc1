/*
 * Gives typed, non-null access to the nine views of fragment_install_complete: two guidelines, an
 * icon, header and description text, and four HBDeviceLine items. All inflate overloads reach
 * ViewDataBinding.inflateInternal with R.layout.fragment_install_complete, and the bind overloads
 * reach ViewDataBinding.bind with that id. Overloads that omit the component fill in
 * DataBindingUtil.getDefaultComponent(). A concrete subclass finds the views and passes them to
 * the constructor, where each final field is set exactly once.
 */
package ai.homebase.installer.databinding;

import ai.homebase.installer.R;
import ai.homebase.view.ui.HBDeviceLine;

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
 * Binding for fragment_install_complete: the completion message and the next-step lines.
 */
public abstract class FragmentInstallCompleteBinding extends ViewDataBinding {
  @NonNull
  public final Guideline glLeft;

  @NonNull
  public final Guideline glRight;

  @NonNull
  public final HBDeviceLine itemAddAnother;

  @NonNull
  public final HBDeviceLine itemFinish;

  @NonNull
  public final HBDeviceLine itemRooms;

  @NonNull
  public final HBDeviceLine itemTest;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvCompleteDescription;

  @NonNull
  public final TextView tvHeader;

  /**
   * View parameters run alphabetically by field name, from glLeft to tvHeader, independent of
   * layout order. The four HBDeviceLine parameters share one type, so passing itemFinish where
   * itemRooms belongs would compile and silently wire the wrong line. _localFieldCount goes
   * unchanged to ViewDataBinding.
   */
  protected FragmentInstallCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount, Guideline glLeft, Guideline glRight, HBDeviceLine itemAddAnother, HBDeviceLine itemFinish, HBDeviceLine itemRooms, HBDeviceLine itemTest, ImageView ivIcon, TextView tvCompleteDescription, TextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.glLeft = glLeft;
    this.glRight = glRight;
    this.itemAddAnother = itemAddAnother;
    this.itemFinish = itemFinish;
    this.itemRooms = itemRooms;
    this.itemTest = itemTest;
    this.ivIcon = ivIcon;
    this.tvCompleteDescription = tvCompleteDescription;
    this.tvHeader = tvHeader;
  }

  @NonNull
  public static FragmentInstallCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated root to root. With false, root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated; the explicit component is kept as this binding's DataBindingComponent.
    return ViewDataBinding.<FragmentInstallCompleteBinding>inflateInternal(inflater, R.layout.fragment_install_complete, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInstallCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller places the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach, the same as the single-argument form.
    return ViewDataBinding.<FragmentInstallCompleteBinding>inflateInternal(inflater, R.layout.fragment_install_complete, null, false, component);
  }

  public static FragmentInstallCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallCompleteBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_install_complete layout, because the result is cast
    // straight to this type.
    return (FragmentInstallCompleteBinding)bind(component, view, R.layout.fragment_install_complete);
  }
}
