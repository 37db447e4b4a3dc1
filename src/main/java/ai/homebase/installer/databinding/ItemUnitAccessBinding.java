/*
 * Caches typed references into item_unit_access: a checkbox, two guidelines, an HBProgressBar and
 * a title text view under a ConstraintLayout root, which is also held as clParent. inflate creates
 * the tree and delegates to bind. bind finds the children one by one, then builds the holder, or
 * throws a NullPointerException naming the first id it could not find. The root cast happens after
 * the checkbox lookup, so the error raised for a malformed layout depends on which check fails
 * first.
 */
package ai.homebase.installer.databinding;

import ai.homebase.installer.R;
import ai.homebase.view.ui.HBProgressBar;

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

public final class ItemUnitAccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkbox;

  /**
   * Refers to the same view as rootView.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final Guideline glLeft;

  @NonNull
  public final Guideline glRight;

  @NonNull
  public final HBProgressBar progressbar;

  @NonNull
  public final TextView tvTitle;

  private ItemUnitAccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox checkbox, @NonNull ConstraintLayout clParent,
      @NonNull Guideline glLeft, @NonNull Guideline glRight, @NonNull HBProgressBar progressbar,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.clParent = clParent;
    this.glLeft = glLeft;
    this.glRight = glRight;
    this.progressbar = progressbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUnitAccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given container-specific layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUnitAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; a true attachToParent adds the root afterwards and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_unit_access, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUnitAccessBinding bind(@NonNull View rootView) {
    // The first view that is not found is reported by its resource name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set
    // to the view that was searched for.
    missingId: {
      id = R.id.checkbox;
      AppCompatCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      // The cast sits after the checkbox lookup: a missing checkbox is reported first, while a
      // present checkbox under a non-ConstraintLayout root throws ClassCastException here.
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

      // The progress bar is looked up like any other child; its type comes from the layout, not
      // from the id.
      id = R.id.progressbar;
      HBProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All five children were found, so every @NonNull field receives a non-null view.
      return new ItemUnitAccessBinding((ConstraintLayout) rootView, checkbox, clParent, glLeft,
          glRight, progressbar, tvTitle);
    }
    // Builds the error message from the resource name of the last id that was assigned, which is
    // the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
