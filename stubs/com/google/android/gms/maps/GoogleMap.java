// Stands in for the Google Maps SDK (a renderer, not served by the registry here).
// GoogleMap: keeps the map type, camera, markers, gesture setting and camera-idle listener of
// one MapView; draws nothing. A snapshot is the owning view drawn into a bitmap.
package com.google.android.gms.maps;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class GoogleMap {
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    public static final int MAP_TYPE_HYBRID = 4;

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface SnapshotReadyCallback {
        void onSnapshotReady(Bitmap snapshot);
    }

    private final View owner;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private int mapType = MAP_TYPE_NORMAL;
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 0f, 0f, 0f);
    private OnCameraIdleListener cameraIdleListener;

    GoogleMap(View owner) {
        this.owner = owner;
    }

    public void setMapType(int type) {
        mapType = type;
    }

    public int getMapType() {
        return mapType;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    /**
     * Moves the camera at once. The camera then stops, and the idle listener set at that point
     * (if any) is told on the main looper, as the map reports it after the move.
     */
    public void moveCamera(CameraUpdate update) {
        camera = update.applyTo(camera);
        mainHandler.post(() -> {
            OnCameraIdleListener listener = cameraIdleListener;
            if (listener != null) {
                listener.onCameraIdle();
            }
        });
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        cameraIdleListener = listener;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        return marker;
    }

    /** Stand-in getter: the markers added, in order. */
    public List<Marker> getMarkers() {
        return Collections.unmodifiableList(markers);
    }

    /** Draws the owning view now and hands the bitmap over on the main looper. */
    public void snapshot(SnapshotReadyCallback callback) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, owner.getWidth()),
                Math.max(1, owner.getHeight()), Bitmap.Config.ARGB_8888);
        owner.draw(new Canvas(bitmap));
        mainHandler.post(() -> callback.onSnapshotReady(bitmap));
    }

    void restore(int type, CameraPosition position) {
        mapType = type;
        camera = position;
    }
}
