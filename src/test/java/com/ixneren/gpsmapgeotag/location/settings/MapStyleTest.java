/*
 * Opens the map style screen from the main screen and checks the type of each of its three preview
 * maps. It then selects satellite and confirms the highlight and the saved preference. mapType
 * gets each SupportMapFragment's GoogleMap through its async callback.
 */
package com.ixneren.gpsmapgeotag.location.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.ixneren.gpsmapgeotag.location.AppTestBase;
import com.ixneren.gpsmapgeotag.location.R;
import com.ixneren.gpsmapgeotag.location.ui.main.MapStyle.MapStyleActivity;

import org.junit.Test;

public class MapStyleTest extends AppTestBase {

    @Test
    public void satelliteIsHighlightedPreviewedAndSaved() {
        MapStyleActivity activity = openFromMain(R.id.linearMapStyle, MapStyleActivity.class);
        // Each preview shows its own style's map type, whatever the current choice is.
        assertEquals(GoogleMap.MAP_TYPE_NORMAL, mapType(activity, R.id.mapStandard));
        assertEquals(GoogleMap.MAP_TYPE_SATELLITE, mapType(activity, R.id.mapSatellite));
        assertEquals(GoogleMap.MAP_TYPE_HYBRID, mapType(activity, R.id.mapHybrid));

        activity.findViewById(R.id.linearSatelliteMap).performClick();
        int white = activity.getColor(R.color.text_color_white);
        int black = activity.getColor(R.color.text_color_black);
        // The selected row's label turns white while the others stay black, and its background
        // uses map_style_selected.
        assertEquals(white, ((TextView) activity.findViewById(R.id.txtMapSatellite)).getCurrentTextColor());
        assertEquals(black, ((TextView) activity.findViewById(R.id.txtMapStandard)).getCurrentTextColor());
        assertEquals(R.drawable.map_style_selected,
                shadowOf(activity.findViewById(R.id.linearSatelliteMap).getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.map_style_unselected,
                shadowOf(activity.findViewById(R.id.linearStandardMap).getBackground()).getCreatedFromResId());

        activity.findViewById(R.id.txtSave).performClick();
        assertTrue(activity.isFinishing());
        // Save closes the screen and stores "Satellite" under mapStyle.
        assertEquals("Satellite", prefs().getString("mapStyle", null));
    }

    private static int mapType(MapStyleActivity activity, int id) {
        SupportMapFragment fragment = (SupportMapFragment) activity.getSupportFragmentManager().findFragmentById(id);
        GoogleMap[] map = new GoogleMap[1];
        // The array holds the callback's result; idle delivers the callback, and a map that never
        // arrived leaves null, which throws on the next line.
        fragment.getMapAsync(googleMap -> map[0] = googleMap);
        idle();
        return map[0].getMapType();
    }
}
