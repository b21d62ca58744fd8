/*
 * Shows the splash layout and, after five seconds, moves to the main screen unless an app open ad
 * is cached; in that case, dismissing the ad triggers the move. The static isExist and activity
 * let AppOpenManager show the ad over the splash and call call_start_main_screen afterwards.
 * onDestroy and call_start_main_screen clear this shared state, so later ad callbacks and the
 * delayed task do not navigate again.
 */
package com.ixneren.gpsmapgeotag.location;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import com.ixneren.gpsmapgeotag.location.ui.main.MainActivity;

public class Splash_Screen_Activity extends Activity {

    public static boolean isExist = true;
    public static Activity activity;
    private final int SPLASH_DISPLAY_LENGTH = 5000;


    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Portrait is forced only below API 26, and any failure here is ignored.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        } catch (Exception ignore) {
        }
        setContentView(R.layout.splash_activity);
        activity = this;
        // Set to true again on every creation, because call_start_main_screen and onDestroy set it
        // to false.
        isExist = true;
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                runOnUiThread(new Runnable() {
                    public void run() {
                        // A cached ad means AppOpenManager will navigate when the ad is dismissed,
                        // so the timer leaves it alone; isExist stops navigation after the splash
                        // has already left.
                        if (AppOpenManager.appOpenAd == null) {
                            if (Splash_Screen_Activity.isExist) {
                                Splash_Screen_Activity.call_start_main_screen(Splash_Screen_Activity.this);
                            }
                        }
                    }
                });
            }
        }, SPLASH_DISPLAY_LENGTH);
    }

    @Override
    protected void onResume() {
        super.onResume();
        activity = this;
    }

    public static void call_start_main_screen(Activity activity) {
        try {
            // Cleared before MainActivity starts, so pending ad callbacks and the delayed task see
            // the splash as gone and do not start it again.
            isExist = false;
            AppOpenManager.appOpenAd = null;
            if (activity != null) {
                Intent intent = new Intent(activity, MainActivity.class);
                // Starts MainActivity as the root of a fresh task, and finishAffinity closes the
                // splash and the rest of its task, so Back does not return here.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                activity.startActivity(intent);
                activity.finishAffinity();
            }
        } catch (Exception e) {
            e.printStackTrace();
            android.util.Log.e("call_start_main_screen", e.toString());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isExist = false;
        // Clearing the ad here means a later foreground event fetches a new one, unless an open ad
        // has already been marked as displayed.
        AppOpenManager.appOpenAd = null;
        activity = null;
    }

}
