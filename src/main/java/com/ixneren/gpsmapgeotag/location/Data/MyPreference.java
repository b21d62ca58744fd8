/*
 * Wraps one private SharedPreferences file with typed put and get methods and defines the key
 * strings that callers store under. getInstance returns a single lazily built instance. Each put
 * opens an editor, writes one value and calls apply. The SharedPreferences handle is a static
 * field, set by the constructor and used by every method.
 */
package com.ixneren.gpsmapgeotag.location.Data;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

public class MyPreference {

    private static final String PREFERENCE_NAME = "IxneRen_Preference";

    /**
     * Static, and reassigned by each new MyPreference, always to the same named file, so every
     * instance shares one store.
     */
    public static SharedPreferences preferences;

    /**
     * Kept for the life of the process by getInstance.
     */
    private static MyPreference myPreference;

    /*User Data*/
    public static final String KEY_USER_ID = "UserID";
    public static final String KEY_USER_NAME = "UserName";
    public static final String KEY_USER_EMAIL = "UserEmail";
    public static final String KEY_USER_CITY = "UserCity";
    public static final String KEY_USER_PHONE = "UserPhone";
    public static final String KEY_USER_CITY_ID = "UserCityID";
    public static final String KEY_IS_LOGIN = "IsLogin";
    public static final String KEY_API_TOKEN = "ApiToken";


    /*Gps Photo Watermark Data*/
    public static final String KEY_TEMPLATE_TYPE = "templateType";
    /**
     * The stored key strings, not the constant names, decide where data lives; changing a string
     * orphans any value saved under the old one.
     */
    public static final String KEY_TEMPLATE_INDEX = "templateIndex";
    public static final String KEY_BACKGROUND_IMAGE = "background_image";
    public static final String KEY_CURRENT_ADDRESS = "CurretnAddress";
    public static final String KEY_USER_ROLE = "userRole";
    public static final String KEY_DATE_TIME_TYPE = "dateTimeType";
    public static final String KEY_TIME_FORMAT = "timeFormat";
    public static final String KEY_DATE_FORMAT = "dateFormat";
    public static final String KEY_IS_CURRENT_LOCATION = "isCurrentLocation";
    public static final String KEY_ADDRESS1 = "address1";
    public static final String KEY_ADDRESS2 = "address2";
    public static final String KEY_CITY = "city";
    public static final String KEY_STATE = "state";
    public static final String KEY_ZIPCODE = "zipcode";
    /**
     * Saved under the text "celsius"; changing that text would lose values already stored.
     */
    public static final String KEY_TEMPERATURE_UNIT = "celsius";
    public static final String KEY_TEMPERATURE_TYPE = "temperatureType";
    public static final String KEY_CUSTOM_DATE_TIME = "customDateTime";
    public static final String KEY_MAP_STYLE = "mapStyle";
    public static final String KEY_CUSTOM_TEMPERATURE_CELSIUS = "fahrenheit";
    public static final String KEY_CUSTOM_LOCATION_LATITUDE = "custom_latitude";
    public static final String KEY_CUSTOM_LOCATION_LONGITUDE = "custom_longitude";
    public static final String KEY_SELECTED_LAB = "selectedLab";
    public static final String KEY_SELECTED_TESTS_LIST = "selectedTestList";
    public static final String KEY_DEVICE_TOKEN = "device_token";


    /*Patient Data */
    public static final String KEY_BIRTHDATE = "birthdate";
    public static final String KEY_GENDER = "gender";
    public static final String KEY_USER_IMAGE = "userImage";
    public static final String KEY_PATIENT_NAME = "PatientName";
    public static final String KEY_PATIENT_AGE = "PatientAge";
    public static final String KEY_PATIENT_GENDER = "PatientGender";
    public static final String KEY_PATIENT_ADDRESS1 = "PatientAddress1";
    public static final String KEY_PATIENT_ADDRESS2 = "PatientAddress2";
    public static final String KEY_PATIENT_CITY = "PatientCity";
    public static final String KEY_PATIENT_STATE = "PatientState";
    public static final String KEY_PATIENT_ZIPCODE = "PatientZipcode";
    public static final String KEY_PATIENT_PRESCRIPTION_URI = "PrescriptionURI";
    public static final String KEY_PATIENT_PRESCRIBED_BY = "PrescribedBy";
    public static final String KEY_PATIENT_BOOKING_TYPE = "BookingType";


    /**
     * The context passed on the first call opens the store, and later contexts are ignored.
     */
    public static MyPreference getInstance(Context context) {
        if (myPreference == null) {
            myPreference = new MyPreference(context);
        }
        return myPreference;
    }

    public MyPreference(Context context) {
        preferences = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    public void putString(String key, String value) {

        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        // apply returns without waiting for the disk write, and reads made right afterwards
        // already see the new value from memory.
        editor.apply();
    }

    /**
     * Takes a boxed Boolean, so passing null throws NullPointerException when it is unboxed for
     * the editor; putLong and putInt behave the same way.
     */
    public void putBoolean(String key, Boolean value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public void putLong(String key, Long value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong(key, value);
        editor.apply();
    }

    public void putInt(String key, Integer value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(key, value);
        editor.apply();
    }

    public void putStringSet(String key, Set<String> value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putStringSet(key, value);
        editor.apply();
    }

    /**
     * As with SharedPreferences itself, each getter throws ClassCastException if the key holds a
     * value of another type.
     */
    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    /**
     * Takes no default from the caller: a missing key reads as 0, which Show_IntertitialAd treats
     * as no stored timestamp.
     */
    public long getLong(String key) {
        return preferences.getLong(key, 0);
    }

    public int getInt(String key, int defValue) {
        // For a non-null key, String.valueOf returns the same text; a null key becomes the text
        // "null".
        return preferences.getInt(String.valueOf(key), defValue);
    }

}
