/*
 * Sets up ad mediation for AdMob requests: AppLovin and AdColony privacy and SDK settings, plus
 * per-network extras added to an AdRequest.Builder. The init methods take a possibly null context
 * and return early when it is missing. The extras methods return the builder they were given, so
 * the calls can be chained, with the result of one passed into the other before build(). An
 * Exception thrown inside each try block is logged through AppLog rather than rethrown, so a
 * failure in one network's setup does not reach the caller.
 */
package com.ixneren.gpsmapgeotag.location.Utils

import android.content.Context
import com.adcolony.sdk.AdColonyAppOptions
import com.applovin.mediation.AppLovinExtras
import com.applovin.mediation.ApplovinAdapter
import com.applovin.sdk.AppLovinPrivacySettings
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkSettings
import com.google.ads.mediation.adcolony.AdColonyMediationAdapter
import com.google.android.gms.ads.AdRequest
import com.jirbo.adcolony.AdColonyAdapter
import com.jirbo.adcolony.AdColonyBundleBuilder

class AppMediation {
    companion object {
        const val TAG = "AppMediation"

        /**
         * Adds the muted-audio AppLovin extras to the builder and returns it.
         */
        fun setAppLovinAddNetworkExtrasBundle(adRequestBuilder: AdRequest.Builder): AdRequest.Builder {
            try {
                // Builds extras that tell the AppLovin adapter to mute ad audio.
                val bundle = AppLovinExtras.Builder()
                    .setMuteAudio(true)
                    .build()
                // The bundle is keyed by the adapter class, so only that network's adapter
                // receives it.
                adRequestBuilder.addNetworkExtrasBundle(
                    ApplovinAdapter::class.java,
                    bundle,
                )
            } catch (e: Exception) {
                AppLog.e("$TAG setAppLovinAddNetworkExtrasBundle  $e")
            }

            // The builder is returned even after a failure, in which case it may lack the AppLovin
            // extras.
            return adRequestBuilder
        }

        /**
         * Sets the AppLovin consent and age-restricted flags, then starts SDK
         * initialization with muted, verbose settings.
         */
        fun initAppLovinMediation(context: Context?) {
            if (context == null) {
                return
            }
            try {
                // The privacy flags are set before the SDK instance is created and initialized, so
                // they are in place when initialization starts.
                AppLovinPrivacySettings.setHasUserConsent(true, context)
                AppLovinPrivacySettings.setIsAgeRestrictedUser(true, context)

                val appLovinSdkSettings = AppLovinSdkSettings(context)

                appLovinSdkSettings.isExceptionHandlerEnabled = true
                appLovinSdkSettings.setVerboseLogging(true)
                appLovinSdkSettings.isMuted = true

                val sdk = AppLovinSdk.getInstance(appLovinSdkSettings, context)
                // Initialization runs asynchronously, and the lambda runs later with the SDK
                // configuration, only logging its country code and its contents.
                sdk.initializeSdk { configuration ->
                    AppLog.e("$TAG initAppLovinMediation onSdkInitialized getCountryCode " + configuration.countryCode)
                    AppLog.e("$TAG initAppLovinMediation onSdkInitialized toString " + configuration)
                }
            } catch (e: Exception) {
                AppLog.e("$TAG initAppLovinMediation  $e")
            }
        }

        fun initAdColonyMediation(context: Context?) {
            if (context == null) {
                return
            }
            try {
                // The options from the adapter are set to mark GDPR as required and are given a
                // consent string.
                val options = AdColonyMediationAdapter.getAppOptions()

                options.setPrivacyFrameworkRequired(AdColonyAppOptions.GDPR, true)
                options.setPrivacyConsentString(AdColonyAppOptions.GDPR, "1")

                // Just checking the version
                val adapter = AdColonyMediationAdapter()
                val versionInfo = adapter.getVersionInfo()
                val sdkVersionInfo = adapter.getSDKVersionInfo()

                // The %03d pads the micro part to three digits, so major 4, minor 8 and micro 1
                // give Adapter version: 4.8.001.
                val adapterVersion = String.format(
                    "Adapter version: %d.%d.%03d",
                    versionInfo.majorVersion,
                    versionInfo.minorVersion,
                    versionInfo.microVersion,
                )
                AppLog.e("$TAG initAdColonyMediation $adapterVersion")

                val sdkVersion = String.format(
                    "SDK version: %d.%d.%03d",
                    sdkVersionInfo.majorVersion,
                    sdkVersionInfo.minorVersion,
                    sdkVersionInfo.microVersion,
                )
                AppLog.e("$TAG initAdColonyMediation $sdkVersion")
            } catch (e: Exception) {
                AppLog.e("$TAG initAdColonyMediation  $e")
            }
        }

        /**
         * Like the AppLovin variant, this adds the AdColony extras to the builder and returns it.
         */
        fun setAdColonyAddNetworkExtrasBundle(adRequestBuilder: AdRequest.Builder): AdRequest.Builder {
            try {
                // AdColonyBundleBuilder.build() supplies the extras, which are registered under
                // the AdColonyAdapter class key, as with the AppLovin bundle.
                adRequestBuilder.addNetworkExtrasBundle(
                    AdColonyAdapter::class.java,
                    AdColonyBundleBuilder.build(),
                )
            } catch (e: Exception) {
                AppLog.e("$TAG setAdColonyAddNetworkExtrasBundle  $e")
            }

            return adRequestBuilder
        }
    }
}
