package com.ixneren.gpsmapgeotag.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixneren.gpsmapgeotag.location.R;

/**
 * The class used to bind the header views.
 */
public final class HeaderLayoutBinding implements ViewBinding {
    /**
     * The same object as llAdd, since bind() passes the root view for both.
     */
    @NonNull
    private final LinearLayout rootView;

    private HeaderLayoutBinding(@NonNull LinearLayout rootView,
                                @NonNull ImageView imgBack,
                                @NonNull ImageView imgInfo,
                                @NonNull LinearLayout llAdd,
                                @NonNull TextView txtHeaderTitle) {
        this.rootView = rootView;
        this.imgBack = imgBack;
        this.imgInfo = imgInfo;
        this.llAdd = llAdd;
        this.txtHeaderTitle = txtHeaderTitle;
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
    public static HeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {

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
    public static HeaderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {

        // Inflating unattached returns header_layout's own root. Attaching afterwards requires a
        // non-null parent when attachToRoot is true.
        View view = inflater.inflate(R.layout.header_layout, parent, false);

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
    public static HeaderLayoutBinding bind(@NonNull View view) {

        // Holds the ID currently searched for, so the throw names the first missing view. The
        // first lookup always sets it.
        int id;

        ImageView imgBack = ViewBindings.findChildViewById(view, id = R.id.imgBack);

        if (imgBack != null) {

            ImageView imgInfo = ViewBindings.findChildViewById(view, id = R.id.imgInfo);

            if (imgInfo != null) {

                // The root layout itself serves as llAdd.
                LinearLayout llAdd = (LinearLayout) view;

                // Checked after imgBack and imgInfo, so it is reported only if those two were
                // found.
                TextView txtHeaderTitle = ViewBindings.findChildViewById(view, id = R.id.txtHeaderTitle);

                if (txtHeaderTitle != null) {

                    // llAdd is passed twice, once as rootView and once as the llAdd field, so
                    // getRoot() and llAdd return one view.
                    return new HeaderLayoutBinding(llAdd, imgBack, imgInfo, llAdd, txtHeaderTitle);
                }
            }
        }

        // Reached only when imgBack, imgInfo or txtHeaderTitle is missing. llAdd is never looked
        // up and cannot cause this.
        String missingId = view.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    /**
     * The back arrow image.
     */
    public final ImageView imgBack;
    /**
     * The information image.
     */
    public final ImageView imgInfo;
    /**
     * Never searched for; it is the root view itself, so it cannot be missing once bind()
     * succeeds.
     */
    public final LinearLayout llAdd;
    /**
     * The header title text.
     */
    public final TextView txtHeaderTitle;
}
