/*
 * Shows the templates of one category, chosen by the "Argument1" intent extra (0 to 3, default 0),
 * as a ViewPager of five fragments. When the check icon is pressed, it saves the chosen template
 * to preferences: the background image as Base64 JPEG under "background_image", the category under
 * "templateType" and the page under "templateIndex". The category picks the pager adapter, the
 * header title and the saved template type. The template index starts at 0 and is changed only
 * through setSelectedTemplateIndex. A category outside 0 to 3 sets no adapter or title, and on
 * save it writes no "templateType".
 */
package com.ixneren.gpsmapgeotag.location.ui.main.PhotoTemplate;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ixneren.gpsmapgeotag.location.CustomComponents.BaseActivity;
import com.ixneren.gpsmapgeotag.location.Data.AppConstants;
import com.ixneren.gpsmapgeotag.location.R;
import com.ixneren.gpsmapgeotag.location.prefs.MyPreference;
import com.ixneren.gpsmapgeotag.location.ui.main.PhotoTemplate.Fragments.GPSTemplateFragment;
import com.ixneren.gpsmapgeotag.location.ui.main.PhotoTemplate.Fragments.HolidaysTemplateFragment;
import com.ixneren.gpsmapgeotag.location.ui.main.PhotoTemplate.Fragments.LandscapeTemplateFragment;
import com.ixneren.gpsmapgeotag.location.ui.main.PhotoTemplate.Fragments.PortraitTemplateFragment;

import java.io.ByteArrayOutputStream;

public class PhotoTemplateGpsActivity extends BaseActivity implements View.OnClickListener {

    private ViewPager mPager;
    private MyPreference myPreference;
    private int selectedTemplateIndex = 0;
    private int selectedCategory = 0;
    /**
     * This key carries the page position (0 to 4) in each fragment's argument bundle, and every
     * adapter below uses it.
     */
    public static String INDEX = "index";

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_template_gps);

        myPreference = MyPreference.getInstance(this);

        // The default of 0 means that an intent without the extra opens the GPS category.
        selectedCategory = getIntent().getIntExtra("Argument1", 0);

        manageHeader();
        init();
        manageOnClick();

        mPager = findViewById(R.id.pager);
        if(selectedCategory == 0)
        {
            mPager.setAdapter(new MyPagerAdapter_GPS(getSupportFragmentManager()));
        }else if(selectedCategory == 1)
        {
            mPager.setAdapter(new MyPagerAdapter_Landscape(getSupportFragmentManager()));
        }else if(selectedCategory == 2)
        {
            mPager.setAdapter(new MyPagerAdapter_Portrait(getSupportFragmentManager()));
        }else if(selectedCategory == 3)
        {
            mPager.setAdapter(new MyPagerAdapter_Holidays(getSupportFragmentManager()));
        }
    }

    /**
     * FragmentPagerAdapter calls getItem only when the fragment for a position is not already held
     * by the FragmentManager. A new fragment is therefore created once per page and then reused
     * while the pager lives.
     */
    private class MyPagerAdapter_GPS extends FragmentPagerAdapter {

        public MyPagerAdapter_GPS(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int getCount() {
            // The count is fixed at five pages, matching the five template indexes (0 to 4) that
            // onClick maps to images. The other three adapters use the same count.
            return 5;
        }

        @Override
        public Fragment getItem(int position) {
            Bundle bundle = new Bundle();
            bundle.putInt(INDEX, position);
            GPSTemplateFragment fragment = new GPSTemplateFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

    }
    private class MyPagerAdapter_Landscape extends FragmentPagerAdapter {

        public MyPagerAdapter_Landscape(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int getCount() {
            return 5;
        }

        @Override
        public Fragment getItem(int position) {
            Bundle bundle = new Bundle();
            bundle.putInt(INDEX, position);
            LandscapeTemplateFragment fragment = new LandscapeTemplateFragment();
            fragment.setArguments(bundle);
            return fragment;
        }
    }
    private class MyPagerAdapter_Portrait extends FragmentPagerAdapter {

        public MyPagerAdapter_Portrait(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int getCount() {
            return 5;
        }

        @Override
        public Fragment getItem(int position) {
            Bundle bundle = new Bundle();
            bundle.putInt(INDEX, position);
            PortraitTemplateFragment fragment = new PortraitTemplateFragment();
            fragment.setArguments(bundle);
            return fragment;
        }
    }
    private class MyPagerAdapter_Holidays extends FragmentPagerAdapter {


        public MyPagerAdapter_Holidays(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int getCount() {
            return 5;
        }

        @Override
        public Fragment getItem(int position) {
            Bundle bundle = new Bundle();
            bundle.putInt(INDEX, position);
            HolidaysTemplateFragment fragment = new HolidaysTemplateFragment();
            fragment.setArguments(bundle);
            return fragment;
        }


    }

    /**
     * The header icons take on new roles here: imgBack shows a close icon and discards, and
     * imgInfo shows a check icon and saves. Both route to onClick.
     */
    private void manageHeader() {
        if(selectedCategory == 0)
        {
            TextView txtHeaderTitle = findViewById(R.id.txtHeaderTitle);
            txtHeaderTitle.setText(getString(R.string.template_gps));
        }
        else if(selectedCategory == 1)
        {
            TextView txtHeaderTitle = findViewById(R.id.txtHeaderTitle);
            txtHeaderTitle.setText(getString(R.string.template_landscape));
        }
        else if(selectedCategory == 2)
        {
            TextView txtHeaderTitle = findViewById(R.id.txtHeaderTitle);
            txtHeaderTitle.setText(getString(R.string.template_portrait));
        }
        else if(selectedCategory == 3)
        {
            TextView txtHeaderTitle = findViewById(R.id.txtHeaderTitle);
            txtHeaderTitle.setText(getString(R.string.template_holidays));
        }

        ImageView imgBack = findViewById(R.id.imgBack);
        imgBack.setVisibility(View.VISIBLE);
        imgBack.setImageResource(R.drawable.baseline_close_24);
        imgBack.setOnClickListener(this);

        ImageView imgInfo = findViewById(R.id.imgInfo);
        imgInfo.setVisibility(View.VISIBLE);
        imgInfo.setImageResource(R.drawable.baseline_check_24);
        imgInfo.setOnClickListener(this);
    }

    private void init() {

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
                    // The bitmap is first set to wallpepar_1, so an index outside 0 to 4 still
                    // produces an image to save. Indexes 0, 2, 3 and 4 map to wallpepar_1, _3, _4
                    // and _5, and index 1 maps to wallpepar_7. For example, index 3 saves
                    // wallpepar_4.
                    Bitmap bm =  BitmapFactory.decodeResource(getResources(), R.mipmap.wallpepar_1);
                    if(selectedTemplateIndex == 0) {
                        bm = BitmapFactory.decodeResource(getResources(), R.mipmap.wallpepar_1);
                    } else if(selectedTemplateIndex == 1) {
                        bm = BitmapFactory.decodeResource(getResources(), R.mipmap.wallpepar_7);
                    } else if(selectedTemplateIndex == 2) {
                        bm = BitmapFactory.decodeResource(getResources(), R.mipmap.wallpepar_3);
                    } else if(selectedTemplateIndex == 3) {
                        bm = BitmapFactory.decodeResource(getResources(), R.mipmap.wallpepar_4);
                    } else if(selectedTemplateIndex == 4) {
                        bm = BitmapFactory.decodeResource(getResources(), R.mipmap.wallpepar_5);
                    }
                    // Store the chosen background as a Base64-encoded JPEG
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    // Quality 100 is the highest JPEG setting. Base64.DEFAULT inserts line breaks
                    // into the output, so any reader must decode it with Android's Base64 or
                    // another decoder that ignores line breaks.
                    bm.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                    String encodedImage = Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);
                    myPreference.putString("background_image", encodedImage);
                    // templateType, templateIndex and background_image are written as separate
                    // puts. Readers get a consistent set only after all three have been stored.
                    if(selectedCategory == 0){
                        myPreference.putString("templateType", AppConstants.TEMPLATE_TYPE_GPS);
                    }else if(selectedCategory == 1){
                        myPreference.putString("templateType", AppConstants.TEMPLATE_TYPE_LANDSCAPE);
                    }else if(selectedCategory == 2){
                        myPreference.putString("templateType", AppConstants.TEMPLATE_TYPE_PORTRAIT);
                    }else if(selectedCategory == 3){
                        myPreference.putString("templateType", AppConstants.TEMPLATE_TYPE_HOLIDAYS);
                    }
                    myPreference.putInt("templateIndex", selectedTemplateIndex);
                } catch (Exception e) {
                    Log.e("share image error", e.toString());
                }
                finish();
                break;
        }
    }


    /**
     * This is the only setter for the index that the save branch reads. Until something calls it,
     * pressing the check icon saves template 0.
     */
    public void setSelectedTemplateIndex(int selectedTemplateIndex) {
        this.selectedTemplateIndex = selectedTemplateIndex;
    }
}
