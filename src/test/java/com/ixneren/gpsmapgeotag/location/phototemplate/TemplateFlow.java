package com.ixneren.gpsmapgeotag.location.phototemplate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.util.Base64;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.ixneren.gpsmapgeotag.location.AppTestBase;
import com.ixneren.gpsmapgeotag.location.Data.AppConstants;
import com.ixneren.gpsmapgeotag.location.R;
import com.ixneren.gpsmapgeotag.location.prefs.MyPreference;
import com.ixneren.gpsmapgeotag.location.ui.main.MainActivity;
import com.ixneren.gpsmapgeotag.location.ui.main.PhotoTemplate.PhotoTemplateActivity;
import com.ixneren.gpsmapgeotag.location.ui.main.PhotoTemplate.PhotoTemplateGpsActivity;
import com.ixneren.gpsmapgeotag.location.ui.main.PhotoTemplate.PhotoTemplateResultActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;

/** The user's way through the photo template screens, and the settings it reads. */
final class TemplateFlow {
    static final double LAT = 40.7128, LNG = -74.0060;

    /** As the settings screens save them: 2024-05-01 10:30, dd/MM/yyyy, 24 h; 25 C; the point; Hybrid. */
    static void storeSettings(MyPreference p) {
        Calendar when = Calendar.getInstance();
        when.clear();
        when.set(2024, Calendar.MAY, 1, 10, 30);
        p.putString("dateTimeType", AppConstants.DATE_TIME_TYPE_CUSTOM);
        p.putLong("customDateTime", when.getTimeInMillis());
        p.putString("dateFormat", "dd/MM/yyyy");
        p.putString("timeFormat", "24 Hours");
        p.putString("temperatureType", AppConstants.TEMPERATURE_TYPE_CUSTOM);
        p.putString("celsius", "Celsius");
        p.putString("fahrenheit", "" + 25f);
        p.putBoolean("isCurrentLocation", false);
        p.putString("custom_latitude", String.valueOf(LAT));
        p.putString("custom_longitude", String.valueOf(LNG));
        p.putString("mapStyle", AppConstants.MAP_STYLE_HYBRID);

        AppTestBase.NamedPlaces.places.add(AppTestBase.place(LAT, LNG, "City Hall Park, New York, NY 10007, USA",
                "New York", "New York", "10007", "United States"));
    }

    /** The main screen, with the location permission already granted. */
    static MainActivity main() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Builds the activity the last click started, after checking it is the expected one. */
    static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(type, started).setup().get();
    }

    /** Main -> photo template row: the list of families. */
    static PhotoTemplateActivity openFamilies(MainActivity main) {
        main.findViewById(R.id.linearPhotoTemplate).performClick();
        return follow(main, PhotoTemplateActivity.class);
    }

    /** ... -> a family row: the picker of that family. */
    static PhotoTemplateGpsActivity openPicker(MainActivity main, int familyRow) {
        PhotoTemplateActivity families = openFamilies(main);
        families.findViewById(familyRow).performClick();
        return follow(families, PhotoTemplateGpsActivity.class);
    }

    /** Swipes page by page to the page (as a finger does), then taps the check icon. */
    static void choosePage(PhotoTemplateGpsActivity picker, int page) {
        ViewPager pager = picker.findViewById(R.id.pager);
        for (int i = 1; i <= page; i++) {
            pager.setCurrentItem(i);
            AppTestBase.idle();
        }
        picker.findViewById(R.id.imgInfo).performClick();
    }

    /** The watch image of the main screen: the result screen. */
    static PhotoTemplateResultActivity watch(MainActivity main) {
        main.findViewById(R.id.imgWatch).performClick();
        return follow(main, PhotoTemplateResultActivity.class);
    }

    static int centre(Bitmap bitmap) {
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    static int centre(ImageView view) {
        return centre(((BitmapDrawable) view.getDrawable()).getBitmap());
    }

    static int storedBackground(MyPreference p) {
        byte[] jpeg = Base64.decode(p.getString("background_image", null), Base64.DEFAULT);
        return centre(BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length));
    }

    static int wallpaper(int res) {
        return centre(BitmapFactory.decodeResource(RuntimeEnvironment.getApplication().getResources(), res));
    }

    /** JPEG keeps a plain colour within a few steps per channel. */
    static void assertColour(int expected, int actual) {
        for (int shift = 0; shift <= 16; shift += 8) {
            int e = (expected >> shift) & 0xff, a = (actual >> shift) & 0xff;
            assertTrue(Integer.toHexString(expected) + " vs " + Integer.toHexString(actual), Math.abs(e - a) <= 6);
        }
    }
}
