// Stand-in for the Google Mobile Ads SDK, which no registry here serves (see README.md "Stand-ins"):
// a plain FrameLayout (usable as a layout root) that only keeps the views and the ad it is given.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public final class NativeAdView extends FrameLayout {
    private View headlineView;
    private View iconView;
    private View callToActionView;
    private NativeAd nativeAd;

    public NativeAdView(Context context) {
        super(context);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHeadlineView(View view) {
        headlineView = view;
    }

    public void setIconView(View view) {
        iconView = view;
    }

    public void setCallToActionView(View view) {
        callToActionView = view;
    }

    public void setNativeAd(NativeAd ad) {
        nativeAd = ad;
    }

    public View getHeadlineView() {
        return headlineView;
    }

    public View getIconView() {
        return iconView;
    }

    public View getCallToActionView() {
        return callToActionView;
    }

    public NativeAd getNativeAd() {
        return nativeAd;
    }
}
