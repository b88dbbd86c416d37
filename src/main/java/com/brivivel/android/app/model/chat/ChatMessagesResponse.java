package com.brivivel.android.app.model.chat;

import com.brivivel.android.app.model.ListResponse;

/**
 * One page of messages plus cursors to move forward or back.
 */
public class ChatMessagesResponse extends ListResponse<Message> {

    /**
     * Paging cursor for the next page
     */
    public String nextPageCursor;

    /**
     * Paging cursor for the previous page
     */
    public String prevPageCursor;

    /**
     * True if there are more pages
     */
    public boolean hasNext;

    /**
     * True if there are previous pages
     */
    public boolean hasPrev;
}
