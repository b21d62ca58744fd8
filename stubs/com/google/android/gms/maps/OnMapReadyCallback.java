// Stands in for the Google Maps SDK (a renderer, not served by the registry here).
// OnMapReadyCallback: told when a MapView's or SupportMapFragment's GoogleMap is ready.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
