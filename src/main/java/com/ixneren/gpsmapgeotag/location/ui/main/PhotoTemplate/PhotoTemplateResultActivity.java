/*
 * Shows the template chosen in preferences and lets the user share a rendered image of it. On
 * create, the stored template type picks the fragment and the stored index is passed to it as an
 * argument. The share button goes two ways. For the GPS template it asks the fragment for a map
 * snapshot, and the fragment calls saveAndShareData back when the snapshot is ready. For other
 * templates it calls saveAndShareData directly, which draws the container into a bitmap, inserts
 * it into the media store and opens a share chooser.
 */
package com.ixneren.gpsmapgeotag.location.ui.main.PhotoTemplate;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ixneren.gpsmapgeotag.location.CustomComponents.BaseActivity;
import com.ixneren.gpsmapgeotag.location.Data.AppConstants;
import com.ixneren.gpsmapgeotag.location.R;
import com.ixneren.gpsmapgeotag.location.Utils.AppAdmob;
import com.ixneren.gpsmapgeotag.location.prefs.MyPreference;
import com.ixneren.gpsmapgeotag.location.ui.main.PhotoTemplate.Fragments.GPSTemplateFragment;
import com.ixneren.gpsmapgeotag.location.ui.main.PhotoTemplate.Fragments.HolidaysTemplateFragment;
import com.ixneren.gpsmapgeotag.location.ui.main.PhotoTemplate.Fragments.LandscapeTemplateFragment;
import com.ixneren.gpsmapgeotag.location.ui.main.PhotoTemplate.Fragments.PortraitTemplateFragment;

public class PhotoTemplateResultActivity extends BaseActivity implements View.OnClickListener {
    private FragmentManager fragmentManager;
    private MyPreference myPreference;
    private FrameLayout frameContainer;
    private String selectedTemplate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_template_gps_result);

        myPreference = MyPreference.getInstance(PhotoTemplateResultActivity.this);
        manageHeader();
        init();
        manageOnClick();
        addBannerAds();

    }

    /**
     * The header's info icon is reused as the share button, so onClick handles it under
     * R.id.imgInfo.
     */
    private void manageHeader() {
        TextView txtHeaderTitle = findViewById(R.id.txtHeaderTitle);
        txtHeaderTitle.setText(getString(R.string.photo_template));

        ImageView imgBack = findViewById(R.id.imgBack);
        imgBack.setVisibility(View.VISIBLE);
        imgBack.setOnClickListener(this);

        ImageView imgShare = findViewById(R.id.imgInfo);
        imgShare.setImageResource(R.drawable.share_app);
        imgShare.setColorFilter(getResources().getColor(R.color.bg_white));
        imgShare.setVisibility(View.VISIBLE);
        imgShare.setOnClickListener(this);
    }

    private void init() {
        frameContainer = findViewById(R.id.frameContainer);
        fragmentManager = getSupportFragmentManager();
        // The defaults are index 0 and the GPS template when nothing has been chosen.
        int templateIndex = myPreference.getInt("templateIndex", 0);
        selectedTemplate = myPreference.getString("templateType", AppConstants.TEMPLATE_TYPE_GPS);

        // An unrecognised template type falls back to the GPS fragment and its tag, which is the
        // tag onClick looks up.
        Fragment fragment = new GPSTemplateFragment();
        String tag = "GPS_Template_Fragment";
        if (selectedTemplate.equals(AppConstants.TEMPLATE_TYPE_GPS)) {
            fragment = new GPSTemplateFragment();
        } else if (selectedTemplate.equals(AppConstants.TEMPLATE_TYPE_LANDSCAPE)) {
            fragment = new LandscapeTemplateFragment();
            tag = "Landscape_Template_Fragment";
        } else if (selectedTemplate.equals(AppConstants.TEMPLATE_TYPE_PORTRAIT)) {
            fragment = new PortraitTemplateFragment();
            tag = "Portrait_Template_Fragment";
        } else if (selectedTemplate.equals(AppConstants.TEMPLATE_TYPE_HOLIDAYS)) {
            fragment = new HolidaysTemplateFragment();
            tag = "Holidays_Template_Fragment";
        }
        Bundle bundle = new Bundle();
        // The index is stored under the key that the template fragments read from their arguments
        // in onCreate.
        bundle.putInt(PhotoTemplateGpsActivity.INDEX, templateIndex);
        fragment.setArguments(bundle);
        // replace keeps only one template in the container, and the tag lets onClick find it
        // again.
        fragmentManager.beginTransaction()
                .replace(R.id.frameContainer, fragment, tag)
                .commit();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgBack:
                finish();
                break;
            case R.id.imgInfo:
                try {
                    // Take a snapshot in the GPS template fragment; it is saved and shared in onSnapshotReady
                    if (selectedTemplate.equals(AppConstants.TEMPLATE_TYPE_GPS)) {
                        // The lookup relies on the tag given in init(). If the fragment is
                        // missing, the resulting exception is caught and logged below.
                        GPSTemplateFragment gpsTemplateFragment = (GPSTemplateFragment)
                                fragmentManager.findFragmentByTag("GPS_Template_Fragment");
                        gpsTemplateFragment.takeSnapshot();
                    } else {
                        saveAndShareData();
                    }

                } catch (Exception ex) {
                    Log.e("share image error", ex.toString());
                }
                break;
        }
    }

    /**
     * Renders the container at its current size, so it must be laid out first; a width or height
     * of zero makes createBitmap throw. The image is inserted into the media store with the title
     * "Design", and the returned content address is passed to an ACTION_SEND chooser.
     */
    public void saveAndShareData() {
        // Save and share the snapshot here
        Bitmap bitmap = Bitmap.createBitmap(
                frameContainer.getWidth(), frameContainer.getHeight()
                , Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        frameContainer.draw(canvas);

        // The media store returns the new image's content address as a string, which Uri.parse
        // turns into the stream extra.
        String path = MediaStore.Images.Media.insertImage(getContentResolver(),
                bitmap, "Design", null);
        Uri uri = Uri.parse(path);
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/*");
        share.putExtra(Intent.EXTRA_STREAM, uri);
        startActivity(Intent.createChooser(share, "Share Your Design!"));
    }

    private void manageOnClick() {
    }

    /**
     * A banner ad is loaded into the footer container. Any failure is ignored so the screen still
     * works without an ad.
     */
    private void addBannerAds() {
        try {
            LinearLayout llAdView = findViewById(R.id.ad_view_container);
            AppAdmob.Companion.loadBannerAds(this, llAdView, "high");
        } catch (Exception ex) {
        }
    }

}
