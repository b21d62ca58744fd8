// Stand-in for the Google Mobile Ads SDK, which no registry here serves (see README.md "Stand-ins"):
// the old (19.x) interstitial, used by Data/ConstantData.java.
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {
    private final Context context;
    private String adUnitId;
    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        loaded = false;
        StandInAds.answerLoad(context, adUnitId,
                () -> {
                    loaded = true;
                    if (adListener != null) adListener.onAdLoaded();
                },
                error -> {
                    if (adListener != null) adListener.onAdFailedToLoad(error);
                });
    }

    /** Shows a loaded ad (opened, impression, closed at once); without one it does nothing. */
    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        if (adListener != null) {
            adListener.onAdOpened();
            adListener.onAdImpression();
            adListener.onAdClosed();
        }
    }
}
