package com.ixneren.gpsmapgeotag.location;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.ixneren.gpsmapgeotag.location.Data.AppConstants;
import com.ixneren.gpsmapgeotag.location.Utils.AppAdmob;
import com.ixneren.gpsmapgeotag.location.prefs.MyPreference;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Each test gets a new application, but the app's singletons and statics live as long as the
 * sandbox: they are cleared after every test, as a new process would have them.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    @After
    public void clearProcessState() throws Exception {
        setStatic(MyPreference.class, "myPreference", null);
        setStatic(com.ixneren.gpsmapgeotag.location.Data.MyPreference.class, "myPreference", null);
        setStatic(FirebaseRemoteConfig.class, "instance", null);
        for (String field : new String[]{"interstitialAdTimeValue", "openAdTimeValue", "nativeAdFrequencyValue", "rewardAdTypeValue"}) {
            setStatic(AppAdmob.class, field, null);
        }
        AppConstants.mCurrentLocation = null;
        AppConstants.mCurrentTemperature = 30f;
        AppConstants.pages_url = "";
        AppConstants.placeApiKey = "";
    }

    protected static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    protected static AppApplication app() {
        return (AppApplication) RuntimeEnvironment.getApplication();
    }

    protected static MyPreference prefs() {
        return MyPreference.getInstance(app());
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static List<String> loggedEvents() {
        List<String> names = new ArrayList<>();
        for (FirebaseAnalytics.Event event : FirebaseAnalytics.getInstance(app()).getLoggedEvents()) {
            names.add(event.name);
        }
        return names;
    }

    protected static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }
}
