/*
 * Lets the user page through five templates of one category and confirm a choice. onCreate reads
 * the category number from the "Argument1" extra, titles the header from it and gives the pager
 * the adapter for that category. Each adapter builds a new fragment per page and passes the page
 * position under INDEX. Confirming with the tick image decodes the background picture for
 * selectedTemplateIndex and stores it as Base64 JPEG text, along with the category type and index,
 * in MyPreference, then closes the screen. PhotoTemplateResultActivity later reads those same
 * keys, while the close image finishes without storing anything.
 */
package com.ixneren.gpsmapgeotag.location.PhotoTemplate;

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
import com.ixneren.gpsmapgeotag.location.Data.ConstantData;
import com.ixneren.gpsmapgeotag.location.Data.MyPreference;
import com.ixneren.gpsmapgeotag.location.PhotoTemplate.Fragments.GPS_Template_Fragment;
import com.ixneren.gpsmapgeotag.location.PhotoTemplate.Fragments.Holidays_Template_Fragment;
import com.ixneren.gpsmapgeotag.location.PhotoTemplate.Fragments.Landscape_Template_Fragment;
import com.ixneren.gpsmapgeotag.location.PhotoTemplate.Fragments.Portrait_Template_Fragment;
import com.ixneren.gpsmapgeotag.location.R;

import java.io.ByteArrayOutputStream;

public class PhotoTemplateGpsActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Bundle key for the page position handed to each template fragment.
     * PhotoTemplateResultActivity uses the same key, so changing it affects both screens.
     */
    public static String INDEX = "index";

    private ViewPager mPager;
    /**
     * Category number, from 0 to 3, taken from the launching intent. It drives the title, the
     * adapter and the stored template type.
     */
    private int selectedCategory = 0;

    /**
     * Position of the chosen template, from 0 to 4, starting at 0. Within this class it changes
     * only through setSelectedTemplateIndex.
     */
    private int selectedTemplateIndex = 0;
    private MyPreference myPreference;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_template_gps);

        myPreference = MyPreference.getInstance(PhotoTemplateGpsActivity.this);

        selectedCategory = getIntent().getIntExtra("Argument1", 0);

        // This must run after selectedCategory is read, because the header title depends on it.
        manageHeader();
        init();
        manageOnClick();

        mPager = findViewById(R.id.pager);

        // Only the values 0 to 3 are handled. Any other value leaves the pager without an adapter,
        // and manageHeader likewise leaves the title unchanged.
        if (selectedCategory == 0) {
            mPager.setAdapter(new MyPagerAdapter_GPS(getSupportFragmentManager()));
        } else if (selectedCategory == 1) {
            mPager.setAdapter(new MyPagerAdapter_Landscape(getSupportFragmentManager()));
        } else if (selectedCategory == 2) {
            mPager.setAdapter(new MyPagerAdapter_Portrait(getSupportFragmentManager()));
        } else if (selectedCategory == 3) {
            mPager.setAdapter(new MyPagerAdapter_Holidays(getSupportFragmentManager()));
        }
    }

    private void manageHeader() {

        if (selectedCategory == 0)
            ((TextView) findViewById(R.id.txtHeaderTitle)).setText(getString(R.string.template_gps));
        else if (selectedCategory == 1)
            ((TextView) findViewById(R.id.txtHeaderTitle)).setText(getString(R.string.template_landscape));
        else if (selectedCategory == 2)
            ((TextView) findViewById(R.id.txtHeaderTitle)).setText(getString(R.string.template_portrait));
        else if (selectedCategory == 3)
            ((TextView) findViewById(R.id.txtHeaderTitle)).setText(getString(R.string.template_holidays));

        ImageView imgBack = findViewById(R.id.imgBack);
        imgBack.setVisibility(View.VISIBLE);
        // The shared header images are repurposed: back becomes a close icon and the info image
        // becomes a tick that confirms the selection, and both are routed to onClick.
        imgBack.setImageResource(R.mipmap.icon_close_black);
        imgBack.setOnClickListener(this);

        ImageView imgInfo = findViewById(R.id.imgInfo);
        imgInfo.setVisibility(View.VISIBLE);
        imgInfo.setImageResource(R.mipmap.icon_tick);
        imgInfo.setOnClickListener(this);

    }

    private void init() {

    }

    private void manageOnClick() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgInfo:

                try {

                    // The first wallpaper is decoded up front as the default, so an index outside
                    // 0 to 4 still yields a bitmap. The chain below decodes again for each index
                    // from 0 to 4.
                    Bitmap myBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.wallpepar_1);

                    if (selectedTemplateIndex == 0) {
                        myBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.wallpepar_1);
                    } else if (selectedTemplateIndex == 1) {
                        myBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.wallpepar_7);
                    } else if (selectedTemplateIndex == 2) {
                        myBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.wallpepar_3);
                    } else if (selectedTemplateIndex == 3) {
                        myBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.wallpepar_4);
                    } else if (selectedTemplateIndex == 4) {
                        myBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.wallpepar_5);
                    }

                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    // Quality 100 is the highest JPEG setting. Base64 then turns the bytes into
                    // text so the picture can be kept through putString; this grows the data by
                    // about a third, and the DEFAULT flag also inserts line breaks every 76
                    // characters.
                    myBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                    String encodedImage = Base64.encodeToString(out.toByteArray(), Base64.DEFAULT);

                    myPreference.putString("background_image", encodedImage);

                    // The stored type string tells PhotoTemplateResultActivity which fragment
                    // class to show. A category outside 0 to 3 writes no type, which leaves
                    // whatever value was stored before.
                    if (selectedCategory == 0)
                        myPreference.putString("templateType", ConstantData.TEMPLATE_TYPE_GPS);
                    else if (selectedCategory == 1)
                        myPreference.putString("templateType", ConstantData.TEMPLATE_TYPE_LANDSCAPE);
                    else if (selectedCategory == 2)
                        myPreference.putString("templateType", ConstantData.TEMPLATE_TYPE_PORTRAIT);
                    else if (selectedCategory == 3)
                        myPreference.putString("templateType", ConstantData.TEMPLATE_TYPE_HOLIDAYS);

                    myPreference.putInt("templateIndex", selectedTemplateIndex);

                } catch (Exception e) {
                    // A failure here is only logged and the screen still finishes below. Keys
                    // written before the failure stay written.
                    Log.e("share image error", e.toString());
                }

                finish();


                break;
            case R.id.imgBack:
                finish();
                break;
        }
    }

    /**
     * The four adapters are identical except for the fragment class. getItem creates a fresh
     * fragment with its position in the arguments. FragmentPagerAdapter keeps created fragments in
     * the FragmentManager and calls getItem only when none exists yet for that position.
     */
    private class MyPagerAdapter_GPS extends FragmentPagerAdapter {

        public MyPagerAdapter_GPS(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            Bundle bundle = new Bundle();
            bundle.putInt(INDEX, position);

            GPS_Template_Fragment fragment = new GPS_Template_Fragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public int getCount() {
            // Five pages, positions 0 to 4, matching the five indices that the confirm handler
            // maps to wallpapers.
            return 5;
        }

    }

    private class MyPagerAdapter_Landscape extends FragmentPagerAdapter {

        public MyPagerAdapter_Landscape(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            Bundle bundle = new Bundle();
            bundle.putInt(INDEX, position);

            Landscape_Template_Fragment fragment = new Landscape_Template_Fragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public int getCount() {
            return 5;
        }

    }

    private class MyPagerAdapter_Portrait extends FragmentPagerAdapter {

        public MyPagerAdapter_Portrait(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            Bundle bundle = new Bundle();
            bundle.putInt(INDEX, position);

            Portrait_Template_Fragment fragment = new Portrait_Template_Fragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public int getCount() {
            return 5;
        }

    }

    private class MyPagerAdapter_Holidays extends FragmentPagerAdapter {

        public MyPagerAdapter_Holidays(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            Bundle bundle = new Bundle();
            bundle.putInt(INDEX, position);

            Holidays_Template_Fragment fragment = new Holidays_Template_Fragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public int getCount() {
            return 5;
        }

    }

    /**
     * Public setter for the confirmed template. Nothing in this class calls it, so the index stays
     * 0 unless other code sets it before the tick is pressed.
     */
    public void setSelectedTemplateIndex(int selectedTemplateIndex) {
        this.selectedTemplateIndex = selectedTemplateIndex;
    }
}
