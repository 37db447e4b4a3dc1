/*
 * Binds the item_unit layout, whose ConstraintLayout root holds two guidelines and an
 * HBDeviceLine. The root is stored both as rootView for getRoot and as the public clParent.
 * inflate produces the tree and calls bind. bind casts the root first, then requires each of the
 * three children by id, and throws a NullPointerException naming the first missing one instead of
 * returning a partial holder.
 */
package ai.homebase.installer.databinding;

import ai.homebase.installer.R;
import ai.homebase.view.ui.HBDeviceLine;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemUnitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, cast once at the start of bind.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final Guideline glLeft;

  @NonNull
  public final Guideline glRight;

  @NonNull
  public final HBDeviceLine lineItem;

  private ItemUnitBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clParent,
      @NonNull Guideline glLeft, @NonNull Guideline glRight, @NonNull HBDeviceLine lineItem) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.glLeft = glLeft;
    this.glRight = glRight;
    this.lineItem = lineItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUnitBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; the optional addView afterwards means a null parent with
    // attachToParent true throws.
    View root = inflater.inflate(R.layout.item_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUnitBinding bind(@NonNull View rootView) {
    // The first view that is not found is reported by its resource name.
    ConstraintLayout clParent = (ConstraintLayout) rootView;

    // Because the root cast above comes first, a root that is not a ConstraintLayout throws
    // ClassCastException before any child is searched.
    int id;
    // Lookup order is glLeft, glRight, lineItem, and only the first failure is reported; for
    // example, if both guidelines are absent, only glLeft appears in the message.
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

      id = R.id.lineItem;
      HBDeviceLine lineItem = ViewBindings.findChildViewById(rootView, id);
      if (lineItem == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView argument, so rootView and clParent end up
      // as the same reference.
      return new ItemUnitBinding((ConstraintLayout) rootView, clParent, glLeft, glRight, lineItem);
    }
    // Resolves the failing id to a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
