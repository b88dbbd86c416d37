/*
 * Exposes the user profile as a persisted reactive dataset. Its storage comes from
 * ReactivePersistentDataset under the USER_PROFILE storage key, while live values come from
 * UserProfileProvider. The fetch path emits nothing, so fresh profiles arrive only through
 * getUpdates and update.
 */
package com.brivivel.android.app.providers.datasets;

import android.content.SharedPreferences;
import android.os.Handler;

import com.brivivel.android.app.dagger.AppStageScope;
import com.brivivel.android.app.dagger.annotations.ForApplication;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.persistance.StorageKeys;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.concurrent.TimeUnit;

import rx.Observable;

@Deprecated
@AppStageScope
public class ProfileReactiveDataset extends ReactivePersistentDataset<Profile, Void> {

    public final UserProfileProvider userProfileProvider;

    public ProfileReactiveDataset(@ForApplication SharedPreferences sharedPreferences,
                                  ObjectMapper objectMapper,
                                  Handler writeToDiskHandler,
                                  UserProfileProvider userProfileProvider) {
        super(StorageKeys.USER_PROFILE.id(),
                sharedPreferences,
                objectMapper.getTypeFactory().constructType(Profile.class),
                objectMapper,
                writeToDiskHandler);
        this.userProfileProvider = userProfileProvider;
    }

    /**
     * Completes at once with no item, so a fetch emits no profile of its own.
     */
    @Override
    public Observable fetchData(Profile current,
                                    Void params) {
        return emptyObservable();
    }

    public Observable emptyObservable() {
        return Observable.empty();
    }

    @Override
    public Observable<Profile> getUpdates() {
        return userProfileProvider.profileUpdates();
    }

    @Override
    public Observable<Profile> update() {
        userProfileProvider.reload();
        return getUpdates()
                .take(500L, TimeUnit.MILLISECONDS)
                .first();
    }
}
