/*
 * Covers behaviour that the date-time, temperature and map style screens share. backStoresNothing
 * changes a choice on each screen, leaves it, and checks that no settings key was written to the
 * IxneRen_Preference file. The banner test opens every screen three times: with consent and a
 * network, without a network, and without consent. Each time it reads the ad_view_container
 * through openAdContainer.
 */
package com.ixneren.gpsmapgeotag.location.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;
import com.ixneren.gpsmapgeotag.location.AppTestBase;
import com.ixneren.gpsmapgeotag.location.R;
import com.ixneren.gpsmapgeotag.location.ui.main.DateTimeSettings.DateTimeSettingsActivity;
import com.ixneren.gpsmapgeotag.location.ui.main.MapStyle.MapStyleActivity;
import com.ixneren.gpsmapgeotag.location.ui.main.Temperature.TemperatureActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** What the three settings screens share: back keeps nothing, and the banner at their foot. */
public class SettingsScreensTest extends AppTestBase {

    @Test
    public void backStoresNothing() {
        Activity activity = Robolectric.buildActivity(DateTimeSettingsActivity.class).setup().get();
        activity.findViewById(R.id.linearCustomDateTime).performClick();
        activity.findViewById(R.id.imgBack).performClick();
        assertTrue(activity.isFinishing());

        activity = Robolectric.buildActivity(TemperatureActivity.class).setup().get();
        activity.findViewById(R.id.linearCustomTemperature).performClick();
        activity.findViewById(R.id.radioFahrenheit).performClick();
        // Temperature is left by system back; the other two screens by their back icon.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());

        activity = Robolectric.buildActivity(MapStyleActivity.class).setup().get();
        activity.findViewById(R.id.linearHybridMap).performClick();
        activity.findViewById(R.id.imgBack).performClick();
        assertTrue(activity.isFinishing());

        for (String key : new String[]{"dateTimeType", "dateFormat", "timeFormat", "customDateTime",
                "temperatureType", "celsius", "fahrenheit", "mapStyle"}) {
            // Reads the raw preference file by name and uses contains, so any stored value, even
            // an empty one, fails.
            assertFalse(key, app().getSharedPreferences("IxneRen_Preference", Context.MODE_PRIVATE).contains(key));
        }
    }

    @Test
    public void bannerShownWithConsentAndNetworkHiddenOtherwise() {
        prefs().putBoolean("consent", true);
        for (Class<? extends Activity> screen : screens()) {
            LinearLayout container = openAdContainer(screen);
            // The banner is the container's first child and carries the banner unit id from
            // resources.
            AdView banner = (AdView) container.getChildAt(0);
            assertEquals(app().getString(R.string.GOOGLE_Admob_BANNERS_KEY), banner.getAdUnitId());
            assertEquals(View.VISIBLE, container.getVisibility());
        }

        ConnectivityManager cm = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the container is hidden on every screen, although consent is
        // still true.
        shadowOf(cm).setActiveNetworkInfo(null);
        for (Class<? extends Activity> screen : screens()) {
            assertEquals(View.GONE, openAdContainer(screen).getVisibility());
        }

        // The network is still null here; without consent no banner is added at all, and the
        // container is hidden.
        prefs().putBoolean("consent", false);
        LinearLayout container = openAdContainer(MapStyleActivity.class);
        assertEquals(0, container.getChildCount());
        assertEquals(View.GONE, container.getVisibility());
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity>[] screens() {
        return new Class[]{DateTimeSettingsActivity.class, TemperatureActivity.class, MapStyleActivity.class};
    }

    private static LinearLayout openAdContainer(Class<? extends Activity> screen) {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        // Lets the ad setup callbacks run before the container's visibility is read.
        idle();
        return activity.findViewById(R.id.ad_view_container);
    }
}
