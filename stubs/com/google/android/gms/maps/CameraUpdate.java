// Stands in for the Google Maps SDK (a renderer, not served by the registry here).
// CameraUpdate: a plain value describing a camera move, applied by GoogleMap.moveCamera.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdate {
    /** Set for newCameraPosition; the whole camera is replaced. */
    private final CameraPosition position;
    /** Set for newLatLngZoom; tilt and bearing stay as they were. */
    private final LatLng target;
    private final float zoom;

    CameraUpdate(CameraPosition position, LatLng target, float zoom) {
        this.position = position;
        this.target = target;
        this.zoom = zoom;
    }

    CameraPosition applyTo(CameraPosition current) {
        if (position != null) {
            return position;
        }
        return new CameraPosition(target, zoom, current.tilt, current.bearing);
    }
}
