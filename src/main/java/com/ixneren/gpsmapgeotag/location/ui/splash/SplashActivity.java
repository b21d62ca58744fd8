/*
 * Shows the splash layout for four seconds, then opens the main screen and closes the splash.
 * onCreate logs a visit event, reads a stored boolean and posts a delayed callback on the handler.
 * onDestroy empties that handler's queue, so a splash closed early never opens the main screen.
 * The static activity field points at the live instance until onDestroy.
 */
package com.ixneren.gpsmapgeotag.location.ui.splash;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.ixneren.gpsmapgeotag.location.R;
import com.ixneren.gpsmapgeotag.location.Utils.AppLog;
import com.ixneren.gpsmapgeotag.location.Utils.FBAnalytics;
import com.ixneren.gpsmapgeotag.location.prefs.MyPreference;
import com.ixneren.gpsmapgeotag.location.ui.main.MainActivity;

public class SplashActivity extends Activity {

    /**
     * Delay in milliseconds before the main screen is opened.
     */
    private final int SPLASH_DISPLAY_LENGTH = 4000;
    public static Activity activity;
    private Handler handler = new Handler(Looper.myLooper());
    private boolean adRemoveFlag = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            // Portrait is locked only below Android 8.0; any exception from the request is
            // swallowed.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        } catch (Exception e) {
        }

        setContentView(R.layout.activity_splash);
        activity = this;
        MyPreference.getInstance(SplashActivity.this);
        FBAnalytics.onFirebaseEventLog(SplashActivity.this, "splash_page_visit");
        adRemoveFlag = MyPreference.getInstance(SplashActivity.this).getBoolean("Ad_Remove_Count");

        // Open the main screen once the splash delay has passed
        handler = new Handler(Looper.myLooper());
        // The handler already runs on this thread's looper, so runOnUiThread runs the lambda at
        // once here.
        handler.postDelayed(() -> runOnUiThread(() -> {
            try {
                call_start_main_screen(SplashActivity.this);
            } catch (Exception ignored) {
                AppLog.e("Splash handler Timer");
            }
        }), SPLASH_DISPLAY_LENGTH);
    }

    @Override
    protected void onResume() {
        super.onResume();
        activity = this;
    }

    public static void call_start_main_screen(Activity activity) {
        // A null activity does nothing; failures are logged rather than thrown.
        if(activity != null) {
            try {
                Intent intent = new Intent(activity, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                activity.startActivity(intent);
                // Finishes this activity and those below it with the same affinity, so Back from
                // the main screen does not return here.
                activity.finishAffinity();
            } catch (Exception e){
                e.printStackTrace();
                Log.e("call_start_main_screen", e.toString());
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Leaving before the delay ends cancels the pending move to the main screen.
        handler.removeCallbacksAndMessages(null);
        // Drops the static reference so the destroyed instance is not kept.
        activity = null;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
