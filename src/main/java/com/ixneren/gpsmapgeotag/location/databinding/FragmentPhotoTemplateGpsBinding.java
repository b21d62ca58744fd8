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

import com.ixneren.gpsmapgeotag.location.R;

/**
 * The class used to bind the {@code fragment_photo_template_gps}.
 */
public final class FragmentPhotoTemplateGpsBinding implements ViewBinding {
    /**
     * Must be a LinearLayout, because bind() casts the root it is given.
     */
    @NonNull
    private final LinearLayout rootView;

    private FragmentPhotoTemplateGpsBinding(@NonNull LinearLayout rootView,
                                            @NonNull ImageView imgBackground,
                                            @NonNull LinearLayout linearTemplateGps) {
        this.rootView = rootView;
        this.imgBackground = imgBackground;
        this.linearTemplateGps = linearTemplateGps;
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
    public static FragmentPhotoTemplateGpsBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static FragmentPhotoTemplateGpsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {

        // Inflating unattached returns this layout's own root rather than parent. Attaching
        // afterwards needs a non-null parent when attachToRoot is true.
        View view = inflater.inflate(R.layout.fragment_photo_template_gps, parent, false);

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
    public static FragmentPhotoTemplateGpsBinding bind(@NonNull View view) {

        // Each lookup assigns the ID it searches for, so after a failed check this holds the first
        // missing view's ID. The first assignment runs unconditionally, so id is always set before
        // the throw.
        int id;

        // Lookups run in order and stop at the first null. Reordering them changes which ID the
        // error reports.
        ImageView imgBackground = ViewBindings.findChildViewById(view, id = R.id.imgBackground);

        if (imgBackground != null) {

            LinearLayout linearTemplateGps = ViewBindings.findChildViewById(view, id = R.id.linearTemplateGps);

            if (linearTemplateGps != null) {

                return new FragmentPhotoTemplateGpsBinding((LinearLayout) view, imgBackground, linearTemplateGps);
            }
        }

        // Reached only when one of the lookups returned null.
        String missingId = view.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * The background image.
     */
    public final ImageView imgBackground;
    /**
     * The {@link LinearLayout} holding the GPS template.
     */
    public final LinearLayout linearTemplateGps;
}
