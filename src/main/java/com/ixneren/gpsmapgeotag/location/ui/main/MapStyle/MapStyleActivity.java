/*
 * Lets the user pick one of three map types (normal, satellite, hybrid), each shown as a live map
 * preview, and saves the choice under the "mapStyle" preference key. onCreate reads the saved
 * style, looks up the views, attaches listeners, and then fires a click on the matching row. That
 * click runs the same onClick branch a user tap would, so highlighting and the pending choice are
 * set by one code path. The choice lives only in strMapStyle until Save writes it and closes the
 * screen. Back closes without writing anything.
 */
package com.ixneren.gpsmapgeotag.location.ui.main.MapStyle;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.ixneren.gpsmapgeotag.location.CustomComponents.BaseActivity;
import com.ixneren.gpsmapgeotag.location.Data.AppConstants;
import com.ixneren.gpsmapgeotag.location.R;
import com.ixneren.gpsmapgeotag.location.Utils.AppAdmob;
import com.ixneren.gpsmapgeotag.location.prefs.MyPreference;

public class MapStyleActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Each map is assigned only inside its own onMapReady callback, so all three stay null until
     * the Maps SDK delivers them, some time after onCreate returns.
     */
    private GoogleMap mapStandard, mapSatellite, mapHybrid;
    private LinearLayout linearStandardMap, linearSatelliteMap, linearHybridMap;
    private TextView txtMapStandard, txtMapSatellite, txtMapHybrid, txtSave;
    private MyPreference myPreference;
    /**
     * Holds the pending selection; it is first set from preferences and then changed by row
     * clicks. Only the Save branch persists it.
     */
    private String strMapStyle;
    private AdView mAdView;
    private LinearLayout adContainerView;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map_style);

        myPreference = MyPreference.getInstance(this);

        // With no saved value, the screen opens with the standard style selected, for example on
        // first launch.
        strMapStyle = myPreference.getString("mapStyle", AppConstants.MAP_STYLE_STANDARD);

        // init and manageOnClick must run before the performClick calls below. performClick only
        // reaches onClick when a listener is attached, and onClick uses the fields that init
        // fills.
        manageHeader();
        init();
        manageOnClick();

        // Highlight the currently saved style
        if(strMapStyle.equals(AppConstants.MAP_STYLE_STANDARD)) {
            // If the stored string matches none of the three constants, no row is highlighted.
            // strMapStyle then keeps that stored string, so pressing Save writes it back
            // unchanged.
            linearStandardMap.performClick();
        } else if(strMapStyle.equals(AppConstants.MAP_STYLE_SATELLITE)) {
            linearSatelliteMap.performClick();
        } else if(strMapStyle.equals(AppConstants.MAP_STYLE_HYBRID)) {
            linearHybridMap.performClick();
        }
        loadBannerAd();
    }

    private void manageHeader() {
        TextView txtHeaderTitle = findViewById(R.id.txtHeaderTitle);
        txtHeaderTitle.setText(getString(R.string.map_style));

        ImageView imgBack = findViewById(R.id.imgBack);
        imgBack.setVisibility(View.VISIBLE);
        imgBack.setOnClickListener(this);

        ImageView imgInfo = findViewById(R.id.imgInfo);
        imgInfo.setVisibility(View.INVISIBLE);
    }

    private void init() {
        txtSave = findViewById(R.id.txtSave);
        txtMapStandard = findViewById(R.id.txtMapStandard);
        txtMapSatellite = findViewById(R.id.txtMapSatellite);
        txtMapHybrid = findViewById(R.id.txtMapHybrid);
        linearStandardMap = findViewById(R.id.linearStandardMap);
        linearSatelliteMap = findViewById(R.id.linearSatelliteMap);
        linearHybridMap = findViewById(R.id.linearHybridMap);

        // Each preview is a separate SupportMapFragment found by id in the layout. Its map type is
        // set in the callback because the GoogleMap is not available until the map is ready.
        SupportMapFragment standardMapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.mapStandard);
        standardMapFragment.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap googleMap) {
                mapStandard = googleMap;
                mapStandard.setMapType(GoogleMap.MAP_TYPE_NORMAL);
            }
        });

        SupportMapFragment satelliteMapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.mapSatellite);
        satelliteMapFragment.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap googleMap) {
                mapSatellite = googleMap;
                mapSatellite.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
            }
        });

        SupportMapFragment hybridMapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.mapHybrid);
        hybridMapFragment.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap googleMap) {
                mapHybrid = googleMap;
                mapHybrid.setMapType(GoogleMap.MAP_TYPE_HYBRID);
            }
        });
    }

    private void manageOnClick() {
        linearStandardMap.setOnClickListener(this);
        linearSatelliteMap.setOnClickListener(this);
        linearHybridMap.setOnClickListener(this);
        txtSave.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each row branch paints its own row with the selected drawable and white text, and the
        // other two with the unselected drawable and black text. It then records that row's style
        // constant. For example, tapping the satellite row makes only satellite white-on-selected
        // and sets strMapStyle to MAP_STYLE_SATELLITE.
        switch (v.getId()) {
            case R.id.imgBack:
                finish();
                break;
            case R.id.linearStandardMap:
                AppConstants.setBackground(this, linearStandardMap, R.drawable.map_style_selected);
                AppConstants.setBackground(this, linearSatelliteMap, R.drawable.map_style_unselected);
                AppConstants.setBackground(this, linearHybridMap, R.drawable.map_style_unselected);

                txtMapStandard.setTextColor(getResources().getColor(R.color.text_color_white));
                txtMapSatellite.setTextColor(getResources().getColor(R.color.text_color_black));
                txtMapHybrid.setTextColor(getResources().getColor(R.color.text_color_black));

                strMapStyle = AppConstants.MAP_STYLE_STANDARD;
                break;
            case R.id.linearSatelliteMap:
                AppConstants.setBackground(this, linearStandardMap, R.drawable.map_style_unselected);
                AppConstants.setBackground(this, linearSatelliteMap, R.drawable.map_style_selected);
                AppConstants.setBackground(this, linearHybridMap, R.drawable.map_style_unselected);

                txtMapStandard.setTextColor(getResources().getColor(R.color.text_color_black));
                txtMapSatellite.setTextColor(getResources().getColor(R.color.text_color_white));
                txtMapHybrid.setTextColor(getResources().getColor(R.color.text_color_black));

                strMapStyle = AppConstants.MAP_STYLE_SATELLITE;
                break;
            case R.id.linearHybridMap:
                AppConstants.setBackground(this, linearStandardMap, R.drawable.map_style_unselected);
                AppConstants.setBackground(this, linearSatelliteMap, R.drawable.map_style_unselected);
                AppConstants.setBackground(this, linearHybridMap, R.drawable.map_style_selected);

                txtMapStandard.setTextColor(getResources().getColor(R.color.text_color_black));
                txtMapSatellite.setTextColor(getResources().getColor(R.color.text_color_black));
                txtMapHybrid.setTextColor(getResources().getColor(R.color.text_color_white));

                strMapStyle = AppConstants.MAP_STYLE_HYBRID;
                break;
            // This is the only place the selection reaches preferences, and the activity finishes
            // right after writing it.
            case R.id.txtSave:
                myPreference.putString("mapStyle", strMapStyle);
                finish();
                break;
        }
    }
    /**
     * Any exception while finding the container or loading the banner is caught and ignored. The
     * screen then works without an ad.
     */
    private void loadBannerAd() {
        try {
            adContainerView = findViewById(R.id.ad_view_container);
            AppAdmob.Companion.loadBannerAds(this, adContainerView,"high");
        } catch(Exception exception) {
        }
    }
}
