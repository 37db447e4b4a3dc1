/*
 * Gives typed access to the header row's two guidelines, its pill button and its title text. Both
 * inflate overloads end in bind, which resolves every child by id under the given root. It returns
 * the binding only when all four are present; otherwise it throws with the name of the first
 * absent id.
 */
package ai.homebase.iot.databinding;

import ai.homebase.iot.R;
import ai.homebase.view.ui.HBPillButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for item_multi_sync_header: the list header with its filter pill.
 */
public final class ItemMultiSyncHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline glLeft;

  @NonNull
  public final Guideline glRight;

  @NonNull
  public final HBPillButton pillAction;

  @NonNull
  public final TextView tvHeader;

  private ItemMultiSyncHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline glLeft,
      @NonNull Guideline glRight,
      @NonNull HBPillButton pillAction,
      @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.glLeft = glLeft;
    this.glRight = glRight;
    this.pillAction = pillAction;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMultiSyncHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultiSyncHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only, and the view is attached by addView afterwards.
    // So attachToParent true with a null parent fails there with NullPointerException.
    View root = inflater.inflate(R.layout.item_multi_sync_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMultiSyncHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: id is reassigned before each findChildViewById, so break missingId exits with
    // id naming the view not found. The views are checked in the order glLeft, glRight,
    // pillAction, tvHeader.
    missingId: {
      id = R.id.glLeft;
      Guideline glLeft = ViewBindings.findChildViewById(rootView, id);
      if (glLeft == null) {
        break missingId;
      }

      id = R.id.glRight;
      Guideline glRight = ViewBindings.findChildViewById(rootView, id);
      if (glRight == null) {
        break missingId;
      }

      id = R.id.pillAction;
      HBPillButton pillAction = ViewBindings.findChildViewById(rootView, id);
      if (pillAction == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. Casting a root that is not a ConstraintLayout
      // throws ClassCastException.
      return new ItemMultiSyncHeaderBinding((ConstraintLayout) rootView, glLeft, glRight, pillAction, tvHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
