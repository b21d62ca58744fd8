/*
 * Binds the activity_info layout, whose LinearLayout root holds nine LinearLayout rows and two
 * AppCompatTextViews, to final public fields. Either inflate overload produces the view tree and
 * forwards it to bind. bind looks up the eleven IDs in order and builds the binding through the
 * private constructor, or throws naming the first absent ID. Resource IDs here use underscores
 * while the fields use camel case.
 */
package com.ixneren.gpsmapgeotag.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixneren.gpsmapgeotag.location.R;

public final class ActivityInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each row field maps to an underscored ID, for example llContactUs to R.id.ll_contact_us;
     * bind guarantees all are non-null.
     */
    @NonNull
    public final LinearLayout llContactUs;

    @NonNull
    public final LinearLayout llFollowUsOnInstagram;

    @NonNull
    public final LinearLayout llFollowUsOnTwitter;

    @NonNull
    public final LinearLayout llLikeUsOnFacebook;

    @NonNull
    public final LinearLayout llMoreApp;

    @NonNull
    public final LinearLayout llPrivacy;

    @NonNull
    public final LinearLayout llRateThisApp;

    @NonNull
    public final LinearLayout llShareApp;

    @NonNull
    public final LinearLayout llVisitOurWebsite;

    /**
     * The two text fields are AppCompatTextView, so a plain TextView under these IDs causes
     * ClassCastException when bind assigns it.
     */
    @NonNull
    public final AppCompatTextView txtAppVersion;

    @NonNull
    public final AppCompatTextView txtPrivacy;

    private ActivityInfoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContactUs,
            @NonNull LinearLayout llFollowUsOnInstagram, @NonNull LinearLayout llFollowUsOnTwitter,
            @NonNull LinearLayout llLikeUsOnFacebook, @NonNull LinearLayout llMoreApp, @NonNull LinearLayout llPrivacy,
            @NonNull LinearLayout llRateThisApp, @NonNull LinearLayout llShareApp,
            @NonNull LinearLayout llVisitOurWebsite, @NonNull AppCompatTextView txtAppVersion,
            @NonNull AppCompatTextView txtPrivacy) {
        // Stores arguments unchanged; validation already happened in bind.
        this.rootView = rootView;
        this.llContactUs = llContactUs;
        this.llFollowUsOnInstagram = llFollowUsOnInstagram;
        this.llFollowUsOnTwitter = llFollowUsOnTwitter;
        this.llLikeUsOnFacebook = llLikeUsOnFacebook;
        this.llMoreApp = llMoreApp;
        this.llPrivacy = llPrivacy;
        this.llRateThisApp = llRateThisApp;
        this.llShareApp = llShareApp;
        this.llVisitOurWebsite = llVisitOurWebsite;
        this.txtAppVersion = txtAppVersion;
        this.txtPrivacy = txtPrivacy;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, giving a detached root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The final false keeps the inflater from attaching; parent, if given, only shapes the
        // root's layout parameters.
        View root = inflater.inflate(R.layout.activity_info, parent, false);
        if (attachToParent) {
            // Requires parent to be non-null when attachToParent is true; otherwise
            // NullPointerException is thrown here.
            parent.addView(root);
        }
        // Binding after the optional attach means the same lookup runs whether or not the root is
        // in the parent.
        return bind(root);
    }

    @NonNull
    public static ActivityInfoBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first one missing aborts with its ID.
        int id;
        // A failed lookup breaks out of this block to the error path; reaching the return inside
        // means every view was found.
        missingId: {
            // Order decides the error. If the first four rows resolve but ll_more_app is missing,
            // the fifth lookup breaks with id equal to R.id.ll_more_app. The message names that
            // entry even if later IDs are missing too.
            id = R.id.ll_contact_us;
            LinearLayout llContactUs = ViewBindings.findChildViewById(rootView, id);
            if (llContactUs == null) {
                break missingId;
            }

            id = R.id.ll_follow_us_on_instagram;
            LinearLayout llFollowUsOnInstagram = ViewBindings.findChildViewById(rootView, id);
            if (llFollowUsOnInstagram == null) {
                break missingId;
            }

            id = R.id.ll_follow_us_on_twitter;
            LinearLayout llFollowUsOnTwitter = ViewBindings.findChildViewById(rootView, id);
            if (llFollowUsOnTwitter == null) {
                break missingId;
            }

            id = R.id.ll_like_us_on_facebook;
            LinearLayout llLikeUsOnFacebook = ViewBindings.findChildViewById(rootView, id);
            if (llLikeUsOnFacebook == null) {
                break missingId;
            }

            id = R.id.ll_more_app;
            LinearLayout llMoreApp = ViewBindings.findChildViewById(rootView, id);
            if (llMoreApp == null) {
                break missingId;
            }

            id = R.id.ll_privacy;
            LinearLayout llPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (llPrivacy == null) {
                break missingId;
            }

            id = R.id.ll_rate_this_app;
            LinearLayout llRateThisApp = ViewBindings.findChildViewById(rootView, id);
            if (llRateThisApp == null) {
                break missingId;
            }

            id = R.id.ll_share_app;
            LinearLayout llShareApp = ViewBindings.findChildViewById(rootView, id);
            if (llShareApp == null) {
                break missingId;
            }

            id = R.id.ll_visit_our_website;
            LinearLayout llVisitOurWebsite = ViewBindings.findChildViewById(rootView, id);
            if (llVisitOurWebsite == null) {
                break missingId;
            }

            id = R.id.txt_app_version;
            AppCompatTextView txtAppVersion = ViewBindings.findChildViewById(rootView, id);
            if (txtAppVersion == null) {
                break missingId;
            }

            id = R.id.txt_privacy;
            AppCompatTextView txtPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (txtPrivacy == null) {
                break missingId;
            }

            // Reached only after all eleven lookups; the LinearLayout cast on rootView is first
            // applied here.
            return new ActivityInfoBinding((LinearLayout) rootView, llContactUs, llFollowUsOnInstagram,
                    llFollowUsOnTwitter, llLikeUsOnFacebook, llMoreApp, llPrivacy, llRateThisApp, llShareApp,
                    llVisitOurWebsite, txtAppVersion, txtPrivacy);
        }
        // Converts the failing ID to its resource name so the message identifies the layout entry.
        String missingId = rootView.getResources().getResourceName(id);
        // Surfaces a mismatch between layout and binding at bind time as a NullPointerException.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
