/*
 * Gives typed access to the views of the fragment_climate_shortcut layout: two guidelines, a title
 * and three line items. The static inflate and bind overloads without a component fetch the
 * default component and delegate to deprecated overloads. Those pass the layout id to the data
 * binding library, which builds the concrete subclass that assigns these final fields once.
 */
package ai.homebase.iot.databinding;

import ai.homebase.view.ui.HBImageTextLineItem;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentClimateShortcutBinding extends ViewDataBinding {
  @NonNull
  public final Guideline glLeft;

  @NonNull
  public final Guideline glRight;

  @NonNull
  public final HBImageTextLineItem lineAway;

  @NonNull
  public final HBImageTextLineItem lineHome;

  @NonNull
  public final HBImageTextLineItem lineNight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow field-name order, so lineAway precedes lineHome. Callers must match each
   * view to its position, because the three HBImageTextLineItem arguments are interchangeable to
   * the compiler.
   */
  protected FragmentClimateShortcutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline glLeft, Guideline glRight, HBImageTextLineItem lineAway,
      HBImageTextLineItem lineHome, HBImageTextLineItem lineNight, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.glLeft = glLeft;
    this.glRight = glRight;
    this.lineAway = lineAway;
    this.lineHome = lineHome;
    this.lineNight = lineNight;
    this.tvTitle = tvTitle;
  }

  /**
   * The parent only supplies layout parameters unless attachToRoot is true, in which case the root
   * is added to it.
   */
  @NonNull
  public static FragmentClimateShortcutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClimateShortcutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentClimateShortcutBinding>inflateInternal(inflater, ai.homebase.iot.R.layout.fragment_climate_shortcut, root, attachToRoot, component);
  }

  /**
   * There is no parent and no attachment, so the returned root has no container layout parameters
   * until the caller adds it.
   */
  @NonNull
  public static FragmentClimateShortcutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClimateShortcutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentClimateShortcutBinding>inflateInternal(inflater, ai.homebase.iot.R.layout.fragment_climate_shortcut, null, false, component);
  }

  /**
   * This wraps a view already inflated from fragment_climate_shortcut, using the default
   * component.
   */
  @NonNull
  public static FragmentClimateShortcutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClimateShortcutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build; the result is cast back to this
    // type.
    return (FragmentClimateShortcutBinding)bind(component, view, ai.homebase.iot.R.layout.fragment_climate_shortcut);
  }
}
