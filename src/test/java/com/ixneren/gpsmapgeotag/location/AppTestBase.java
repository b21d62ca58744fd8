/*
 * Shared Robolectric setup for the app's tests. After each test it uses reflection to reset the
 * static singletons and fields that would otherwise carry over to the next one. It also offers
 * helpers for the app, its preferences, logged analytics events, started intents and opening a
 * screen from the main screen. A geocoder shadow answers from a static list of places or fails on
 * demand, and await keeps idling the main looper so results that Utils.getAddress posts from its
 * background thread arrive.
 */
package com.ixneren.gpsmapgeotag.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Looper;
import android.widget.TextView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.ixneren.gpsmapgeotag.location.Data.AppConstants;
import com.ixneren.gpsmapgeotag.location.Utils.AppAdmob;
import com.ixneren.gpsmapgeotag.location.prefs.MyPreference;
import com.ixneren.gpsmapgeotag.location.ui.main.MainActivity;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

/**
 * Each test gets a new application, but the app's singletons and statics live as long as the
 * sandbox: they are cleared after every test, as a new process would have them.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    /**
     * A geocoder that names the places it knows or is down. Robolectric's geocoder answers per
     * instance and Utils.getAddress makes its own, so tests that geocode use this shadow.
     */
    @Implements(Geocoder.class)
    public static class NamedPlaces {
        /**
         * Static, so every Geocoder instance sees the same places; cleared after each test.
         */
        public static final List<Address> places = new ArrayList<>();
        public static boolean down;

        @Implementation
        protected List<Address> getFromLocation(double lat, double lng, int max) throws IOException {
            // Utils.getAddress catches this exception and reports onResultFail to its listener.
            if (down) throw new IOException("service not available");
            List<Address> found = new ArrayList<>();
            for (Address a : places) {
                // Matches within 0.001 degree on both axes and returns every match, whatever max
                // is. Example: a place at 48.8584, 2.2945 matches a query at 48.8590, 2.2950
                // (0.0006 and 0.0005 apart) but not one at 48.8600.
                if (Math.abs(a.getLatitude() - lat) < 1e-3 && Math.abs(a.getLongitude() - lng) < 1e-3) found.add(a);
            }
            return found;
        }
    }

    @After
    public void clearProcessState() throws Exception {
        setStatic(MyPreference.class, "myPreference", null);
        // Two preference classes named MyPreference, in different packages, each hold their own
        // singleton field.
        setStatic(com.ixneren.gpsmapgeotag.location.Data.MyPreference.class, "myPreference", null);
        setStatic(FirebaseRemoteConfig.class, "instance", null);
        for (String field : new String[]{"interstitialAdTimeValue", "openAdTimeValue", "nativeAdFrequencyValue", "rewardAdTypeValue"}) {
            // Kotlin keeps companion-object properties as static fields of AppAdmob itself, which
            // is why they are reached on AppAdmob.class; renaming one of those properties makes
            // this lookup throw.
            setStatic(AppAdmob.class, field, null);
        }
        AppConstants.mCurrentLocation = null;
        AppConstants.mCurrentTemperature = 30f;
        AppConstants.pages_url = "";
        AppConstants.placeApiKey = "";
        NamedPlaces.places.clear();
        NamedPlaces.down = false;
    }

    protected static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        // A null target writes the static field; an instance field would make this fail.
        field.set(null, value);
    }

    protected static AppApplication app() {
        return (AppApplication) RuntimeEnvironment.getApplication();
    }

    protected static MyPreference prefs() {
        return MyPreference.getInstance(app());
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds (geocoding runs on another thread). */
    public static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 500 rounds of 10 ms, about 5 seconds, after which the final assertTrue fails the
        // test.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            // Idling runs the main-thread post that delivers a geocoding result to its listener.
            idle();
        }
        assertTrue(done.getAsBoolean());
    }

    public static Address place(double lat, double lng, String line, String city, String state, String zip, String country) {
        // The address line goes at index 0, next to the locality, admin area, postal code and
        // country.
        Address a = new Address(Locale.US);
        a.setLatitude(lat);
        a.setLongitude(lng);
        a.setAddressLine(0, line);
        a.setLocality(city);
        a.setAdminArea(state);
        a.setPostalCode(zip);
        a.setCountryName(country);
        return a;
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static List<String> loggedEvents() {
        List<String> names = new ArrayList<>();
        for (FirebaseAnalytics.Event event : FirebaseAnalytics.getInstance(app()).getLoggedEvents()) {
            names.add(event.name);
        }
        return names;
    }

    protected static Intent nextStarted(Activity activity) {
        // Robolectric returns the oldest started intent not yet taken and removes it, or null when
        // none is left.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Opens a screen the way a user does: the main screen's row, then the started intent. */
    protected static <T extends Activity> T openFromMain(int row, Class<T> screen) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(row).performClick();
        Intent started = nextStarted(main);
        assertEquals(screen.getName(), started.getComponent().getClassName());
        T activity = Robolectric.buildActivity(screen, started).setup().get();
        // Runs the work the new screen posted to the main looper during setup before the test
        // inspects it.
        idle();
        return activity;
    }
}
