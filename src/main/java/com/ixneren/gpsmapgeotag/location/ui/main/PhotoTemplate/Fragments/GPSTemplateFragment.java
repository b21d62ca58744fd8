/*
 * Shows one photo template filled with location, weather and date values from the app's
 * preferences and shared globals, plus a live Google map of that spot. The template layout and its
 * wallpaper are picked by the index argument. init() fills the text views and resolves latLng, and
 * the map callback later reads latLng to place a marker. The host is either the template picker,
 * which gets told which page is visible, or the result screen, which calls takeSnapshot() and is
 * called back to save and share. Lifecycle events are forwarded to the MapView.
 */
package com.ixneren.gpsmapgeotag.location.ui.main.PhotoTemplate.Fragments;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Address;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.ixneren.gpsmapgeotag.location.Data.AppConstants;
import com.ixneren.gpsmapgeotag.location.R;
import com.ixneren.gpsmapgeotag.location.Utils.Utils;
import com.ixneren.gpsmapgeotag.location.prefs.MyPreference;
import com.ixneren.gpsmapgeotag.location.ui.main.PhotoTemplate.PhotoTemplateGpsActivity;
import com.ixneren.gpsmapgeotag.location.ui.main.PhotoTemplate.PhotoTemplateResultActivity;

import java.text.SimpleDateFormat;

public class GPSTemplateFragment extends Fragment {

    private TextView txtTemperature, txtCountry, txtDateTime, txtLatValue, txtLongValue,
            txtTime;
    /**
     * Template position read from the arguments in onCreate; values 0 to 4 choose a layout and
     * wallpaper in onCreateView.
     */
    private int index = 0;
    /**
     * Set by manageCountryAndLocationData; stays null when no custom or current location is
     * available, which suppresses the marker, coordinates and address.
     */
    private LatLng latLng;
    private MyPreference myPreference;
    /**
     * At most one of the two host references is set, depending on which activity the fragment is
     * attached to.
     */
    private PhotoTemplateGpsActivity photoTemplateGpsActivity;
    private PhotoTemplateResultActivity photoTemplateResultActivity;
    private boolean isCurrentLocation = false;
    private String strMapStyle;

    // for Maps
    private GoogleMap gpsMap;
    private MapView mMapView;
    /**
     * Key of the nested bundle that holds the MapView's own saved state inside the fragment's
     * state.
     */
    private final String MAPVIEW_BUNDLE_KEY = "MapViewBundleKey";

    // for Custom Views
    private View customView;
    private LinearLayout linearTemplateGps;
    private ImageView gpsMapImage, imgBackground;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments must be set before the fragment is created, because getArguments() is
        // dereferenced here without a null check.
        index = getArguments().getInt(PhotoTemplateGpsActivity.INDEX);
        myPreference = MyPreference.getInstance(getActivity());

        Bundle mapViewBundle = null;
        if (savedInstanceState != null) mapViewBundle = savedInstanceState.getBundle(MAPVIEW_BUNDLE_KEY);
        if (mMapView != null) mMapView.onCreate(mapViewBundle);

    }

    @Override
    public void onAttach(Context context) {

        // Any other host leaves both references null, so neither the picker callback nor the
        // result callback is reached.
        if (context instanceof PhotoTemplateGpsActivity) {
            photoTemplateGpsActivity = (PhotoTemplateGpsActivity) context;
        } else if (context instanceof PhotoTemplateResultActivity) {
            photoTemplateResultActivity = (PhotoTemplateResultActivity) context;
        }
        super.onAttach(context);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // When this page becomes visible in the picker, it reports its index so the picker knows
        // which template is selected.
        if (isVisibleToUser) {
            if (photoTemplateGpsActivity != null)
                photoTemplateGpsActivity.setSelectedTemplateIndex(index);
        }
        super.setUserVisibleHint(isVisibleToUser);
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {


        View view = inflater.inflate(R.layout.fragment_photo_template_gps, container, false);


        imgBackground = view.findViewById(R.id.imgBackground);
        imgBackground.setImageResource(R.mipmap.wallpepar_1);

        linearTemplateGps = view.findViewById(R.id.linearTemplateGps);

        // Custom Layout Compression Start


        LayoutInflater inflaterView = LayoutInflater.from(getActivity());
        // Template 1 is inflated up front, so an index outside 0 to 4 keeps template 1 and the
        // wallpaper set above.
        customView = inflaterView.inflate(R.layout.layout_template_gps_1, container, false);
        if (index == 0) {
            customView = inflaterView.inflate(R.layout.layout_template_gps_1, container, false);
            imgBackground.setImageResource(R.mipmap.wallpepar_1);
        } else if (index == 1) {
            customView = inflaterView.inflate(R.layout.layout_template_gps_2, container, false);
            imgBackground.setImageResource(R.mipmap.wallpepar_7);
        } else if (index == 2) {
            customView = inflaterView.inflate(R.layout.layout_template_gps_3, container, false);
            imgBackground.setImageResource(R.mipmap.wallpepar_3);
        } else if (index == 3) {
            customView = inflaterView.inflate(R.layout.layout_template_gps_4, container, false);
            imgBackground.setImageResource(R.mipmap.wallpepar_4);
        } else if (index == 4) {
            customView = inflaterView.inflate(R.layout.layout_template_gps_5, container, false);
            imgBackground.setImageResource(R.mipmap.wallpepar_5);
        }

        // The template is added before init(), which looks up its views inside customView. It also
        // runs before the map setup, so latLng is already resolved when onMapReady runs.
        linearTemplateGps.addView(customView);
        // Custom Layout Compression End

        init();

        strMapStyle = myPreference.getString("mapStyle", AppConstants.MAP_STYLE_STANDARD);
        // Google Map Start
        mMapView = customView.findViewById(R.id.mMapView);
        // Restores the map from the nested bundle written in onSaveInstanceState, or starts fresh
        // when there is no saved state.
        mMapView.onCreate(savedInstanceState != null ? savedInstanceState.getBundle(MAPVIEW_BUNDLE_KEY) : null);

        mMapView.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap googleMap) {
                // The map arrives asynchronously. The marker and the zoom 12 camera are only
                // applied if init() found a location.
                gpsMap = googleMap;
                CameraUpdate cameraUpdate;
                if (latLng != null) {
                    cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, 12);
                    LatLng target = gpsMap.getCameraPosition().target;
                    gpsMap.addMarker(new MarkerOptions().position(latLng).icon(BitmapDescriptorFactory
                            .defaultMarker(BitmapDescriptorFactory.HUE_RED)));
                    gpsMap.getUiSettings().setAllGesturesEnabled(true);
                    gpsMap.moveCamera(cameraUpdate);
                }
                // A stored style matching none of the three constants leaves the map at its
                // default type.
                if (strMapStyle.equalsIgnoreCase(AppConstants.MAP_STYLE_STANDARD)) {
                    gpsMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                } else if (strMapStyle.equalsIgnoreCase(AppConstants.MAP_STYLE_SATELLITE)) {
                    gpsMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
                } else if (strMapStyle.equalsIgnoreCase(AppConstants.MAP_STYLE_HYBRID)) {
                    gpsMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);
                }
                mMapView.onResume();
            }
        });

        // Google Map End


        return view;
    }

    /**
     * Binds the template's views, then fills the temperature, location and date sections in that
     * order.
     */
    private void init() {
        txtTemperature = customView.findViewById(R.id.txtTemperature);
        txtCountry = customView.findViewById(R.id.txtCountry);
        txtDateTime = customView.findViewById(R.id.txtDateTime);
        txtLatValue = customView.findViewById(R.id.txtLatValue);
        txtLongValue = customView.findViewById(R.id.txtLongValue);
        txtTime = customView.findViewById(R.id.txtTime);
        gpsMapImage = customView.findViewById(R.id.gpsMapImage);

        manageTemperatureData();
        manageCountryAndLocationData();
        manageDateTime();
        // custom background image only outside the template picker
        if (photoTemplateGpsActivity == null) {
            manageBackgroundImage();
        }
    }

    /**
     * The custom background is stored as a Base64 string. If the bytes do not decode to an image,
     * decodeByteArray returns null and the view ends up with no image.
     */
    private void manageBackgroundImage() {
        String imageString = myPreference.getString("background_image", null);
        if (imageString != null) {
            byte[] decodedBytes = Base64.decode(imageString, Base64.DEFAULT);
            if (decodedBytes != null) {
                Bitmap backgroundBitmap = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.length);
                imgBackground.setImageBitmap(backgroundBitmap);
            }
        }
    }

    /**
     * The location comes either from the custom latitude and longitude strings, when
     * "isCurrentLocation" is false, or from the shared current location. The default is the
     * current location.
     */
    private void manageCountryAndLocationData() {
        isCurrentLocation = myPreference.getBoolean("isCurrentLocation", true);
        if (!isCurrentLocation) {
            // get latitude and longitude
            String lat = myPreference.getString("custom_latitude", null);
            String lng = myPreference.getString("custom_longitude", null);
            if (lat != null && lng != null) {
                // Custom coordinates are stored as text, so a non-numeric value throws
                // NumberFormatException here.
                latLng = new LatLng(Double.parseDouble(lat), Double.parseDouble(lng));
            }
        } else {
            if (AppConstants.mCurrentLocation != null) {
                latLng = new LatLng(AppConstants.mCurrentLocation.getLatitude(),
                        AppConstants.mCurrentLocation.getLongitude());
            }
        }
        // get current Address
        if (latLng != null) {

            // For Map fragment implementation
            if (gpsMap != null) {
                CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, 14);
                gpsMap.getUiSettings().setAllGesturesEnabled(true);
                gpsMap.moveCamera(cameraUpdate);
            }
            // end

            // Set latitude and longitude
            if (txtLatValue != null) {
                // The "%.3f" format rounds to three decimals, for example 48.85837 becomes
                // "48.858". It uses the default locale, so the decimal separator can be a comma.
                txtLatValue.setText(("" + String.format(
                        "%.3f", latLng.latitude)));
                txtLongValue.setText(("" + String.format(
                        "%.3f", latLng.longitude)));
            }

            // The address lookup reports back through a callback. If the locality is missing only
            // the country is shown, for example "France" instead of "Paris, France". On failure
            // the country text is left unchanged.
            Utils.getAddress(getActivity(), latLng, new Utils.GeoLocationOnCompleteListener() {
                @Override
                public void onResultComplete(Address address) {
                    String city = address.getLocality();
                    String state = address.getAdminArea();
                    String country = address.getCountryName();
                    String postalCode = address.getPostalCode();
                    txtCountry.setText(city != null ? city + ", " + country : country);
                }

                @Override
                public void onResultFail() {
                }
            });
        }
    }

    private void manageDateTime() {
        String dateFormat = myPreference.getString("dateFormat", "yyyy-MM-dd");
        // The stored pattern is used as is, so an invalid pattern makes the SimpleDateFormat
        // constructor throw IllegalArgumentException.
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);

        String strDateType = myPreference.getString("dateTimeType",
                AppConstants.DATE_TIME_TYPE_CURRENT);
        long dateTime;
        // Current Date time
        if (strDateType.equals(AppConstants.DATE_TIME_TYPE_CURRENT)) {
            // The same timestamp feeds both the date view and the time view, so both show one
            // instant.
            dateTime = System.currentTimeMillis();
        } else {
            // Custom Date Time
            dateTime = myPreference.getLong("customDateTime");
        }

        // Set Date format
        txtDateTime.setText(sdf.format(dateTime));

        // Set Time format
        if (txtTime != null) {
            String timeFormat = myPreference.getString("timeFormat", "12 Hours");
            SimpleDateFormat stf;
            // "24 Hours" gives, for example, "14:05". Any other value gives the 12-hour form
            // "02:05 PM".
            if (timeFormat.equals("24 Hours")) {
                stf = new SimpleDateFormat("HH:mm");
            } else {
                stf = new SimpleDateFormat("hh:mm a");
            }
            txtTime.setText(stf.format(dateTime));
        }
    }

    /**
     * Shows either the shared current temperature or a custom one. The value is treated as Celsius
     * and converted only when the display unit is not Celsius.
     */
    private void manageTemperatureData() {

        String strTempType = myPreference.getString("temperatureType",
                AppConstants.TEMPERATURE_TYPE_CURRENT);
        String temperatureUnit = myPreference.getString("celsius", "Celsius");

        float temp = AppConstants.mCurrentTemperature;
        if (strTempType.equals(AppConstants.TEMPERATURE_TYPE_CUSTOM)) {
            // The custom value is stored as a string under the "fahrenheit" key. If it is missing,
            // the current temperature's string form is parsed back, so the result equals the
            // current value.
            temp = Float.parseFloat(myPreference.getString("fahrenheit", temp + ""));
        }

        // set celsius temperature
        if (temperatureUnit.equals("Celsius")) {
            txtTemperature.setText(("" + getString(R.string.value_celsius, temp)));
        } else {
            temp = Utils.convertCelsiusToFahrenheit(temp);
            txtTemperature.setText(("" + getString(R.string.value_fahrenheit, temp)));
        }
    }


    /**
     * Must be called after the map is ready, because gpsMap is only set in onMapReady. The
     * snapshot replaces the live map with a static image, so the container rendered by
     * saveAndShareData shows the bitmap where the MapView was.
     */
    public void takeSnapshot() {
        GoogleMap.SnapshotReadyCallback cb = new GoogleMap.SnapshotReadyCallback() {
            @Override
            public void onSnapshotReady(Bitmap snapshot) {
                try {
                    mMapView.setVisibility(View.GONE);

                    gpsMapImage.setImageBitmap(snapshot);
                    gpsMapImage.setVisibility(View.VISIBLE);
                    // save and share the template
                    photoTemplateResultActivity.saveAndShareData();

                } catch (Exception ex) {
                    // Any failure while swapping the image or sharing is only logged, so the user
                    // gets no share sheet.
                    Log.e("onSnapShot ready", ex.toString());
                }
            }
        };
        gpsMap.snapshot(cb);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        // Reuses an existing nested bundle or creates and registers a new one, so the MapView's
        // state ends up under the key that onCreateView reads back.
        Bundle mapViewBundle = outState.getBundle(MAPVIEW_BUNDLE_KEY);
        if (mapViewBundle == null) {
            mapViewBundle = new Bundle();
            outState.putBundle(MAPVIEW_BUNDLE_KEY, mapViewBundle);
        }

        mMapView.onSaveInstanceState(mapViewBundle);
    }

    @Override
    public void onResume() {
        super.onResume();
        // MapView requires its host to forward lifecycle calls. This and the following overrides
        // pass each fragment event on to it.
        mMapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mMapView.onLowMemory();
    }
}
