/*
 * Binds the views of layout cv_device_button_climate into typed fields: background, minus and plus
 * icons, progress bar, text wrapper, status and title. inflate builds the view tree, attaches it
 * to a parent when asked, and hands the root to bind. bind finds each required child by id and
 * either returns the binding or throws, naming the first missing id. The root ConstraintLayout is
 * stored twice, as rootView and as clParent.
 */
package ai.homebase.iot.databinding;

import ai.homebase.iot.R;
import ai.homebase.view.ui.HBProgressBar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CvDeviceButtonClimateBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout clParent;

  public final ImageView ivBackground;

  public final ImageView ivMinus;

  public final ImageView ivPlus;

  public final HBProgressBar progressbar;

  public final RelativeLayout textWrapper;

  public final TextView tvStatus;

  public final TextView tvTitle;

  private CvDeviceButtonClimateBinding(ConstraintLayout rootView,
      ConstraintLayout clParent, ImageView ivBackground,
      ImageView ivMinus, ImageView ivPlus,
      HBProgressBar progressbar, RelativeLayout textWrapper,
      TextView tvStatus, TextView tvTitle) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.ivBackground = ivBackground;
    this.ivMinus = ivMinus;
    this.ivPlus = ivPlus;
    this.progressbar = progressbar;
    this.textWrapper = textWrapper;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CvDeviceButtonClimateBinding inflate(LayoutInflater inflater) {
    // No parent and no attaching, so the root is returned detached and the caller adds getRoot()
    // to a view tree.
    return inflate(inflater, null, false);
  }

  public static CvDeviceButtonClimateBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach stays false here because addView below attaches the root; when attachToParent is
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.cv_device_button_climate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CvDeviceButtonClimateBinding bind(View rootView) {
    int id;
    // Seven lookups run in a fixed order, and id is updated before each one, so a break leaves id
    // naming the child that returned null. For example, if ivPlus is absent, ivBackground and
    // ivMinus pass, id is set to R.id.ivPlus, and the exception names ivPlus.
    missingId: {
      // Throws ClassCastException before any lookup if the root is not a ConstraintLayout.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.ivBackground;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ivMinus;
      ImageView ivMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivMinus == null) {
        break missingId;
      }

      id = R.id.ivPlus;
      ImageView ivPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivPlus == null) {
        break missingId;
      }

      id = R.id.progressbar;
      HBProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.textWrapper;
      RelativeLayout textWrapper = ViewBindings.findChildViewById(rootView, id);
      if (textWrapper == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new CvDeviceButtonClimateBinding((ConstraintLayout) rootView, clParent, ivBackground,
          ivMinus, ivPlus, progressbar, textWrapper, tvStatus, tvTitle);
    }
    // Reached only through a break; the resource name of the failing id is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
