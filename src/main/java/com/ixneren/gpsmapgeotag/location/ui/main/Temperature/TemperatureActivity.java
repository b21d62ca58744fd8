/*
 * Lets the user choose between the current temperature and a custom one, pick Celsius or
 * Fahrenheit, and edit the custom value in a dialog. The custom value is kept in Celsius in
 * customTemperatureCelsius and is converted only to display it or when the user enters it in
 * Fahrenheit. Taps on the two tiles and on the radio group change only the in-memory selection.
 * Nothing reaches MyPreference until Save writes the type, unit and custom value, which the photo
 * templates later read. The back button finishes the activity without saving.
 */
package com.ixneren.gpsmapgeotag.location.ui.main.Temperature;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.method.DigitsKeyListener;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdView;
import com.ixneren.gpsmapgeotag.location.CustomComponents.BaseActivity;
import com.ixneren.gpsmapgeotag.location.Data.AppConstants;
import com.ixneren.gpsmapgeotag.location.R;
import com.ixneren.gpsmapgeotag.location.Utils.AppAdmob;
import com.ixneren.gpsmapgeotag.location.Utils.Utils;
import com.ixneren.gpsmapgeotag.location.prefs.MyPreference;

public class TemperatureActivity extends BaseActivity implements View.OnClickListener {

    private TextView txtCurrentTemperature, txtCurrentTemperatureValue, txtCustomTemperature, txtCustomTemperatureValue, txtSave;
    private ImageView imgEditTemperature;

    private RadioGroup radioGroupTemperatureUnit;

    private LinearLayout linearCurrentTemperature, linearCustomTemperature;

    private String selectedTemperatureType = "", selectedTemperatureUnit = "";
    /**
     * Both start at 30, but onCreate replaces them with the shared current temperature and the
     * saved custom value.
     */
    private float currentTemperatureCelsius = 30, customTemperatureCelsius = 30;

    private MyPreference myPreference;
    private AdView mAdView;
    private LinearLayout adContainerView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_temperature);

        myPreference = MyPreference.getInstance(this);

        selectedTemperatureType = myPreference.getString("temperatureType", AppConstants.TEMPERATURE_TYPE_CURRENT);
        selectedTemperatureUnit = myPreference.getString("celsius", "Celsius");
        currentTemperatureCelsius = AppConstants.mCurrentTemperature;
        // The custom Celsius value is saved under the "fahrenheit" key; if nothing has been saved,
        // the current temperature, such as "30.0", is parsed as the default.
        customTemperatureCelsius = Float.parseFloat(myPreference.getString("fahrenheit", "" + currentTemperatureCelsius));


        manageHeader();

        init();

        // The click listeners must be set before the performClick calls below, otherwise those
        // calls would not select a tile.
        manageOnClick();


        if (selectedTemperatureType.equals(AppConstants.TEMPERATURE_TYPE_CURRENT)) {
            // The tile tap is simulated so the saved type gets the same highlight colours and
            // field value as a real tap.
            linearCurrentTemperature.performClick();
        } else {
            linearCustomTemperature.performClick();
        }

        if (selectedTemperatureUnit.equals("Celsius")) {
            radioGroupTemperatureUnit.check(R.id.radioCelsius);
        } else {
            radioGroupTemperatureUnit.check(R.id.radioFahrenheit);
        }

        // The radio listener already refreshes the values, but this call also covers the case
        // where check leaves the selection unchanged and the listener does not run.
        manageTemperatureUnit();
        loadBannerAd();
    }

    private void manageHeader() {

        TextView txtHeaderTitle;
        ImageView imgInfo, imgBack;

        txtHeaderTitle = findViewById(R.id.txtHeaderTitle);
        imgBack = findViewById(R.id.imgBack);
        imgInfo = findViewById(R.id.imgInfo);

        imgBack.setVisibility(View.VISIBLE);
        // The info icon is INVISIBLE, not GONE, so it still takes up its space in the header.
        imgInfo.setVisibility(View.INVISIBLE);

        txtHeaderTitle.setText(getString(R.string.temperature));

        imgBack.setOnClickListener(this);
    }

    private void init() {
        radioGroupTemperatureUnit = findViewById(R.id.radioGroupTemperatureUnit);

        linearCurrentTemperature = findViewById(R.id.linearCurrentTemperature);
        linearCustomTemperature = findViewById(R.id.linearCustomTemperature);

        txtCurrentTemperature = findViewById(R.id.txtCurrentTemperature);
        txtCurrentTemperatureValue = findViewById(R.id.txtCurrentTemperatureValue);
        txtCustomTemperature = findViewById(R.id.txtCustomTemperature);
        txtCustomTemperatureValue = findViewById(R.id.txtCustomTemperatureValue);
        txtSave = findViewById(R.id.txtSave);
        imgEditTemperature = findViewById(R.id.imgEditTemperature);


        radioGroupTemperatureUnit.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any button other than Celsius counts as Fahrenheit.
                if (checkedId == R.id.radioCelsius) {
                    selectedTemperatureUnit = "Celsius";
                } else {
                    selectedTemperatureUnit = "Fahrenheit";
                }

                manageTemperatureUnit();
            }
        });

    }

    private void manageOnClick() {
        linearCurrentTemperature.setOnClickListener(this);
        linearCustomTemperature.setOnClickListener(this);
        imgEditTemperature.setOnClickListener(this);
        txtSave.setOnClickListener(this);
    }

    private void manageTemperatureUnit() {

        // Both tiles always show the same unit, and each is computed from the stored Celsius
        // value.
        if ("Celsius".equals(selectedTemperatureUnit)) {
            txtCurrentTemperatureValue.setText("" + getString(R.string.value_celsius, currentTemperatureCelsius));
            txtCustomTemperatureValue.setText("" + getString(R.string.value_celsius, customTemperatureCelsius));
        } else {

            txtCurrentTemperatureValue.setText("" + getString(R.string.value_fahrenheit, Utils.convertCelsiusToFahrenheit(currentTemperatureCelsius)));
            txtCustomTemperatureValue.setText("" + getString(R.string.value_fahrenheit, Utils.convertCelsiusToFahrenheit(customTemperatureCelsius)));
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.imgBack:
                finish();
                break;

            case R.id.imgEditTemperature:
                showCustomTemperatureDialog();
                break;

            // The selected tile gets the selected background and white text, and the other tile is
            // reset. The edit icon is greyed here because the custom value is not in use.
            case R.id.linearCurrentTemperature:

                AppConstants.setBackground(this, linearCurrentTemperature, R.drawable.map_style_selected);
                AppConstants.setBackground(this, linearCustomTemperature, R.drawable.map_style_unselected);

                txtCurrentTemperature.setTextColor(this.getResources().getColor(R.color.text_white_color));
                txtCurrentTemperatureValue.setTextColor(this.getResources().getColor(R.color.text_white_color));
                txtCustomTemperature.setTextColor(this.getResources().getColor(R.color.text_color_black));
                txtCustomTemperatureValue.setTextColor(this.getResources().getColor(R.color.text_color_black));

                imgEditTemperature.setColorFilter(ContextCompat.getColor(this, R.color.darker_gray_color));

                selectedTemperatureType = AppConstants.TEMPERATURE_TYPE_CURRENT;
                break;

            case R.id.linearCustomTemperature:

                AppConstants.setBackground(this, linearCurrentTemperature, R.drawable.map_style_unselected);
                AppConstants.setBackground(this, linearCustomTemperature, R.drawable.map_style_selected);

                txtCurrentTemperature.setTextColor(this.getResources().getColor(R.color.text_color_black));
                txtCurrentTemperatureValue.setTextColor(this.getResources().getColor(R.color.text_color_black));
                txtCustomTemperature.setTextColor(this.getResources().getColor(R.color.text_white_color));
                txtCustomTemperatureValue.setTextColor(this.getResources().getColor(R.color.text_white_color));

                // Only this branch tints the edit icon white; the icon stays clickable in both
                // states.
                imgEditTemperature.setColorFilter(ContextCompat.getColor(this, R.color.bg_white));

                selectedTemperatureType = AppConstants.TEMPERATURE_TYPE_CUSTOM;
                break;

            case R.id.txtSave:

                myPreference.putString("temperatureType", selectedTemperatureType);
                myPreference.putString("celsius", selectedTemperatureUnit);
                // The value is written as a Celsius string, such as "25.0", even though the key is
                // named "fahrenheit".
                myPreference.putString("fahrenheit", "" + customTemperatureCelsius);

                finish();

                break;
        }
    }

    private void showCustomTemperatureDialog() {

        AlertDialog.Builder alert = new AlertDialog.Builder(TemperatureActivity.this);

        // The title tells the user which unit the number is entered in, and it follows the unit
        // currently chosen on screen rather than the saved one.
        if ("Celsius".equals(selectedTemperatureUnit)) {
            alert.setTitle("" + getString(R.string.title_celsius));
        } else {
            alert.setTitle("" + getString(R.string.title_fahrenheit));
        }

        FrameLayout container = new FrameLayout(this);
        final EditText input = new EditText(this);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;

        // Padding is given in dp and converted to pixels. The bottom side is 0 so the input sits
        // close to the dialog buttons.
        int padding = (int) Utils.convertDpToPixel(10, this);
        container.setPadding(padding, padding, padding, 0);

        input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);    //Numeric
        AppConstants.setBackground(this, input, R.drawable.edittext_background_gray);
        input.setGravity(Gravity.CENTER);
        input.setLayoutParams(params);

        // Digits with a leading minus sign and at most three characters, so entries range from -99
        // to 999 with no decimal point.
        input.setFilters(new InputFilter[]
                {
                        new InputFilter.LengthFilter(3),
                        DigitsKeyListener.getInstance(true, false)
                });
        container.addView(input);

        alert.setView(container);

        if ("Celsius".equals(selectedTemperatureUnit)) {
            input.setText("" +  customTemperatureCelsius);
        } else {
            // In Fahrenheit mode the field is pre-filled with the converted value, so the user
            // edits the number in the unit they see.
            input.setText("" +  Utils.convertCelsiusToFahrenheit(customTemperatureCelsius));
        }
        input.setSelection(input.getText().length());

        //Show keyboard
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is forced open before the dialog is shown; both buttons hide it again.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);


        alert.setPositiveButton(getString(R.string.save), new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int whichButton) {

                String text = input.getText().toString();
                // An empty field, or a lone minus sign, keeps the previous temperature
                if (text.isEmpty() || text.equals("-")) {
                    Utils.hideSoftKeyboard(TemperatureActivity.this);
                    return;
                }

                // Parsing cannot fail here because the filters admit only digits after the sign.
                float temperature = Float.parseFloat(text);

                if ("Celsius".equals(selectedTemperatureUnit)) {
                    customTemperatureCelsius = temperature;
                    txtCustomTemperatureValue.setText("" + getString(R.string.value_celsius, customTemperatureCelsius));
                } else {
                    // A Fahrenheit entry is shown as typed and converted back to Celsius for
                    // storage, so 86 entered in Fahrenheit is kept as its Celsius equivalent.
                    txtCustomTemperatureValue.setText("" + getString(R.string.value_fahrenheit, temperature));
                    customTemperatureCelsius = Utils.convertFahrenheitToCelsius(temperature);
                }

                // The new value only changes this screen; it is saved to preferences when Save is
                // tapped.
                Utils.hideSoftKeyboard(TemperatureActivity.this);
            }
        });

        alert.setNegativeButton(getString(R.string.str_Cancel),
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(
                            DialogInterface dialog,
                            int whichButton) {
                        // Cancel keeps customTemperatureCelsius as it was and only closes the
                        // keyboard.
                        Utils.hideSoftKeyboard(TemperatureActivity.this);
                    }
                });


        alert.show();
    }

    private void loadBannerAd() {
        try {
            adContainerView = this.findViewById(R.id.ad_view_container);
            // Exceptions from the ad call are swallowed, so a failed banner does not stop the
            // screen from opening.
            AppAdmob.Companion.loadBannerAds(this, adContainerView, "high");
        } catch (Exception ignored) {}
    }
}
