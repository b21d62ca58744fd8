/*
 * Connects process lifecycle events to an app open ad and provides a shared Volley request queue.
 * In onCreate the class turns on StrictMode in debug builds, registers itself for activity
 * callbacks and a process lifecycle observer, and reads two stored flags. It creates an
 * AppOpenAdManager and passes it to AppAdmob.initializeMobileSDK only when "consent" is true and
 * "Ad_Remove_Count" is false. Started activities are recorded in currentActivity, and the process
 * ON_START event shows the ad on that activity if AppAdmob.checkAppOpenAdTimer allows it. Every
 * network request clears the queue's cache before it is added and again after it finishes.
 */
package com.ixneren.gpsmapgeotag.location

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.StrictMode
import android.text.TextUtils
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDex
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform
import com.ixneren.gpsmapgeotag.location.Utils.AppAdmob
import com.ixneren.gpsmapgeotag.location.Utils.AppCheck
import com.ixneren.gpsmapgeotag.location.Utils.AppEnvironment
import com.ixneren.gpsmapgeotag.location.Utils.AppLog
import com.ixneren.gpsmapgeotag.location.Utils.FBAnalytics
import com.ixneren.gpsmapgeotag.location.prefs.MyPreference
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Registered in onCreate as the callback for every activity's lifecycle; only onActivityStarted
 * does any work.
 */
class AppApplication : Application(), Application.ActivityLifecycleCallbacks {

    /**
     * Used as a log prefix and as the default Volley tag, so cancelPendingRequests(TAG) cancels
     * requests that were added without their own tag.
     */
    val TAG = "AppAdmob"
    private lateinit var consentInformation: ConsentInformation
    /**
     * Written only in onActivityStarted and read by the ON_START handler; it keeps a reference to
     * the last recorded activity after that activity is stopped.
     */
    private var currentActivity: Activity? = null
    private var adRemoveFlag = false
    var mRequestQueue: RequestQueue? = null

     /**
      * Passed as the initial timeout of DefaultRetryPolicy, in milliseconds: 100000 ms is 100
      * seconds per attempt before Volley's default retries and backoff apply.
      */
     val MY_SOCKET_TIMEOUT_MS = 100000
    /**
     * Stays null unless onCreate found consent given and ads not removed; while null,
     * currentActivity is never recorded and showAdOpen does nothing.
     */
    private var appOpenAdManager: AppOpenAdManager? = null

    companion object {
        /**
         * Assigned in onCreate, so instance returns null before the Application has been created.
         */
        var mInstance: AppApplication? = null

        @get:Synchronized
        val instance: AppApplication?
            get() = mInstance
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    /**
     * Remembers the started Activity as the one to show the app open ad on.
     *
     * @param activity An Activity that has been started.
     */
    override fun onActivityStarted(activity: Activity) {
        // Updating the currentActivity only when an ad is not showing.
        if (appOpenAdManager != null && !appOpenAdManager!!.isShowingAd) {
            // When no ad manager exists this branch never runs, so currentActivity stays null and
            // the ON_START handler skips the ad entirely.
            currentActivity = activity

        }
    }

    override fun onActivityResumed(activity: Activity) {


    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    /**
     * Receives process-wide events from ProcessLifecycleOwner. ON_START marks the app as a whole
     * coming to the foreground, and only that event can show an ad; the other events only log.
     */
    private val lifecycleEventObserver = LifecycleEventObserver { _, event ->
        when (event) {
            Lifecycle.Event.ON_START -> {
                // Nothing happens on foregrounding until some activity has been recorded in
                // currentActivity.
                currentActivity?.let { activity ->
                    try {
                        AppLog.e("$TAG" + " onMoveToForeground " + "ON_START")
                        // AppAdmob.checkAppOpenAdTimer makes the decision; a false result leaves
                        // the ad unshown even when one is loaded.
                        val showAd = AppAdmob.checkAppOpenAdTimer(activity)

                        AppLog.e("$TAG" + " onMoveToForeground " + showAd)
                        if (showAd) {
                            appOpenAdManager?.let {
                                // showAdIfAvailable loads an ad instead of showing one if none is
                                // cached or the cached one is 4 hours old or more.
                                if (currentActivity != null) it.showAdIfAvailable(
                                    currentActivity!!
                                )
                            }
                        }

                    } catch (e: Exception) {
                        // Any exception from the timer check or the show is logged and dropped, so
                        // foregrounding never crashes here.
                        AppLog.e("$TAG" + " onMoveToForeground " + e)
                    }
                }
            }

            Lifecycle.Event.ON_RESUME -> {
                AppLog.e("$TAG" + " onMoveToForeground " + "onAppInForeground")
            }

            Lifecycle.Event.ON_PAUSE -> {
                AppLog.e("$TAG" + " onMoveToForeground " + "onAppInBackground")
            }

            Lifecycle.Event.ON_DESTROY -> {
                AppLog.e("$TAG" + " onMoveToForeground " + "onAppDestroyed")
            }

            else -> {
                AppLog.e("$TAG" + " onMoveToForeground " + "else $event")
            }
        }
    }

    /**
     * The StrictMode policies are set before super.onCreate and before any other setup, so the
     * setup below is also checked in debug builds.
     */
    override fun onCreate() {
        if (AppEnvironment.isDebug) {
            try {
                StrictMode.setVmPolicy(
                    StrictMode.VmPolicy.Builder()
                        .detectAll()
                        .penaltyLog()
                        .build()
                )
            } catch (e: Exception) {
                AppLog.e("$TAG" + " StrictMode setVmPolicy " + e)
            }
            try {
                // Disk reads and writes are permitted so that main-thread preference access, as
                // below, does not fill the log.
                StrictMode.setThreadPolicy(
                    StrictMode.ThreadPolicy.Builder()
                        .detectAll()
                        .penaltyLog()
                        .permitDiskReads()
                        .permitDiskWrites()
                        .build()
                )
            } catch (e: Exception) {
                AppLog.e("$TAG" + " StrictMode setThreadPolicy " + e)
            }
        }
        super.onCreate()
        // Set before the rest of onCreate so that code called from here can reach the Application
        // through instance.
        mInstance = this
        registerActivityLifecycleCallbacks(this)
        // The observer is added on ProcessLifecycleOwner's lifecycle, so it sees one ON_START per
        // return to the foreground, not one per activity.
        ProcessLifecycleOwner.get().lifecycle.addObserver(lifecycleEventObserver)
        AppCheck.setAppCheck(this)

        // A true value means ads are removed; together with consent it decides whether an ad
        // manager is created below.
        adRemoveFlag = MyPreference.getInstance(this)?.getBoolean("Ad_Remove_Count")!!
        AppLog.e("$TAG" + " adRemoveFlag  " + adRemoveFlag)

        // EU - GDPR consent code
        consentInformation = UserMessagingPlatform.getConsentInformation(this)

        val consentInfo =
            consentInformation.consentStatus

        // The consent result is read from the stored "consent" preference; the ConsentInformation
        // status above is read but plays no part in the decision.
        val consent = MyPreference.getInstance(this)?.getBoolean("consent")!!

        AppLog.e("$TAG" + ", onCreate: $consent")

        // EU - GDPR consent code END

        if (consent && !adRemoveFlag) {
            // The manager is created and handed to AppAdmob.initializeMobileSDK only on this path,
            // so with no consent or with ads removed no open ads are loaded or shown.
            appOpenAdManager = AppOpenAdManager()
            AppAdmob.initializeMobileSDK(this, appOpenAdManager)
        }
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Runs before onCreate, so secondary dex files are loaded before any class in them is
        // used.
        MultiDex.install(this)
    }

    /**
     * Creates the queue on first call and then returns the same instance; the creation check is
     * not synchronized.
     */
    fun getRequestQueue(): RequestQueue {
        if (mRequestQueue == null) {
            // Volley.newRequestQueue starts the queue as it is created; it is built from
            // applicationContext so it does not hold an activity.
            mRequestQueue = Volley.newRequestQueue(applicationContext)
            // One listener clears the cache after each request on this queue finishes.
            mRequestQueue!!.addRequestFinishedListener { request: Request<Any?> ->
                getRequestQueue().cache.clear()
            }
        }
        // Never null at this point, because the branch above assigns it when it was missing.
        return mRequestQueue as RequestQueue
    }

    fun <T> addToRequestQueue(req: Request<T>, tag: String?) {
        // A null or empty tag falls back to TAG; for example, addToRequestQueue(req, "") tags the
        // request with "AppAdmob".
        req.tag = if (TextUtils.isEmpty(tag)) TAG else tag
        req.retryPolicy = DefaultRetryPolicy(
            MY_SOCKET_TIMEOUT_MS,
            DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        )
        // The cache is cleared before queuing and again after each request finishes (the queue's
        // listener), so responses are not reused from the cache.
        getRequestQueue().cache.clear()
        // Adding through getRequestQueue creates the queue if this is the first request.
        getRequestQueue().add(req)
    }

    fun <T> addToRequestQueue(req: Request<T>) {
        // Always tags with TAG; otherwise the same as the two-argument overload.
        req.tag = TAG
        req.retryPolicy = DefaultRetryPolicy(MY_SOCKET_TIMEOUT_MS, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
        getRequestQueue().cache.clear()
        getRequestQueue().add(req)
    }

    fun cancelPendingRequests(tag: Any?) {
        // Does nothing if no request was ever queued, because the queue is created only on demand.
        mRequestQueue?.cancelAll(tag)
    }

    // ================  AppOpenAd code  ======================================



    interface OnShowAdCompleteListener {
        /**
         * Called when the shown ad is closed.
         */
        fun onAdDismissed()
        /**
         * Called when the ad could not be displayed.
         */
        fun onAdFailed()
        /**
         * Called when no ad could be shown right away: no activity, a finishing activity, an ad
         * already showing, or no ready ad.
         */
        fun onAdNotAvailable()
    }

    /**
     * A null or finishing activity is reported as not available; with no manager the call returns
     * without calling the listener.
     */
    fun showAdOpen(activity: Activity?, onShowAdCompleteListener: OnShowAdCompleteListener) {
        if (activity == null || activity.isFinishing) {
            onShowAdCompleteListener.onAdNotAvailable()
            return
        }
        appOpenAdManager?.showAdIfAvailable(activity, onShowAdCompleteListener)
    }

    /**
     * Holds at most one loaded AppOpenAd. It loads ads with falling eCPM floors, shows them
     * through a callback that resets state, and loads again after each dismiss or failure.
     */
    class AppOpenAdManager {

        /**
         * Set on a successful load and set back to null when the ad is dismissed or fails to show,
         * which makes isAdAvailable false.
         */
        var appOpenAd: AppOpenAd? = null
        var isLoadingAd = false
        /**
         * True from just before show until dismiss or show failure; onActivityStarted reads it to
         * avoid recording other activities during the ad.
         */
        var isShowingAd = false

        /** Keep track of the time an app open ad is loaded to ensure you don't show an expired ad. */
        private var loadTime: Long = 0

        /**
         * Load an ad.
         *
         * @param context the context of the activity that loads the ad
         */
        fun loadAd(context: Context?, eCPMFloor: String) {
            // Do not load ad if there is an unused ad or one is already loading.
            if (context == null) {
                return
            }
            // Prevents two loads at once and avoids replacing an ad that is still fresh.
            if (isLoadingAd || isAdAvailable()) {
                AppLog.e("AppAdmob OpenAd unused ad or one is already loading")
                return
            }
            try {
                // Set before the coroutine launches; only onAdLoaded and onAdFailedToLoad reset
                // it, so loadAd returns while loading continues.
                isLoadingAd = true
                val request = AppAdmob.getAdsRequest(context)
                CoroutineScope(Dispatchers.Main).launch {
                    var adUnitId = context.getString(R.string.GOOGLE_Admob_OpenAd_All)
                    // "high" and "medium" pick their own unit IDs, and any other string, including
                    // "all", uses the All unit.
                    if (eCPMFloor == "high")
                        adUnitId = context.getResources().getString(R.string.GOOGLE_Admob_OpenAd_High)
                    else if (eCPMFloor == "medium") adUnitId =
                        context.getResources().getString(R.string.GOOGLE_Admob_OpenAd_Medium)
                    else adUnitId = context.getResources().getString(R.string.GOOGLE_Admob_OpenAd_All)
                    AppOpenAd.load(
                        context, adUnitId, request,
                        AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                        object : AppOpenAd.AppOpenAdLoadCallback() {
                            /**
                             * Called when an app open ad has loaded.
                             *
                             * @param ad the loaded app open ad.
                             */
                            override fun onAdLoaded(ad: AppOpenAd) {
                                AppLog.e("AppAdmob OpenAd Ad was loaded. eCPMFloor $eCPMFloor")
                                appOpenAd = ad
                                isLoadingAd = false
                                // Recorded as wall-clock milliseconds; isAdAvailable measures the
                                // ad's age from this value.
                                loadTime = Date().time

                                FBAnalytics.onFirebaseEventLog(context, "ad_open_load")
                            }

                            /**
                             * Called when an app open ad has failed to load.
                             *
                             * @param loadAdError the error.
                             */
                            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                                AppLog.e("AppAdmob OpenAd onAdFailedToLoad " + loadAdError.message)
                                AppLog.e("AppAdmob OpenAd onAdFailedToLoad eCPMFloor $eCPMFloor")
                                // Retry with the next lower eCPM floor.
                                isLoadingAd = false
                                // The flag is cleared before retrying so the guard in loadAd lets
                                // the next call through. For example, high fails, then medium,
                                // then all succeeds: two "ad_open_load_failed" events are logged,
                                // with eCPM_floor "high" and "medium". A failure at "all" ends the
                                // chain.
                                val bundle = Bundle()
                                if (eCPMFloor == "high") {
                                    loadAd(context, "medium")
                                    bundle.putString("eCPM_floor", "high")
                                } else if (eCPMFloor == "medium") {
                                    loadAd(context, "all")
                                    bundle.putString("eCPM_floor", "medium")
                                } else {
                                    bundle.putString("eCPM_floor", "all")
                                }
                                bundle.putString("error_reason", loadAdError.toString())
                                FBAnalytics.onFirebaseEventLog(
                                    context,
                                    "ad_open_load_failed",
                                    bundle
                                )


                            }
                        })
                }
            } catch (e: Exception) {
                // Errors while building the request or launching the load are only logged.
                AppLog.e("AppAdmob OpenAd loadAd")
            }
        }

        /** Check if ad was loaded more than n hours ago. */
        private fun wasLoadTimeLessThanNHoursAgo(numHours: Long): Boolean {
            // For an ad loaded 3 hours ago the difference is 10,800,000 ms, and the limit for 4
            // hours is 14,400,000 ms, so the method returns true.
            val dateDifference: Long = Date().time - loadTime
            val numMilliSecondsPerHour: Long = 3600000
            return dateDifference < numMilliSecondsPerHour * numHours
        }

        /** Check if ad exists and can be shown. */
        private fun isAdAvailable(): Boolean =
            appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4)


        /** Shows the ad if one isn't already showing. */
        fun showAdIfAvailable(activity: Activity?) {
            // Delegates with a listener that ignores every result, for callers such as the
            // ON_START handler that do not need to know the outcome.
            if (activity == null || activity.isFinishing) {
                return
            }
            showAdIfAvailable(activity, object : OnShowAdCompleteListener {
                override fun onAdDismissed() {
                }

                override fun onAdFailed() {

                }

                override fun onAdNotAvailable() {

                }
            })
        }

        /** Shows the ad if one isn't already showing. */
        fun showAdIfAvailable(activity: Activity?, onShowAdCompleteListener: OnShowAdCompleteListener) {
            // The checks run in order: bad activity, an ad already showing, no fresh ad; each one
            // reports onAdNotAvailable and returns before anything is shown.
            if (activity == null || activity.isFinishing) {
                onShowAdCompleteListener.onAdNotAvailable()
                return
            }
            // If the app open ad is already showing, do not show the ad again.
            if (isShowingAd) {
                AppLog.e("AppAdmob OpenAd showAdIfAvailable The app open ad is already showing.")
                onShowAdCompleteListener.onAdNotAvailable()
                return
            }

            // If the app open ad is not available yet, load the ad and invoke the callback.
            if (!isAdAvailable()) {

                // Starts a load at the highest floor and reports not available right away, so this
                // call never shows an ad; a later call can show the loaded one.
                loadAd(activity, "high")
                AppLog.e("AppAdmob OpenAd showAdIfAvailable The app open ad is not ready yet.")
                onShowAdCompleteListener.onAdNotAvailable()

                return
            }
            try {
                if (appOpenAd != null)
                    // The callback is attached before show so that dismissal and failure are
                    // caught and state is reset.
                    appOpenAd!!.setFullScreenContentCallback(object : FullScreenContentCallback() {

                        /** Called when fullscreen content is dismissed. */
                        override fun onAdDismissedFullScreenContent() {
                            // Set the reference to null so isAdAvailable() returns false.
                            AppLog.e("AppAdmob OpenAd showAdIfAvailable Ad dismissed fullscreen content.")
                            // The ad can be shown only once, so the reference is cleared and a new
                            // load starts at the highest floor.
                            appOpenAd = null
                            isShowingAd = false
                            loadAd(activity, "high")

                            // "Ad_Open_Timestamp" is written on dismiss, on show failure and on
                            // show.
                            val currentTimestamp = Calendar.getInstance().timeInMillis
                            MyPreference.getInstance(activity)
                                ?.putLong("Ad_Open_Timestamp", currentTimestamp)

                            FBAnalytics.onFirebaseEventLog(activity, "ad_open_close")
                            onShowAdCompleteListener.onAdDismissed()
                        }

                        /** Called when fullscreen content failed to show. */
                        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                            AppLog.e("AppAdmob OpenAd " + adError.message)
                            // Set the reference to null so isAdAvailable() returns false.
                            appOpenAd = null
                            isShowingAd = false
                            val currentTimestamp = Calendar.getInstance().timeInMillis
                            MyPreference.getInstance(activity)
                                ?.putLong("Ad_Open_Timestamp", currentTimestamp)
                            val bundle = Bundle()
                            bundle.putString("error_reason", adError.toString())
                            FBAnalytics.onFirebaseEventLog(
                                activity,
                                "ad_open_show_failed",
                                bundle
                            )
                            // The listener is called before the new load starts, which is the
                            // reverse of the order on dismiss.
                            onShowAdCompleteListener.onAdFailed()
                            loadAd(activity, "high")


                        }

                        // isShowingAd is already true here because it was set before show.
                        override fun onAdShowedFullScreenContent() {

                            AppLog.e("AppAdmob OpenAd showAdIfAvailable Ad showed fullscreen content.")

                            val currentTimestamp = Calendar.getInstance().timeInMillis
                            MyPreference.getInstance(activity)
                                ?.putLong("Ad_Open_Timestamp", currentTimestamp)
                            FBAnalytics.onFirebaseEventLog(activity, "ad_open_show")

                        }

                        /** Called when an impression is recorded for an ad. */
                        override fun onAdImpression() {
                            super.onAdImpression()
                            AppLog.e("AppAdmob OpenAd showAdIfAvailable onAdImpression")
                            FBAnalytics.onFirebaseEventLog(activity, "ad_open_impression")
                        }

                        /** Called when ad is clicked. */
                        override fun onAdClicked() {
                            // Log ad click event.
                            super.onAdClicked()
                            AppLog.e("AppAdmob OpenAd showAdIfAvailable onAdClicked")
                            FBAnalytics.onFirebaseEventLog(activity, "ad_open_click")

                        }
                    })
                // Set before show so that activities started while the ad is displayed do not
                // replace currentActivity.
                isShowingAd = true
                appOpenAd?.show(activity)
            } catch (e: Exception) {
                AppLog.e("AppAdmob OpenAd showAdIfAvailable $e")
            }
        }
    }
}
