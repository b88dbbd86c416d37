package com.brivivel.android.app.dagger.components;
import android.content.SharedPreferences;

import com.brivivel.android.app.activities.DetailsActivity;
import com.brivivel.android.app.activities.DetailsGuideActivity;
import com.brivivel.android.app.activities.EmailVerificationActivity;
import com.brivivel.android.app.activities.GuideActivity;
import com.brivivel.android.app.activities.MainActivity;
import com.brivivel.android.app.activities.ModalEventActivity;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.dagger.AppStageModule;
import com.brivivel.android.app.dagger.FlavorAppStageModule;
import com.brivivel.android.app.data.reductor.AppConfigs;
import com.brivivel.android.app.data.reductor.AppNavigation;
import com.brivivel.android.app.data.reductor.AppSettings;
import com.brivivel.android.app.data.reductor.AppStageEpic;
import com.brivivel.android.app.data.reductor.AppStageState;
import com.brivivel.android.app.data.reductor.Attendees;
import com.brivivel.android.app.data.reductor.Leaderboard;
import com.brivivel.android.app.data.reductor.ReductorModule;
import com.brivivel.android.app.data.reductor.UserAttendee;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.data.reductor.meta.Briefcases;
import com.brivivel.android.app.fragments.FavoritesNotesByEventFragment;
import com.brivivel.android.app.fragments.FeatureListBottomSheet;
import com.brivivel.android.app.fragments.FullscreenPhotoGalleryFragment;
import com.brivivel.android.app.fragments.NotificationsFragment;
import com.brivivel.android.app.fragments.PhotoDetailsFragment;
import com.brivivel.android.app.fragments.PostDetailsFragment;
import com.brivivel.android.app.fragments.RequestDemoFragment;
import com.brivivel.android.app.fragments.TimeLineFragment;
import com.brivivel.android.app.fragments.attendees.AttendeeFragment;
import com.brivivel.android.app.fragments.bookmarks.FavoritesFragment;
import com.brivivel.android.app.fragments.bookmarks.FavoritesNotesPagerFragment;
import com.brivivel.android.app.fragments.chat.ChatDetailsFragment;
import com.brivivel.android.app.fragments.chat.ChatFragment;
import com.brivivel.android.app.fragments.chat.ChatParticipantFragment;
import com.brivivel.android.app.fragments.chat.ConversationsFragment;
import com.brivivel.android.app.fragments.chat.CreateConversationFragment;
import com.brivivel.android.app.fragments.chat.SelectParticipantsFragment;
import com.brivivel.android.app.fragments.create_post.SendMessageFragment;
import com.brivivel.android.app.fragments.event.EventCardFragment;
import com.brivivel.android.app.fragments.event.EventPasswordFragment;
import com.brivivel.android.app.fragments.event.PhotoGalleryFragment;
import com.brivivel.android.app.fragments.event.PhotoGridModalFragment;
import com.brivivel.android.app.fragments.event.VideoGalleryFragment;
import com.brivivel.android.app.fragments.event.VideoListModalFragment;
import com.brivivel.android.app.fragments.guide.AboutDetailsFragment;
import com.brivivel.android.app.fragments.guide.AboutListFragment;
import com.brivivel.android.app.fragments.guide.AboutSectionCollapsingToolbarFragment;
import com.brivivel.android.app.fragments.guide.ExhibitorsFragment;
import com.brivivel.android.app.fragments.guide.MapListFragment;
import com.brivivel.android.app.fragments.guide.NewsQueryFragment;
import com.brivivel.android.app.fragments.guide.SpeakersFragment;
import com.brivivel.android.app.fragments.guide.SponsorsFragment;
import com.brivivel.android.app.fragments.note.NotesFragment;
import com.brivivel.android.app.fragments.settings.AppSettingsFragment;
import com.brivivel.android.app.fragments.settings.DevicesManageFragment;
import com.brivivel.android.app.fragments.settings.EditProfileFragment;
import com.brivivel.android.app.fragments.settings.NotificationSettingsFragment;
import com.brivivel.android.app.fragments.settings.UpdateProfileFragment;
import com.brivivel.android.app.fragments.slidingmenu.NavigationFragment;
import com.brivivel.android.app.gcm.AnnouncementHandlerImpl;
import com.brivivel.android.app.gcm.ChatMessageHandlerImpl;
import com.brivivel.android.app.gcm.GcmIntentService;
import com.brivivel.android.app.gcm.NotificationHandlerImpl;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.mvp.ColorsPresenter;
import com.brivivel.android.app.mvp.ColorsPresenterImpl;
import com.brivivel.android.app.mvp.attendees.AttendeesPresenter;
import com.brivivel.android.app.mvp.attendees.AttendeesPresenterImpl;
import com.brivivel.android.app.mvp.chat.AttendeeSearchPresenter;
import com.brivivel.android.app.mvp.chat.AttendeeSearchPresenterImpl;
import com.brivivel.android.app.mvp.chat.ChatBlocksPresenter;
import com.brivivel.android.app.mvp.chat.ChatBlocksPresenterImpl;
import com.brivivel.android.app.mvp.chat.ChatDetailsPresenter;
import com.brivivel.android.app.mvp.chat.ChatDetailsPresenterImpl;
import com.brivivel.android.app.mvp.chat.ChatParticipantPresenter;
import com.brivivel.android.app.mvp.chat.ChatParticipantPresenterImpl;
import com.brivivel.android.app.mvp.chat.ChatPresenter;
import com.brivivel.android.app.mvp.chat.ChatPresenterImpl;
import com.brivivel.android.app.mvp.chat.ConversationCreatePresenter;
import com.brivivel.android.app.mvp.chat.ConversationCreatePresenterImpl;
import com.brivivel.android.app.mvp.chat.ConversationListPresenter;
import com.brivivel.android.app.mvp.chat.ConversationListPresenterImpl;
import com.brivivel.android.app.mvp.chat.EventBlocksPresenter;
import com.brivivel.android.app.mvp.chat.EventBlocksPresenterImpl;
import com.brivivel.android.app.mvp.chat.ParticipantChipsPresenter;
import com.brivivel.android.app.mvp.chat.ParticipantChipsPresenterImpl;
import com.brivivel.android.app.mvp.events.EventCardPresenter;
import com.brivivel.android.app.mvp.events.EventCardPresenterImpl;
import com.brivivel.android.app.mvp.events.EventCodePresenter;
import com.brivivel.android.app.mvp.events.EventPasswordPresenterImpl;
import com.brivivel.android.app.mvp.events.FeaturePresenter;
import com.brivivel.android.app.mvp.events.FeaturePresenterImpl;
import com.brivivel.android.app.mvp.help.RequestDemoPresenter;
import com.brivivel.android.app.mvp.help.RequestDemoPresenterImpl;
import com.brivivel.android.app.mvp.navigation.MenuHeaderPresenter;
import com.brivivel.android.app.mvp.navigation.MenuHeaderPresenterImpl;
import com.brivivel.android.app.mvp.navigation.MenuNavigationEventsPresenter;
import com.brivivel.android.app.mvp.navigation.MenuNavigationEventsPresenterImpl;
import com.brivivel.android.app.mvp.navigation.MenuNavigationPresenter;
import com.brivivel.android.app.mvp.navigation.MenuNavigationPresenterImpl;
import com.brivivel.android.app.mvp.notifications.NotificationsListPresenter;
import com.brivivel.android.app.mvp.notifications.NotificationsListPresenterImpl;
import com.brivivel.android.app.mvp.notifications.NotificationsPresenter;
import com.brivivel.android.app.mvp.notifications.NotificationsPresenterImpl;
import com.brivivel.android.app.mvp.settings.EmailVerificationPresenter;
import com.brivivel.android.app.mvp.settings.EmailVerificationPresenterImpl;
import com.brivivel.android.app.mvp.settings.ProfileEditingPresenter;
import com.brivivel.android.app.mvp.settings.ProfileEditingPresenterImpl;
import com.brivivel.android.app.mvp.settings.ProfileSocialNetworksPresenter;
import com.brivivel.android.app.mvp.settings.ProfileSocialNetworksPresenterImpl;
import com.brivivel.android.app.mvp.timeline.PostActionPresenter;
import com.brivivel.android.app.mvp.timeline.PostActionPresenterImpl;
import com.brivivel.android.app.mvp.timeline.SocialActionHelper;
import com.brivivel.android.app.persistance.AppStagePersisterImpl;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.persistance.Persister;
import com.brivivel.android.app.providers.ReminderHelper;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.datasets.AttendeesProvider;
import com.brivivel.android.app.providers.datasets.BadgeTagsReactiveDataset;
import com.brivivel.android.app.providers.datasets.ConversationsBlocksProvider;
import com.brivivel.android.app.providers.datasets.ConversationsProvider;
import com.brivivel.android.app.providers.datasets.EventsProvider;
import com.brivivel.android.app.providers.datasets.MessagesProvider;
import com.brivivel.android.app.providers.datasets.NavigationProvider;
import com.brivivel.android.app.providers.datasets.NotificationsReactiveDataset;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.providers.datasets.SponsorAdsReactiveDataset;
import com.brivivel.android.app.providers.datasets.TimelinePollsReactiveDataset;
import com.brivivel.android.app.providers.datasets.TimelineReactiveDataset;
import com.brivivel.android.app.providers.datasets.UserAttendeeProvider;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.providers.retroapi.Rpcfit;
import com.brivivel.android.app.providers.retroapi.management.RequestManager;
import com.brivivel.android.app.providers.timeline.LocalTimelineManager;
import com.brivivel.android.app.providers.timeline.RecentAttendeeAgregator;
import com.brivivel.android.app.providers.timeline.TimeLineAgregator;
import com.brivivel.android.app.providers.timeline.TimeLineCustomItemsProvider;
import com.brivivel.android.app.ui.navigation.ContentDispatcher;
import com.brivivel.android.app.utils.FlowUtils;
import com.brivivel.android.app.utils.helpers.EmailVerificationHelper;
import com.brivivel.android.app.utils.helpers.LogoutHelper;
import com.brivivel.android.app.utils.images.ImageStreamerFactory;
import com.brivivel.android.app.utils.images.ImageUploader;
import com.brivivel.android.app.widget.controller.FollowBookmarkController;
import com.brivivel.android.app.widget.controller.SessionReminderController;
import com.yheriatovych.reductor.Cursor;
import com.yheriatovych.reductor.Dispatcher;

import dagger.MembersInjector;

import generated.dagger.app.stage.access.marker.ComponentAccessMarker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Dagger component for the app scope. Everything tied to a single app stage lives in
 * AppStageComponentImpl below, and each stage gets its own instance of it.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Not final and null until initialize assigns it. dispatcher() dereferences it directly, so it
   * must be set before any call from outside.
   */
  public Provider<Dispatcher> dispatcherProvider;

  /**
   * Every call builds a fresh AppStageComponentImpl and nothing is cached here. Callers that need
   * one stage's graph must keep the returned component themselves.
   */
  @Override
  public AppStageComponent createAppStageComponent(AppStageModule appStageModule) {
    // The second constructor argument is always null on this path.
    return new AppStageComponentImpl(appStageModule, null);
  }

  /**
   * Returns whatever the provider yields on each call. Whether that is one shared Dispatcher
   * depends on how the provider was built, not on this method.
   */
  @Override
  public Dispatcher dispatcher() {
    return dispatcherProvider.get();
  }

  // The marker argument only tells this constructor apart; it is not used.
  public DaggerAppComponent(Builder builder, ComponentAccessMarker accessMarker) {
    // Runs inside the constructor, so every provider field is filled before the component can be
    // used. Reading a field before this line would see null.
    initialize(builder);
  }

  /**
   * A non-static inner class, so each instance holds a reference to the owning DaggerAppComponent.
   * Its fields are public but not final. They stay null until assigned after construction, and any
   * lookup before then fails with a NullPointerException.
   */
  private final class AppStageComponentImpl implements AppStageComponent {
    /**
     * Implementation and interface bindings come in pairs, as here and in the next field. Both
     * fields must be set, because injectors may ask for either type.
     */
    public Provider<EmailVerificationPresenterImpl> emailVerificationPresenterImplProvider;

    public Provider<EmailVerificationPresenter> emailVerificationPresenterProvider;

    public Provider<EmailVerificationHelper> emailVerificationHelperProvider;

    public MembersInjector<EmailVerificationActivity> emailVerificationActivityInjector;

    public Provider<ChatDetailsPresenterImpl> chatDetailsPresenterImplProvider;

    public Provider<ChatDetailsPresenter> chatDetailsPresenterProvider;

    public MembersInjector<ChatDetailsFragment> chatDetailsFragmentMembersInjector;

    public Provider<MenuNavigationPresenterImpl> menuNavigationPresenterImplProvider;

    public Provider<MenuNavigationPresenter> menuNavigationPresenterProvider;

    /**
     * Fields are injected into an already constructed object through this member injector. The
     * provider declared after it builds the object. Keep the injector assigned before that
     * provider can be used.
     */
    public MembersInjector<MenuNavigationEventsPresenterImpl>
        menuNavigationEventsPresenterImplMembersInjector;

    public Provider<MenuNavigationEventsPresenterImpl> menuNavigationEventsPresenterImplProvider;

    public Provider<MenuNavigationEventsPresenter> menuNavigationEventsPresenterProvider;

    public Provider<MenuHeaderPresenterImpl> menuHeaderPresenterImplProvider;

    public Provider<MenuHeaderPresenter> menuHeaderPresenterProvider;

    /**
     * Member injectors are used for types the Android framework instantiates, such as activities,
     * fragments and services. Those cannot receive dependencies through their constructors.
     */
    public MembersInjector<NavigationFragment> navigationFragmentMembersInjector;

    public Provider<EventPasswordPresenterImpl> eventPasswordPresenterImplProvider;

    public Provider<EventCodePresenter.EventPasswordPresenter> eventPasswordPresenterProvider;

    public MembersInjector<EventPasswordFragment> eventPasswordFragmentInjector;

    public Provider<EventCardPresenterImpl> eventCardPresenterImplProvider;

    public Provider<EventCardPresenter> eventCardPresenterProvider;

    public MembersInjector<EventCardFragment> eventCardFragmentInjector;

    public Provider<FeaturePresenterImpl> featurePresenterImplProvider;

    public Provider<FeaturePresenter> featurePresenterProvider;

    public MembersInjector<FeatureListBottomSheet> featureListBottomSheetInjector;

    public MembersInjector<AboutDetailsFragment> aboutDetailsFragmentInjector;

    public MembersInjector<AboutSectionCollapsingToolbarFragment>
        aboutSectionCollapsingToolbarFragmentMembersInjector;

    public Provider<PostActionPresenterImpl> postActionPresenterImplProvider;

    public Provider<PostActionPresenter> postActionPresenterProvider;

    /**
     * No provider is declared for SocialActionHelper or LogoutHelper. Instances come from outside
     * the component and only have their fields filled by these injectors.
     */
    public MembersInjector<SocialActionHelper> socialActionHelperInjector;

    public MembersInjector<LogoutHelper> logoutHelperInjector;

    public MembersInjector<VideoGalleryFragment> videoGalleryFragmentInjector;

    public MembersInjector<PhotoGalleryFragment> photoGalleryFragmentInjector;

    public MembersInjector<PhotoGridModalFragment> photoGridModalFragmentMembersInjector;

    public MembersInjector<VideoListModalFragment> videoListModalFragmentMembersInjector;

    public MembersInjector<FullscreenPhotoGalleryFragment> fullscreenPhotoGalleryFragmentInjector;

    /**
     * The module fields are final, so Java requires the constructor to assign each one exactly
     * once. Adding a module means adding an assignment to every constructor path.
     */
    public final AppStageModule appStageModule;

    public final ReductorModule reductorModule;

    public final Attendees.EpicsModule attendeesEpicsModule;

    public final UserAttendee.EpicsModule userAttendeeEpicsModule;

    public final AppSettings.EpicsModule appSettingsEpicsModule;

    public final AppConfigs.EpicsModule appConfigsEpicsModule;

    public final Leaderboard.LeaderboardEpics leaderboardEpics;

    public final AppNavigation.EpicsModule appNavigationEpicsModule;

    /**
     * Like the other modules, this one is fixed for the life of the stage component.
     */
    public final FlavorAppStageModule flavorAppStageModule;

    public Provider<Cursor<Briefcases.State>> briefcasesCursorProvider;

    /**
     * appNameProvider, appStageIdProvider and appIdProvider all have the type Provider<String>.
     * The compiler cannot catch them being swapped, so only the field names keep them apart.
     */
    public Provider<String> appNameProvider;

    /**
     * This field shadows the outer component's dispatcherProvider. Inside this class an
     * unqualified dispatcherProvider means this field, and the outer one is reached only as
     * DaggerAppComponent.this.dispatcherProvider.
     */
    public Provider<Dispatcher> dispatcherProvider;

    public Provider<BriefcaseHelper> briefcaseHelperProvider;

    public Provider<String> appStageIdProvider;

    public Provider<String> appIdProvider;

    public Provider<SharedPreferences> preferencesProvider;

    /**
     * The concrete persister and the Persister interface on the next line are separate provider
     * fields and must be kept in step.
     */
    public Provider<AppStagePersisterImpl> appStagePersisterImpl;

    public Provider<Persister> persisterProvider;

    /**
     * KeenHelper has both a member injector and a provider. Any provider that builds it must run
     * the injector on the new instance, or the injected fields stay unset.
     */
    public MembersInjector<KeenHelper> keenHelperInjector;

    public Provider<KeenHelper> keenHelperProvider;

    public Provider<Cursor<AppStageState>> appStageStateCursor;

    public Provider<Cursor<AppConfigs.State>> appConfigsCursorProvider;

    /**
     * ReminderHelper follows the same pattern: the injector fills fields on what the provider
     * creates.
     */
    public MembersInjector<ReminderHelper> reminderHelperInjector;

    public Provider<ReminderHelper> reminderHelperProvider;

    public Provider<SessionReminderController> sessionReminderController;

    public Provider<AppConfigsProvider> appConfigsProviderProvider;

    public Provider<Cursor<AppNavigation.State>> appNavigationCursorProvider;

    public Provider<Cursor<AppSettings.State>> appSettingsCursorProvider;

    public Provider<AppSettingsProvider> appSettingsProviderProvider;

    public Provider<NavigationProvider> navigationProviderProvider;

    public Provider<Cursor<UserAttendee.State>> userAttendeeCursorProvider;

    public Provider<UserAttendeeProvider> userAttendeeProviderProvider;

    public Provider<UserProfileProvider> userProfileProviderProvider;

    public Provider<FlowUtils> flowUtilsProvider;

    public Provider<RequestManager> requestManager;

    public Provider<Rpcfit> rpcfit;

    public Provider<RpcApi> rpcApiProvider;

    public Provider<NotificationsReactiveDataset> notificationsReactiveDataset;

    public Provider<ConversationsProvider> conversationsProviderProvider;

    public Provider<NotificationsPresenterImpl> notificationsPresenterImplProvider;

    public Provider<NotificationsPresenter> notificationsPresenterProvider;

    /**
     * These epic providers all share the type Provider<AppStageEpic>, so the type cannot tell them
     * apart. Only the numbered names distinguish them. Adding or removing one also affects the set
     * held in setOfAppStageEpicProvider.
     */
    public Provider<AppStageEpic> cachingEpicProvider;

    public Provider<AppStageEpic> cachingEpicProvider2;

    public Provider<AppStageEpic> cachingEpicProvider3;

    public Provider<AppStageEpic> cachingEpicProvider4;

    public Provider<AppStageEpic> cachingEpicProvider5;

    public Provider<AppStageEpic> cachingEpicProvider6;

    public Provider<AppStageEpic> cachingEpicProvider7;

    public Provider<AppStageEpic> cachingEpicProvider8;

    /**
     * The cleanup epics share the same element type as the caching epics and feed the same set.
     */
    public Provider<AppStageEpic> settingsCleanupEpicProvider;

    public Provider<AppStageEpic> settingsCleanupEpicProvider2;

    public Provider<AppStageEpic> configsCleanupEpicProvider;

    public Provider<AppStageEpic> configsCleanupEpicProvider2;

    public Provider<AppStageEpic> cachingEpicProvider9;

    public Provider<AppStageEpic> cachingEpicProvider10;

    /**
     * Collects the individual AppStageEpic providers into a single Set. Set semantics drop
     * duplicate elements, so two providers yielding equal epics leave only one entry, and
     * iteration order cannot be relied on.
     */
    public Provider<Set<AppStageEpic>> setOfAppStageEpicProvider;

    /**
     * The appearance state cursor and the colors cursor are separate bindings.
     */
    public Provider<Cursor<AppearanceSettings.State>> appearanceSettingsStateCursor;

    public Provider<Cursor<AppearanceSettings.Colors>> appearanceColorsCursorProvider;

    public MembersInjector<AboutListFragment> aboutListFragmentInjector;

    public Provider<ContentDispatcher> contentDispatcherProvider;

    public MembersInjector<MainActivity> mainActivityInjector;

    public MembersInjector<DetailsActivity> detailsActivityInjector;

    public MembersInjector<GuideActivity> guideActivityInjector;

    public MembersInjector<DetailsGuideActivity> detailsGuideActivityInjector;

    public Provider<FollowBookmarkController> followBookmarkControllerProvider;

    public MembersInjector<SpeakersFragment> speakersFragmentMembersInjector;

    public MembersInjector<SponsorsFragment> sponsorsFragmentMembersInjector;

    public Provider<Cursor<Attendees.State>> attendeesCursorProvider;

    public Provider<AttendeesProvider> attendeesProvider;

    public Provider<AttendeesPresenterImpl> attendeesPresenterImplProvider;

    public Provider<AttendeesPresenter> attendeesPresenterProvider;

    public MembersInjector<AttendeeFragment> attendeeFragmentMembersInjector;

    public Provider<EventsProvider> eventsProviderProvider;

    public Provider<NotificationsListPresenterImpl> notificationsListPresenterImplProvider;

    public Provider<NotificationsListPresenter> notificationsListPresenterProvider;

    public MembersInjector<NotificationsFragment> notificationsFragmentMembersInjector;

    public Provider<ConversationListPresenterImpl> conversationListPresenterImplProvider;

    public Provider<ConversationListPresenter> conversationListPresenterProvider;

    public MembersInjector<ConversationsFragment> conversationsFragmentMembersInjector;

    /**
     * A cursor over HubSettings, declared alongside the chat providers that follow.
     */
    public Provider<Cursor<HubSettings>> hubSettingsCursor;

    public Provider<ConversationsBlocksProvider> conversationsBlocksProvider;

    public Provider<AttendeeSearchPresenterImpl> attendeeSearchPresenterImplProvider;

    public Provider<AttendeeSearchPresenter> attendeeSearchPresenterProvider;

    public Provider<ParticipantChipsPresenterImpl> participantChipsPresenterImplProvider;

    public Provider<ParticipantChipsPresenter> participantChipsPresenterProvider;

    public Provider<EventBlocksPresenterImpl> eventBlocksPresenterImplProvider;

    public Provider<EventBlocksPresenter> eventBlocksPresenterProvider;

    public MembersInjector<SelectParticipantsFragment> selectParticipantsFragmentInjector;

    public Provider<ConversationCreatePresenterImpl> conversationCreatePresenterImplProvider;

    public Provider<ConversationCreatePresenter> conversationCreatePresenterProvider;

    public MembersInjector<CreateConversationFragment> createConversationFragmentInjector;

    public Provider<MessagesProvider> messagesProvider;

    public Provider<ChatPresenterImpl> chatPresenterImplProvider;

    public Provider<ChatPresenter> chatPresenterProvider;

    public Provider<ChatBlocksPresenterImpl> chatBlocksPresenterImplProvider;

    public Provider<ChatBlocksPresenter> chatBlocksPresenterProvider;

    public MembersInjector<ChatFragment> chatFragmentMembersInjector;

    public Provider<ColorsPresenterImpl> colorsPresenterImplProvider;

    public Provider<ColorsPresenter> colorsPresenterProvider;

    public Provider<ChatParticipantPresenterImpl> chatParticipantPresenterImplProvider;

    public Provider<ChatParticipantPresenter> chatParticipantPresenterProvider;

    public MembersInjector<ChatParticipantFragment> chatParticipantFragmentMembersInjector;

    public Provider<ProfileReactiveDataset> profileReactiveDataset;

    public Provider<TimelineReactiveDataset> timelineReactiveDataset;

    /**
     * Field names starting with "get" keep the names of the methods their bindings come from. The
     * field types show what they supply.
     */
    public Provider<ImageStreamerFactory> getImageStreamerFactoryProvider;

    public Provider<ImageUploader> getImageUploaderProvider;

    public Provider<LocalTimelineManager> getLocalTimelineManagerProvider;

    public MembersInjector<SendMessageFragment> sendMessageFragmentInjector;

    /**
     * TimeLineCustomItemsProvider is created by the provider on the next line and then has its
     * fields completed by this injector. The injector must be ready before that provider is used.
     */
    public MembersInjector<TimeLineCustomItemsProvider> timeLineCustomItemsProviderInjector;

    public Provider<TimeLineCustomItemsProvider> timeLineCustomItemsProviderProvider;

    public Provider<TimelinePollsReactiveDataset> timelinePollsReactiveDataset;

    public Provider<SponsorAdsReactiveDataset> sponsorAdsReactiveDataset;

    public Provider<RecentAttendeeAgregator> recentAttendeeAgregatorProvider;

    public Provider<TimeLineAgregator> timeLineAgregatorProvider;

    public MembersInjector<TimeLineFragment> timeLineFragmentInjector;

    public MembersInjector<PostDetailsFragment> postDetailsFragmentMembersInjector;

    public MembersInjector<PhotoDetailsFragment> photoDetailsFragmentMembersInjector;

    public MembersInjector<NewsQueryFragment> newsQueryFragmentInjector;

    public MembersInjector<ExhibitorsFragment> exhibitorsFragmentMembersInjector;

    public MembersInjector<ModalEventActivity> modalEventActivityInjector;

    public Provider<RequestDemoPresenterImpl> requestDemoPresenterImplProvider;

    public Provider<RequestDemoPresenter> requestDemoPresenterProvider;

    public MembersInjector<RequestDemoFragment> requestDemoFragmentMembersInjector;

    public MembersInjector<AppSettingsFragment> appSettingsFragmentMembersInjector;

    public MembersInjector<DevicesManageFragment> devicesManageFragmentMembersInjector;

    public MembersInjector<NotificationSettingsFragment>
        notificationSettingsFragmentMembersInjector;

    public MembersInjector<FavoritesNotesPagerFragment> favoritesNotesPagerFragmentMembersInjector;

    public MembersInjector<FavoritesFragment> favoritesFragmentInjector;

    public MembersInjector<FavoritesNotesByEventFragment> favoritesNotesByEventFragmentInjector;

    public MembersInjector<NotesFragment> notesFragmentInjector;

    public MembersInjector<MapListFragment> mapListFragmentMembersInjector;

    /**
     * The three message handler implementations are bound by concrete class only. No
     * interface-typed provider is paired with them here.
     */
    public Provider<NotificationHandlerImpl> notificationHandlerImplProvider;

    public Provider<ChatMessageHandlerImpl> chatMessageHandlerImplProvider;

    public Provider<AnnouncementHandlerImpl> announcementHandlerImplProvider;

    /**
     * GcmIntentService is a framework-created service, so it receives dependencies through member
     * injection.
     */
    public MembersInjector<GcmIntentService> gcmIntentServiceInjector;

    public Provider<BadgeTagsReactiveDataset> badgeTagsReactiveDataset;

    /**
     * Like the other presenters, the profile presenters pair a provider of the implementation with
     * a provider of the interface.
     */
    public Provider<ProfileEditingPresenterImpl> profileEditingPresenterImplProvider;

    public Provider<ProfileEditingPresenter> profileEditingPresenterProvider;

    public Provider<ProfileSocialNetworksPresenterImpl> profileSocialNetworksPresenterImplProvider;

    public Provider<ProfileSocialNetworksPresenter> profileSocialNetworksPresenterProvider;

    public MembersInjector<EditProfileFragment> editProfileFragmentMembersInjector;

    public MembersInjector<UpdateProfileFragment> updateProfileFragmentMembersInjector;
  }
}
