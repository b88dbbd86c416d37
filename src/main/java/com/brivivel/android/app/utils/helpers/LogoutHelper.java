package com.brivivel.android.app.utils.helpers;

import android.content.Context;
import android.content.SharedPreferences;

import com.brivivel.android.app.BaseBrivivelApplication;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.meta.ChatBlocks;
import com.brivivel.android.app.data.reductor.meta.Conversations;
import com.brivivel.android.app.data.reductor.meta.Messages;
import com.brivivel.android.app.data.reductor.meta.UserProfile;
import com.brivivel.android.app.persistance.Persister;
import com.brivivel.android.app.persistance.StorageKeys;
import com.brivivel.android.app.providers.datasets.EventsProvider;
import com.yheriatovych.reductor.Actions;
import com.yheriatovych.reductor.Dispatcher;

/**
 * Forgets the signed-in user: the user's state in the store, what is kept of it on the device and
 * the app's preferences; the event list is then loaded again for nobody.
 */
public class LogoutHelper {

    public String appId;
    public Dispatcher dispatcher;
    public Persister persister;
    public EventsProvider eventsProvider;
    public Context context;
    public SharedPreferences appPrefs;

    public LogoutHelper(BaseBrivivelApplication application, AppStageComponent component) {
        // Every public field is filled by this injection.
        component.inject(this);
    }

    public void clearAppState() {
        // Both the store and the persisted copies are cleared, so the user's data is neither in
        // memory nor on the device.
        dispatcher.dispatch(UserProfile.ACTIONS.clear());
        dispatcher.dispatch(Actions.from(Conversations.ConversationsActions.class).clear());
        dispatcher.dispatch(Actions.from(Messages.MessagesActions.class).clear());
        dispatcher.dispatch(Actions.from(ChatBlocks.ChatBlocksActions.class).clear());
        for (StorageKeys key : new StorageKeys[]{StorageKeys.PROFILE_ID, StorageKeys.USER_PROFILE,
                StorageKeys.ATTENDEE_ID, StorageKeys.USER_ATTENDEE, StorageKeys.BRIEFCASES,
                StorageKeys.CONVERSATIONS, StorageKeys.MESSAGES, StorageKeys.CHAT_BLOCKS}) {
            persister.remove(key);
        }
        // the device stays the same device: its id is kept, so that a later sign-in outlives a restart
        String deviceId = appPrefs.getString(StorageKeys.DEVICE_ID.id(), null);
        // One editor applies clear() before the puts, so the device id survives. A null id makes
        // putString remove the key.
        appPrefs.edit().clear().putString(StorageKeys.DEVICE_ID.id(), deviceId).apply();
        // Last, so the events are loaded after the user's preferences are gone.
        eventsProvider.reload();
    }
}
