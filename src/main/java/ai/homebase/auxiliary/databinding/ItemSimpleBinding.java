/*
 * Wraps the item_simple layout, a ConstraintLayout root holding one HBDeviceLine, as a plain view
 * binding with no dirty flags or rebinds. Both inflate overloads inflate the layout and hand the
 * root to bind, which looks up lineItem by id and keeps both views.
 */
package ai.homebase.auxiliary.databinding;

import ai.homebase.auxiliary.R;
import ai.homebase.view.ui.HBDeviceLine;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for item_simple, a single HBDeviceLine row.
 */
public final class ItemSimpleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HBDeviceLine lineItem;

  private ItemSimpleBinding(@NonNull ConstraintLayout rootView, @NonNull HBDeviceLine lineItem) {
    this.rootView = rootView;
    this.lineItem = lineItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params without adding the root; attaching
    // happens on the next lines, so bind runs on the same view either way.
    View root = inflater.inflate(R.layout.item_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSimpleBinding bind(@NonNull View rootView) {
    int id;
    // A missing lineItem breaks out of this block to the throw below, whose message names the id's
    // resource name; a root that is not a ConstraintLayout fails on the cast instead.
    missingId: {
      id = R.id.lineItem;
      HBDeviceLine lineItem = ViewBindings.findChildViewById(rootView, id);
      if (lineItem == null) {
        break missingId;
      }

      return new ItemSimpleBinding((ConstraintLayout) rootView, lineItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
