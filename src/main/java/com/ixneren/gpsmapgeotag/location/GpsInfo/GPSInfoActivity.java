/*
 * Shows a map and a set of address fields, and lets the user choose between the device's current
 * location and a location picked by panning the map. onCreate reads the stored mode, and the radio
 * group switches between manageCurrentLocation (map locked, fields greyed and read-only) and
 * manageManualLocation (gestures on, fields editable, camera-idle listener tracking the map
 * centre). Both paths reverse-geocode through Utils.getAddress and fill the same edit texts from
 * the returned Address. Save writes the mode, the custom coordinates and a comma-joined address
 * into MyPreference and closes the screen. The map view receives the activity's lifecycle
 * callbacks, and a banner ad is loaded into its container at the end of onCreate.
 */
package com.ixneren.gpsmapgeotag.location.GpsInfo;

import android.location.Address;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.ixneren.gpsmapgeotag.location.CustomComponents.BaseActivity;
import com.ixneren.gpsmapgeotag.location.CustomComponents.CustomMapView;
import com.ixneren.gpsmapgeotag.location.Data.ConstantData;
import com.ixneren.gpsmapgeotag.location.Data.MyPreference;
import com.ixneren.gpsmapgeotag.location.R;
import com.ixneren.gpsmapgeotag.location.Utils.Utils;

public class GPSInfoActivity extends BaseActivity implements View.OnClickListener, OnMapReadyCallback {

    /**
     * Key under which the map view's own state is nested inside the activity's saved bundle;
     * onCreate reads it back and onSaveInstanceState writes it, so both must use this same key.
     */
    private final String MAPVIEW_BUNDLE_KEY = "MapViewBundleKey";

    private TextView txtSave;

    private ScrollView scrollView;

    private CustomMapView mMapView;
    private LinearLayout adContainerView;
    private AdView mAdView;

    private EditText edtLatitude, edtLongitude, edtLocation, edtCity, edtState, edtZipcode, edtCountry;
    private GoogleMap mMap;
    /**
     * currentLatLng comes from ConstantData.mCurrentLocation at creation; customLatLng comes from
     * preferences and is then replaced each time the map camera stops moving in manual mode.
     */
    private LatLng currentLatLng, customLatLng;
    /**
     * One shared instance, so switching modes can attach it to the map or detach it by passing
     * null.
     */
    private CustomCameraIdleListener customCameraIdleListener;
    private MyPreference myPreference;
    /**
     * Mode flag: true means current location. The radio listener sets it, and onMapReady and the
     * save handler read it.
     */
    private boolean isCurrentLocation = true;
    private RadioGroup radioGroupMapAddress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gps_info);
        myPreference = MyPreference.getInstance(this);
        // With no known location fix, currentLatLng stays null, so current mode shows no
        // coordinates, does not move the camera and skips geocoding.
        if (ConstantData.mCurrentLocation != null) {
            currentLatLng = new LatLng(ConstantData.mCurrentLocation.getLatitude(), ConstantData.mCurrentLocation.getLongitude());
        }

        MobileAds.initialize(this, getResources().getString(R.string.GOOGLE_Admob_API_KEY));
        manageHeader();
        // init binds the views and registers the radio listener, so it must run before
        // manageOnClick and before the radio group is checked below.
        init();
        manageOnClick();
        // Defaults to current-location mode when nothing has been saved yet.
        isCurrentLocation = myPreference.getBoolean("isCurrentLocation", true);
        if (isCurrentLocation) {
            // check() can also fire the change listener registered in init, which calls the same
            // method; the explicit call below still sets up the screen when the id was already
            // checked.
            radioGroupMapAddress.check(R.id.radioCurrent);
            manageCurrentLocation();
        } else {
            // Coordinates are stored as strings and are used only when both are present;
            // Double.parseDouble throws on text that is not a number.
            String custom_latitude = myPreference.getString("custom_latitude", null);
            String custom_longitude = myPreference.getString("custom_longitude", null);
            if (custom_latitude != null && custom_longitude != null) {
                customLatLng = new LatLng(Double.parseDouble(custom_latitude), Double.parseDouble(custom_longitude));
            }
            radioGroupMapAddress.check(R.id.radioManual);
            // With no stored custom coordinates, customLatLng stays null, so the camera is not
            // moved and no address lookup runs until the user pans the map.
            manageManualLocation();

        }
        // Null on first launch; after recreation it holds the map state nested under
        // MAPVIEW_BUNDLE_KEY.
        Bundle mapViewBundle = null;
        if (savedInstanceState != null) {
            mapViewBundle = savedInstanceState.getBundle(MAPVIEW_BUNDLE_KEY);
        }

        mMapView.onCreate(mapViewBundle);
        loadBannerAd();
    }

    /**
     * Binds the views, requests the map asynchronously and wires the mode switch. mMap stays null
     * until onMapReady runs, which is why the manage methods guard their map work on it.
     */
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
        mMapView.getMapAsync(this);
        customCameraIdleListener = new CustomCameraIdleListener();

        // Each change of the selected button flips the mode flag and reapplies the whole matching
        // setup: map gestures, idle listener, field contents and field styling.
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

    /**
     * Sets the header title, shows the back arrow (handled in onClick) and hides the info icon.
     */
    private void manageHeader() {
        TextView txtHeaderTitle = findViewById(R.id.txtHeaderTitle);
        txtHeaderTitle.setText(getString(R.string.gps_info));
        ImageView imgBack = findViewById(R.id.imgBack);
        imgBack.setVisibility(View.VISIBLE);
        imgBack.setOnClickListener(this);

        View imgInfo = findViewById(R.id.imgInfo);
        imgInfo.setVisibility(View.GONE);
    }

    private void manageOnClick() {
        txtSave.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.imgBack:
                finish();
                break;
            case R.id.txtSave:
                // In current mode the previously stored custom coordinates are left untouched, so
                // they are still there the next time manual mode is chosen.
                if (isCurrentLocation) {
                    myPreference.putBoolean("isCurrentLocation", true);
                } else {
                    myPreference.putBoolean("isCurrentLocation", false);
                    // In manual mode with no camera idle yet and nothing stored, only the mode
                    // flag is written.
                    if (customLatLng != null) {
                        myPreference.putString("custom_latitude", String.valueOf(customLatLng.latitude));
                        myPreference.putString("custom_longitude", String.valueOf(customLatLng.longitude));
                    }
                }

                // Joins location, city, state and country with bare commas; the zip code is not
                // included. For example "12 Main St" with empty city, state and country gives "12
                // Main St,,,".
                String address = edtLocation.getText().toString() + "," + edtCity.getText().toString();
                address = address + "," + edtState.getText().toString();
                address = address + "," + edtCountry.getText().toString();
                // Readers of the saved address must use this key exactly as written.
                myPreference.putString("CurretnAddress", "" + address);
                finish();
                break;
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        mMapView.onResume();
        if (isCurrentLocation) {
            mMap.getUiSettings().setAllGesturesEnabled(false);
            if (currentLatLng != null) {
                // Zoom level 14 is used for every camera move on this screen.
                CameraUpdate location = CameraUpdateFactory.newLatLngZoom(currentLatLng, 14);
                mMap.moveCamera(location);
            }
        } else {
            mMap.getUiSettings().setAllGesturesEnabled(true);
            if (customLatLng != null) {
                CameraUpdate location = CameraUpdateFactory.newLatLngZoom(customLatLng, 14);
                mMap.moveCamera(location);

            }
        }
        // Only manual mode listens for camera idle, so panning updates customLatLng only there.
        if (isCurrentLocation) {
            mMap.setOnCameraIdleListener(null);
        } else {
            mMap.setOnCameraIdleListener(customCameraIdleListener);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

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
        // Pause and destroy reach the map view before super, the reverse of start and resume.
        mMapView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        mMapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mMapView.onLowMemory();
    }

    /**
     * Locks the map both at the view level and through the map's gesture settings, detaches the
     * idle listener, centres on the current location, fills the coordinates, starts the address
     * lookup, then greys out and locks all seven fields.
     */
    private void manageCurrentLocation() {
        mMapView.setTouchSupported(false);
        if (mMap != null) {
            mMap.getUiSettings().setAllGesturesEnabled(false);

            mMap.setOnCameraIdleListener(null);

            if (currentLatLng != null) {
                CameraUpdate location = CameraUpdateFactory.newLatLngZoom(currentLatLng, 14);
                mMap.moveCamera(location);
            }

        }
        if (currentLatLng != null) {
            edtLatitude.setText(Double.toString(currentLatLng.latitude));
            edtLongitude.setText(Double.toString(currentLatLng.longitude));
            // The lookup answers through this listener: on success the address fields are
            // overwritten; on failure a toast appears and the fields keep their previous text.
            Utils.getAddress(GPSInfoActivity.this, currentLatLng, new Utils.GeoLocationOnCompleteListener() {
                @Override
                public void onResultComplete(Address address) {
                    StringBuilder strAddress = new StringBuilder("");
                    // getMaxAddressLineIndex is -1 when there are no lines. The loop then does not
                    // run, allAddress is empty, and address1 becomes "".
                    for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
                        strAddress.append(address.getAddressLine(i)).append("\n");
                    }
                    String allAddress = strAddress.toString();
                    Log.e("address", "" + allAddress);
                    // Example: a single line "12 Main St, Springfield, IL 62701, USA" becomes the
                    // same text plus "\n", splits into four parts, and the location field gets "12
                    // Main St" and " Springfield" joined by ", ", keeping the space that followed
                    // the comma.
                    String[] strArray = allAddress.split(",");
                    String address1 = strArray[0];
                    // an address without a comma has no second part
                    String address2 = strArray.length > 1 ? strArray[1] : null;
                    // Any of these parts can be null; setText(null) shows an empty field.
                    String city = address.getLocality();
                    String state = address.getAdminArea();
                    String country = address.getCountryName();
                    String postalCode = address.getPostalCode();
                    edtLocation.setText(address2 != null ? address1 + ", " + address2 : address1);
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
        // Grey background, read-only state and grey text together mark the fields as locked in
        // current-location mode.
        ConstantData.setBackground(this, edtLatitude, R.drawable.edittext_background_gray);
        ConstantData.setBackground(this, edtLongitude, R.drawable.edittext_background_gray);
        ConstantData.setBackground(this, edtLocation, R.drawable.edittext_background_gray);
        ConstantData.setBackground(this, edtCity, R.drawable.edittext_background_gray);
        ConstantData.setBackground(this, edtState, R.drawable.edittext_background_gray);
        ConstantData.setBackground(this, edtZipcode, R.drawable.edittext_background_gray);
        ConstantData.setBackground(this, edtCountry, R.drawable.edittext_background_gray);

        ConstantData.updateEditableEditText(edtLatitude, false);
        ConstantData.updateEditableEditText(edtLongitude, false);
        ConstantData.updateEditableEditText(edtLocation, false);
        ConstantData.updateEditableEditText(edtCity, false);
        ConstantData.updateEditableEditText(edtState, false);
        ConstantData.updateEditableEditText(edtZipcode, false);
        ConstantData.updateEditableEditText(edtCountry, false);

        edtLatitude.setTextColor(getResources().getColor(R.color.darker_gray_color));
        edtLongitude.setTextColor(getResources().getColor(R.color.darker_gray_color));
        edtLocation.setTextColor(getResources().getColor(R.color.darker_gray_color));
        edtCity.setTextColor(getResources().getColor(R.color.darker_gray_color));
        edtState.setTextColor(getResources().getColor(R.color.darker_gray_color));
        edtZipcode.setTextColor(getResources().getColor(R.color.darker_gray_color));
        edtCountry.setTextColor(getResources().getColor(R.color.darker_gray_color));

    }

    /**
     * Runs each time the map stops moving while in manual mode and takes the camera target, the
     * point under the map centre, as the custom location, so choosing a place means panning it
     * under the centre.
     */
    private class CustomCameraIdleListener implements GoogleMap.OnCameraIdleListener {

        @Override
        public void onCameraIdle() {
            // mMap is set here because this listener is only ever attached through mMap.
            customLatLng = mMap.getCameraPosition().target;
            edtLatitude.setText(Double.toString(customLatLng.latitude));
            edtLongitude.setText(Double.toString(customLatLng.longitude));
            // Each pause of the camera starts a new address lookup for the new centre and refills
            // the fields when it answers.
            Utils.getAddress(GPSInfoActivity.this, customLatLng, new Utils.GeoLocationOnCompleteListener() {
                @Override
                public void onResultComplete(Address address) {
                    StringBuilder strAddress = new StringBuilder("");
                    for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
                        strAddress.append(address.getAddressLine(i)).append("\n");
                    }
                    String allAddress = strAddress.toString();
                    Log.e("address", "" + allAddress);
                    String[] strArray = allAddress.split(",");
                    String address1 = strArray[0];
                    // an address without a comma has no second part
                    String address2 = strArray.length > 1 ? strArray[1] : null;
                    String city = address.getLocality();
                    String state = address.getAdminArea();
                    String country = address.getCountryName();
                    String postalCode = address.getPostalCode();
                    edtLocation.setText(address2 != null ? address1 + ", " + address2 : address1);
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

    /**
     * Mirror of manageCurrentLocation: enables touch on the map view and map gestures, attaches
     * the idle listener, centres on the stored custom point, and makes the fields editable with
     * the normal style.
     */
    private void manageManualLocation() {
        mMapView.setTouchSupported(true);
        if (mMap != null) {
            mMap.getUiSettings().setAllGesturesEnabled(true);

            mMap.setOnCameraIdleListener(customCameraIdleListener);

            if (customLatLng != null) {
                CameraUpdate location = CameraUpdateFactory.newLatLngZoom(customLatLng, 14);
                mMap.moveCamera(location);
            }
        }
        // Save takes the coordinates from customLatLng, which only the camera sets; text typed
        // into the latitude and longitude fields is not read back, while the address fields are.
        if (customLatLng != null) {
            edtLatitude.setText(Double.toString(customLatLng.latitude));
            edtLongitude.setText(Double.toString(customLatLng.longitude));
            Utils.getAddress(GPSInfoActivity.this, customLatLng, new Utils.GeoLocationOnCompleteListener() {
                @Override
                public void onResultComplete(Address address) {
                    StringBuilder strAddress = new StringBuilder("");
                    for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
                        strAddress.append(address.getAddressLine(i)).append("\n");
                    }
                    String allAddress = strAddress.toString();
                    Log.e("address", "" + allAddress);
                    String[] strArray = allAddress.split(",");
                    String address1 = strArray[0];
                    // an address without a comma has no second part
                    String address2 = strArray.length > 1 ? strArray[1] : null;
                    String city = address.getLocality();
                    String state = address.getAdminArea();
                    String country = address.getCountryName();
                    String postalCode = address.getPostalCode();
                    edtLocation.setText(address2 != null ? address1 + ", " + address2 : address1);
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
        // Normal background, editable state and black text mark the fields as open in manual mode.
        ConstantData.setBackground(this, edtLatitude, R.drawable.edittext_background_normal);
        ConstantData.setBackground(this, edtLongitude, R.drawable.edittext_background_normal);
        ConstantData.setBackground(this, edtLocation, R.drawable.edittext_background_normal);
        ConstantData.setBackground(this, edtCity, R.drawable.edittext_background_normal);
        ConstantData.setBackground(this, edtState, R.drawable.edittext_background_normal);
        ConstantData.setBackground(this, edtZipcode, R.drawable.edittext_background_normal);
        ConstantData.setBackground(this, edtCountry, R.drawable.edittext_background_normal);

        ConstantData.updateEditableEditText(edtLatitude, true);
        ConstantData.updateEditableEditText(edtLongitude, true);
        ConstantData.updateEditableEditText(edtLocation, true);
        ConstantData.updateEditableEditText(edtCity, true);
        ConstantData.updateEditableEditText(edtState, true);
        ConstantData.updateEditableEditText(edtZipcode, true);
        ConstantData.updateEditableEditText(edtCountry, true);

        edtLatitude.setTextColor(getResources().getColor(R.color.text_color_black));
        edtLongitude.setTextColor(getResources().getColor(R.color.text_color_black));
        edtLocation.setTextColor(getResources().getColor(R.color.text_color_black));
        edtCity.setTextColor(getResources().getColor(R.color.text_color_black));
        edtState.setTextColor(getResources().getColor(R.color.text_color_black));
        edtZipcode.setTextColor(getResources().getColor(R.color.text_color_black));
        edtCountry.setTextColor(getResources().getColor(R.color.text_color_black));
    }

    /**
     * Converts the screen width from pixels to density-independent units for the adaptive banner,
     * e.g. 1080 px at density 3.0 gives 360; the int cast drops any fraction.
     */
    private AdSize getAdSize() {
        // Determine the screen width to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);


        float density = outMetrics.density;
        float adWidthPixels = outMetrics.widthPixels;

        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Creates the banner view, adds it to its container, sets the adaptive size and request, then
     * registers a listener that shows the container on load and hides it on failure.
     */
    private void loadBannerAd() {
        try {
            adContainerView = findViewById(R.id.ad_view_container);
            mAdView = new AdView(this);
            mAdView.setAdUnitId(getString(R.string.GOOGLE_Admob_BANNERS_KEY));
            adContainerView.addView(mAdView);
            try {

                // A failure while building the request or sizing the ad is only printed; the
                // listener below is still attached.
                AdRequest adRequest = ConstantData.getAdRequest(this);

                AdSize adSize = getAdSize();
                // Set the adaptive ad size on the ad view.
                mAdView.setAdSize(adSize);
                // Start loading the ad in the background.
                mAdView.loadAd(adRequest);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Visibility of the container is decided only by these load callbacks; the other
            // callbacks do nothing.
            mAdView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    adContainerView.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAdFailedToLoad(int i) {
                    adContainerView.setVisibility(View.GONE);
                }

                @Override
                public void onAdOpened() {

                }

                @Override
                public void onAdClosed() {

                }

                @Override
                public void onAdLeftApplication() {

                }
            });

        } catch (Exception exception) {

        }
    }
}
