/*
 * Fills the injected fields of ReminderHelper from one Provider per field. injectMembers sets all
 * five fields on the given instance. The static inject methods each set a single field, and the
 * create factory builds the injector.
 */
package com.brivivel.android.app.providers;

import android.content.Context;

import com.brivivel.android.app.data.reductor.AppConfigs;
import com.brivivel.android.app.data.reductor.meta.Briefcases;
import com.yheriatovych.reductor.Cursor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReminderHelper_MembersInjector implements MembersInjector<ReminderHelper> {
    public final Provider<Cursor<AppConfigs.State>> appConfigCursorProvider;
    public final Provider<Cursor<Briefcases.State>> briefcaseCursorProvider;
    public final Provider<Context> appContextProvider;
    public final Provider<String> mBriefcaseEventIdProvider;
    public final Provider<String> mAppIdProvider;

    /**
     * Both string providers share the type Provider<String>, so swapping their order here or in
     * create would still compile but would exchange the app id and the event id.
     */
    public ReminderHelper_MembersInjector(Provider<Cursor<AppConfigs.State>> appConfigCursorProvider, Provider<Cursor<Briefcases.State>> briefcaseCursorProvider, Provider<Context> appContextProvider, Provider<String> mBriefcaseEventIdProvider, Provider<String> mAppIdProvider) {
        this.appConfigCursorProvider = appConfigCursorProvider;
        this.briefcaseCursorProvider = briefcaseCursorProvider;
        this.appContextProvider = appContextProvider;
        this.mBriefcaseEventIdProvider = mBriefcaseEventIdProvider;
        this.mAppIdProvider = mAppIdProvider;
    }

    @Override public void injectMembers(ReminderHelper instance) {
        // Fails fast on null rather than failing on the first field assignment.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // get() is called on every injection; whether a new or a shared object comes back depends
        // on each provider.
        instance.appConfigCursor = appConfigCursorProvider.get();
        instance.briefcaseCursor = briefcaseCursorProvider.get();
        instance.appContext = appContextProvider.get();
        instance.mBriefcaseEventId = mBriefcaseEventIdProvider.get();
        instance.mAppId = mAppIdProvider.get();
    }

    public static MembersInjector<ReminderHelper> create(Provider<Cursor<AppConfigs.State>> appConfigCursorProvider, Provider<Cursor<Briefcases.State>> briefcaseCursorProvider, Provider<Context> appContextProvider, Provider<String> mBriefcaseEventIdProvider, Provider<String> mAppIdProvider) {
        return new ReminderHelper_MembersInjector(appConfigCursorProvider, briefcaseCursorProvider, appContextProvider, mBriefcaseEventIdProvider, mAppIdProvider);
    }

    public static void injectAppConfigCursor(ReminderHelper instance, Provider<Cursor<AppConfigs.State>> appConfigCursorProvider) {
        instance.appConfigCursor = appConfigCursorProvider.get();
    }

    public static void injectBriefcaseCursor(ReminderHelper instance, Provider<Cursor<Briefcases.State>> briefcaseCursorProvider) {
        instance.briefcaseCursor = briefcaseCursorProvider.get();
    }

    public static void injectAppContext(ReminderHelper instance, Provider<Context> appContextProvider) {
        instance.appContext = appContextProvider.get();
    }

    public static void injectMBriefcaseEventId(ReminderHelper instance, Provider<String> mBriefcaseEventIdProvider) {
        instance.mBriefcaseEventId = mBriefcaseEventIdProvider.get();
    }

    public static void injectMAppId(ReminderHelper instance, Provider<String> mAppIdProvider) {
        instance.mAppId = mAppIdProvider.get();
    }
}
