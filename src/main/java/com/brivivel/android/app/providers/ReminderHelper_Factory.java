/*
 * Supplies ReminderHelper instances for Dagger: get() builds one with the no-argument constructor
 * and fills its fields through the members injector, so every instance it returns is already
 * injected.
 */
package com.brivivel.android.app.providers;

import dagger.internal.MembersInjectors;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ReminderHelper_Factory implements Factory<ReminderHelper> {
    public final MembersInjector<ReminderHelper> reminderHelperMembersInjector;

    public ReminderHelper_Factory(MembersInjector<ReminderHelper> reminderHelperMembersInjector) {
        this.reminderHelperMembersInjector = reminderHelperMembersInjector;
    }

    @Override
    public ReminderHelper get() {
        return MembersInjectors.injectMembers(
                reminderHelperMembersInjector, new ReminderHelper());
    }

    public static Factory<ReminderHelper> create(MembersInjector<ReminderHelper> reminderHelperMembersInjector) {
        return new ReminderHelper_Factory(reminderHelperMembersInjector);
    }
}
