// Stand-in for the Google Mobile Ads SDK, which no registry here serves (see README.md "Stand-ins"):
// initialization only records that it happened and answers its listener on the main looper.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {
    private static InitializationStatus status;

    private MobileAds() {
    }

    public static void initialize(Context context) {
        initialize(context, (OnInitializationCompleteListener) null);
    }

    /** Old (19.x) form with the app id. */
    public static void initialize(Context context, String applicationId) {
        initialize(context, (OnInitializationCompleteListener) null);
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (status == null) {
                status = new InitializationStatus() {
                };
            }
            if (listener != null) {
                listener.onInitializationComplete(status);
            }
        });
    }

    /** Null until an initialization has completed. */
    public static InitializationStatus getInitializationStatus() {
        return status;
    }
}
