/*
 * Lets the user pick whether the app uses the current moment or a custom date and time, and which
 * date and time display formats to use, holding every choice in fields until Save writes them to
 * MyPreference. onCreate loads the stored values, builds the two formatters and two calendars,
 * wires the views, then fires a click on the stored mode's row so the shared onClick code applies
 * the styling. The format dialogs rebuild a formatter and re-render both labels of that kind,
 * while the date and time pickers change customCalendar in place. Back closes without writing
 * anything.
 */
package com.ixneren.gpsmapgeotag.location.ui.main.DateTimeSettings;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdView;
import com.ixneren.gpsmapgeotag.location.CustomComponents.BaseActivity;
import com.ixneren.gpsmapgeotag.location.CustomComponents.FixedHoloDatePickerDialog;
import com.ixneren.gpsmapgeotag.location.Data.AppConstants;
import com.ixneren.gpsmapgeotag.location.R;
import com.ixneren.gpsmapgeotag.location.Utils.AppAdmob;
import com.ixneren.gpsmapgeotag.location.prefs.MyPreference;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class DateTimeSettingsActivity extends BaseActivity implements View.OnClickListener, DatePickerDialog.OnDateSetListener {
    private LinearLayout linearCurrentDateTime, linearCustomDateTime, linearDateFormat, linearTimeFormat;
    private TextView txtCurrentDateTime, txtCurrentDate, txtCurrentTime, txtCustomDateTime, txtCustomDate;
    private TextView txtCustomTime, txtDateFormatValue, txtTimeFormatValue, txtSave;
    private ImageView imgDate, imgTime, imgEditDate, imgEditTime;
    /**
     * currentCalendar is captured once at creation and never changes; customCalendar holds the
     * user's chosen date and time and is the value Save stores.
     */
    private Calendar currentCalendar, customCalendar;
    /**
     * selectedDateTimeType holds one of the two AppConstants type values; the two format strings
     * are the labels picked from the resource arrays.
     */
    private String selectedDateTimeType, selectedDateFormat, selectedTimeFormat;
    /**
     * Both formatters are rebuilt whenever their format changes, so every label written
     * afterwards, including those from the pickers, uses the new pattern.
     */
    private SimpleDateFormat dateFormatter, timeFormatter;
    /**
     * customDate is kept in step only by onDateSet; time changes touch customCalendar alone, which
     * is why Save reads customCalendar instead.
     */
    private long currentDate, customDate;
    private MyPreference myPreference;
    private AdView mAdView;
    private LinearLayout adContainerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_date_time_settings);
        myPreference = MyPreference.getInstance(this);
        selectedDateFormat = myPreference.getString("dateFormat", "yyyy-MM-dd");
        selectedTimeFormat = myPreference.getString("timeFormat", "12 Hours");
        selectedDateTimeType = myPreference.getString("dateTimeType", AppConstants.DATE_TIME_TYPE_CURRENT);
        currentDate = System.currentTimeMillis();
        // A stored value of zero is treated as never set, so the custom row starts out showing the
        // current moment.
        customDate = myPreference.getLong("customDateTime");
        if (customDate == 0) {
            customDate = currentDate;
        }
        // The stored date string is used directly as a SimpleDateFormat pattern, so it must be
        // valid pattern syntax or construction throws.
        dateFormatter = new SimpleDateFormat(selectedDateFormat);
        // Only the exact label "24 Hours" selects the 24-hour pattern; any other value falls to
        // 12-hour, so 14:05 shows as "02:05 PM" instead of "14:05".
        if (selectedTimeFormat.equals("24 Hours")) {
            timeFormatter = new SimpleDateFormat("HH:mm");
        } else {
            timeFormatter = new SimpleDateFormat("hh:mm a");
        }
        // currentCalendar takes its own reading of now, taken a moment after currentDate, and
        // feeds the current time label.
        currentCalendar = Calendar.getInstance();
        customCalendar = Calendar.getInstance();
        customCalendar.setTimeInMillis(customDate);
        // The order matters: init must fill the view fields before manageOnClick attaches
        // listeners, and listeners must exist before performClick, or the click below would do
        // nothing.
        manageHeader();
        init();
        manageOnClick();
        // performClick runs the matching onClick branch, which both styles the two rows and sets
        // selectedDateTimeType.
        if (selectedDateTimeType.equals(AppConstants.DATE_TIME_TYPE_CURRENT)) {
            linearCurrentDateTime.performClick();
        } else {
            linearCustomDateTime.performClick();
        }
        txtDateFormatValue.setText(selectedDateFormat);
        txtTimeFormatValue.setText(selectedTimeFormat);
        // SimpleDateFormat.format accepts the boxed long millis here, while the time labels are
        // formatted from the calendars.
        txtCurrentDate.setText(dateFormatter.format(currentDate));
        txtCustomDate.setText(dateFormatter.format(customDate));
        txtCurrentTime.setText(timeFormatter.format(currentCalendar.getTime()));
        txtCustomTime.setText(timeFormatter.format(customCalendar.getTime()));
        loadBannerAd();
    }

    /**
     * Sets the header title, shows a back icon routed through this activity's onClick, and hides
     * the info icon while keeping its layout space.
     */
    private void manageHeader() {
        TextView txtHeaderTitle = findViewById(R.id.txtHeaderTitle);
        txtHeaderTitle.setText(getString(R.string.date_time_settings));
        ImageView imgBack = findViewById(R.id.imgBack);
        imgBack.setVisibility(View.VISIBLE);
        imgBack.setOnClickListener(this);
        View imgInfo = findViewById(R.id.imgInfo);
        imgInfo.setVisibility(View.INVISIBLE);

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
     * The back icon's listener is set in manageHeader; only the edit icons open the format
     * dialogs, and the format rows themselves get no listener.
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

    /**
     * The two row cases mirror each other: the chosen row gets the selected background and white
     * title, its date and time boxes turn white with black text, the other row's boxes turn dark
     * gray with white text, and the picker icons are tinted darker gray in current mode or white
     * in custom mode.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.linearCurrentDateTime:
                AppConstants.setBackground(this, linearCurrentDateTime, R.drawable.map_style_selected);
                AppConstants.setBackground(this, linearCustomDateTime, R.drawable.map_style_unselected);
                txtCurrentDateTime.setTextColor(getResources().getColor(R.color.text_white_color));
                txtCustomDateTime.setTextColor(getResources().getColor(R.color.text_color_black));
                AppConstants.setBackground(this, txtCurrentDate, R.drawable.edittext_background_white);
                AppConstants.setBackground(this, txtCurrentTime, R.drawable.edittext_background_white);
                AppConstants.setBackground(this, txtCustomDate, R.drawable.edittext_background_dark_gray);
                AppConstants.setBackground(this, txtCustomTime, R.drawable.edittext_background_dark_gray);
                txtCurrentDate.setTextColor(getResources().getColor(R.color.text_color_black));
                txtCurrentTime.setTextColor(getResources().getColor(R.color.text_color_black));
                txtCustomDate.setTextColor(getResources().getColor(R.color.text_white_color));
                txtCustomTime.setTextColor(getResources().getColor(R.color.text_white_color));
                imgDate.setColorFilter(ContextCompat.getColor(this, R.color.darker_gray_color));
                imgTime.setColorFilter(ContextCompat.getColor(this, R.color.darker_gray_color));
                selectedDateTimeType = AppConstants.DATE_TIME_TYPE_CURRENT;
                break;
            case R.id.linearCustomDateTime:
                AppConstants.setBackground(this, linearCurrentDateTime, R.drawable.map_style_unselected);
                AppConstants.setBackground(this, linearCustomDateTime, R.drawable.map_style_selected);
                txtCurrentDateTime.setTextColor(getResources().getColor(R.color.text_color_black));
                txtCustomDateTime.setTextColor(getResources().getColor(R.color.text_white_color));
                AppConstants.setBackground(this, txtCustomDate, R.drawable.edittext_background_white);
                AppConstants.setBackground(this, txtCustomTime, R.drawable.edittext_background_white);
                AppConstants.setBackground(this, txtCurrentDate, R.drawable.edittext_background_dark_gray);
                AppConstants.setBackground(this, txtCurrentTime, R.drawable.edittext_background_dark_gray);
                txtCurrentDate.setTextColor(getResources().getColor(R.color.text_color_white));
                txtCurrentTime.setTextColor(getResources().getColor(R.color.text_color_white));
                txtCustomDate.setTextColor(getResources().getColor(R.color.text_color_black));
                txtCustomTime.setTextColor(getResources().getColor(R.color.text_color_black));
                imgDate.setColorFilter(ContextCompat.getColor(this, R.color.bg_white));
                imgTime.setColorFilter(ContextCompat.getColor(this, R.color.bg_white));
                selectedDateTimeType = AppConstants.DATE_TIME_TYPE_CUSTOM;
                break;
            case R.id.imgDate:
                // The Holo light dialog theme is applied through a wrapper, and the picker opens
                // on customCalendar's date; the chosen date returns through onDateSet because this
                // activity is the listener.
                ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(this, android.R.style.Theme_Holo_Light_Dialog);
                new FixedHoloDatePickerDialog(contextThemeWrapper, this, customCalendar.get(Calendar.YEAR), customCalendar.get(Calendar.MONTH),
                        customCalendar.get(Calendar.DAY_OF_MONTH)).show();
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
            // Save writes the mode, both formats and customCalendar's millis, so date and time
            // picks are both kept, then closes.
            case R.id.txtSave:
                myPreference.putString("dateTimeType", selectedDateTimeType);
                myPreference.putString("dateFormat", selectedDateFormat);
                myPreference.putString("timeFormat", selectedTimeFormat);
                myPreference.putLong("customDateTime", customCalendar.getTimeInMillis());
                finish();
                break;
            // Back closes without writing, so any changes made on this screen are lost.
            case R.id.imgBack:
                finish();
                break;
        }
    }

    /**
     * Shows the date format labels from resources as a single-choice list; tapping an item applies
     * it at once and the dialog closes, while cancel only dismisses it.
     */
    private void openDateFormatDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Select One");
        final String[] dateFormats = this.getResources().getStringArray(R.array.date_format_array);
        final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(this, android.R.layout.select_dialog_singlechoice, dateFormats);
        builder.setNegativeButton("cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        builder.setAdapter(arrayAdapter, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                selectedDateFormat = arrayAdapter.getItem(which);
                txtDateFormatValue.setText(selectedDateFormat);
                // The new pattern re-renders both date labels, so the current and custom values
                // always show the same format.
                dateFormatter = new SimpleDateFormat(selectedDateFormat);
                txtCurrentDate.setText(dateFormatter.format(currentCalendar.getTime()));
                txtCustomDate.setText(dateFormatter.format(customCalendar.getTime()));
            }
        });
        builder.show();
    }


    /**
     * Same flow as the date format dialog, but the chosen label only decides between the two fixed
     * time patterns.
     */
    private void openTimeFormatDialog() {
        final AlertDialog.Builder builderSingle = new AlertDialog.Builder(this);
        builderSingle.setTitle("Select One");
        final String[] timeFormats = this.getResources().getStringArray(R.array.time_format_array);
        final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(this, android.R.layout.select_dialog_singlechoice, timeFormats);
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
     * The time picker always opens on the present wall-clock time, not on customCalendar's time,
     * and always in 24-hour view whatever format is selected.
     */
    private void showTimeDialog() {
        final Calendar c = Calendar.getInstance();
        int hour = c.get(Calendar.HOUR_OF_DAY);
        int minute = c.get(Calendar.MINUTE);

        TimePickerDialog timePickerDialog = new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                // Only hour and minute change, so customCalendar keeps its date and its seconds,
                // and customDate is left as it was.
                customCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                customCalendar.set(Calendar.MINUTE, minute);
                txtCustomTime.setText(timeFormatter.format(customCalendar.getTime()));
            }
        }, hour, minute, true);
        timePickerDialog.setTitle("Select Time");
        timePickerDialog.show();
    }

    /**
     * The picker's month is zero-based, as Calendar expects, so March arrives as 2 and is set
     * unchanged; the time of day in customCalendar is kept.
     */
    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        customCalendar.set(Calendar.YEAR, year);
        customCalendar.set(Calendar.MONTH, month);
        customCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        // customDate is refreshed here so the label below shows the new date in the current date
        // pattern.
        customDate = customCalendar.getTimeInMillis();
        txtCustomDate.setText(dateFormatter.format(customDate));
    }

    /**
     * Loads a banner into the ad container, passing "high" as given; any exception is swallowed so
     * a failing ad load never stops the screen from working.
     */
    private void loadBannerAd() {
        try {
            adContainerView = findViewById(R.id.ad_view_container);
            AppAdmob.Companion.loadBannerAds(DateTimeSettingsActivity.this, adContainerView, "high");
        } catch (Exception e) {
        }
    }
}
