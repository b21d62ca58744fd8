/*
 * Opens the main screen with and without server values for remote config and checks where the
 * fetched values land. With values present, each of the six keys must reach its static field on
 * AppConstants or the AppAdmob companion and must also be saved in prefs under the same key.
 * Without them, values already in prefs must stay as they were. The values file is written next to
 * robolectric.properties and is deleted after every test.
 */
package com.ixneren.gpsmapgeotag.location.remoteconfig;

import static org.junit.Assert.assertEquals;

import com.ixneren.gpsmapgeotag.location.AppTestBase;
import com.ixneren.gpsmapgeotag.location.Data.AppConstants;
import com.ixneren.gpsmapgeotag.location.Utils.AppAdmob;
import com.ixneren.gpsmapgeotag.location.ui.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.nio.file.Files;

/**
 * The remote config fetch the main screen starts. The stand-in's "server" is the class-path
 * resource firebase-remote-config.properties: the values test writes it beside the test
 * resources and removes it after, so every other test runs with no server values.
 */
public class RemoteConfigTest extends AppTestBase {

    /**
     * The order matters: the first test pairs these keys with its expected array by index.
     */
    private static final String[] KEYS = {"pages_url", "place_api_key_android",
            "android_admob_interstitial_time", "android_admob_open_ad_time",
            "android_admob_native_frequency", "android_admob_rewarded_type"};

    private File serverValues() throws Exception {
        // Finds the test resources directory through a resource known to be on the class path, so
        // the new file is visible to the class loader.
        File dir = new File(getClass().getClassLoader().getResource("robolectric.properties").toURI()).getParentFile();
        return new File(dir, "firebase-remote-config.properties");
    }

    @After
    public void removeServerValues() throws Exception {
        // deleteIfExists, because the second test never writes the file.
        Files.deleteIfExists(serverValues().toPath());
    }

    @Test
    public void serverValuesReachConstantsAdmobAndPrefsOnOpeningMain() throws Exception {
        Files.writeString(serverValues().toPath(), "pages_url=https://pages.test/app\n"
                + "place_api_key_android=key-123\nandroid_admob_interstitial_time=45\n"
                + "android_admob_open_ad_time=30\nandroid_admob_native_frequency=3\n"
                + "android_admob_rewarded_type=video\n");

        Robolectric.buildActivity(MainActivity.class).setup();
        // Lets the asynchronous fetch finish and apply its values before the asserts.
        idle();

        assertEquals("https://pages.test/app", AppConstants.pages_url);
        assertEquals("key-123", AppConstants.placeApiKey);
        assertEquals("45", AppAdmob.Companion.getInterstitialAdTime());
        assertEquals("30", AppAdmob.Companion.getOpenAdTime());
        assertEquals("3", AppAdmob.Companion.getNativeAdFrequency());
        assertEquals("video", AppAdmob.Companion.getRewardAdType());
        String[] expected = {"https://pages.test/app", "key-123", "45", "30", "3", "video"};
        for (int i = 0; i < KEYS.length; i++) {
            // The key is the assertion message, so a failure names the key.
            assertEquals(KEYS[i], expected[i], prefs().getString(KEYS[i], null));
        }
    }

    @Test
    public void withoutServerValuesTheStoredValuesStay() {
        for (String key : KEYS) {
            // A distinct value for each key also catches a key overwritten with another key's
            // value.
            prefs().putString(key, "stored " + key);
        }

        Robolectric.buildActivity(MainActivity.class).setup();
        idle();

        for (String key : KEYS) {
            assertEquals("stored " + key, prefs().getString(key, null));
        }
    }
}
