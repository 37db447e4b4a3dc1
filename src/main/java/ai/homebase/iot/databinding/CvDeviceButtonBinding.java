/*
 * Binds the views of layout cv_device_button into typed fields. inflate builds the view tree,
 * attaches it to a parent when asked, and passes the root to bind. bind looks up each required
 * child by id and either builds the binding or throws, naming the first id it cannot find. The
 * root view is stored twice, as rootView and as clParent.
 */
package ai.homebase.iot.databinding;

import ai.homebase.iot.R;
import ai.homebase.view.ui.HBProgressBar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CvDeviceButtonBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout clParent;

  public final ImageView ivBackground;

  public final HBProgressBar progressbar;

  public final TextView tvButtonText;

  private CvDeviceButtonBinding(ConstraintLayout rootView,
      ConstraintLayout clParent, ImageView ivBackground,
      HBProgressBar progressbar, TextView tvButtonText) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.ivBackground = ivBackground;
    this.progressbar = progressbar;
    this.tvButtonText = tvButtonText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CvDeviceButtonBinding inflate(LayoutInflater inflater) {
    // With no parent and no attaching, the root comes back detached, and the caller must add
    // getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  public static CvDeviceButtonBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false even when attaching is wanted, because addView below does the
    // attaching; if attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.cv_device_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CvDeviceButtonBinding bind(View rootView) {
    int id;
    // Each lookup writes its id into id before searching, so after a break id holds the id of the
    // missing child for the error message; children are checked in the order ivBackground,
    // progressbar, tvButtonText.
    missingId: {
      // Throws ClassCastException before any lookup if the layout's root is not a
      // ConstraintLayout.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.ivBackground;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.progressbar;
      HBProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.tvButtonText;
      TextView tvButtonText = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonText == null) {
        break missingId;
      }

      return new CvDeviceButtonBinding((ConstraintLayout) rootView, clParent, ivBackground,
          progressbar, tvButtonText);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name,
    // so the exception names the view, for example the name of R.id.progressbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
