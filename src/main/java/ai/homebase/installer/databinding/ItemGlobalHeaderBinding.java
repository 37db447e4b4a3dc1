/*
 * Holds typed references into an inflated item_global_header layout: a checkbox, two guidelines
 * and a label under a ConstraintLayout root. Both inflate overloads end in bind, which looks up
 * each child by id in a fixed order and builds the holder only if all four are present. If a child
 * is missing, a NullPointerException naming the first one not found is thrown instead.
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

public final class ItemGlobalHeaderBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as the view given to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final Guideline glLeft;

  @NonNull
  public final Guideline glRight;

  @NonNull
  public final TextView label;

  private ItemGlobalHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox checkbox, @NonNull Guideline glLeft, @NonNull Guideline glRight,
      @NonNull TextView label) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.glLeft = glLeft;
    this.glRight = glRight;
    this.label = label;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGlobalHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no container-derived layout params, and the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGlobalHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view manually, so the returned binding wraps
    // the inflated root rather than the parent. A null parent with attachToParent true throws at
    // addView.
    View root = inflater.inflate(R.layout.item_global_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGlobalHeaderBinding bind(@NonNull View rootView) {
    // The first view that is not found is reported by its resource name.
    int id;
    // id is reassigned before each lookup, so on any break it still holds the id that was not
    // found.
    missingId: {
      id = R.id.checkbox;
      AppCompatCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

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

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; another root type throws
      // ClassCastException here.
      return new ItemGlobalHeaderBinding((ConstraintLayout) rootView, checkbox, glLeft, glRight,
          label);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
