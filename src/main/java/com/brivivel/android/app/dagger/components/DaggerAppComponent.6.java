package com.brivivel.android.app.dagger.components;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import com.brivivel.android.app.activities.SplashActivity;
import com.brivivel.android.app.activities.SplashActivity_MembersInjector;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.dagger.AppModule;
import com.brivivel.android.app.dagger.AppStageModule;
import com.brivivel.android.app.dagger.FlavorAppModule;
import com.brivivel.android.app.dagger.FlavorAppStageModule;
import com.brivivel.android.app.data.reductor.AppConfigs;
import com.brivivel.android.app.data.reductor.AppNavigation;
import com.brivivel.android.app.data.reductor.AppReductorModule;
import com.brivivel.android.app.data.reductor.AppSettings;
import com.brivivel.android.app.data.reductor.Attendees;
import com.brivivel.android.app.data.reductor.BuilderEvents;
import com.brivivel.android.app.data.reductor.FlavorAppReductorModule;
import com.brivivel.android.app.data.reductor.Leaderboard;
import com.brivivel.android.app.data.reductor.ReductorModule;
import com.brivivel.android.app.data.reductor.UserAttendee;
import com.brivivel.android.app.data.reductor.meta.AccessSettings;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.data.reductor.meta.Briefcases;
import com.brivivel.android.app.data.reductor.meta.ChatBlocks;
import com.brivivel.android.app.data.reductor.meta.ChatPermissions;
import com.brivivel.android.app.data.reductor.meta.Conversations;
import com.brivivel.android.app.data.reductor.meta.FlavorAppState;
import com.brivivel.android.app.data.reductor.meta.MessageCaching;
import com.brivivel.android.app.data.reductor.meta.MessageManagement;
import com.brivivel.android.app.data.reductor.meta.Messages;
import com.brivivel.android.app.data.reductor.meta.UserProfile;
import com.brivivel.android.app.fragments.EventsFragment;
import com.brivivel.android.app.fragments.EventsFragment_MembersInjector;
import com.brivivel.android.app.fragments.EventsHomeFragment;
import com.brivivel.android.app.fragments.EventsHomeFragment_MembersInjector;
import com.brivivel.android.app.fragments.EventsSearchFragment;
import com.brivivel.android.app.fragments.EventsSearchFragment_MembersInjector;
import com.brivivel.android.app.fragments.chat.ChatDetailsFragment;
import com.brivivel.android.app.fragments.profile.AddEmailFragment;
import com.brivivel.android.app.fragments.profile.AddEmailFragment_MembersInjector;
import com.brivivel.android.app.fragments.profile.ChangeEmailConfirmationFragment;
import com.brivivel.android.app.fragments.profile.ChangeEmailConfirmationFragment_MembersInjector;
import com.brivivel.android.app.fragments.profile.ChangeEmailFragment;
import com.brivivel.android.app.fragments.profile.ChangeEmailFragment_MembersInjector;
import com.brivivel.android.app.fragments.profile.LoginFragment;
import com.brivivel.android.app.fragments.profile.LoginFragment_MembersInjector;
import com.brivivel.android.app.fragments.profile.ProfileVerificationFragment;
import com.brivivel.android.app.fragments.profile.ProfileVerificationFragment_MembersInjector;
import com.brivivel.android.app.fragments.profile.SignupFragment;
import com.brivivel.android.app.fragments.profile.SignupFragment_MembersInjector;
import com.brivivel.android.app.mvp.ColorsPresenter;
import com.brivivel.android.app.mvp.events.EventsLocalListPresenter;
import com.brivivel.android.app.mvp.events.EventsLocalListPresenterImpl;
import com.brivivel.android.app.mvp.events.EventsLocalListPresenterImpl_Factory;
import com.brivivel.android.app.mvp.events.EventsPresenter;
import com.brivivel.android.app.mvp.events.EventsPresenterImpl;
import com.brivivel.android.app.mvp.events.EventsPresenterImpl_Factory;
import com.brivivel.android.app.mvp.events.EventsSearchPresenter;
import com.brivivel.android.app.mvp.events.EventsSearchPresenterImpl;
import com.brivivel.android.app.mvp.events.EventsSearchPresenterImpl_Factory;
import com.brivivel.android.app.mvp.notifications.NotificationsPresenter;
import com.brivivel.android.app.mvp.settings.CredentialsModificationPresenter;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.datasets.EventsProvider;
import com.brivivel.android.app.providers.datasets.UserAttendeeProvider;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.FlowUtils;
import com.brivivel.android.app.utils.helpers.EmailVerificationHelper;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.yheriatovych.reductor.Cursor;
import com.yheriatovych.reductor.Dispatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * These fields are public so the nested stage components can read them directly. They must be
 * assigned before any nested component is constructed.
 */
public final class DaggerAppComponent implements AppComponent {
  public Provider<SharedPreferences> provideAppSharedPrefsProvider;
  public Provider<Cursor<AccessSettings.State>> accessCursorProvider;
  public Provider<String> provideAppIdProvider;
  public Provider<Cursor<FlavorAppState>> flavorAppStateCursorProvider;
  public Provider<AppMetadataHelper> appMetadataHelperProvider;

  /**
   * Each get() asks SystemComponent again and keeps nothing, so any sharing of the ObjectMapper
   * depends on SystemComponent.
   */
  private static class ObjectMapperProvider implements Provider<ObjectMapper> {
    public final SystemComponent systemComponent;

    public ObjectMapperProvider(SystemComponent systemComponent) {
      this.systemComponent = systemComponent;
    }

    @Override
    public ObjectMapper get() {
      // The result goes through the same check and message as the other SystemComponent-backed
      // providers below.
      ObjectMapper objectMapper = systemComponent.getObjectMapper();
      d.k.c.a.a_2.b(objectMapper, "Cannot return null from a non-@Nullable component method");
      return objectMapper;
    }
  }

  /**
   * Each get() asks SystemComponent again for the client; this class holds no instance of its own.
   */
  private static class OkHttpClientProvider implements Provider<OkHttpClient> {
    public final SystemComponent systemComponent;

    public OkHttpClientProvider(SystemComponent systemComponent) {
      this.systemComponent = systemComponent;
    }

    @Override
    public OkHttpClient get() {
      OkHttpClient okHttpClient = systemComponent.getOkHttpClient();
      d.k.c.a.a_2.b(okHttpClient, "Cannot return null from a non-@Nullable component method");
      return okHttpClient;
    }
  }

  /**
   * Each get() returns the context from SystemComponent, looked up fresh on every call.
   */
  private static class AppContextProvider implements Provider<Context> {
    public final SystemComponent systemComponent;

    public AppContextProvider(SystemComponent systemComponent) {
      this.systemComponent = systemComponent;
    }

    @Override
    public Context get() {
      Context appContext = systemComponent.getAppContext();
      d.k.c.a.a_2.b(appContext, "Cannot return null from a non-@Nullable component method");
      return appContext;
    }
  }

  /**
   * Each get() returns SystemComponent's commit handler, looked up fresh on every call.
   */
  private static class CommitHandlerProvider implements Provider<Handler> {
    public final SystemComponent systemComponent;

    public CommitHandlerProvider(SystemComponent systemComponent) {
      this.systemComponent = systemComponent;
    }

    @Override
    public Handler get() {
      Handler commitHandler = systemComponent.getCommitHandler();
      d.k.c.a.a_2.b(commitHandler, "Cannot return null from a non-@Nullable component method");
      return commitHandler;
    }
  }

  /**
   * This stage component holds the stage-level providers that FlavorSpecificAppStageComponentImpl
   * reads in its constructor. Its modules are final and fixed at creation.
   */
  private final class AppStageComponentImpl implements AppStageComponent {
    public Provider<EmailVerificationHelper> emailVerificationHelperProvider;
    public MembersInjector<ChatDetailsFragment> chatDetailsFragmentMembersInjector;
    public final AppStageModule appStageModule;
    public final ReductorModule reductorModule;
    public final Attendees.EpicsModule attendeesEpicsModule;
    public final UserAttendee.EpicsModule userAttendeeEpicsModule;
    public final AppSettings.EpicsModule appSettingsEpicsModule;
    public final AppConfigs.EpicsModule appConfigsEpicsModule;
    public final Leaderboard.LeaderboardEpics leaderboardEpics;
    public final AppNavigation.EpicsModule appNavigationEpicsModule;
    public final FlavorAppStageModule flavorAppStageModule;
    public Provider<Cursor<Briefcases.State>> briefcasesCursorProvider;
    public Provider<String> appIdProvider;
    public Provider<Dispatcher> dispatcherProvider;
    public Provider<BriefcaseHelper> briefcaseHelperProvider;
    public Provider<String> appStageIdProvider;
    public Provider<String> appNameProvider;
    public Provider<SharedPreferences> preferencesProvider;
    public Provider<KeenHelper> keenHelperProvider;
    public Provider<AppConfigsProvider> appConfigsProviderProvider;
    public Provider<Cursor<AppNavigation.State>> appNavigationCursorProvider;
    public Provider<AppSettingsProvider> appSettingsProviderProvider;
    public Provider<UserAttendeeProvider> userAttendeeProviderProvider;
    public Provider<UserProfileProvider> userProfileProviderProvider;
    public Provider<FlowUtils> flowUtilsProvider;
    public Provider<RpcApi> rpcApiProvider;
    public Provider<NotificationsPresenter> notificationsPresenterProvider;
    public Provider<Cursor<AppearanceSettings.State>> appearanceSettingsStateCursor;
    public Provider<Cursor<AppearanceSettings.Colors>> appearanceColorsCursorProvider;
    public Provider<EventsProvider> eventsProviderProvider;
    public Provider<ColorsPresenter> colorsPresenter;
    public Provider<CredentialsModificationPresenter> credentialsModificationPresenterProvider;

    @Override
    public void inject(ChatDetailsFragment chatDetailsFragment) {
      chatDetailsFragmentMembersInjector.injectMembers(chatDetailsFragment);
    }

    // Gives the nested component access to the credentials presenter provider.
    public static Provider accessCredentialsModificationPresenterProvider(AppStageComponentImpl component) {
      return component.credentialsModificationPresenterProvider;
    }

    @SuppressWarnings("unchecked")
    private final class FlavorSpecificAppStageComponentImpl implements FlavorSpecificAppStageComponent {
      public MembersInjector<SplashActivity> splashActivityMembersInjector;
      public Provider<EventsSearchPresenterImpl> eventsSearchPresenterImplProvider;
      public Provider<EventsSearchPresenter> eventsSearchPresenterProvider;
      public MembersInjector<EventsSearchFragment> eventsSearchFragmentMembersInjector;
      public Provider<EventsPresenterImpl> eventsPresenterImplProvider;
      public Provider<EventsPresenter> eventsPresenterProvider;
      public MembersInjector<EventsHomeFragment> eventsHomeFragmentMembersInjector;
      public Provider<EventsLocalListPresenterImpl> eventsLocalListPresenterImplProvider;
      public Provider<EventsLocalListPresenter> eventsLocalListPresenterProvider;
      public MembersInjector<EventsFragment> eventsFragmentMembersInjector;
      public MembersInjector<SignupFragment> signupFragmentMembersInjector;
      public MembersInjector<LoginFragment> loginFragmentMembersInjector;
      public MembersInjector<ProfileVerificationFragment> profileVerificationFragmentMembersInjector;
      public MembersInjector<ChangeEmailFragment> changeEmailFragmentMembersInjector;
      public MembersInjector<AddEmailFragment> addEmailFragmentMembersInjector;
      public MembersInjector<ChangeEmailConfirmationFragment> changeEmailConfirmationFragmentMembersInjector;

      /**
       * The marker argument is ignored; only the type restricts who can call this constructor.
       */
      public FlavorSpecificAppStageComponentImpl(AccessMarker marker) {
        // Every provider read here, from this component and from the outer one, must already be
        // assigned when this constructor runs. A field still null at that point is captured as
        // null and fails only later, when a fragment or activity is injected.
        this.splashActivityMembersInjector = SplashActivity_MembersInjector.create(keenHelperProvider, rpcApiProvider, outerComponent().appMetadataHelperProvider, flowUtilsProvider, appConfigsProviderProvider, appSettingsProviderProvider, outerComponent().accessCursorProvider);
        // The events list and search presenters take the app id and shared preferences from the
        // outer component, not the stage-level appIdProvider and preferencesProvider. Swapping
        // them would change which store and id these presenters see.
        this.eventsSearchPresenterImplProvider = EventsSearchPresenterImpl_Factory.create((MembersInjector<EventsSearchPresenterImpl>) (MembersInjector) e.a.d_2.INSTANCE, outerComponent().provideAppIdProvider, outerComponent().provideAppSharedPrefsProvider, eventsProviderProvider, appNavigationCursorProvider);
        // The implementation provider is reused as the interface provider through an unchecked
        // cast. Code asking for EventsSearchPresenter therefore gets whatever
        // EventsSearchPresenterImpl_Factory produces, and any scoping applies once to both types.
        this.eventsSearchPresenterProvider = (Provider<EventsSearchPresenter>) (Provider) eventsSearchPresenterImplProvider;
        this.eventsSearchFragmentMembersInjector = new EventsSearchFragment_MembersInjector(eventsSearchPresenterProvider, keenHelperProvider);
        this.eventsPresenterImplProvider = EventsPresenterImpl_Factory.create((MembersInjector<EventsPresenterImpl>) (MembersInjector) e.a.d_2.INSTANCE, eventsProviderProvider, appSettingsProviderProvider, appConfigsProviderProvider, appearanceSettingsStateCursor, outerComponent().flavorAppStateCursorProvider);
        // Same pattern as the search presenter: EventsPresenter requests are served by the
        // EventsPresenterImpl factory.
        this.eventsPresenterProvider = (Provider<EventsPresenter>) (Provider) eventsPresenterImplProvider;
        this.eventsHomeFragmentMembersInjector = EventsHomeFragment_MembersInjector.create(outerComponent().provideAppIdProvider, eventsPresenterProvider, outerComponent().provideAppSharedPrefsProvider, outerComponent().appMetadataHelperProvider, notificationsPresenterProvider, appearanceColorsCursorProvider, keenHelperProvider);
        this.eventsLocalListPresenterImplProvider = new EventsLocalListPresenterImpl_Factory((MembersInjector) e.a.d_2.INSTANCE, appConfigsProviderProvider, eventsProviderProvider, outerComponent().flavorAppStateCursorProvider);
        // Same pattern again: EventsLocalListPresenter is served by the
        // EventsLocalListPresenterImpl factory.
        this.eventsLocalListPresenterProvider = (Provider<EventsLocalListPresenter>) (Provider) eventsLocalListPresenterImplProvider;
        this.eventsFragmentMembersInjector = EventsFragment_MembersInjector.create(outerComponent().provideAppIdProvider, colorsPresenter, eventsLocalListPresenterProvider, outerComponent().provideAppSharedPrefsProvider, keenHelperProvider);
        this.signupFragmentMembersInjector = SignupFragment_MembersInjector.create(rpcApiProvider, appSettingsProviderProvider, outerComponent().accessCursorProvider, eventsProviderProvider, userProfileProviderProvider, userAttendeeProviderProvider, flowUtilsProvider, outerComponent().appMetadataHelperProvider, appearanceColorsCursorProvider);
        this.loginFragmentMembersInjector = LoginFragment_MembersInjector.create(rpcApiProvider, appSettingsProviderProvider, outerComponent().accessCursorProvider, eventsProviderProvider, userProfileProviderProvider, userAttendeeProviderProvider, flowUtilsProvider, appearanceColorsCursorProvider);
        this.profileVerificationFragmentMembersInjector = ProfileVerificationFragment_MembersInjector.create(rpcApiProvider, appSettingsProviderProvider, outerComponent().accessCursorProvider, eventsProviderProvider, userProfileProviderProvider, userAttendeeProviderProvider, flowUtilsProvider, emailVerificationHelperProvider);
        // The credentials presenter provider is fetched through the static accessor on the
        // enclosing stage component. Both email fragments below share that one provider.
        this.changeEmailFragmentMembersInjector = new ChangeEmailFragment_MembersInjector(AppStageComponentImpl.accessCredentialsModificationPresenterProvider(AppStageComponentImpl.this));
        this.addEmailFragmentMembersInjector = new AddEmailFragment_MembersInjector(AppStageComponentImpl.accessCredentialsModificationPresenterProvider(AppStageComponentImpl.this));
        this.changeEmailConfirmationFragmentMembersInjector = new ChangeEmailConfirmationFragment_MembersInjector(appearanceColorsCursorProvider);
      }

      @Override
      public void inject(EventsFragment eventsFragment) {
        eventsFragmentMembersInjector.injectMembers(eventsFragment);
      }

      @Override
      public void inject(EventsSearchFragment eventsSearchFragment) {
        eventsSearchFragmentMembersInjector.injectMembers(eventsSearchFragment);
      }

      @Override
      public void inject(EventsHomeFragment eventsHomeFragment) {
        eventsHomeFragmentMembersInjector.injectMembers(eventsHomeFragment);
      }

      @Override
      public void inject(SignupFragment signupFragment) {
        signupFragmentMembersInjector.injectMembers(signupFragment);
      }

      @Override
      public void inject(LoginFragment loginFragment) {
        loginFragmentMembersInjector.injectMembers(loginFragment);
      }

      @Override
      public void inject(ProfileVerificationFragment profileVerificationFragment) {
        profileVerificationFragmentMembersInjector.injectMembers(profileVerificationFragment);
      }

      @Override
      public void inject(ChangeEmailConfirmationFragment changeEmailConfirmationFragment) {
        changeEmailConfirmationFragmentMembersInjector.injectMembers(changeEmailConfirmationFragment);
      }

      @Override
      public void inject(ChangeEmailFragment changeEmailFragment) {
        changeEmailFragmentMembersInjector.injectMembers(changeEmailFragment);
      }

      @Override
      public void inject(AddEmailFragment addEmailFragment) {
        addEmailFragmentMembersInjector.injectMembers(addEmailFragment);
      }

      @Override
      public void inject(SplashActivity splashActivity) {
        splashActivityMembersInjector.injectMembers(splashActivity);
      }
    }

    /**
     * Inner classes use this to reach the enclosing DaggerAppComponent's public providers.
     */
    final DaggerAppComponent outerComponent() {
      return DaggerAppComponent.this;
    }
  }

  /**
   * Every setter rejects null at once with NullPointerException. Fields left unset are resolved in
   * build().
   */
  public static final class Builder {
    public AppModule appModule;
    public AppReductorModule appReductorModule;
    public AppearanceSettings.AppearanceEpics appearanceEpics;
    public Briefcases.BriefcasesEpics briefcasesEpics;
    public ChatPermissions.Epics epics;
    public Messages.Epics epics2;
    public MessageManagement.Epics epics3;
    public MessageCaching.Epics epics4;
    public ChatBlocks.Epics epics5;
    public UserProfile.EpicsModule epicsModule;
    public AccessSettings.EpicsModule epicsModule2;
    public Conversations.EpicsModule epicsModule3;
    public BuilderEvents.EventsEpics eventsEpics;
    public FlavorAppReductorModule flavorAppReductorModule;
    public SystemComponent systemComponent;

    public Builder() {}

    /**
     * AppModule has no default; it must be set here or build() fails.
     */
    public Builder appModule(AppModule appModule) {
      if (appModule == null) {
        throw new NullPointerException();
      }
      this.appModule = appModule;
      return this;
    }

    public Builder appReductorModule(AppReductorModule appReductorModule) {
      if (appReductorModule == null) {
        throw new NullPointerException();
      }
      this.appReductorModule = appReductorModule;
      return this;
    }

    public Builder appearanceEpics(AppearanceSettings.AppearanceEpics appearanceEpics) {
      if (appearanceEpics == null) {
        throw new NullPointerException();
      }
      this.appearanceEpics = appearanceEpics;
      return this;
    }

    public Builder briefcasesEpics(Briefcases.BriefcasesEpics briefcasesEpics) {
      if (briefcasesEpics == null) {
        throw new NullPointerException();
      }
      this.briefcasesEpics = briefcasesEpics;
      return this;
    }

    /**
     * Optional modules with a no-argument constructor fall back to a fresh default instance. Only
     * AppModule and SystemComponent must be supplied, and each one missing throws
     * IllegalStateException naming its class.
     */
    public AppComponent build() {
      // The default is filled in before the AppModule check. A build that fails on a missing
      // AppModule still leaves this builder holding a new AppReductorModule.
      if (appReductorModule == null) {
        appReductorModule = new AppReductorModule();
      }
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (epicsModule == null) {
        epicsModule = new UserProfile.EpicsModule();
      }
      if (epicsModule2 == null) {
        epicsModule2 = new AccessSettings.EpicsModule();
      }
      if (briefcasesEpics == null) {
        briefcasesEpics = new Briefcases.BriefcasesEpics();
      }
      if (appearanceEpics == null) {
        appearanceEpics = new AppearanceSettings.AppearanceEpics();
      }
      if (epics == null) {
        epics = new ChatPermissions.Epics();
      }
      if (epicsModule3 == null) {
        epicsModule3 = new Conversations.EpicsModule();
      }
      if (epics2 == null) {
        epics2 = new Messages.Epics();
      }
      if (epics3 == null) {
        epics3 = new MessageManagement.Epics();
      }
      if (epics4 == null) {
        epics4 = new MessageCaching.Epics();
      }
      if (epics5 == null) {
        epics5 = new ChatBlocks.Epics();
      }
      if (eventsEpics == null) {
        eventsEpics = new BuilderEvents.EventsEpics();
      }
      if (flavorAppReductorModule == null) {
        flavorAppReductorModule = new FlavorAppReductorModule();
      }
      // SystemComponent is checked last, so a builder missing both required parts reports
      // AppModule first.
      if (systemComponent == null) {
        throw new IllegalStateException(SystemComponent.class.getCanonicalName() + " must be set");
      }
      // Each call creates a new component from the builder's current fields. A builder reused
      // after build() hands the same module instances to the next component.
      return new DaggerAppComponent(this, null);
    }

    /**
     * The epics and epicsModule setters are overloads told apart only by parameter type. Because
     * of that, a bare null argument is ambiguous and will not compile without a cast.
     */
    public Builder epics(ChatPermissions.Epics epics) {
      if (epics == null) {
        throw new NullPointerException();
      }
      this.epics = epics;
      return this;
    }

    public Builder epicsModule(UserProfile.EpicsModule epicsModule) {
      if (epicsModule == null) {
        throw new NullPointerException();
      }
      this.epicsModule = epicsModule;
      return this;
    }

    public Builder eventsEpics(BuilderEvents.EventsEpics eventsEpics) {
      if (eventsEpics == null) {
        throw new NullPointerException();
      }
      this.eventsEpics = eventsEpics;
      return this;
    }

    @Deprecated
    public Builder flavorAppModule(FlavorAppModule module) {
      if (module == null) {
        throw new NullPointerException();
      }
      return this;
    }

    public Builder flavorAppReductorModule(FlavorAppReductorModule flavorAppReductorModule) {
      if (flavorAppReductorModule == null) {
        throw new NullPointerException();
      }
      this.flavorAppReductorModule = flavorAppReductorModule;
      return this;
    }

    /**
     * SystemComponent has no default; it must be set here or build() fails.
     */
    public Builder systemComponent(SystemComponent systemComponent) {
      if (systemComponent == null) {
        throw new NullPointerException();
      }
      this.systemComponent = systemComponent;
      return this;
    }

    /**
     * The marker argument is ignored; this behaves the same as the no-argument constructor.
     */
    public Builder(AccessMarker marker) {}

    /**
     * This stores into epics2 even though the method is named epics, and build() defaults epics2
     * separately from epics.
     */
    public Builder epics(Messages.Epics epics2) {
      if (epics2 == null) {
        throw new NullPointerException();
      }
      this.epics2 = epics2;
      return this;
    }

    /**
     * This stores into epicsModule2, the AccessSettings module, not into epicsModule.
     */
    public Builder epicsModule(AccessSettings.EpicsModule epicsModule2) {
      if (epicsModule2 == null) {
        throw new NullPointerException();
      }
      this.epicsModule2 = epicsModule2;
      return this;
    }

    /**
     * This stores into epics3, the MessageManagement epics.
     */
    public Builder epics(MessageManagement.Epics epics3) {
      if (epics3 == null) {
        throw new NullPointerException();
      }
      this.epics3 = epics3;
      return this;
    }

    /**
     * This stores into epicsModule3, the Conversations module.
     */
    public Builder epicsModule(Conversations.EpicsModule epicsModule3) {
      if (epicsModule3 == null) {
        throw new NullPointerException();
      }
      this.epicsModule3 = epicsModule3;
      return this;
    }

    /**
     * This stores into epics4, the MessageCaching epics.
     */
    public Builder epics(MessageCaching.Epics epics4) {
      if (epics4 == null) {
        throw new NullPointerException();
      }
      this.epics4 = epics4;
      return this;
    }

    /**
     * This stores into epics5, the ChatBlocks epics.
     */
    public Builder epics(ChatBlocks.Epics epics5) {
      if (epics5 == null) {
        throw new NullPointerException();
      }
      this.epics5 = epics5;
      return this;
    }
  }
}
