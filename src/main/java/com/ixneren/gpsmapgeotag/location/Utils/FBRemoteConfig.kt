/*
 * Pulls Firebase Remote Config values and copies them into app-wide holders and saved preferences.
 * setFirebaseRemoteConfig is the entry point. It sets a one-hour minimum fetch interval and starts
 * fetchAndActivate. When that task finishes, whether it succeeded or failed, it passes the config
 * to getFirebaseRemoteConfigKeys, which runs the group readers in a fixed order. The readers write
 * into AppConstants and AppAdmob and save the non-empty values in MyPreference, so later code can
 * read either the in-memory field or the saved string. Each step checks again that the activity is
 * alive, because the work resumes after an asynchronous fetch.
 */
package com.ixneren.gpsmapgeotag.location.Utils

import android.app.Activity
import android.text.TextUtils
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.ixneren.gpsmapgeotag.location.Data.AppConstants
import com.ixneren.gpsmapgeotag.location.prefs.MyPreference

class FBRemoteConfig {
    companion object {
        const val TAG = "RemoteConfig"
        const val KEY_PLACE_API_KEY = "place_api_key_android"
        const val KEY_PAGES_URL = "pages_url"

        /**
         * Does nothing for a null or finishing activity. Otherwise it returns at once and finishes
         * the work later, on the main thread, through the completion listener.
         */
        fun setFirebaseRemoteConfig(activity: Activity?) {
            if (null == activity)
                return

            if (activity.isFinishing)
                return

            val mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

            try {
                // With 3600 seconds, a call made within an hour of the last successful fetch is
                // served from the cache instead of the network, so calling this from several
                // screens does not multiply requests.
                val configSettings = FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(3600).build()
                mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings)
                // The listener is tied to the activity, so it is removed if the activity stops
                // before the fetch completes, and no values are read in that round.
                mFirebaseRemoteConfig.fetchAndActivate()
                    .addOnCompleteListener(
                            activity
                    ) { task ->
                        if (task.isSuccessful) {
                            AppLog.e (TAG + " setFirebaseRemoteConfig Fetch  succeeded "+ task.result)
                        } else {
                            AppLog.e (TAG + " setFirebaseRemoteConfig Fetch  failed")
                        }
                        // This also runs on failure, so the readers then see whatever values were
                        // activated before.
                        getFirebaseRemoteConfigKeys(activity, mFirebaseRemoteConfig)
                    }
            } catch (ex: Exception) {
                AppLog.e (TAG + " setFirebaseRemoteConfig " + ex)
            }
        }

        /**
         * Reached only from the fetch listener. The activity is checked again because it may have
         * started finishing while the fetch was in flight. Each reader catches its own exceptions,
         * so a failure in one does not stop the ones after it.
         */
        private fun getFirebaseRemoteConfigKeys(activity: Activity?, mFirebaseRemoteConfig: FirebaseRemoteConfig) {
            if (null == activity)
                return

            if (activity.isFinishing)
                return

            fetchAppCommonsValues(activity, mFirebaseRemoteConfig)
            fetchGoogleAPIValues(activity, mFirebaseRemoteConfig)
            fetchAdMobValues(activity, mFirebaseRemoteConfig)
            fetchAppUpdateValues(activity, mFirebaseRemoteConfig)
            fetchAppRatingValues(activity, mFirebaseRemoteConfig)
            fetchInAppPurchaseValues(activity, mFirebaseRemoteConfig)
        }

        private fun fetchAppCommonsValues(activity: Activity?, mFirebaseRemoteConfig: FirebaseRemoteConfig) {
            if (null == activity)
                return

            if (activity.isFinishing)
                return

            // getString returns an empty string for a key with no value, so the in-memory field is
            // replaced even then. The emptiness check only stops a previously saved preference
            // from being overwritten.
            try {
                AppConstants.pages_url = mFirebaseRemoteConfig.getString(KEY_PAGES_URL)

                if (!TextUtils.isEmpty(AppConstants.pages_url)) {
                    MyPreference.getInstance(activity).putString(KEY_PAGES_URL, AppConstants.pages_url)
                    AppLog.e (TAG + " fetchAppCommonsValues " + KEY_PAGES_URL +" "+ AppConstants.pages_url)
                }
            } catch (ex: Exception) {
                AppLog.e (TAG + " fetchAppCommonsValues " + ex)
            }
        }

        private fun fetchGoogleAPIValues(activity: Activity?, mFirebaseRemoteConfig: FirebaseRemoteConfig) {
            if (null == activity)
                return

            if (activity.isFinishing)
                return

            try {
                //Google API Values.
                AppConstants.placeApiKey = mFirebaseRemoteConfig.getString(KEY_PLACE_API_KEY)

                // The value is saved under the same name as the remote key, so the preference and
                // the config share one key string; the log line records the key name but not the
                // value.
                if (!TextUtils.isEmpty(AppConstants.placeApiKey)) {
                    MyPreference.getInstance(activity).putString(KEY_PLACE_API_KEY, AppConstants.placeApiKey)
                    AppLog.e (TAG + " fetchGoogleAPIValues " + "Android_google_api_key")
                }
            } catch (ex: Exception) {
                AppLog.e (TAG + " fetchGoogleAPIValues " + ex)
            }
        }

        private fun fetchInAppPurchaseValues(activity: Activity?, mFirebaseRemoteConfig: FirebaseRemoteConfig) {
            if (null == activity)
                return

            if (activity.isFinishing)
                return
        }

        private fun fetchAdMobValues(activity: Activity?, mFirebaseRemoteConfig: FirebaseRemoteConfig) {
            if (null == activity)
                return

            if (activity.isFinishing)
                return

            // All four values are set on AppAdmob before any is saved. Each is then read back
            // through AppAdmob's getter and saved only if non-empty, under the same key name used
            // in Remote Config.
            try {
                //AdMob Values.
                AppAdmob.setInterstitialAdTime(mFirebaseRemoteConfig.getString("android_admob_interstitial_time"))
                AppAdmob.setOpenAdTime(mFirebaseRemoteConfig.getString("android_admob_open_ad_time"))
                AppAdmob.setNativeAdFrequency(mFirebaseRemoteConfig.getString("android_admob_native_frequency"))
                AppAdmob.setRewardAdType(mFirebaseRemoteConfig.getString("android_admob_rewarded_type"))

                if (!TextUtils.isEmpty(AppAdmob.getInterstitialAdTime())) {
                    AppLog.e (TAG + " fetchAdMobValues " + "interstitialAdTime" +" "+ AppAdmob.getInterstitialAdTime())
                    MyPreference.getInstance(activity)
                        .putString("android_admob_interstitial_time", AppAdmob.getInterstitialAdTime())
                }

                if (!TextUtils.isEmpty(AppAdmob.getOpenAdTime())) {
                    AppLog.e (TAG + " fetchAdMobValues " + "openAdTime" +" "+ AppAdmob.getOpenAdTime())
                    MyPreference.getInstance(activity)
                        .putString("android_admob_open_ad_time", AppAdmob.getOpenAdTime())
                }

                if (!TextUtils.isEmpty(AppAdmob.getNativeAdFrequency())) {
                    AppLog.e (TAG + " fetchAdMobValues " + "nativeAdFrequency" +" "+ AppAdmob.getNativeAdFrequency())
                    MyPreference.getInstance(activity)
                        .putString("android_admob_native_frequency", AppAdmob.getNativeAdFrequency())
                }

                if (!TextUtils.isEmpty(AppAdmob.getRewardAdType())) {
                    AppLog.e (TAG + " fetchAdMobValues " + "rewardAdType" +" "+ AppAdmob.getRewardAdType())
                    MyPreference.getInstance(activity)
                        .putString("android_admob_rewarded_type", AppAdmob.getRewardAdType())
                }
            } catch (ex: Exception) {
                AppLog.e (TAG + " fetchAdMobValues " + ex)
            }
        }

        //App Updates
        private fun fetchAppUpdateValues(activity: Activity?, mFirebaseRemoteConfig: FirebaseRemoteConfig) {
            if (null == activity)
                return

            if (activity.isFinishing)
                return
        }

        //App Rating
        private fun fetchAppRatingValues(activity: Activity?, mFirebaseRemoteConfig: FirebaseRemoteConfig) {
            if (null == activity)
                return

            if (activity.isFinishing)
                return
        }
    }
}
