package com.brivivel.android.app.utils.rx;

import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;

import rx.Observable;
import rx.functions.Func1;

/**
 * After a network is connected, loads the profile again so that it shows the new account.
 */
public class ProfileUpdateOnConnect implements Func1<Object, Observable<Profile>> {

    public final ProfileReactiveDataset profileDataset;

    public ProfileUpdateOnConnect(ProfileReactiveDataset profileDataset) {
        this.profileDataset = profileDataset;
    }

    /**
     * The connect result is ignored. The profile stream from a fresh dataset update takes its
     * place.
     */
    @Override
    public Observable<Profile> call(Object result) {
        return profileDataset.update();
    }
}
