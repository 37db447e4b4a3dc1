/*
 * Wraps an inflated item_scan_telmetia row: two guidelines, two HBPillButton views and two text
 * views under a ConstraintLayout root that is also exposed as clParent. inflate builds the view
 * tree and hands its root to bind. bind casts the root, then finds the six children in declaration
 * order. Only when every child is found does it construct the holder; otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package ai.homebase.installer.databinding;

import ai.homebase.installer.R;
import ai.homebase.view.ui.HBPillButton;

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
 * View binding for item_scan_telmetia. clParent and rootView are the same object: the root
 * ConstraintLayout.
 */
public final class ItemScanTelmetiaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same reference as rootView, so a caller can reach the root through a public field as well as
   * through getRoot.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final Guideline glLeft;

  @NonNull
  public final Guideline glRight;

  @NonNull
  public final HBPillButton pillAdd;

  @NonNull
  public final HBPillButton pillIdentify;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSerial;

  private ItemScanTelmetiaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull Guideline glLeft, @NonNull Guideline glRight,
      @NonNull HBPillButton pillAdd, @NonNull HBPillButton pillIdentify, @NonNull TextView tvName,
      @NonNull TextView tvSerial) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.glLeft = glLeft;
    this.glRight = glRight;
    this.pillAdd = pillAdd;
    this.pillIdentify = pillIdentify;
    this.tvName = tvName;
    this.tvSerial = tvSerial;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScanTelmetiaBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; the caller is responsible for adding getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScanTelmetiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, so the inflater never attaches, and a
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_scan_telmetia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScanTelmetiaBinding bind(@NonNull View rootView) {
    // The first view that is not found is reported by its resource name.
    ConstraintLayout clParent = (ConstraintLayout) rootView;

    // The cast to ConstraintLayout above runs before any lookup, so a root of another type throws
    // ClassCastException rather than the missing-view NullPointerException.
    int id;
    // Each step records the id before searching, so breaking out leaves id holding the first child
    // that was not found; later children are not searched.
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

      id = R.id.pillAdd;
      HBPillButton pillAdd = ViewBindings.findChildViewById(rootView, id);
      if (pillAdd == null) {
        break missingId;
      }

      id = R.id.pillIdentify;
      HBPillButton pillIdentify = ViewBindings.findChildViewById(rootView, id);
      if (pillIdentify == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSerial;
      TextView tvSerial = ViewBindings.findChildViewById(rootView, id);
      if (tvSerial == null) {
        break missingId;
      }

      // rootView is cast again here and passed alongside clParent, giving two fields that refer to
      // the same view.
      return new ItemScanTelmetiaBinding((ConstraintLayout) rootView, clParent, glLeft, glRight,
          pillAdd, pillIdentify, tvName, tvSerial);
    }
    // The id is resolved to its resource name only on this failure path, so successful binds pay
    // no lookup cost.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
