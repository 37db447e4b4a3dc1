/*
 * Wraps the cv_segmented_progressbar_item layout, whose root is itself a ProgressBar, in a
 * view-binding object that exposes that root. Both inflate overloads inflate the layout and then
 * pass it to bind, which does the null check and the cast.
 */
package ai.homebase.view.databinding;

import ai.homebase.view.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class CvSegmentedProgressbarItemBinding implements ViewBinding {
  @NonNull
  private final ProgressBar rootView;

  private CvSegmentedProgressbarItemBinding(@NonNull ProgressBar rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public ProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static CvSegmentedProgressbarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CvSegmentedProgressbarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot set to false and adds the view by hand, so bind always receives
    // the item's own root rather than the parent. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.cv_segmented_progressbar_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CvSegmentedProgressbarItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a ProgressBar.
    return new CvSegmentedProgressbarItemBinding((ProgressBar) rootView);
  }
}
