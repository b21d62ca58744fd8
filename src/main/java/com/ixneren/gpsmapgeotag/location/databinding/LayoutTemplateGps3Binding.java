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
import com.ixneren.gpsmapgeotag.location.CustomComponents.CustomTextView_Alienleague;
import com.ixneren.gpsmapgeotag.location.CustomComponents.CustomTextView_Roboto_Light;
import com.ixneren.gpsmapgeotag.location.R;

/**
 * The class used to bind the third Gps template view.
 */
public final class LayoutTemplateGps3Binding implements ViewBinding {
    /**
     * bind() casts the root to LinearLayout, so layout_template_gps_3 must keep one.
     */
    @NonNull
    private final LinearLayout rootView;

    private LayoutTemplateGps3Binding(@NonNull LinearLayout rootView,
                                      @NonNull ImageView gpsMapImage,
                                      @NonNull MapView mMapView,
                                      @NonNull CustomTextView_Alienleague txtCountry, @NonNull CustomTextView_Roboto_Light txtDateTime,
                                      @NonNull CustomTextView_Abel_Regular txtTemperature) {
        this.rootView = rootView;
        this.gpsMapImage = gpsMapImage;
        this.mMapView = mMapView;
        this.txtCountry = txtCountry;
        this.txtDateTime = txtDateTime;
        this.txtTemperature = txtTemperature;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate the layout with the {@code inflater}.
     *
     * @param inflater The {@link LayoutInflater} to inflate the views.
     * @return The binding.
     */
    @NonNull
    public static LayoutTemplateGps3Binding inflate(@NonNull LayoutInflater inflater) {

        return inflate(inflater, null, false);
    }

    /**
     * Inflate the layout into the {@code parent ViewGroup}.
     *
     * @param inflater    The {@link LayoutInflater} to inflate the views.
     * @param parent      The parent {@link ViewGroup}.
     * @param attachToRoot Whether to attach the root views to the {@code parent ViewGroup}.
     * @return The binding.
     */
    @NonNull
    public static LayoutTemplateGps3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {

        // Inflating unattached returns this layout's root. A non-null parent is required when
        // attachToRoot is true.
        View view = inflater.inflate(R.layout.layout_template_gps_3, parent, false);

        if (attachToRoot) {
            parent.addView(view);
        }

        return bind(view);
    }

    /**
     * Bind views to the {@code view}.
     *
     * @param view The root view.
     * @return The binding.
     * @throws NullPointerException If one or more views are missing.
     */
    @NonNull
    public static LayoutTemplateGps3Binding bind(@NonNull View view) {

        // Each lookup assigns its ID first, so on failure this names the first missing view. The
        // first lookup always sets it.
        int id;

        // Five lookups run in order and stop at the first null. This template has no txtTime.
        ImageView gpsMapImage = ViewBindings.findChildViewById(view, id = R.id.gpsMapImage);

        if (gpsMapImage != null) {

            MapView mMapView = ViewBindings.findChildViewById(view, id = R.id.mMapView);

            if (mMapView != null) {

                // The declared class must match the layout's view, or a ClassCastException is
                // thrown instead of the missing-view exception.
                CustomTextView_Alienleague txtCountry = ViewBindings.findChildViewById(view, id = R.id.txtCountry);

                if (txtCountry != null) {

                    CustomTextView_Roboto_Light txtDateTime = ViewBindings.findChildViewById(view, id = R.id.txtDateTime);

                    if (txtDateTime != null) {

                        CustomTextView_Abel_Regular txtTemperature = ViewBindings.findChildViewById(view, id = R.id.txtTemperature);

                        if (txtTemperature != null) {

                            // Reached only when all five views were found.
                            return new LayoutTemplateGps3Binding((LinearLayout) view,
                                    gpsMapImage, mMapView, txtCountry, txtDateTime, txtTemperature);
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null.
        String missingId = view.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    /**
     * The map image.
     */
    public final ImageView gpsMapImage;
    public final MapView mMapView;
    /**
     * This template's txtCountry class differs from the other templates' txtCountry.
     */
    public final CustomTextView_Alienleague txtCountry;
    public final CustomTextView_Roboto_Light txtDateTime;
    public final CustomTextView_Abel_Regular txtTemperature;
}
