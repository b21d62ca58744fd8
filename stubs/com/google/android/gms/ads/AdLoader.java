// Stand-in for the Google Mobile Ads SDK, which no registry here serves (see README.md "Stand-ins"):
// the native ad loader; a delivered NativeAd carries the stand-in's own headline, icon and call to action.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.nativead.NativeAd;

public final class AdLoader {
    private final Context context;
    private final String adUnitId;
    private final NativeAd.OnNativeAdLoadedListener nativeAdListener;
    private final AdListener adListener;

    private AdLoader(Builder builder) {
        context = builder.context;
        adUnitId = builder.adUnitId;
        nativeAdListener = builder.nativeAdListener;
        adListener = builder.adListener;
    }

    /**
     * This stub ignores the request and settles the load through StandInAds.answerLoad, unlike the
     * SDK, which uses the request to fetch an ad over the network.
     */
    public void loadAd(AdRequest request) {
        StandInAds.answerLoad(context, adUnitId,
                () -> {
                    NativeAd.Image icon = new NativeAd.Image() {
                        @Override
                        public Drawable getDrawable() {
                            return new ColorDrawable(Color.GRAY);
                        }
                    };
                    if (nativeAdListener != null) {
                        nativeAdListener.onNativeAdLoaded(new NativeAd("Stand-in ad", icon, "Open"));
                    }
                },
                error -> {
                    if (adListener != null) adListener.onAdFailedToLoad(error);
                });
    }

    public static final class Builder {
        private final Context context;
        private final String adUnitId;
        private NativeAd.OnNativeAdLoadedListener nativeAdListener;
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
            this.context = context;
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.nativeAdListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
