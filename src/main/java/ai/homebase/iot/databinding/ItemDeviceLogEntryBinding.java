/*
 * Holds typed references to the views of one device log entry row. inflate creates the row and
 * hands it to bind, which looks up each required child by id and builds the binding only if all
 * seven are found. If any is missing, bind throws a NullPointerException naming the first absent
 * id. getRoot returns the ConstraintLayout passed in.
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
 * View binding for item_device_log_entry: command, time and actor of one log entry, with its separators.
 */
public final class ItemDeviceLogEntryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline glLeft;

  @NonNull
  public final Guideline glRight;

  @NonNull
  public final TextView textViewDeviceLogEntryCommand;

  @NonNull
  public final TextView textViewDeviceLogEntryTimeStamp;

  @NonNull
  public final TextView textViewDeviceLogEntryUser;

  @NonNull
  public final View viewGroupSeparator;

  @NonNull
  public final View viewLogSeparator;

  /**
   * Private, so bind is the only way to build one, which guarantees every field is non-null.
   */
  private ItemDeviceLogEntryBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline glLeft,
      @NonNull Guideline glRight,
      @NonNull TextView textViewDeviceLogEntryCommand,
      @NonNull TextView textViewDeviceLogEntryTimeStamp,
      @NonNull TextView textViewDeviceLogEntryUser,
      @NonNull View viewGroupSeparator,
      @NonNull View viewLogSeparator) {
    this.rootView = rootView;
    this.glLeft = glLeft;
    this.glRight = glRight;
    this.textViewDeviceLogEntryCommand = textViewDeviceLogEntryCommand;
    this.textViewDeviceLogEntryTimeStamp = textViewDeviceLogEntryTimeStamp;
    this.textViewDeviceLogEntryUser = textViewDeviceLogEntryUser;
    this.viewGroupSeparator = viewGroupSeparator;
    this.viewLogSeparator = viewLogSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceLogEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceLogEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view separately still gives the row the parent's
    // layout params. parent must be non-null when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.item_device_log_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceLogEntryBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump to the error path with id still set to the
    // view that was missing.
    missingId: {
      // Each step assigns id before its lookup, so a break always leaves id naming the view just
      // searched.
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

      id = R.id.textViewDeviceLogEntryCommand;
      TextView textViewDeviceLogEntryCommand = ViewBindings.findChildViewById(rootView, id);
      if (textViewDeviceLogEntryCommand == null) {
        break missingId;
      }

      id = R.id.textViewDeviceLogEntryTimeStamp;
      TextView textViewDeviceLogEntryTimeStamp = ViewBindings.findChildViewById(rootView, id);
      if (textViewDeviceLogEntryTimeStamp == null) {
        break missingId;
      }

      id = R.id.textViewDeviceLogEntryUser;
      TextView textViewDeviceLogEntryUser = ViewBindings.findChildViewById(rootView, id);
      if (textViewDeviceLogEntryUser == null) {
        break missingId;
      }

      id = R.id.viewGroupSeparator;
      View viewGroupSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewGroupSeparator == null) {
        break missingId;
      }

      // The last check; once past it, all seven views are present.
      id = R.id.viewLogSeparator;
      View viewLogSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewLogSeparator == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ItemDeviceLogEntryBinding((ConstraintLayout) rootView, glLeft, glRight, textViewDeviceLogEntryCommand, textViewDeviceLogEntryTimeStamp, textViewDeviceLogEntryUser, viewGroupSeparator, viewLogSeparator);
    }
    // Reached only through a break. For example, if the user text view is absent, three lookups
    // succeed, id holds R.id.textViewDeviceLogEntryUser, and its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
