// Stand-in for the Google Mobile Ads SDK, which no registry here serves (see README.md "Stand-ins"):
// the one rule every load follows, and the show sequence of a full-screen ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

public final class StandInAds {
    private static final String DOMAIN = "com.google.android.gms.ads";

    private StandInAds() {
    }

    /**
     * Decides a load now and answers it on the main looper: no connected network fails with code
     * 2, an empty ad unit id with code 1, anything else delivers an ad.
     */
    @SuppressWarnings("deprecation") // getActiveNetworkInfo: a connected network or none
    public static void answerLoad(Context context, String adUnitId, Runnable onLoaded,
            Consumer<LoadAdError> onFailed) {
        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = cm == null ? null : cm.getActiveNetworkInfo();
        final LoadAdError error;
        if (network == null || !network.isConnected()) {
            error = new LoadAdError(AdRequest.ERROR_CODE_NETWORK_ERROR, "Network error.", DOMAIN);
        } else if (adUnitId == null || adUnitId.isEmpty()) {
            error = new LoadAdError(AdRequest.ERROR_CODE_INVALID_REQUEST,
                    "Invalid request: the ad unit id is empty.", DOMAIN);
        } else {
            error = null;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (error == null) {
                onLoaded.run();
            } else {
                onFailed.accept(error);
            }
        });
    }

    /** A full-screen ad's show: shown, impression, then dismissed at once. */
    public static void showFullScreen(FullScreenContentCallback callback) {
        if (callback == null) {
            return;
        }
        callback.onAdShowedFullScreenContent();
        callback.onAdImpression();
        callback.onAdDismissedFullScreenContent();
    }
}
