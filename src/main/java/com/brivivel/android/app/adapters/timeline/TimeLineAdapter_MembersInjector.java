/*
 * Fills the three injected fields of a TimeLineAdapter from Dagger providers. The static create
 * factory and the constructor only keep the providers. The work happens in injectMembers, which
 * asks each provider for a value on every call, so the binding's scope decides whether adapters
 * share one instance.
 */
package com.brivivel.android.app.adapters.timeline;

import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.providers.timeline.LocalTimelineManager;
import com.brivivel.android.app.utils.FlowUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimeLineAdapter_MembersInjector implements MembersInjector<TimeLineAdapter> {
  public final Provider<RpcApi> rpcApiProvider;
  public final Provider<LocalTimelineManager> mLocalTimelineManagerProvider;
  public final Provider<FlowUtils> flowUtilsProvider;

  public TimeLineAdapter_MembersInjector(
      Provider<RpcApi> rpcApiProvider,
      Provider<LocalTimelineManager> mLocalTimelineManagerProvider,
      Provider<FlowUtils> flowUtilsProvider) {
    this.rpcApiProvider = rpcApiProvider;
    this.mLocalTimelineManagerProvider = mLocalTimelineManagerProvider;
    this.flowUtilsProvider = flowUtilsProvider;
  }

  public static MembersInjector<TimeLineAdapter> create(
      Provider<RpcApi> rpcApiProvider,
      Provider<LocalTimelineManager> mLocalTimelineManagerProvider,
      Provider<FlowUtils> flowUtilsProvider) {
    return new TimeLineAdapter_MembersInjector(
        rpcApiProvider, mLocalTimelineManagerProvider, flowUtilsProvider);
  }

  @Override
  public void injectMembers(TimeLineAdapter instance) {
    // A null target fails here, before any field is written, so no adapter is ever left half
    // injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Provider.get() runs once per injection; an unscoped binding gives each adapter a new object.
    instance.rpcApi = rpcApiProvider.get();
    instance.mLocalTimelineManager = mLocalTimelineManagerProvider.get();
    instance.flowUtils = flowUtilsProvider.get();
  }
}
