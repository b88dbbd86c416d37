/*
 * Maps any item from an earlier reconnect step to a reload of the profile, for use in flatMap.
 */
package com.brivivel.android.app.utils.rx;

import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;

import rx.Observable;
import rx.functions.Func1;

/**
 * After an account is replaced by another, loads the profile again.
 */
public class ProfileUpdateOnReconnect implements Func1<Object, Observable<Profile>> {

    public final ProfileReactiveDataset profileDataset;

    public ProfileUpdateOnReconnect(ProfileReactiveDataset profileDataset) {
        this.profileDataset = profileDataset;
    }

    @Override
    public Observable<Profile> call(Object result) {
        // The incoming item is not read. The result is whatever the dataset's update emits.
        return profileDataset.update();
    }
}
