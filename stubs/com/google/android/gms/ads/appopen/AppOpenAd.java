// Stand-in for the Google Mobile Ads SDK, which no registry here serves (see README.md "Stand-ins"):
// the app-open ad, in both its 19.x and its 20.x-23.x forms.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.StandInAds;

public final class AppOpenAd {
    public static final int APP_OPEN_AD_ORIENTATION_PORTRAIT = 1;

    private FullScreenContentCallback fullScreenContentCallback;

    private AppOpenAd() {
    }

    /** Answers both callback forms (20.x onAdLoaded / onAdFailedToLoad, 19.x onAppOpenAd*). */
    public static void load(Context context, String adUnitId, AdRequest request, int orientation,
            AppOpenAdLoadCallback loadCallback) {
        StandInAds.answerLoad(context, adUnitId,
                () -> {
                    AppOpenAd ad = new AppOpenAd();
                    loadCallback.onAdLoaded(ad);
                    loadCallback.onAppOpenAdLoaded(ad);
                },
                error -> {
                    loadCallback.onAdFailedToLoad(error);
                    loadCallback.onAppOpenAdFailedToLoad(error);
                });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    public void show(Activity activity) {
        StandInAds.showFullScreen(fullScreenContentCallback);
    }

    /** Old (19.x) form. */
    public void show(Activity activity, FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
        show(activity);
    }

    public abstract static class AppOpenAdLoadCallback extends AdLoadCallback<AppOpenAd> {
        /** Old (19.x) form. */
        public void onAppOpenAdLoaded(AppOpenAd ad) {
        }

        /** Old (19.x) form. */
        public void onAppOpenAdFailedToLoad(LoadAdError error) {
        }
    }
}
