package com.ixneren.gpsmapgeotag.location.CustomComponents;

import android.app.DatePickerDialog;
import android.content.Context;

/**
 * The date picker dialog of the date &amp; time settings, in the theme of the context it is given.
 */
public class FixedHoloDatePickerDialog extends DatePickerDialog {

    public FixedHoloDatePickerDialog(Context context, OnDateSetListener listener, int year, int monthOfYear, int dayOfMonth) {
        super(context, listener, year, monthOfYear, dayOfMonth);
    }
}
