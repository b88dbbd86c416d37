package com.brivivel.android.app.dagger.components;

import android.content.Context;
import android.content.SharedPreferences;

import com.brivivel.android.app.activities.DetailsActivity;
import com.brivivel.android.app.activities.DetailsGuideActivity;
import com.brivivel.android.app.activities.EmailVerificationActivity;
import com.brivivel.android.app.activities.EmailVerificationActivity_MembersInjector;
import com.brivivel.android.app.activities.GuideActivity;
import com.brivivel.android.app.activities.MainActivity;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.dagger.AppStageModule;
import com.brivivel.android.app.data.reductor.AppConfigs;
import com.brivivel.android.app.data.reductor.AppNavigation;
import com.brivivel.android.app.data.reductor.AppSettings;
import com.brivivel.android.app.data.reductor.AppStageEpic;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.FeatureListBottomSheet;
import com.brivivel.android.app.fragments.FeatureListBottomSheet_MembersInjector;
import com.brivivel.android.app.fragments.FullscreenPhotoGalleryFragment;
import com.brivivel.android.app.fragments.FullscreenPhotoGalleryFragment_MembersInjector;
import com.brivivel.android.app.fragments.chat.ChatDetailsFragment;
import com.brivivel.android.app.fragments.chat.ChatDetailsFragment_MembersInjector;
import com.brivivel.android.app.fragments.event.EventCardFragment;
import com.brivivel.android.app.fragments.event.EventCardFragment_MembersInjector;
import com.brivivel.android.app.fragments.event.EventPasswordFragment;
import com.brivivel.android.app.fragments.event.EventPasswordFragment_MembersInjector;
import com.brivivel.android.app.fragments.event.PhotoGalleryFragment;
import com.brivivel.android.app.fragments.event.PhotoGalleryFragment_MembersInjector;
import com.brivivel.android.app.fragments.event.PhotoGridModalFragment;
import com.brivivel.android.app.fragments.event.PhotoGridModalFragment_MembersInjector;
import com.brivivel.android.app.fragments.event.VideoGalleryFragment;
import com.brivivel.android.app.fragments.event.VideoGalleryFragment_MembersInjector;
import com.brivivel.android.app.fragments.event.VideoListModalFragment;
import com.brivivel.android.app.fragments.event.VideoListModalFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.AboutDetailsFragment;
import com.brivivel.android.app.fragments.guide.AboutDetailsFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.AboutListFragment;
import com.brivivel.android.app.fragments.guide.AboutSectionCollapsingToolbarFragment;
import com.brivivel.android.app.fragments.guide.AboutSectionCollapsingToolbarFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.SpeakersFragment;
import com.brivivel.android.app.fragments.guide.filter.ScheduleFiltersHelper;
import com.brivivel.android.app.fragments.slidingmenu.NavigationFragment;
import com.brivivel.android.app.fragments.slidingmenu.NavigationFragment_MembersInjector;
import com.brivivel.android.app.mvp.chat.ChatDetailsPresenter;
import com.brivivel.android.app.mvp.chat.ChatDetailsPresenterImpl;
import com.brivivel.android.app.mvp.chat.ChatDetailsPresenterImpl_Factory;
import com.brivivel.android.app.mvp.events.EventCardPresenter;
import com.brivivel.android.app.mvp.events.EventCardPresenterImpl;
import com.brivivel.android.app.mvp.events.EventCardPresenterImpl_Factory;
import com.brivivel.android.app.mvp.events.EventCodePresenter;
import com.brivivel.android.app.mvp.events.EventPasswordPresenterImpl;
import com.brivivel.android.app.mvp.events.EventPasswordPresenterImpl_Factory;
import com.brivivel.android.app.mvp.events.FeaturePresenter;
import com.brivivel.android.app.mvp.events.FeaturePresenterImpl;
import com.brivivel.android.app.mvp.events.FeaturePresenterImpl_Factory;
import com.brivivel.android.app.mvp.navigation.MenuHeaderPresenter;
import com.brivivel.android.app.mvp.navigation.MenuHeaderPresenterImpl;
import com.brivivel.android.app.mvp.navigation.MenuHeaderPresenterImpl_Factory;
import com.brivivel.android.app.mvp.navigation.MenuNavigationEventsPresenter;
import com.brivivel.android.app.mvp.navigation.MenuNavigationEventsPresenterImpl;
import com.brivivel.android.app.mvp.navigation.MenuNavigationEventsPresenterImpl_Factory;
import com.brivivel.android.app.mvp.navigation.MenuNavigationEventsPresenterImpl_MembersInjector;
import com.brivivel.android.app.mvp.navigation.MenuNavigationPresenter;
import com.brivivel.android.app.mvp.navigation.MenuNavigationPresenterImpl;
import com.brivivel.android.app.mvp.navigation.MenuNavigationPresenterImpl_Factory;
import com.brivivel.android.app.mvp.notifications.NotificationsPresenter;
import com.brivivel.android.app.mvp.settings.EmailVerificationPresenter;
import com.brivivel.android.app.mvp.settings.EmailVerificationPresenterImpl;
import com.brivivel.android.app.mvp.settings.EmailVerificationPresenterImpl_Factory;
import com.brivivel.android.app.mvp.timeline.PostActionPresenter;
import com.brivivel.android.app.mvp.timeline.PostActionPresenterImpl;
import com.brivivel.android.app.mvp.timeline.PostActionPresenterImpl_Factory;
import com.brivivel.android.app.mvp.timeline.SocialActionHelper;
import com.brivivel.android.app.mvp.timeline.SocialActionHelper_MembersInjector;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.persistance.Persister;
import com.brivivel.android.app.providers.ReminderHelper;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.datasets.ConversationsProvider;
import com.brivivel.android.app.providers.datasets.EventsProvider;
import com.brivivel.android.app.providers.datasets.NavigationProvider;
import com.brivivel.android.app.providers.datasets.UserAttendeeProvider;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.ui.navigation.ContentDispatcher;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.FlowUtils;
import com.brivivel.android.app.utils.helpers.EmailVerificationHelper;
import com.brivivel.android.app.utils.helpers.EmailVerificationHelper_Factory;
import com.brivivel.android.app.utils.helpers.LogoutHelper;
import com.brivivel.android.app.utils.helpers.LogoutHelper_MembersInjector;
import com.brivivel.android.app.utils.images.ImageUploader;
import com.brivivel.android.app.widget.controller.SessionReminderController;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.yheriatovych.reductor.Cursor;
import com.yheriatovych.reductor.Dispatcher;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Root component. The outer providers are read by the inner stage component through
 * DaggerAppComponent.this, so they must be assigned before any stage component wires itself.
 */
public final class DaggerAppComponent implements AppComponent {
  public Provider<Dispatcher> dispatcherProvider;

  public Provider<Context> getAppContextProvider;

  public Provider<OkHttpClient> getOkHttpClientProvider;

  public Provider<SharedPreferences> provideAppSharedPrefsProvider;

  public Provider<AppMetadataHelper> appMetadataHelperProvider;

  public Provider<ObjectMapper> getObjectMapperProvider;

  public Provider<String> provideAppIdProvider;

  public Provider<Persister> providesPersisterProvider;

  /**
   * Stage-scoped component. It is an inner class, so it can reach the root component's providers
   * directly. Its fields are filled by initialize2 and by setup code for the fields that method
   * reads.
   */
  private final class AppStageComponentImpl implements AppStageComponent {
    public Provider<ConversationsProvider> conversationsProviderProvider;

    public Provider<Persister> persisterProvider;

    public Provider<KeenHelper> keenHelperProvider;

    public Provider<ReminderHelper> reminderHelperProvider;

    public Provider<AppConfigsProvider> appConfigsProviderProvider;

    public Provider<AppSettingsProvider> appSettingsProviderProvider;

    public Provider<UserAttendeeProvider> userAttendeeProviderProvider;

    public Provider<UserProfileProvider> userProfileProviderProvider;

    public Provider<FlowUtils> flowUtilsProvider;

    public Provider<RpcApi> rpcApiProvider;

    public MembersInjector<MenuNavigationEventsPresenterImpl>
        menuNavigationEventsPresenterImplMembersInjector;

    public Provider<MenuNavigationEventsPresenterImpl> menuNavigationEventsPresenterImplProvider;

    public Provider<Set<AppStageEpic>> appStageEpicsProvider;

    public Provider<ContentDispatcher> contentDispatcherProvider;

    public final AppStageModule appStageModule;

    public Provider<String> appNameProvider;

    public Provider<Dispatcher> appStageDispatcherProvider;

    public Provider<NavigationProvider> navigationProviderProvider;

    public Provider<EventsProvider> eventsProviderProvider;

    public Provider<MenuNavigationPresenterImpl> menuNavigationPresenterImplProvider;

    public Provider<MenuNavigationPresenter> menuNavigationPresenterProvider;

    public Provider<MenuNavigationEventsPresenter> menuNavigationEventsPresenterProvider;

    public Provider<MenuHeaderPresenterImpl> menuHeaderPresenterImplProvider;

    public Provider<MenuHeaderPresenter> menuHeaderPresenterProvider;

    public Provider<BriefcaseHelper> briefcaseHelperProvider;

    public Provider<String> appIdProvider;

    public Provider<SharedPreferences> preferencesProvider;

    public Provider<Cursor<AppConfigs.State>> appConfigsCursorProvider;

    public Provider<Cursor<AppearanceSettings.Colors>> appearanceColorsCursorProvider;

    public Provider<NotificationsPresenter> notificationsPresenterProvider;

    public MembersInjector<NavigationFragment> navigationFragmentMembersInjector;

    public Provider<EventPasswordPresenterImpl> eventPasswordPresenterImplProvider;

    public Provider<EventCodePresenter.EventPasswordPresenter> eventPasswordPresenterProvider;

    public MembersInjector<EventPasswordFragment> eventPasswordFragmentMembersInjector;

    public Provider<EventCardPresenterImpl> eventCardPresenterImplProvider;

    public Provider<EventCardPresenter> eventCardPresenterProvider;

    public MembersInjector<EventCardFragment> eventCardFragmentMembersInjector;

    public Provider<FeaturePresenterImpl> featurePresenterImplProvider;

    public Provider<FeaturePresenter> featurePresenterProvider;

    public MembersInjector<FeatureListBottomSheet> featureListBottomSheetMembersInjector;

    public Provider<Cursor<AppNavigation.State>> appNavigationCursorProvider;

    public Provider<Cursor<AppSettings.State>> appSettingsCursorProvider;

    public MembersInjector<AboutDetailsFragment> aboutDetailsFragmentMembersInjector;

    public MembersInjector<AboutSectionCollapsingToolbarFragment>
        aboutSectionCollapsingToolbarFragmentMembersInjector;

    public Provider<PostActionPresenterImpl> postActionPresenterImplProvider;

    public Provider<PostActionPresenter> postActionPresenterProvider;

    public MembersInjector<SocialActionHelper> socialActionHelperMembersInjector;

    public MembersInjector<LogoutHelper> logoutHelperMembersInjector;

    public MembersInjector<VideoGalleryFragment> videoGalleryFragmentMembersInjector;

    public MembersInjector<PhotoGalleryFragment> photoGalleryFragmentMembersInjector;

    public MembersInjector<PhotoGridModalFragment> photoGridModalFragmentMembersInjector;

    public MembersInjector<VideoListModalFragment> videoListModalFragmentMembersInjector;

    public MembersInjector<FullscreenPhotoGalleryFragment>
        fullscreenPhotoGalleryFragmentMembersInjector;

    public Provider<EmailVerificationPresenterImpl> emailVerificationPresenterImplProvider;

    public Provider<EmailVerificationPresenter> emailVerificationPresenterProvider;

    public Provider<EmailVerificationHelper> emailVerificationHelperProvider;

    public MembersInjector<EmailVerificationActivity> emailVerificationActivityMembersInjector;

    public Provider<ChatDetailsPresenterImpl> chatDetailsPresenterImplProvider;

    public Provider<ChatDetailsPresenter> chatDetailsPresenterProvider;

    public MembersInjector<ChatDetailsFragment> chatDetailsFragmentMembersInjector;

    public MembersInjector<AboutListFragment> aboutListFragmentMembersInjector;

    public MembersInjector<MainActivity> mainActivityMembersInjector;

    public Provider<ImageUploader> imageUploaderProvider;

    public MembersInjector<DetailsActivity> detailsActivityMembersInjector;

    public MembersInjector<GuideActivity> guideActivityMembersInjector;

    public MembersInjector<DetailsGuideActivity> detailsGuideActivityMembersInjector;

    public MembersInjector<SpeakersFragment> speakersFragmentMembersInjector;

    @Override
    public FlavorSpecificAppStageComponent createFlavourAppComponent() {
      // Creates a new flavour-specific component on each call, passing null as its constructor
      // argument.
      return new FlavorSpecificAppStageComponentImpl(null);
    }

    @Override
    public NotificationsPresenter getNotificationsPresenter() {
      // Delegates to the provider, so any scoping is decided by how notificationsPresenterProvider
      // was built.
      return notificationsPresenterProvider.get();
    }

    @Override
    public NavigationProvider getAppNavigationProvider() {
      // A fresh NavigationProvider is built on every call. It is not cached. Two separate
      // AppConfigsProvider instances are made per call: one passed directly, and one inside the
      // AppSettingsProvider. Both are built from the same dispatcher and config cursor.
      return new NavigationProvider(
          DaggerAppComponent.this.getAppContextProvider.get(),
          appStageDispatcherProvider.get(),
          appNavigationCursorProvider.get(),
          new AppConfigsProvider(appStageDispatcherProvider.get(), appConfigsCursorProvider.get()),
          new AppSettingsProvider(
              appStageDispatcherProvider.get(),
              appSettingsCursorProvider.get(),
              new AppConfigsProvider(appStageDispatcherProvider.get(), appConfigsCursorProvider.get())));
    }

    @Override
    public AppConfigsProvider getAppConfigsProvider() {
      // Returns a new instance per call. Callers comparing instances will never see the same
      // object twice.
      return new AppConfigsProvider(appStageDispatcherProvider.get(), appConfigsCursorProvider.get());
    }

    @Override
    public SessionReminderController getSessionReminderController() {
      // Also built anew on each call, from the current values of the four stage providers.
      return new SessionReminderController(
          briefcaseHelperProvider.get(),
          appIdProvider.get(),
          keenHelperProvider.get(),
          reminderHelperProvider.get());
    }

    @Override
    public Set<AppStageEpic> appStageEpics() {
      // Returns whatever set the epics provider yields. The set may be empty if no epics are
      // bound.
      return appStageEpicsProvider.get();
    }

    @Override
    public SharedPreferences getSharedPreferences() {
      return preferencesProvider.get();
    }

    @Override
    public Persister getPersister() {
      return persisterProvider.get();
    }

    // Neither helper has injectable members, so the no-op injector is used.
    @Override
    public void inject(ScheduleFiltersHelper scheduleFiltersHelper) {
      e.a.d_2.INSTANCE.injectMembers(scheduleFiltersHelper);
    }

    @Override
    public void inject(EmailVerificationHelper emailVerificationHelper) {
      e.a.d_2.INSTANCE.injectMembers(emailVerificationHelper);
    }

    /**
     * The injector field must have been assigned before any inject call. Otherwise this throws
     * NullPointerException.
     */
    @Override
    public void inject(AboutListFragment fragment) {
      aboutListFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(MainActivity activity) {
      mainActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(DetailsActivity activity) {
      detailsActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(GuideActivity activity) {
      guideActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(DetailsGuideActivity activity) {
      detailsGuideActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(SpeakersFragment fragment) {
      speakersFragmentMembersInjector.injectMembers(fragment);
    }

    /**
     * Builds the stage component's presenter providers and member injectors. Each factory and
     * injector keeps the provider object it is given, not the field, so every provider passed here
     * must already be assigned when this runs. A field still null at that point stays null inside
     * the factory even if it is set later. Within this method the order below is fixed by the same
     * rule: each implementation provider is created before its interface alias, and each alias is
     * created before the injector that takes it.
     */
    public final void initialize2() {
      this.menuNavigationPresenterImplProvider =
          MenuNavigationPresenterImpl_Factory.create(
              (MembersInjector<MenuNavigationPresenterImpl>) (MembersInjector) e.a.d_2.INSTANCE,
              appNameProvider,
              eventsProviderProvider,
              appSettingsProviderProvider,
              DaggerAppComponent.this.appMetadataHelperProvider,
              userProfileProviderProvider,
              navigationProviderProvider);

      // Raw cast that exposes the implementation provider under its interface type. Generics are
      // erased, so nothing is checked at runtime. It holds only while MenuNavigationPresenterImpl
      // implements MenuNavigationPresenter. Both fields share one provider, so either yields the
      // same kind of instance.
      this.menuNavigationPresenterProvider = (Provider) menuNavigationPresenterImplProvider;

      // This injector must exist before the factory below, which takes it as its first argument.
      // It needs the outer app id and shared-preferences providers, so the outer component must
      // already be set up.
      this.menuNavigationEventsPresenterImplMembersInjector =
          new MenuNavigationEventsPresenterImpl_MembersInjector(
              DaggerAppComponent.this.provideAppIdProvider,
              DaggerAppComponent.this.provideAppSharedPrefsProvider,
              eventsProviderProvider);

      // Built with the injector above, so the presenter gets its member fields filled in after
      // construction.
      this.menuNavigationEventsPresenterImplProvider =
          new MenuNavigationEventsPresenterImpl_Factory(
              menuNavigationEventsPresenterImplMembersInjector, appConfigsProviderProvider);

      this.menuNavigationEventsPresenterProvider = (Provider) menuNavigationEventsPresenterImplProvider;

      this.menuHeaderPresenterImplProvider =
          MenuHeaderPresenterImpl_Factory.create(
              (MembersInjector<MenuHeaderPresenterImpl>) (MembersInjector) e.a.d_2.INSTANCE,
              this.appNameProvider,
              userProfileProviderProvider,
              userAttendeeProviderProvider,
              flowUtilsProvider,
              DaggerAppComponent.this.appMetadataHelperProvider);

      this.menuHeaderPresenterProvider = (Provider) menuHeaderPresenterImplProvider;

      // Takes the three alias providers set above plus notificationsPresenterProvider. All four
      // must be non-null here, or NavigationFragment injection fails later.
      this.navigationFragmentMembersInjector =
          new NavigationFragment_MembersInjector(
              menuNavigationPresenterProvider,
              menuNavigationEventsPresenterProvider,
              menuHeaderPresenterProvider,
              notificationsPresenterProvider);

      // Takes the raw MembersInjector without the generic cast used elsewhere. It works only
      // through erasure.
      this.eventPasswordPresenterImplProvider =
          new EventPasswordPresenterImpl_Factory(
              (MembersInjector) e.a.d_2.INSTANCE, eventsProviderProvider);

      this.eventPasswordPresenterProvider = (Provider) eventPasswordPresenterImplProvider;

      // The password presenter alias must be assigned first, as it is one line above.
      this.eventPasswordFragmentMembersInjector =
          new EventPasswordFragment_MembersInjector(
              appearanceColorsCursorProvider, eventPasswordPresenterProvider);

      this.eventCardPresenterImplProvider =
          EventCardPresenterImpl_Factory.create(
              (MembersInjector<EventCardPresenterImpl>) (MembersInjector) e.a.d_2.INSTANCE,
              DaggerAppComponent.this.provideAppSharedPrefsProvider,
              appearanceColorsCursorProvider,
              eventsProviderProvider,
              userProfileProviderProvider,
              flowUtilsProvider,
              keenHelperProvider);

      this.eventCardPresenterProvider = (Provider) eventCardPresenterImplProvider;

      // Mixes the outer app id provider with stage-level providers. The presenter alias created
      // just above must come before this injector.
      this.eventCardFragmentMembersInjector =
          new EventCardFragment_MembersInjector(
              DaggerAppComponent.this.provideAppIdProvider, appNameProvider, keenHelperProvider, eventCardPresenterProvider);

      this.featurePresenterImplProvider =
          new FeaturePresenterImpl_Factory(
              (MembersInjector) e.a.d_2.INSTANCE, appearanceColorsCursorProvider);

      this.featurePresenterProvider = (Provider) featurePresenterImplProvider;

      // Depends only on the feature presenter alias assigned on the line before.
      this.featureListBottomSheetMembersInjector = new FeatureListBottomSheet_MembersInjector(featurePresenterProvider);

      this.aboutDetailsFragmentMembersInjector = new AboutDetailsFragment_MembersInjector(appConfigsCursorProvider);

      // Argument order matches the generated injector: config cursor first, then colors cursor.
      // Swapping two same-typed Cursor providers would still compile but inject the wrong values.
      this.aboutSectionCollapsingToolbarFragmentMembersInjector =
          new AboutSectionCollapsingToolbarFragment_MembersInjector(appConfigsCursorProvider, appearanceColorsCursorProvider);

      // Uses the outer application context provider, not an activity context.
      this.postActionPresenterImplProvider =
          PostActionPresenterImpl_Factory.create(
              (MembersInjector<PostActionPresenterImpl>) (MembersInjector) e.a.d_2.INSTANCE,
              DaggerAppComponent.this.getAppContextProvider,
              rpcApiProvider,
              DaggerAppComponent.this.appMetadataHelperProvider,
              briefcaseHelperProvider);

      this.postActionPresenterProvider = (Provider) postActionPresenterImplProvider;

      // Must come after postActionPresenterProvider is aliased, since it captures that provider.
      this.socialActionHelperMembersInjector =
          new SocialActionHelper_MembersInjector(flowUtilsProvider, postActionPresenterProvider);

      // Draws mostly on outer, app-wide providers: app id, root dispatcher, persister, context and
      // prefs. Of the stage providers it uses only eventsProviderProvider. Note that it takes the
      // outer dispatcherProvider, not appStageDispatcherProvider.
      this.logoutHelperMembersInjector =
          LogoutHelper_MembersInjector.create(
              DaggerAppComponent.this.provideAppIdProvider,
              DaggerAppComponent.this.dispatcherProvider,
              DaggerAppComponent.this.providesPersisterProvider,
              eventsProviderProvider,
              DaggerAppComponent.this.getAppContextProvider,
              DaggerAppComponent.this.provideAppSharedPrefsProvider);

      // Same argument list and order as the photo gallery injector below; the two are wired in
      // parallel.
      this.videoGalleryFragmentMembersInjector =
          VideoGalleryFragment_MembersInjector.create(
              appConfigsProviderProvider,
              appSettingsProviderProvider,
              appearanceColorsCursorProvider,
              notificationsPresenterProvider,
              DaggerAppComponent.this.appMetadataHelperProvider,
              keenHelperProvider);

      this.photoGalleryFragmentMembersInjector =
          PhotoGalleryFragment_MembersInjector.create(
              appConfigsProviderProvider,
              appSettingsProviderProvider,
              appearanceColorsCursorProvider,
              notificationsPresenterProvider,
              DaggerAppComponent.this.appMetadataHelperProvider,
              keenHelperProvider);

      this.photoGridModalFragmentMembersInjector =
          new PhotoGridModalFragment_MembersInjector(keenHelperProvider);

      this.videoListModalFragmentMembersInjector =
          new VideoListModalFragment_MembersInjector(keenHelperProvider);

      this.fullscreenPhotoGalleryFragmentMembersInjector =
          new FullscreenPhotoGalleryFragment_MembersInjector(keenHelperProvider);

      // Presenter needs the outer ObjectMapper and OkHttpClient providers besides the RPC API and
      // user profile provider.
      this.emailVerificationPresenterImplProvider =
          EmailVerificationPresenterImpl_Factory.create(
              (MembersInjector<EmailVerificationPresenterImpl>) (MembersInjector) e.a.d_2.INSTANCE,
              DaggerAppComponent.this.getObjectMapperProvider,
              DaggerAppComponent.this.getOkHttpClientProvider,
              rpcApiProvider,
              userProfileProviderProvider);

      this.emailVerificationPresenterProvider = (Provider) emailVerificationPresenterImplProvider;

      // Chain order matters: presenter, then interface alias, then helper factory, then the
      // activity injector that takes the helper provider.
      this.emailVerificationHelperProvider =
          new EmailVerificationHelper_Factory(emailVerificationPresenterProvider);

      // Argument order is positional and several providers share types, such as the app name and
      // app id String providers. Reordering them would compile but inject the wrong values.
      this.emailVerificationActivityMembersInjector =
          EmailVerificationActivity_MembersInjector.create(
              appNameProvider,
              DaggerAppComponent.this.appMetadataHelperProvider,
              DaggerAppComponent.this.provideAppIdProvider,
              appConfigsProviderProvider,
              briefcaseHelperProvider,
              appearanceColorsCursorProvider,
              DaggerAppComponent.this.provideAppSharedPrefsProvider,
              contentDispatcherProvider,
              keenHelperProvider,
              emailVerificationHelperProvider);

      // imageUploaderProvider must already be assigned when this factory is created.
      this.chatDetailsPresenterImplProvider =
          new ChatDetailsPresenterImpl_Factory(
              (MembersInjector) e.a.d_2.INSTANCE,
              userProfileProviderProvider,
              conversationsProviderProvider,
              imageUploaderProvider);

      this.chatDetailsPresenterProvider = (Provider) chatDetailsPresenterImplProvider;

      // Needs the chat presenter alias assigned just above.
      this.chatDetailsFragmentMembersInjector =
          new ChatDetailsFragment_MembersInjector(
              chatDetailsPresenterProvider, appearanceColorsCursorProvider);
    }
  }
}
