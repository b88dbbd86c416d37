/*
 * Provides the flavor's reducer and a cursor over the flavorAppState part of the app-wide state.
 * The cursor is built with ReductorModule.map, so its listeners hear only of changes that give
 * that part a different object.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.data.reductor.meta.FlavorAppState;
import com.brivivel.android.app.data.reductor.meta.FlavorAppStateReducer;
import com.brivivel.android.app.data.reductor.meta.GlobalAppState;
import com.yheriatovych.reductor.Cursor;

import dagger.Module;
import dagger.Provides;

/**
 * The flavor's part of the app-wide store: its reducer and its cursor.
 */
@Module
public class FlavorAppReductorModule {

    /**
     * This provider is unscoped, so each injection gets a new reducer.
     */
    @Provides
    public FlavorAppStateReducer provideFlavorAppStateReducer() {
        return new FlavorAppStateReducer();
    }

    @Provides
    public Cursor<FlavorAppState> flavorAppStateCursor(Cursor<GlobalAppState> metaStateCursor) {
        return ReductorModule.map(metaStateCursor, GlobalAppState::flavorAppState);
    }
}
