// Stands in for the Google Maps SDK (a renderer, not served by the registry here).
// GoogleMapOptions: only the type, for the MapView constructor that takes it.
package com.google.android.gms.maps;

public final class GoogleMapOptions {
    public GoogleMapOptions() {
    }
}
