/*
 * Small helpers: turning a map point into an Address delivered on the main thread, converting
 * between Celsius and Fahrenheit, converting dp to pixels, and hiding the soft keyboard. All
 * geocoding requests share one background thread, so they run one at a time in call order.
 */
package com.ixneren.gpsmapgeotag.location.Utils;

import android.app.Activity;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Utils {

    /**
     * A slow lookup delays the ones queued behind it, and results reach the main thread in the
     * order they were requested.
     */
    private static final ExecutorService geocoderExecutor = Executors.newSingleThreadExecutor();

    public interface GeoLocationOnCompleteListener {
        void onResultComplete(Address address);

        void onResultFail();
    }

    /**
     * Reverse-geocodes the point off the main thread; the listener hears the first address, or
     * onResultFail when there is none or the geocoder fails, on the main thread.
     */
    public static void getAddress(Context context, LatLng latLng, GeoLocationOnCompleteListener listener) {
        // Bound to the main looper rather than the caller's, so the listener runs on the main
        // thread even when getAddress is called from a worker.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        geocoderExecutor.execute(() -> {
            Address address = null;
            try {
                List<Address> addresses = new Geocoder(context, Locale.getDefault())
                        .getFromLocation(latLng.latitude, latLng.longitude, 1);
                if (addresses != null && !addresses.isEmpty()) {
                    address = addresses.get(0);
                }
            } catch (Exception e) {
                AppLog.e("Utils getAddress " + e);
            }
            // Copied into an effectively final local so the posted lambda can capture it.
            Address result = address;
            mainHandler.post(() -> {
                if (result != null) {
                    listener.onResultComplete(result);
                } else {
                    listener.onResultFail();
                }
            });
        });
    }

    /**
     * Example: 100°C gives 100 × 9 / 5 + 32 = 212°F.
     */
    public static float convertCelsiusToFahrenheit(float celsius) {
        return celsius * 9f / 5f + 32f;
    }

    /**
     * Example: 212°F gives (212 − 32) × 5 / 9 = 100°C.
     */
    public static float convertFahrenheitToCelsius(float fahrenheit) {
        return (fahrenheit - 32f) * 5f / 9f;
    }

    /**
     * Scales by screen density: 16 dp at density 2.0 gives 32 px.
     */
    public static float convertDpToPixel(float dp, Context context) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static void hideSoftKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            // With no focused view, the decor view still supplies a window token for the hide
            // request.
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
