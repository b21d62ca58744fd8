/*
 * Holds app-wide keys, flags and helpers for views, network, permissions and the app version. The
 * interstitial code keeps one static InterstitialAd: interstitialAd_loadAd creates and loads it,
 * and Show_IntertitialAd compares a timestamp saved through MyPreference against the gap before
 * calling interstitialAd_show. When the ad closes, it is reloaded and the exit dialog from
 * showAlert may appear. The static flags ad_show_flag, ad_show_flag_OnBackPressed, Is_Back and
 * openAdDisplayedInLifeCycle are read and written by these methods, and openAdDisplayedInLifeCycle
 * also by AppOpenManager.
 */
package com.ixneren.gpsmapgeotag.location.Data;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.ixneren.gpsmapgeotag.location.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ConstantData {

    public static final String ARGUMENT_DIALOG_TITLE = "DialogTitle";
    public static final String ARGUMENT_DIALOG_MESSAGE = "DialogMessage";
    public static final String ARGUMENT_1 = "Argument1";
    public static final String ARGUMENT_2 = "Argument2";


    public static final String DEVICE_TYPE_ANDROID = "android";
    /* Current Location Coordinate*/
    public static Location mCurrentLocation;
    public static String TEMPLATE_TYPE_GPS = "GPSTemplate";
    public static String TEMPLATE_TYPE_LANDSCAPE = "LandscapeTemplate";
    public static String TEMPLATE_TYPE_PORTRAIT = "PortraitTemplate";
    public static String TEMPLATE_TYPE_HOLIDAYS = "HolidaysTemplate";
    public static String MAP_STYLE_STANDARD = "Standard";
    public static String MAP_STYLE_SATELLITE = "Satellite";
    public static String MAP_STYLE_HYBRID = "Hybrid";
    public static String DATE_TIME_TYPE_CURRENT = "CurrentDateTime";
    public static String DATE_TIME_TYPE_CUSTOM = "CustomDateTime";
    public static String TEMPERATURE_TYPE_CURRENT = "CurrentTemperature";
    public static String TEMPERATURE_TYPE_CUSTOM = "CustomTemperature";
    public static String KEY_PHONE = "PHONE";
    public static String KEY_VerificationId = "VerificationId";
    public static String KEY_Token = "Token";
    public static final String UNIT_CELSIUS = "Celsius";
    public static final String UNIT_FAHRENHEIT = "Fahrenheit";
    public static float mCurrentTemperature = 30f;
    /**
     * One shared SimpleDateFormat instance; SimpleDateFormat is not thread safe, so use it from
     * one thread at a time.
     */
    public static SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * When this is true as an interstitial closes, onAdClosed shows the exit dialog and resets it
     * to false.
     */
    public static boolean Is_Back = false;
    /**
     * Minimum gap between interstitials, compared against whole seconds in Show_IntertitialAd.
     */
    public static int ADS_TIME_GAP_SECONDS = 60;

    public static InterstitialAd interstitialAd;


    /* Ads parameters */
    public static final String Curr_Timestamp = "Curr_Timestamp";
    /**
     * Preference key read as a boolean; when it is true, Show_IntertitialAd still records the
     * timestamp but does not show the ad.
     */
    public static final String KEY_Ad_Remove_Count = "Ad_Remove_Count";
    /**
     * Holds the result of the last throttle check in Show_IntertitialAd; both buttons in showAlert
     * also clear it.
     */
    public static boolean ad_show_flag = true;
    public static boolean ad_show_flag_OnBackPressed = true;

    private static MyPreference myPreference;

    /**
     * Shared with AppOpenManager. The code here and there only ever sets it to true, so once set
     * it stays set for the process and no further app open ad is loaded or shown.
     */
    public static boolean openAdDisplayedInLifeCycle = false;

    /**
     * Passing this array to hasPermissions yields true only when all three are granted.
     */
    public static final String CAMERA_REQUIRED_PERMISSIONS[] = {
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    public static void setBackground(Context context, View view, int drawable)
    {
        // View.setBackground does not exist below API 16, so the older setBackgroundDrawable is
        // used there.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            view.setBackgroundDrawable(ContextCompat.getDrawable(context, drawable));
        } else {
            view.setBackground(ContextCompat.getDrawable(context, drawable));
        }
    }

    public static void updateEditableEditText(View editText, boolean enable) {
        // Both focus flags change together, so a disabled field takes neither keyboard nor touch
        // focus.
        if (enable) {
            editText.setFocusable(true);
            editText.setFocusableInTouchMode(true);
        } else {
            editText.setFocusable(false);
            editText.setFocusableInTouchMode(false);
        }
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // Needs an active network that is both available and connected; with no active network
        // (null) the result is false.
        if (activeNetwork != null && activeNetwork.isAvailable() && activeNetwork.isConnected())
            return true;
        else
            return false;
    }

    public static boolean isInternetAccessible(Context context) {

        // Returns true for any context without probing the network.
        return true;
    }

    public static boolean hasPermissions(Activity activity, String... permissions) {
        // Stops at the first permission not granted; an empty list returns true.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) !=
                    PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static boolean addPermission(List<String> permissionsList, String permission, Activity activity) {
        // Ungranted permissions are appended to permissionsList for a later request. The result is
        // false only when the permission is missing and no rationale should be shown; a granted
        // permission, or a missing one that needs a rationale, returns true.
        if (ContextCompat.checkSelfPermission(activity, permission) !=
                PackageManager.PERMISSION_GRANTED) {
            permissionsList.add(permission);
            // Check for Rationale Option
            if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permission))
                return false;
        }
        return true;
    }

    public static String checkValue(String val) {
        // Treats null and the literal text "null" in any case, such as "NULL" or "Null", as an
        // empty string; any other value is returned unchanged.
        if (val == null || val.equalsIgnoreCase("null")) {
            val = "";
        }
        return val;
    }

    public static String getCurrentAppVersion(Context context) {
        // Falls back to "0" when the package lookup fails and to "2.1" when the version name is
        // null or empty.
        String app_ver = "0";
        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            app_ver = pInfo.versionName;
            if (TextUtils.isEmpty(app_ver)) {
                app_ver = "2.1";
            }


        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return app_ver;
    }

    public static void interstitialAd_loadAd(final Activity activity, final Context context) {

        try {
            // Each call replaces any earlier instance, so the activity that called last owns the
            // shared interstitial.
            interstitialAd = new com.google.android.gms.ads.InterstitialAd(context);
            interstitialAd.setAdUnitId(activity.getResources().getString(R.string.GOOGLE_Admob_INTERSTITIAL_KEY));
            interstitialAd.loadAd(getAdRequest(context));
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    Log.e("onAdLoaded", "onAdLoaded");
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    Log.e("onAdFailedToLoad", "" + errorCode);
                }

                @Override
                public void onAdOpened() {
                }

                @Override
                public void onAdLeftApplication() {
                }

                @Override
                public void onAdClosed() {

                    // The dialog and the reload are wrapped separately, so a failure while raising
                    // the dialog still lets the reload run.
                    try {
                        if (Is_Back) {
                            showAlert(activity, context);
                            Is_Back = false;
                        }
                    } catch (Exception ignored) {
                    }
                    try {

                        // Reloads right after closing, so the next interstitialAd_show has content
                        // ready.
                        interstitialAd.loadAd(getAdRequest(context));

                    } catch (Exception ignored) {
                    }
                }
            });
        } catch (Exception e) {
            // Any failure during setup is only logged, which can leave interstitialAd unset or
            // unloaded.
            Log.e("interstitialAd_loadAd:", "" + e.toString());
        }

    }

    /**
     * Shows the exit confirmation dialog raised when an interstitial closes after a back press.
     * The dialog cannot be cancelled without choosing a button: Yes clears ad_show_flag and
     * finishes the activity, and No clears both ad flags and stays on the screen.
     */
    public static void showAlert(final Activity activity, Context context) {

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);

        alertDialogBuilder.setTitle(context.getString(R.string.app_name));

        alertDialogBuilder.setMessage(context.getString(R.string.confirm_dailog_message)).setCancelable(false).setPositiveButton(activity.getResources().getString(R.string.confirm_delete_yes), new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialogInterface, int i) {
                ad_show_flag = false;
                try {
                    activity.finish();
                } catch (Exception ignored) {
                }
            }
        }).setNegativeButton(activity.getResources().getString(R.string.confirm_delete_no), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int i) {
                ad_show_flag = false;
                ad_show_flag_OnBackPressed = false;
            }
        });

        alertDialogBuilder.create();
        alertDialogBuilder.show();
    }

    public static void interstitialAd_show() {
        try {
            // The field is null until interstitialAd_loadAd has run, and showing is skipped then;
            // errors from show are only logged.
            if (interstitialAd != null) {
                interstitialAd.show();
            }
        } catch (Exception e) {
            Log.e("interstitialAd.show", e.toString());
        }
    }

    public static AdRequest getAdRequest(Context context) {
        return new AdRequest.Builder().build();
    }

    /**
     * Throttles interstitials by the stored timestamp. With ADS_TIME_GAP_SECONDS = 60, a show at
     * 10:00:00 blocks a call at 10:00:45 (45 s) and allows one at 10:01:00 (60 s). A missing timestamp
     * reads as 0 and always allows.
     */
    public static void Show_IntertitialAd(Activity activity) {
        try {
            myPreference = MyPreference.getInstance(activity);
            boolean Ad_Remove = myPreference.getBoolean(KEY_Ad_Remove_Count, false);
            // Reset before the check, so any path that does not pass leaves it false.
            ad_show_flag = false;
            long old_timestamp = myPreference.getLong(Curr_Timestamp);
            Calendar calendar = Calendar.getInstance();
            long curr_timestamp = calendar.getTimeInMillis();
            // Zero means no timestamp has been stored yet, because MyPreference.getLong defaults
            // to 0.
            if (old_timestamp == 0) {
                ad_show_flag = true;
            } else {
                long diff = curr_timestamp - old_timestamp;
                // Converts to whole seconds by truncation, so 59,999 ms counts as 59 and is still
                // blocked.
                long diffInSec = TimeUnit.MILLISECONDS.toSeconds(diff);

                Log.e("curr_timestamp", " :: " + curr_timestamp);
                Log.e("old_timestamp", " :: " + old_timestamp);
                Log.e("diffInSec", " :: " + diffInSec);

                if (diffInSec >= ADS_TIME_GAP_SECONDS) {
                    ad_show_flag = true;
                }
            }
            Log.e("ad_show_flag", " :: " + ad_show_flag);
            if (ad_show_flag) {
                ad_show_flag_OnBackPressed = false;
                // The timestamp is saved even when ad removal is on, so the gap keeps running even
                // though no ad is shown.
                myPreference.putLong(Curr_Timestamp, curr_timestamp);
                if (!Ad_Remove) {
                    interstitialAd_show();
                }
            }
        } catch (Exception e) {
            // Failures are only logged, and the flags keep whatever values they last had.
            Log.e("facebook_ad_Show ", " :: " + e.toString());
        }
    }
}
