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

/**
 * The class used to bind the banner ad {@link LinearLayout}.
 */
public final class BannerAdBinding implements ViewBinding {
    /**
     * Root of banner_ad. bind() casts the inflated view to LinearLayout, so the layout's root
     * element must be one or a ClassCastException is thrown.
     */
    @NonNull
    private final LinearLayout rootView;

    private BannerAdBinding(@NonNull LinearLayout rootView,
                            @NonNull LinearLayout adViewContainer) {
        this.rootView = rootView;
        this.adViewContainer = adViewContainer;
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
    public static BannerAdBinding inflate(@NonNull LayoutInflater inflater) {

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
    public static BannerAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {

        // Passing false makes inflate return the layout's own root instead of parent, which bind()
        // needs. Parent only supplies layout params here. Attaching happens below, so parent must
        // be non-null whenever attachToRoot is true.
        View view = inflater.inflate(R.layout.banner_ad, parent, false);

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
    public static BannerAdBinding bind(@NonNull View view) {

        // Only children of view are searched, so the container must be a descendant, not the root
        // itself.
        LinearLayout adViewContainer = ViewBindings.findChildViewById(view, R.id.ad_view_container);

        if (adViewContainer == null) {

            // The resource name of the ID makes the exception point at the layout entry.
            String id = view.getResources().getResourceName(R.id.ad_view_container);

            throw new NullPointerException("Missing required view with ID: ".concat(id));
        }

        return new BannerAdBinding((LinearLayout) view, adViewContainer);
    }

    /**
     * The {@link LinearLayout} in the {@code banner_ad} layout.
     */
    public final LinearLayout adViewContainer;
}
