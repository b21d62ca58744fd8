/*
 * Builds one page of the holiday photo-template picker: the argument index picks one of five
 * overlay layouts and a stock wallpaper, and the overlay's text views are filled with temperature,
 * coordinates, a reverse-geocoded place name, date and time taken from stored preferences and
 * shared app state. onAttach records which host activity owns the fragment, onCreate reads the
 * index and preference store, and onCreateView inflates the views and then runs init, which needs
 * customView already set. Under the GPS picker host, becoming visible reports this page's index
 * back to it; under any other host a saved Base64 background image replaces the wallpaper.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.model.LatLng;
import com.ixneren.gpsmapgeotag.location.Data.AppConstants;
import com.ixneren.gpsmapgeotag.location.R;
import com.ixneren.gpsmapgeotag.location.Utils.Utils;
import com.ixneren.gpsmapgeotag.location.prefs.MyPreference;
import com.ixneren.gpsmapgeotag.location.ui.main.PhotoTemplate.PhotoTemplateGpsActivity;
import com.ixneren.gpsmapgeotag.location.ui.main.PhotoTemplate.PhotoTemplateResultActivity;

import java.text.SimpleDateFormat;

public class HolidaysTemplateFragment extends Fragment {

    private ImageView imgBackground;
    private LinearLayout linearTemplateGps;
    /**
     * At most one of these two is set in onAttach, depending on the host; both stay null under any
     * other host.
     */
    private PhotoTemplateGpsActivity photoTemplateGpsActivity;
    private PhotoTemplateResultActivity photoTemplateResultActivity;
    private View customView;
    private MyPreference myPreference;
    private TextView txtTemperature, txtCountry, txtDateTime, txtLatValue, txtLongValue, txtTime;
    /**
     * Position of this page among the templates, read from the arguments; values 0 to 4 each
     * select a distinct layout.
     */
    private int index = 0;
    private boolean isCurrentLocation = false;
    /**
     * Set by manageCountryAndLocationData; stays null when no coordinates are available, which
     * skips both the coordinate text and the address lookup.
     */
    private LatLng latLng;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Throws if the fragment was created without an arguments bundle; a bundle lacking the key
        // yields 0, the first layout.
        index = getArguments().getInt(PhotoTemplateGpsActivity.INDEX);
        myPreference = MyPreference.getInstance(getActivity());
    }

    @Override
    public void onAttach(Context context) {
        // Runs before onCreate, so the host reference is already known when init decides whether
        // to load the saved background.
        if (context instanceof PhotoTemplateGpsActivity) {
            photoTemplateGpsActivity = (PhotoTemplateGpsActivity) context;
        } else if (context instanceof PhotoTemplateResultActivity) {
            photoTemplateResultActivity = (PhotoTemplateResultActivity) context;
        }
        super.onAttach(context);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only the GPS picker host is told which page is showing, so it can track the selected
        // template index.
        if (isVisibleToUser) {
            if (photoTemplateGpsActivity != null) {
                photoTemplateGpsActivity.setSelectedTemplateIndex(index);
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_photo_template_gps, container, false);

        imgBackground = v.findViewById(R.id.imgBackground);
        imgBackground.setImageResource(R.mipmap.wallpepar_1);
        linearTemplateGps = v.findViewById(R.id.linearTemplateGps);


        LayoutInflater inflater1 = LayoutInflater.from(getActivity());
        // This first inflation is the one kept when index falls outside 0 to 4, together with the
        // wallpepar_1 background set above; for example index 7 shows holiday_1 on wallpepar_1.
        customView = inflater1.inflate(R.layout.layout_template_holiday_1, container, false);

        if (index == 0) {
            customView = inflater1.inflate(R.layout.layout_template_holiday_1, container, false);
            imgBackground.setImageResource(R.mipmap.wallpepar_1);
        } else if (index == 1) {
            customView = inflater1.inflate(R.layout.layout_template_holiday_2, container, false);
            imgBackground.setImageResource(R.mipmap.wallpepar_7);
        } else if (index == 2) {
            customView = inflater1.inflate(R.layout.layout_template_holiday_3, container, false);
            imgBackground.setImageResource(R.mipmap.wallpepar_3);
        } else if (index == 3) {
            customView = inflater1.inflate(R.layout.layout_template_holiday_4, container, false);
            imgBackground.setImageResource(R.mipmap.wallpepar_4);
        } else if (index == 4) {
            customView = inflater1.inflate(R.layout.layout_template_holiday_5, container, false);
            imgBackground.setImageResource(R.mipmap.wallpepar_5);
        }

        // The overlay must be attached before init, which looks up its text views.
        linearTemplateGps.addView(customView);

        init();

        return v;
    }

    private void init() {
        // Lookups go through customView rather than the root view because the text views live in
        // the overlay; some layouts may lack txtLatValue or txtTime, which later steps check for
        // null.
        txtTemperature = customView.findViewById(R.id.txtTemperature);
        txtCountry = customView.findViewById(R.id.txtCountry);
        txtDateTime = customView.findViewById(R.id.txtDateTime);
        txtLatValue = customView.findViewById(R.id.txtLatValue);
        txtLongValue = customView.findViewById(R.id.txtLongValue);
        txtTime = customView.findViewById(R.id.txtTime);
        manageTemperatureData();

        manageCountryAndLocationData();

        manageDateTime();
        // Under the picker the stock wallpaper stays; under any other host the user's saved
        // picture replaces it.
        if (photoTemplateGpsActivity == null) {
            manageBackgroundImage();
        }
    }

    private void manageBackgroundImage() {
        String imageString = myPreference.getString("background_image", null);
        if (imageString != null) {
            // A malformed Base64 string throws IllegalArgumentException; bytes BitmapFactory
            // cannot decode give a null bitmap, which clears the image.
            byte[] decodedBytes = Base64.decode(imageString, Base64.DEFAULT);
            if (decodedBytes != null) {
                Bitmap backgroundBitmap = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.length);
                imgBackground.setImageBitmap(backgroundBitmap);
            }
        }
    }


    private void manageCountryAndLocationData() {
        // Defaults to true, so with no stored choice the shared current location is used; a custom
        // location needs both strings, and a non-numeric one throws NumberFormatException.
        isCurrentLocation = myPreference.getBoolean("isCurrentLocation", true);
        if (!isCurrentLocation) {
            String latitude = myPreference.getString("custom_latitude", null);
            String longitude = myPreference.getString("custom_longitude", null);
            if (latitude != null && longitude != null) {
                latLng = new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));
            }
        } else {
            if (AppConstants.mCurrentLocation != null) {
                latLng = new LatLng(AppConstants.mCurrentLocation.getLatitude(), AppConstants.mCurrentLocation.getLongitude());
            }
        }
        if (latLng != null) {
            if (txtLatValue != null) {
                // Three decimals in the default locale, e.g. 12.34567 becomes 12.346; txtLongValue
                // is assumed present whenever txtLatValue is.
                txtLatValue.setText("" + String.format("%.3f", latLng.latitude));
                txtLongValue.setText("" + String.format("%.3f", latLng.longitude));
            }

            // The place name arrives through the callback; a failed lookup leaves txtCountry as
            // the layout defined it.
            Utils.getAddress(getActivity(), latLng, new Utils.GeoLocationOnCompleteListener() {
                @Override
                public void onResultComplete(Address address) {
                    String city;
                    String state;
                    String country;
                    String pincode;

                    city = "" + address.getLocality();
                    state = "" + address.getAdminArea();
                    country = "" + address.getCountryName();
                    pincode = "" + address.getPostalCode();
                    // With a locality the text reads "city, country", e.g. "Pune, India";
                    // otherwise only the country, and concatenating with "" turns a null country
                    // name into the text "null".
                    txtCountry.setText(address.getLocality() != null ? city + ", " + country : country);
                }

                @Override
                public void onResultFail() {

                }
            });
        }
    }

    private void manageDateTime() {
        String dateFormatString = myPreference.getString("dateFormat", "yyyy-MM-dd");
        // Any SimpleDateFormat pattern may be stored; an invalid one throws
        // IllegalArgumentException.
        SimpleDateFormat dateFormat = new SimpleDateFormat(dateFormatString);
        String dateTimeType = myPreference.getString("dateTimeType", AppConstants.DATE_TIME_TYPE_CURRENT);
        long dateTime;
        // Any type other than the current-time constant uses the stored custom timestamp in
        // milliseconds.
        if (dateTimeType.equals(AppConstants.DATE_TIME_TYPE_CURRENT)) {
            dateTime = System.currentTimeMillis();
        } else {
            dateTime = myPreference.getLong("customDateTime");
        }
        String date = dateFormat.format(dateTime);
        txtDateTime.setText(date);

        if (txtTime != null) {
            String timeFormatString = myPreference.getString("timeFormat", "12 Hours");
            SimpleDateFormat timeFormat;
            // Only the exact string "24 Hours" selects 24-hour output: 14:05 prints as "14:05",
            // otherwise as "02:05 PM".
            if (timeFormatString.equals("24 Hours")) {
                timeFormat = new SimpleDateFormat("HH:mm");
            } else {
                timeFormat = new SimpleDateFormat("hh:mm a");
            }
            String time = timeFormat.format(dateTime);
            txtTime.setText(time);
        }
    }

    private void manageTemperatureData() {
        String temperatureType = myPreference.getString("temperatureType", AppConstants.TEMPERATURE_TYPE_CURRENT);
        String temperatureUnit = myPreference.getString("celsius", "Celsius");
        // The shared current temperature is treated as Celsius, since the Fahrenheit branch
        // converts it.
        float temperature = AppConstants.mCurrentTemperature;
        if (temperatureType.equals(AppConstants.TEMPERATURE_TYPE_CUSTOM)) {
            // A custom temperature is read as a string from the "fahrenheit" key, falling back to
            // the current value, and then passes through the same unit choice below.
            temperature = Float.parseFloat(myPreference.getString("fahrenheit", temperature + ""));
        }
        if (temperatureUnit.equals("Celsius")) {
            txtTemperature.setText(getString(R.string.value_celsius, temperature) + "");
        } else {
            txtTemperature.setText(getString(R.string.value_fahrenheit, Utils.convertCelsiusToFahrenheit(temperature)) + "");
        }
    }
}
