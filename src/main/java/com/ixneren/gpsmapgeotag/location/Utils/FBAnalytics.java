/*
 * Sends named events, with optional parameters, to Firebase Analytics; the two-argument form logs
 * with null parameters, and the private constructor blocks instances.
 */
package com.ixneren.gpsmapgeotag.location.Utils;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Logs app events to Firebase Analytics.
 */
public final class FBAnalytics {

    private FBAnalytics() {
    }

    public static void onFirebaseEventLog(Context context, String event) {
        onFirebaseEventLog(context, event, null);
    }

    public static void onFirebaseEventLog(Context context, String event, Bundle params) {
        FirebaseAnalytics.getInstance(context).logEvent(event, params);
    }
}
