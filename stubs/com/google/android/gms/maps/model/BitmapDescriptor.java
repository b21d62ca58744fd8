// Stands in for the Google Maps SDK (a renderer, not served by the registry here).
// BitmapDescriptor: names a marker image; here only the default marker tinted with a hue.
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {
    private final float hue;

    BitmapDescriptor(float hue) {
        this.hue = hue;
    }

    /** The hue (degrees) of the default marker this describes. */
    public float getHue() {
        return hue;
    }
}
