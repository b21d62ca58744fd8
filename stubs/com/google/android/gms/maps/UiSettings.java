// Stands in for the Google Maps SDK (a renderer, not served by the registry here).
// UiSettings: keeps whether the map's gestures are enabled (they are until turned off).
package com.google.android.gms.maps;

public final class UiSettings {
    private boolean allGesturesEnabled = true;

    UiSettings() {
    }

    public void setAllGesturesEnabled(boolean enabled) {
        allGesturesEnabled = enabled;
    }

    /** Stand-in getter: the last value given to setAllGesturesEnabled (true by default). */
    public boolean isAllGesturesEnabled() {
        return allGesturesEnabled;
    }
}
