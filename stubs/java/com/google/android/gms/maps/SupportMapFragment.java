// Stand-in for Google Maps' SupportMapFragment (play-services-maps, not served by any registry): a
// fragment whose view is an empty map area; it hands its GoogleMap to the callbacks once the view
// exists.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class SupportMapFragment extends Fragment {

    private final List<OnMapReadyCallback> pendingCallbacks = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private GoogleMap map;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        map = new GoogleMap();
        List<OnMapReadyCallback> callbacks = new ArrayList<>(pendingCallbacks);
        pendingCallbacks.clear();
        for (OnMapReadyCallback callback : callbacks) {
            callback.onMapReady(map);
        }
    }

    @Override
    public void onDestroyView() {
        map = null;
        super.onDestroyView();
    }

    /**
     * Calls back on the main thread: at once (posted) when the map exists, else once the view is
     * created.
     */
    public void getMapAsync(final OnMapReadyCallback callback) {
        // There is no main-thread check in this stub, unlike the real fragment, which must be
        // called on the main thread.
        final GoogleMap readyMap = map;
        if (readyMap != null) {
            mainHandler.post(() -> callback.onMapReady(readyMap));
        } else {
            pendingCallbacks.add(callback);
        }
    }
}
