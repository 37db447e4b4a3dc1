/*
 * Binds the dialog_change_name layout, a ConstraintLayout holding two guidelines and an
 * HBInputLine named ilEditName. inflate builds the view tree and defers to bind. bind finds the
 * three children by id and either returns a binding holding all of them or throws a
 * NullPointerException naming the first missing one.
 */
package ai.homebase.installer.databinding;

import ai.homebase.installer.R;
import ai.homebase.view.ui.HBInputLine;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogChangeNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline glLeft;

  @NonNull
  public final Guideline glRight;

  @NonNull
  public final HBInputLine ilEditName;

  /**
   * Called only from bind, after each of the three lookups came back non-null.
   */
  private DialogChangeNameBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline glLeft,
      @NonNull Guideline glRight, @NonNull HBInputLine ilEditName) {
    this.rootView = rootView;
    this.glLeft = glLeft;
    this.glRight = glRight;
    this.ilEditName = ilEditName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching is done below so bind still receives
    // the layout's own root.
    View root = inflater.inflate(R.layout.dialog_change_name, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeNameBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The guidelines are checked before ilEditName. If a guideline and ilEditName are both
      // missing, the guideline's id is the one reported.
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

      id = R.id.ilEditName;
      HBInputLine ilEditName = ViewBindings.findChildViewById(rootView, id);
      if (ilEditName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws.
      return new DialogChangeNameBinding((ConstraintLayout) rootView, glLeft, glRight, ilEditName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
