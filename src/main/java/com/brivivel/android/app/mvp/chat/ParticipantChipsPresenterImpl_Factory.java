/*
 * Builds ParticipantChipsPresenterImpl through its no-argument constructor. Everything the
 * presenter needs from injection comes from the stored members injector, which runs on each new
 * instance in get.
 */
package com.brivivel.android.app.mvp.chat;

import dagger.internal.MembersInjectors;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ParticipantChipsPresenterImpl_Factory implements Factory<ParticipantChipsPresenterImpl> {
  public final MembersInjector<ParticipantChipsPresenterImpl> participantChipsPresenterImplMembersInjector;

  public ParticipantChipsPresenterImpl_Factory(MembersInjector<ParticipantChipsPresenterImpl> participantChipsPresenterImplMembersInjector) {  
    this.participantChipsPresenterImplMembersInjector = participantChipsPresenterImplMembersInjector;
  }

  @Override public ParticipantChipsPresenterImpl get() {    
    // A fresh presenter is made on every call, then passed through injectMembers, which returns
    // it.
    return MembersInjectors.injectMembers(
        participantChipsPresenterImplMembersInjector, new ParticipantChipsPresenterImpl());
  }

  public static Factory<ParticipantChipsPresenterImpl> create(MembersInjector<ParticipantChipsPresenterImpl> participantChipsPresenterImplMembersInjector) {  
    return new ParticipantChipsPresenterImpl_Factory(participantChipsPresenterImplMembersInjector);
  }
}
