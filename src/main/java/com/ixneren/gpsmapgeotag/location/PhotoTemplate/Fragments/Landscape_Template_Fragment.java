/*
 * Builds one landscape GPS-stamp preview. onCreate reads the template index and the shared
 * MyPreference, and onCreateView inflates a shell layout, nests the template layout picked by that
 * index with a matching wallpaper, then calls init. init binds the text views and fills
 * temperature, coordinates, place name and date/time from preferences and ConstantData. The place
 * name arrives later through a Utils.getAddress callback. Under a PhotoTemplateGpsActivity host
 * the fragment reports its index when shown and keeps the wallpaper; under any other host a stored
 * Base64 image replaces the wallpaper.
 */
package com.ixneren.gpsmapgeotag.location.PhotoTemplate.Fragments;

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
import com.ixneren.gpsmapgeotag.location.Data.ConstantData;
import com.ixneren.gpsmapgeotag.location.Data.MyPreference;
import com.ixneren.gpsmapgeotag.location.PhotoTemplate.PhotoTemplateGpsActivity;
import com.ixneren.gpsmapgeotag.location.R;
import com.ixneren.gpsmapgeotag.location.Utils.Utils;

import java.text.SimpleDateFormat;

public class Landscape_Template_Fragment extends Fragment {

    private View customView;
    private LinearLayout linearTemplateGps;
    private TextView txtTemperature, txtCountry,txtDateTime,txtLatValue,txtLongValue,txtTime;
    private ImageView imgBackground;
    private LatLng latLng;

    /**
     * Template position from the arguments; 0 to 4 pick a layout, and any other value keeps the
     * first landscape layout.
     */
    private int index = 0;
    private MyPreference myPreference;
    /**
     * Set in onAttach only when the host is a PhotoTemplateGpsActivity; null means a different
     * host, which makes init load the stored background image.
     */
    private PhotoTemplateGpsActivity photoTemplateGpsActivity;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments must be non-null here; Bundle.getInt returns 0 when INDEX is absent, so a
        // missing key selects the first template.
        index = getArguments().getInt(PhotoTemplateGpsActivity.INDEX);
        myPreference = MyPreference.getInstance(getActivity());
    }

    @Override
    public void onAttach(@NonNull Context context) {
        if (context instanceof PhotoTemplateGpsActivity) {
            this.photoTemplateGpsActivity = (PhotoTemplateGpsActivity) context;
        }
        super.onAttach(context);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // On becoming visible, tells the host which template index is now selected, so the host
        // tracks the shown template.
        if (isVisibleToUser) {
            if (photoTemplateGpsActivity != null)
                photoTemplateGpsActivity.setSelectedTemplateIndex(index);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_photo_template_gps, container, false);
        imgBackground = view.findViewById(R.id.imgBackground);
        imgBackground.setImageResource(R.mipmap.wallpepar_1);
        linearTemplateGps = view.findViewById(R.id.linearTemplateGps);
        LayoutInflater mInflater = LayoutInflater.from(getActivity());
        // Default inflation, kept when index is outside 0 to 4, since no branch below then
        // replaces it.
        customView = mInflater.inflate(R.layout.layout_template_landscape_1, container, false);
        if (index == 0) {
            customView = mInflater.inflate(R.layout.layout_template_landscape_1, container, false);
            imgBackground.setImageResource(R.mipmap.wallpepar_1);
        } else if (index == 1) {
            customView = mInflater.inflate(R.layout.layout_template_landscape_2, container, false);
            imgBackground.setImageResource(R.mipmap.wallpepar_7);
        } else if (index == 2) {
            customView = mInflater.inflate(R.layout.layout_template_landscape_3, container, false);
            imgBackground.setImageResource(R.mipmap.wallpepar_3);
        } else if (index == 3) {
            customView = mInflater.inflate(R.layout.layout_template_landscape_4, container, false);
            imgBackground.setImageResource(R.mipmap.wallpepar_4);
        } else if (index == 4) {
            customView = mInflater.inflate(R.layout.layout_template_landscape_5, container, false);
            imgBackground.setImageResource(R.mipmap.wallpepar_5);
        }

        linearTemplateGps.addView(customView);
        // init must run after customView is inflated, because every text view is looked up inside
        // customView rather than the shell view.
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

        // With a PhotoTemplateGpsActivity host the wallpaper chosen above stays; otherwise the
        // saved image overrides it.
        if(photoTemplateGpsActivity == null) {
            manageBackgroundImage();
        }

    }

    private void manageBackgroundImage(){
        String imageData = myPreference.getString("background_image", null);
        if (imageData != null) {
            // The preference holds the image as Base64 text; the decoded bytes become a Bitmap
            // that replaces the wallpaper.
            byte[] decodedBytes = Base64.decode(imageData, Base64.DEFAULT);
            if (decodedBytes != null) {
                Bitmap bitmap = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.length);
                imgBackground.setImageBitmap(bitmap);
            }
        }
    }

    private void manageCountryAndLocationData() {
        // Defaults to true, so the device location is used unless a custom location has been
        // chosen.
        boolean isCurrentLocation = myPreference.getBoolean("isCurrentLocation", true);
        if (!isCurrentLocation) {
            String latValue = myPreference.getString("custom_latitude", null);
            String longValue = myPreference.getString("custom_longitude", null);

            if (latValue != null && longValue != null) {
                // Both custom strings must parse as numbers, or Double.parseDouble throws
                // NumberFormatException; if either is missing, latLng keeps any value it already
                // had.
                latLng = new LatLng(Double.parseDouble(latValue), Double.parseDouble(longValue));
            }
        } else if (ConstantData.mCurrentLocation != null) {
            latLng = new LatLng(ConstantData.mCurrentLocation.getLatitude(), ConstantData.mCurrentLocation.getLongitude());
        }

        // Some template layouts lack the coordinate views, so findViewById returned null; only
        // txtLatValue is checked, so txtLongValue is expected wherever txtLatValue exists.
        if (latLng != null && txtLatValue != null) {
            // Three decimals with the default locale, e.g. latitude 48.858372 shows as "48.858".
            txtLatValue.setText("" + String.format("%.3f", latLng.latitude));
            txtLongValue.setText("" + String.format("%.3f", latLng.longitude));
        }

        if (latLng != null) {
            // Reverse geocoding completes through the listener, so txtCountry is filled after init
            // has returned.
            Utils.getAddress(getActivity(), latLng, new Utils.GeoLocationOnCompleteListener() {
                @Override
                public void onResultComplete(Address address) {
                    String city = address.getLocality();
                    String state = address.getAdminArea();
                    String country = address.getCountryName();
                    String postalCode = address.getPostalCode();

                    // Locality plus country when a city is known, e.g. "Lyon, France"; otherwise
                    // the country name alone.
                    txtCountry.setText(city != null ? city + ", " + country : country);

                }

                @Override
                public void onResultFail() {

                }
            });
        }
    }

    private void manageDateTime() {
        String format = myPreference.getString("dateFormat", "yyyy-MM-dd");
        // The stored pattern must be valid for SimpleDateFormat, which throws
        // IllegalArgumentException otherwise.
        SimpleDateFormat dateFormat = new SimpleDateFormat(format);
        long dateTime;
        String type = myPreference.getString("dateTimeType", ConstantData.DATE_TIME_TYPE_CURRENT);
        // Any type other than the current-time constant uses the saved customDateTime
        // milliseconds.
        if (type.equals(ConstantData.DATE_TIME_TYPE_CURRENT)) {
            dateTime = System.currentTimeMillis();
        } else {
            dateTime = myPreference.getLong("customDateTime");
        }
        txtDateTime.setText(dateFormat.format(dateTime));

        // Only templates with a time view show a separate time; the same timestamp drives both the
        // date and the time.
        if (txtTime != null) {
            SimpleDateFormat timeFormatter;
            String timeFormat = myPreference.getString("timeFormat", "12 Hours");
            // "24 Hours" gives e.g. "14:05"; anything else uses the 12-hour pattern, giving "02:05
            // PM" in an English locale.
            if (timeFormat.equals("24 Hours")) {
                timeFormatter = new SimpleDateFormat("HH:mm");
            } else {
                timeFormatter = new SimpleDateFormat("hh:mm a");
            }
            txtTime.setText(timeFormatter.format(dateTime));
        }

    }

    private void manageTemperatureData() {
        String temperatureType = myPreference.getString("temperatureType", ConstantData.TEMPERATURE_TYPE_CURRENT);
        String temperatureFormat = myPreference.getString("celsius", "Celsius");
        float temperature = ConstantData.mCurrentTemperature;
        if (temperatureType.equals(ConstantData.TEMPERATURE_TYPE_CUSTOM)) {
            // A custom temperature is read from the "fahrenheit" key and parsed as a float; its
            // default is the current temperature as text, so a missing key keeps the current
            // value.
            temperature = Float.parseFloat(myPreference.getString("fahrenheit", "" + temperature));
        }

        // The "celsius" key picks the unit: "Celsius" shows the value as is, any other text runs
        // it through Utils.convertCelsiusToFahrenheit first.
        if (temperatureFormat.equals("Celsius")) {
            txtTemperature.setText("" + getString(R.string.value_celsius, temperature));
        } else {
            txtTemperature.setText("" + getString(R.string.value_fahrenheit, Utils.convertCelsiusToFahrenheit(temperature)));
        }
    }
}
