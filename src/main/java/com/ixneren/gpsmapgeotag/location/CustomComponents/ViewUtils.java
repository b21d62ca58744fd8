/*
 * Provides static helpers for ad setup: one builds a request configuration that caps ad content at
 * the G rating, and the other returns a plain AdRequest, ignoring the activity passed in. The
 * class cannot be instantiated.
 */
package com.ixneren.gpsmapgeotag.location.CustomComponents;

import android.app.Activity;
import android.app.ProgressDialog;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.RequestConfiguration;

public final class ViewUtils {

    public static ProgressDialog progressDialog;

    private ViewUtils() {
    }

    public static RequestConfiguration buildRequestConfiguration() {
        // Limit ad content to the G rating
        return new RequestConfiguration.Builder().setMaxAdContentRating(RequestConfiguration.MAX_AD_CONTENT_RATING_G).build();
    }

    public static AdRequest getAdRequest(Activity activity) {
        return new AdRequest.Builder().build();
    }
}
