/*
 * Binds the activity_gps_info layout to typed fields: seven text inputs, a CustomMapView, a
 * RadioGroup with two RadioButtons, and a ScrollView, all under a LinearLayout root. Both inflate
 * overloads end in bind. bind checks each ID in order and passes the found views to the private
 * constructor, or throws naming the first ID that is absent. The returned object holds only final
 * references and adds no behavior beyond getRoot.
 */
package com.ixneren.gpsmapgeotag.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixneren.gpsmapgeotag.location.CustomComponents.CustomMapView;
import com.ixneren.gpsmapgeotag.location.R;

public final class ActivityGpsInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText edtCity;

    @NonNull
    public final EditText edtCountry;

    @NonNull
    public final EditText edtLatitude;

    @NonNull
    public final EditText edtLocation;

    @NonNull
    public final EditText edtLongitude;

    @NonNull
    public final EditText edtState;

    @NonNull
    public final EditText edtZipcode;

    /**
     * Typed as CustomMapView; findChildViewById is generic, so if the view under R.id.mMapView is
     * another class, the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final CustomMapView mMapView;

    @NonNull
    public final RadioButton radioCurrent;

    /**
     * The group and both buttons are bound independently; bind does not check that the buttons sit
     * inside this group.
     */
    @NonNull
    public final RadioGroup radioGroupMapAddress;

    @NonNull
    public final RadioButton radioManual;

    @NonNull
    public final ScrollView scrollView;

    private ActivityGpsInfoBinding(@NonNull LinearLayout rootView, @NonNull EditText edtCity,
            @NonNull EditText edtCountry, @NonNull EditText edtLatitude, @NonNull EditText edtLocation,
            @NonNull EditText edtLongitude, @NonNull EditText edtState, @NonNull EditText edtZipcode,
            @NonNull CustomMapView mMapView, @NonNull RadioButton radioCurrent,
            @NonNull RadioGroup radioGroupMapAddress, @NonNull RadioButton radioManual,
            @NonNull ScrollView scrollView) {
        // Assigns each argument as given; every one was null-checked in bind.
        this.rootView = rootView;
        this.edtCity = edtCity;
        this.edtCountry = edtCountry;
        this.edtLatitude = edtLatitude;
        this.edtLocation = edtLocation;
        this.edtLongitude = edtLongitude;
        this.edtState = edtState;
        this.edtZipcode = edtZipcode;
        this.mMapView = mMapView;
        this.radioCurrent = radioCurrent;
        this.radioGroupMapAddress = radioGroupMapAddress;
        this.radioManual = radioManual;
        this.scrollView = scrollView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGpsInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds the layout with no parent, leaving the root detached and without container layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGpsInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attachment is never done by the inflater; the parent only supplies layout parameters,
        // and the explicit addView below attaches when asked.
        View root = inflater.inflate(R.layout.activity_gps_info, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGpsInfoBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first one missing aborts with its ID.
        int id;
        // Break target for every failed lookup; id carries the ID being tried so the code after
        // the block can report it.
        missingId: {
            // Example: with edtCity through edtZipcode present but no R.id.mMapView, the eighth
            // lookup breaks with id set to that ID, and the radio and scroll views are never
            // searched.
            id = R.id.edtCity;
            EditText edtCity = ViewBindings.findChildViewById(rootView, id);
            if (edtCity == null) {
                break missingId;
            }

            id = R.id.edtCountry;
            EditText edtCountry = ViewBindings.findChildViewById(rootView, id);
            if (edtCountry == null) {
                break missingId;
            }

            id = R.id.edtLatitude;
            EditText edtLatitude = ViewBindings.findChildViewById(rootView, id);
            if (edtLatitude == null) {
                break missingId;
            }

            id = R.id.edtLocation;
            EditText edtLocation = ViewBindings.findChildViewById(rootView, id);
            if (edtLocation == null) {
                break missingId;
            }

            id = R.id.edtLongitude;
            EditText edtLongitude = ViewBindings.findChildViewById(rootView, id);
            if (edtLongitude == null) {
                break missingId;
            }

            id = R.id.edtState;
            EditText edtState = ViewBindings.findChildViewById(rootView, id);
            if (edtState == null) {
                break missingId;
            }

            id = R.id.edtZipcode;
            EditText edtZipcode = ViewBindings.findChildViewById(rootView, id);
            if (edtZipcode == null) {
                break missingId;
            }

            id = R.id.mMapView;
            CustomMapView mMapView = ViewBindings.findChildViewById(rootView, id);
            if (mMapView == null) {
                break missingId;
            }

            id = R.id.radioCurrent;
            RadioButton radioCurrent = ViewBindings.findChildViewById(rootView, id);
            if (radioCurrent == null) {
                break missingId;
            }

            id = R.id.radioGroupMapAddress;
            RadioGroup radioGroupMapAddress = ViewBindings.findChildViewById(rootView, id);
            if (radioGroupMapAddress == null) {
                break missingId;
            }

            id = R.id.radioManual;
            RadioButton radioManual = ViewBindings.findChildViewById(rootView, id);
            if (radioManual == null) {
                break missingId;
            }

            id = R.id.scrollView;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            // All twelve child views resolved; the root is cast to LinearLayout, which fails with
            // ClassCastException if the layout root is another type.
            return new ActivityGpsInfoBinding((LinearLayout) rootView, edtCity, edtCountry, edtLatitude, edtLocation,
                    edtLongitude, edtState, edtZipcode, mMapView, radioCurrent, radioGroupMapAddress, radioManual,
                    scrollView);
        }
        // Resolves the integer ID to its resource name for a readable error message.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException, so a mismatched layout fails at binding time, not at a
        // later field access.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
