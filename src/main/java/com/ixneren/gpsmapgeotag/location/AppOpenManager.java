/*
 * Loads and shows an app open ad while the splash screen is up, then hands control to the main
 * screen. The manager registers for activity callbacks, which keep currentActivity pointing at the
 * latest started or resumed activity, and for process lifecycle events, whose ON_START calls
 * showAdIfAvailable. When no fresh ad is cached, showAdIfAvailable calls fetchAd, and a successful
 * load stores the ad and shows it at once if the splash still exists. Dismissing the ad calls
 * Splash_Screen_Activity.call_start_main_screen. The static appOpenAd and isShowingAd, together
 * with ConstantData.openAdDisplayedInLifeCycle, are shared with the splash screen and allow at
 * most one display.
 */
package com.ixneren.gpsmapgeotag.location;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.ixneren.gpsmapgeotag.location.CustomComponents.ViewUtils;
import com.ixneren.gpsmapgeotag.location.Data.ConstantData;
import com.ixneren.gpsmapgeotag.location.ui.main.MainActivity;

import java.util.Date;

public class AppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {

    private static final String AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    private static final String LOG_TAG = "AppOpenManager";
    /**
     * Static so Splash_Screen_Activity can check whether to wait for the ad and can clear it when
     * it leaves; null means nothing is cached.
     */
    public static AppOpenAd appOpenAd = null;
    FullScreenContentCallback fullScreenContentCallback;
    private AppOpenAd.AppOpenAdLoadCallback loadCallback;
    private Activity currentActivity;
    private final AppApplication myApplication;
    /**
     * True from onAdShowedFullScreenContent until dismissal, which blocks a second show while one
     * is on screen.
     */
    private static boolean isShowingAd = false;
    /**
     * Wall clock milliseconds of the last successful load, read by the four hour freshness check.
     */
    private long loadTime = 0;

    /**
     * Constructor
     */
    public AppOpenManager(AppApplication myApplication) {
        this.myApplication = myApplication;
        // Activity callbacks track currentActivity, and the process observer routes each app
        // foreground event to onStart.
        this.myApplication.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * Request an ad
     */
    public void fetchAd() {
        // A cached ad younger than four hours is kept rather than reloaded.
        if (isAdAvailable()) {
            return;
        }
        // Loads only while no open ad has been displayed and the splash still exists; otherwise
        // the call does nothing.
        if (!ConstantData.openAdDisplayedInLifeCycle) {
            if (Splash_Screen_Activity.isExist) {
                loadCallback =
                        new AppOpenAd.AppOpenAdLoadCallback() {
                            @Override
                            public void onAppOpenAdLoaded(AppOpenAd ad) {
                                appOpenAd = ad;
                                loadTime = (new Date()).getTime();
                                Log.e("AppOpenManager ", "onAppOpenAdLoaded");
                                // The splash may have moved on during the load, because its timer
                                // or onDestroy cleared isExist; the ad then stays cached and is
                                // not shown.
                                if (Splash_Screen_Activity.isExist) {
                                    showAdIfAvailable();
                                }
                            }

                            @Override
                            public void onAppOpenAdFailedToLoad(LoadAdError loadAdError) {
                                Log.e(LOG_TAG, "onAppOpenAdFailedToLoad error " + loadAdError.toString());
                            }
                        };
                AdRequest request = ViewUtils.getAdRequest(currentActivity);
                // Loads through the application context in portrait orientation, and the result
                // arrives in loadCallback.
                AppOpenAd.load(
                        myApplication, AD_UNIT_ID, request,
                        AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
            }
        }
    }

    public void showAdIfAvailable() {

        // Both conditions must hold: nothing is already on screen, and a cached ad is under four
        // hours old; otherwise a load is started instead.
        if (!isShowingAd && isAdAvailable()) {
            Log.e(LOG_TAG, "showAdIfAvailable Will show ad.");
            FullScreenContentCallback fullScreenContentCallback =
                    new FullScreenContentCallback() {

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Clearing the ad first makes isAdAvailable return false afterwards,
                            // so the same ad is not shown twice.
                            appOpenAd = null;
                            isShowingAd = false;

                            ConstantData.openAdDisplayedInLifeCycle = true;
                            Log.e("AppOpenManager onAdDismissedFullScreenContent", "" + ConstantData.openAdDisplayedInLifeCycle);
                            if (Splash_Screen_Activity.isExist) {
                                Splash_Screen_Activity.call_start_main_screen(Splash_Screen_Activity.activity);
                            }
                        }


                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            // The flag is set even on failure, which stops fetchAd from loading
                            // again.
                            ConstantData.openAdDisplayedInLifeCycle = true;
                            Log.e(LOG_TAG, " onAdFailedToShowFullScreenContent " + adError.getMessage());
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            isShowingAd = true;
                            ConstantData.openAdDisplayedInLifeCycle = true;
                            Log.e("AppOpenManager onAdShowedFullScreenContent ", "" + ConstantData.openAdDisplayedInLifeCycle);
                        }
                    };
            // The flag is set before show, so another ON_START arriving before the show callback
            // cannot start a second display; if an ad was already displayed, the splash goes
            // straight on to the main screen.
            if (!ConstantData.openAdDisplayedInLifeCycle) {
                Log.e("AppOpenManager openAdDisplayedInLifeCycle", "" + ConstantData.openAdDisplayedInLifeCycle);
                ConstantData.openAdDisplayedInLifeCycle = true;
                appOpenAd.show(currentActivity, fullScreenContentCallback);
            } else if (Splash_Screen_Activity.isExist) {
                Splash_Screen_Activity.call_start_main_screen(Splash_Screen_Activity.activity);
            }

        } else {
            Log.e(LOG_TAG, "showAdIfAvailable Can not show ad.");
            fetchAd();
        }
    }

    /**
     * With numHours 4 the limit is 4 × 3,600,000 = 14,400,000 ms, so an ad loaded 3 hours ago
     * (10,800,000 ms) passes and one loaded 5 hours ago fails.
     */
    private boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
        long dateDifference = (new Date()).getTime() - this.loadTime;
        long numMilliSecondsPerHour = 3600000;
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }

    public boolean isAdAvailable() {
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
        Log.e(LOG_TAG, "onResumed");
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared whenever any activity is destroyed; the next onActivityStarted sets it again.
        currentActivity = null;
        // Looks up the destroyed activity's manifest name for logging only; a
        // NameNotFoundException is printed and ignored.
        PackageManager pm = activity.getPackageManager();

        try {
            ActivityInfo activityInfo = pm.getActivityInfo(activity.getComponentName(), 0);
            Log.e("app", "onActivityDestroyed Activity name:" + activityInfo.name);
            if (activityInfo.name.equals(MainActivity.class.getName())) {
                Log.e("AppOpenManager onActivityDestroyed", "Activity name:" + activityInfo.name);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        Log.e(LOG_TAG, "onActivityDestroyed");

    }

    /**
     * Runs each time the whole app comes to the foreground, not once per activity, and starts the
     * show-or-load chain.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        showAdIfAvailable();
        Log.e(LOG_TAG, "onStart");
        Log.e("AppOpenManager:openAdDisplayedInLifeCycle", "" + ConstantData.openAdDisplayedInLifeCycle);
    }
}
