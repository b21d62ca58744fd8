/*
 * Checks the result screen that the main screen's watch image opens after a design has been
 * chosen. The template frame is filled from the settings stored before each test, laid over the
 * chosen wallpaper, and can be shared as a picture. Each test picks a family and a page through
 * TemplateFlow. shownTemplate then waits until the place text from the NamedPlaces shadow appears
 * before it reads the fields every design shares. The GPS family also holds a MapView, read
 * through map(), and sharing it waits until the map has been replaced by a snapshot image;
 * sharedPicture reads the shared bitmap back through the content resolver.
 */
package com.ixneren.gpsmapgeotag.location.phototemplate;

import static com.ixneren.gpsmapgeotag.location.phototemplate.TemplateFlow.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.ixneren.gpsmapgeotag.location.AppTestBase;
import com.ixneren.gpsmapgeotag.location.R;
import com.ixneren.gpsmapgeotag.location.ui.main.MainActivity;
import com.ixneren.gpsmapgeotag.location.ui.main.PhotoTemplate.Fragments.GPSTemplateFragment;
import com.ixneren.gpsmapgeotag.location.ui.main.PhotoTemplate.PhotoTemplateResultActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowContentResolver;

import java.io.InputStream;

/** The chosen template over its background, filled from the settings, and its share. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = AppTestBase.NamedPlaces.class)
public class PhotoTemplateResultTest extends AppTestBase {

    @Before
    public void storeTheSettings() {
        // Runs before every test, so each result screen reads the same custom time, 25 °C, custom
        // point and hybrid style, and the point's place is registered for lookup.
        storeSettings(prefs());
    }

    @Test
    public void gpsDesignShowsTheSettingsAndAHybridMapWithAMarkerAtThePoint() throws Exception {
        MainActivity main = main();
        choosePage(openPicker(main, R.id.linearTemplateGps), 0);
        View frame = shownTemplate(watch(main));

        // Coordinates are shown to three decimals: 40.7128 becomes 40.713 and -74.0060 becomes
        // -74.006.
        assertEquals("40.713", text(frame, R.id.txtLatValue));
        assertEquals("-74.006", text(frame, R.id.txtLongValue));
        // Page 0 of the GPS family lies over the first wallpaper, compared by centre pixel.
        assertColour(wallpaper(R.mipmap.wallpepar_1), centre((ImageView) frame.findViewById(R.id.imgBackground)));
        GoogleMap map = map(frame);
        // Hybrid comes from the stored mapStyle setting.
        assertEquals(GoogleMap.MAP_TYPE_HYBRID, map.getMapType());
        assertEquals(1, map.getMarkers().size());
        // One marker only, at the stored custom point, because isCurrentLocation was stored as
        // false.
        assertEquals(new LatLng(LAT, LNG), map.getMarkers().get(0).getPosition());
    }

    @Test
    public void holidayDesignShowsTheSettingsWithTimeAndCoordinates() throws Exception {
        MainActivity main = main();
        choosePage(openPicker(main, R.id.linearTemplateHolidays), 1);
        View frame = shownTemplate(watch(main));

        assertNotNull(frame.findViewById(R.id.txt_holidays));
        // The stored custom time in the stored 24-hour format.
        assertEquals("10:30", text(frame, R.id.txtTime));
        assertEquals("40.713", text(frame, R.id.txtLatValue));
        assertEquals("-74.006", text(frame, R.id.txtLongValue));
        assertColour(wallpaper(R.mipmap.wallpepar_7), centre((ImageView) frame.findViewById(R.id.imgBackground)));
    }

    @Test
    public void anUnknownTemplateTypeFallsBackToTheGpsFamily() throws Exception {
        // A type name that matches no family; the screen must still load the GPS fragment under
        // its tag, with its hybrid map.
        prefs().putString("templateType", "SeasonalTemplate");
        PhotoTemplateResultActivity result = watch(main());
        assertTrue(result.getSupportFragmentManager().findFragmentByTag("GPS_Template_Fragment") instanceof GPSTemplateFragment);
        assertEquals(GoogleMap.MAP_TYPE_HYBRID, map(shownTemplate(result)).getMapType());
    }

    @Test
    public void shareInsertsTheDrawnPictureIntoMediaStoreAndStartsAChooser() throws Exception {
        MainActivity main = main();
        // Page 3 of the portrait family lies over the fourth wallpaper, which the shared picture's
        // centre is checked against below.
        choosePage(openPicker(main, R.id.linearTemplatePortrait), 3);
        PhotoTemplateResultActivity result = watch(main);
        View frame = result.findViewById(R.id.frameContainer);

        // The check icon shares: it inserts an image row named Design into MediaStore and then
        // starts a chooser.
        result.findViewById(R.id.imgInfo).performClick();
        ShadowContentResolver.InsertStatement insert = shadowOf(result.getContentResolver()).getInsertStatements().get(0);
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, insert.getUri());
        assertEquals("Design", insert.getContentValues().get(MediaStore.Images.Media.DISPLAY_NAME));
        Bitmap shared = sharedPicture(result, nextStarted(result));
        // The picture has exactly the frame's size, so it is drawn from the laid-out frame
        // container.
        assertEquals(frame.getWidth(), shared.getWidth());
        assertEquals(frame.getHeight(), shared.getHeight());
        assertColour(wallpaper(R.mipmap.wallpepar_4), centre(shared));
    }

    @Test
    public void gpsShareWaitsForTheMapSnapshot() throws Exception {
        MainActivity main = main();
        choosePage(openPicker(main, R.id.linearTemplateGps), 0);
        PhotoTemplateResultActivity result = watch(main);
        View frame = result.findViewById(R.id.frameContainer);
        // Lets the map load before the share starts.
        idle();

        result.findViewById(R.id.imgInfo).performClick();
        // Right after the tap nothing has started and nothing has been inserted: the GPS share
        // waits for the map snapshot, which only arrives when the looper runs.
        assertNull(nextStarted(result));
        assertTrue(shadowOf(result.getContentResolver()).getInsertStatements().isEmpty());
        idle();
        // Once idle, the live map is hidden and the snapshot image is shown in its place, so the
        // drawn picture holds a still map.
        assertEquals(View.GONE, frame.findViewById(R.id.mMapView).getVisibility());
        assertEquals(View.VISIBLE, frame.findViewById(R.id.gpsMapImage).getVisibility());
        assertEquals(frame.getWidth(), sharedPicture(result, nextStarted(result)).getWidth());
    }

    /** The template's views once the address has arrived: the values common to every design. */
    private static View shownTemplate(PhotoTemplateResultActivity result) throws InterruptedException {
        View frame = result.findViewById(R.id.frameContainer);
        // Polls, because the place text is filled in after the screen opens; the next two values
        // are already set by then.
        await(() -> "New York, United States".equals(text(frame, R.id.txtCountry)));
        assertEquals("25 °C", text(frame, R.id.txtTemperature));
        // The custom date in the stored dd/MM/yyyy format.
        assertEquals("01/05/2024", text(frame, R.id.txtDateTime));
        return frame;
    }

    private static String text(View frame, int id) {
        return ((TextView) frame.findViewById(id)).getText().toString();
    }

    private static GoogleMap map(View frame) {
        // A one-element array lets the callback hand out its map; idle runs the callback before
        // the value is read.
        GoogleMap[] map = new GoogleMap[1];
        ((MapView) frame.findViewById(R.id.mMapView)).getMapAsync(m -> map[0] = m);
        idle();
        return map[0];
    }

    /** The chooser's ACTION_SEND image, read back from MediaStore (Robolectric's media provider). */
    private static Bitmap sharedPicture(PhotoTemplateResultActivity result, Intent chooser) throws Exception {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        // try-with-resources closes the stream; EXTRA_STREAM is the uri that the send intent
        // carries.
        try (InputStream in = result.getContentResolver().openInputStream(send.getParcelableExtra(Intent.EXTRA_STREAM))) {
            return BitmapFactory.decodeStream(in);
        }
    }
}
