/*
 * Gives typed access to the fragment_climate_shortcut_setup layout: two guidelines, next and
 * previous action labels, and a ViewPager2. Static inflate and bind overloads without a component
 * look up the default component and forward to deprecated overloads. Those give the layout id to
 * the data binding library, which builds the concrete subclass that fills these final fields once.
 */
package ai.homebase.iot.databinding;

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

public abstract class FragmentClimateShortcutSetupBinding extends ViewDataBinding {
  @NonNull
  public final Guideline glLeft;

  @NonNull
  public final Guideline glRight;

  @NonNull
  public final TextView tvActionNext;

  @NonNull
  public final TextView tvActionPrev;

  @NonNull
  public final ViewPager2 vpClimateSetup;

  /**
   * tvActionNext comes before tvActionPrev, and both are TextView, so swapping them compiles but
   * wires the labels the wrong way round.
   */
  protected FragmentClimateShortcutSetupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline glLeft, Guideline glRight, TextView tvActionNext,
      TextView tvActionPrev, ViewPager2 vpClimateSetup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.glLeft = glLeft;
    this.glRight = glRight;
    this.tvActionNext = tvActionNext;
    this.tvActionPrev = tvActionPrev;
    this.vpClimateSetup = vpClimateSetup;
  }

  /**
   * The parent provides layout parameters; the root is added to it only when attachToRoot is true.
   */
  @NonNull
  public static FragmentClimateShortcutSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClimateShortcutSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentClimateShortcutSetupBinding>inflateInternal(inflater, ai.homebase.iot.R.layout.fragment_climate_shortcut_setup, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the caller must add the returned root to a container itself.
   */
  @NonNull
  public static FragmentClimateShortcutSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClimateShortcutSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentClimateShortcutSetupBinding>inflateInternal(inflater, ai.homebase.iot.R.layout.fragment_climate_shortcut_setup, null, false, component);
  }

  /**
   * This wraps an existing view inflated from fragment_climate_shortcut_setup, using the default
   * component.
   */
  @NonNull
  public static FragmentClimateShortcutSetupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClimateShortcutSetupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks the binding the library builds, and the result is cast back to this
    // type.
    return (FragmentClimateShortcutSetupBinding)bind(component, view, ai.homebase.iot.R.layout.fragment_climate_shortcut_setup);
  }
}
