/*
 * Lets the user choose between the device's last known location and a point picked by panning the
 * map, shows its coordinates and reverse-geocoded address in edit fields, and saves the choice to
 * preferences. onCreate reads the stored mode, binds views in init, then runs
 * manageCurrentLocation or manageManualLocation, which switch map gestures, the camera-idle
 * listener, field editability and colours. The map arrives asynchronously in onMapReady, which
 * repeats the camera and gesture setup that the mode methods skip while mMap is still null. In
 * manual mode every camera stop updates customLatLng and the fields. Save writes the mode, custom
 * coordinates and a comma-joined address, then closes the screen.
 */
package com.ixneren.gpsmapgeotag.location.ui.main.GpsInfo;

import android.location.Address;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.ixneren.gpsmapgeotag.location.CustomComponents.BaseActivity;
import com.ixneren.gpsmapgeotag.location.CustomComponents.CustomMapView;
import com.ixneren.gpsmapgeotag.location.Data.AppConstants;
import com.ixneren.gpsmapgeotag.location.R;
import com.ixneren.gpsmapgeotag.location.Utils.AppAdmob;
import com.ixneren.gpsmapgeotag.location.Utils.Utils;
import com.ixneren.gpsmapgeotag.location.prefs.MyPreference;

public class GPSInfoActivity extends BaseActivity implements View.OnClickListener,
        OnMapReadyCallback {

    private RadioGroup radioGroupMapAddress;
    private TextView txtSave;

    private EditText edtLatitude, edtLongitude,
            edtLocation, edtCity, edtState,
            edtZipcode, edtCountry;

    private MyPreference myPreference;
    /**
     * Mode flag shared by the radio listener, onClick and onMapReady: true means device location
     * with read-only fields, false means a manual point with editable fields.
     */
    private boolean isCurrentLocation = true;
    private CustomMapView mMapView;
    /**
     * onCreate and onSaveInstanceState must use this same key, because the map view's own state is
     * nested under it inside the activity's bundle.
     */
    private final String MAPVIEW_BUNDLE_KEY = "MapViewBundleKey";

    /**
     * Taken once in onCreate from AppConstants.mCurrentLocation and not refreshed while the screen
     * is open; it stays null when there is no fix, and then current mode neither moves the camera
     * nor fills the coordinates.
     */
    private LatLng currentLatLng;
    /**
     * Manual point: loaded from preferences in onCreate, overwritten on every camera stop in
     * manual mode, and written back only when Save is pressed.
     */
    private LatLng customLatLng;
    /**
     * Null until onMapReady runs, so every map call elsewhere is guarded by a null check.
     */
    private GoogleMap mMap;
    /**
     * One shared instance: it is attached in manual mode and removed by setting the listener to
     * null in current mode.
     */
    private CustomCameraIdleListener customCameraIdleListener;

    /*Admob Integration*/
    private LinearLayout adContainerView;
    private AdView mAdView;




    /*Methods*/
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gps_info);
        myPreference = MyPreference.getInstance(GPSInfoActivity.this);

        /*Current Lat,lng*/
        if (AppConstants.mCurrentLocation != null) {
            currentLatLng = new LatLng(AppConstants.mCurrentLocation.getLatitude(), AppConstants.mCurrentLocation.getLongitude());
        }
        // init must run before the mode branch below, because that branch uses the radio group and
        // edit fields that init looks up.
        manageHeader();
        init();
        manageOnClick();

        // Defaults to true when nothing has been saved yet, so a first visit opens in
        // current-location mode.
        isCurrentLocation = myPreference.getBoolean("isCurrentLocation", true);

        if (isCurrentLocation) {
            // check() can also fire the listener set in init when the selection changes, so the
            // mode method may run twice with the same result, each run starting its own address
            // lookup.
            radioGroupMapAddress.check(R.id.radioCurrent);
            manageCurrentLocation();
        } else {
            // Both strings must be present; otherwise customLatLng stays null and the fields stay
            // blank until the map stops moving. onClick stores them with String.valueOf(double),
            // which parseDouble reads back, but any other non-numeric value would throw
            // NumberFormatException here.
            final String latitude = myPreference.getString("custom_latitude", null);
            final String longitude = myPreference.getString("custom_longitude", null);
            if (latitude != null && longitude != null) {
                customLatLng = new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));
            }
            radioGroupMapAddress.check(R.id.radioManual);
            manageManualLocation();
        }

        Bundle mapViewBundle = null;
        // On a first launch there is no saved state, so the map view is created from a null
        // bundle.
        if (savedInstanceState != null) {
            mapViewBundle = savedInstanceState.getBundle(MAPVIEW_BUNDLE_KEY);
        }

        mMapView.onCreate(mapViewBundle);

        loadBannerAd();
    }

    private void init() {
        radioGroupMapAddress = findViewById(R.id.radioGroupMapAddress);
        txtSave = findViewById(R.id.txtSave);

        edtLatitude = findViewById(R.id.edtLatitude);
        edtLongitude = findViewById(R.id.edtLongitude);
        edtLocation = findViewById(R.id.edtLocation);
        edtCity = findViewById(R.id.edtCity);
        edtState = findViewById(R.id.edtState);
        edtZipcode = findViewById(R.id.edtZipcode);
        edtCountry = findViewById(R.id.edtCountry);

        mMapView = findViewById(R.id.mMapView);
        // The map is delivered later through onMapReady, which is why the mode methods cannot rely
        // on mMap yet.
        mMapView.getMapAsync(GPSInfoActivity.this);

        customCameraIdleListener = new CustomCameraIdleListener();

        // Any checked id other than radioCurrent is handled as manual mode.
        radioGroupMapAddress.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.radioCurrent) {
                    isCurrentLocation = true;
                    manageCurrentLocation();
                } else {
                    isCurrentLocation = false;
                    manageManualLocation();
                }
            }
        });
    }

    private void manageHeader() {
/*set header title*/
        TextView txtHeaderTitle = findViewById(R.id.txtHeaderTitle);
        txtHeaderTitle.setText(getString(R.string.gps_info));
        /*set back button*/
        ImageView imgBack = findViewById(R.id.imgBack);
        imgBack.setVisibility(View.VISIBLE);
        imgBack.setOnClickListener(this);

        // INVISIBLE hides the info icon but keeps its space in the header layout.
        View imgInfo = findViewById(R.id.imgInfo);
        imgInfo.setVisibility(View.INVISIBLE);
    }

    private void manageOnClick() {
        txtSave.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Back closes without saving anything; only the Save button writes preferences.
        switch (view.getId()) {
            case R.id.imgBack:
                finish();
                break;

            case R.id.txtSave:

                /*Maintain manual and current location*/
                if (isCurrentLocation == true) {
                    myPreference.putBoolean("isCurrentLocation", true);
                } else {
                    myPreference.putBoolean("isCurrentLocation", false);
                    // If the map never stopped on a point and nothing was loaded, the previously
                    // stored coordinates are left as they were.
                    if (customLatLng != null) {
                        myPreference.putString("custom_latitude", String.valueOf(customLatLng.latitude));
                        myPreference.putString("custom_longitude", String.valueOf(customLatLng.longitude));
                    }
                }
                /*Set Address*/
                String currentAddress = edtLocation.getText().toString() + "," + edtCity.getText().toString();
                currentAddress = currentAddress + "," + edtState.getText().toString();
                currentAddress = currentAddress + "," + edtCountry.getText().toString();
                myPreference.putString("CurretnAddress", "" + currentAddress);

                finish();
                break;
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // The map is shown from here on, and the setup below does the map work that the mode
        // method skipped when it ran before the map was ready.
        mMap = googleMap;
        mMapView.onResume();
        // Current mode locks all gestures so the shown position cannot be dragged away from the
        // device location.
        if (isCurrentLocation) {
            mMap.getUiSettings().setAllGesturesEnabled(false);
            if (currentLatLng != null) {
                CameraUpdate center =
                        CameraUpdateFactory.newLatLngZoom(currentLatLng, 14.0F);
                mMap.moveCamera(center);
            }
        } else {
            mMap.getUiSettings().setAllGesturesEnabled(true);
            if (customLatLng != null) {
                CameraUpdate center =
                        CameraUpdateFactory.newLatLngZoom(customLatLng, 14.0F);
                mMap.moveCamera(center);
            }
        }

        // The idle listener exists only in manual mode, so in current mode camera movement never
        // overwrites customLatLng.
        if (isCurrentLocation) {
            mMap.setOnCameraIdleListener(null);
        } else {
            mMap.setOnCameraIdleListener(customCameraIdleListener);
        }

    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mMapView.onLowMemory();

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // An existing nested bundle is reused; otherwise a new one is attached to outState first,
        // so whatever the map view writes into it ends up saved.
        Bundle mapViewBundle = outState.getBundle(MAPVIEW_BUNDLE_KEY);
        if (mapViewBundle == null) {
            mapViewBundle = new Bundle();
            outState.putBundle(MAPVIEW_BUNDLE_KEY, mapViewBundle);
        }
        mMapView.onSaveInstanceState(mapViewBundle);

    }


    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
        mMapView.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mMapView.onStop();
    }

    @Override
    protected void onPause() {
        // The map view is paused and destroyed before the superclass call, the reverse of the
        // start and resume order above.
        mMapView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        mMapView.onDestroy();
        super.onDestroy();
    }


    private void manageCurrentLocation() {
        // Paired with setTouchSupported(true) in manual mode, so touch handling on the map view
        // follows the selected mode.
        mMapView.setTouchSupported(false);

        // Skipped when the map is not ready yet; onMapReady then applies the same gesture,
        // listener and camera settings.
        if (mMap != null) {
            mMap.getUiSettings().setAllGesturesEnabled(false);
            mMap.setOnCameraIdleListener(null);
            if (currentLatLng != null) {
                CameraUpdate center =
                        CameraUpdateFactory.newLatLngZoom(currentLatLng, 14.0F);
                mMap.moveCamera(center);
            }
        }

        // Without a fix the coordinate and address fields keep whatever they showed before, for
        // example values from manual mode, but are still greyed and locked below.
        if (currentLatLng != null) {

            edtLatitude.setText(Double.toString(currentLatLng.latitude));
            edtLongitude.setText(Double.toString(currentLatLng.longitude));

            // Asynchronous reverse geocoding; the fields are filled only when the callback
            // returns, which can be after the user has switched modes.
            Utils.getAddress(GPSInfoActivity.this, currentLatLng,
                    new Utils.GeoLocationOnCompleteListener() {
                        @Override
                        public void onResultComplete(Address address) {
                            StringBuilder sb = new StringBuilder();
                            sb.append("");
                            // Joins every address line with a newline; getMaxAddressLineIndex
                            // returns -1 when there are no lines, so the loop is skipped and
                            // addressLines stays empty.
                            for (int index = 0; index <= address.getMaxAddressLineIndex(); index++) {
                                sb.append(address.getAddressLine(index)).append("\n");
                            }
                            String addressLines = sb.toString();
                            Log.e("address", "" + addressLines);

                            // Splits across all lines on commas; "12 Main St, Springfield, IL
                            // 62701, USA\n" gives "12 Main St" and " Springfield", shown as "12
                            // Main St,  Springfield" because the second part keeps its leading
                            // space. An empty string splits into one empty element, so arrOfStr[0]
                            // always exists.
                            String[] arrOfStr = addressLines.split(",");
                            String first = arrOfStr[0];
                            String city = address.getLocality();
                            String state = address.getAdminArea();
                            String country = address.getCountryName();
                            String postalCode = address.getPostalCode();
                            if (arrOfStr.length > 1) {
                                String second = arrOfStr[1];
                                edtLocation.setText(first + ", " + second);
                            } else {
                                edtLocation.setText(first);
                            }
                            // Components the geocoder leaves null clear their field, since
                            // TextView treats null text as empty.
                            edtCity.setText(city);
                            edtState.setText(state);
                            edtZipcode.setText(postalCode);
                            edtCountry.setText(country);

                        }

                        @Override
                        public void onResultFail() {
                            // On failure the fields keep their previous contents and only a short
                            // message is shown.
                            Toast.makeText(GPSInfoActivity.this, "some issue to get Address", Toast.LENGTH_SHORT).show();

                        }
                    });

        }
        // Grey background, no editing and grey text together mark every field as read-only in
        // current mode.
        AppConstants.setBackground(GPSInfoActivity.this, edtLatitude, R.drawable.edittext_background_gray);
        AppConstants.setBackground(GPSInfoActivity.this, edtLongitude, R.drawable.edittext_background_gray);
        AppConstants.setBackground(GPSInfoActivity.this, edtLocation, R.drawable.edittext_background_gray);
        AppConstants.setBackground(GPSInfoActivity.this, edtCity, R.drawable.edittext_background_gray);
        AppConstants.setBackground(GPSInfoActivity.this, edtState, R.drawable.edittext_background_gray);
        AppConstants.setBackground(GPSInfoActivity.this, edtZipcode, R.drawable.edittext_background_gray);
        AppConstants.setBackground(GPSInfoActivity.this, edtCountry, R.drawable.edittext_background_gray);

        AppConstants.updateEditableEditText(edtLatitude, false);
        AppConstants.updateEditableEditText(edtLongitude, false);
        AppConstants.updateEditableEditText(edtLocation, false);
        AppConstants.updateEditableEditText(edtCity, false);
        AppConstants.updateEditableEditText(edtState, false);
        AppConstants.updateEditableEditText(edtZipcode, false);
        AppConstants.updateEditableEditText(edtCountry, false);

        edtLatitude.setTextColor(getResources().getColor(R.color.darker_gray_color));
        edtLongitude.setTextColor(getResources().getColor(R.color.darker_gray_color));
        edtLocation.setTextColor(getResources().getColor(R.color.darker_gray_color));
        edtCity.setTextColor(getResources().getColor(R.color.darker_gray_color));
        edtState.setTextColor(getResources().getColor(R.color.darker_gray_color));
        edtZipcode.setTextColor(getResources().getColor(R.color.darker_gray_color));
        edtCountry.setTextColor(getResources().getColor(R.color.darker_gray_color));

    }


    private void manageManualLocation() {
        // Mirrors manageCurrentLocation but enables gestures and attaches the idle listener, so
        // panning the map picks the manual point.
        mMapView.setTouchSupported(true);
        if (mMap != null) {
            mMap.getUiSettings().setAllGesturesEnabled(true);
            mMap.setOnCameraIdleListener(customCameraIdleListener);
            if (customLatLng != null) {
                CameraUpdate center =
                        CameraUpdateFactory.newLatLngZoom(customLatLng, 14.0F);
                mMap.moveCamera(center);
            }
        }
        // With no stored point yet, the fields keep their earlier values until the map first stops
        // and the idle listener fills them.
        if (customLatLng != null) {
            edtLatitude.setText(Double.toString(customLatLng.latitude));
            edtLongitude.setText(Double.toString(customLatLng.longitude));

            Utils.getAddress(GPSInfoActivity.this, customLatLng,
                    new Utils.GeoLocationOnCompleteListener() {
                        @Override
                        public void onResultComplete(Address address) {
                            StringBuilder sb = new StringBuilder();
                            sb.append("");
                            for (int index = 0; index <= address.getMaxAddressLineIndex(); index++) {
                                sb.append(address.getAddressLine(index)).append("\n");
                            }
                            String addressLines = sb.toString();
                            Log.e("address", "" + addressLines);

                            String[] arrOfStr = addressLines.split(",");
                            String first = arrOfStr[0];
                            String city = address.getLocality();
                            String state = address.getAdminArea();
                            String country = address.getCountryName();
                            String postalCode = address.getPostalCode();
                            if (arrOfStr.length > 1) {
                                String second = arrOfStr[1];
                                edtLocation.setText(first + ", " + second);
                            } else {
                                edtLocation.setText(first);
                            }
                            edtCity.setText(city);
                            edtState.setText(state);
                            edtZipcode.setText(postalCode);
                            edtCountry.setText(country);

                        }

                        @Override
                        public void onResultFail() {
                            Toast.makeText(GPSInfoActivity.this, "some issue to get Address", Toast.LENGTH_SHORT).show();

                        }
                    });

        }

        AppConstants.setBackground(GPSInfoActivity.this, edtLatitude, R.drawable.edittext_background_normal);
        AppConstants.setBackground(GPSInfoActivity.this, edtLongitude, R.drawable.edittext_background_normal);
        AppConstants.setBackground(GPSInfoActivity.this, edtLocation, R.drawable.edittext_background_normal);
        AppConstants.setBackground(GPSInfoActivity.this, edtCity, R.drawable.edittext_background_normal);
        AppConstants.setBackground(GPSInfoActivity.this, edtState, R.drawable.edittext_background_normal);
        AppConstants.setBackground(GPSInfoActivity.this, edtZipcode, R.drawable.edittext_background_normal);
        AppConstants.setBackground(GPSInfoActivity.this, edtCountry, R.drawable.edittext_background_normal);

        // Fields become editable, but typed latitude and longitude are never parsed back into
        // customLatLng; only the map's idle listener sets it, while typed address fields are saved
        // as entered by onClick.
        AppConstants.updateEditableEditText(edtLatitude, true);
        AppConstants.updateEditableEditText(edtLongitude, true);
        AppConstants.updateEditableEditText(edtLocation, true);
        AppConstants.updateEditableEditText(edtCity, true);
        AppConstants.updateEditableEditText(edtState, true);
        AppConstants.updateEditableEditText(edtZipcode, true);
        AppConstants.updateEditableEditText(edtCountry, true);

        edtLatitude.setTextColor(getResources().getColor(R.color.text_color_black));
        edtLongitude.setTextColor(getResources().getColor(R.color.text_color_black));
        edtLocation.setTextColor(getResources().getColor(R.color.text_color_black));
        edtCity.setTextColor(getResources().getColor(R.color.text_color_black));
        edtState.setTextColor(getResources().getColor(R.color.text_color_black));
        edtZipcode.setTextColor(getResources().getColor(R.color.text_color_black));
        edtCountry.setTextColor(getResources().getColor(R.color.text_color_black));
    }


    /**
     * Runs each time the map stops moving and replaces the manual point with the map's centre
     * target, so Save stores wherever the user left the map.
     */
    private class CustomCameraIdleListener implements GoogleMap.OnCameraIdleListener {
        @Override
        public void onCameraIdle() {
            // Overwrites the point before the lookup starts; each camera stop starts another
            // address request for the new point.
            customLatLng = mMap.getCameraPosition().target;
            edtLatitude.setText(Double.toString(customLatLng.latitude));
            edtLongitude.setText(Double.toString(customLatLng.longitude));

            Utils.getAddress(GPSInfoActivity.this, customLatLng,
                    new Utils.GeoLocationOnCompleteListener() {
                        @Override
                        public void onResultComplete(Address address) {
                            StringBuilder sb = new StringBuilder();
                            sb.append("");
                            for (int index = 0; index <= address.getMaxAddressLineIndex(); index++) {
                                sb.append(address.getAddressLine(index)).append("\n");
                            }
                            String addressLines = sb.toString();
                            Log.e("address", "" + addressLines);

                            // Same parsing as the mode methods: the first two comma-separated
                            // pieces of the joined address lines form the location field.
                            String[] arrOfStr = addressLines.split(",");
                            String first = arrOfStr[0];
                            String city = address.getLocality();
                            String state = address.getAdminArea();
                            String country = address.getCountryName();
                            String postalCode = address.getPostalCode();
                            if (arrOfStr.length > 1) {
                                String second = arrOfStr[1];
                                edtLocation.setText(first + ", " + second);
                            } else {
                                edtLocation.setText(first);
                            }
                            edtCity.setText(city);
                            edtState.setText(state);
                            edtZipcode.setText(postalCode);
                            edtCountry.setText(country);
                        }

                        @Override
                        public void onResultFail() {
                            Toast.makeText(GPSInfoActivity.this, "some issue to get Address", Toast.LENGTH_SHORT).show();
                        }
                    });
        }
    }


    private void loadBannerAd() {

        // Any exception while finding the container or loading the banner is caught and ignored,
        // so the screen works without an ad.
        try {
            adContainerView =
                    findViewById(R.id.ad_view_container);

        /*Loading Banner Ad*/
            AppAdmob.Companion.loadBannerAds(GPSInfoActivity.this, adContainerView,"high");
        } catch (Exception e) {

        }
    }

}
