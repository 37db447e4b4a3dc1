/*
 * Declares the typed handle onto the cv_hb_pill layout. It exposes the layout's two constraint
 * containers, arrow image, loading spinner and text view as final fields. Callers either inflate
 * the layout with one of the static inflate overloads or wrap an already inflated view with bind.
 * In each case the instance comes from the data binding runtime, which picks the implementation by
 * R.layout.cv_hb_pill. The overloads without a component argument pass DataBindingUtil's default
 * component to the deprecated overloads, which do the actual inflation.
 */
package ai.homebase.view.databinding;

import ai.homebase.view.R;
import ai.homebase.view.ui.LoadingSpinner;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class CvHbPillBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LoadingSpinner progressbar;

  @NonNull
  public final TextView tvText;

  /**
   * Only subclasses call this. The views must already be looked up from the inflated hierarchy,
   * because the fields are final and marked non-null.
   */
  protected CvHbPillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent, ConstraintLayout clParent, ImageView ivArrow,
      LoadingSpinner progressbar, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.clParent = clParent;
    this.ivArrow = ivArrow;
    this.progressbar = progressbar;
    this.tvText = tvText;
  }

  @NonNull
  public static CvHbPillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CvHbPillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CvHbPillBinding>inflateInternal(inflater, R.layout.cv_hb_pill, root, attachToRoot, component);
  }

  @NonNull
  public static CvHbPillBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view tree itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CvHbPillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CvHbPillBinding>inflateInternal(inflater, R.layout.cv_hb_pill, null, false, component);
  }

  public static CvHbPillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CvHbPillBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from cv_hb_pill, because bind finds the
    // implementation by that layout id.
    return (CvHbPillBinding)bind(component, view, R.layout.cv_hb_pill);
  }
}
