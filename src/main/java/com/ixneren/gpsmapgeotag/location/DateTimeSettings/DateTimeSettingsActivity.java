/*
 * Shows a settings screen where the user chooses between the device's current time and a fixed
 * custom date and time, and picks how dates and times are displayed. onCreate reads the saved
 * choices from MyPreference into fields, builds the two formatters, wires the views and replays a
 * click on the saved mode so its styling appears. Clicks, the picker callbacks and the format
 * dialogs then change only those fields and the preview text. Nothing is written back until the
 * save button stores all four values and closes the screen. A banner ad is loaded last into its
 * own container.
 */
package com.ixneren.gpsmapgeotag.location.DateTimeSettings;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.ixneren.gpsmapgeotag.location.CustomComponents.BaseActivity;
import com.ixneren.gpsmapgeotag.location.CustomComponents.FixedHoloDatePickerDialog;
import com.ixneren.gpsmapgeotag.location.Data.ConstantData;
import com.ixneren.gpsmapgeotag.location.Data.MyPreference;
import com.ixneren.gpsmapgeotag.location.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Acts as its own click listener for every tappable view and as the date picker's listener, so
 * user input arrives through onClick and onDateSet.
 */
public class DateTimeSettingsActivity extends BaseActivity implements View.OnClickListener, DatePickerDialog.OnDateSetListener {

    private LinearLayout linearCurrentDateTime, linearCustomDateTime, linearDateFormat, linearTimeFormat;
    private TextView txtCurrentDateTime, txtCurrentDate, txtCurrentTime, txtCustomDateTime, txtCustomDate, txtCustomTime, txtDateFormatValue, txtTimeFormatValue, txtSave;
    private ImageView imgDate, imgTime, imgEditDate, imgEditTime;

    private MyPreference myPreference;
    /**
     * Pending choices: the mode constant, a SimpleDateFormat pattern from the date format array,
     * and a time format label. Only "24 Hours" selects 24-hour output; any other label gives
     * 12-hour output.
     */
    private String selectedDateTimeType, selectedDateFormat, selectedTimeFormat;
    /**
     * Epoch milliseconds. currentDate is captured once in onCreate, so the current-time preview
     * does not update while the screen stays open.
     */
    private long currentDate, customDate;
    /**
     * customCalendar is the working copy of the custom moment. Both pickers edit it, and save
     * reads from it.
     */
    private Calendar currentCalendar, customCalendar;

    private AdView mAdView;
    private LinearLayout adContainerView;

    /**
     * Each formatter is rebuilt whenever its format is chosen, so every preview line uses the
     * latest choice.
     */
    private SimpleDateFormat dateFormatter, timeFormatter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_date_time_settings);

        myPreference = MyPreference.getInstance(this);
        // These defaults apply when no value has been saved yet.
        selectedDateFormat = myPreference.getString("dateFormat", "yyyy-MM-dd");
        selectedTimeFormat = myPreference.getString("timeFormat", "12 Hours");
        selectedDateTimeType = myPreference.getString("dateTimeType", ConstantData.DATE_TIME_TYPE_CURRENT);
        currentDate = System.currentTimeMillis();
        customDate = myPreference.getLong("customDateTime");
        // A stored 0 is treated as never set, so the custom preview starts at the present moment
        // instead of the 1970 epoch.
        if (customDate == 0) {
            customDate = currentDate;
        }

        // The stored pattern is passed straight to SimpleDateFormat, which throws
        // IllegalArgumentException for a pattern it cannot parse.
        dateFormatter = new SimpleDateFormat(selectedDateFormat);
        // Example: 14:05 shows as 14:05 with HH:mm and as 02:05 PM with hh:mm a; the AM/PM marker
        // follows the default locale.
        if (selectedTimeFormat.equals("24 Hours")) {
            timeFormatter = new SimpleDateFormat("HH:mm");
        } else {
            timeFormatter = new SimpleDateFormat("hh:mm a");
        }

        currentCalendar = Calendar.getInstance();
        customCalendar = Calendar.getInstance();
        customCalendar.setTimeInMillis(customDate);

        // The order matters. init must fill the view fields before manageOnClick attaches
        // listeners, and both must run before performClick below, which only acts once a listener
        // is set.
        manageHeader();
        init();
        manageOnClick();

        // performClick runs the same onClick branch a tap would. It applies the highlight colours
        // and sets selectedDateTimeType to the value it already holds.
        if (selectedDateTimeType.equals(ConstantData.DATE_TIME_TYPE_CURRENT)) {
            linearCurrentDateTime.performClick();
        } else {
            linearCustomDateTime.performClick();
        }

        txtDateFormatValue.setText(selectedDateFormat);
        txtTimeFormatValue.setText(selectedTimeFormat);

        txtCurrentDate.setText(dateFormatter.format(currentDate));
        txtCustomDate.setText(dateFormatter.format(customDate));

        txtCurrentTime.setText(timeFormatter.format(currentCalendar.getTime()));
        txtCustomTime.setText(timeFormatter.format(customCalendar.getTime()));

        loadBannerAd();
    }

    /**
     * Reuses the shared header layout: it sets the title, shows a back arrow that finishes the
     * screen through onClick, and hides the info icon.
     */
    private void manageHeader() {
        TextView txtHeaderTitle = findViewById(R.id.txtHeaderTitle);
        txtHeaderTitle.setText(getString(R.string.date_time_settings));

        ImageView imgBack = findViewById(R.id.imgBack);
        imgBack.setVisibility(View.VISIBLE);
        imgBack.setOnClickListener(this);

        View imgInfo = findViewById(R.id.imgInfo);
        imgInfo.setVisibility(View.GONE);
    }

    private void init() {
        linearCurrentDateTime = findViewById(R.id.linearCurrentDateTime);
        linearCustomDateTime = findViewById(R.id.linearCustomDateTime);
        linearDateFormat = findViewById(R.id.linearDateFormat);
        linearTimeFormat = findViewById(R.id.linearTimeFormat);

        txtCurrentDateTime = findViewById(R.id.txtCurrentDateTime);
        txtCurrentDate = findViewById(R.id.txtCurrentDate);
        txtCurrentTime = findViewById(R.id.txtCurrentTime);

        txtCustomDateTime = findViewById(R.id.txtCustomDateTime);
        txtCustomDate = findViewById(R.id.txtCustomDate);
        txtCustomTime = findViewById(R.id.txtCustomTime);

        txtDateFormatValue = findViewById(R.id.txtDateFormatValue);
        txtTimeFormatValue = findViewById(R.id.txtTimeFormatValue);
        txtSave = findViewById(R.id.txtSave);

        imgDate = findViewById(R.id.imgDate);
        imgTime = findViewById(R.id.imgTime);
        imgEditDate = findViewById(R.id.imgEditDate);
        imgEditTime = findViewById(R.id.imgEditTime);
    }

    /**
     * linearDateFormat and linearTimeFormat get no listener here, so format changes can only be
     * made through the two edit icons.
     */
    private void manageOnClick() {
        imgDate.setOnClickListener(this);
        imgTime.setOnClickListener(this);
        imgEditDate.setOnClickListener(this);
        imgEditTime.setOnClickListener(this);

        txtSave.setOnClickListener(this);
        linearCurrentDateTime.setOnClickListener(this);
        linearCustomDateTime.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Dispatches on view id. Any id without a case, such as an unwired view, falls through and
        // does nothing.
        switch (view.getId()) {
            case R.id.imgBack:
                finish();
                break;

            case R.id.imgDate:
                // Wrapping the activity in the Holo light dialog theme gives the date dialog that
                // look. The result still comes back to this activity through onDateSet.
                ContextThemeWrapper ctw = new ContextThemeWrapper(this, android.R.style.Theme_Holo_Light_Dialog);
                // Calendar.MONTH is zero-based, like the picker's month argument, so it is passed
                // without adjustment.
                DatePickerDialog mDatePicker = new FixedHoloDatePickerDialog(ctw, DateTimeSettingsActivity.this, customCalendar.get(Calendar.YEAR), customCalendar.get(Calendar.MONTH), customCalendar.get(Calendar.DAY_OF_MONTH));
                mDatePicker.show();
                break;

            case R.id.imgTime:
                showTimeDialog();
                break;

            case R.id.imgEditDate:
                openDateFormatDialog();
                break;

            case R.id.imgEditTime:
                openTimeFormatDialog();
                break;

            case R.id.linearCurrentDateTime:
                // This styling is the mirror image of the custom branch below. Change both
                // branches together so the two modes stay consistent.
                ConstantData.setBackground(this, linearCurrentDateTime, R.drawable.map_style_selected);
                ConstantData.setBackground(this, linearCustomDateTime, R.drawable.map_style_unselected);
                txtCurrentDateTime.setTextColor(getResources().getColor(R.color.text_white_color));
                txtCustomDateTime.setTextColor(getResources().getColor(R.color.text_color_black));

                ConstantData.setBackground(this, txtCurrentDate, R.drawable.edittext_background_white);
                ConstantData.setBackground(this, txtCurrentTime, R.drawable.edittext_background_white);
                ConstantData.setBackground(this, txtCustomDate, R.drawable.edittext_background_dark_gray);
                ConstantData.setBackground(this, txtCustomTime, R.drawable.edittext_background_dark_gray);

                txtCurrentDate.setTextColor(getResources().getColor(R.color.text_color_black));
                txtCurrentTime.setTextColor(getResources().getColor(R.color.text_color_black));
                txtCustomDate.setTextColor(getResources().getColor(R.color.text_white_color));
                txtCustomTime.setTextColor(getResources().getColor(R.color.text_white_color));

                imgDate.setColorFilter(ContextCompat.getColor(this, R.color.darker_gray_color));
                imgTime.setColorFilter(ContextCompat.getColor(this, R.color.darker_gray_color));

                // The mode is only recorded in memory here; it persists only if the user taps
                // save.
                selectedDateTimeType = ConstantData.DATE_TIME_TYPE_CURRENT;
                break;

            case R.id.linearCustomDateTime:
                ConstantData.setBackground(this, linearCurrentDateTime, R.drawable.map_style_unselected);
                ConstantData.setBackground(this, linearCustomDateTime, R.drawable.map_style_selected);
                txtCurrentDateTime.setTextColor(getResources().getColor(R.color.text_color_black));
                txtCustomDateTime.setTextColor(getResources().getColor(R.color.text_white_color));

                ConstantData.setBackground(this, txtCustomDate, R.drawable.edittext_background_white);
                ConstantData.setBackground(this, txtCustomTime, R.drawable.edittext_background_white);
                ConstantData.setBackground(this, txtCurrentDate, R.drawable.edittext_background_dark_gray);
                ConstantData.setBackground(this, txtCurrentTime, R.drawable.edittext_background_dark_gray);

                txtCurrentDate.setTextColor(getResources().getColor(R.color.text_color_white));
                txtCurrentTime.setTextColor(getResources().getColor(R.color.text_color_white));

                txtCustomDate.setTextColor(getResources().getColor(R.color.text_color_black));
                txtCustomTime.setTextColor(getResources().getColor(R.color.text_color_black));

                imgDate.setColorFilter(ContextCompat.getColor(this, R.color.bg_white));
                imgTime.setColorFilter(ContextCompat.getColor(this, R.color.bg_white));

                selectedDateTimeType = ConstantData.DATE_TIME_TYPE_CUSTOM;
                break;

            // Saves all four settings together. Leaving through imgBack finishes without saving,
            // which discards every change made on the screen.
            case R.id.txtSave:
                myPreference.putString("dateTimeType", selectedDateTimeType);
                myPreference.putString("dateFormat", selectedDateFormat);
                myPreference.putString("timeFormat", selectedTimeFormat);
                // The custom moment is read from customCalendar rather than customDate, so it
                // includes the hour and minute from the time picker as well as the picked date.
                myPreference.putLong("customDateTime", customCalendar.getTimeInMillis());
                finish();
                break;
        }
    }

    /**
     * Lists the date format array in a single-choice dialog. Cancel simply dismisses it and leaves
     * the current choice unchanged.
     */
    private void openDateFormatDialog() {
        AlertDialog.Builder builderSingle = new AlertDialog.Builder(this);
        builderSingle.setTitle("Select One");

        final String[] stringArray = getResources().getStringArray(R.array.date_format_array);
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(this, android.R.layout.select_dialog_singlechoice, stringArray);
        builderSingle.setNegativeButton("cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builderSingle.setAdapter(arrayAdapter, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // which is the tapped row index, so the adapter returns that exact array string.
                // The string is then used as a SimpleDateFormat pattern, so every array entry must
                // be a valid pattern.
                selectedDateFormat = arrayAdapter.getItem(which);
                txtDateFormatValue.setText(selectedDateFormat);

                // Re-renders both date previews at once so they always show the same pattern.
                dateFormatter = new SimpleDateFormat(selectedDateFormat);
                txtCurrentDate.setText(dateFormatter.format(currentCalendar.getTime()));
                txtCustomDate.setText(dateFormatter.format(customCalendar.getTime()));
            }
        });
        builderSingle.show();
    }

    /**
     * Works like openDateFormatDialog, but the chosen label only switches between two fixed time
     * patterns and is not used as a pattern itself.
     */
    private void openTimeFormatDialog() {
        AlertDialog.Builder builderSingle = new AlertDialog.Builder(this);
        builderSingle.setTitle("Select One");

        final String[] stringArray = getResources().getStringArray(R.array.time_format_array);
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(this, android.R.layout.select_dialog_singlechoice, stringArray);
        builderSingle.setNegativeButton("cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builderSingle.setAdapter(arrayAdapter, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                selectedTimeFormat = arrayAdapter.getItem(which);
                txtTimeFormatValue.setText(selectedTimeFormat);
                // Uses the same label-to-pattern rule as onCreate. Keep the two in step if a new
                // label is added to the time format array.
                if (selectedTimeFormat.equals("24 Hours")) {
                    timeFormatter = new SimpleDateFormat("HH:mm");
                } else {
                    timeFormatter = new SimpleDateFormat("hh:mm a");
                }
                txtCurrentTime.setText(timeFormatter.format(currentCalendar.getTime()));
                txtCustomTime.setText(timeFormatter.format(customCalendar.getTime()));
            }
        });
        builderSingle.show();
    }

    /**
     * The dialog opens at the device's present hour and minute, not the custom moment. The final
     * true argument shows the picker in 24-hour mode whatever time format is chosen.
     */
    private void showTimeDialog() {
        Calendar calendar = Calendar.getInstance();
        int hourOfDay = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);

        TimePickerDialog timePickerDialog = new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                //Update Time
                customCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                // Only the hour and minute are overwritten, so the picked date stays. Seconds and
                // milliseconds keep whatever customCalendar already held.
                customCalendar.set(Calendar.MINUTE, minute);
                // The preview uses the chosen display format, not the picker's 24-hour layout. For
                // example, 18:30 picked under "12 Hours" shows as 06:30 PM.
                txtCustomTime.setText(timeFormatter.format(customCalendar.getTime()));
            }
        }, hourOfDay, minute, true);
        timePickerDialog.setTitle("Select Time");
        timePickerDialog.show();
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        customCalendar.set(Calendar.YEAR, year);
        customCalendar.set(Calendar.MONTH, monthOfYear);
        customCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        // customDate is kept in step with customCalendar here and formatted for the preview.
        customDate = customCalendar.getTimeInMillis();
        txtCustomDate.setText(dateFormatter.format(customDate));
    }

    /**
     * Computes an anchored adaptive banner size for the current orientation from the screen width
     * in density-independent pixels.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Dividing by density converts pixels to dp, and the cast truncates. Example: 1080 px at
        // density 2.75 gives 392.7, which becomes 392 dp.
        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Builds the ad view in code, adds it to ad_view_container, requests an ad and shows or hides
     * the container based on the result.
     */
    private void loadBannerAd() {
        try {
            adContainerView = findViewById(R.id.ad_view_container);
            // The unit id must be set before loadAd is called, so this happens before the inner
            // try block.
            mAdView = new AdView(this);
            mAdView.setAdUnitId(getString(R.string.GOOGLE_Admob_BANNERS_KEY));
            adContainerView.addView(mAdView);

            AdRequest adRequest;
            // If building the request or measuring the size throws, the exception is printed. The
            // listener below is still attached, although no load has started.
            try {
                adRequest = ConstantData.getAdRequest(this);
                AdSize adSize = getAdSize();


                mAdView.setAdSize(adSize);
                mAdView.loadAd(adRequest);
            } catch (Exception e) {
                e.printStackTrace();
            }

            mAdView.setAdListener(new AdListener() {
                public void onAdLoaded() {
                    // The container is only shown once an ad has actually loaded.
                    adContainerView.setVisibility(View.VISIBLE);
                }

                public void onAdFailedToLoad(int i) {
                    // Hiding the container on failure removes the empty ad slot from the layout.
                    adContainerView.setVisibility(View.GONE);
                }

                // The remaining callbacks are empty; opening, leaving or closing the ad changes
                // nothing on this screen.
                public void onAdOpened() {
                }

                public void onAdLeftApplication() {
                }

                public void onAdClosed() {
                }
            });
        } catch (Exception ignored) {
        }
    }

}
