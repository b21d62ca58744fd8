/*
 * Opens the date and time settings screen from the main screen with consent set. It checks that
 * the current date-time row is still drawn with a non-zero visible height while the ad container
 * is exactly 50 dp tall.
 */
package com.ixneren.gpsmapgeotag.location.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;

import com.ixneren.gpsmapgeotag.location.AppTestBase;
import com.ixneren.gpsmapgeotag.location.R;
import com.ixneren.gpsmapgeotag.location.ui.main.DateTimeSettings.DateTimeSettingsActivity;

import org.junit.Test;

/** With ads allowed, a screen's banner sits under its content at the banner's own height. */
public class BannerAdTest extends AppTestBase {

    @Test
    public void theBannerLeavesTheScreenItsRows() {
        prefs().putBoolean("consent", true);
        DateTimeSettingsActivity screen =
                openFromMain(R.id.linearDateTimeSettings, DateTimeSettingsActivity.class);
        Rect shown = new Rect();
        assertTrue(screen.findViewById(R.id.linearCurrentDateTime).getGlobalVisibleRect(shown));
        assertTrue(shown.height() > 0);
        float density = screen.getResources().getDisplayMetrics().density;
        // 50 dp is turned into pixels at the screen density and rounded, e.g. 50 × 2.0 = 100 px at
        // density 2.
        assertEquals(Math.round(50 * density), screen.findViewById(R.id.ad_view_container).getHeight());
    }
}
