/*
 * Binds the medium_rectangle_view layout: inflate builds the view and bind gathers the card, the
 * root LinearLayout and an inner LinearLayout into one object whose fields never change. The root
 * serves twice, as getRoot and as llNativeAdsMain, so both refer to the same view. bind throws
 * NullPointerException naming the ID of the first view it cannot find.
 */
package com.ixneren.gpsmapgeotag.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixneren.gpsmapgeotag.location.R;

public final class MediumRectangleViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardVehicleHistory;

  @NonNull
  public final LinearLayout llNativeAdsMain;

  @NonNull
  public final LinearLayout mediumRectangleView;

  private MediumRectangleViewBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardVehicleHistory, @NonNull LinearLayout llNativeAdsMain,
      @NonNull LinearLayout mediumRectangleView) {
    this.rootView = rootView;
    this.cardVehicleHistory = cardVehicleHistory;
    this.llNativeAdsMain = llNativeAdsMain;
    this.mediumRectangleView = mediumRectangleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediumRectangleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediumRectangleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so bind always receives the inflated root itself
    // rather than the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.medium_rectangle_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediumRectangleViewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below, naming the last looked-up ID.
    int id;
    missingId: {
      id = R.id.card_vehicle_history;
      CardView cardVehicleHistory = ViewBindings.findChildViewById(rootView, id);
      if (cardVehicleHistory == null) {
        break missingId;
      }

      // The root layout itself is the native ads container.
      LinearLayout llNativeAdsMain = (LinearLayout) rootView;

      // Checked only after the card, so a layout missing both views reports card_vehicle_history.
      id = R.id.medium_rectangle_view;
      LinearLayout mediumRectangleView = ViewBindings.findChildViewById(rootView, id);
      if (mediumRectangleView == null) {
        break missingId;
      }

      return new MediumRectangleViewBinding((LinearLayout) rootView, cardVehicleHistory,
          llNativeAdsMain, mediumRectangleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
