/*
 * Gives typed access to the nine HBInfoLineH rows of the content_device_info layout, whose root is
 * a LinearLayout. Both inflate overloads build that layout and pass the new root to bind. bind
 * looks up each child by id in a fixed order. It throws a NullPointerException naming the first id
 * it cannot find. Instances come only from bind, so each public field holds a non-null view, and
 * getRoot returns the same view bind was given.
 */
package ai.homebase.installer.databinding;

import ai.homebase.installer.R;
import ai.homebase.view.ui.HBInfoLineH;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds references only: the root and its nine children, each set once and never reassigned.
 */
public final class ContentDeviceInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HBInfoLineH itemDeviceBrand;

  @NonNull
  public final HBInfoLineH itemDeviceId;

  @NonNull
  public final HBInfoLineH itemDeviceName;

  @NonNull
  public final HBInfoLineH itemInstallDate;

  @NonNull
  public final HBInfoLineH itemInstalledBy;

  @NonNull
  public final HBInfoLineH itemLastUpdated;

  @NonNull
  public final HBInfoLineH itemRoomType;

  @NonNull
  public final HBInfoLineH itemSerialNumber;

  @NonNull
  public final HBInfoLineH itemServiceProvider;

  /**
   * Private so that bind, after checking every lookup, is the only caller; arguments follow field
   * order.
   */
  private ContentDeviceInfoBinding(@NonNull LinearLayout rootView,
      @NonNull HBInfoLineH itemDeviceBrand, @NonNull HBInfoLineH itemDeviceId,
      @NonNull HBInfoLineH itemDeviceName, @NonNull HBInfoLineH itemInstallDate,
      @NonNull HBInfoLineH itemInstalledBy, @NonNull HBInfoLineH itemLastUpdated,
      @NonNull HBInfoLineH itemRoomType, @NonNull HBInfoLineH itemSerialNumber,
      @NonNull HBInfoLineH itemServiceProvider) {
    this.rootView = rootView;
    this.itemDeviceBrand = itemDeviceBrand;
    this.itemDeviceId = itemDeviceId;
    this.itemDeviceName = itemDeviceName;
    this.itemInstallDate = itemInstallDate;
    this.itemInstalledBy = itemInstalledBy;
    this.itemLastUpdated = itemLastUpdated;
    this.itemRoomType = itemRoomType;
    this.itemSerialNumber = itemSerialNumber;
    this.itemServiceProvider = itemServiceProvider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentDeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach forced to false lets the inflater build layout params from the
    // parent without adding the view. The inflated root, not the parent, is then what bind
    // receives.
    View root = inflater.inflate(R.layout.content_device_info, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentDeviceInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in constructor order, so with several views absent the message names the
      // earliest. For example, if itemDeviceId and itemRoomType are both missing, it reports
      // itemDeviceId.
      id = R.id.itemDeviceBrand;
      HBInfoLineH itemDeviceBrand = ViewBindings.findChildViewById(rootView, id);
      if (itemDeviceBrand == null) {
        break missingId;
      }

      id = R.id.itemDeviceId;
      HBInfoLineH itemDeviceId = ViewBindings.findChildViewById(rootView, id);
      if (itemDeviceId == null) {
        break missingId;
      }

      id = R.id.itemDeviceName;
      HBInfoLineH itemDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (itemDeviceName == null) {
        break missingId;
      }

      id = R.id.itemInstallDate;
      HBInfoLineH itemInstallDate = ViewBindings.findChildViewById(rootView, id);
      if (itemInstallDate == null) {
        break missingId;
      }

      id = R.id.itemInstalledBy;
      HBInfoLineH itemInstalledBy = ViewBindings.findChildViewById(rootView, id);
      if (itemInstalledBy == null) {
        break missingId;
      }

      id = R.id.itemLastUpdated;
      HBInfoLineH itemLastUpdated = ViewBindings.findChildViewById(rootView, id);
      if (itemLastUpdated == null) {
        break missingId;
      }

      id = R.id.itemRoomType;
      HBInfoLineH itemRoomType = ViewBindings.findChildViewById(rootView, id);
      if (itemRoomType == null) {
        break missingId;
      }

      id = R.id.itemSerialNumber;
      HBInfoLineH itemSerialNumber = ViewBindings.findChildViewById(rootView, id);
      if (itemSerialNumber == null) {
        break missingId;
      }

      id = R.id.itemServiceProvider;
      HBInfoLineH itemServiceProvider = ViewBindings.findChildViewById(rootView, id);
      if (itemServiceProvider == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null.
      return new ContentDeviceInfoBinding((LinearLayout) rootView, itemDeviceBrand, itemDeviceId,
          itemDeviceName, itemInstallDate, itemInstalledBy, itemLastUpdated, itemRoomType,
          itemSerialNumber, itemServiceProvider);
    }
    // id still holds the id that failed, and getResourceName turns it into a readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
