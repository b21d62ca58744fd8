// Stands in for the Google Maps SDK (a renderer, not served by the registry here).
// Marker: a marker placed on a map, holding the values its MarkerOptions had when added.
package com.google.android.gms.maps.model;

public final class Marker {
    private final LatLng position;
    private final String title;
    private final BitmapDescriptor icon;

    /** Made by GoogleMap.addMarker. */
    public Marker(MarkerOptions options) {
        if (options.getPosition() == null) {
            throw new IllegalArgumentException("no position in marker options");
        }
        this.position = options.getPosition();
        this.title = options.getTitle();
        this.icon = options.getIcon();
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    /** Stand-in getter: the icon it was added with (null: the default marker). */
    public BitmapDescriptor getIcon() {
        return icon;
    }
}
