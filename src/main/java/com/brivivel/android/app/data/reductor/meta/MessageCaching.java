package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.persistance.Persister;
import com.brivivel.android.app.persistance.StorageKeys;
import com.fasterxml.jackson.core.type.TypeReference;
import com.yheriatovych.reductor.Actions;

import java.util.Map;

import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoSet;

import rx.Observable;

/**
 * Keeps the messages of {@link Messages.State} on the device, so that they show at once after a
 * restart.
 */
public class MessageCaching {

    @Module
    public static class Epics {

        /**
         * Puts the kept messages into the state when the app starts, and keeps them whenever they
         * change.
         */
        @Provides
        @IntoSet
        public GlobalAppEpic onMessagesUpdated(Persister persister) {
            Messages.MessagesActions actions = Actions.from(Messages.MessagesActions.class);
            // The state's conversations are saved only when they differ from the last value seen.
            // startWith supplies the value at start as that baseline and skip(1) drops it, so a
            // start with no messages does not save over the kept ones before they are loaded. A
            // null load, as when nothing was kept, restores nothing.
            return (actionStream, store) -> Observable.merge(
                    actionStream
                            .map(action -> store.getState().messages().conversations)
                            .startWith(store.getState().messages().conversations)
                            .distinctUntilChanged()
                            .skip(1)
                            .doOnNext(conversations -> persister.save(StorageKeys.MESSAGES, conversations))
                            .ignoreElements()
                            .cast(Object.class),
                    Observable.fromCallable(() -> persister.load(StorageKeys.MESSAGES,
                            new TypeReference<Map<String, ConversationState>>() {
                            }))
                            .filter(conversations -> conversations != null)
                            .map(conversations -> (Object) actions.restored(conversations)));
        }

        /**
         * Forgets the saved messages and those in the state, e.g. on logout.
         */
        @Provides
        @IntoSet
        public GlobalAppEpic onGlobalClear(Persister persister) {
            // This listens for UserProfile.CLEAR, not for this class's own clear action. It
            // removes the kept messages first and then empties those in the state.
            Messages.MessagesActions actions = Actions.from(Messages.MessagesActions.class);
            return (actionStream, store) -> actionStream
                    .filter(action -> UserProfile.CLEAR.equals(action.type))
                    .doOnNext(action -> persister.remove(StorageKeys.MESSAGES))
                    .map(action -> actions.clear());
        }
    }
}
