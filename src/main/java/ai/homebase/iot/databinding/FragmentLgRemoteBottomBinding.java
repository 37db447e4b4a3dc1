/*
 * Holds typed references to the named views of fragment_lg_remote_bottom and offers static entry
 * points that create a binding. A binding comes either from inflating that layout or from
 * attaching to a view already inflated from it. Both paths go through ViewDataBinding, which
 * builds the concrete subclass and hands the located views to the protected constructor, where
 * each final field is set once.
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

public abstract class FragmentLgRemoteBottomBinding extends ViewDataBinding {
  /**
   * The subclass fills this from slot 6 of its view array and casts it to HBButton.
   */
  @NonNull
  public final HBButton buttonGotIt;

  @NonNull
  public final HBButton buttonLearnMore;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final ImageView ivRemoteStart;

  @NonNull
  public final TextView tvRemoteLabel;

  /**
   * Only stores the views; the top ConstraintLayout has no field here, so callers reach it through
   * getRoot.
   */
  protected FragmentLgRemoteBottomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HBButton buttonGotIt, HBButton buttonLearnMore, Guideline guidelineLeft,
      Guideline guidelineRight, ImageView ivRemoteStart, TextView tvRemoteLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonGotIt = buttonGotIt;
    this.buttonLearnMore = buttonLearnMore;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.ivRemoteStart = ivRemoteStart;
    this.tvRemoteLabel = tvRemoteLabel;
  }

  /**
   * Uses the default component, which stays null unless the app set one through DataBindingUtil.
   */
  @NonNull
  public static FragmentLgRemoteBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLgRemoteBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLgRemoteBottomBinding>inflateInternal(inflater, R.layout.fragment_lg_remote_bottom, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the caller must add the returned root to a
   * container itself.
   */
  @NonNull
  public static FragmentLgRemoteBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLgRemoteBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLgRemoteBottomBinding>inflateInternal(inflater, R.layout.fragment_lg_remote_bottom, null, false, component);
  }

  @NonNull
  public static FragmentLgRemoteBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast is needed because ViewDataBinding.bind returns the general binding type.
   */
  @Deprecated
  @NonNull
  public static FragmentLgRemoteBottomBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLgRemoteBottomBinding)bind(component, view, R.layout.fragment_lg_remote_bottom);
  }
}
