// Stand-in for Google Maps' Marker (play-services-maps, not served by any registry): a marker that
// a map holds, made from MarkerOptions.
package com.google.android.gms.maps.model;

public final class Marker {

    private final String title;

    public Marker(MarkerOptions options) {
        this.title = options.title;
    }

    public String getTitle() {
        return title;
    }
}
