package com.brivivel.android.app.dagger;

import dagger.Module;

/**
 * App-wide bindings that depend on the flavor of the app; this flavor has none.
 */
@Module
public class FlavorAppModule {
}
