package com.brivivel.android.app.utils;

import com.brivivel.android.app.dagger.components.AppStageComponent;

/**
 * A screen that asks the app stage component to fill its fields, each through its own inject method.
 */
public interface AppStageInjectable {

    /**
     * Must run before any injected field is read.
     */
    void injectMembers(AppStageComponent component);
}
