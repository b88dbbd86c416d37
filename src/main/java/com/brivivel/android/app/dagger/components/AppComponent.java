package com.brivivel.android.app.dagger.components;

import com.brivivel.android.app.dagger.AppScope;
import com.brivivel.android.app.dagger.AppStageModule;
import com.yheriatovych.reductor.Dispatcher;

/**
 * The graph of one app id: the app-wide store and the components of its stages.
 */
@AppScope
public interface AppComponent {

    /**
     * Each stage of this app id gets its own component, built from the given module.
     */
    AppStageComponent createAppStageComponent(AppStageModule appStageModule);

    Dispatcher dispatcher();
}
