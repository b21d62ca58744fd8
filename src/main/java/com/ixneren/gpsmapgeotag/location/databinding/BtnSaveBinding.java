package com.ixneren.gpsmapgeotag.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixneren.gpsmapgeotag.location.R;

/**
 * The class used to bind the save button.
 */
public final class BtnSaveBinding implements ViewBinding {
    /**
     * The inflated root must be a LinearLayout, because bind() casts it without checking.
     */
    @NonNull
    private final LinearLayout rootView;

    private BtnSaveBinding(@NonNull LinearLayout rootView,
                           @NonNull TextView txtSave) {
        this.rootView = rootView;
        this.txtSave = txtSave;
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
    public static BtnSaveBinding inflate(@NonNull LayoutInflater inflater) {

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
    public static BtnSaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {

        // Inflating unattached returns btn_save's own root rather than parent. The manual addView
        // below then needs a non-null parent when attachToRoot is true.
        View view = inflater.inflate(R.layout.btn_save, parent, false);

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
    public static BtnSaveBinding bind(@NonNull View view) {

        // txtSave is the only required child. If it is absent, no binding is built and the call
        // throws instead.
        TextView txtSave = ViewBindings.findChildViewById(view, R.id.txtSave);

        if (txtSave == null) {
            // The ID's resource name goes into the message, so the failure names the missing view.
            String id = view.getResources().getResourceName(R.id.txtSave);
            throw new NullPointerException("Missing required view with ID: ".concat(id));
        }

        return new BtnSaveBinding((LinearLayout) view, txtSave);
    }

    /**
     * The save text in {@link LinearLayout}.
     */
    public final TextView txtSave;
}
