/*
 * Wraps the activity_photo_template_gps_result layout, whose one required child is a FrameLayout
 * with id frameContainer. inflate builds the tree from the layout resource and passes its root to
 * bind. bind either builds the object or throws, naming that id.
 */
package com.ixneren.gpsmapgeotag.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixneren.gpsmapgeotag.location.R;

public final class ActivityPhotoTemplateGpsResultBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts to LinearLayout, so the layout root must be that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameContainer;

  private ActivityPhotoTemplateGpsResultBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameContainer) {
    this.rootView = rootView;
    this.frameContainer = frameContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoTemplateGpsResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoTemplateGpsResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout parameters for that container while
    // still returning the root itself to bind. Attaching, if requested, happens below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_photo_template_gps_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoTemplateGpsResultBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.frameContainer;
      // The only required lookup, so its failure is the only route to the throw below.
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      return new ActivityPhotoTemplateGpsResultBinding((LinearLayout) rootView, frameContainer);
    }
    // Converts the id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
