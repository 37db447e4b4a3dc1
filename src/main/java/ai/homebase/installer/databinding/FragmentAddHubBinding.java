/*
 * Binds the fragment_add_hub layout, a ConstraintLayout whose one required child is the
 * RecyclerView rvHubType. The inflate overloads create the tree and pass its root to bind. bind
 * either returns a binding holding both views or throws a NullPointerException naming the missing
 * id.
 */
package ai.homebase.installer.databinding;

import ai.homebase.installer.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentAddHubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvHubType;

  private FragmentAddHubBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvHubType) {
    this.rootView = rootView;
    this.rvHubType = rvHubType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddHubBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddHubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view as the layout root for bind. A true
    // attachToParent then adds it to parent, which must be non-null.
    View root = inflater.inflate(R.layout.fragment_add_hub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddHubBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.rvHubType;
      RecyclerView rvHubType = ViewBindings.findChildViewById(rootView, id);
      if (rvHubType == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout or this cast throws.
      return new FragmentAddHubBinding((ConstraintLayout) rootView, rvHubType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
