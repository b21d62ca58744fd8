/*
 * The home screen: each row or icon opens a feature screen. On creation it either reads the last
 * known location into the shared AppConstants.mCurrentLocation or asks for location permission and
 * reads it once granted. The camera and gallery icons fetch a picture through
 * startActivityForResult, and onActivityResult stores it as a Base64 JPEG under "background_image"
 * before opening the photo template result screen. Remote config is set up on every creation.
 */
package com.ixneren.gpsmapgeotag.location.ui.main;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.ixneren.gpsmapgeotag.location.CustomComponents.BaseActivity;
import com.ixneren.gpsmapgeotag.location.Data.AppConstants;
import com.ixneren.gpsmapgeotag.location.R;
import com.ixneren.gpsmapgeotag.location.Utils.FBRemoteConfig;
import com.ixneren.gpsmapgeotag.location.databinding.ActivityMainBinding;
import com.ixneren.gpsmapgeotag.location.prefs.MyPreference;
import com.ixneren.gpsmapgeotag.location.ui.Info.InfoActivity;
import com.ixneren.gpsmapgeotag.location.ui.main.DateTimeSettings.DateTimeSettingsActivity;
import com.ixneren.gpsmapgeotag.location.ui.main.GpsInfo.GPSInfoActivity;
import com.ixneren.gpsmapgeotag.location.ui.main.MapStyle.MapStyleActivity;
import com.ixneren.gpsmapgeotag.location.ui.main.MapStyle.MapView3dActivity;
import com.ixneren.gpsmapgeotag.location.ui.main.PhotoTemplate.PhotoTemplateActivity;
import com.ixneren.gpsmapgeotag.location.ui.main.PhotoTemplate.PhotoTemplateResultActivity;
import com.ixneren.gpsmapgeotag.location.ui.main.Temperature.TemperatureActivity;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

public class MainActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Permission request codes; onRequestPermissionsResult matches them to decide between reading
     * the location and opening the camera.
     */
    private static final int REQUEST_LOCATION_PERMISSION = 101;
    private static final int REQUEST_CAMERA_PERMISSION = 102;
    /**
     * Activity request codes; onActivityResult matches them to decide how the returned picture is
     * read.
     */
    private static final int REQUEST_IMAGE_CAPTURE = 201;
    private static final int REQUEST_IMAGE_GALLERY = 202;
    /**
     * Fine and coarse are requested together, and the location is read only when every one of them
     * is granted.
     */
    private static final String[] LOCATION_PERMISSIONS = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };

    private ActivityMainBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        TextView txtHeaderTitle = findViewById(R.id.txtHeaderTitle);
        txtHeaderTitle.setText(getString(R.string.app_name));
        ImageView imgInfo = findViewById(R.id.imgInfo);
        imgInfo.setVisibility(View.VISIBLE);
        imgInfo.setOnClickListener(this);

        binding.linearGpsInfo.setOnClickListener(this);
        binding.linearDateTimeSettings.setOnClickListener(this);
        binding.linearMapStyle.setOnClickListener(this);
        binding.linearTemperature.setOnClickListener(this);
        binding.linearPhotoTemplate.setOnClickListener(this);
        binding.linear3dMap.setOnClickListener(this);
        binding.imgCamera.setOnClickListener(this);
        binding.imgGallery.setOnClickListener(this);
        binding.imgWatch.setOnClickListener(this);

        // The request is asynchronous, so without permission the location is read later from
        // onRequestPermissionsResult, not here.
        if (AppConstants.hasPermissions(this, LOCATION_PERMISSIONS)) {
            readCurrentLocation();
        } else {
            ActivityCompat.requestPermissions(this, LOCATION_PERMISSIONS, REQUEST_LOCATION_PERMISSION);
        }
        FBRemoteConfig.Companion.setFirebaseRemoteConfig(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgInfo:
                startActivity(new Intent(this, InfoActivity.class));
                break;
            case R.id.linearGpsInfo:
                startActivity(new Intent(this, GPSInfoActivity.class));
                break;
            case R.id.linearDateTimeSettings:
                startActivity(new Intent(this, DateTimeSettingsActivity.class));
                break;
            case R.id.linearMapStyle:
                startActivity(new Intent(this, MapStyleActivity.class));
                break;
            case R.id.linearTemperature:
                startActivity(new Intent(this, TemperatureActivity.class));
                break;
            case R.id.linearPhotoTemplate:
                startActivity(new Intent(this, PhotoTemplateActivity.class));
                break;
            case R.id.linear3dMap:
                startActivity(new Intent(this, MapView3dActivity.class));
                break;
            case R.id.imgCamera:
                // Without its permissions the camera is not opened here; a granted request opens
                // it through takePicture instead.
                if (AppConstants.hasPermissions(this, AppConstants.CAMERA_REQUIRED_PERMISSIONS)) {
                    takePicture();
                } else {
                    ActivityCompat.requestPermissions(this, AppConstants.CAMERA_REQUIRED_PERMISSIONS, REQUEST_CAMERA_PERMISSION);
                }
                break;
            case R.id.imgGallery:
                // ACTION_GET_CONTENT returns a URI the activity may read, so no storage permission
                // is requested before picking.
                Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
                pick.setType("image/*");
                startActivityForResult(pick, REQUEST_IMAGE_GALLERY);
                break;
            case R.id.imgWatch:
                // Opens the result screen without storing a new picture first.
                startActivity(new Intent(this, PhotoTemplateResultActivity.class));
                break;
        }
    }

    private void takePicture() {
        // Without EXTRA_OUTPUT the camera app returns only a small thumbnail in the "data" extra,
        // which onActivityResult reads.
        startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_IMAGE_CAPTURE);
    }

    /**
     * The last known fix, GPS first, then network; nothing is set when neither has one.
     */
    @SuppressWarnings("MissingPermission")
    private void readCurrentLocation() {
        LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (location == null) {
            location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        }
        if (location != null) {
            AppConstants.mCurrentLocation = location;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array, as from an interrupted request, counts as denied. Otherwise one
        // denial is enough: coarse granted but fine denied gives true & false = false, so nothing
        // runs.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        if (!granted) {
            return;
        }
        if (requestCode == REQUEST_LOCATION_PERMISSION) {
            readCurrentLocation();
        } else if (requestCode == REQUEST_CAMERA_PERMISSION) {
            takePicture();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture or pick leaves the stored picture untouched.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        Bitmap picture = null;
        try {
            if (requestCode == REQUEST_IMAGE_CAPTURE && data.getExtras() != null) {
                picture = (Bitmap) data.getExtras().get("data");
            } else if (requestCode == REQUEST_IMAGE_GALLERY && data.getData() != null) {
                // try-with-resources closes the stream even if decoding throws; decodeStream gives
                // null for data that isn't an image, which ends the method below.
                try (InputStream in = getContentResolver().openInputStream(data.getData())) {
                    picture = BitmapFactory.decodeStream(in);
                }
            }
        } catch (Exception e) {
            // Read and decode errors are only logged; picture stays null, so nothing is stored.
            Log.e("picture error", e.toString());
        }
        if (picture == null) {
            return;
        }
        // Stored the way the template picker stores its wallpaper: a Base64-encoded JPEG.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        // Each new picture overwrites the earlier value under this key.
        MyPreference.getInstance(this).putString("background_image", Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT));
        // The string is stored before the result screen starts.
        startActivity(new Intent(this, PhotoTemplateResultActivity.class));
    }
}
