/*
 * Fills the four dependencies an EditMessageFragment inherits from the post-writing fragment: the
 * RPC API, the image uploader, the local timeline manager and the timeline dataset. injectMembers
 * throws a NullPointerException on a null fragment and otherwise reads each provider once. The
 * mentions helper is not among them; the fragment builds that itself in onCreate.
 */
package com.brivivel.android.app.fragments.create_post;

import com.brivivel.android.app.providers.datasets.TimelineReactiveDataset;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.providers.timeline.LocalTimelineManager;
import com.brivivel.android.app.utils.images.ImageUploader;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Only create and injectMembers are offered; there are no single-field setters.
 */
public final class EditMessageFragment_MembersInjector implements MembersInjector<EditMessageFragment> {
  public final Provider<RpcApi> rpcApiProvider;
  public final Provider<ImageUploader> imageUploaderProvider;
  public final Provider<LocalTimelineManager> localTimelineManagerProvider;
  public final Provider<TimelineReactiveDataset> timelineDatasetProvider;

  public EditMessageFragment_MembersInjector(Provider<RpcApi> rpcApiProvider, Provider<ImageUploader> imageUploaderProvider, Provider<LocalTimelineManager> localTimelineManagerProvider, Provider<TimelineReactiveDataset> timelineDatasetProvider) {
    this.rpcApiProvider = rpcApiProvider;
    this.imageUploaderProvider = imageUploaderProvider;
    this.localTimelineManagerProvider = localTimelineManagerProvider;
    this.timelineDatasetProvider = timelineDatasetProvider;
  }

  public static MembersInjector<EditMessageFragment> create(Provider<RpcApi> rpcApiProvider, Provider<ImageUploader> imageUploaderProvider, Provider<LocalTimelineManager> localTimelineManagerProvider, Provider<TimelineReactiveDataset> timelineDatasetProvider) {
    return new EditMessageFragment_MembersInjector(rpcApiProvider, imageUploaderProvider, localTimelineManagerProvider, timelineDatasetProvider);
  }

  @Override
  public void injectMembers(EditMessageFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // All four are needed by request() and send(), which use the API, uploader, timeline manager
    // and dataset.
    instance.rpcApi = rpcApiProvider.get();
    instance.imageUploader = imageUploaderProvider.get();
    instance.localTimelineManager = localTimelineManagerProvider.get();
    instance.timelineDataset = timelineDatasetProvider.get();
  }
}
