/*
 * Lets the user choose whether the temperature shown is the current reading or a custom value, and
 * whether it is displayed in Celsius or Fahrenheit, then stores that choice in MyPreference.
 * onCreate reads the saved choice, finds the views and sets listeners, then replays the choice by
 * clicking the matching card and checking the matching radio button, so the handlers that serve
 * user taps also set the starting look. Both temperatures are kept in Celsius;
 * manageTemperatureUnit and the edit dialog convert only for display and entry. Nothing is written
 * until Save, and Back closes the screen without keeping changes. A banner ad is loaded below the
 * content.
 */
package com.ixneren.gpsmapgeotag.location.Temperature;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.method.DigitsKeyListener;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.ixneren.gpsmapgeotag.location.CustomComponents.BaseActivity;
import com.ixneren.gpsmapgeotag.location.Data.ConstantData;
import com.ixneren.gpsmapgeotag.location.Data.MyPreference;
import com.ixneren.gpsmapgeotag.location.R;
import com.ixneren.gpsmapgeotag.location.Utils.Utils;

public class TemperatureActivity extends BaseActivity implements View.OnClickListener {
    private RadioGroup radioGroupTemperatureUnit;
    private LinearLayout linearCurrentTemperature, linearCustomTemperature;
    private TextView txtCurrentTemperature, txtCurrentTemperatureValue, txtCustomTemperature, txtCustomTemperatureValue, txtSave;
    private ImageView imgEditTemperature;
    /**
     * Both values are in Celsius; the 30 defaults are replaced in onCreate before anything is
     * displayed.
     */
    private float currentTemperatureCelsius = 30, customTemperatureCelsius = 30;
    /**
     * Working copies of the saved choice that change with each tap but reach MyPreference only
     * when Save is tapped.
     */
    private String selectedTemperatureType, selectedTemperatureUnit;
    private MyPreference myPreference;
    private AdView mAdView;
    private LinearLayout adContainerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_temperature);
        myPreference = MyPreference.getInstance(TemperatureActivity.this);
        selectedTemperatureType = myPreference.getString("temperatureType", ConstantData.TEMPERATURE_TYPE_CURRENT);
        selectedTemperatureUnit = myPreference.getString("celsius", "Celsius");
        currentTemperatureCelsius = ConstantData.mCurrentTemperature;
        // The key "fahrenheit" holds the custom value in Celsius, as written by Save. With nothing
        // saved, the default is the current temperature as a string, so 24.5 becomes "24.5" and
        // parses back to 24.5, and the custom value starts equal to the current one.
        customTemperatureCelsius = Float.parseFloat(myPreference.getString("fahrenheit", "" + currentTemperatureCelsius));
        manageHeader();
        init();
        // Listeners must be registered before the performClick calls below, because performClick
        // only runs the registered onClick, which applies the highlight and records the type.
        manageOnClick();
        if (selectedTemperatureType.equals(ConstantData.TEMPERATURE_TYPE_CURRENT)) {
            linearCurrentTemperature.performClick();
        } else {
            linearCustomTemperature.performClick();
        }
        if (selectedTemperatureUnit.equals("Celsius")) {
            radioGroupTemperatureUnit.check(R.id.radioCelsius);
        } else {
            radioGroupTemperatureUnit.check(R.id.radioFahrenheit);
        }
        // RadioGroup.check does not notify the listener when that id is already checked, so the
        // values are drawn here directly in every case.
        manageTemperatureUnit();
        loadBannerAd();
    }

    /**
     * Reuses the shared header layout with this screen's title and the back arrow, and hides the
     * info icon.
     */
    private void manageHeader() {
        ((TextView) findViewById(R.id.txtHeaderTitle)).setText(getString(R.string.temperature));
        ImageView imgBack = findViewById(R.id.imgBack);
        imgBack.setVisibility(View.VISIBLE);
        imgBack.setOnClickListener(this);
        findViewById(R.id.imgInfo).setVisibility(View.GONE);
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
        // Changing the unit only redraws the text, while the Celsius fields stay untouched, so
        // switching back and forth never changes the stored numbers.
        radioGroupTemperatureUnit.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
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

    /**
     * Redraws both cards from the Celsius fields; in Fahrenheit mode each value first goes through
     * Utils.convertCelsiusToFahrenheit and is then formatted with the value_fahrenheit string.
     */
    private void manageTemperatureUnit() {
        if ("Celsius".equals(selectedTemperatureUnit)) {
            txtCurrentTemperatureValue.setText("" + getString(R.string.value_celsius, currentTemperatureCelsius));
            txtCustomTemperatureValue.setText("" + getString(R.string.value_celsius, customTemperatureCelsius));
        } else {
            txtCurrentTemperatureValue.setText("" + getString(R.string.value_fahrenheit, (Utils.convertCelsiusToFahrenheit(currentTemperatureCelsius))));
            txtCustomTemperatureValue.setText("" + getString(R.string.value_fahrenheit, (Utils.convertCelsiusToFahrenheit(customTemperatureCelsius))));
        }
    }

    @Override
    public void onClick(View v) {
        // One handler serves the back arrow, both cards, the edit icon and Save. The two card
        // cases mirror each other: they swap the selected and unselected backgrounds and text
        // colours and record the chosen type.
        switch (v.getId()) {
            case R.id.imgBack:
                finish();
                break;
            case R.id.linearCurrentTemperature:
                ConstantData.setBackground(TemperatureActivity.this, linearCurrentTemperature, R.drawable.map_style_selected);
                ConstantData.setBackground(TemperatureActivity.this, linearCustomTemperature, R.drawable.map_style_unselected);
                txtCurrentTemperature.setTextColor(getResources().getColor(R.color.text_white_color));
                txtCurrentTemperatureValue.setTextColor(getResources().getColor(R.color.text_white_color));
                txtCustomTemperature.setTextColor(getResources().getColor(R.color.text_color_black));
                txtCustomTemperatureValue.setTextColor(getResources().getColor(R.color.text_color_black));
                // The edit icon is tinted grey here and white in the custom case, but it stays
                // clickable either way, so the custom value can be edited while the current card
                // is selected.
                imgEditTemperature.setColorFilter(ContextCompat.getColor(TemperatureActivity.this, R.color.darker_gray_color));
                selectedTemperatureType = ConstantData.TEMPERATURE_TYPE_CURRENT;
                break;
            case R.id.linearCustomTemperature:
                ConstantData.setBackground(TemperatureActivity.this, linearCurrentTemperature, R.drawable.map_style_unselected);
                ConstantData.setBackground(TemperatureActivity.this, linearCustomTemperature, R.drawable.map_style_selected);
                txtCurrentTemperature.setTextColor(getResources().getColor(R.color.text_color_black));
                txtCurrentTemperatureValue.setTextColor(getResources().getColor(R.color.text_color_black));
                txtCustomTemperature.setTextColor(getResources().getColor(R.color.text_white_color));
                txtCustomTemperatureValue.setTextColor(getResources().getColor(R.color.text_white_color));
                imgEditTemperature.setColorFilter(ContextCompat.getColor(TemperatureActivity.this, R.color.bg_white));
                selectedTemperatureType = ConstantData.TEMPERATURE_TYPE_CUSTOM;
                break;
            case R.id.imgEditTemperature:
                showCustomTemperatureDialog();
                break;
            // Only this branch writes to MyPreference: the type, the unit name under key "celsius"
            // and the custom Celsius value under key "fahrenheit", which onCreate later reads back
            // with Float.parseFloat.
            case R.id.txtSave:
                myPreference.putString("temperatureType", selectedTemperatureType);
                myPreference.putString("celsius", selectedTemperatureUnit);
                myPreference.putString("fahrenheit", "" + customTemperatureCelsius);
                finish();
                break;
        }
    }

    /**
     * Builds the custom value dialog in the selected unit. Its Save button changes only the
     * in-memory value and the card text, which are kept only if the screen's own Save is tapped
     * afterwards.
     */
    private void showCustomTemperatureDialog() {
        AlertDialog.Builder alert = new AlertDialog.Builder(TemperatureActivity.this);
        if ("Celsius".equals(selectedTemperatureUnit)) {
            alert.setTitle("" + getString(R.string.title_celsius));
        } else {
            alert.setTitle("" + getString(R.string.title_fahrenheit));
        }
        // The EditText sits inside a FrameLayout so that 10 dp of padding can surround it on the
        // sides and top within the dialog.
        FrameLayout container = new FrameLayout(TemperatureActivity.this);
        final EditText input = new EditText(TemperatureActivity.this);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        int padding = (int) Utils.convertDpToPixel(10, TemperatureActivity.this);
        container.setPadding(padding, padding, padding, 0);
        input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
        ConstantData.setBackground(TemperatureActivity.this, input, R.drawable.edittext_background_gray);
        input.setGravity(Gravity.CENTER);
        input.setLayoutParams(params);
        // Input is limited to three characters, digits after an optional minus sign with no decimal
        // point, so an entered value other than a lone "-" is a whole number from -99 to 999.
        input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3), DigitsKeyListener.getInstance(true, false)});
        container.addView(input);
        alert.setView(container);
        if ("Celsius".equals(selectedTemperatureUnit)) {
            // The prefill uses the same unit as the dialog title, so a Fahrenheit user edits the
            // converted number rather than the stored Celsius one.
            input.setText("" + customTemperatureCelsius);
        } else {
            input.setText("" + Utils.convertCelsiusToFahrenheit(customTemperatureCelsius));
        }
        // Moves the cursor after the prefilled text so that typing or deleting starts at the end.
        input.setSelection(input.getText().length());
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Forces the soft keyboard open so the number can be typed as soon as the dialog appears.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
        alert.setPositiveButton(getString(R.string.save), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                String enteredText = input.getText().toString();
                // An empty entry, or a lone minus sign, leaves the previous custom value unchanged.
                if (enteredText.isEmpty() || enteredText.equals("-")) {
                    return;
                }
                // After the checks above, the filtered text is digits with an optional leading
                // minus, for example "-12", which parses to -12.0.
                float enteredValue = Float.parseFloat(enteredText);
                if ("Celsius".equals(selectedTemperatureUnit)) {
                    customTemperatureCelsius = enteredValue;
                    txtCustomTemperatureValue.setText("" + getString(R.string.value_celsius, customTemperatureCelsius));
                } else {
                    // In Fahrenheit mode the card shows the number as typed, while the field
                    // stores its Celsius conversion, so switching to Celsius later shows the
                    // converted value.
                    txtCustomTemperatureValue.setText("" + getString(R.string.value_fahrenheit, enteredValue));
                    customTemperatureCelsius = Utils.convertFahrenheitToCelsius(enteredValue);
                }
            }
        });
        // Cancel does nothing beyond closing the dialog, so the custom value and the card keep
        // what they had.
        alert.setNegativeButton(getString(R.string.str_Cancel), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
            }
        });
        alert.show();
    }

    /**
     * Builds an adaptive banner size from the screen width in density-independent pixels for the
     * current orientation.
     */
    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // Pixels divided by density give the width in dp, truncated toward zero; for example, 1080
        // px at density 2.75 gives 392.7, which becomes 392.
        int adWidth = (int) (widthPixels / density);
        // Determine the screen width (less decorations) to use for the ad width.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    private void loadBannerAd() {
        try {
            adContainerView = findViewById(R.id.ad_view_container);
            // Step 1 - Create an AdView and set the ad unit ID on it.
            mAdView = new AdView(this);
            // The ad unit ID comes from a string resource, and the view is added to the container
            // before its size is set.
            mAdView.setAdUnitId(getString(R.string.GOOGLE_Admob_BANNERS_KEY));
            adContainerView.addView(mAdView);
            // Start loading the ad in the background.
            try {
                AdRequest adRequest = ConstantData.getAdRequest(this);
                // Step 2 - Determine the screen width (less decorations) to use for the ad width.
                AdSize adSize = getAdSize();
                // Step 3 - Set the adaptive ad size on the ad view.
                mAdView.setAdSize(adSize);
                // Step 4 - Start loading the ad in the background.
                mAdView.loadAd(adRequest);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The listener hides the container when loading fails and shows it once an ad arrives,
            // so a failed load leaves no empty band on screen.
            mAdView.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    adContainerView.setVisibility(View.GONE);
                }

                @Override
                public void onAdLeftApplication() {
                }

                @Override
                public void onAdOpened() {
                }

                @Override
                public void onAdLoaded() {
                    adContainerView.setVisibility(View.VISIBLE);
                }
            });
        } catch (Exception e) {
            // Banner setup errors are ignored so the screen keeps working.
        }
    }
}
