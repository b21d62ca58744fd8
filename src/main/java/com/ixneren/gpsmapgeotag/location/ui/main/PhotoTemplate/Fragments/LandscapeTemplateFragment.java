/*
 * Shows one landscape photo template inside the GPS template picker: the index argument chooses
 * among five overlay layouts, each paired with a stock wallpaper, and the overlay's fields are
 * filled with temperature, latitude and longitude, a reverse-geocoded city and country, date and
 * time. onAttach keeps the picker activity if it is the host, onCreate reads the index and the
 * preference store, and onCreateView inflates the page, attaches the overlay and then calls init,
 * which depends on customView being set. The picker is told the index whenever this page becomes
 * visible, and outside the picker a saved Base64 background replaces the wallpaper.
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

import java.text.SimpleDateFormat;

public class LandscapeTemplateFragment extends Fragment {
    private ImageView imgBackground;
    private LinearLayout linearTemplateGps;
    private View customView;
    private MyPreference myPreference;
    /**
     * Null unless the host is the picker activity; its presence decides both the index callback
     * and whether the saved background is loaded.
     */
    private PhotoTemplateGpsActivity photoTemplateGpsActivity;
    private TextView txtTemperature, txtCountry, txtDateTime, txtLatValue, txtLongValue, txtTime;
    /**
     * Template position from the arguments; only 0 through 4 change the layout.
     */
    private int index = 0;
    /**
     * Remains null without a custom or current location, which skips the coordinate text and the
     * geocoding call.
     */
    private LatLng latLng;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing arguments bundle throws here; a missing key gives 0.
        index = getArguments().getInt(PhotoTemplateGpsActivity.INDEX);
        myPreference = MyPreference.getInstance(getActivity());
    }

    @Override
    public void onAttach(Context context) {
        // onAttach precedes onCreate, so the host is known before onCreateView runs init.
        if (context instanceof PhotoTemplateGpsActivity) {
            photoTemplateGpsActivity = (PhotoTemplateGpsActivity) context;
        }
        super.onAttach(context);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Lets the picker know which landscape template the user has paged to.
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
        // Kept as the overlay for any index outside 0 to 4, e.g. index 5 shows landscape_1 over
        // wallpepar_1.
        customView = inflater1.inflate(R.layout.layout_template_landscape_1, container, false);

        if (index == 0) {
            customView = inflater1.inflate(R.layout.layout_template_landscape_1, container, false);
            imgBackground.setImageResource(R.mipmap.wallpepar_1);
        } else if (index == 1) {
            customView = inflater1.inflate(R.layout.layout_template_landscape_2, container, false);
            imgBackground.setImageResource(R.mipmap.wallpepar_7);
        } else if (index == 2) {
            customView = inflater1.inflate(R.layout.layout_template_landscape_3, container, false);
            imgBackground.setImageResource(R.mipmap.wallpepar_3);
        } else if (index == 3) {
            customView = inflater1.inflate(R.layout.layout_template_landscape_4, container, false);
            imgBackground.setImageResource(R.mipmap.wallpepar_4);
        } else if (index == 4) {
            customView = inflater1.inflate(R.layout.layout_template_landscape_5, container, false);
            imgBackground.setImageResource(R.mipmap.wallpepar_5);
        }

        // Added before init, because init finds its text views inside this overlay.
        linearTemplateGps.addView(customView);

        init();

        return v;
    }

    private void init() {
        // Some overlay layouts may not contain every view; txtLatValue and txtTime are
        // null-checked later, the others are used directly.
        txtTemperature = customView.findViewById(R.id.txtTemperature);
        txtCountry = customView.findViewById(R.id.txtCountry);
        txtDateTime = customView.findViewById(R.id.txtDateTime);
        txtLatValue = customView.findViewById(R.id.txtLatValue);
        txtLongValue = customView.findViewById(R.id.txtLongValue);
        txtTime = customView.findViewById(R.id.txtTime);
        manageTemperatureData();

        manageCountryAndLocationData();

        manageDateTime();
        // Picker pages keep the stock wallpaper; under any other host the stored picture is shown
        // instead.
        if (photoTemplateGpsActivity == null) {
            manageBackgroundImage();
        }
    }

    private void manageBackgroundImage() {
        String imageString = myPreference.getString("background_image", null);
        if (imageString != null) {
            // Invalid Base64 throws IllegalArgumentException; undecodable image bytes yield a null
            // bitmap and an empty image.
            byte[] decodedBytes = Base64.decode(imageString, Base64.DEFAULT);
            if (decodedBytes != null) {
                Bitmap backgroundBitmap = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.length);
                imgBackground.setImageBitmap(backgroundBitmap);
            }
        }
    }


    private void manageCountryAndLocationData() {
        // True by default, so the shared current location applies unless a custom location was
        // chosen; both custom strings must be present, and non-numeric text throws
        // NumberFormatException.
        boolean isCurrentLocation = myPreference.getBoolean("isCurrentLocation", true);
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
                // Formatted to three decimals with the default locale, e.g. -0.12789 becomes
                // -0.128.
                txtLatValue.setText("" + String.format("%.3f", latLng.latitude));
                txtLongValue.setText("" + String.format("%.3f", latLng.longitude));
            }

            // Fills txtCountry from the callback; on failure the layout's own text remains.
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
                    // A known locality gives "city, country"; otherwise only the country name,
                    // which becomes the text "null" if the address has none.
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
        // The stored pattern is used as is; an invalid one throws IllegalArgumentException.
        SimpleDateFormat dateFormat = new SimpleDateFormat(dateFormatString);
        String dateTimeType = myPreference.getString("dateTimeType", AppConstants.DATE_TIME_TYPE_CURRENT);
        long dateTime;
        // Anything other than the current-time constant reads the custom timestamp in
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
            // Only "24 Hours" gives "HH:mm"; every other value, including the default, gives
            // 12-hour text such as "09:30 PM".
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
        // Treated as Celsius, since the other unit converts it with convertCelsiusToFahrenheit.
        float temperature = AppConstants.mCurrentTemperature;
        if (temperatureType.equals(AppConstants.TEMPERATURE_TYPE_CUSTOM)) {
            // The custom value is stored as a string under "fahrenheit" and parsed, defaulting to
            // the current temperature; it then goes through the same unit branch below.
            temperature = Float.parseFloat(myPreference.getString("fahrenheit", temperature + ""));
        }
        if (temperatureUnit.equals("Celsius")) {
            txtTemperature.setText(getString(R.string.value_celsius, temperature) + "");
        } else {
            txtTemperature.setText(getString(R.string.value_fahrenheit, Utils.convertCelsiusToFahrenheit(temperature)) + "");
        }
    }
}
