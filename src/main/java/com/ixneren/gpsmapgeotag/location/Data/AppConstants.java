package com.ixneren.gpsmapgeotag.location.Data;

/**
 * The constants of {@link ConstantData} (shared with it, so both screens' generations read one
 * mCurrentLocation and mCurrentTemperature), plus the values remote config sets.
 */
public class AppConstants extends ConstantData {

    public static String pages_url = "";
    public static String placeApiKey = "";
}
