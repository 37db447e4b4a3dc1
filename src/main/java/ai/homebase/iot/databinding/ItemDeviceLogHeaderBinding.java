/*
 * Holds typed references to the views of a device log header row. inflate creates the row and
 * passes it to bind, which finds the two guidelines and the header text by id. bind returns the
 * binding only when all three exist; otherwise it throws a NullPointerException naming the first
 * missing id.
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
 * View binding for item_device_log_header: the day header of the device log.
 */
public final class ItemDeviceLogHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline glLeft;

  @NonNull
  public final Guideline glRight;

  @NonNull
  public final TextView textViewHeader;

  /**
   * Private, so every instance comes from bind with all three views present.
   */
  private ItemDeviceLogHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline glLeft,
      @NonNull Guideline glRight,
      @NonNull TextView textViewHeader) {
    this.rootView = rootView;
    this.glLeft = glLeft;
    this.glRight = glRight;
    this.textViewHeader = textViewHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceLogHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the row gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceLogHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, and the view is added afterwards if asked. parent must be non-null
    // when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.item_device_log_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceLogHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block with id still naming the view that was missing.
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

      // If only the header text is missing, both guidelines are found, the break leaves id set to
      // R.id.textViewHeader, and the message names it.
      id = R.id.textViewHeader;
      TextView textViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeader == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ItemDeviceLogHeaderBinding((ConstraintLayout) rootView, glLeft, glRight, textViewHeader);
    }
    // Reached only by a break; turns the stored id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
