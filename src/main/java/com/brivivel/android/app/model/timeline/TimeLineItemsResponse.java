package com.brivivel.android.app.model.timeline;

import com.brivivel.android.app.data.Streamable;

import java.util.List;

/**
 * One page of the timeline; the cursor of the last page is "0".
 */
public class TimeLineItemsResponse implements Streamable<AbstractTimeLineContentItem> {

    /**
     * Posts and photos are mixed in this list; each one is typed by its own "type" property.
     */
    public List<AbstractTimeLineContentItem> items;

    public String cursor;

    @Override
    public List<AbstractTimeLineContentItem> getItems() {
        return items;
    }

    @Override
    public String getCursor() {
        return cursor;
    }
}
