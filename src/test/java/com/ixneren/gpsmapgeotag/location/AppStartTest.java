/*
 * Robolectric tests of start-up. The splash logs its visit and, after a delay on the main looper,
 * starts the main screen and finishes, unless it is destroyed first; the main screen then shows
 * its six rows and the app name. Two more tests rerun the application's onCreate to check that the
 * app open ad loads only with consent stored and the ad-removal flag unset.
 */
package com.ixneren.gpsmapgeotag.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.ixneren.gpsmapgeotag.location.ui.main.MainActivity;
import com.ixneren.gpsmapgeotag.location.ui.splash.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

/** The app's start, as a launcher starts it; `mvn test -Dtest=AppStartTest` runs the app. */
public class AppStartTest extends AppTestBase {

    @Test
    public void launcherShowsSplashThenMainScreen() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(loggedEvents().contains("splash_page_visit"));

        // Nothing has started yet, so the start is scheduled on the main looper; idleFor advances
        // its clock 4 seconds to run it, and nextStarted removes the intent it returns.
        assertNull(nextStarted(splash));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        Intent main = nextStarted(splash);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        for (int row : new int[]{R.id.linearGpsInfo, R.id.linearDateTimeSettings, R.id.linearMapStyle,
                R.id.linearTemperature, R.id.linearPhotoTemplate, R.id.linear3dMap}) {
            assertEquals(View.VISIBLE, activity.findViewById(row).getVisibility());
        }
        assertEquals(activity.getString(R.string.app_name),
                ((TextView) activity.findViewById(R.id.txtHeaderTitle)).getText().toString());
    }

    @Test
    public void leavingTheSplashBeforeItsDelayOpensNoMainScreen() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup()
                .pause().stop().destroy().get();
        // Idling 5 s, longer than the 4 s that opens the main screen above, shows that the
        // destroyed splash left nothing scheduled that still starts it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(nextStarted(splash));
    }

    @Test
    public void appOpenAdLoadsAtHighFloorOnceMobileAdsStartsWithConsent() throws Exception {
        // The raw preference key is written before onCreate, so the application sees consent from
        // the start.
        prefs().putBoolean("consent", true);
        app().onCreate();
        idle();
        assertTrue(loggedEvents().contains("ad_open_load"));
        assertFalse(loggedEvents().contains("ad_open_load_failed"));
        assertNotNull(appOpenAdManager().getAppOpenAd());
    }

    @Test
    public void nothingStartsWithoutConsentOrWithAdsRemoved() throws Exception {
        app().onCreate();
        idle();
        assertNull(appOpenAdManager());

        prefs().putBoolean("consent", true);
        prefs().putBoolean("Ad_Remove_Count", true);
        // A second onCreate in the same test, now with consent and the removal flag both set,
        // still creates no manager.
        app().onCreate();
        idle();
        assertNull(appOpenAdManager());
        assertFalse(loggedEvents().contains("ad_open_load"));
    }

    static AppApplication.AppOpenAdManager appOpenAdManager() throws Exception {
        // The private field is read by reflection, so renaming it in AppApplication breaks these
        // tests.
        java.lang.reflect.Field field = AppApplication.class.getDeclaredField("appOpenAdManager");
        field.setAccessible(true);
        return (AppApplication.AppOpenAdManager) field.get(app());
    }
}
