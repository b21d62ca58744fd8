// Stands in for the Google Maps SDK (a renderer, not served by the registry here).
// CameraUpdateFactory: makes the CameraUpdate values the app moves the camera with.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import java.util.Objects;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate(null, Objects.requireNonNull(latLng, "latLng must not be null"), zoom);
    }

    public static CameraUpdate newCameraPosition(CameraPosition cameraPosition) {
        return new CameraUpdate(
                Objects.requireNonNull(cameraPosition, "cameraPosition must not be null"), null, 0f);
    }
}
