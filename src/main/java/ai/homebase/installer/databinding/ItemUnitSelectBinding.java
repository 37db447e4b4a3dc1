/*
 * Gives typed access to item_unit_select: a checkbox, two guidelines, a title text view and a
 * plain View named vBottom under a ConstraintLayout root that is also held as clParent. inflate
 * creates the tree and passes it to bind. bind checks the checkbox, casts the root, then checks
 * the remaining four children. It returns a holder with every field set, or throws a
 * NullPointerException naming the first id it could not find.
 */
package ai.homebase.installer.databinding;

import ai.homebase.installer.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemUnitSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkbox;

  /**
   * Same view as rootView, exposed publicly.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final Guideline glLeft;

  @NonNull
  public final Guideline glRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Held as a plain View, so callers get only View methods unless they cast it themselves.
   */
  @NonNull
  public final View vBottom;

  private ItemUnitSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox checkbox, @NonNull ConstraintLayout clParent,
      @NonNull Guideline glLeft, @NonNull Guideline glRight, @NonNull TextView tvTitle,
      @NonNull View vBottom) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.clParent = clParent;
    this.glLeft = glLeft;
    this.glRight = glRight;
    this.tvTitle = tvTitle;
    this.vBottom = vBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUnitSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container; the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUnitSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done manually after inflation, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_unit_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUnitSelectBinding bind(@NonNull View rootView) {
    // The first view that is not found is reported by its resource name.
    int id;
    // Before each search id is overwritten, so after a break it names the child that was absent.
    missingId: {
      id = R.id.checkbox;
      AppCompatCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      // Runs only after the checkbox was found, so a missing checkbox is reported before a wrong
      // root type would throw ClassCastException here.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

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

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vBottom;
      // The lookup is typed as View, so any widget carrying the vBottom id satisfies it.
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null views.
      return new ItemUnitSelectBinding((ConstraintLayout) rootView, checkbox, clParent, glLeft,
          glRight, tvTitle, vBottom);
    }
    // The id is turned into its resource name only when a lookup has failed, and that name goes
    // into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
