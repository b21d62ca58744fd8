/*
 * Shows one of five portrait photo templates, chosen by the index passed in the fragment
 * arguments, and fills its text fields with temperature, place, coordinates and date and time.
 * onAttach keeps the host activity if it is a PhotoTemplateGpsActivity, onCreate reads the index,
 * and onCreateView inflates the layout and then calls init to fill the fields. The fields are read
 * from MyPreference keys that TemperatureActivity and other settings screens write, and from the
 * shared AppConstants location and temperature. When the page becomes visible, it reports its
 * index back to the host activity.
 */
package com.ixneren.gpsmapgeotag.location.ui.main.PhotoTemplate.Fragments;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Address;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.model.LatLng;
import com.ixneren.gpsmapgeotag.location.Data.AppConstants;
import com.ixneren.gpsmapgeotag.location.R;
import com.ixneren.gpsmapgeotag.location.Utils.Utils;
import com.ixneren.gpsmapgeotag.location.prefs.MyPreference;
import com.ixneren.gpsmapgeotag.location.ui.main.PhotoTemplate.PhotoTemplateGpsActivity;

import java.text.SimpleDateFormat;

public class PortraitTemplateFragment extends Fragment {

    private TextView txtTemperature, txtCountry, txtDateTime, txtLatValue, txtLongValue, txtTime;

    private MyPreference myPreference;
    private int index = 0;

    private LatLng latLng;

    private ImageView imgBackground;
    private boolean isCurrentLocation = false;

    private PhotoTemplateGpsActivity photoTemplateGpsActivity;

    private LinearLayout linearTemplateGps;

    private View customView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any index other than 0 to 4 still renders, because onCreateView keeps the default first
        // layout and wallpaper for it.
        index = getArguments().getInt(PhotoTemplateGpsActivity.INDEX);

        myPreference = MyPreference.getInstance(getActivity());
    }

    @Override
    public void onAttach(Context context) {
        if (context instanceof PhotoTemplateGpsActivity) {
            // onAttach runs before onCreateView, so by the time init checks this field it already
            // shows whether the host is the template activity.
            photoTemplateGpsActivity = (PhotoTemplateGpsActivity) context;
        }
        super.onAttach(context);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // This reports only when the page becomes visible, so the host's selected index follows
        // the page the user is looking at.
        if (isVisibleToUser) {
            if (photoTemplateGpsActivity != null) {
                photoTemplateGpsActivity.setSelectedTemplateIndex(index);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_photo_template_gps, container, false);

        imgBackground = view.findViewById(R.id.imgBackground);
        imgBackground.setImageResource(R.mipmap.wallpepar_1);

        linearTemplateGps = view.findViewById(R.id.linearTemplateGps);

        LayoutInflater minflater = LayoutInflater.from(getActivity());
        // This default inflation stays in place when no branch below matches the index.
        customView = minflater.inflate(R.layout.layout_template_portrait_1, container, false);

        if (index == 0) {
            customView = minflater.inflate(R.layout.layout_template_portrait_1, container, false);
            imgBackground.setImageResource(R.mipmap.wallpepar_1);
        } else if (index == 1) {
            customView = minflater.inflate(R.layout.layout_template_portrait_2, container, false);
            imgBackground.setImageResource(R.mipmap.wallpepar_7);
        } else if (index == 2) {
            customView = minflater.inflate(R.layout.layout_template_portrait_3, container, false);
            imgBackground.setImageResource(R.mipmap.wallpepar_3);
        } else if (index == 3) {
            customView = minflater.inflate(R.layout.layout_template_portrait_4, container, false);
            imgBackground.setImageResource(R.mipmap.wallpepar_4);
        }else if (index == 4) {
            customView = minflater.inflate(R.layout.layout_template_portrait_5, container, false);
            imgBackground.setImageResource(R.mipmap.wallpepar_5);
        }

        linearTemplateGps.addView(customView);


        // init must run after customView is added, because it looks up the text views inside the
        // inflated template and not in the outer layout.
        init();

        return view;
    }

    private void init() {

        txtTemperature = customView.findViewById(R.id.txtTemperature);
        txtCountry = customView.findViewById(R.id.txtCountry);
        txtDateTime = customView.findViewById(R.id.txtDateTime);
        txtLatValue = customView.findViewById(R.id.txtLatValue);
        txtLongValue = customView.findViewById(R.id.txtLongValue);
        txtTime = customView.findViewById(R.id.txtTime);

        manageTemperatureData();

        manageCountryAndLocationData();

        manageDateTime();

        // The saved background image is applied only when the host is not the template activity;
        // otherwise the wallpaper picked from the index stays.
        if (photoTemplateGpsActivity == null) {
            manageBackgroundImage();
        }
    }

    private void manageBackgroundImage() {

        // The image is stored as a Base64 string, so it is decoded into bytes and then into a
        // Bitmap.
        String encoded = myPreference.getString("background_image", null);

        if (encoded != null) {
            byte[] imageAsBytes = Base64.decode(encoded, Base64.DEFAULT);

            if (imageAsBytes != null) {
                Bitmap bmp = BitmapFactory.decodeByteArray(imageAsBytes, 0, imageAsBytes.length);

                imgBackground.setImageBitmap(bmp);
            }
        }
    }

    private void manageCountryAndLocationData() {

        // Custom coordinates are used only after the user turns off current location; the default
        // of true means the device location is used.
        isCurrentLocation = myPreference.getBoolean("isCurrentLocation", true);

        if (!isCurrentLocation) {

            String lat = myPreference.getString("custom_latitude", null);
            String lng = myPreference.getString("custom_longitude", null);

            if (lat != null && lng != null) {
                // Both coordinates are stored as strings, so a value that is not a number would
                // make parseDouble throw here.
                latLng = new LatLng(Double.parseDouble(lat), Double.parseDouble(lng));
            }

        } else {
            // If neither source gives a position, latLng keeps its earlier value, which is null on
            // first use, and the fields below are left empty.
            if (AppConstants.mCurrentLocation != null) {

                Double latitude = AppConstants.mCurrentLocation.getLatitude();
                Double longitude = AppConstants.mCurrentLocation.getLongitude();

                if (latitude != null && longitude != null) {
                    latLng = new LatLng(AppConstants.mCurrentLocation.getLatitude(), AppConstants.mCurrentLocation.getLongitude());
                }
            }
        }

        if (latLng != null) {

            if (txtLatValue != null) {
                // Both coordinates are shown with three decimals, so 23.02579 appears as "23.026".
                txtLatValue.setText("" + String.format("%.3f", latLng.latitude));
                txtLongValue.setText("" + String.format("%.3f", latLng.longitude));
            }


            // The address arrives through a callback, so the country text is filled after the rest
            // of the view and stays empty when the lookup fails.
            Utils.getAddress(getActivity(), latLng, new Utils.GeoLocationOnCompleteListener() {
                @Override
                public void onResultComplete(Address address) {
                    String city = address.getLocality();
                    String state = address.getAdminArea();
                    String country = address.getCountryName();
                    String postalCode = address.getPostalCode();

                    // With a locality the text reads "Paris, France"; without one it shows only
                    // the country name.
                    txtCountry.setText(city != null ? city + ", " + country : country);
                }

                @Override
                public void onResultFail() {

                }
            });
        }
    }

    private void manageDateTime() {

        // The saved date pattern goes straight into SimpleDateFormat, and yyyy-MM-dd is used when
        // none is set.
        String dateFormat = myPreference.getString("dateFormat", "yyyy-MM-dd");
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);

        long dateAndTime = 0;

        String dateTimeType = myPreference.getString("dateTimeType", AppConstants.DATE_TIME_TYPE_CURRENT);
        if (dateTimeType.equals(AppConstants.DATE_TIME_TYPE_CURRENT)) {
            dateAndTime = System.currentTimeMillis();
        } else {
            // A custom date is stored as epoch milliseconds and is formatted with the same
            // patterns as the current time.
            dateAndTime = myPreference.getLong("customDateTime");
        }

        txtDateTime.setText(sdf.format(dateAndTime));


        // Only some template layouts contain a separate time field, so a null check guards it.
        if (txtTime != null) {

            SimpleDateFormat formatTime;

            String timeFormat = myPreference.getString("timeFormat", "12 Hours");
            if (timeFormat.equals("24 Hours")) {
                formatTime = new SimpleDateFormat("HH:mm");
            } else {
                // The 12-hour pattern adds AM or PM, so 14:05 appears as "02:05 PM".
                formatTime = new SimpleDateFormat("hh:mm a");
            }

            txtTime.setText(formatTime.format(dateAndTime));
        }
    }

    private void manageTemperatureData() {

        String selectedTemperatureType = myPreference.getString("temperatureType", AppConstants.TEMPERATURE_TYPE_CURRENT);
        // The unit is stored under the key "celsius" and holds either "Celsius" or "Fahrenheit".
        String selectedTemperatureUnit = myPreference.getString("celsius", "Celsius");
        float temperatureCelsius = AppConstants.mCurrentTemperature;

        if (selectedTemperatureType.equals(AppConstants.TEMPERATURE_TYPE_CUSTOM)) {
            // The custom temperature stored under "fahrenheit" holds a Celsius value, as
            // TemperatureActivity saves it. The current temperature is the default.
            temperatureCelsius = Float.parseFloat(myPreference.getString("fahrenheit", "" + temperatureCelsius));
        }

        if (selectedTemperatureUnit.equals("Celsius")) {
            txtTemperature.setText("" + getString(R.string.value_celsius, temperatureCelsius));
        } else {
            // The value is always stored in Celsius and is converted only at display time.
            txtTemperature.setText("" + getString(R.string.value_fahrenheit, Utils.convertCelsiusToFahrenheit(temperatureCelsius)));
        }
    }
}
