/*
 * Wraps the activity_photo_template layout, whose four LinearLayout children must all be present.
 * inflate builds the tree from the layout resource and passes the root to bind. bind looks the
 * children up in a fixed order and either hands all four to the private constructor or throws,
 * naming the first id it could not find.
 */
package com.ixneren.gpsmapgeotag.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixneren.gpsmapgeotag.location.R;

public final class ActivityPhotoTemplateBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts to LinearLayout, so the layout root must be that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field and every other public view field are non-null once an instance exists, because the
   * constructor runs only after all four lookups succeed.
   */
  @NonNull
  public final LinearLayout linearTemplateGps;

  @NonNull
  public final LinearLayout linearTemplateHolidays;

  @NonNull
  public final LinearLayout linearTemplateLandscape;

  @NonNull
  public final LinearLayout linearTemplatePortrait;

  private ActivityPhotoTemplateBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearTemplateGps, @NonNull LinearLayout linearTemplateHolidays,
      @NonNull LinearLayout linearTemplateLandscape, @NonNull LinearLayout linearTemplatePortrait) {
    this.rootView = rootView;
    this.linearTemplateGps = linearTemplateGps;
    this.linearTemplateHolidays = linearTemplateHolidays;
    this.linearTemplateLandscape = linearTemplateLandscape;
    this.linearTemplatePortrait = linearTemplatePortrait;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving placement of getRoot() to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only to shape the root's layout parameters. attach is always false here, so
    // bind receives the layout root itself.
    View root = inflater.inflate(R.layout.activity_photo_template, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent makes this call throw a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoTemplateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked in the listed order. For example, if linearTemplateGps exists but
      // linearTemplateHolidays does not, id is left at R.id.linearTemplateHolidays and the last
      // two are not searched.
      id = R.id.linearTemplateGps;
      LinearLayout linearTemplateGps = ViewBindings.findChildViewById(rootView, id);
      if (linearTemplateGps == null) {
        break missingId;
      }

      id = R.id.linearTemplateHolidays;
      LinearLayout linearTemplateHolidays = ViewBindings.findChildViewById(rootView, id);
      if (linearTemplateHolidays == null) {
        break missingId;
      }

      id = R.id.linearTemplateLandscape;
      LinearLayout linearTemplateLandscape = ViewBindings.findChildViewById(rootView, id);
      if (linearTemplateLandscape == null) {
        break missingId;
      }

      id = R.id.linearTemplatePortrait;
      LinearLayout linearTemplatePortrait = ViewBindings.findChildViewById(rootView, id);
      if (linearTemplatePortrait == null) {
        break missingId;
      }

      return new ActivityPhotoTemplateBinding((LinearLayout) rootView, linearTemplateGps,
          linearTemplateHolidays, linearTemplateLandscape, linearTemplatePortrait);
    }
    // Resolves the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
