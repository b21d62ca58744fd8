/*
 * Covers the main screen's location reading, the GPS info screen and the 3D map. The @Before seeds
 * two places the NamedPlaces shadow can geocode, grants both location permissions and sets a GPS
 * last-known fix at the first place. The main-screen tests read AppConstants.mCurrentLocation to
 * check provider order and permission gating. The GPS info tests compare the filled fields and the
 * map camera in current and manual mode, including a manual point saved to preferences and
 * restored. The 3D tests check the marker and tilted camera. map and map3d get the GoogleMap from
 * a MapView and from a SupportMapFragment respectively.
 */
package com.ixneren.gpsmapgeotag.location.gps;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.widget.RadioButton;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.ixneren.gpsmapgeotag.location.AppTestBase;
import com.ixneren.gpsmapgeotag.location.Data.AppConstants;
import com.ixneren.gpsmapgeotag.location.R;
import com.ixneren.gpsmapgeotag.location.ui.main.GpsInfo.GPSInfoActivity;
import com.ixneren.gpsmapgeotag.location.ui.main.MainActivity;
import com.ixneren.gpsmapgeotag.location.ui.main.MapStyle.MapView3dActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The main screen's location, GPS info and the 3D map, each opened from its row. */
@Config(shadows = AppTestBase.NamedPlaces.class)
public class LocationScreensTest extends AppTestBase {

    /**
     * Both location permissions, in the order the main screen is expected to request them.
     */
    private static final String[] PERMISSIONS = {ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION};
    /**
     * Toast text the GPS info screen must show when a point yields no address; showedToast
     * compares it exactly.
     */
    private static final String NO_ADDRESS = "some issue to get Address";

    @Before
    public void places() {
        // Each place pairs coordinates with an address line, city, state, postcode and country,
        // which the GPS info fields are compared against.
        NamedPlaces.places.add(place(48.8584, 2.2945, "Champ de Mars, 5 Av. Anatole France, 75007 Paris, France",
                "Paris", "Île-de-France", "75007", "France"));
        NamedPlaces.places.add(place(40.7128, -74.0060, "City Hall Park, New York, NY 10007, USA",
                "New York", "New York", "10007", "United States"));
        shadowOf(app()).grantPermissions(PERMISSIONS);
        // Only GPS gets a fix here; a test that needs a network fix, or no fix at all, sets that
        // itself.
        lastKnown(LocationManager.GPS_PROVIDER, 48.8584, 2.2945);
    }

    @Test
    public void mainScreenReadsLastKnownLocationGpsThenNetwork() {
        // With both providers holding a fix, GPS must win: the first read gives the first place,
        // not this network one.
        lastKnown(LocationManager.NETWORK_PROVIDER, 40.7128, -74.0060);
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(48.8584, AppConstants.mCurrentLocation.getLatitude(), 0);
        assertEquals(2.2945, AppConstants.mCurrentLocation.getLongitude(), 0);

        // A null GPS fix makes the screen fall back to the network provider, which the provider
        // name then confirms.
        lastKnown(LocationManager.GPS_PROVIDER, null);
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(LocationManager.NETWORK_PROVIDER, AppConstants.mCurrentLocation.getProvider());
        assertEquals(40.7128, AppConstants.mCurrentLocation.getLatitude(), 0);
    }

    @Test
    public void mainScreenWithoutPermissionAsksAndReadsOnlyOnceGranted() {
        shadowOf(app()).denyPermissions(PERMISSIONS);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertArrayEquals(PERMISSIONS, request.requestedPermissions);
        // Without permission nothing is read, so the shared location stays null.
        assertNull(AppConstants.mCurrentLocation);

        // A denied result must not trigger a read either.
        main.onRequestPermissionsResult(request.requestCode, PERMISSIONS, new int[]{PERMISSION_DENIED, PERMISSION_DENIED});
        assertNull(AppConstants.mCurrentLocation);

        // The shadow grant comes before the granted callback, so the permission state and the
        // reported result agree when the screen reads the location.
        shadowOf(app()).grantPermissions(PERMISSIONS);
        main.onRequestPermissionsResult(request.requestCode, PERMISSIONS, new int[]{PERMISSION_GRANTED, PERMISSION_GRANTED});
        assertEquals(48.8584, AppConstants.mCurrentLocation.getLatitude(), 0);
    }

    @Test
    public void gpsInfoCurrentModeShowsLockedLocationAndAddress() throws Exception {
        GPSInfoActivity gps = openFromMain(R.id.linearGpsInfo, GPSInfoActivity.class);
        // The address fields fill asynchronously, so the test waits for the city before checking
        // any field.
        await(() -> !text(gps, R.id.edtCity).isEmpty());
        assertEquals("48.8584", text(gps, R.id.edtLatitude));
        assertEquals("2.2945", text(gps, R.id.edtLongitude));
        // The location line is the first two comma-separated parts of the address line joined by a
        // comma and a space. The second part already starts with a space, so "Champ de Mars" and "
        // 5 Av. Anatole France" give two spaces.
        assertEquals("Champ de Mars,  5 Av. Anatole France", text(gps, R.id.edtLocation));
        assertEquals("Paris|Île-de-France|75007|France", text(gps, R.id.edtCity) + "|" + text(gps, R.id.edtState)
                + "|" + text(gps, R.id.edtZipcode) + "|" + text(gps, R.id.edtCountry));
        // In current mode the fields are not focusable; three of them are sampled.
        for (int id : new int[]{R.id.edtLatitude, R.id.edtLocation, R.id.edtCountry}) {
            assertFalse(gps.findViewById(id).isFocusable());
        }
        GoogleMap map = map(gps.findViewById(R.id.mMapView));
        // Gestures are off in current mode, so the map stays on the locked location.
        assertFalse(map.getUiSettings().isAllGesturesEnabled());
        assertEquals(new LatLng(48.8584, 2.2945).toString(), map.getCameraPosition().target.toString());
    }

    @Test
    public void gpsInfoManualPointFromMapIsSavedAndRestored() throws Exception {
        GPSInfoActivity gps = openFromMain(R.id.linearGpsInfo, GPSInfoActivity.class);
        await(() -> !text(gps, R.id.edtCity).isEmpty());
        // Manual mode makes the fields editable and turns map gestures on, so the point can come
        // from moving the camera.
        gps.findViewById(R.id.radioManual).performClick();
        assertTrue(gps.findViewById(R.id.edtCity).isFocusable());
        GoogleMap map = map(gps.findViewById(R.id.mMapView));
        assertTrue(map.getUiSettings().isAllGesturesEnabled());

        // Moving the camera picks the manual point; the fields are expected to follow the new
        // target through the geocoder.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(40.7128, -74.0060), 14f));
        await(() -> text(gps, R.id.edtCity).equals("New York"));
        assertEquals("40.7128", text(gps, R.id.edtLatitude));
        // -74.0060 prints as -74.006 because a double's string form drops trailing zeros.
        assertEquals("-74.006", text(gps, R.id.edtLongitude));
        // Same two-part rule as in current mode: "City Hall Park" plus " New York" gives two
        // spaces after the comma.
        assertEquals("City Hall Park,  New York", text(gps, R.id.edtLocation));
        assertEquals("10007", text(gps, R.id.edtZipcode));

        gps.findViewById(R.id.txtSave).performClick();
        assertTrue(gps.isFinishing());
        // The default is true, so this passes only if false was actually written.
        assertFalse(prefs().getBoolean("isCurrentLocation", true));
        assertEquals("40.7128", prefs().getString("custom_latitude", null));
        assertEquals("-74.006", prefs().getString("custom_longitude", null));
        // The stored address is the location line followed by city, state and country, joined by
        // commas with no spaces; the postcode is left out.
        assertEquals("City Hall Park,  New York,New York,New York,United States",
                prefs().getString("CurretnAddress", null));

        // Reopening from the main screen must restore manual mode and the saved point from
        // preferences, including the camera longitude.
        GPSInfoActivity again = openFromMain(R.id.linearGpsInfo, GPSInfoActivity.class);
        assertTrue(((RadioButton) again.findViewById(R.id.radioManual)).isChecked());
        await(() -> text(again, R.id.edtCity).equals("New York"));
        assertEquals("40.7128", text(again, R.id.edtLatitude));
        assertEquals(-74.0060, map(again.findViewById(R.id.mMapView)).getCameraPosition().target.longitude, 0);
    }

    @Test
    public void gpsInfoToastsWhenThePointHasNoAddressOrTheGeocoderFails() throws Exception {
        // Dropping the first place leaves the seeded GPS fix with no address, so the first geocode
        // returns nothing.
        NamedPlaces.places.remove(0);
        GPSInfoActivity gps = openFromMain(R.id.linearGpsInfo, GPSInfoActivity.class);
        await(() -> ShadowToast.showedToast(NO_ADDRESS));
        assertEquals("48.8584", text(gps, R.id.edtLatitude));
        assertEquals("", text(gps, R.id.edtCity));

        ShadowToast.reset();
        // NamedPlaces.down makes the second lookup fail rather than come back empty; the same
        // toast is expected for both cases.
        NamedPlaces.down = true;
        gps.findViewById(R.id.radioManual).performClick();
        map(gps.findViewById(R.id.mMapView)).moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(40.7128, -74.0060), 14f));
        await(() -> ShadowToast.showedToast(NO_ADDRESS));
        // The coordinates still update when no address comes back; only the address fields stay
        // empty.
        assertEquals("40.7128", text(gps, R.id.edtLatitude));
        assertEquals("", text(gps, R.id.edtCity));
    }

    @Test
    public void map3dShowsMarkerUnderTiltedCamera() {
        MapView3dActivity screen = openFromMain(R.id.linear3dMap, MapView3dActivity.class);
        assertEquals(screen.getString(R.string.map_3d), text(screen, R.id.txtHeaderTitle));
        // Unlike the GPS info screen's MapView, the 3D screen holds its map in a
        // SupportMapFragment.
        GoogleMap map = map3d(screen);
        assertEquals(1, map.getMarkers().size());
        assertEquals(new LatLng(48.8584, 2.2945).toString(), map.getMarkers().get(0).getPosition().toString());
        CameraPosition camera = map.getCameraPosition();
        assertEquals(new LatLng(48.8584, 2.2945).toString(), camera.target.toString());
        // Zoom 17, bearing 100 and tilt 45 are the values the 3D screen is expected to set on its
        // camera over the fix.
        assertEquals(17f, camera.zoom, 0);
        assertEquals(100f, camera.bearing, 0);
        assertEquals(45f, camera.tilt, 0);
    }

    @Test
    public void map3dWithoutLocationHasNoMarker() {
        // Clearing GPS leaves no fix at all, because this test seeds no network fix.
        lastKnown(LocationManager.GPS_PROVIDER, null);
        MapView3dActivity screen = openFromMain(R.id.linear3dMap, MapView3dActivity.class);
        assertTrue(map3d(screen).getMarkers().isEmpty());
    }

    private static void lastKnown(String provider, double lat, double lng) {
        Location location = new Location(provider);
        location.setLatitude(lat);
        location.setLongitude(lng);
        lastKnown(provider, location);
    }

    /**
     * Passing null clears that provider's last-known fix.
     */
    private static void lastKnown(String provider, Location location) {
        shadowOf(app().getSystemService(LocationManager.class)).setLastKnownLocation(provider, location);
    }

    /**
     * getMapAsync answers through a callback. The one-element array lets the lambda store the map,
     * and idle() is called before reading it so the callback can run. If the callback never ran,
     * null is returned.
     */
    private static GoogleMap map(MapView view) {
        GoogleMap[] map = new GoogleMap[1];
        view.getMapAsync(m -> map[0] = m);
        idle();
        return map[0];
    }

    /**
     * Same callback pattern as map, but the map comes from the fragment found by R.id.map.
     */
    private static GoogleMap map3d(MapView3dActivity screen) {
        GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) screen.getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(m -> map[0] = m);
        idle();
        return map[0];
    }

}
