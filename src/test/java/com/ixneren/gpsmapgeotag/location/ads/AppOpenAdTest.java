/*
 * Drives the app-open ad through the foreground lifecycle. The first test seeds consent, a 30 s
 * gap and a show 10 s ago, then moves MainActivity to the background and back twice. The first
 * return is inside the gap and shows nothing; the second comes after the stored time is pushed
 * back 31 s, shows the ad and rewrites the timestamp. The second test cuts the network and reads
 * the failed-load events to get the order of eCPM floors tried. moveToBackgroundAndBack is the
 * step both foreground checks share.
 */
package com.ixneren.gpsmapgeotag.location.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import androidx.startup.AppInitializer;
import androidx.startup.InitializationProvider;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.ixneren.gpsmapgeotag.location.AppTestBase;
import com.ixneren.gpsmapgeotag.location.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The app-open ad: shown when the app comes back to the foreground, once its gap has passed. */
public class AppOpenAdTest extends AppTestBase {

    @Test
    public void returningAfterTheOpenAdTimeShowsTheLoadedAd() throws Exception {
        prefs().putBoolean("consent", true);
        prefs().putString("android_admob_open_ad_time", "30");
        // The last app-open ad was shown 10 s ago.
        prefs().putLong("Ad_Open_Timestamp", System.currentTimeMillis() - 10_000);
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        app().onCreate();
        // The host's part: the manifest's androidx.startup provider attaches ProcessLifecycleOwner.
        setStatic(AppInitializer.class, "sInstance", null);
        Robolectric.setupContentProvider(InitializationProvider.class,
                "com.ixneren.gpsmapgeotag.location.androidx-startup");

        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        assertTrue(loggedEvents().contains("ad_open_load"));
        assertFalse(loggedEvents().contains("ad_open_show"));

        // Before the 30 s: to the background and back, no ad.
        moveToBackgroundAndBack(main);
        assertFalse(loggedEvents().contains("ad_open_show"));

        // After the 30 s: the loaded ad is shown and the time of the show stored.
        long before = System.currentTimeMillis();
        // Placing the last show 31 s back puts it just past the 30 s gap read from
        // android_admob_open_ad_time, so the next return to the foreground passes the time check.
        prefs().putLong("Ad_Open_Timestamp", before - 31_000);
        moveToBackgroundAndBack(main);
        assertTrue(loggedEvents().contains("ad_open_show"));
        // before is taken ahead of the show, so a timestamp written by the show itself is at least
        // this value.
        assertTrue(prefs().getLong("Ad_Open_Timestamp") >= before);

        main.pause().stop().destroy();
        idle();
    }

    @Test
    public void aFailedLoadRetriesAtMediumThenAllAndStops() {
        prefs().putBoolean("consent", true);
        ConnectivityManager cm = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device look offline, so each load attempt fails, and no
        // ad_open_load event may appear.
        shadowOf(cm).setActiveNetworkInfo(null);

        app().onCreate();
        // Five seconds of main-looper time gives the retry chain room to step through every floor.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        List<String> floors = new ArrayList<>();
        for (FirebaseAnalytics.Event event : FirebaseAnalytics.getInstance(app()).getLoggedEvents()) {
            assertFalse(event.name.equals("ad_open_load"));
            if (event.name.equals("ad_open_load_failed")) {
                floors.add(event.params.getString("eCPM_floor"));
            }
        }
        // Exactly three failures, in this order: one attempt per floor, and no further attempt
        // after all.
        assertEquals(List.of("high", "medium", "all"), floors);
    }

    /**
     * ProcessLifecycleOwner reports the app's stop only after a short delay, so the second of
     * looper time lets it record the app as backgrounded before restart and resume bring it back.
     */
    private static void moveToBackgroundAndBack(ActivityController<MainActivity> main) {
        main.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        main.restart().resume();
        idle();
    }
}
