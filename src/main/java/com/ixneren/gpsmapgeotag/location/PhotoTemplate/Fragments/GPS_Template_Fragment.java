/*
 * Renders one GPS-style photo template page: a background picture with an inflated overlay showing
 * temperature, place name, date, time, coordinates and a live Google map of the chosen location.
 * The host activity decides the mode. Under PhotoTemplateGpsActivity, a page that becomes visible
 * reports its index as the selected template. Under PhotoTemplateResultActivity, the saved
 * background photo is shown, and takeSnapshot freezes the map into an image before asking that
 * activity to save and share. onCreateView fills the labels from MyPreference and ConstantData,
 * then requests the map, whose callback centres it on the location found during that filling; each
 * fragment lifecycle step is forwarded to the MapView.
 */
package com.ixneren.gpsmapgeotag.location.PhotoTemplate.Fragments;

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

import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.ixneren.gpsmapgeotag.location.Data.ConstantData;
import com.ixneren.gpsmapgeotag.location.Data.MyPreference;
import com.ixneren.gpsmapgeotag.location.PhotoTemplate.PhotoTemplateGpsActivity;
import com.ixneren.gpsmapgeotag.location.PhotoTemplate.PhotoTemplateResultActivity;
import com.ixneren.gpsmapgeotag.location.R;
import com.ixneren.gpsmapgeotag.location.Utils.Utils;

import java.text.SimpleDateFormat;

public class GPS_Template_Fragment extends Fragment {

    private GoogleMap gpsMap;
    /**
     * Key under which the MapView's own state is nested inside the fragment's state bundle; it is
     * written in onSaveInstanceState and read back when the map view is created.
     */
    private final String MAPVIEW_BUNDLE_KEY = "MapViewBundleKey";
    private MapView mMapView;
    private ImageView gpsMapImage;

    private TextView txtTemperature, txtCountry, txtDateTime, txtLatValue, txtLongValue, txtTime;
    /**
     * Template position taken from the arguments; 0 to 4 each pick a layout and wallpaper, and any
     * other value keeps the first layout.
     */
    private int index = 0;
    private LinearLayout linearTemplateGps;
    private ImageView imgBackground;
    private View customView;
    private MyPreference myPreference;
    /**
     * At most one of these two host references is set in onAttach, and neither is set for any
     * other host; which one is non-null switches between picking mode and saving mode.
     */
    private PhotoTemplateGpsActivity photoTemplateGpsActivity;
    private PhotoTemplateResultActivity photoTemplateResultActivity;
    private boolean isCurrentLocation = false;
    /**
     * Location shown on this page; it stays null when neither a custom nor a current location is
     * available, and then no marker, coordinates or place name are set.
     */
    private LatLng latLng;
    /**
     * Read in onCreateView before the map is requested, because the ready callback reads it.
     */
    private String strMapStyle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() must be non-null, so the fragment has to be created with an arguments
        // bundle; a missing INDEX reads as 0, the first template.
        index = getArguments().getInt(PhotoTemplateGpsActivity.INDEX);
        myPreference = MyPreference.getInstance(getActivity());

        Bundle mapViewBundle = null;
        if (savedInstanceState != null) {
            mapViewBundle = savedInstanceState.getBundle(MAPVIEW_BUNDLE_KEY);
        }
        if (mMapView != null)
            mMapView.onCreate(mapViewBundle);
    }

    @Override
    public void onAttach(Context context) {
        // Any host that is neither template activity leaves both references null.
        if (context instanceof PhotoTemplateGpsActivity) {
            this.photoTemplateGpsActivity = (PhotoTemplateGpsActivity) context;
        } else if (context instanceof PhotoTemplateResultActivity) {
            this.photoTemplateResultActivity = (PhotoTemplateResultActivity) context;
        }
        super.onAttach(context);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Called with true when this page becomes the one the user sees; only the picking screen
        // is told the index.
        if (isVisibleToUser) {
            if (photoTemplateGpsActivity != null) {
                photoTemplateGpsActivity.setSelectedTemplateIndex(index);
            }
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_photo_template_gps, container, false);
        imgBackground = view.findViewById(R.id.imgBackground);
        // apply default
        imgBackground.setImageResource(R.mipmap.wallpepar_1);

        linearTemplateGps = view.findViewById(R.id.linearTemplateGps);
        LayoutInflater layoutInflater = LayoutInflater.from(getActivity());
        // Starts as the first GPS layout so that an index outside 0 to 4 still gets an overlay;
        // the branches below replace it for the known indexes.
        customView = layoutInflater.inflate(R.layout.layout_template_gps_1, container, false);
        // Each index pairs a layout with a stock wallpaper; for example, index 1 uses
        // layout_template_gps_2 over wallpepar_7.
        if (index == 0) {
            customView = layoutInflater.inflate(R.layout.layout_template_gps_1, container, false);
            imgBackground.setImageResource(R.mipmap.wallpepar_1);
        } else if (index == 1) {
            customView = layoutInflater.inflate(R.layout.layout_template_gps_2, container, false);
            imgBackground.setImageResource(R.mipmap.wallpepar_7);
        } else if (index == 2) {
            customView = layoutInflater.inflate(R.layout.layout_template_gps_3, container, false);
            imgBackground.setImageResource(R.mipmap.wallpepar_3);
        } else if (index == 3) {
            customView = layoutInflater.inflate(R.layout.layout_template_gps_4, container, false);
            imgBackground.setImageResource(R.mipmap.wallpepar_4);
        } else if (index == 4) {
            customView = layoutInflater.inflate(R.layout.layout_template_gps_5, container, false);
            imgBackground.setImageResource(R.mipmap.wallpepar_5);
        }
        // The overlay was inflated with attachToRoot false, so it is added to the holder here.
        linearTemplateGps.addView(customView);

        // Fills the labels and sets latLng, which the map callback below reads to place the marker
        // and camera.
        init();

        strMapStyle = myPreference.getString("mapStyle", ConstantData.MAP_STYLE_STANDARD);

        // The map view is looked up inside the chosen overlay, so each GPS template layout needs a
        // view with this id.
        mMapView = customView.findViewById(R.id.mMapView);
        // Restores map state from the nested bundle written by onSaveInstanceState, or starts with
        // no state on first creation.
        mMapView.onCreate(savedInstanceState != null ? savedInstanceState.getBundle(MAPVIEW_BUNDLE_KEY) : null);
        mMapView.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap googleMap) {
                // From here on gpsMap is non-null, which takeSnapshot depends on.
                gpsMap = googleMap;
                if (latLng != null) {
                    // Centres at zoom 12 with a red marker on the location; with no location the
                    // camera stays where the map starts.
                    CameraUpdate center = CameraUpdateFactory.newLatLngZoom(latLng, 12);
                    LatLng target = gpsMap.getCameraPosition().target;
                    gpsMap.addMarker(new MarkerOptions().position(latLng)
                            .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED)));

                    gpsMap.getUiSettings().setAllGesturesEnabled(true);
                    gpsMap.moveCamera(center);
                }
                // Style names compare ignoring case; a stored value matching none of the three
                // leaves the map type unchanged.
                if (strMapStyle.equalsIgnoreCase(ConstantData.MAP_STYLE_STANDARD)) {
                    gpsMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                } else if (strMapStyle.equalsIgnoreCase(ConstantData.MAP_STYLE_SATELLITE)) {
                    gpsMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
                } else if (strMapStyle.equalsIgnoreCase(ConstantData.MAP_STYLE_HYBRID)) {
                    gpsMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);
                }
                mMapView.onResume();
            }
        });

        return view;
    }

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

        // The user's saved photo replaces the stock wallpaper only outside the picking screen,
        // which shows the stock previews.
        if(photoTemplateGpsActivity == null){
            manageBackgroundImage();
        }
    }

    private void manageBackgroundImage(){
        String imageString = myPreference.getString("background_image", null);
        if (imageString != null) {
            // Base64.decode throws IllegalArgumentException on malformed text; decodeByteArray
            // returns null for bytes that are not an image, and a null bitmap clears the
            // background.
            byte[] data = Base64.decode(imageString, Base64.DEFAULT);
            if (data != null) {
                Bitmap bmp = BitmapFactory.decodeByteArray(data, 0, data.length);
                imgBackground.setImageBitmap(bmp);
            }
        }
    }

    private void manageCountryAndLocationData() {
        // Defaults to the current location. In custom mode both stored strings must be present,
        // and Double.parseDouble throws NumberFormatException on non-numeric text.
        isCurrentLocation = myPreference.getBoolean("isCurrentLocation", true);
        if (!isCurrentLocation) {
            String custom_latitude = myPreference.getString("custom_latitude", null);
            String custom_longitude = myPreference.getString("custom_longitude", null);
            if (custom_latitude != null && custom_longitude != null) {
                latLng = new LatLng(Double.parseDouble(custom_latitude), Double.parseDouble(custom_longitude));
            }
        } else {
            if (ConstantData.mCurrentLocation != null) {
                latLng = new LatLng(ConstantData.mCurrentLocation.getLatitude(), ConstantData.mCurrentLocation.getLongitude());
            }
        }

        if (latLng != null) {
            // On first creation init runs before the map is requested, so gpsMap is still null
            // here and onMapReady positions the camera at zoom 12 instead.
            if (gpsMap != null) {
                CameraUpdate location = CameraUpdateFactory.newLatLngZoom(latLng, 14.0f);
                gpsMap.getUiSettings().setAllGesturesEnabled(true);
                gpsMap.moveCamera(location);
            }
            // Only the latitude label is checked, so a layout with a latitude label must also have
            // a longitude one. %.3f rounds in the default locale; for example, 48.85837 becomes
            // 48.858.
            if (txtLatValue != null) {
                txtLatValue.setText("" + String.format("%.3f", latLng.latitude));
                txtLongValue.setText("" + String.format("%.3f", latLng.longitude));
            }
            Utils.getAddress(getActivity(), latLng, new Utils.GeoLocationOnCompleteListener() {
                @Override
                public void onResultComplete(Address address) {
                    String city = address.getLocality();
                    String state = address.getAdminArea();
                    String country = address.getCountryName();
                    String postalCode = address.getPostalCode();

                    // A null country name shows as the text "null"; without a locality only the
                    // country shows. On failure the label keeps its layout text.
                    txtCountry.setText(city != null ? city + ", " + country : country);
                }

                @Override
                public void onResultFail() {

                }
            });
        }
    }

    private void manageDateTime() {
        // The stored pattern goes straight to SimpleDateFormat, which throws
        // IllegalArgumentException if it is not a valid pattern.
        String dateFormat = myPreference.getString("dateFormat", "yyyy-MM-dd");
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);

        String dateTimeType = myPreference.getString("dateTimeType", ConstantData.DATE_TIME_TYPE_CURRENT);
        // Any type other than current uses the stored custom timestamp in milliseconds; the same
        // instant feeds both the date and time labels.
        long time = dateTimeType.equals(ConstantData.DATE_TIME_TYPE_CURRENT) ? System.currentTimeMillis() : myPreference.getLong("customDateTime");
        txtDateTime.setText(sdf.format(time));

        if (txtTime != null) {
            String timeFormat = myPreference.getString("timeFormat", "12 Hours");
            // Only the exact text "24 Hours" picks the 24-hour clock. For 13:05 that gives 13:05;
            // any other value gives 01:05 PM in an English locale.
            SimpleDateFormat simpleDateFormat = timeFormat.equals("24 Hours") ? new SimpleDateFormat("HH:mm") : new SimpleDateFormat("hh:mm a");
            txtTime.setText(simpleDateFormat.format(time));
        }
    }

    private void manageTemperatureData() {
        String temperatureType = myPreference.getString("temperatureType", ConstantData.TEMPERATURE_TYPE_CURRENT);
        String temperatureFormat = myPreference.getString("celsius", "Celsius");
        // Starts from the current reading. Custom mode parses the string stored under the
        // "fahrenheit" key instead, and Float.parseFloat throws NumberFormatException if it is not
        // a number.
        float temperature = ConstantData.mCurrentTemperature;
        if (temperatureType.equals(ConstantData.TEMPERATURE_TYPE_CUSTOM)) {
            String strTemp = myPreference.getString("fahrenheit", "" + ConstantData.mCurrentTemperature);
            temperature = Float.parseFloat(strTemp);
        }
        // The value is treated as Celsius: it is shown as is when the format is "Celsius", and
        // otherwise passed through convertCelsiusToFahrenheit first.
        if (temperatureFormat.equals("Celsius")) {
            txtTemperature.setText("" + getString(R.string.value_celsius, temperature));
        } else {
            txtTemperature.setText("" + getString(R.string.value_fahrenheit, Utils.convertCelsiusToFahrenheit(temperature)));
        }
    }

    //save google map to image
    public void takeSnapshot() {
        GoogleMap.SnapshotReadyCallback snapshotReadyCallback = new GoogleMap.SnapshotReadyCallback() {
            @Override
            public void onSnapshotReady(Bitmap snapshot) {
                try {
                    // The still image replaces the live map before saveAndShareData runs, so the
                    // saved view holds the map as an ordinary image; any exception here, including
                    // a missing result host, is only logged.
                    mMapView.setVisibility(View.GONE);
                    gpsMapImage.setImageBitmap(snapshot);
                    gpsMapImage.setVisibility(View.VISIBLE);
                    photoTemplateResultActivity.saveAndShareData();
                } catch (Exception e) {
                    Log.e("onSnapShot ready", e.toString());
                }
            }
        };
        // gpsMap is set only in onMapReady, so this must not be called before the map is ready.
        gpsMap.snapshot(snapshotReadyCallback);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Reuses a nested bundle if one is already present, otherwise creates and registers it,
        // then lets the MapView write into it; the view must already exist.
        Bundle mapViewBundle = outState.getBundle(MAPVIEW_BUNDLE_KEY);
        if (mapViewBundle == null) {
            mapViewBundle = new Bundle();
            outState.putBundle(MAPVIEW_BUNDLE_KEY, mapViewBundle);
        }
        mMapView.onSaveInstanceState(mapViewBundle);
    }

    @Override
    public void onResume() {
        // The MapView must receive each lifecycle call of its host; this and the overrides below
        // forward each one after the fragment's own handling.
        super.onResume();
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
