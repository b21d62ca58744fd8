/*
 * Holds typed references to the views of the layout_template_gps_5 layout so callers can reach
 * them without repeated lookups. Callers either pass an already inflated view to bind or call an
 * inflate overload, which inflates the layout and hands its root to bind. bind finds six required
 * views beneath the root in a fixed order. It then either builds the binding or throws, naming the
 * first view it could not find. Once built, the binding's fields never change.
 */
package com.ixneren.gpsmapgeotag.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.ixneren.gpsmapgeotag.location.CustomComponents.CustomTextView_Abel_Regular;
import com.ixneren.gpsmapgeotag.location.CustomComponents.CustomTextView_Komikax;
import com.ixneren.gpsmapgeotag.location.CustomComponents.CustomTextView_Roboto_Medium;
import com.ixneren.gpsmapgeotag.location.R;

public final class LayoutTemplateGps5Binding implements ViewBinding {
  /**
   * The layout's root. bind casts the given view to LinearLayout, so any other root type fails
   * with ClassCastException before the constructor runs.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView gpsMapImage;

  /**
   * Only the reference is kept here. Nothing in this class calls the MapView lifecycle methods, so
   * forwarding them stays with whoever uses the binding.
   */
  @NonNull
  public final MapView mMapView;

  @NonNull
  public final CustomTextView_Roboto_Medium txtCountry;

  @NonNull
  public final CustomTextView_Abel_Regular txtDateTime;

  @NonNull
  public final CustomTextView_Komikax txtTemperature;

  @NonNull
  public final CustomTextView_Abel_Regular txtTime;

  /**
   * Private, so bind is the only way to create an instance. bind passes non-null views only, so
   * every field here is non-null.
   */
  private LayoutTemplateGps5Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView gpsMapImage, @NonNull MapView mMapView,
      @NonNull CustomTextView_Roboto_Medium txtCountry,
      @NonNull CustomTextView_Abel_Regular txtDateTime,
      @NonNull CustomTextView_Komikax txtTemperature,
      @NonNull CustomTextView_Abel_Regular txtTime) {
    this.rootView = rootView;
    this.gpsMapImage = gpsMapImage;
    this.mMapView = mMapView;
    this.txtCountry = txtCountry;
    this.txtDateTime = txtDateTime;
    this.txtTemperature = txtTemperature;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that was given to bind, now typed as LinearLayout.
    return rootView;
  }

  @NonNull
  public static LayoutTemplateGps5Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to resolve the root's layout parameters against.
    // The root's own layout_width and layout_height from the XML are therefore not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTemplateGps5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters that suit
    // parent while leaving the view detached. The addView below does the attaching, and a true
    // attachToParent with a null parent fails there with NullPointerException.
    View root = inflater.inflate(R.layout.layout_template_gps_5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTemplateGps5Binding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.gpsMapImage;
      // findChildViewById searches below rootView, and the result is cast on assignment. A view of
      // the wrong class under this id throws ClassCastException rather than breaking out.
      ImageView gpsMapImage = ViewBindings.findChildViewById(rootView, id);
      if (gpsMapImage == null) {
        break missingId;
      }

      id = R.id.mMapView;
      MapView mMapView = ViewBindings.findChildViewById(rootView, id);
      if (mMapView == null) {
        break missingId;
      }

      id = R.id.txtCountry;
      CustomTextView_Roboto_Medium txtCountry = ViewBindings.findChildViewById(rootView, id);
      if (txtCountry == null) {
        break missingId;
      }

      id = R.id.txtDateTime;
      CustomTextView_Abel_Regular txtDateTime = ViewBindings.findChildViewById(rootView, id);
      if (txtDateTime == null) {
        break missingId;
      }

      id = R.id.txtTemperature;
      CustomTextView_Komikax txtTemperature = ViewBindings.findChildViewById(rootView, id);
      if (txtTemperature == null) {
        break missingId;
      }

      id = R.id.txtTime;
      CustomTextView_Abel_Regular txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null.
      return new LayoutTemplateGps5Binding((LinearLayout) rootView, gpsMapImage, mMapView,
          txtCountry, txtDateTime, txtTemperature, txtTime);
    }
    // Example: gpsMapImage and mMapView are found but txtCountry is not. id still holds
    // R.id.txtCountry, so getResourceName yields a name ending in id/txtCountry and the message
    // reports that view. The later views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
