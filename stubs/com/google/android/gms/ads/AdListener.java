// Stand-in for the Google Mobile Ads SDK, which no registry here serves (see README.md "Stand-ins"):
// the listener of banners, native loads and the old (19.x) interstitial.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    /** The SDK reports a failure here; like 19.x, it is passed on to the old int form. */
    public void onAdFailedToLoad(LoadAdError error) {
        onAdFailedToLoad(error.getCode());
    }

    /** Old (19.x) form, still overridden by the old screens. */
    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdOpened() {
    }

    public void onAdImpression() {
    }

    public void onAdClosed() {
    }

    /** Old (19.x) callback; the stand-in never leaves the application. */
    public void onAdLeftApplication() {
    }
}
