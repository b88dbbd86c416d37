// Stand-in for Google Maps' CameraUpdate (play-services-maps, not served by any registry): a camera
// move, either to a point and zoom or to frame a rectangle in a view of a given size.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdate {

    private static final float MAX_ZOOM = 21.0F;
    // the whole world is this many pixels wide at zoom 0
    private static final double WORLD_SIZE = 256.0;

    final LatLng target;
    final float zoom;

    CameraUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    /**
     * Centres the rectangle and takes the largest zoom at which it fits in width x height less the
     * padding on each side.
     */
    static CameraUpdate framing(LatLngBounds bounds, int width, int height, int padding) {
        double lngSpan = ((bounds.northeast.longitude - bounds.southwest.longitude) % 360.0 + 360.0) % 360.0;
        double ySpan = mercatorY(bounds.northeast.latitude) - mercatorY(bounds.southwest.latitude);
        double zoomX = zoomToFit(width - 2 * padding, lngSpan / 360.0);
        double zoomY = zoomToFit(height - 2 * padding, ySpan / (2 * Math.PI));
        float zoom = (float) Math.max(0.0, Math.min(MAX_ZOOM, Math.min(zoomX, zoomY)));
        return new CameraUpdate(bounds.getCenter(), zoom);
    }

    private static double mercatorY(double latitude) {
        double lat = Math.toRadians(Math.max(-85.0, Math.min(85.0, latitude)));
        return Math.log(Math.tan(Math.PI / 4 + lat / 2));
    }

    private static double zoomToFit(int pixels, double worldFraction) {
        if (worldFraction <= 0) {
            return MAX_ZOOM;
        }
        return Math.log(Math.max(1, pixels) / (WORLD_SIZE * worldFraction)) / Math.log(2);
    }
}
