/*
 * Presents a menu of four template categories and a banner ad. onCreate sets the layout first so
 * every later findViewById call can resolve. It then fills the header, looks up the four category
 * tiles, attaches this activity as their click listener and starts the banner load. Each tile
 * opens PhotoTemplateGpsActivity with its category number in the "Argument1" extra, and the
 * header's back image closes the screen.
 */
package com.ixneren.gpsmapgeotag.location.PhotoTemplate;

import android.content.Intent;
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
import com.ixneren.gpsmapgeotag.location.CustomComponents.BaseActivity;
import com.ixneren.gpsmapgeotag.location.Data.ConstantData;
import com.ixneren.gpsmapgeotag.location.R;

/**
 * A single onClick serves all four tiles and the back image, telling them apart by view id.
 */
public class PhotoTemplateActivity extends BaseActivity implements View.OnClickListener {

    private LinearLayout linearTemplateGps, linearTemplateHolidays, linearTemplateLandscape,
            linearTemplatePortrait, linearTemperature;

    private AdView mAdView;
    private LinearLayout adContainerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_template);

        manageHeader();
        // init must run before manageOnClick, because manageOnClick attaches listeners to the
        // fields that init fills; in the reverse order those fields would still be null.
        init();
        manageOnClick();
        loadBannerAd();
    }

    /**
     * Reuses the shared header views. It shows the back arrow, routes it to onClick and hides the
     * info image, which this screen does not use.
     */
    private void manageHeader() {
        ((TextView) findViewById(R.id.txtHeaderTitle)).setText(getString(R.string.photo_template));

        ImageView imgBack = findViewById(R.id.imgBack);
        imgBack.setVisibility(View.VISIBLE);
        imgBack.setOnClickListener(this);

        ImageView imgInfo = findViewById(R.id.imgInfo);
        imgInfo.setVisibility(View.GONE);

    }

    private void init() {
        linearTemplateGps = findViewById(R.id.linearTemplateGps);
        linearTemplateLandscape = findViewById(R.id.linearTemplateLandscape);
        linearTemplatePortrait = findViewById(R.id.linearTemplatePortrait);
        linearTemplateHolidays = findViewById(R.id.linearTemplateHolidays);
    }

    private void manageOnClick() {
        linearTemplateGps.setOnClickListener(this);
        linearTemplateLandscape.setOnClickListener(this);
        linearTemplatePortrait.setOnClickListener(this);
        linearTemplateHolidays.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The number put under "Argument1" selects the category in PhotoTemplateGpsActivity: 0 is
        // GPS, 1 landscape, 2 portrait and 3 holidays. These values must stay in step with the
        // checks there, which read 0 when the extra is absent.
        switch (v.getId()) {
            case R.id.linearTemplateGps:
                Intent intent_gps = new Intent(PhotoTemplateActivity.this, PhotoTemplateGpsActivity.class);
                intent_gps.putExtra("Argument1", 0);
                startActivity(intent_gps);
                // The interstitial call is made after startActivity, so the template screen is
                // already being launched when the ad is requested.
                ConstantData.Show_IntertitialAd(PhotoTemplateActivity.this);
                break;
            case R.id.linearTemplateLandscape:
                Intent intent_landscape = new Intent(PhotoTemplateActivity.this, PhotoTemplateGpsActivity.class);
                intent_landscape.putExtra("Argument1", 1);
                startActivity(intent_landscape);
                ConstantData.Show_IntertitialAd(PhotoTemplateActivity.this);
                break;
            case R.id.linearTemplatePortrait:
                Intent intent_portrait = new Intent(PhotoTemplateActivity.this, PhotoTemplateGpsActivity.class);
                intent_portrait.putExtra("Argument1", 2);
                startActivity(intent_portrait);
                ConstantData.Show_IntertitialAd(PhotoTemplateActivity.this);
                break;
            case R.id.linearTemplateHolidays:
                Intent intent_holidays = new Intent(PhotoTemplateActivity.this, PhotoTemplateGpsActivity.class);
                intent_holidays.putExtra("Argument1", 3);
                startActivity(intent_holidays);
                ConstantData.Show_IntertitialAd(PhotoTemplateActivity.this);
                break;
            // The back image shares this listener; finishing closes this screen.
            case R.id.imgBack:
                finish();
                break;
        }
    }

    /**
     * Converts the screen width from pixels to density-independent units, because the adaptive
     * banner size is requested in dp. For example, 1080 px at density 2.625 gives 411.43, which
     * the int cast truncates to 411.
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
     * Builds the banner in code and adds it to ad_view_container before loading. The inner try
     * stops a failure while building the request or size from skipping the listener setup below.
     * The outer try swallows any other failure, so the screen still opens without an ad.
     */
    private void loadBannerAd() {

        try {
            // Create a new ad view.
            adContainerView = findViewById(R.id.ad_view_container);
            mAdView = new AdView(this);
            mAdView.setAdUnitId(getString(R.string.GOOGLE_Admob_BANNERS_KEY));
            adContainerView.addView(mAdView);

            try {
                AdRequest adRequest = ConstantData.getAdRequest(this);
                AdSize adSize = getAdSize();

                // The size has to be set before loadAd, since an AdView cannot load without a
                // size.
                mAdView.setAdSize(adSize);
                mAdView.loadAd(adRequest);
            } catch (Exception e) {
                e.printStackTrace();
            }


            // Set an AdListener for the AdView, so the Activity can take action when an ad has finished
            // loading.
            mAdView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    // Visibility follows the load result: the view is shown once an ad arrives and
                    // set to GONE on failure, so it then takes no layout space.
                    mAdView.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    mAdView.setVisibility(View.GONE);
                }

                @Override
                public void onAdOpened() {
                }

                @Override
                public void onAdLeftApplication() {
                }

                @Override
                public void onAdClosed() {
                }
            });
        } catch (Exception e) {
        }

    }

}
