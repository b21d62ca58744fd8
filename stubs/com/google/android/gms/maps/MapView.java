// Stands in for the Google Maps SDK (a renderer, not served by the registry here).
// MapView: a plain view that draws nothing, owning one GoogleMap; getMapAsync answers on the
// main looper. Saved state keeps the map type and camera.
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

/**
 * A view that draws nothing and owns one GoogleMap; onCreate restores that map's type and camera
 * from a nested bundle that onSaveInstanceState writes.
 */
public class MapView extends FrameLayout {
    private static final String STATE_KEY = "com.google.android.gms.maps.MapView";

    private final GoogleMap map = new GoogleMap(this);
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * The options are ignored here, unlike the SDK, which applies them to the map.
     */
    public MapView(Context context, GoogleMapOptions options) {
        super(context);
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        mainHandler.post(() -> callback.onMapReady(map));
    }

    public void onCreate(Bundle savedInstanceState) {
        Bundle state = savedInstanceState == null ? null : savedInstanceState.getBundle(STATE_KEY);
        if (state != null) {
            map.restore(state.getInt("mapType"), new CameraPosition(
                    new LatLng(state.getDouble("latitude"), state.getDouble("longitude")),
                    state.getFloat("zoom"), state.getFloat("tilt"), state.getFloat("bearing")));
        }
    }

    public void onSaveInstanceState(Bundle outState) {
        CameraPosition camera = map.getCameraPosition();
        Bundle state = new Bundle();
        state.putInt("mapType", map.getMapType());
        state.putDouble("latitude", camera.target.latitude);
        state.putDouble("longitude", camera.target.longitude);
        state.putFloat("zoom", camera.zoom);
        state.putFloat("tilt", camera.tilt);
        state.putFloat("bearing", camera.bearing);
        outState.putBundle(STATE_KEY, state);
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public void onLowMemory() {
    }
}
