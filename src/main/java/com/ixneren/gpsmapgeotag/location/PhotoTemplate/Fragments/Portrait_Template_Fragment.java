/*
 * Renders one portrait GPS-stamp preview from a template index given in the fragment arguments.
 * onCreateView inflates a shell layout, places inside it the portrait layout picked by the index
 * together with a matching wallpaper, and calls init, which fills the temperature,
 * latitude/longitude, place name and date/time views from MyPreference and ConstantData. The place
 * name is set later, when the Utils.getAddress listener fires. A PhotoTemplateGpsActivity host
 * receives the index whenever the fragment is marked visible, and only under a different host is
 * the wallpaper replaced by an image stored in preferences.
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

public class Portrait_Template_Fragment extends Fragment {

    private View customView;
    private LinearLayout linearTemplateGps;
    /**
     * Stores the last location choice read in manageCountryAndLocationData; it starts false but is
     * overwritten on each call.
     */
    private boolean isCurrentLocation = false;
    private TextView txtTemperature, txtCountry, txtDateTime, txtLatValue, txtLongValue, txtTime;
    private ImageView imgBackground;
    private LatLng latLng;

    /**
     * Chosen template, 0 to 4; other values fall back to the first portrait layout and wallpaper.
     */
    private int index = 0;
    private MyPreference myPreference;
    /**
     * Non-null only when attached to a PhotoTemplateGpsActivity, which decides both the visibility
     * callback and whether the saved background is loaded.
     */
    private PhotoTemplateGpsActivity photoTemplateGpsActivity;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires arguments to have been set; a missing INDEX key reads as 0 through
        // Bundle.getInt.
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
        // When shown to the user, passes this fragment's index to the host so it knows the current
        // template.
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
        // Inflated up front so an index outside 0 to 4 still has a layout; the matching branch
        // below replaces it otherwise.
        customView = mInflater.inflate(R.layout.layout_template_portrait_1, container, false);

        if (index == 0) {
            customView = mInflater.inflate(R.layout.layout_template_portrait_1, container, false);
            imgBackground.setImageResource(R.mipmap.wallpepar_1);
        } else if (index == 1) {
            customView = mInflater.inflate(R.layout.layout_template_portrait_2, container, false);
            imgBackground.setImageResource(R.mipmap.wallpepar_7);
        } else if (index == 2) {
            customView = mInflater.inflate(R.layout.layout_template_portrait_3, container, false);
            imgBackground.setImageResource(R.mipmap.wallpepar_3);
        } else if (index == 3) {
            customView = mInflater.inflate(R.layout.layout_template_portrait_4, container, false);
            imgBackground.setImageResource(R.mipmap.wallpepar_4);
        } else if (index == 4) {
            customView = mInflater.inflate(R.layout.layout_template_portrait_5, container, false);
            imgBackground.setImageResource(R.mipmap.wallpepar_5);
        }

        linearTemplateGps.addView(customView);
        // Runs after the template is chosen, since init searches customView for the text views.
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

        // The saved image is applied only outside PhotoTemplateGpsActivity; inside it the
        // wallpaper from onCreateView remains.
        if(photoTemplateGpsActivity == null) {
            manageBackgroundImage();
        }
    }

    private void manageBackgroundImage() {
        String imageData = myPreference.getString("background_image", null);
        if (imageData != null) {
            // The stored string is Base64 image data; decoding yields bytes that BitmapFactory
            // turns into the background bitmap.
            byte[] decodedBytes = Base64.decode(imageData, Base64.DEFAULT);
            if (decodedBytes != null) {
                Bitmap bitmap = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.length);
                imgBackground.setImageBitmap(bitmap);
            }
        }
    }

    private void manageCountryAndLocationData() {
        // Default true selects the device's current location; false selects the saved custom
        // coordinates.
        isCurrentLocation = myPreference.getBoolean("isCurrentLocation", true);
        if (!isCurrentLocation) {
            String latValue = myPreference.getString("custom_latitude", null);
            String longValue = myPreference.getString("custom_longitude", null);

            if (latValue != null && longValue != null) {
                // Non-numeric stored text makes Double.parseDouble throw NumberFormatException;
                // with either value missing, latLng is left as before.
                latLng = new LatLng(Double.parseDouble(latValue), Double.parseDouble(longValue));
            }
        } else {
            // The current location is taken from ConstantData, which may still be null, leaving
            // latLng unset.
            if (ConstantData.mCurrentLocation != null) {
                Double lat = ConstantData.mCurrentLocation.getLatitude();
                Double lng = ConstantData.mCurrentLocation.getLongitude();
                if (lat != null && lng != null) {
                    latLng = new LatLng(ConstantData.mCurrentLocation.getLatitude(), ConstantData.mCurrentLocation.getLongitude());
                }
            }
        }

        // Templates without coordinate views return null from findViewById; the check is on
        // txtLatValue only, so txtLongValue must exist alongside it.
        if (latLng != null && txtLatValue != null) {
            // Formatted to three decimals in the default locale, e.g. 19.076090 becomes "19.076".
            txtLatValue.setText("" + String.format("%.3f", latLng.latitude));
            txtLongValue.setText("" + String.format("%.3f", latLng.longitude));
        }

        if (latLng != null) {
            // Asynchronous lookup; the place text appears when onResultComplete runs, after init
            // has finished.
            Utils.getAddress(getActivity(), latLng, new Utils.GeoLocationOnCompleteListener() {
                @Override
                public void onResultComplete(Address address) {
                    String city = address.getLocality();
                    String state = address.getAdminArea();
                    String country = address.getCountryName();
                    String postalCode = address.getPostalCode();

                    // Shows "city, country" when a locality exists, e.g. "Lyon, France", else just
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
        String format = myPreference.getString("dateFormat", "yyyy-MM-dd");
        // The pattern comes from preferences, defaulting to "yyyy-MM-dd"; an invalid stored
        // pattern makes SimpleDateFormat throw IllegalArgumentException.
        SimpleDateFormat dateFormat = new SimpleDateFormat(format);
        long dateTime;
        String type = myPreference.getString("dateTimeType", ConstantData.DATE_TIME_TYPE_CURRENT);
        // Unless the type is the current-time constant, the saved customDateTime milliseconds are
        // shown instead of now.
        if (type.equals(ConstantData.DATE_TIME_TYPE_CURRENT)) {
            dateTime = System.currentTimeMillis();
        } else {
            dateTime = myPreference.getLong("customDateTime");
        }
        txtDateTime.setText(dateFormat.format(dateTime));

        // txtTime is null in templates without a time view; where present it shows the same
        // timestamp as the date.
        if (txtTime != null) {
            SimpleDateFormat timeFormatter;
            String timeFormat = myPreference.getString("timeFormat", "12 Hours");
            // "24 Hours" formats e.g. "14:05"; any other setting uses "hh:mm a", e.g. "02:05 PM"
            // in an English locale.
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
            // For a custom temperature the text under "fahrenheit" is parsed, defaulting to the
            // current temperature so an unset key changes nothing; unparseable text throws
            // NumberFormatException.
            temperature = Float.parseFloat(myPreference.getString("fahrenheit", "" + temperature));
        }

        // Exactly "Celsius" shows the value unchanged; any other stored unit converts it with
        // Utils.convertCelsiusToFahrenheit.
        if (temperatureFormat.equals("Celsius")) {
            txtTemperature.setText("" + getString(R.string.value_celsius, temperature));
        } else {
            txtTemperature.setText("" + getString(R.string.value_fahrenheit, Utils.convertCelsiusToFahrenheit(temperature)));
        }
    }

}
