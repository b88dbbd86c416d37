/*
 * Immutable value for one conversation's loaded messages, the cursor and flag for paging back to
 * older messages, and the loading flags the screen shows. AutoValue generates the implementation
 * with value-based equals. Each with... method copies every other field and replaces one, so any
 * change yields a new object.
 */
package com.brivivel.android.app.data.reductor.meta;

import androidx.annotation.Nullable;

import com.brivivel.android.app.model.chat.Message;
import com.google.auto.value.AutoValue;

import java.util.Collections;
import java.util.List;

/**
 * The messages of one conversation that the app holds (oldest first), with the cursor of the
 * older page; {@link MessageCaching} keeps it as JSON.
 */
@AutoValue
public abstract class ConversationState {

    public abstract List<Message> messages();

    /**
     * Null when no older page is known, as in empty().
     */
    @Nullable public abstract String previousCursor();

    public abstract boolean hasPrevious();

    public abstract ViewState viewState();

    public static ConversationState create(List<Message> messages, String previousCursor,
                                           boolean hasPrevious, ViewState viewState) {
        return new AutoValue_ConversationState(messages, previousCursor, hasPrevious, viewState);
    }

    public static ConversationState empty() {
        // Empty list, null cursor and hasPrevious false, with both loading flags off.
        return create(Collections.<Message>emptyList(), null, false, ViewState.idle());
    }

    /**
     * Keeps the cursor, hasPrevious and the view state; only the list is replaced.
     */
    public ConversationState withMessages(List<Message> messages) {
        return create(messages, previousCursor(), hasPrevious(), viewState());
    }

    public ConversationState withViewState(ViewState viewState) {
        return create(messages(), previousCursor(), hasPrevious(), viewState);
    }

    /**
     * What the screen shows while messages load.
     */
    @AutoValue
    public abstract static class ViewState {

        public abstract boolean loading();

        public abstract boolean loadingPrevious();

        public static ViewState create(boolean loading, boolean loadingPrevious) {
            return new AutoValue_ConversationState_ViewState(loading, loadingPrevious);
        }

        public static ViewState idle() {
            return create(false, false);
        }
    }
}
