/*
 * Exercises the date and time settings screen: picking a custom date and time through the platform
 * pickers, picking formats from list dialogs, and saving to prefs. The second test starts from
 * values already in prefs. It shows that only the exact text "24 Hours" yields 24-hour time, and
 * that each entry of date_format_array renders the stored instant as SimpleDateFormat does.
 * chooseFormat finds a dialog entry by its text and clicks it.
 */
package com.ixneren.gpsmapgeotag.location.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;

import com.ixneren.gpsmapgeotag.location.AppTestBase;
import com.ixneren.gpsmapgeotag.location.R;
import com.ixneren.gpsmapgeotag.location.ui.main.DateTimeSettings.DateTimeSettingsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class DateTimeSettingsTest extends AppTestBase {

    @Test
    public void customDateTimeAndFormatsAreShownAndSaved() {
        DateTimeSettingsActivity activity = openFromMain(R.id.linearDateTimeSettings, DateTimeSettingsActivity.class);
        // Selects the custom mode before the date and time icons are used.
        activity.findViewById(R.id.linearCustomDateTime).performClick();

        activity.findViewById(R.id.imgDate).performClick();
        // getLatestDialog returns the dialog that the icon has just opened.
        DatePickerDialog datePicker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        datePicker.updateDate(2021, Calendar.MAY, 7);
        datePicker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();

        activity.findViewById(R.id.imgTime).performClick();
        TimePickerDialog timePicker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        timePicker.updateTime(14, 5);
        timePicker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();

        chooseFormat(activity, R.id.imgEditDate, "dd/MM/yyyy");
        chooseFormat(activity, R.id.imgEditTime, "24 Hours");
        // Shown with the chosen dd/MM/yyyy format and with 24-hour time.
        assertEquals("07/05/2021", text(activity, R.id.txtCustomDate));
        assertEquals("14:05", text(activity, R.id.txtCustomTime));
        assertEquals("dd/MM/yyyy", text(activity, R.id.txtDateFormatValue));
        assertEquals("24 Hours", text(activity, R.id.txtTimeFormatValue));

        activity.findViewById(R.id.txtSave).performClick();
        assertTrue(activity.isFinishing());
        assertEquals("CustomDateTime", prefs().getString("dateTimeType", null));
        assertEquals("dd/MM/yyyy", prefs().getString("dateFormat", null));
        assertEquals("24 Hours", prefs().getString("timeFormat", null));
        // customDateTime holds epoch millis; formatting them in the default zone gives back the
        // picked day and 14:05, so the save combined both pickers into one instant.
        assertEquals("2021-05-07 14:05",
                new SimpleDateFormat("yyyy-MM-dd HH:mm").format(prefs().getLong("customDateTime")));
    }

    /** Only "24 Hours" gives 24-hour time; every date format on offer is a valid pattern. */
    @Test
    public void timeFormatChoiceAndDateFormats() {
        Calendar custom = Calendar.getInstance();
        // Only the fields down to the minute are set; the seconds and millis from getInstance
        // don't appear in any of the checked formats.
        custom.set(2020, Calendar.DECEMBER, 31, 14, 5);
        prefs().putLong("customDateTime", custom.getTimeInMillis());
        prefs().putString("dateTimeType", "CustomDateTime");
        prefs().putString("timeFormat", "24 Hours");
        DateTimeSettingsActivity activity = Robolectric.buildActivity(DateTimeSettingsActivity.class).setup().get();
        assertEquals("14:05", text(activity, R.id.txtCustomTime));
        // With no dateFormat stored, the date is shown as year-month-day with dashes.
        assertEquals("2020-12-31", text(activity, R.id.txtCustomDate));

        chooseFormat(activity, R.id.imgEditTime, "12 Hours");
        // 12-hour output pads the hour and adds the marker: 14:05 becomes 02:05 PM.
        assertEquals("02:05 PM", text(activity, R.id.txtCustomTime));

        String[] formats = activity.getResources().getStringArray(R.array.date_format_array);
        for (String format : formats) {
            chooseFormat(activity, R.id.imgEditDate, format);
            // Each entry is also run through SimpleDateFormat on the same instant, so an entry
            // that isn't a valid pattern throws here.
            assertEquals(new SimpleDateFormat(format).format(custom.getTime()), text(activity, R.id.txtCustomDate));
        }

        // Lowercase "hours": the match is exact, so the rebuilt screen falls back to 12-hour time.
        prefs().putString("timeFormat", "24 hours");
        activity = Robolectric.buildActivity(DateTimeSettingsActivity.class).setup().get();
        assertEquals("02:05 PM", text(activity, R.id.txtCustomTime));
    }

    private static void chooseFormat(DateTimeSettingsActivity activity, int editIcon, String entry) {
        activity.findViewById(editIcon).performClick();
        // The latest alert dialog is the format list that the icon opened.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        for (int i = 0; i < dialog.getListView().getAdapter().getCount(); i++) {
            // Entries are matched against the adapter's items, so the list must hold the format
            // strings as they are written.
            if (entry.equals(dialog.getListView().getAdapter().getItem(i))) {
                shadowOf(dialog).clickOnItem(i);
                return;
            }
        }
        // Reached only if no entry matched, so a missing format fails the test.
        throw new AssertionError("no entry " + entry);
    }
}
