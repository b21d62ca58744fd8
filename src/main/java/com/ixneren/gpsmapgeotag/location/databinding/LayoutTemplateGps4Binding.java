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
import com.ixneren.gpsmapgeotag.location.CustomComponents.CustomTextView_LmRomanDemi;
import com.ixneren.gpsmapgeotag.location.CustomComponents.CustomTextView_Roboto_Light;
import com.ixneren.gpsmapgeotag.location.R;

/**
 * The class used to bind the fourth Gps template view.
 */
public final class LayoutTemplateGps4Binding implements ViewBinding {
    /**
     * The root must remain a LinearLayout, because bind() casts it.
     */
    @NonNull
    private final LinearLayout rootView;

    private LayoutTemplateGps4Binding(@NonNull LinearLayout rootView,
                                      @NonNull ImageView gpsMapImage,
                                      @NonNull MapView mMapView,
                                      @NonNull CustomTextView_LmRomanDemi txtCountry,
                                      @NonNull CustomTextView_Roboto_Light txtDateTime,
                                      @NonNull CustomTextView_LmRomanDemi txtTemperature,
                                      @NonNull CustomTextView_Roboto_Light txtTime) {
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
    public static LayoutTemplateGps4Binding inflate(@NonNull LayoutInflater inflater) {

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
    public static LayoutTemplateGps4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {

        // Inflating unattached returns this layout's own root. Attaching afterwards needs a
        // non-null parent when attachToRoot is true.
        View view = inflater.inflate(R.layout.layout_template_gps_4, parent, false);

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
    public static LayoutTemplateGps4Binding bind(@NonNull View view) {

        // Every lookup assigns its ID before checking, so after a failure this names the first
        // missing view. The first lookup always sets it.
        int id;

        // Six lookups run in order, and the first null stops the rest. Reordering changes which ID
        // is reported.
        ImageView gpsMapImage = ViewBindings.findChildViewById(view, id = R.id.gpsMapImage);

        if (gpsMapImage != null) {

            MapView mMapView = ViewBindings.findChildViewById(view, id = R.id.mMapView);

            if (mMapView != null) {

                // txtCountry and txtTemperature share a class, as do txtDateTime and txtTime.
                // Swapping their IDs would still compile and bind.
                CustomTextView_LmRomanDemi txtCountry = ViewBindings.findChildViewById(view, id = R.id.txtCountry);

                if (txtCountry != null) {

                    CustomTextView_Roboto_Light txtDateTime = ViewBindings.findChildViewById(view, id = R.id.txtDateTime);

                    if (txtDateTime != null) {

                        // A class mismatch with the layout throws ClassCastException here rather
                        // than the missing-view exception.
                        CustomTextView_LmRomanDemi txtTemperature = ViewBindings.findChildViewById(view, id = R.id.txtTemperature);

                        if (txtTemperature != null) {

                            CustomTextView_Roboto_Light txtTime = ViewBindings.findChildViewById(view, id = R.id.txtTime);

                            if (txtTime != null) {

                                // Reached only when all six views exist.
                                return new LayoutTemplateGps4Binding((LinearLayout) view,
                                        gpsMapImage, mMapView, txtCountry, txtDateTime, txtTemperature, txtTime);
                            }
                        }
                    }
                }
            }
        }

        // Reached only after a lookup returned null.
        String missingId = view.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    /**
     * The map image.
     */
    public final ImageView gpsMapImage;
    public final MapView mMapView;
    public final CustomTextView_LmRomanDemi txtCountry;
    public final CustomTextView_Roboto_Light txtDateTime;
    public final CustomTextView_LmRomanDemi txtTemperature;
    public final CustomTextView_Roboto_Light txtTime;
}
