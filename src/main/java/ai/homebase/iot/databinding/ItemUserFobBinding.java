/*
 * Binds the user fob row: its root ConstraintLayout, two guidelines, and three text views for fob
 * number, user name and user type. The inflate overloads create the row and route it through bind,
 * which finds each child by id. It builds the binding only if all five are present; otherwise it
 * throws with the missing id's resource name.
 */
package ai.homebase.iot.databinding;

import ai.homebase.iot.R;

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
 * View binding for item_user_fob: a user with the type and number of the fob.
 */
public final class ItemUserFobBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline glLeft;

  @NonNull
  public final Guideline glRight;

  @NonNull
  public final TextView tvFobNumber;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserType;

  private ItemUserFobBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline glLeft,
      @NonNull Guideline glRight,
      @NonNull TextView tvFobNumber,
      @NonNull TextView tvUserName,
      @NonNull TextView tvUserType) {
    this.rootView = rootView;
    this.glLeft = glLeft;
    this.glRight = glRight;
    this.tvFobNumber = tvFobNumber;
    this.tvUserName = tvUserName;
    this.tvUserType = tvUserType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserFobBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row is inflated detached and its root layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserFobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Adding to it happens below when attachToParent is
    // true, and a null parent there throws NullPointerException.
    View root = inflater.inflate(R.layout.item_user_fob, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserFobBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after break missingId it holds the first missing view, in
    // the order glLeft, glRight, tvFobNumber, tvUserName, tvUserType. For example, a layout
    // lacking tvUserName fails on that id even if tvUserType is also absent.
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

      id = R.id.tvFobNumber;
      TextView tvFobNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvFobNumber == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvUserType;
      TextView tvUserType = ViewBindings.findChildViewById(rootView, id);
      if (tvUserType == null) {
        break missingId;
      }

      return new ItemUserFobBinding((ConstraintLayout) rootView, glLeft, glRight, tvFobNumber, tvUserName, tvUserType);
    }
    // The thrown message carries the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
