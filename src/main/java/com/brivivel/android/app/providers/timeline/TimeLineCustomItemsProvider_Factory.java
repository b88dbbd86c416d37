/*
 * Supplies TimeLineCustomItemsProvider instances for Dagger. get builds one with the empty
 * constructor, then passes it to the members injector, which fills its three injected fields
 * before the instance is returned.
 */
package com.brivivel.android.app.providers.timeline;

import dagger.internal.MembersInjectors;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class TimeLineCustomItemsProvider_Factory implements Factory<TimeLineCustomItemsProvider> {
  public final MembersInjector<TimeLineCustomItemsProvider> timeLineCustomItemsProviderMembersInjector;

  public TimeLineCustomItemsProvider_Factory(
      MembersInjector<TimeLineCustomItemsProvider> timeLineCustomItemsProviderMembersInjector) {
    this.timeLineCustomItemsProviderMembersInjector = timeLineCustomItemsProviderMembersInjector;
  }

  @Override
  public TimeLineCustomItemsProvider get() {
    // The constructor sets nothing, so the returned provider is usable only because injection runs
    // here before it is handed out.
    return MembersInjectors.injectMembers(
        timeLineCustomItemsProviderMembersInjector, new TimeLineCustomItemsProvider());
  }

  public static Factory<TimeLineCustomItemsProvider> create(
      MembersInjector<TimeLineCustomItemsProvider> timeLineCustomItemsProviderMembersInjector) {
    return new TimeLineCustomItemsProvider_Factory(timeLineCustomItemsProviderMembersInjector);
  }
}
