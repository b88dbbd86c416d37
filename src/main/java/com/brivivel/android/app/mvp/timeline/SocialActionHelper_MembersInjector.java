/*
 * Dagger members injector that fills the two @Inject fields of SocialActionHelper, flowUtils and
 * actionPresenter, from their providers. injectMembers sets both fields in one call, while the
 * static inject methods each set a single field for callers that inject fields one at a time.
 */
package com.brivivel.android.app.mvp.timeline;

import com.brivivel.android.app.utils.FlowUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SocialActionHelper_MembersInjector
    implements MembersInjector<SocialActionHelper> {
  public final Provider<FlowUtils> flowUtilsProvider;
  public final Provider<PostActionPresenter> actionPresenterProvider;

  public SocialActionHelper_MembersInjector(
      Provider<FlowUtils> flowUtilsProvider,
      Provider<PostActionPresenter> actionPresenterProvider) {
    this.flowUtilsProvider = flowUtilsProvider;
    this.actionPresenterProvider = actionPresenterProvider;
  }

  @Override
  public void injectMembers(SocialActionHelper instance) {
    // Rejects a null target with a NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.flowUtils = flowUtilsProvider.get();
    instance.actionPresenter = actionPresenterProvider.get();
  }

  public static MembersInjector<SocialActionHelper> create(
      Provider<FlowUtils> flowUtilsProvider,
      Provider<PostActionPresenter> actionPresenterProvider) {
    return new SocialActionHelper_MembersInjector(flowUtilsProvider, actionPresenterProvider);
  }

  /**
   * Unlike injectMembers there is no null check here, so a null instance fails with a
   * NullPointerException on the assignment itself.
   */
  public static void injectFlowUtils(
      SocialActionHelper instance, Provider<FlowUtils> flowUtilsProvider) {
    instance.flowUtils = flowUtilsProvider.get();
  }

  public static void injectActionPresenter(
      SocialActionHelper instance, Provider<PostActionPresenter> actionPresenterProvider) {
    instance.actionPresenter = actionPresenterProvider.get();
  }
}
