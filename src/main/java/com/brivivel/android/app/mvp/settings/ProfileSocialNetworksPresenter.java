/*
 * Contract between the social-networks settings screen and its presenter: the presenter pushes the
 * profile's linked accounts together with hub settings to the view, and reports failures of
 * connecting or disconnecting through onSocialNetworkFailed.
 */
package com.brivivel.android.app.mvp.settings;

import android.content.Context;

import com.brivivel.android.app.model.SocialNetwork;
import com.brivivel.android.app.model.requestademo.HubSettings;

import java.util.Map;

/**
 * Connects the profile to a social network, or disconnects it.
 */
public interface ProfileSocialNetworksPresenter {

    void attachView(View view);

    void detachView();

    void connect(Context context, SocialNetwork network);

    void disconnect(SocialNetwork network);

    interface View {
        void showSocialNetworks(Map<String, String> accounts, HubSettings settings);

        void onSocialNetworkFailed(Throwable error);
    }
}
