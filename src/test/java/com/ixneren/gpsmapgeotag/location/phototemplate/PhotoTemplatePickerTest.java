/*
 * Drives the photo-template flow from the main screen through the family list into each family's
 * picker, with native graphics so drawables and bitmaps can be compared by resource and by pixel.
 * The first test opens the picker once for each of the four families. It checks the title, the
 * five-page pager, the class of the page fragments and the close and check icons, then closes the
 * picker. It then reopens the landscape picker and confirms that checking page 2 stores the type,
 * the index and the background. The other two tests set consent in prefs and follow the native ad
 * row and the interstitial timestamp, with and without a network.
 */
package com.ixneren.gpsmapgeotag.location.phototemplate;

import static com.ixneren.gpsmapgeotag.location.phototemplate.TemplateFlow.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.ixneren.gpsmapgeotag.location.AppTestBase;
import com.ixneren.gpsmapgeotag.location.R;
import com.ixneren.gpsmapgeotag.location.ui.main.PhotoTemplate.Fragments.GPSTemplateFragment;
import com.ixneren.gpsmapgeotag.location.ui.main.PhotoTemplate.Fragments.HolidaysTemplateFragment;
import com.ixneren.gpsmapgeotag.location.ui.main.PhotoTemplate.Fragments.LandscapeTemplateFragment;
import com.ixneren.gpsmapgeotag.location.ui.main.PhotoTemplate.Fragments.PortraitTemplateFragment;
import com.ixneren.gpsmapgeotag.location.ui.main.PhotoTemplate.PhotoTemplateActivity;
import com.ixneren.gpsmapgeotag.location.ui.main.PhotoTemplate.PhotoTemplateGpsActivity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/** Main -> photo template -> a family's picker of 5 designs; the ads of the family list. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoTemplatePickerTest extends AppTestBase {

    @Test
    public void eachFamilyPicksFromFivePages_checkStoresThePage_closeStoresNothing() {
        // Each row holds the family row's view id, the string resource expected in the header, and
        // the fragment class that every pager page must have; Object[] lets the three kinds share
        // one table, hence the casts below.
        Object[][] families = {
                {R.id.linearTemplateGps, R.string.template_gps, GPSTemplateFragment.class},
                {R.id.linearTemplateLandscape, R.string.template_landscape, LandscapeTemplateFragment.class},
                {R.id.linearTemplatePortrait, R.string.template_portrait, PortraitTemplateFragment.class},
                {R.id.linearTemplateHolidays, R.string.template_holidays, HolidaysTemplateFragment.class},
        };
        for (Object[] family : families) {
            // openPicker builds a new main screen, clicks through to the family list and then this
            // row, and asserts that the started activity is PhotoTemplateGpsActivity before
            // building it.
            PhotoTemplateGpsActivity picker = openPicker(main(), (int) family[0]);
            assertEquals(picker.getString((int) family[1]),
                    ((TextView) picker.findViewById(R.id.txtHeaderTitle)).getText().toString());
            assertEquals(5, ((ViewPager) picker.findViewById(R.id.pager)).getAdapter().getCount());
            // Guards the loop below, which would pass with no pages at all.
            assertFalse(picker.getSupportFragmentManager().getFragments().isEmpty());
            for (Fragment page : picker.getSupportFragmentManager().getFragments()) {
                assertEquals(family[2], page.getClass());
            }
            ImageView close = picker.findViewById(R.id.imgBack), check = picker.findViewById(R.id.imgInfo);
            // getCreatedFromResId gives the drawable resource the icon was inflated from, so the
            // icons are compared by id rather than by pixels.
            assertEquals(R.drawable.baseline_close_24, shadowOf(close.getDrawable()).getCreatedFromResId());
            assertEquals(R.drawable.baseline_check_24, shadowOf(check.getDrawable()).getCreatedFromResId());

            close.performClick();
            assertTrue(picker.isFinishing());
            // Close must finish without writing either key; both reads default to null, so a write
            // of any value fails the test.
            assertNull(prefs().getString("templateType", null));
            assertNull(prefs().getString("background_image", null));
        }

        PhotoTemplateGpsActivity landscape = openPicker(main(), R.id.linearTemplateLandscape);
        // choosePage moves the pager to page 1 and then to page 2, idling after each, before
        // tapping the check icon; pages count from zero, so this is the third design.
        choosePage(landscape, 2);
        assertTrue(landscape.isFinishing());
        assertEquals("LandscapeTemplate", prefs().getString("templateType", null));
        // A default of -1 tells a missing index apart from a stored page 0.
        assertEquals(2, prefs().getInt("templateIndex", -1));
        // The stored background is a Base64 JPEG; its centre pixel must match the centre of the
        // third wallpaper within 6 steps per channel.
        assertColour(wallpaper(R.mipmap.wallpepar_3), storedBackground(prefs()));
    }

    @Test
    public void nativeAdRowShows_interstitialOnFirstPickNotAgainWithinTheInterval() {
        // The interval "120" is in seconds: the shifts below of 90 000 and 121 000 ms fall on
        // either side of it.
        prefs().putBoolean("consent", true);
        prefs().putString("android_admob_interstitial_time", "120");
        PhotoTemplateActivity families = openFamilies(main());
        idle();
        assertEquals(View.VISIBLE, families.findViewById(R.id.ll_native_ads_main).getVisibility());
        assertEquals("Stand-in ad", ((TextView) families.findViewById(R.id.ad_headline)).getText().toString());

        families.findViewById(R.id.linearTemplateGps).performClick();
        idle();
        // The first pick shows an interstitial and records its time in ms; the unset value reads
        // as 0, so a recorded show must be positive.
        long first = prefs().getLong("Interstitial_Ad_Timestamp");
        assertTrue(first > 0);

        // The app reads the wall clock: the last show is moved back instead of waiting.
        prefs().putLong("Interstitial_Ad_Timestamp", first - 90_000);
        // 90 s ago is inside the 120 s interval, so no ad shows and the timestamp stays exactly as
        // it was set.
        families.findViewById(R.id.linearTemplateLandscape).performClick();
        idle();
        assertEquals(first - 90_000, prefs().getLong("Interstitial_Ad_Timestamp"));

        // 121 s ago is past the interval, so the next pick shows an ad and rewrites the timestamp
        // from the clock, which is at least the first value.
        prefs().putLong("Interstitial_Ad_Timestamp", first - 121_000);
        families.findViewById(R.id.linearTemplatePortrait).performClick();
        idle();
        assertTrue(prefs().getLong("Interstitial_Ad_Timestamp") >= first);
        // Each of the three picks still started the picker, whether an ad showed or not; the
        // started intents are read in order.
        for (int pick = 0; pick < 3; pick++) {
            assertEquals(PhotoTemplateGpsActivity.class.getName(),
                    nextStarted(families).getComponent().getClassName());
        }
    }

    @Test
    public void withoutNetworkTheAdRowIsHiddenAndNoInterstitialShows() {
        prefs().putBoolean("consent", true);
        ConnectivityManager cm = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is how the shadow reports no connectivity.
        shadowOf(cm).setActiveNetworkInfo(null);
        PhotoTemplateActivity families = openFamilies(main());
        families.findViewById(R.id.linearTemplateHolidays).performClick();
        idle();
        assertEquals(View.GONE, families.findViewById(R.id.ll_native_ads_main).getVisibility());
        // 0 is the unset default, so no interstitial time was ever recorded.
        assertEquals(0, prefs().getLong("Interstitial_Ad_Timestamp"));
        assertEquals(PhotoTemplateGpsActivity.class.getName(), nextStarted(families).getComponent().getClassName());
    }
}
