/*
 * Caches the timeline poll list under one key. It fetches the list from the RPC API on update and
 * lets single polls be replaced or added without a full fetch. Updates carry no action, so each
 * fetch result is saved.
 */
package com.brivivel.android.app.providers.datasets;

import android.content.SharedPreferences;
import android.os.Handler;

import com.brivivel.android.app.model.timeline.quickpoll.QuickPollTimeLineItem;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class TimelinePollsReactiveDataset extends ReactivePersistentDataset<List<QuickPollTimeLineItem>, Void> {

    public static final String POLLS_KEY = "timeline_polls_data";

    public final RpcApi rpcApi;

    public TimelinePollsReactiveDataset(
            SharedPreferences preferences,
            ObjectMapper mapper,
            Handler writeHandler,
            RpcApi rpcApi) {
        // The list is read back as an ArrayList; updateItemInternal changes a copy of the value
        // from getBlocking rather than that value in place.
        super(
                POLLS_KEY,
                preferences,
                mapper.getTypeFactory().constructCollectionType(ArrayList.class, QuickPollTimeLineItem.class),
                mapper,
                writeHandler);
        this.rpcApi = rpcApi;
    }

    /**
     * Runs on the write scheduler, where update's saves also run, so this read-modify-write does
     * not interleave with them; the call returns without waiting.
     */
    public void updateItem(final QuickPollTimeLineItem item) {
        RxUtils.async(() -> updateItemInternal(item), getWriteScheduler())
                .subscribe();
    }

    private void updateItemInternal(QuickPollTimeLineItem item) {
        List<QuickPollTimeLineItem> cached = getBlocking();
        // When nothing is saved or the stored list cannot be read, the item is dropped rather than
        // saved as a one-item list.
        if (cached == null) return;
        List<QuickPollTimeLineItem> blocking = new ArrayList<>(cached);
        int targetIdx = -1;

        // The first poll with an equal id is replaced, otherwise the item is appended; e.g. ids
        // [a, b] with item b give [a, b'], and with item c give [a, b, c].
        for (int i = 0; i < blocking.size(); i++) {
            if (blocking.get(i).getId().equals(item.getId())) {
                targetIdx = i;
                break;
            }
        }
        if (targetIdx != -1) {
            blocking.set(targetIdx, item);
        } else {
            blocking.add(item);
        }
        saveValue(blocking);
    }

    @Override
    public Observable<List<QuickPollTimeLineItem>> fetchData(List<QuickPollTimeLineItem> cached, Void action) {
        return fetchPolls();
    }

    public Observable<List<QuickPollTimeLineItem>> fetchPolls() {
        return rpcApi.pollsForTimeline()
                .flatMap(response -> Observable.just(response.items));
    }
}
