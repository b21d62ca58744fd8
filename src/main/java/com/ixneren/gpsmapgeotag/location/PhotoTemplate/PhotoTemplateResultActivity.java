/*
 * Shows the template saved by PhotoTemplateGpsActivity and lets the user share it as an image.
 * init reads "templateIndex" and "templateType" from MyPreference, creates the matching template
 * fragment with the index under INDEX and places it in frameContainer under a fixed tag. The share
 * image then takes one of two paths. For the GPS type it asks the GPS fragment, found by that tag,
 * to take its own snapshot. For the other types it draws frameContainer into a bitmap, inserts it
 * into the device image store and opens a share chooser.
 */
package com.ixneren.gpsmapgeotag.location.PhotoTemplate;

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
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ixneren.gpsmapgeotag.location.CustomComponents.BaseActivity;
import com.ixneren.gpsmapgeotag.location.Data.ConstantData;
import com.ixneren.gpsmapgeotag.location.Data.MyPreference;
import com.ixneren.gpsmapgeotag.location.PhotoTemplate.Fragments.GPS_Template_Fragment;
import com.ixneren.gpsmapgeotag.location.PhotoTemplate.Fragments.Holidays_Template_Fragment;
import com.ixneren.gpsmapgeotag.location.PhotoTemplate.Fragments.Landscape_Template_Fragment;
import com.ixneren.gpsmapgeotag.location.PhotoTemplate.Fragments.Portrait_Template_Fragment;
import com.ixneren.gpsmapgeotag.location.R;

public class PhotoTemplateResultActivity extends BaseActivity implements View.OnClickListener {

    private FragmentManager fragmentManager;
    private FrameLayout frameContainer;
    /**
     * Type string read from preferences in init. onClick compares it again to choose the share
     * path, so init must have run first.
     */
    private String selectedTemplate;

    private MyPreference myPreference;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_template_gps_result);

        myPreference = MyPreference.getInstance(PhotoTemplateResultActivity.this);

        manageHeader();
        init();
        manageOnClick();

    }

    private void manageHeader() {
        ((TextView) findViewById(R.id.txtHeaderTitle)).setText(getString(R.string.photo_template));

        ImageView imgBack = findViewById(R.id.imgBack);
        imgBack.setVisibility(View.VISIBLE);
        imgBack.setOnClickListener(this);

        ImageView imgInfo = findViewById(R.id.imgInfo);
        imgInfo.setImageResource(R.drawable.share_app);
        imgInfo.setColorFilter(getResources().getColor(R.color.color_black));
        imgInfo.setVisibility(View.VISIBLE);
        imgInfo.setOnClickListener(this);

    }

    private void init() {
        frameContainer = findViewById(R.id.frameContainer);

        fragmentManager = getSupportFragmentManager();

        int selectedTemplateIndex = myPreference.getInt("templateIndex", 0);
        selectedTemplate = myPreference.getString("templateType", ConstantData.TEMPLATE_TYPE_GPS);

        // Starts with the GPS fragment and tag, so a stored type that matches none of the four
        // constants still shows the GPS template. onClick then takes the saveAndShareData path,
        // because that type is not the GPS constant.
        Fragment fragment = new GPS_Template_Fragment();
        String tag = "GPS_Template_Fragment";

        if (selectedTemplate.equals(ConstantData.TEMPLATE_TYPE_GPS)) {
            fragment = new GPS_Template_Fragment();
            tag = "GPS_Template_Fragment";
        } else if (selectedTemplate.equals(ConstantData.TEMPLATE_TYPE_LANDSCAPE)) {
            fragment = new Landscape_Template_Fragment();
            tag = "Landscape_Template_Fragment";
        } else if (selectedTemplate.equals(ConstantData.TEMPLATE_TYPE_PORTRAIT)) {
            fragment = new Portrait_Template_Fragment();
            tag = "Portrait_Template_Fragment";
        } else if (selectedTemplate.equals(ConstantData.TEMPLATE_TYPE_HOLIDAYS)) {
            fragment = new Holidays_Template_Fragment();
            tag = "Holidays_Template_Fragment";
        }

        Bundle bundle = new Bundle();
        bundle.putInt(PhotoTemplateGpsActivity.INDEX, selectedTemplateIndex);
        fragment.setArguments(bundle);
        // The tag is how onClick finds the GPS fragment again, so it must equal the string passed
        // to findFragmentByTag there. replace removes any fragment already in the container.
        fragmentManager.beginTransaction().replace(R.id.frameContainer, fragment, tag).commit();
    }

    private void manageOnClick() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgBack:
                finish();
                break;
            case R.id.imgInfo:
                try {

                    // The GPS fragment takes its own snapshot. The cast relies on the fragment
                    // under that tag being a GPS_Template_Fragment, which init ensures when the
                    // stored type is the GPS constant.
                    if (selectedTemplate.equals(ConstantData.TEMPLATE_TYPE_GPS))
                        ((GPS_Template_Fragment) fragmentManager.findFragmentByTag("GPS_Template_Fragment")).takeSnapshot();
                    else
                        saveAndShareData();

                } catch (Exception e) {
                    Log.e("share image error", e.toString());
                }
                break;
        }
    }

    public void saveAndShareData() {

        // Copies the container at its current laid-out size, using four bytes per pixel; a 1080 by
        // 1440 container takes 6,220,800 bytes. A zero width or height makes createBitmap throw,
        // and when called from onClick that exception is logged.
        Bitmap b = Bitmap.createBitmap(frameContainer.getWidth(), frameContainer.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        frameContainer.draw(c);

        // insertImage saves the bitmap to the shared image store with the title "Design" and
        // returns its content URI as a string. The send intent passes that URI as the stream to
        // the app the user picks.
        Uri bmpUri = Uri.parse(MediaStore.Images.Media.insertImage(getContentResolver(), b, "Design", null));
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("image/*");
        shareIntent.putExtra(Intent.EXTRA_STREAM, bmpUri);
        startActivity(Intent.createChooser(shareIntent, "Share Your Design!"));

    }

}
