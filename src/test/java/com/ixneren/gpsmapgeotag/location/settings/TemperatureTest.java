/*
 * Drives the temperature settings screen under Robolectric and checks what it shows and what it
 * writes to the preferences. Each test types values through the enter helper, reads the value
 * labels, and after Save reads the stored strings. The assertions show that the number is stored
 * under the key fahrenheit and the unit name under the key celsius.
 */
package com.ixneren.gpsmapgeotag.location.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.ViewGroup;
import android.widget.EditText;

import com.ixneren.gpsmapgeotag.location.AppTestBase;
import com.ixneren.gpsmapgeotag.location.Data.AppConstants;
import com.ixneren.gpsmapgeotag.location.R;
import com.ixneren.gpsmapgeotag.location.ui.main.Temperature.TemperatureActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

public class TemperatureTest extends AppTestBase {

    @Test
    public void customFahrenheitEntryIsShownAndSavedInCelsius() {
        TemperatureActivity activity = openFromMain(R.id.linearTemperature, TemperatureActivity.class);
        activity.findViewById(R.id.linearCustomTemperature).performClick();
        activity.findViewById(R.id.radioFahrenheit).performClick();

        enter(activity, "86");
        assertEquals("86 °F", text(activity, R.id.txtCustomTemperatureValue));
        // An empty entry keeps the previous value instead of clearing it.
        enter(activity, "");
        assertEquals("86 °F", text(activity, R.id.txtCustomTemperatureValue));

        activity.findViewById(R.id.txtSave).performClick();
        assertTrue(activity.isFinishing());
        // (86 − 32) × 5 / 9 = 30, so the Fahrenheit entry is saved as 30.0 in Celsius.
        assertEquals("30.0", prefs().getString("fahrenheit", null));
        assertEquals("Fahrenheit", prefs().getString("celsius", null));
        assertEquals("CustomTemperature", prefs().getString("temperatureType", null));
    }

    /** Values are kept in Celsius and converted for display; a Fahrenheit entry is converted back. */
    @Test
    public void temperatureConversions() {
        // −40 is the same in both scales, so the current value keeps its number and only the unit
        // suffix changes when the scale is switched.
        AppConstants.mCurrentTemperature = -40f;
        // These are written before the activity is built, so it starts from them: the stored 100
        // °C shows as 100 × 9 / 5 + 32 = 212 °F.
        prefs().putString("fahrenheit", "100.0");
        prefs().putString("celsius", "Fahrenheit");
        TemperatureActivity activity = Robolectric.buildActivity(TemperatureActivity.class).setup().get();
        assertEquals("-40 °F", text(activity, R.id.txtCurrentTemperatureValue));
        assertEquals("212 °F", text(activity, R.id.txtCustomTemperatureValue));

        // 32 °F converts to 0 °C, which the Celsius display then shows.
        enter(activity, "32");
        activity.findViewById(R.id.radioCelsius).performClick();
        assertEquals("-40 °C", text(activity, R.id.txtCurrentTemperatureValue));
        assertEquals("0 °C", text(activity, R.id.txtCustomTemperatureValue));

        // Below zero: the sign stays in the typed and in the prefilled value.
        enter(activity, "-12");
        assertEquals("-12 °C", text(activity, R.id.txtCustomTemperatureValue));
        assertEquals("-12", enter(activity, "37"));
        activity.findViewById(R.id.txtSave).performClick();
        // Because it was typed in Celsius, 37 is stored unchanged.
        assertEquals("37.0", prefs().getString("fahrenheit", null));
        assertEquals("Celsius", prefs().getString("celsius", null));
    }

    /** Opens the custom value dialog, types the text and taps its Save; gives the prefilled text. */
    private static String enter(TemperatureActivity activity, String value) {
        activity.findViewById(R.id.imgEditTemperature).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The cast needs the dialog's custom view to hold the EditText as its first child.
        EditText input = (EditText) ((ViewGroup) shadowOf(dialog).getView()).getChildAt(0);
        // This is read before setText replaces it, so the caller gets the text the dialog opened
        // with.
        String prefilled = input.getText().toString();
        input.setText(value);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        return prefilled;
    }
}
