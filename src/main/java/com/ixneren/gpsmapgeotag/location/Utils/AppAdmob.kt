/*
 * Decides when and how AdMob ads run. Each loader first checks that consent is stored and the
 * ad-removal flag is not, and it hides its container when ads are refused or fail to load.
 * Remote-config strings held in companion statics set the seconds between interstitials and
 * between app open ads; when they are missing, a stored preference is used, and then 60 seconds.
 * Gaps are measured against last-shown timestamps kept in preferences. initializeMobileSDK sets up
 * mediation and starts the SDK, whose callback loads the app open ad, and every request is built
 * by getAdsRequest with both mediation networks' extras.
 */
package com.ixneren.gpsmapgeotag.location.Utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.LinearLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.ixneren.gpsmapgeotag.location.AppApplication
import com.ixneren.gpsmapgeotag.location.R
import com.ixneren.gpsmapgeotag.location.databinding.NativeAdFinderListBinding
import com.ixneren.gpsmapgeotag.location.prefs.MyPreference

class AppAdmob {
    companion object {
        const val TAG = "AppAdmob"

        /**
         * Preference keys for the stored gap values, read only when the remote value is missing or
         * not a whole number.
         */
        private const val KEY_INTERSTITIAL_TIME = "android_admob_interstitial_time"
        private const val KEY_OPEN_AD_TIME = "android_admob_open_ad_time"
        /**
         * Preference keys whose values gapPassed reads as epoch milliseconds of the last show; a
         * key never written reads as 0.
         */
        private const val KEY_OPEN_AD_TIMESTAMP = "Ad_Open_Timestamp"
        private const val KEY_INTERSTITIAL_TIMESTAMP = "Interstitial_Ad_Timestamp"

        // With neither a remote nor a stored value, the gap is the old screens' 60 s (ConstantData.ADS_TIME_GAP_SECONDS).
        private const val DEFAULT_AD_GAP_SECONDS = 60L

        // Remote config values (FBRemoteConfig sets them).
        private var interstitialAdTimeValue: String? = null
        /**
         * Each stays null until its setter runs and is kept as a raw string; of the four, only the
         * two time values are read in this class, where gapSeconds parses them.
         */
        private var openAdTimeValue: String? = null
        private var nativeAdFrequencyValue: String? = null
        private var rewardAdTypeValue: String? = null

        fun setInterstitialAdTime(value: String) {
            interstitialAdTimeValue = value
        }

        fun getInterstitialAdTime(): String? = interstitialAdTimeValue

        fun setOpenAdTime(value: String) {
            openAdTimeValue = value
        }

        fun getOpenAdTime(): String? = openAdTimeValue

        fun setNativeAdFrequency(value: String) {
            nativeAdFrequencyValue = value
        }

        fun getNativeAdFrequency(): String? = nativeAdFrequencyValue

        fun setRewardAdType(value: String) {
            rewardAdTypeValue = value
        }

        fun getRewardAdType(): String? = rewardAdTypeValue

        /** Ads run only when consent is stored true and the ad-removal flag is not. */
        private fun adsAllowed(context: Context): Boolean {
            // The preference instance is fetched on every check, so this class caches no consent
            // or removal state.
            val pref = MyPreference.getInstance(context)
            return pref.getBoolean(MyPreference.KEY_IS_CONSENT) &&
                !pref.getBoolean(MyPreference.KEY_Ad_Remove_Count)
        }

        /** The gap in seconds: the remote value, else the stored one, else the default. */
        private fun gapSeconds(context: Context, remoteValue: String?, key: String): Long =
            remoteValue?.trim()?.toLongOrNull()
                ?: MyPreference.getInstance(context).getString(key, null)?.trim()?.toLongOrNull()
                ?: DEFAULT_AD_GAP_SECONDS

        /** A missing timestamp reads as 0, so the gap has always passed. */
        private fun gapPassed(context: Context, timestampKey: String, seconds: Long): Boolean =
            System.currentTimeMillis() - MyPreference.getInstance(context).getLong(timestampKey) >=
                seconds * 1000

        /**
         * Example: with openAdTimeValue " 90 " the trimmed text parses to 90, so this is true once
         * 90,000 ms have passed since the open-ad timestamp. With "abc" and nothing stored, the
         * gap falls back to 60 s. This method only reads that timestamp and never writes it.
         */
        fun checkAppOpenAdTimer(activity: Activity): Boolean {
            return try {
                // The && short-circuits, so when ads are not allowed the gap and its preference
                // reads are skipped.
                adsAllowed(activity) && gapPassed(
                    activity,
                    KEY_OPEN_AD_TIMESTAMP,
                    gapSeconds(activity, openAdTimeValue, KEY_OPEN_AD_TIME),
                )
            } catch (e: Exception) {
                // Any exception inside is logged and answered with false, so an error never lets
                // an app open ad through.
                AppLog.e("$TAG checkAppOpenAdTimer $e")
                false
            }
        }

        /** Sets up the mediation adapters, starts the SDK, then loads the app open ad. */
        fun initializeMobileSDK(context: Context, appOpenAdManager: AppApplication.AppOpenAdManager?) {
            try {
                // An exception in either mediation setup skips MobileAds.initialize entirely and
                // is only logged.
                AppMediation.initAppLovinMediation(context)
                AppMediation.initAdColonyMediation(context)
                MobileAds.initialize(context) {
                    AppLog.e("$TAG initializeMobileSDK initialized")
                    // Runs inside the initialization callback, so the app open ad is requested
                    // only after the SDK reports it has started; a null manager skips the load.
                    appOpenAdManager?.loadAd(context, "high")
                }
            } catch (e: Exception) {
                AppLog.e("$TAG initializeMobileSDK $e")
            }
        }

        fun getAdsRequest(context: Context): AdRequest {
            val builder = AdRequest.Builder()
            // Both networks add their extras to one builder, so every banner, native and
            // interstitial request carries both.
            AppMediation.setAppLovinAddNetworkExtrasBundle(builder)
            AppMediation.setAdColonyAddNetworkExtrasBundle(builder)
            return builder.build()
        }

        /** An adaptive banner in the container, shown once loaded and hidden if it fails. */
        fun loadBannerAds(activity: Activity, container: LinearLayout, floor: String) {
            try {
                // A refusal hides the whole container instead of leaving empty space for it.
                if (!adsAllowed(activity)) {
                    container.visibility = View.GONE
                    return
                }
                val adView = AdView(activity)
                adView.setAdUnitId(activity.getString(R.string.GOOGLE_Admob_BANNERS_KEY))
                val metrics = activity.resources.displayMetrics
                // Adaptive sizes take the width in dp: a 1080 px screen at density 2.625 gives
                // 1080 / 2.625 = 411.4, truncated to 411.
                val adWidth = (metrics.widthPixels / metrics.density).toInt()
                adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth))
                adView.setAdListener(object : AdListener() {
                    override fun onAdLoaded() {
                        // Until one of these callbacks fires, the container keeps whatever
                        // visibility it had before the call.
                        container.visibility = View.VISIBLE
                    }

                    override fun onAdFailedToLoad(error: LoadAdError) {
                        AppLog.e("$TAG loadBannerAds $floor ${error.message}")
                        container.visibility = View.GONE
                    }
                })
                // The view is attached before loading, so a successful load only needs to make the
                // container visible.
                container.addView(adView)
                adView.loadAd(getAdsRequest(activity))
            } catch (e: Exception) {
                AppLog.e("$TAG loadBannerAds $e")
                container.visibility = View.GONE
            }
        }

        /**
         * Loads a native ad, inflates [layout] into [mediumRectangleView] with the ad's headline,
         * icon and call to action, and shows [nativeAdsMain]; hides it if the load fails.
         */
        fun populateNativeAdRowView(
            activity: Activity,
            context: Context,
            mediumRectangleView: LinearLayout,
            nativeAdsMain: LinearLayout,
            layout: Int,
            floor: String,
        ) {
            try {
                if (!adsAllowed(context)) {
                    nativeAdsMain.visibility = View.GONE
                    return
                }
                AdLoader.Builder(context, context.getString(R.string.GOOGLE_Admob_NATIVE_KEY))
                    .forNativeAd { nativeAd ->
                        val row = NativeAdFinderListBinding.bind(
                            activity.layoutInflater.inflate(layout, mediumRectangleView, false),
                        )
                        // The floor argument is used only in log lines here, not in the request.
                        row.adHeadline.text = nativeAd.headline
                        val icon = nativeAd.icon?.drawable
                        // A missing icon hides its image view instead of showing a blank one.
                        if (icon == null) row.adAppIcon.visibility = View.GONE else row.adAppIcon.setImageDrawable(icon)
                        row.adCallToAction.text = nativeAd.callToAction
                        // The asset views are registered first and nativeAd is set last, the order
                        // the SDK's native ad view expects for binding clicks.
                        row.root.headlineView = row.adHeadline
                        row.root.iconView = row.adAppIcon
                        row.root.callToActionView = row.adCallToAction
                        row.root.nativeAd = nativeAd

                        // Clearing first leaves only the newest row in the view, even when this is
                        // called again for the same container.
                        mediumRectangleView.removeAllViews()
                        mediumRectangleView.addView(row.root)
                        nativeAdsMain.visibility = View.VISIBLE
                    }
                    .withAdListener(object : AdListener() {
                        override fun onAdFailedToLoad(error: LoadAdError) {
                            AppLog.e("$TAG populateNativeAdRowView $floor ${error.message}")
                            nativeAdsMain.visibility = View.GONE
                        }
                    })
                    .build()
                    .loadAd(getAdsRequest(context))
            } catch (e: Exception) {
                AppLog.e("$TAG populateNativeAdRowView $e")
                nativeAdsMain.visibility = View.GONE
            }
        }

        /** Shows an interstitial once the remote gap has passed since the last one was shown. */
        fun checkInterstitialAdTimer(activity: Activity, context: Context) {
            try {
                // This loader has no view to hide, so a refusal just returns.
                if (!adsAllowed(context)) {
                    return
                }
                val seconds = gapSeconds(context, interstitialAdTimeValue, KEY_INTERSTITIAL_TIME)
                // Example: with a 60 s gap and a last show at 1,000,000 ms, a call at 1,059,999 ms
                // returns here (59,999 < 60,000), while a call at 1,060,000 ms goes on to load.
                if (!gapPassed(context, KEY_INTERSTITIAL_TIMESTAMP, seconds)) {
                    return
                }
                // A fresh interstitial is loaded on every call that passes the gap and is shown as
                // soon as it loads; none is kept for later.
                InterstitialAd.load(
                    context,
                    context.getString(R.string.GOOGLE_Admob_INTERSTITIAL_KEY),
                    getAdsRequest(context),
                    object : InterstitialAdLoadCallback() {
                        override fun onAdLoaded(ad: InterstitialAd) {
                            ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
                                override fun onAdShowedFullScreenContent() {
                                    // The timestamp is written only when the ad actually shows, so
                                    // a failed load or an ad never displayed leaves the gap open
                                    // for the next call.
                                    MyPreference.getInstance(context)
                                        .putLong(KEY_INTERSTITIAL_TIMESTAMP, System.currentTimeMillis())
                                }
                            })
                            ad.show(activity)
                        }

                        override fun onAdFailedToLoad(error: LoadAdError) {
                            AppLog.e("$TAG checkInterstitialAdTimer ${error.message}")
                        }
                    },
                )
            } catch (e: Exception) {
                AppLog.e("$TAG checkInterstitialAdTimer $e")
            }
        }
    }
}
