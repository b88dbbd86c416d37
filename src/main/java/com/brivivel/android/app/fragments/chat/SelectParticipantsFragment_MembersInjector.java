/*
 * Fills a SelectParticipantsFragment's four dependencies from Dagger Providers: the hub settings
 * cursor and the search, chips and blocks presenters. injectMembers rejects a null fragment with a
 * NullPointerException and then sets all four fields in a fixed order, cursor first. Each static
 * inject method sets just one of those fields, with no null check on the fragment.
 */
package com.brivivel.android.app.fragments.chat;

import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.mvp.chat.AttendeeSearchPresenter;
import com.brivivel.android.app.mvp.chat.EventBlocksPresenter;
import com.brivivel.android.app.mvp.chat.ParticipantChipsPresenter;
import com.yheriatovych.reductor.Cursor;


import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The four providers are kept as given and only read when a fragment is injected.
 */
public final class SelectParticipantsFragment_MembersInjector implements MembersInjector<SelectParticipantsFragment> {
  public final Provider<Cursor<HubSettings>> hubSettingsCursorProvider;

  public final Provider<AttendeeSearchPresenter> searchPresenterProvider;

  public final Provider<ParticipantChipsPresenter> chipsPresenterProvider;

  public final Provider<EventBlocksPresenter> blocksPresenterProvider;

  public SelectParticipantsFragment_MembersInjector(Provider<Cursor<HubSettings>> hubSettingsCursorProvider, Provider<AttendeeSearchPresenter> searchPresenterProvider, Provider<ParticipantChipsPresenter> chipsPresenterProvider, Provider<EventBlocksPresenter> blocksPresenterProvider) {
    this.hubSettingsCursorProvider = hubSettingsCursorProvider;
    this.searchPresenterProvider = searchPresenterProvider;
    this.chipsPresenterProvider = chipsPresenterProvider;
    this.blocksPresenterProvider = blocksPresenterProvider;
  }

  public static MembersInjector<SelectParticipantsFragment> create(Provider<Cursor<HubSettings>> hubSettingsCursorProvider, Provider<AttendeeSearchPresenter> searchPresenterProvider, Provider<ParticipantChipsPresenter> chipsPresenterProvider, Provider<EventBlocksPresenter> blocksPresenterProvider) {
    return new SelectParticipantsFragment_MembersInjector(hubSettingsCursorProvider, searchPresenterProvider, chipsPresenterProvider, blocksPresenterProvider);
  }

  @Override
  public void injectMembers(SelectParticipantsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every field must be set before the fragment's onViewCreated runs, since that method reads
    // the cursor state and attaches all three presenters.
    instance.hubSettingsCursor = hubSettingsCursorProvider.get();
    instance.searchPresenter = searchPresenterProvider.get();
    instance.chipsPresenter = chipsPresenterProvider.get();
    instance.blocksPresenter = blocksPresenterProvider.get();
  }

  /**
   * Sets only the cursor; it reads the provider on each call and leaves the other three fields as
   * they are.
   */
  public static void injectHubSettingsCursor(SelectParticipantsFragment instance, Provider<Cursor<HubSettings>> hubSettingsCursorProvider) {
    instance.hubSettingsCursor = hubSettingsCursorProvider.get();
  }

  /**
   * Same one-field pattern as the cursor setter, for the search presenter; the chips and blocks
   * setters below follow it too.
   */
  public static void injectSearchPresenter(SelectParticipantsFragment instance, Provider<AttendeeSearchPresenter> searchPresenterProvider) {
    instance.searchPresenter = searchPresenterProvider.get();
  }

  public static void injectChipsPresenter(SelectParticipantsFragment instance, Provider<ParticipantChipsPresenter> chipsPresenterProvider) {
    instance.chipsPresenter = chipsPresenterProvider.get();
  }

  public static void injectBlocksPresenter(SelectParticipantsFragment instance, Provider<EventBlocksPresenter> blocksPresenterProvider) {
    instance.blocksPresenter = blocksPresenterProvider.get();
  }
}
