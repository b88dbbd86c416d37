/*
 * Dagger members injector that sets NewNoteFragment's briefcase helper and event id from two
 * providers. Both fields should be set before onCreate, which reads mBriefcaseHelper to find the
 * edited note.
 */
package com.brivivel.android.app.fragments.note;

import com.brivivel.android.app.persistance.BriefcaseHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewNoteFragment_MembersInjector implements MembersInjector<NewNoteFragment> {
  public final Provider<BriefcaseHelper> mBriefcaseHelperProvider;

  /**
   * Supplies the event id that save passes to NoteBriefcase.create for new notes.
   */
  public final Provider<String> mBriefcaseEventIdProvider;

  public NewNoteFragment_MembersInjector(Provider<BriefcaseHelper> mBriefcaseHelperProvider,
      Provider<String> mBriefcaseEventIdProvider) {
    this.mBriefcaseHelperProvider = mBriefcaseHelperProvider;
    this.mBriefcaseEventIdProvider = mBriefcaseEventIdProvider;
  }

  public static MembersInjector<NewNoteFragment> create(Provider<BriefcaseHelper> mBriefcaseHelperProvider,
      Provider<String> mBriefcaseEventIdProvider) {
    return new NewNoteFragment_MembersInjector(mBriefcaseHelperProvider, mBriefcaseEventIdProvider);
  }

  @Override
  public void injectMembers(NewNoteFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get() on every injection. Whether instances are shared depends on how each binding is
    // scoped.
    instance.mBriefcaseHelper = mBriefcaseHelperProvider.get();
    instance.mBriefcaseEventId = mBriefcaseEventIdProvider.get();
  }

  /**
   * Per-field variants that skip the null check done in injectMembers.
   */
  public static void injectMBriefcaseHelper(NewNoteFragment instance,
      Provider<BriefcaseHelper> mBriefcaseHelperProvider) {
    instance.mBriefcaseHelper = mBriefcaseHelperProvider.get();
  }

  public static void injectMBriefcaseEventId(NewNoteFragment instance,
      Provider<String> mBriefcaseEventIdProvider) {
    instance.mBriefcaseEventId = mBriefcaseEventIdProvider.get();
  }
}
