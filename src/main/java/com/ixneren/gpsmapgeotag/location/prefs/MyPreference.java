/*
 * Keeps app settings and user data in one private SharedPreferences file, reached through a lazily
 * created shared instance. The key constants name the entries that callers read and write:
 * template and format choices, custom location and address, temperature, tokens and user profile
 * fields. Every put method opens an editor, stores one value and applies it, so each write is its
 * own edit. The get methods read straight from the same static preferences handle.
 */
package com.ixneren.gpsmapgeotag.location.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

/**
 * Wraps the SharedPreferences file "IxneRen_Preference", opened in private mode.
 */
public class MyPreference {

    private static final String PREFERENCE_NAME = "IxneRen_Preference";
    private static MyPreference myPreference;
    /**
     * Static and public, so every instance and any caller share it; each constructor call replaces
     * it with the handle for the context given.
     */
    public static SharedPreferences preferences;

    public static final String KEY_IS_CONSENT = "consent";
    public static final String KEY_TEMPLATE_TYPE = "templateType";
    public static final String KEY_DATE_FORMAT = "dateFormat";
    public static final String KEY_TIME_FORMAT = "timeFormat";
    public static final String KEY_DATE_TIME_TYPE = "dateTimeType";
    public static final String KEY_TEMPERATURE_UNIT = "celsius";
    public static final String KEY_CUSTOM_LOCATION_LATITUDE = "custom_latitude";
    public static final String KEY_CUSTOM_LOCATION_LONGITUDE = "custom_longitude";
    public static final String KEY_ADDRESS1 = "address1";
    public static final String KEY_ADDRESS2 = "address2";
    public static final String KEY_CITY = "city";
    public static final String KEY_STATE = "state";
    public static final String KEY_ZIPCODE = "zipcode";
    public static final String KEY_CUSTOM_DATE_TIME = "customDateTime";
    public static final String KEY_CUSTOM_TEMPERATURE_CELSIUS = "fahrenheit";
    public static final String KEY_TEMPERATURE_TYPE = "temperatureType";
    public static final String KEY_MAP_STYLE = "mapStyle";
    public static final String KEY_TEMPLATE_INDEX = "templateIndex";
    public static final String KEY_IS_CURRENT_LOCATION = "isCurrentLocation";
    public static final String KEY_Ad_Remove_Count = "Ad_Remove_Count";

    //DeviceToken APIToken
    public static final String KEY_DEVICE_TOKEN = "device_token";
    public static final String KEY_API_TOKEN = "ApiToken";
    //UserInfo
    public static final String KEY_User_Id = "User_Id";
    public static final String KEY_User_UUID = "User_UUID";
    public static final String KEY_Is_Login = "Is_Login";
    public static final String KEY_USER_NAME = "UserName";
    public static final String KEY_USER_EMAIL = "UserEmail";
    public static final String KEY_USER_PHONE = "UserPhone";
    public static final String KEY_USER_CITY = "UserCity";
    public static final String KEY_USER_CITY_ID = "UserCityID";
    public static final String KEY_CURRENT_ADDRESS = "CurretnAddress";
    //UserInfo Second Part
    public static final String KEY_USER_ROLE = "userRole";
    public static final String KEY_USER_IMAGE = "userImage";
    public static final String KEY_BIRTHDATE = "birthdate";
    public static final String KEY_GENDER = "gender";
    public static final String KEY_BACKGROUND_IMAGE = "background_image";

    public MyPreference(Context context){
        preferences = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Creates the instance on the first call and returns that same one afterward, so the context
     * passed on later calls is ignored.
     */
    public static MyPreference getInstance(Context context) {
        if (myPreference == null){
            myPreference = new MyPreference(context);
        }
        return myPreference;
    }

    public void putString(String key, String value){
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        // apply updates the in-memory values at once and writes the file in the background, so a
        // read right after this call already sees the new value, but no write result is reported.
        editor.apply();
    }

    /**
     * A null Boolean throws NullPointerException when it is unboxed for the editor; the same holds
     * for putLong and putInt.
     */
    public void putBoolean(String key, Boolean value){
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public void putLong(String key, Long value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong(key, value);
        editor.apply();
    }

    public void putInt(String key, Integer value){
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
     * Reading a key that was stored under a different type throws ClassCastException, so each key
     * must keep one type across its put and get calls.
     */
    public String getString(String key, String defValue){
        return preferences.getString(key, defValue);
    }

    public boolean getBoolean(String key, boolean defValue){
        return preferences.getBoolean(key, defValue);
    }

    /**
     * Returns false when the key is absent, e.g. getBoolean(KEY_Is_Login) before that key has ever
     * been written.
     */
    public boolean getBoolean(String key) {
        return preferences.getBoolean(key, false);
    }
    /**
     * Returns 0 for an absent key, so a stored 0 and a missing entry look the same.
     */
    public long getLong(String key) {
        return preferences.getLong(key, 0);
    }

    public int getInt(String key,int defValue){
        return preferences.getInt(String.valueOf(key), defValue);
    }
}
