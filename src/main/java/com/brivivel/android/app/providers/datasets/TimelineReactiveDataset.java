package com.brivivel.android.app.providers.datasets;

import android.content.SharedPreferences;
import android.os.Handler;

import com.brivivel.android.app.dagger.AppStageScope;
import com.brivivel.android.app.model.timeline.AbstractTimeLineContentItem;
import com.brivivel.android.app.model.timeline.TimeLineItemsResponse;
import com.brivivel.android.app.providers.ItemStreamer;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * The posts and photos of the timeline kept under one preference key. Each request is a load
 * action of the item streamer, and its result is merged into the stored list.
 */
@AppStageScope
public class TimelineReactiveDataset extends ReactivePersistentDataset<List<AbstractTimeLineContentItem>, ItemStreamer.LoadAction> {

    /**
     * Keys must differ between datasets stored in the same preferences, or one would overwrite
     * another.
     */
    public static final String TIMELINE_KEY = "timeline_data";

    public final RpcApi rpcApi;
    public final ItemStreamer<AbstractTimeLineContentItem, TimeLineItemsResponse> streamer;

    public TimelineReactiveDataset(
            RpcApi rpcApi,
            SharedPreferences preferences,
            ObjectMapper mapper,
            Handler writeHandler) {
        super(
                TIMELINE_KEY,
                preferences,
                mapper.getTypeFactory().constructCollectionType(ArrayList.class, AbstractTimeLineContentItem.class),
                mapper,
                writeHandler);
        this.rpcApi = rpcApi;
        // The streamer pages through timelineFetch by cursor; it is built once per dataset.
        this.streamer = ItemStreamer.<AbstractTimeLineContentItem, TimeLineItemsResponse>createStreamer(rpcApi::timelineFetch);
    }

    /**
     * A null action loads the first items.
     */
    @Override
    public Observable<List<AbstractTimeLineContentItem>> fetchData(List<AbstractTimeLineContentItem> cached, ItemStreamer.LoadAction action) {
        // The cached list goes to the streamer so that a page is merged into what is already
        // stored instead of replacing it.
        return streamer.applyAction(cached, action, null);
    }
}
