/*
 * Dagger members injector for ViewNoteFragment. It holds one Provider for each injected field.
 * injectMembers pulls a value from each provider and writes mAppId, attendeesCursor and
 * mKeenHelper into the fragment. The static inject methods each set a single field from a given
 * provider, and create() only wraps the constructor.
 */
package com.brivivel.android.app.fragments.note;

import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.data.reductor.Attendees;
import com.yheriatovych.reductor.Cursor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ViewNoteFragment_MembersInjector implements MembersInjector<ViewNoteFragment> {
    public final Provider<String> mAppIdProvider;
    public final Provider<Cursor<Attendees.State>> attendeesCursorProvider;
    public final Provider<KeenHelper> mKeenHelperProvider;

    public ViewNoteFragment_MembersInjector(Provider<String> mAppIdProvider, Provider<Cursor<Attendees.State>> attendeesCursorProvider, Provider<KeenHelper> mKeenHelperProvider) {
        this.mAppIdProvider = mAppIdProvider;

        this.attendeesCursorProvider = attendeesCursorProvider;

        this.mKeenHelperProvider = mKeenHelperProvider;
    }

    public static MembersInjector<ViewNoteFragment> create(Provider<String> mAppIdProvider, Provider<Cursor<Attendees.State>> attendeesCursorProvider, Provider<KeenHelper> mKeenHelperProvider) {
        return new ViewNoteFragment_MembersInjector(mAppIdProvider, attendeesCursorProvider, mKeenHelperProvider);
    }

    @Override
    public void injectMembers(ViewNoteFragment instance) {
        // A null fragment is rejected before any provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // get() is called on every injection; whether callers share one instance depends on
            // how each binding is scoped.
            instance.mAppId = this.mAppIdProvider.get();
            instance.attendeesCursor = this.attendeesCursorProvider.get();
            instance.mKeenHelper = this.mKeenHelperProvider.get();
        }
    }

    /**
     * Unlike injectMembers, these helpers do not check for a null instance; a null fragment fails
     * when the field is written.
     */
    public static void injectMAppId(ViewNoteFragment instance, Provider<String> mAppIdProvider) {
        instance.mAppId = mAppIdProvider.get();
    }

    public static void injectAttendeesCursor(ViewNoteFragment instance, Provider<Cursor<Attendees.State>> attendeesCursorProvider) {
        instance.attendeesCursor = attendeesCursorProvider.get();
    }

    public static void injectMKeenHelper(ViewNoteFragment instance, Provider<KeenHelper> mKeenHelperProvider) {
        instance.mKeenHelper = mKeenHelperProvider.get();
    }
}
