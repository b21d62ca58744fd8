/*
 * Opens each older-generation screen directly through Robolectric with an empty intent, then
 * checks that it is still running after setup and that its header title is non-empty. The screen's
 * class name is the assertion message, so a failure names the screen. The splash screen is checked
 * apart from the loop, and only for having exactly one child under the content frame.
 */
package com.ixneren.gpsmapgeotag.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The older generation of the screens stays in the build: each opens with its layout when started directly. */
public class OlderScreensTest extends AppTestBase {

    @Test
    public void eachOlderScreenOpensWithItsLayout() {
        // The screens are held as Class<?>, which is why the cast in the loop is unchecked.
        Class<?>[] screens = {
                com.ixneren.gpsmapgeotag.location.DateTimeSettings.DateTimeSettingsActivity.class,
                com.ixneren.gpsmapgeotag.location.GpsInfo.GPSInfoActivity.class,
                com.ixneren.gpsmapgeotag.location.Info.InfoActivity.class,
                com.ixneren.gpsmapgeotag.location.MapStyle.MapStyleActivity.class,
                com.ixneren.gpsmapgeotag.location.PhotoTemplate.PhotoTemplateActivity.class,
                com.ixneren.gpsmapgeotag.location.PhotoTemplate.PhotoTemplateGpsActivity.class,
                com.ixneren.gpsmapgeotag.location.PhotoTemplate.PhotoTemplateResultActivity.class,
                com.ixneren.gpsmapgeotag.location.Temperature.TemperatureActivity.class,
        };
        for (Class<?> screen : screens) {
            @SuppressWarnings("unchecked")
            Activity activity = Robolectric.buildActivity((Class<Activity>) screen, new Intent()).setup().get();
            idle();
            assertFalse(screen.getName(), activity.isFinishing());
            // If a layout has no txtHeaderTitle, findViewById returns null and the next line fails
            // with a NullPointerException rather than an assertion.
            TextView title = activity.findViewById(R.id.txtHeaderTitle);
            assertFalse(screen.getName(), title.getText().toString().isEmpty());
        }
        Activity splash = Robolectric.buildActivity(Splash_Screen_Activity.class).setup().get();
        assertEquals(1, ((ViewGroup) splash.findViewById(android.R.id.content)).getChildCount());
    }
}
