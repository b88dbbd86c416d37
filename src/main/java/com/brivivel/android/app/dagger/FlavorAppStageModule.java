package com.brivivel.android.app.dagger;

import com.brivivel.android.app.ui.navigation.ContentDispatcher;

import dagger.Module;
import dagger.Provides;

/**
 * Bindings of an app stage that depend on the flavor of the app.
 */
@Module
public class FlavorAppStageModule {

    /**
     * One dispatcher per app stage; each new stage gets a fresh one.
     */
    @AppStageScope
    @Provides
    public ContentDispatcher provideContentDispatcher() {
        return new ContentDispatcher();
    }
}
