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
import com.ixneren.gpsmapgeotag.location.CustomComponents.CustomTextView_Abril;
import com.ixneren.gpsmapgeotag.location.CustomComponents.CustomTextView_Roboto_Light;
import com.ixneren.gpsmapgeotag.location.CustomComponents.CustomTextView_Roboto_Regular;
import com.ixneren.gpsmapgeotag.location.R;

/**
 * The class used to bind the first Gps template view.
 */
public final class LayoutTemplateGps1Binding implements ViewBinding {
    /**
     * bind() casts the root to LinearLayout, so layout_template_gps_1 must keep a LinearLayout
     * root.
     */
    @NonNull
    private final LinearLayout rootView;

    private LayoutTemplateGps1Binding(@NonNull LinearLayout rootView,
                                      @NonNull ImageView gpsMapImage,
                                      @NonNull MapView mMapView,
                                      @NonNull CustomTextView_Abril txtCountry,
                                      @NonNull CustomTextView_Roboto_Light txtDateTime,
                                      @NonNull CustomTextView_Roboto_Regular txtLatValue,
                                      @NonNull CustomTextView_Roboto_Regular txtLongValue,
                                      @NonNull CustomTextView_Abril txtTemperature) {
        this.rootView = rootView;
        this.gpsMapImage = gpsMapImage;
        this.mMapView = mMapView;
        this.txtCountry = txtCountry;
        this.txtDateTime = txtDateTime;
        this.txtLatValue = txtLatValue;
        this.txtLongValue = txtLongValue;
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
    public static LayoutTemplateGps1Binding inflate(@NonNull LayoutInflater inflater) {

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
    public static LayoutTemplateGps1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {

        // Inflating unattached returns this layout's own root for bind(). Attaching afterwards
        // needs a non-null parent when attachToRoot is true.
        View view = inflater.inflate(R.layout.layout_template_gps_1, parent, false);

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
    public static LayoutTemplateGps1Binding bind(@NonNull View view) {

        // Each lookup writes its ID here first, so after a failure it names the first missing
        // view. The first lookup always assigns it.
        int id;

        // The seven lookups are nested in order and stop at the first null. Only that one missing
        // ID is reported, even if later ones are missing too.
        ImageView gpsMapImage = ViewBindings.findChildViewById(view, id = R.id.gpsMapImage);

        if (gpsMapImage != null) {

            MapView mMapView = ViewBindings.findChildViewById(view, id = R.id.mMapView);

            if (mMapView != null) {

                // Each declared type must match the view class in the layout, or the assignment
                // throws ClassCastException instead of the missing-view exception.
                CustomTextView_Abril txtCountry = ViewBindings.findChildViewById(view, id = R.id.txtCountry);

                if (txtCountry != null) {

                    CustomTextView_Roboto_Light txtDateTime = ViewBindings.findChildViewById(view, id = R.id.txtDateTime);

                    if (txtDateTime != null) {

                        CustomTextView_Roboto_Regular txtLatValue = ViewBindings.findChildViewById(view, id = R.id.txtLatValue);

                        if (txtLatValue != null) {

                            CustomTextView_Roboto_Regular txtLongValue = ViewBindings.findChildViewById(view, id = R.id.txtLongValue);

                            if (txtLongValue != null) {

                                CustomTextView_Abril txtTemperature = ViewBindings.findChildViewById(view, id = R.id.txtTemperature);

                                if (txtTemperature != null) {

                                    // Reached only when all seven views were found.
                                    return new LayoutTemplateGps1Binding((LinearLayout) view,
                                            gpsMapImage, mMapView, txtCountry, txtDateTime, txtLatValue, txtLongValue, txtTemperature);
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when one lookup returned null.
        String missingId = view.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    /**
     * The map image.
     */
    public final ImageView gpsMapImage;
    /**
     * The live map. This template has no txtTime.
     */
    public final MapView mMapView;
    /**
     * txtCountry, txtDateTime and txtTemperature have different classes in each template binding,
     * so callers cannot share one field type across templates.
     */
    public final CustomTextView_Abril txtCountry;
    public final CustomTextView_Roboto_Light txtDateTime;
    /**
     * Latitude value.
     */
    public final CustomTextView_Roboto_Regular txtLatValue;
    /**
     * Longitude value.
     */
    public final CustomTextView_Roboto_Regular txtLongValue;
    public final CustomTextView_Abril txtTemperature;
}
