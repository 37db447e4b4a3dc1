/*
 * Provides typed access to the views of item_header: two guidelines and a header text view under a
 * ConstraintLayout root. The inflate overloads create the view tree and pass its root to bind.
 * bind looks up every child by id before the constructor stores them in final fields, so a
 * successfully built holder has all three fields set.
 */
package ai.homebase.installer.databinding;

import ai.homebase.installer.R;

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

public final class ItemHeaderBinding implements ViewBinding {
  /**
   * Exposed through getRoot; the caller places this view into a container or list cell.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline glLeft;

  @NonNull
  public final Guideline glRight;

  @NonNull
  public final TextView tvHeader;

  private ItemHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline glLeft,
      @NonNull Guideline glRight, @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.glLeft = glLeft;
    this.glRight = glRight;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root keeps only the attributes that do not depend on a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds to parent afterwards, so attachToParent with a null parent throws
    // a NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderBinding bind(@NonNull View rootView) {
    // The first view that is not found is reported by its resource name.
    int id;
    // Lookups run glLeft, glRight, tvHeader; the first null leaves the block with id pointing at
    // that view.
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

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root cast fails with ClassCastException
      // if the layout root is not a ConstraintLayout.
      return new ItemHeaderBinding((ConstraintLayout) rootView, glLeft, glRight, tvHeader);
    }
    // The thrown message carries the resource name, for example a missing tvHeader is reported by
    // its full entry name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
