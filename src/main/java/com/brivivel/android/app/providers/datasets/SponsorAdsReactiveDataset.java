/*
 * Keeps the timeline's sponsored ads under one preference key through ReactivePersistentDataset,
 * which gets the key, the preferences, the Jackson type of the stored list, the mapper and the
 * write handler. fetchData is the server step, and with a Void action no refresh takes parameters.
 */
package com.brivivel.android.app.providers.datasets;

import android.content.SharedPreferences;
import android.os.Handler;

import com.brivivel.android.app.dagger.AppStageScope;
import com.brivivel.android.app.model.ads.Advertisement;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * The sponsored ads of the timeline kept under one preference key; every refresh replaces them
 * with the server list.
 */
@AppStageScope
public class SponsorAdsReactiveDataset extends ReactivePersistentDataset<List<Advertisement>, Void> {

    /**
     * Stored ads are read back only under this key.
     */
    public static final String ADS_KEY = "sponsor_ads_data";

    public final RpcApi rpcApi;

    public SponsorAdsReactiveDataset(
            SharedPreferences preferences,
            ObjectMapper mapper,
            Handler writeHandler,
            RpcApi rpcApi) {
        // The collection type makes the mapper handle the stored JSON as an ArrayList of
        // Advertisement.
        super(
                ADS_KEY,
                preferences,
                mapper.getTypeFactory().constructCollectionType(ArrayList.class, Advertisement.class),
                mapper,
                writeHandler);
        this.rpcApi = rpcApi;
    }

    @Override
    public Observable<List<Advertisement>> fetchData(List<Advertisement> cached, Void action) {
        // Ignores the cached list and the action; each response emits its items unchanged,
        // including null.
        return rpcApi.adsForTimeline()
                .flatMap(response -> Observable.just(response.items));
    }
}
