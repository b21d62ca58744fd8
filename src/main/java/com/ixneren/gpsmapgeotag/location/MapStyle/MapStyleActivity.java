/*
 * Lets the user pick one of three map types, each shown as a live preview map, and saves the
 * choice under the "mapStyle" preference when Save is tapped. onCreate reads the stored style,
 * builds the views and listeners, then replays a click on the matching row so the highlight and
 * strMapStyle are set through the same onClick path as a user tap. The choice lives only in
 * strMapStyle until Save writes it and closes; the back arrow closes without writing. An adaptive
 * banner ad is loaded last into a container whose visibility follows the ad's load result.
 */
package com.ixneren.gpsmapgeotag.location.MapStyle;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.ixneren.gpsmapgeotag.location.CustomComponents.BaseActivity;
import com.ixneren.gpsmapgeotag.location.Data.ConstantData;
import com.ixneren.gpsmapgeotag.location.Data.MyPreference;
import com.ixneren.gpsmapgeotag.location.R;

public class MapStyleActivity extends BaseActivity implements View.OnClickListener {

    private LinearLayout linearStandardMap,linearSatelliteMap,linearHybridMap;
    private TextView txtMapStandard,txtMapSatellite,txtMapHybrid,txtSave;
    /**
     * Pending choice, one of the ConstantData map style values; held in memory only until Save
     * stores it.
     */
    private String strMapStyle;
    private MyPreference myPreference;
    /**
     * Each is assigned in its fragment's ready callback and stays null until then; the class only
     * uses them to set the preview's map type.
     */
    private  GoogleMap mapStandard,mapSatellite,mapHybrid;
    private AdView mAdView;
    private LinearLayout adContainerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map_style);

        myPreference = MyPreference.getInstance(this);
        // Falls back to the standard style when no value has been stored yet.
        strMapStyle = myPreference.getString("mapStyle", ConstantData.MAP_STYLE_STANDARD);

        manageHeader();
        init();
        manageOnClick();

        // performClick needs the listeners set by manageOnClick, so this must come after it. If
        // the stored string matches none of the three constants, no row is highlighted and
        // strMapStyle keeps that value, which Save writes back unchanged.
        if(strMapStyle.equals(ConstantData.MAP_STYLE_STANDARD))
            linearStandardMap.performClick();
        else if(strMapStyle.equals(ConstantData.MAP_STYLE_SATELLITE))
            linearSatelliteMap.performClick();
        else if(strMapStyle.equals(ConstantData.MAP_STYLE_HYBRID))
            linearHybridMap.performClick();

        loadBannerAd();
    }

    /**
     * Sets the title, shows the back arrow wired to onClick, and hides the header's info icon.
     */
    private void manageHeader() {
        TextView txtHeaderTitle = findViewById(R.id.txtHeaderTitle);
        txtHeaderTitle.setText(getString(R.string.map_style));

        ImageView imgBack = findViewById(R.id.imgBack);
        imgBack.setVisibility(View.VISIBLE);
        imgBack.setOnClickListener(this);

        findViewById(R.id.imgInfo).setVisibility(View.GONE);
    }

    /**
     * The fragment lookups are cast without a null check, so the layout must hold mapStandard,
     * mapSatellite and mapHybrid as SupportMapFragments or this throws.
     */
    private void init() {

        txtSave = findViewById(R.id.txtSave);
        txtMapStandard = findViewById(R.id.txtMapStandard);
        txtMapSatellite = findViewById(R.id.txtMapSatellite);
        txtMapHybrid = findViewById(R.id.txtMapHybrid);
        linearStandardMap = findViewById(R.id.linearStandardMap);
        linearSatelliteMap = findViewById(R.id.linearSatelliteMap);
        linearHybridMap = findViewById(R.id.linearHybridMap);

        SupportMapFragment standardMapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.mapStandard);
        // getMapAsync delivers the map later, once it is ready; each callback only fixes that
        // preview's map type to match the row it sits in.
        standardMapFragment.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap mMap) {
                mapStandard = mMap;
                mapStandard.setMapType(GoogleMap.MAP_TYPE_NORMAL);

            }
        });
        SupportMapFragment satelliteMapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.mapSatellite);
        satelliteMapFragment.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap mMap) {
                mapSatellite = mMap;
                mapSatellite.setMapType(GoogleMap.MAP_TYPE_SATELLITE);

            }
        });
        SupportMapFragment hybridMapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.mapHybrid);
        hybridMapFragment.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap mMap) {
                mapHybrid = mMap;
                mapHybrid.setMapType(GoogleMap.MAP_TYPE_HYBRID);

            }
        });
    }

    /**
     * Registers the three rows and Save; the back arrow was registered in manageHeader.
     */
    private void manageOnClick() {
        linearStandardMap.setOnClickListener(this);
        linearSatelliteMap.setOnClickListener(this);
        linearHybridMap.setOnClickListener(this);
        txtSave.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Using R ids as case labels requires them to be compile-time constants, as they are in an
        // app module.
        switch (v.getId()) {
            case R.id.imgBack:
                finish();
                break;
            // Each row case gives its own row the selected drawable and white text, the other two
            // rows the unselected drawable and black text, then records the style, so exactly one
            // row looks selected after any click.
            case R.id.linearStandardMap:
                ConstantData.setBackground(MapStyleActivity.this, linearStandardMap, R.drawable.map_style_selected);
                ConstantData.setBackground(MapStyleActivity.this, linearSatelliteMap, R.drawable.map_style_unselected);
                ConstantData.setBackground(MapStyleActivity.this, linearHybridMap, R.drawable.map_style_unselected);

                txtMapStandard.setTextColor(getResources().getColor(R.color.text_color_white));
                txtMapSatellite.setTextColor(getResources().getColor(R.color.text_color_black));
                txtMapHybrid.setTextColor(getResources().getColor(R.color.text_color_black));

                strMapStyle = ConstantData.MAP_STYLE_STANDARD;
                break;
            case R.id.linearSatelliteMap:
                ConstantData.setBackground(MapStyleActivity.this, linearStandardMap, R.drawable.map_style_unselected);
                ConstantData.setBackground(MapStyleActivity.this, linearSatelliteMap, R.drawable.map_style_selected);
                ConstantData.setBackground(MapStyleActivity.this, linearHybridMap, R.drawable.map_style_unselected);

                txtMapStandard.setTextColor(getResources().getColor(R.color.text_color_black));
                txtMapSatellite.setTextColor(getResources().getColor(R.color.text_color_white));
                txtMapHybrid.setTextColor(getResources().getColor(R.color.text_color_black));

                strMapStyle = ConstantData.MAP_STYLE_SATELLITE;
                break;
            case R.id.linearHybridMap:
                ConstantData.setBackground(MapStyleActivity.this, linearStandardMap, R.drawable.map_style_unselected);
                ConstantData.setBackground(MapStyleActivity.this, linearSatelliteMap, R.drawable.map_style_unselected);
                ConstantData.setBackground(MapStyleActivity.this, linearHybridMap, R.drawable.map_style_selected);

                txtMapStandard.setTextColor(getResources().getColor(R.color.text_color_black));
                txtMapSatellite.setTextColor(getResources().getColor(R.color.text_color_black));
                txtMapHybrid.setTextColor(getResources().getColor(R.color.text_color_white));

                strMapStyle = ConstantData.MAP_STYLE_HYBRID;
                break;
            // The only place the preference changes; the activity closes right after writing.
            case R.id.txtSave:
                myPreference.putString("mapStyle", strMapStyle);
                finish();
                break;
        }
    }
    /**
     * Converts the screen width from pixels to density-independent units, which the adaptive
     * banner call takes. Example: 1080 px at density 2.75 gives 392.7, truncated to 392 by the int
     * cast.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }
    /**
     * Creates the AdView in code rather than the layout, adds it to the container, then sizes and
     * loads it; the listener decides whether the container is shown.
     */
    private void loadBannerAd() {
        try {
            adContainerView = findViewById(R.id.ad_view_container);
            // Create an AdView and set the ad unit ID on it.
            mAdView = new AdView(this);
            // The ad unit id is set before the view is added or loaded.
            mAdView.setAdUnitId(getString(R.string.GOOGLE_Admob_BANNERS_KEY));
            adContainerView.addView(mAdView);
            try {
                // If building the request, sizing or loading throws, the inner catch drops it and
                // the AdView stays in the container with no ad.
                AdRequest adRequest = ConstantData.getAdRequest(MapStyleActivity.this);
                AdSize adSize = getAdSize();
                // Set the adaptive ad size on the ad view.
                mAdView.setAdSize(adSize);
                // Start loading the ad in the background.
                mAdView.loadAd(adRequest);
            } catch (Exception e) {
            }
            // Shows the container when an ad loads and hides it on failure; the other callbacks do
            // nothing.
            mAdView.setAdListener(new AdListener() {

                public void onAdLoaded() {
                    adContainerView.setVisibility(View.VISIBLE);
                }

                public void onAdFailedToLoad(int errorCode) {
                    adContainerView.setVisibility(View.GONE);
                }

                public void onAdOpened() {
                    // Code to be executed when an ad opens an overlay that
                    // covers the screen.
                }

                public void onAdClosed() {

                }

                public void onAdLeftApplication() {
                    // Code to be executed when the user has left the app.
                }
            });
        } catch (Exception e) {
        }
    }
}
