package com.brivivel.android.app.providers.timeline;

import com.brivivel.android.app.dagger.AppScope;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.subjects.BehaviorSubject;

/**
 * Keeps the timeline changes made on the device until the server has them: the edits of posts by
 * content id, and the posts that failed to send.
 */
@AppScope
public class LocalTimelineManager {

    /**
     * Each get and put is synchronized. Iterating over the map still needs a lock held on the map
     * itself.
     */
    public final Map<String, ContentEditAction> contentEdits =
            Collections.synchronizedMap(new HashMap<String, ContentEditAction>());
    /**
     * Starts with an empty list so a subscriber gets a value at once. That list is immutable, so
     * changes are made by emitting a new list.
     */
    public final BehaviorSubject<List<FailedAction>> failedActions =
            BehaviorSubject.create(Collections.<FailedAction>emptyList());

    @Inject
    public LocalTimelineManager() {
    }

    /**
     * Emits the current failed posts at once and again whenever they change.
     */
    public Observable<List<FailedAction>> getFakeUpdates() {
        // Hides the subject, so callers can only subscribe and never emit.
        return failedActions.asObservable();
    }

    /**
     * @return the local edit of the content with this id, or null when there is none
     */
    public ContentEditAction getContentEdit(String contentId) {
        return contentEdits.get(contentId);
    }
}
