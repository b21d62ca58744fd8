/*
 * Shows a menu of photo-template categories (GPS, landscape, portrait, holidays). Each tap opens
 * PhotoTemplateGpsActivity with an integer category in the "Argument1" extra, then asks the ad
 * helper whether an interstitial is due. onCreate builds the header, looks up the rows and ad
 * containers, and attaches listeners. Only after that does it fill the native ad, because the ad
 * call needs the containers that init finds.
 */
package com.ixneren.gpsmapgeotag.location.ui.main.PhotoTemplate;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixneren.gpsmapgeotag.location.CustomComponents.BaseActivity;
import com.ixneren.gpsmapgeotag.location.R;
import com.ixneren.gpsmapgeotag.location.Utils.AppAdmob;

public class PhotoTemplateActivity extends BaseActivity implements View.OnClickListener {

    /**
     * linearTemperature is declared with the other rows but is never looked up or given a listener
     * here.
     */
    private LinearLayout linearTemplateGps, linearTemplateLandscape, linearTemplatePortrait, linearTemperature, linearTemplateHolidays;
    private LinearLayout ll_native_ads_main;
    private LinearLayout medium_rectangle_view;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_template);

        manageHeader();
        init();
        manageOnClick();
        // medium_rectangle_view and ll_native_ads_main must already be set by init, because null
        // containers would reach the ad helper.
        AppAdmob.Companion.populateNativeAdRowView(this,this,medium_rectangle_view,ll_native_ads_main,R.layout.native_ad_finder_list,"high");

    }

    private void manageHeader() {
        TextView txtHeaderTitle = findViewById(R.id.txtHeaderTitle);
        txtHeaderTitle.setText(getString(R.string.photo_template));

        ImageView imgBack = findViewById(R.id.imgBack);
        imgBack.setVisibility(View.VISIBLE);
        imgBack.setOnClickListener(this);

        ImageView imgInfo = findViewById(R.id.imgInfo);
        imgInfo.setVisibility(View.INVISIBLE);
    }

    /**
     * The view ids must exist in activity_photo_template; a missing id leaves a field null, and
     * manageOnClick would then fail on it.
     */
    private void init() {
        linearTemplateGps = findViewById(R.id.linearTemplateGps);
        linearTemplateLandscape = findViewById(R.id.linearTemplateLandscape);
        linearTemplatePortrait = findViewById(R.id.linearTemplatePortrait);
        linearTemplateHolidays = findViewById(R.id.linearTemplateHolidays);
        medium_rectangle_view = findViewById(R.id.medium_rectangle_view);
        ll_native_ads_main = findViewById(R.id.ll_native_ads_main);
    }

    private void manageOnClick() {
        linearTemplateGps.setOnClickListener(this);
        linearTemplateLandscape.setOnClickListener(this);
        linearTemplatePortrait.setOnClickListener(this);
        linearTemplateHolidays.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        // The back icon's listener is attached in manageHeader, not in manageOnClick, so both
        // methods feed this one switch.
        switch (v.getId()) {
            case R.id.imgBack:
                finish();
                break;
            case R.id.linearTemplateGps:
                // The "Argument1" values must match the selectedCategory checks in
                // PhotoTemplateGpsActivity: 0 GPS, 1 Landscape, 2 Portrait, 3 Holidays.
                intent = new Intent(this, PhotoTemplateGpsActivity.class);
                intent.putExtra("Argument1", 0);
                startActivity(intent);
                // The interstitial check runs after startActivity, so the template screen is
                // already launching when any ad is shown.
                AppAdmob.Companion.checkInterstitialAdTimer(this,this);
                break;
            case R.id.linearTemplateLandscape:
                intent = new Intent(this, PhotoTemplateGpsActivity.class);
                intent.putExtra("Argument1", 1);
                startActivity(intent);
                AppAdmob.Companion.checkInterstitialAdTimer(this,this);
                break;
            case R.id.linearTemplatePortrait:
                intent = new Intent(this, PhotoTemplateGpsActivity.class);
                intent.putExtra("Argument1", 2);
                startActivity(intent);
                AppAdmob.Companion.checkInterstitialAdTimer(this,this);
                break;
            case R.id.linearTemplateHolidays:
                intent = new Intent(this, PhotoTemplateGpsActivity.class);
                intent.putExtra("Argument1", 3);
                startActivity(intent);
                AppAdmob.Companion.checkInterstitialAdTimer(this,this);
                break;
        }
    }
}
