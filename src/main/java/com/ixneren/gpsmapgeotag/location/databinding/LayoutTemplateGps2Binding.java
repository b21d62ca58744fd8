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
import com.ixneren.gpsmapgeotag.location.CustomComponents.CustomTextView_Antonio_Bold;
import com.ixneren.gpsmapgeotag.location.CustomComponents.CustomTextView_SonsieOne;
import com.ixneren.gpsmapgeotag.location.R;

/**
 * The class used to bind the second Gps template view.
 */
public final class LayoutTemplateGps2Binding implements ViewBinding {
    /**
     * Must stay a LinearLayout, because bind() casts the inflated root.
     */
    @NonNull
    private final LinearLayout rootView;

    private LayoutTemplateGps2Binding(@NonNull LinearLayout rootView,
                                      @NonNull ImageView gpsMapImage,
                                      @NonNull MapView mMapView,
                                      @NonNull CustomTextView_SonsieOne txtCountry,
                                      @NonNull CustomTextView_Abel_Regular txtDateTime,
                                      @NonNull CustomTextView_Antonio_Bold txtTemperature,
                                      @NonNull CustomTextView_Abel_Regular txtTime) {
        this.rootView = rootView;
        this.gpsMapImage = gpsMapImage;
        this.mMapView = mMapView;
        this.txtCountry = txtCountry;
        this.txtDateTime = txtDateTime;
        this.txtTemperature = txtTemperature;
        this.txtTime = txtTime;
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
    public static LayoutTemplateGps2Binding inflate(@NonNull LayoutInflater inflater) {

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
    public static LayoutTemplateGps2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {

        // Inflating unattached returns this layout's own root. Attaching afterwards requires a
        // non-null parent when attachToRoot is true.
        View view = inflater.inflate(R.layout.layout_template_gps_2, parent, false);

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
    public static LayoutTemplateGps2Binding bind(@NonNull View view) {

        // Set by every lookup before its check, so after a failure it holds the first missing
        // view's ID. The first lookup guarantees it is assigned.
        int id;

        // Six children are looked up in order, and the first null ends the search. Reordering
        // changes which ID the exception reports.
        ImageView gpsMapImage = ViewBindings.findChildViewById(view, id = R.id.gpsMapImage);

        if (gpsMapImage != null) {

            MapView mMapView = ViewBindings.findChildViewById(view, id = R.id.mMapView);

            if (mMapView != null) {

                CustomTextView_SonsieOne txtCountry = ViewBindings.findChildViewById(view, id = R.id.txtCountry);

                if (txtCountry != null) {

                    // Here txtDateTime and txtTime share one class, so swapping their IDs would
                    // still compile and bind without error.
                    CustomTextView_Abel_Regular txtDateTime = ViewBindings.findChildViewById(view, id = R.id.txtDateTime);

                    if (txtDateTime != null) {

                        // A class mismatch with the layout throws ClassCastException here instead
                        // of the missing-view exception.
                        CustomTextView_Antonio_Bold txtTemperature = ViewBindings.findChildViewById(view, id = R.id.txtTemperature);

                        if (txtTemperature != null) {

                            CustomTextView_Abel_Regular txtTime = ViewBindings.findChildViewById(view, id = R.id.txtTime);

                            if (txtTime != null) {

                                // Reached only when all six views exist.
                                return new LayoutTemplateGps2Binding((LinearLayout) view,
                                        gpsMapImage, mMapView, txtCountry, txtDateTime, txtTemperature, txtTime);
                            }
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
    /**
     * The field classes differ from those of the other template bindings, although the IDs are the
     * same.
     */
    public final MapView mMapView;
    public final CustomTextView_SonsieOne txtCountry;
    public final CustomTextView_Abel_Regular txtDateTime;
    public final CustomTextView_Antonio_Bold txtTemperature;
    public final CustomTextView_Abel_Regular txtTime;
}
