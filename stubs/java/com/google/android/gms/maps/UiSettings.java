// Stand-in for Google Maps' UiSettings (play-services-maps, not served by any registry): the map's
// on-screen controls; the stand-in map draws none and only keeps the setting.
package com.google.android.gms.maps;

public final class UiSettings {

    private boolean zoomControlsEnabled;

    UiSettings() {
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
    }
}
