/*
 * Builds the application's object graph with Dagger in three nested levels. The app-wide level
 * holds memoized services: the persister, RPC client, session manager, app RpcApi and one reductor
 * Store of GlobalAppState, with its 50 GlobalAppEpic handlers. A stage level is created per
 * AppStageModule and adds stage ids, preferences, persister, a stage cursor and dispatcher, its
 * own RpcApi, datasets, presenters and member injectors. A flavor level adds the splash, events
 * and login screens. Builder.build() runs initialize, and createAppStageComponent runs the stage's
 * three initialize steps, which read the outer fields; screens then call inject(...) to have their
 * fields filled.
 */
package com.brivivel.android.app.dagger.components;

import com.brivivel.android.app.activities.base.BaseAppActivity_MembersInjector;
import com.brivivel.android.app.activities.BaseMainActivity_MembersInjector;
import com.brivivel.android.app.fragments.base.AbstractFeatureFragment_MembersInjector;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.fragments.base.AbstractFeatureFragment;
import com.brivivel.android.app.fragments.profile.ResetPasswordStep1Fragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.AboutListFragment_MembersInjector;
import com.brivivel.android.app.fragments.AccessCodeFragment_MembersInjector;
import com.brivivel.android.app.fragments.note.AddTagFragment_MembersInjector;
import com.brivivel.android.app.fragments.AdsGalleryFragment_MembersInjector;
import com.brivivel.android.app.gcm.AnnouncementHandlerImpl_Factory;
import com.brivivel.android.app.fragments.settings.AppSettingsFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.filter.AttendeeFilterFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.filter.AttendeeFilteredListFragment_MembersInjector;
import com.brivivel.android.app.fragments.attendees.AttendeeFragment_MembersInjector;
import com.brivivel.android.app.mvp.attendees.AttendeeHostPresenterImpl_Factory;
import com.brivivel.android.app.fragments.profiles.AttendeeInfoController_Factory;
import com.brivivel.android.app.fragments.profiles.AttendeeInfoController_MembersInjector;
import com.brivivel.android.app.fragments.profiles.AttendeeProfileFragment_MembersInjector;
import com.brivivel.android.app.mvp.chat.AttendeeSearchPresenterImpl_Factory;
import com.brivivel.android.app.fragments.profiles.AttendeeSocialController_Factory;
import com.brivivel.android.app.fragments.profiles.AttendeeSocialController_MembersInjector;
import com.brivivel.android.app.fragments.attendees.AttendeesHostFragment_MembersInjector;
import com.brivivel.android.app.mvp.attendees.AttendeesPresenterImpl_Factory;
import com.brivivel.android.app.providers.datasets.AttendeesProvider_Factory;
import com.brivivel.android.app.providers.datasets.BadgeTagsReactiveDataset_Factory;
import com.brivivel.android.app.fragments.profile.ChangePasswordFragment_MembersInjector;
import com.brivivel.android.app.mvp.chat.ChatBlocksPresenterImpl_Factory;
import com.brivivel.android.app.fragments.chat.ChatFragment_MembersInjector;
import com.brivivel.android.app.gcm.ChatMessageHandlerImpl_Factory;
import com.brivivel.android.app.fragments.chat.ChatParticipantFragment_MembersInjector;
import com.brivivel.android.app.mvp.chat.ChatParticipantPresenterImpl_Factory;
import com.brivivel.android.app.mvp.chat.ChatPresenterImpl_Factory;
import com.brivivel.android.app.fragments.ContactScanFragment_MembersInjector;
import com.brivivel.android.app.mvp.chat.ConversationCreatePresenterImpl_Factory;
import com.brivivel.android.app.mvp.chat.ConversationListPresenterImpl_Factory;
import com.brivivel.android.app.providers.datasets.ConversationsBlocksProvider_Factory;
import com.brivivel.android.app.fragments.chat.ConversationsFragment_MembersInjector;
import com.brivivel.android.app.fragments.chat.CreateConversationFragment_MembersInjector;
import com.brivivel.android.app.fragments.schedule.DayFragment_MembersInjector;
import com.brivivel.android.app.fragments.settings.DevicesManageFragment_MembersInjector;
import com.brivivel.android.app.fragments.create_post.EditMessageFragment_MembersInjector;
import com.brivivel.android.app.fragments.settings.EditProfileFragment_MembersInjector;
import com.brivivel.android.app.mvp.chat.EventBlocksPresenterImpl_Factory;
import com.brivivel.android.app.fragments.guide.ExhibitMapQueryFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.ExhibitorDetailsFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.ExhibitorsFragment_MembersInjector;
import com.brivivel.android.app.fragments.bookmarks.FavoritesFragment_MembersInjector;
import com.brivivel.android.app.fragments.FavoritesNotesByEventFragment_MembersInjector;
import com.brivivel.android.app.fragments.bookmarks.FavoritesNotesPagerFragment_MembersInjector;
import com.brivivel.android.app.fragments.event.FindEventFragment_MembersInjector;
import com.brivivel.android.app.mvp.events.FindEventPresenterImpl_Factory;
import com.brivivel.android.app.widget.controller.FollowBookmarkController_Factory;
import com.brivivel.android.app.gcm.GcmIntentService_MembersInjector;
import com.brivivel.android.app.mvp.search.GlobalSearchPresenterImpl_Factory;
import com.brivivel.android.app.widget.controller.GuideActionFabController_Factory;
import com.brivivel.android.app.fragments.guide.GuideDashboardFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.GuideDashboardGridFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.GuideDashboardListFragment_MembersInjector;
import com.brivivel.android.app.utils.InsightsActivity_MembersInjector;
import com.brivivel.android.app.fragments.guide.InteractiveMapFeatureFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.InteractiveMapFragment_MembersInjector;
import com.brivivel.android.app.fragments.attendees.LeaderboardFragment_MembersInjector;
import com.brivivel.android.app.mvp.attendees.LeaderboardPresenterImpl_Factory;
import com.brivivel.android.app.fragments.LikesListFragment_MembersInjector;
import com.brivivel.android.app.mvp.post.LikesListPresenterImpl_Factory;
import com.brivivel.android.app.providers.timeline.LocalTimelineManager_Factory;
import com.brivivel.android.app.fragments.guide.MapListFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.filter.MapsFilteredListFragment_MembersInjector;
import com.brivivel.android.app.mvp.attendees.MentionAttendeesPresenterImpl_Factory;
import com.brivivel.android.app.fragments.MentionsFragment_MembersInjector;
import com.brivivel.android.app.providers.datasets.MessagesProvider_Factory;
import com.brivivel.android.app.fragments.note.NewNoteFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.NewsQueryFragment_MembersInjector;
import com.brivivel.android.app.fragments.note.NotesFragment_MembersInjector;
import com.brivivel.android.app.gcm.NotificationHandlerImpl_Factory;
import com.brivivel.android.app.fragments.settings.NotificationSettingsFragment_MembersInjector;
import com.brivivel.android.app.fragments.NotificationsFragment_MembersInjector;
import com.brivivel.android.app.mvp.notifications.NotificationsListPresenterImpl_Factory;
import com.brivivel.android.app.mvp.chat.ParticipantChipsPresenterImpl_Factory;
import com.brivivel.android.app.fragments.PhotoDetailsFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.PlaceFragment_MembersInjector;
import com.brivivel.android.app.fragments.PostDetailsFragment_MembersInjector;
import com.brivivel.android.app.mvp.settings.ProfileEditingPresenterImpl_Factory;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset_Factory;
import com.brivivel.android.app.mvp.settings.ProfileSocialNetworksPresenterImpl_Factory;
import com.brivivel.android.app.fragments.RatingFragment_MembersInjector;
import com.brivivel.android.app.widget.controller.RatingPanelController_Factory;
import com.brivivel.android.app.data.reductor.ReductorModule_AttendeesCursorFactory;
import com.brivivel.android.app.data.reductor.ReductorModule_HubSettingsCursorFactory;
import com.brivivel.android.app.data.reductor.ReductorModule_LeaderboardCursorFactory;
import com.brivivel.android.app.fragments.RequestDemoFragment_MembersInjector;
import com.brivivel.android.app.mvp.help.RequestDemoPresenterImpl_Factory;
import com.brivivel.android.app.fragments.guide.filter.ScheduleFilteredListFragment_MembersInjector;
import com.brivivel.android.app.fragments.schedule.SchedulePagerFragment_MembersInjector;
import com.brivivel.android.app.fragments.slidingmenu.SearchFragment_MembersInjector;
import com.brivivel.android.app.fragments.chat.SelectParticipantsFragment_MembersInjector;
import com.brivivel.android.app.fragments.create_post.SendMessageFragment_MembersInjector;
import com.brivivel.android.app.fragments.schedule.SessionFragment_MembersInjector;
import com.brivivel.android.app.fragments.schedule.SessionPollsFragment_MembersInjector;
import com.brivivel.android.app.widget.controller.SessionReminderController_Factory;
import com.brivivel.android.app.fragments.guide.SpeakerDetailsFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.SpeakersFragment_MembersInjector;
import com.brivivel.android.app.providers.datasets.SponsorAdsReactiveDataset_Factory;
import com.brivivel.android.app.fragments.guide.SponsorDetailsFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.SponsoredPostsFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.SponsorsFragment_MembersInjector;
import com.brivivel.android.app.adapters.timeline.TimeLineAdapter_MembersInjector;
import com.brivivel.android.app.providers.timeline.TimeLineAgregator_Factory;
import com.brivivel.android.app.providers.timeline.TimeLineCustomItemsProvider_Factory;
import com.brivivel.android.app.providers.timeline.TimeLineCustomItemsProvider_MembersInjector;
import com.brivivel.android.app.fragments.TimeLineFragment_MembersInjector;
import com.brivivel.android.app.providers.datasets.TimelinePollsReactiveDataset_Factory;
import com.brivivel.android.app.providers.datasets.TimelineReactiveDataset_Factory;
import com.brivivel.android.app.fragments.guide.TweetDetailsFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.TwitterQueryFragment_MembersInjector;
import com.brivivel.android.app.fragments.settings.UpdateProfileFragment_MembersInjector;
import com.brivivel.android.app.fragments.note.ViewNoteFragment_MembersInjector;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider_Factory;
import com.brivivel.android.app.data.reductor.AppConfigs_EpicsModule_CacheConfigFactory;
import com.brivivel.android.app.data.reductor.AppConfigs_EpicsModule_ReloadFactory;
import com.brivivel.android.app.data.reductor.AppNavigation_EpicsModule_CacheSelectionFactory;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider_Factory;
import com.brivivel.android.app.data.reductor.AppSettings_EpicsModule_CacheFactory;
import com.brivivel.android.app.data.reductor.AppSettings_EpicsModule_ReloadFactory;
import com.brivivel.android.app.dagger.AppStageModule_ProvideAppStageIdFactory;
import com.brivivel.android.app.dagger.AppStageModule_ProvideBriefcaseEventIdFactory;
import com.brivivel.android.app.dagger.AppStageModule_ProvideEventIdFactory;
import com.brivivel.android.app.dagger.AppStageModule_ProvidePreferencesFactory;
import com.brivivel.android.app.dagger.AppStageModule_ProvideRequestManagerFactory;
import com.brivivel.android.app.dagger.AppStageModule_ProvideRpcApiFactory;
import com.brivivel.android.app.persistance.AppStagePersisterImpl_Factory;
import com.brivivel.android.app.data.reductor.Attendees_EpicsModule_CacheFactory;
import com.brivivel.android.app.data.reductor.Attendees_EpicsModule_LoadMoreFactory;
import com.brivivel.android.app.data.reductor.Attendees_EpicsModule_ReloadAvailableFiltersFactory;
import com.brivivel.android.app.data.reductor.Attendees_EpicsModule_ReloadFactory;
import com.brivivel.android.app.data.reductor.Attendees_EpicsModule_RestoreFromCacheFactory;
import com.brivivel.android.app.persistance.BriefcaseHelper_Factory;
import com.brivivel.android.app.mvp.ColorsPresenterImpl_Factory;
import com.brivivel.android.app.providers.datasets.ConversationsProvider_Factory;
import com.brivivel.android.app.mvp.settings.CredentialsModificationPresenterImpl_Factory;
import com.brivivel.android.app.providers.datasets.EventsProvider_Factory;
import com.brivivel.android.app.dagger.FlavorAppStageModule_ProvideContentDispatcherFactory;
import com.brivivel.android.app.utils.FlowUtils_Factory;
import com.brivivel.android.app.utils.images.ImageStreamerFactory_Factory;
import com.brivivel.android.app.utils.images.ImageUploader_Factory;
import com.brivivel.android.app.analytics.keen.KeenHelper_Factory;
import com.brivivel.android.app.analytics.keen.KeenHelper_MembersInjector;
import com.brivivel.android.app.data.reductor.Leaderboard_LeaderboardEpics_ReloadFactory;
import com.brivivel.android.app.providers.datasets.NavigationProvider_Factory;
import com.brivivel.android.app.mvp.notifications.NotificationsPresenterImpl_Factory;
import com.brivivel.android.app.providers.datasets.NotificationsReactiveDataset_Factory;
import com.brivivel.android.app.data.reductor.ReductorModule_AppAppearanceStateFactory;
import com.brivivel.android.app.data.reductor.ReductorModule_AppColorsCursorFactory;
import com.brivivel.android.app.data.reductor.ReductorModule_AppConfigCursorFactory;
import com.brivivel.android.app.data.reductor.ReductorModule_BriefcasesCursorFactory;
import com.brivivel.android.app.data.reductor.ReductorModule_NavigationCursorFactory;
import com.brivivel.android.app.data.reductor.ReductorModule_ProvideAppStateCursorFactory;
import com.brivivel.android.app.data.reductor.ReductorModule_ProvideDispatcherFactory;
import com.brivivel.android.app.data.reductor.ReductorModule_SettingsCursorFactory;
import com.brivivel.android.app.data.reductor.ReductorModule_UserAttendeeCursorFactory;
import com.brivivel.android.app.providers.ReminderHelper_Factory;
import com.brivivel.android.app.providers.ReminderHelper_MembersInjector;
import com.brivivel.android.app.providers.retroapi.Rpcfit_Factory;
import com.brivivel.android.app.providers.datasets.UserAttendeeProvider_Factory;
import com.brivivel.android.app.data.reductor.UserAttendee_EpicsModule_ClearAttendeeFactory;
import com.brivivel.android.app.data.reductor.UserAttendee_EpicsModule_ReloadAttendeeFactory;
import com.brivivel.android.app.data.reductor.UserAttendee_EpicsModule_SaveAttendeeFactory;
import com.brivivel.android.app.providers.datasets.UserProfileProvider_Factory;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import com.brivivel.android.app.dagger.AppModule_ProvideAppIdFactory;
import com.brivivel.android.app.dagger.AppModule_ProvideAppRpcApiFactory;
import com.brivivel.android.app.dagger.AppModule_ProvideAppSharedPrefsFactory;
import com.brivivel.android.app.dagger.AppModule_ProvideIsSingleFactory;
import com.brivivel.android.app.data.reductor.AppReductorModule_AccessCursorFactory;
import com.brivivel.android.app.data.reductor.AppReductorModule_ChatBlocksCursorFactory;
import com.brivivel.android.app.data.reductor.AppReductorModule_ChatPermissionsCursorFactory;
import com.brivivel.android.app.data.reductor.AppReductorModule_ConversationsCursorFactory;
import com.brivivel.android.app.data.reductor.AppReductorModule_MessagesCursorFactory;
import com.brivivel.android.app.data.reductor.AppReductorModule_MetaEpicFactory;
import com.brivivel.android.app.data.reductor.AppReductorModule_ProvideMetaStoreFactory;
import com.brivivel.android.app.data.reductor.AppReductorModule_UserProfileCursorFactory;
import com.brivivel.android.app.data.reductor.BuilderEvents_EventsEpics_ClearEventsFactory;
import com.brivivel.android.app.data.reductor.BuilderEvents_EventsEpics_LoadEventsFactory;
import com.brivivel.android.app.data.reductor.BuilderEvents_EventsEpics_SaveEventsFactory;
import com.brivivel.android.app.data.reductor.FlavorAppReductorModule_FlavorAppStateCursorFactory;
import com.brivivel.android.app.data.reductor.FlavorAppReductorModule_ProvideFlavorAppStateReducerFactory;
import com.brivivel.android.app.data.reductor.meta.AccessSettings;
import com.brivivel.android.app.data.reductor.meta.AccessSettings_EpicsModule_AccessDeniedFactory;
import com.brivivel.android.app.data.reductor.meta.AccessSettings_EpicsModule_AccessGrantedFactory;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings_AppearanceEpics_CacheAppearanceFactory;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings_AppearanceEpics_RestoreFromCacheAppearanceFactory;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings_AppearanceEpics_UpdateAppearanceFactory;
import com.brivivel.android.app.data.reductor.meta.Briefcases_BriefcasesEpics_CacheBriefcasesFactory;
import com.brivivel.android.app.data.reductor.meta.Briefcases_BriefcasesEpics_SaveAddedBriefcaseFactory;
import com.brivivel.android.app.data.reductor.meta.Briefcases_BriefcasesEpics_SyncFactory;
import com.brivivel.android.app.data.reductor.meta.ChatBlocks;
import com.brivivel.android.app.data.reductor.meta.ChatBlocks_Epics_BlockFactory;
import com.brivivel.android.app.data.reductor.meta.ChatBlocks_Epics_IgnoreBlacklistProfilesFactory;
import com.brivivel.android.app.data.reductor.meta.ChatBlocks_Epics_OnBlacklistUpdatedFactory;
import com.brivivel.android.app.data.reductor.meta.ChatBlocks_Epics_OnGlobalClearFactory;
import com.brivivel.android.app.data.reductor.meta.ChatBlocks_Epics_UnblockFactory;
import com.brivivel.android.app.data.reductor.meta.ChatBlocks_Epics_UpdateIgnoredProfilesFactory;
import com.brivivel.android.app.data.reductor.meta.ChatBlocks_Epics_UpdatedFactory;
import com.brivivel.android.app.data.reductor.meta.ChatPermissions;
import com.brivivel.android.app.data.reductor.meta.ChatPermissions_Epics_UpdateFactory;
import com.brivivel.android.app.data.reductor.meta.Conversations;
import com.brivivel.android.app.data.reductor.meta.Conversations_EpicsModule_ClearConversationFactory;
import com.brivivel.android.app.data.reductor.meta.Conversations_EpicsModule_ConversationCreatedFactory;
import com.brivivel.android.app.data.reductor.meta.Conversations_EpicsModule_ConversationRemovedFactory;
import com.brivivel.android.app.data.reductor.meta.Conversations_EpicsModule_ConversationUpdatedFactory;
import com.brivivel.android.app.data.reductor.meta.Conversations_EpicsModule_CreateFactory;
import com.brivivel.android.app.data.reductor.meta.Conversations_EpicsModule_EditConversationFactory;
import com.brivivel.android.app.data.reductor.meta.Conversations_EpicsModule_LeaveFactory;
import com.brivivel.android.app.data.reductor.meta.Conversations_EpicsModule_OnConversationsListUpdatedFactory;
import com.brivivel.android.app.data.reductor.meta.Conversations_EpicsModule_OnErrorFactory;
import com.brivivel.android.app.data.reductor.meta.Conversations_EpicsModule_OnGlobalClearFactory;
import com.brivivel.android.app.data.reductor.meta.Conversations_EpicsModule_ReloadFactory;
import com.brivivel.android.app.data.reductor.meta.Conversations_EpicsModule_RemoveFactory;
import com.brivivel.android.app.data.reductor.meta.Conversations_EpicsModule_SwitchConversationMuteFactory;
import com.brivivel.android.app.data.reductor.meta.Conversations_EpicsModule_UpdateConversationFactory;
import com.brivivel.android.app.data.reductor.meta.FlavorAppState;
import com.brivivel.android.app.data.reductor.meta.FlavorAppStateReducer;
import com.brivivel.android.app.data.reductor.meta.GlobalAppEpic;
import com.brivivel.android.app.data.reductor.meta.GlobalAppState;
import com.brivivel.android.app.data.reductor.meta.MessageCaching_Epics_OnGlobalClearFactory;
import com.brivivel.android.app.data.reductor.meta.MessageCaching_Epics_OnMessagesUpdatedFactory;
import com.brivivel.android.app.data.reductor.meta.MessageManagement_Epics_EditFactory;
import com.brivivel.android.app.data.reductor.meta.MessageManagement_Epics_RemoveFactory;
import com.brivivel.android.app.data.reductor.meta.MessageManagement_Epics_SendFactory;
import com.brivivel.android.app.data.reductor.meta.Messages;
import com.brivivel.android.app.data.reductor.meta.Messages_Epics_ClearMessagesFactory;
import com.brivivel.android.app.data.reductor.meta.Messages_Epics_LoadNewMessagesFactory;
import com.brivivel.android.app.data.reductor.meta.Messages_Epics_LoadPreviousMessagesFactory;
import com.brivivel.android.app.data.reductor.meta.Messages_Epics_MarkActiveFactory;
import com.brivivel.android.app.data.reductor.meta.Messages_Epics_MarkReadFactory;
import com.brivivel.android.app.data.reductor.meta.Messages_Epics_ReloadFactory;
import com.brivivel.android.app.data.reductor.meta.UserProfile_EpicsModule_ClearProfileFactory;
import com.brivivel.android.app.data.reductor.meta.UserProfile_EpicsModule_EnableSettingFactory;
import com.brivivel.android.app.data.reductor.meta.UserProfile_EpicsModule_ErrorProfileFactory;
import com.brivivel.android.app.data.reductor.meta.UserProfile_EpicsModule_ReloadFactory;
import com.brivivel.android.app.data.reductor.meta.UserProfile_EpicsModule_SaveProfileFactory;
import com.brivivel.android.app.persistance.AppPersisterImpl;
import com.brivivel.android.app.persistance.AppPersisterImpl_Factory;
import com.brivivel.android.app.persistance.Persister;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.providers.retroapi.management.AccessManager;
import com.brivivel.android.app.providers.retroapi.management.AccessManager_Factory;
import com.brivivel.android.app.providers.retroapi.management.RequestManager;
import com.brivivel.android.app.providers.retroapi.management.RequestManager_Factory;
import com.brivivel.android.app.providers.retroapi.management.SessionManager;
import com.brivivel.android.app.providers.retroapi.management.SessionManager_Factory;
import com.brivivel.android.app.rpc.RpcApiClient;
import com.brivivel.android.app.rpc.RpcApiClient_Factory;
import com.brivivel.android.app.rpc.RpcHeaders;
import com.brivivel.android.app.rpc.RpcHeaders_Factory;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.AppMetadataHelper_Factory;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.yheriatovych.reductor.Cursor;
import com.yheriatovych.reductor.Dispatcher;
import com.yheriatovych.reductor.Store;
import dagger.MembersInjector;
import java.util.Set;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.DelegateFactory;
import dagger.internal.Preconditions;
import dagger.internal.SetFactory;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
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
import com.brivivel.android.app.providers.retroapi.Rpcfit;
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
import generated.dagger.app.stage.access.marker.ComponentAccessMarker;
import com.brivivel.android.app.activities.FullScreenActivity;
import com.brivivel.android.app.activities.LogoutActivity;
import com.brivivel.android.app.activities.ModalActivity;
import com.brivivel.android.app.activities.SingleActivity;
import com.brivivel.android.app.adapters.timeline.TimeLineAdapter;
import com.brivivel.android.app.fragments.AccessCodeFragment;
import com.brivivel.android.app.fragments.AdsGalleryFragment;
import com.brivivel.android.app.fragments.ContactScanFragment;
import com.brivivel.android.app.fragments.LikesListFragment;
import com.brivivel.android.app.fragments.MentionsFragment;
import com.brivivel.android.app.fragments.RatingFragment;
import com.brivivel.android.app.fragments.WebViewFeatureFragment;
import com.brivivel.android.app.fragments.attendees.AttendeesHostFragment;
import com.brivivel.android.app.fragments.attendees.LeaderboardFragment;
import com.brivivel.android.app.fragments.create_post.EditMessageFragment;
import com.brivivel.android.app.fragments.event.FindEventFragment;
import com.brivivel.android.app.fragments.guide.ExhibitMapQueryFragment;
import com.brivivel.android.app.fragments.guide.ExhibitorDetailsFragment;
import com.brivivel.android.app.fragments.guide.GuideDashboardFragment;
import com.brivivel.android.app.fragments.guide.GuideDashboardGridFragment;
import com.brivivel.android.app.fragments.guide.GuideDashboardListFragment;
import com.brivivel.android.app.fragments.guide.InteractiveMapFeatureFragment;
import com.brivivel.android.app.fragments.guide.InteractiveMapFragment;
import com.brivivel.android.app.fragments.guide.PlaceFragment;
import com.brivivel.android.app.fragments.guide.SpeakerDetailsFragment;
import com.brivivel.android.app.fragments.guide.SponsorDetailsFragment;
import com.brivivel.android.app.fragments.guide.SponsoredPostsFragment;
import com.brivivel.android.app.fragments.guide.TweetDetailsFragment;
import com.brivivel.android.app.fragments.guide.TwitterQueryFragment;
import com.brivivel.android.app.fragments.guide.filter.AttendeeFilterFragment;
import com.brivivel.android.app.fragments.guide.filter.AttendeeFilteredListFragment;
import com.brivivel.android.app.fragments.guide.filter.MapsFilteredListFragment;
import com.brivivel.android.app.fragments.guide.filter.ScheduleFilteredListFragment;
import com.brivivel.android.app.fragments.maps.MapFeatureFragment;
import com.brivivel.android.app.fragments.note.AddTagFragment;
import com.brivivel.android.app.fragments.note.NewNoteFragment;
import com.brivivel.android.app.fragments.note.ViewNoteFragment;
import com.brivivel.android.app.fragments.profile.ChangePasswordFragment;
import com.brivivel.android.app.fragments.profile.ResetPasswordStep1Fragment;
import com.brivivel.android.app.fragments.profiles.AttendeeInfoController;
import com.brivivel.android.app.fragments.profiles.AttendeeProfileFragment;
import com.brivivel.android.app.fragments.profiles.AttendeeSocialController;
import com.brivivel.android.app.fragments.schedule.DayFragment;
import com.brivivel.android.app.fragments.schedule.SchedulePagerFragment;
import com.brivivel.android.app.fragments.schedule.SessionFragment;
import com.brivivel.android.app.fragments.schedule.SessionPollsFragment;
import com.brivivel.android.app.fragments.slidingmenu.SearchFragment;
import com.brivivel.android.app.mvp.attendees.AttendeeHostPresenter;
import com.brivivel.android.app.mvp.attendees.AttendeeHostPresenterImpl;
import com.brivivel.android.app.mvp.attendees.LeaderboardPresenter;
import com.brivivel.android.app.mvp.attendees.LeaderboardPresenterImpl;
import com.brivivel.android.app.mvp.attendees.MentionAttendeesPresenter;
import com.brivivel.android.app.mvp.attendees.MentionAttendeesPresenterImpl;
import com.brivivel.android.app.mvp.events.FindEventPresenterImpl;
import com.brivivel.android.app.mvp.post.LikesListPresenter;
import com.brivivel.android.app.mvp.post.LikesListPresenterImpl;
import com.brivivel.android.app.mvp.search.GlobalSearchPresenter;
import com.brivivel.android.app.mvp.search.GlobalSearchPresenterImpl;
import com.brivivel.android.app.mvp.settings.CredentialsModificationPresenter;
import com.brivivel.android.app.mvp.settings.CredentialsModificationPresenterImpl;
import com.brivivel.android.app.utils.InsightsActivity;
import com.brivivel.android.app.widget.controller.GuideActionFabController;
import com.brivivel.android.app.widget.controller.RatingPanelController;
import com.brivivel.android.app.activities.EmailVerificationActivity_MembersInjector;
import com.brivivel.android.app.fragments.FeatureListBottomSheet_MembersInjector;
import com.brivivel.android.app.fragments.FullscreenPhotoGalleryFragment_MembersInjector;
import com.brivivel.android.app.fragments.chat.ChatDetailsFragment_MembersInjector;
import com.brivivel.android.app.fragments.event.EventCardFragment_MembersInjector;
import com.brivivel.android.app.fragments.event.EventPasswordFragment_MembersInjector;
import com.brivivel.android.app.fragments.event.PhotoGalleryFragment_MembersInjector;
import com.brivivel.android.app.fragments.event.PhotoGridModalFragment_MembersInjector;
import com.brivivel.android.app.fragments.event.VideoGalleryFragment_MembersInjector;
import com.brivivel.android.app.fragments.event.VideoListModalFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.AboutDetailsFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.AboutSectionCollapsingToolbarFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.filter.ScheduleFiltersHelper;
import com.brivivel.android.app.fragments.slidingmenu.NavigationFragment_MembersInjector;
import com.brivivel.android.app.mvp.chat.ChatDetailsPresenterImpl_Factory;
import com.brivivel.android.app.mvp.events.EventCardPresenterImpl_Factory;
import com.brivivel.android.app.mvp.events.EventPasswordPresenterImpl_Factory;
import com.brivivel.android.app.mvp.events.FeaturePresenterImpl_Factory;
import com.brivivel.android.app.mvp.navigation.MenuHeaderPresenterImpl_Factory;
import com.brivivel.android.app.mvp.navigation.MenuNavigationEventsPresenterImpl_Factory;
import com.brivivel.android.app.mvp.navigation.MenuNavigationEventsPresenterImpl_MembersInjector;
import com.brivivel.android.app.mvp.navigation.MenuNavigationPresenterImpl_Factory;
import com.brivivel.android.app.mvp.settings.EmailVerificationPresenterImpl_Factory;
import com.brivivel.android.app.mvp.timeline.PostActionPresenterImpl_Factory;
import com.brivivel.android.app.mvp.timeline.SocialActionHelper_MembersInjector;
import com.brivivel.android.app.utils.helpers.EmailVerificationHelper_Factory;
import com.brivivel.android.app.utils.helpers.LogoutHelper_MembersInjector;
import com.brivivel.android.app.activities.SplashActivity;
import com.brivivel.android.app.activities.SplashActivity_MembersInjector;
import com.brivivel.android.app.dagger.AppModule;
import com.brivivel.android.app.dagger.FlavorAppModule;
import com.brivivel.android.app.data.reductor.AppReductorModule;
import com.brivivel.android.app.data.reductor.BuilderEvents;
import com.brivivel.android.app.data.reductor.FlavorAppReductorModule;
import com.brivivel.android.app.data.reductor.meta.MessageCaching;
import com.brivivel.android.app.data.reductor.meta.MessageManagement;
import com.brivivel.android.app.data.reductor.meta.UserProfile;
import com.brivivel.android.app.fragments.EventsFragment;
import com.brivivel.android.app.fragments.EventsFragment_MembersInjector;
import com.brivivel.android.app.fragments.EventsHomeFragment;
import com.brivivel.android.app.fragments.EventsHomeFragment_MembersInjector;
import com.brivivel.android.app.fragments.EventsSearchFragment;
import com.brivivel.android.app.fragments.EventsSearchFragment_MembersInjector;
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
import com.brivivel.android.app.mvp.events.EventsLocalListPresenter;
import com.brivivel.android.app.mvp.events.EventsLocalListPresenterImpl;
import com.brivivel.android.app.mvp.events.EventsLocalListPresenterImpl_Factory;
import com.brivivel.android.app.mvp.events.EventsPresenter;
import com.brivivel.android.app.mvp.events.EventsPresenterImpl;
import com.brivivel.android.app.mvp.events.EventsPresenterImpl_Factory;
import com.brivivel.android.app.mvp.events.EventsSearchPresenter;
import com.brivivel.android.app.mvp.events.EventsSearchPresenterImpl;
import com.brivivel.android.app.mvp.events.EventsSearchPresenterImpl_Factory;

/**
 * Root of the graph. The inner stage and flavor components read its public provider fields
 * directly, so each field must be assigned before a stage component is created; the constructor
 * ensures this by running initialize before it returns. Providers wrapped in DoubleCheck here
 * yield one object per app component, and stages share it; unwrapped ones build anew, or call
 * their module again, on each get().
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * First of the 50 contributions to the GlobalAppEpic set; it is built from AppReductorModule
   * alone and takes no service.
   */
  public Provider<GlobalAppEpic> metaEpicProvider;

  /**
   * Adapter over SystemComponent.getAppContext(). It is not memoized, so each get() asks
   * SystemComponent again.
   */
  public Provider<Context> getAppContextProvider;

  /**
   * App id from AppModule, unscoped. It feeds the app-wide preferences and RpcHeaders, and each
   * stage reuses this very provider as its appIdProvider.
   */
  public Provider<String> provideAppIdProvider;
  /**
   * Memoized: the first get() builds the preferences from the Context and app id, and later calls
   * return that same object. These app-wide preferences differ from each stage's
   * preferencesProvider; logout, event card and events search code uses these.
   */
  public Provider<SharedPreferences> provideAppSharedPrefsProvider;

  public Provider<ObjectMapper> getObjectMapperProvider;
  public Provider<AppPersisterImpl> appPersisterImplProvider;

  /**
   * The persister that app-level epics, the SessionManager, LogoutHelper and every stage persister
   * take. It yields one AppPersisterImpl per app component.
   */
  public Provider<Persister> providesPersisterProvider;

  public Provider<OkHttpClient> getOkHttpClientProvider;
  /**
   * One RpcApiClient per app component. The SessionManager, the app RequestManager and each stage
   * RequestManager all take it, so every stage shares the same client and its OkHttpClient.
   */
  public Provider<RpcApiClient> rpcApiClientProvider;

  /**
   * Unscoped: every get() builds a new RpcHeaders from the app id. Request managers, ImageUploader
   * and the SessionManager each hold this provider.
   */
  public Provider<RpcHeaders> rpcHeadersProvider;

  /**
   * Memoized SessionManager. AccessManager is unscoped, but each new AccessManager is given this
   * same session manager.
   */
  public Provider<SessionManager> sessionManagerProvider;

  /**
   * Holds a DelegateFactory placeholder until near the end of initialize, then is reassigned to
   * the memoized real store provider. Fields that copied it before the reassignment, such as
   * appStateCursorProvider, keep the placeholder, which then forwards to the real provider.
   */
  public Provider<Store<GlobalAppState>> provideMetaStoreProvider;
  /**
   * The store placeholder typed as a Cursor of GlobalAppState. A reductor Store is also a Cursor,
   * so the same object gives state reads and dispatch. Every app-level cursor, and the stage's
   * global-state cursors, derive from this field.
   */
  public Provider<Cursor<GlobalAppState>> appStateCursorProvider;

  /**
   * Access-settings slice of the global state. It is unscoped, so each get() calls
   * AppReductorModule again. AccessManager, AccessCodeFragment, the main-activity injector and the
   * login screens read it.
   */
  public Provider<Cursor<AccessSettings.State>> accessCursorProvider;
  /**
   * Unscoped: each get() builds a new AccessManager over the shared SessionManager and the access
   * cursor. Both request managers and ImageUploader take this provider.
   */
  public Provider<AccessManager> accessManagerProvider;

  /**
   * App-level RequestManager, unscoped. Only the memoized app RpcApi reads it here, so in practice
   * it is resolved once, on that provider's first get().
   */
  public Provider<RequestManager> requestManagerProvider;

  /**
   * Memoized app-wide RpcApi given to the GlobalAppEpic factories. Stage components build separate
   * RpcApi instances through AppStageModule and their own RequestManager.
   */
  public Provider<RpcApi> provideAppRpcApiProvider;

  public Provider<GlobalAppEpic> reloadProvider;

  public Provider<GlobalAppEpic> saveProfileProvider;

  public Provider<GlobalAppEpic> enableSettingProvider;

  public Provider<GlobalAppEpic> errorProfileProvider;

  public Provider<GlobalAppEpic> clearProfileProvider;

  public Provider<GlobalAppEpic> accessGrantedProvider;

  public Provider<GlobalAppEpic> accessDeniedProvider;

  public Provider<GlobalAppEpic> saveAddedBriefcaseProvider;

  public Provider<GlobalAppEpic> syncProvider;

  public Provider<GlobalAppEpic> cacheBriefcasesProvider;

  public Provider<GlobalAppEpic> updateAppearanceProvider;

  public Provider<GlobalAppEpic> restoreFromCacheAppearanceProvider;

  public Provider<GlobalAppEpic> cacheAppearanceProvider;

  public Provider<GlobalAppEpic> updateProvider;

  /**
   * Conversations reload epic; reloadProvider is the UserProfile one and reloadProvider3 the
   * Messages one. The numeric suffixes only keep the field names distinct.
   */
  public Provider<GlobalAppEpic> reloadProvider2;

  public Provider<GlobalAppEpic> createProvider;

  public Provider<GlobalAppEpic> conversationCreatedProvider;

  public Provider<GlobalAppEpic> updateConversationProvider;

  public Provider<GlobalAppEpic> editConversationProvider;

  public Provider<GlobalAppEpic> conversationUpdatedProvider;

  public Provider<GlobalAppEpic> removeProvider;

  public Provider<GlobalAppEpic> leaveProvider;

  public Provider<GlobalAppEpic> conversationRemovedProvider;

  public Provider<GlobalAppEpic> switchConversationMuteProvider;

  public Provider<GlobalAppEpic> clearConversationProvider;

  public Provider<GlobalAppEpic> onErrorProvider;

  public Provider<GlobalAppEpic> onConversationsListUpdatedProvider;

  public Provider<GlobalAppEpic> onGlobalClearProvider;

  public Provider<GlobalAppEpic> reloadProvider3;

  public Provider<GlobalAppEpic> loadPreviousMessagesProvider;

  public Provider<GlobalAppEpic> loadNewMessagesProvider;

  public Provider<GlobalAppEpic> clearMessagesProvider;

  public Provider<GlobalAppEpic> markReadProvider;

  public Provider<GlobalAppEpic> markActiveProvider;

  public Provider<GlobalAppEpic> sendProvider;

  public Provider<GlobalAppEpic> removeProvider2;

  public Provider<GlobalAppEpic> editProvider;

  public Provider<GlobalAppEpic> onMessagesUpdatedProvider;

  public Provider<GlobalAppEpic> onGlobalClearProvider2;

  public Provider<GlobalAppEpic> blockProvider;

  public Provider<GlobalAppEpic> unblockProvider;

  public Provider<GlobalAppEpic> updatedProvider;

  public Provider<GlobalAppEpic> updateIgnoredProfilesProvider;

  public Provider<GlobalAppEpic> ignoreBlacklistProfilesProvider;

  public Provider<GlobalAppEpic> onBlacklistUpdatedProvider;

  public Provider<GlobalAppEpic> onGlobalClearProvider3;

  public Provider<GlobalAppEpic> loadEventsProvider;

  public Provider<GlobalAppEpic> saveEventsProvider;

  public Provider<GlobalAppEpic> clearEventsProvider;

  /**
   * Built once in initialize from the 50 epic providers. In this code only the memoized store
   * factory reads it, so the set is materialised when the store is first built.
   */
  public Provider<Set<GlobalAppEpic>> setOfGlobalAppEpicProvider;

  /**
   * Reducer for the flavor part of GlobalAppState; it is unscoped and consumed by the store
   * factory.
   */
  public Provider<FlavorAppStateReducer> provideFlavorAppStateReducerProvider;

  /**
   * The memoized real store, cast to Dispatcher. A dispatch through this provider and a read
   * through appStateCursorProvider reach the same Store instance.
   */
  public Provider<Dispatcher> dispatcherProvider;

  /**
   * Single-app flag computed by AppModule from an AppMetadataHelper. It is unscoped, so every
   * get() evaluates it again; stages use it for the event id, the briefcase event id, FlowUtils
   * and several screens.
   */
  public Provider<Boolean> provideIsSingleProvider;

  public Provider<Cursor<UserProfile.State>> userProfileCursorProvider;

  /**
   * Handler from SystemComponent, passed as the commit handler to the notifications, timeline,
   * polls, sponsor-ads, profile and badge-tag datasets.
   */
  public Provider<Handler> getCommitHandlerProvider;

  /**
   * Memoized with no inputs. Each stage aliases this provider, so all stages and timeline screens
   * share one LocalTimelineManager per app component.
   */
  public Provider<LocalTimelineManager> localTimelineManagerProvider;

  public Provider<Cursor<ChatPermissions.State>> chatPermissionsCursorProvider;

  public Provider<Cursor<Conversations.State>> conversationsCursorProvider;

  public Provider<AppMetadataHelper> appMetadataHelperProvider;

  /**
   * Flavor slice of the global state. EventsProvider and the flavor component's event presenters
   * read it.
   */
  public Provider<Cursor<FlavorAppState>> flavorAppStateCursorProvider;

  public Provider<Cursor<ChatBlocks.State>> chatBlocksCursorProvider;

  public Provider<Cursor<Messages.State>> messagesCursorProvider;

  /**
   * Wires every app-level provider in dependency order. A factory keeps the provider objects it is
   * handed, so a field must be assigned before it is passed on; handing over a field that is still
   * null would leave that factory with null. One path is circular: store → epics → RpcApi →
   * RequestManager → AccessManager → access cursor → store. A DelegateFactory placeholder closes
   * that loop and is filled near the end.
   */
  private void initialize(final Builder builder) {
    // The epics from here to clearEventsProvider form the GlobalAppEpic set. Each takes a module
    // instance held in the Builder, so a module handed to a Builder setter replaces the default
    // that build() would create.
    this.metaEpicProvider =
        new AppReductorModule_MetaEpicFactory(
            builder.appReductorModule);
    this.getAppContextProvider = new AppContextProvider(builder.systemComponent);
    this.provideAppIdProvider = new AppModule_ProvideAppIdFactory(builder.appModule);
    // The preferences are not opened here: DoubleCheck defers the factory call to the first get()
    // and then caches the result, which the AppPersisterImpl and several stage helpers share.
    this.provideAppSharedPrefsProvider =
        DoubleCheck.provider(
            new AppModule_ProvideAppSharedPrefsFactory(
                builder.appModule, getAppContextProvider, provideAppIdProvider));
    this.getObjectMapperProvider = new ObjectMapperProvider(builder.systemComponent);
    // The no-op members injector means nothing is injected into AppPersisterImpl after
    // construction. Its inputs are the memoized app preferences and the ObjectMapper from
    // SystemComponent.
    this.appPersisterImplProvider =
        new AppPersisterImpl_Factory(
            (MembersInjector) MembersInjectors.noOp(),
            provideAppSharedPrefsProvider,
            getObjectMapperProvider);
    // Wrapped through the same DoubleCheck.provider call as the other shared services. All later consumers
    // receive this wrapped provider, not appPersisterImplProvider.
    this.providesPersisterProvider = DoubleCheck.provider((Provider) appPersisterImplProvider);
    this.getOkHttpClientProvider = new OkHttpClientProvider(builder.systemComponent);
    // Memoized, so SystemComponent's OkHttpClient and ObjectMapper are read only once, when the
    // first consumer gets the client.
    this.rpcApiClientProvider =
        DoubleCheck.provider(new RpcApiClient_Factory(getOkHttpClientProvider, getObjectMapperProvider));
    // Not memoized: each consumer's get() receives its own RpcHeaders built from the app id.
    this.rpcHeadersProvider = new RpcHeaders_Factory(provideAppIdProvider);
    // Memoized; it shares the memoized persister and RPC client with the rest of the graph and
    // takes the unscoped RpcHeaders provider.
    this.sessionManagerProvider =
        DoubleCheck.provider(
            new SessionManager_Factory(
                providesPersisterProvider, rpcApiClientProvider, rpcHeadersProvider));
    // Placeholder for the store, needed because the access cursor below must exist before the
    // store it reads from. A get() on it, or on any cursor built from it, before
    // setDelegatedProvider runs throws IllegalStateException. No get() happens during initialize,
    // so wiring in this order is allowed.
    this.provideMetaStoreProvider = new DelegateFactory<Store<GlobalAppState>>();
    // The double cast is needed because Provider<Store<...>> and Provider<Cursor<...>> are
    // unrelated generic types. The object is the placeholder itself, so this field stays valid
    // after provideMetaStoreProvider is reassigned.
    this.appStateCursorProvider =
        (Provider<Cursor<GlobalAppState>>) (Provider) provideMetaStoreProvider;
    // The access cursor is built on the placeholder; resolving it works only after the delegate is
    // set further down.
    this.accessCursorProvider =
        new AppReductorModule_AccessCursorFactory(
            builder.appReductorModule, appStateCursorProvider);
    // AccessManager combines the shared SessionManager with the access cursor. Each get() builds a
    // new one, but all of them see the same session and the same store.
    this.accessManagerProvider =
        new AccessManager_Factory(sessionManagerProvider, accessCursorProvider);
    // App-level RequestManager, on the circular path to the store through accessManagerProvider.
    // It shares RpcHeaders and the RpcApiClient with each stage's RequestManager.
    this.requestManagerProvider =
        new RequestManager_Factory(
            accessManagerProvider, rpcHeadersProvider, rpcApiClientProvider);
    // The RpcApi the app epics take. Memoized, so the RequestManager, AccessManager and
    // access-cursor chain under it is resolved on the first get() and then reused.
    this.provideAppRpcApiProvider =
        DoubleCheck.provider(
            new AppModule_ProvideAppRpcApiFactory(builder.appModule, requestManagerProvider));
    // UserProfile epics from the Builder's epicsModule. Reload and enable-setting take the app
    // RpcApi; save, error and clear take the memoized persister.
    this.reloadProvider =
        new UserProfile_EpicsModule_ReloadFactory(
            builder.epicsModule, provideAppRpcApiProvider);
    this.saveProfileProvider =
        new UserProfile_EpicsModule_SaveProfileFactory(
            builder.epicsModule, providesPersisterProvider);
    this.enableSettingProvider =
        new UserProfile_EpicsModule_EnableSettingFactory(
            builder.epicsModule, provideAppRpcApiProvider);
    this.errorProfileProvider =
        new UserProfile_EpicsModule_ErrorProfileFactory(
            builder.epicsModule, providesPersisterProvider);
    this.clearProfileProvider =
        new UserProfile_EpicsModule_ClearProfileFactory(
            builder.epicsModule, providesPersisterProvider);
    // AccessSettings epics from epicsModule2; both the granted and denied epics take only the
    // persister.
    this.accessGrantedProvider =
        new AccessSettings_EpicsModule_AccessGrantedFactory(
            builder.epicsModule2, providesPersisterProvider);
    this.accessDeniedProvider =
        new AccessSettings_EpicsModule_AccessDeniedFactory(
            builder.epicsModule2, providesPersisterProvider);
    // Briefcase epics: save-added and sync take the app RpcApi, and the cache epic takes the
    // persister.
    this.saveAddedBriefcaseProvider =
        new Briefcases_BriefcasesEpics_SaveAddedBriefcaseFactory(
            builder.briefcasesEpics, provideAppRpcApiProvider);
    this.syncProvider =
        new Briefcases_BriefcasesEpics_SyncFactory(
            builder.briefcasesEpics, provideAppRpcApiProvider);
    this.cacheBriefcasesProvider =
        new Briefcases_BriefcasesEpics_CacheBriefcasesFactory(
            builder.briefcasesEpics, providesPersisterProvider);
    // Appearance epics: update and restore take the application Context, and the cache epic takes
    // the persister.
    this.updateAppearanceProvider =
        new AppearanceSettings_AppearanceEpics_UpdateAppearanceFactory(
            builder.appearanceEpics, getAppContextProvider);
    this.restoreFromCacheAppearanceProvider =
        new AppearanceSettings_AppearanceEpics_RestoreFromCacheAppearanceFactory(
            builder.appearanceEpics, getAppContextProvider);
    this.cacheAppearanceProvider =
        new AppearanceSettings_AppearanceEpics_CacheAppearanceFactory(
            builder.appearanceEpics, providesPersisterProvider);
    // Chat permissions update epic from the Builder's epics module, fed by the app RpcApi.
    this.updateProvider =
        new ChatPermissions_Epics_UpdateFactory(builder.epics, provideAppRpcApiProvider);
    // Conversation epics from epicsModule3. Reload, create, update, edit, remove, leave, mute and
    // clear take the app RpcApi. ConversationCreated, ConversationUpdated, ConversationRemoved,
    // OnError and OnGlobalClear take no service, and OnConversationsListUpdated takes the
    // persister.
    this.reloadProvider2 =
        new Conversations_EpicsModule_ReloadFactory(
            builder.epicsModule3, provideAppRpcApiProvider);
    this.createProvider =
        new Conversations_EpicsModule_CreateFactory(
            builder.epicsModule3, provideAppRpcApiProvider);
    this.conversationCreatedProvider =
        new Conversations_EpicsModule_ConversationCreatedFactory(builder.epicsModule3);
    this.updateConversationProvider =
        new Conversations_EpicsModule_UpdateConversationFactory(
            builder.epicsModule3, provideAppRpcApiProvider);
    this.editConversationProvider =
        new Conversations_EpicsModule_EditConversationFactory(
            builder.epicsModule3, provideAppRpcApiProvider);
    this.conversationUpdatedProvider =
        new Conversations_EpicsModule_ConversationUpdatedFactory(builder.epicsModule3);
    this.removeProvider =
        new Conversations_EpicsModule_RemoveFactory(
            builder.epicsModule3, provideAppRpcApiProvider);
    this.leaveProvider =
        new Conversations_EpicsModule_LeaveFactory(
            builder.epicsModule3, provideAppRpcApiProvider);
    this.conversationRemovedProvider =
        new Conversations_EpicsModule_ConversationRemovedFactory(builder.epicsModule3);
    this.switchConversationMuteProvider =
        new Conversations_EpicsModule_SwitchConversationMuteFactory(
            builder.epicsModule3, provideAppRpcApiProvider);
    this.clearConversationProvider =
        new Conversations_EpicsModule_ClearConversationFactory(
            builder.epicsModule3, provideAppRpcApiProvider);
    this.onErrorProvider = new Conversations_EpicsModule_OnErrorFactory(builder.epicsModule3);
    this.onConversationsListUpdatedProvider =
        new Conversations_EpicsModule_OnConversationsListUpdatedFactory(
            builder.epicsModule3, providesPersisterProvider);
    this.onGlobalClearProvider =
        new Conversations_EpicsModule_OnGlobalClearFactory(builder.epicsModule3);
    // Messages epics from epics2: every one except MarkActive takes the app RpcApi.
    this.reloadProvider3 =
        new Messages_Epics_ReloadFactory(builder.epics2, provideAppRpcApiProvider);
    this.loadPreviousMessagesProvider =
        new Messages_Epics_LoadPreviousMessagesFactory(
            builder.epics2, provideAppRpcApiProvider);
    this.loadNewMessagesProvider =
        new Messages_Epics_LoadNewMessagesFactory(builder.epics2, provideAppRpcApiProvider);
    this.clearMessagesProvider =
        new Messages_Epics_ClearMessagesFactory(builder.epics2, provideAppRpcApiProvider);
    this.markReadProvider =
        new Messages_Epics_MarkReadFactory(builder.epics2, provideAppRpcApiProvider);
    this.markActiveProvider = new Messages_Epics_MarkActiveFactory(builder.epics2);
    // MessageManagement epics from epics3: send, remove and edit each take the app RpcApi.
    this.sendProvider =
        new MessageManagement_Epics_SendFactory(builder.epics3, provideAppRpcApiProvider);
    this.removeProvider2 =
        new MessageManagement_Epics_RemoveFactory(builder.epics3, provideAppRpcApiProvider);
    this.editProvider =
        new MessageManagement_Epics_EditFactory(builder.epics3, provideAppRpcApiProvider);
    // MessageCaching epics from epics4; both take the persister.
    this.onMessagesUpdatedProvider =
        new MessageCaching_Epics_OnMessagesUpdatedFactory(
            builder.epics4, providesPersisterProvider);
    this.onGlobalClearProvider2 =
        new MessageCaching_Epics_OnGlobalClearFactory(
            builder.epics4, providesPersisterProvider);
    // ChatBlocks epics from epics5: block and unblock take the RpcApi, OnBlacklistUpdated the
    // persister, and the remaining four no service.
    this.blockProvider = new ChatBlocks_Epics_BlockFactory(builder.epics5, provideAppRpcApiProvider);
    this.unblockProvider = new ChatBlocks_Epics_UnblockFactory(builder.epics5, provideAppRpcApiProvider);
    this.updatedProvider = new ChatBlocks_Epics_UpdatedFactory(builder.epics5);
    this.updateIgnoredProfilesProvider = new ChatBlocks_Epics_UpdateIgnoredProfilesFactory(builder.epics5);
    this.ignoreBlacklistProfilesProvider = new ChatBlocks_Epics_IgnoreBlacklistProfilesFactory(builder.epics5);
    this.onBlacklistUpdatedProvider = new ChatBlocks_Epics_OnBlacklistUpdatedFactory(builder.epics5, providesPersisterProvider);
    this.onGlobalClearProvider3 = new ChatBlocks_Epics_OnGlobalClearFactory(builder.epics5);
    // BuilderEvents epics: load takes the RpcApi; save and clear take the persister.
    this.loadEventsProvider = new BuilderEvents_EventsEpics_LoadEventsFactory(builder.eventsEpics, provideAppRpcApiProvider);
    this.saveEventsProvider = new BuilderEvents_EventsEpics_SaveEventsFactory(builder.eventsEpics, providesPersisterProvider);
    this.clearEventsProvider = new BuilderEvents_EventsEpics_ClearEventsFactory(builder.eventsEpics, providesPersisterProvider);
    // The first argument presizes the list for the 50 addProvider calls that follow, and the
    // second counts set-valued contributions, of which there are none. Keep the first number in
    // step with the calls when an epic is added or removed, for example 51 after adding one.
    SetFactory.Builder<GlobalAppEpic> setBuilder = SetFactory.builder(50, 0);
    setBuilder.addProvider(metaEpicProvider);
    setBuilder.addProvider(reloadProvider);
    setBuilder.addProvider(saveProfileProvider);
    setBuilder.addProvider(enableSettingProvider);
    setBuilder.addProvider(errorProfileProvider);
    setBuilder.addProvider(clearProfileProvider);
    setBuilder.addProvider(accessGrantedProvider);
    setBuilder.addProvider(accessDeniedProvider);
    setBuilder.addProvider(saveAddedBriefcaseProvider);
    setBuilder.addProvider(syncProvider);
    setBuilder.addProvider(cacheBriefcasesProvider);
    setBuilder.addProvider(updateAppearanceProvider);
    setBuilder.addProvider(restoreFromCacheAppearanceProvider);
    setBuilder.addProvider(cacheAppearanceProvider);
    setBuilder.addProvider(updateProvider);
    setBuilder.addProvider(reloadProvider2);
    setBuilder.addProvider(createProvider);
    setBuilder.addProvider(conversationCreatedProvider);
    setBuilder.addProvider(updateConversationProvider);
    setBuilder.addProvider(editConversationProvider);
    setBuilder.addProvider(conversationUpdatedProvider);
    setBuilder.addProvider(removeProvider);
    setBuilder.addProvider(leaveProvider);
    setBuilder.addProvider(conversationRemovedProvider);
    setBuilder.addProvider(switchConversationMuteProvider);
    setBuilder.addProvider(clearConversationProvider);
    setBuilder.addProvider(onErrorProvider);
    setBuilder.addProvider(onConversationsListUpdatedProvider);
    setBuilder.addProvider(onGlobalClearProvider);
    setBuilder.addProvider(reloadProvider3);
    setBuilder.addProvider(loadPreviousMessagesProvider);
    setBuilder.addProvider(loadNewMessagesProvider);
    setBuilder.addProvider(clearMessagesProvider);
    setBuilder.addProvider(markReadProvider);
    setBuilder.addProvider(markActiveProvider);
    setBuilder.addProvider(sendProvider);
    setBuilder.addProvider(removeProvider2);
    setBuilder.addProvider(editProvider);
    setBuilder.addProvider(onMessagesUpdatedProvider);
    setBuilder.addProvider(onGlobalClearProvider2);
    setBuilder.addProvider(blockProvider);
    setBuilder.addProvider(unblockProvider);
    setBuilder.addProvider(updatedProvider);
    setBuilder.addProvider(updateIgnoredProfilesProvider);
    setBuilder.addProvider(ignoreBlacklistProfilesProvider);
    setBuilder.addProvider(onBlacklistUpdatedProvider);
    setBuilder.addProvider(onGlobalClearProvider3);
    setBuilder.addProvider(loadEventsProvider);
    setBuilder.addProvider(saveEventsProvider);
    setBuilder.addProvider(clearEventsProvider);
    // The built provider makes a set by calling get() on each of the 50 providers. None of them is
    // memoized, so each read of the set produces new epic objects.
    this.setOfGlobalAppEpicProvider = setBuilder.build();
    // Unscoped flavor reducer from the Builder's flavor module; the store factory below takes it.
    this.provideFlavorAppStateReducerProvider =
        new FlavorAppReductorModule_ProvideFlavorAppStateReducerFactory(
            builder.flavorAppReductorModule);
    // Keep the placeholder created above so it can be pointed at the real store provider.
    DelegateFactory metaStoreDelegate = (DelegateFactory) this.provideMetaStoreProvider;
    // Reassigns the field to the memoized real store, built from the epic set, the persister and
    // the flavor reducer. Because of DoubleCheck, the first get() creates the one Store and later
    // gets return it. That is what lets the placeholder, every cursor and the Dispatcher observe
    // the same state.
    this.provideMetaStoreProvider =
        DoubleCheck.provider(
            new AppReductorModule_ProvideMetaStoreFactory(
                builder.appReductorModule,
                setOfGlobalAppEpicProvider,
                providesPersisterProvider,
                provideFlavorAppStateReducerProvider));
    // Checks the argument handed to setDelegatedProvider; a null would abort construction with
    // IllegalArgumentException.
    if (provideMetaStoreProvider == null) {
      throw new IllegalArgumentException();
    }
    // The placeholder may be filled only once. Finding it already set means initialize ran twice
    // on the same graph, so it fails instead of silently replacing the store.
    // From here on, anything holding the placeholder, including appStateCursorProvider and every
    // cursor built on it, resolves to the real store.
    metaStoreDelegate.setDelegatedProvider(provideMetaStoreProvider);
    // Read after the reassignment, so this is the memoized store provider itself, not the
    // placeholder; both lead to the same Store.
    this.dispatcherProvider =
        (Provider<Dispatcher>) (Provider) provideMetaStoreProvider;
    // Unscoped: each get() builds a new AppMetadataHelper from the Context. Many stage factories
    // take this provider directly.
    this.appMetadataHelperProvider =
        new AppMetadataHelper_Factory(getAppContextProvider);
    // The single-app flag depends on an AppMetadataHelper, which is why it is wired only after
    // that helper's provider exists.
    this.provideIsSingleProvider =
        new AppModule_ProvideIsSingleFactory(builder.appModule, appMetadataHelperProvider);
    // The remaining cursors derive from appStateCursorProvider, which still holds the now-filled
    // placeholder; each get() forwards through it to the memoized store.
    this.userProfileCursorProvider =
        new AppReductorModule_UserProfileCursorFactory(
            builder.appReductorModule, appStateCursorProvider);
    this.getCommitHandlerProvider = new CommitHandlerProvider(builder.systemComponent);
    // Memoized through create() with no inputs; stages alias this provider, so the manager is
    // shared app-wide.
    this.localTimelineManagerProvider = DoubleCheck.provider(LocalTimelineManager_Factory.create());
    this.chatPermissionsCursorProvider =
        new AppReductorModule_ChatPermissionsCursorFactory(
            builder.appReductorModule, appStateCursorProvider);
    this.conversationsCursorProvider =
        new AppReductorModule_ConversationsCursorFactory(
            builder.appReductorModule, appStateCursorProvider);
    // The flavor state cursor uses the Builder's flavor reductor module; the chat, conversations
    // and messages cursors use the app reductor module.
    this.flavorAppStateCursorProvider =
        new FlavorAppReductorModule_FlavorAppStateCursorFactory(
            builder.flavorAppReductorModule, appStateCursorProvider);
    this.chatBlocksCursorProvider =
        new AppReductorModule_ChatBlocksCursorFactory(
            builder.appReductorModule, appStateCursorProvider);
    this.messagesCursorProvider =
        new AppReductorModule_MessagesCursorFactory(
            builder.appReductorModule, appStateCursorProvider);
  }

  /**
   * Each call builds an independent stage graph over this component's shared services. Memoized
   * stage objects, such as preferences, persister, KeenHelper, RpcApi, datasets and the content
   * dispatcher, exist once per returned component. For example, two stages share one RpcApiClient
   * and Store but have different RpcApi objects. The null marker is ignored.
   */
  @Override
  public AppStageComponent createAppStageComponent(AppStageModule appStageModule) {
    return new AppStageComponentImpl(appStageModule, null);
  }

  /**
   * Returns the single memoized Store as a Dispatcher. If nothing has resolved it yet, this first
   * call builds the store, its 50 epics and the RpcApi chain under them.
   */
  @Override
  public Dispatcher dispatcher() {
    return dispatcherProvider.get();
  }

  /**
   * Set AppModule and SystemComponent, optionally replace any other module, then call build().
   */
  public static Builder builder() {
    return new Builder();
  }

  // The marker argument only tells this constructor apart; it is not used.
  public DaggerAppComponent(Builder builder, ComponentAccessMarker accessMarker) {
    // All wiring happens here, so a component returned by build() has every app-level provider
    // field assigned, though no service is created until its first get().
    initialize(builder);
  }

  /**
   * Adapts SystemComponent.getObjectMapper() to a Provider. It asks SystemComponent on each get(),
   * so any caching is SystemComponent's own; a null result fails with NullPointerException from
   * Preconditions.checkNotNull.
   */
  private static class ObjectMapperProvider implements Provider<ObjectMapper> {
    public final SystemComponent systemComponent;

    public ObjectMapperProvider(SystemComponent systemComponent) {
      this.systemComponent = systemComponent;
    }

    @Override
    public ObjectMapper get() {
      ObjectMapper objectMapper = systemComponent.getObjectMapper();
      // A null from SystemComponent surfaces here at get() time, not when the component is built.
      Preconditions.checkNotNull(objectMapper, "Cannot return null from a non-@Nullable component method");
      return objectMapper;
    }
  }

  /**
   * Same adapter pattern for the OkHttpClient. The RPC client, ImageUploader, the image streamer
   * factory, email verification and the exhibit map fragment take it.
   */
  private static class OkHttpClientProvider implements Provider<OkHttpClient> {
    public final SystemComponent systemComponent;

    public OkHttpClientProvider(SystemComponent systemComponent) {
      this.systemComponent = systemComponent;
    }

    @Override
    public OkHttpClient get() {
      OkHttpClient okHttpClient = systemComponent.getOkHttpClient();
      Preconditions.checkNotNull(okHttpClient, "Cannot return null from a non-@Nullable component method");
      return okHttpClient;
    }
  }

  /**
   * Adapter for the application Context, the most widely used outer provider: preferences,
   * appearance epics, datasets, notification handlers and several presenters read it.
   */
  private static class AppContextProvider implements Provider<Context> {
    public final SystemComponent systemComponent;

    public AppContextProvider(SystemComponent systemComponent) {
      this.systemComponent = systemComponent;
    }

    @Override
    public Context get() {
      Context appContext = systemComponent.getAppContext();
      Preconditions.checkNotNull(appContext, "Cannot return null from a non-@Nullable component method");
      return appContext;
    }
  }

  /**
   * Adapter for the commit Handler that the reactive datasets take.
   */
  private static class CommitHandlerProvider implements Provider<Handler> {
    public final SystemComponent systemComponent;

    public CommitHandlerProvider(SystemComponent systemComponent) {
      this.systemComponent = systemComponent;
    }

    @Override
    public Handler get() {
      Handler commitHandler = systemComponent.getCommitHandler();
      Preconditions.checkNotNull(commitHandler, "Cannot return null from a non-@Nullable component method");
      return commitHandler;
    }
  }

  /**
   * Collects module instances before construction. Setters reject null with NullPointerException
   * and return this for chaining, and a setter called twice keeps the last value. The fields are
   * public, so code in this package can also assign them directly.
   */
  public static final class Builder {
    public AppModule appModule;
    public AppReductorModule appReductorModule;
    public AppearanceSettings.AppearanceEpics appearanceEpics;
    public Briefcases.BriefcasesEpics briefcasesEpics;
    /**
     * The numbered epics and epicsModule fields are told apart by type. The overloaded epics(...)
     * and epicsModule(...) setters choose the field from the argument's class; for example, a
     * Messages.Epics argument lands in epics2 and a Conversations.EpicsModule in epicsModule3.
     */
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
     * AppModule is required: build() throws IllegalStateException if this setter was never called.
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
     * Fills each optional module left unset with a new default instance and throws
     * IllegalStateException, naming the class, if AppModule or SystemComponent is missing.
     * Example: a Builder given only those two gets 13 default modules. Defaults are stored back
     * into the Builder, so a second build() on the same Builder reuses those module instances in
     * the second component.
     */
    public AppComponent build() {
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
      if (systemComponent == null) {
        throw new IllegalStateException(SystemComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this, null);
    }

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

    /**
     * Checks the argument for null and then discards it: no field stores a FlavorAppModule and
     * build() never reads one.
     */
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
     * Required: build() throws IllegalStateException if SystemComponent was never set, because the
     * Context, ObjectMapper, OkHttpClient and commit Handler adapters all read from it.
     */
    public Builder systemComponent(SystemComponent systemComponent) {
      if (systemComponent == null) {
        throw new NullPointerException();
      }
      this.systemComponent = systemComponent;
      return this;
    }

    /**
     * Marker-taking constructor; like the no-argument one, it leaves every module field null for
     * build() to default.
     */
    public Builder(ComponentAccessMarker marker) {}

    /**
     * Overload chosen by argument type: Messages.Epics sets epics2, while
     * epics(ChatPermissions.Epics) sets epics.
     */
    public Builder epics(Messages.Epics epics2) {
      if (epics2 == null) {
        throw new NullPointerException();
      }
      this.epics2 = epics2;
      return this;
    }

    /**
     * AccessSettings.EpicsModule goes to epicsModule2, distinct from
     * epicsModule(UserProfile.EpicsModule), which sets epicsModule.
     */
    public Builder epicsModule(AccessSettings.EpicsModule epicsModule2) {
      if (epicsModule2 == null) {
        throw new NullPointerException();
      }
      this.epicsModule2 = epicsModule2;
      return this;
    }

    public Builder epics(MessageManagement.Epics epics3) {
      if (epics3 == null) {
        throw new NullPointerException();
      }
      this.epics3 = epics3;
      return this;
    }

    public Builder epicsModule(Conversations.EpicsModule epicsModule3) {
      if (epicsModule3 == null) {
        throw new NullPointerException();
      }
      this.epicsModule3 = epicsModule3;
      return this;
    }

    public Builder epics(MessageCaching.Epics epics4) {
      if (epics4 == null) {
        throw new NullPointerException();
      }
      this.epics4 = epics4;
      return this;
    }

    /**
     * ChatBlocks.Epics goes to epics5, the module behind the block, unblock and blacklist epics.
     */
    public Builder epics(ChatBlocks.Epics epics5) {
      if (epics5 == null) {
        throw new NullPointerException();
      }
      this.epics5 = epics5;
      return this;
    }
  }

  /**
   * Per-stage graph created by createAppStageComponent. Its providers mix the outer component's
   * shared services with stage-scoped ones derived from AppStageModule. The inject methods, the
   * flavor component and the static accessor all read fields that the three initialize steps
   * assign in the constructor, so none of them can be used before the constructor returns.
   */
  private final class AppStageComponentImpl implements AppStageComponent {
    public Provider<EmailVerificationPresenterImpl> emailVerificationPresenterImplProvider;

    /**
     * Each interface-typed presenter provider in this class is the Impl provider above it behind a
     * raw cast, so both fields name one factory, and a get() on either builds a new presenter.
     */
    public Provider<EmailVerificationPresenter> emailVerificationPresenterProvider;

    public Provider<EmailVerificationHelper> emailVerificationHelperProvider;

    public MembersInjector<EmailVerificationActivity> emailVerificationActivityInjector;

    public Provider<ChatDetailsPresenterImpl> chatDetailsPresenterImplProvider;

    public Provider<ChatDetailsPresenter> chatDetailsPresenterProvider;

    public MembersInjector<ChatDetailsFragment> chatDetailsFragmentMembersInjector;

    public Provider<MenuNavigationPresenterImpl> menuNavigationPresenterImplProvider;

    public Provider<MenuNavigationPresenter> menuNavigationPresenterProvider;

    public MembersInjector<MenuNavigationEventsPresenterImpl>
        menuNavigationEventsPresenterImplMembersInjector;

    public Provider<MenuNavigationEventsPresenterImpl> menuNavigationEventsPresenterImplProvider;

    public Provider<MenuNavigationEventsPresenter> menuNavigationEventsPresenterProvider;

    public Provider<MenuHeaderPresenterImpl> menuHeaderPresenterImplProvider;

    public Provider<MenuHeaderPresenter> menuHeaderPresenterProvider;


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

    public MembersInjector<SocialActionHelper> socialActionHelperInjector;

    public MembersInjector<LogoutHelper> logoutHelperInjector;

    public MembersInjector<VideoGalleryFragment> videoGalleryFragmentInjector;

    public MembersInjector<PhotoGalleryFragment> photoGalleryFragmentInjector;


    public MembersInjector<VideoListModalFragment> videoListModalFragmentInjector;

    public MembersInjector<FullscreenPhotoGalleryFragment> fullscreenPhotoGalleryFragmentInjector;

    /**
     * The only module supplied by the caller. The other module fields are created new in the
     * constructor, so stages never share those modules.
     */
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

    /**
     * Event-id provider, read by eventId(), KeenHelper, the stage persister and many presenters.
     * It is not memoized, so AppStageModule computes the id on each get().
     */
    public Provider<String> appNameProvider;

    public Provider<BriefcaseHelper> briefcaseHelperProvider;

    /**
     * Memoized per stage; it is an input to the briefcase event id.
     */
    public Provider<String> appStageIdProvider;

    public Provider<String> appIdProvider;

    public Provider<SharedPreferences> preferencesProvider;

    public Provider<AppStagePersisterImpl> appStagePersisterImpl;

    /**
     * The stage persister, the memoized AppStagePersisterImpl seen as Persister. Stage caching
     * epics and KeenHelper take it, whereas app epics take the outer persister.
     */
    public Provider<Persister> persisterProvider;

    public MembersInjector<KeenHelper> keenHelperInjector;

    public Provider<KeenHelper> keenHelperProvider;

    public Provider<Cursor<AppStageState>> appStageStateCursor;

    public Provider<Cursor<AppConfigs.State>> appConfigsCursorProvider;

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

    /**
     * Stage RequestManager, memoized per stage and distinct from the outer, unscoped
     * requestManagerProvider.
     */
    public Provider<RequestManager> requestManager;

    public Provider<Rpcfit> rpcfit;

    /**
     * Memoized per stage; stage datasets, epics and presenters call the server through it rather
     * than the outer app RpcApi.
     */
    public Provider<RpcApi> rpcApiProvider;

    public Provider<NotificationsReactiveDataset> notificationsReactiveDataset;

    public Provider<ConversationsProvider> conversationsProviderProvider;

    public Provider<NotificationsPresenterImpl> notificationsPresenterImplProvider;

    public Provider<NotificationsPresenter> notificationsPresenterProvider;

    /**
     * The 14 stage epic providers are best identified by the factory each is assigned from in
     * initialize, not by field name; for example, cachingEpicProvider8 holds the attendees
     * load-more epic and configsCleanupEpicProvider2 the attendees reload epic.
     */
    public Provider<AppStageEpic> cachingEpicProvider;

    public Provider<AppStageEpic> cachingEpicProvider2;

    public Provider<AppStageEpic> cachingEpicProvider3;

    public Provider<AppStageEpic> cachingEpicProvider4;

    public Provider<AppStageEpic> cachingEpicProvider5;

    public Provider<AppStageEpic> cachingEpicProvider6;

    public Provider<AppStageEpic> cachingEpicProvider7;

    public Provider<AppStageEpic> cachingEpicProvider8;

    public Provider<AppStageEpic> settingsCleanupEpicProvider;

    public Provider<AppStageEpic> settingsCleanupEpicProvider2;

    public Provider<AppStageEpic> configsCleanupEpicProvider;

    public Provider<AppStageEpic> configsCleanupEpicProvider2;

    public Provider<AppStageEpic> cachingEpicProvider9;

    public Provider<AppStageEpic> cachingEpicProvider10;

    public Provider<Set<AppStageEpic>> setOfAppStageEpicProvider;

    public Provider<Cursor<AppearanceSettings.State>> appearanceSettingsStateCursor;

    public Provider<Cursor<AppearanceSettings.Colors>> appearanceColorsCursorProvider;


    public Provider<ContentDispatcher> contentDispatcherProvider;

    public MembersInjector<MainActivity> mainActivityInjector;

    public MembersInjector<DetailsActivity> detailsActivityInjector;

    public MembersInjector<GuideActivity> guideActivityInjector;

    public MembersInjector<DetailsGuideActivity> detailsGuideActivityInjector;

    public Provider<FollowBookmarkController> followBookmarkControllerProvider;

    public MembersInjector<SpeakersFragment> speakersFragmentMembersInjector;


    public Provider<Cursor<Attendees.State>> attendeesCursorProvider;

    public Provider<AttendeesProvider> attendeesProvider;

    public Provider<AttendeesPresenterImpl> attendeesPresenterImplProvider;

    public Provider<AttendeesPresenter> attendeesPresenterProvider;


    public Provider<EventsProvider> eventsProviderProvider;

    public Provider<NotificationsListPresenterImpl> notificationsListPresenterImplProvider;

    public Provider<NotificationsListPresenter> notificationsListPresenterProvider;


    public Provider<ConversationListPresenterImpl> conversationListPresenterImplProvider;

    public Provider<ConversationListPresenter> conversationListPresenterProvider;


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


    public Provider<ColorsPresenterImpl> colorsPresenterImplProvider;

    public Provider<ColorsPresenter> colorsPresenterProvider;

    public Provider<ChatParticipantPresenterImpl> chatParticipantPresenterImplProvider;

    public Provider<ChatParticipantPresenter> chatParticipantPresenterProvider;


    public Provider<ProfileReactiveDataset> profileReactiveDataset;

    public Provider<TimelineReactiveDataset> timelineReactiveDataset;

    public Provider<ImageStreamerFactory> getImageStreamerFactoryProvider;

    public Provider<ImageUploader> getImageUploaderProvider;

    public Provider<LocalTimelineManager> getLocalTimelineManagerProvider;

    public MembersInjector<SendMessageFragment> sendMessageFragmentInjector;

    public MembersInjector<TimeLineCustomItemsProvider> timeLineCustomItemsProviderInjector;

    public Provider<TimeLineCustomItemsProvider> timeLineCustomItemsProviderProvider;

    public Provider<TimelinePollsReactiveDataset> timelinePollsReactiveDataset;

    public Provider<SponsorAdsReactiveDataset> sponsorAdsReactiveDataset;

    public Provider<RecentAttendeeAgregator> recentAttendeeAgregatorProvider;

    public Provider<TimeLineAgregator> timeLineAgregatorProvider;

    public MembersInjector<TimeLineFragment> timeLineFragmentInjector;



    public MembersInjector<NewsQueryFragment> newsQueryFragmentInjector;


    public MembersInjector<ModalEventActivity> modalEventActivityInjector;

    public Provider<RequestDemoPresenterImpl> requestDemoPresenterImplProvider;

    public Provider<RequestDemoPresenter> requestDemoPresenterProvider;




    public MembersInjector<NotificationSettingsFragment>
        notificationSettingsFragmentMembersInjector;


    public MembersInjector<FavoritesFragment> favoritesFragmentInjector;

    public MembersInjector<FavoritesNotesByEventFragment> favoritesNotesByEventFragmentInjector;

    public MembersInjector<NotesFragment> notesFragmentInjector;


    public Provider<NotificationHandlerImpl> notificationHandlerImplProvider;

    public Provider<ChatMessageHandlerImpl> chatMessageHandlerImplProvider;

    public Provider<AnnouncementHandlerImpl> announcementHandlerImplProvider;

    public MembersInjector<GcmIntentService> gcmIntentServiceInjector;

    public Provider<BadgeTagsReactiveDataset> badgeTagsReactiveDataset;

    public Provider<ProfileEditingPresenterImpl> profileEditingPresenterImplProvider;

    public Provider<ProfileEditingPresenter> profileEditingPresenterProvider;

    public Provider<ProfileSocialNetworksPresenterImpl> profileSocialNetworksPresenterImplProvider;

    public Provider<ProfileSocialNetworksPresenter> profileSocialNetworksPresenterProvider;




        public MembersInjector<WebViewFeatureFragment> webViewFeatureFragmentMembersInjector;



        public Provider<GlobalSearchPresenterImpl> globalSearchPresenterImplProvider;
        public Provider<GlobalSearchPresenter> globalSearchPresenterProvider;



        public Provider<GuideActionFabController> guideActionFabControllerProvider;
        public Provider<RatingPanelController> ratingPanelControllerProvider;




        public Provider<LikesListPresenterImpl> likesListPresenterImplProvider;
        public Provider<LikesListPresenter> likesListPresenterProvider;




        public Provider<MentionAttendeesPresenterImpl> mentionAttendeesPresenterImplProvider;
        public Provider<MentionAttendeesPresenter> mentionAttendeesPresenterProvider;




        public Provider<CredentialsModificationPresenterImpl> credentialsModificationPresenterImplProvider;
        public Provider<CredentialsModificationPresenter> credentialsModificationPresenterProvider;


        public MembersInjector<AttendeeInfoController> attendeeInfoControllerMembersInjector;

        public Provider<AttendeeInfoController> attendeeInfoControllerProvider;

        public MembersInjector<AttendeeSocialController> attendeeSocialControllerMembersInjector;

        public Provider<AttendeeSocialController> attendeeSocialControllerProvider;





        public MembersInjector<LogoutActivity> logoutActivityMembersInjector;







        public MembersInjector<ModalActivity> modalActivityMembersInjector;




        public MembersInjector<FullScreenActivity> fullScreenActivityMembersInjector;



        public MembersInjector<SingleActivity> singleActivityMembersInjector;






        public MembersInjector<MapFeatureFragment> mapFeatureFragmentMembersInjector;

        public Provider<FindEventPresenterImpl> findEventPresenterImplProvider;
        public Provider<EventCodePresenter.FindEventPresenter> findEventPresenterProvider;



        public Provider<AttendeeHostPresenterImpl> attendeeHostPresenterImplProvider;
        public Provider<AttendeeHostPresenter> attendeeHostPresenterProvider;

        public Provider<Cursor<Leaderboard.State>> getLeaderboardStateCursorProvider;

        public Provider<LeaderboardPresenterImpl> leaderboardPresenterImplProvider;
        public Provider<LeaderboardPresenter> leaderboardPresenterProvider;


    /**
     * Holds the same provider object as setOfAppStageEpicProvider, so each call of appStageEpics()
     * goes through the SetFactory.
     */
    public Provider<Set<AppStageEpic>> appStageEpicsProvider;

    /**
     * Memoized per stage; it wraps the outer Dispatcher with the app id and event id. Stage-state
     * providers such as AppConfigsProvider, AttendeesProvider and the leaderboard and
     * attendee-host presenters dispatch through it.
     */
    public Provider<Dispatcher> appStageDispatcherProvider;









    public MembersInjector<FullscreenPhotoGalleryFragment>
        fullscreenPhotoGalleryFragmentMembersInjector;


    public MembersInjector<AboutListFragment> aboutListFragmentMembersInjector;

    public MembersInjector<MainActivity> mainActivityMembersInjector;

    public Provider<ImageUploader> imageUploaderProvider;

    public MembersInjector<DetailsActivity> detailsActivityMembersInjector;

    public MembersInjector<GuideActivity> guideActivityMembersInjector;

    public MembersInjector<DetailsGuideActivity> detailsGuideActivityMembersInjector;

    /**
     * Each call builds a new flavor component whose injectors read this stage's fields. It
     * memoizes nothing of its own, so memoized objects remain those of this stage and the app.
     */
    @Override
    public FlavorSpecificAppStageComponent createFlavourAppComponent() {
      return new FlavorSpecificAppStageComponentImpl(null);
    }

    /**
     * Not memoized: each call builds a new NotificationsPresenterImpl over the stage's memoized
     * notifications dataset, briefcase helper and conversations provider, a new FlowUtils and the
     * no-op injector.
     */
    @Override
    public NotificationsPresenter getNotificationsPresenter() {
      return notificationsPresenterProvider.get();
    }

    /**
     * Builds the graph by hand on each call: one NavigationProvider, one AppSettingsProvider and
     * two separate AppConfigsProvider objects, one passed in directly and one nested in the
     * settings provider. The stage dispatcher is memoized, so all four get() calls return the same
     * dispatcher, while each cursor get() asks ReductorModule again.
     */
    @Override
    public NavigationProvider getAppNavigationProvider() {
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

    /**
     * New AppConfigsProvider per call over the memoized stage dispatcher and the configs slice of
     * the stage state.
     */
    @Override
    public AppConfigsProvider getAppConfigsProvider() {
      return new AppConfigsProvider(appStageDispatcherProvider.get(), appConfigsCursorProvider.get());
    }

    /**
     * New controller per call. The briefcase helper and KeenHelper are the stage's memoized
     * instances, the second argument is the current app id, and the ReminderHelper is built and
     * injected anew.
     */
    @Override
    public SessionReminderController getSessionReminderController() {
      return new SessionReminderController(
          briefcaseHelperProvider.get(),
          appIdProvider.get(),
          keenHelperProvider.get(),
          reminderHelperProvider.get());
    }

    /**
     * Rebuilds the set on each call by asking all 14 stage epic providers again; none is memoized
     * here.
     */
    @Override
    public Set<AppStageEpic> appStageEpics() {
      return appStageEpicsProvider.get();
    }

    /**
     * Computed from appNameProvider, which is not memoized, so AppStageModule evaluates the id on
     * each call; in a single app it is "s_" + app id, as noted where the provider is built.
     */
    @Override
    public String eventId() {
      return appNameProvider.get();
    }

    /**
     * Stage preferences, memoized per stage and opened through AppStageModule from the Context and
     * app id; these are distinct from the outer app-wide preferences.
     */
    @Override
    public SharedPreferences getSharedPreferences() {
      return preferencesProvider.get();
    }

    /**
     * Memoized per stage; built from the outer persister, the stage preferences, the ObjectMapper,
     * the Context, the app id and the event id.
     */
    @Override
    public Persister getPersister() {
      return persisterProvider.get();
    }

    // Neither helper has injectable members, so the no-op injector is used.
    @Override
    public void inject(ScheduleFiltersHelper scheduleFiltersHelper) {
      MembersInjectors.noOp().injectMembers(scheduleFiltersHelper);
    }

    @Override
    public void inject(EmailVerificationHelper emailVerificationHelper) {
      MembersInjectors.noOp().injectMembers(emailVerificationHelper);
    }

    /**
     * AboutListFragment receives the common feature inputs: configs, settings, colors,
     * notifications presenter and metadata helper.
     */
    @Override
    public void inject(AboutListFragment fragment) {
      aboutListFragmentMembersInjector.injectMembers(fragment);
    }

    /**
     * Uses the BaseMainActivity injector built in initialize3, whose 14 inputs include the stage
     * RequestManager, the user profile provider, the settings and access cursors and the
     * navigation provider.
     */
    @Override
    public void inject(MainActivity activity) {
      mainActivityMembersInjector.injectMembers(activity);
    }

    /**
     * DetailsActivity gets only the six BaseAppActivity fields, by delegation to the lambda
     * injector built in initialize3.
     */
    @Override
    public void inject(DetailsActivity activity) {
      detailsActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Same 14 inputs as MainActivity, through a separate BaseMainActivity injector instance.
     */
    @Override
    public void inject(GuideActivity activity) {
      guideActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Base-only injection, as for DetailsActivity.
     */
    @Override
    public void inject(DetailsGuideActivity activity) {
      detailsGuideActivityMembersInjector.injectMembers(activity);
    }

    /**
     * SpeakersFragment gets the common feature inputs plus the bookmark controller.
     */
    @Override
    public void inject(SpeakersFragment fragment) {
      speakersFragmentMembersInjector.injectMembers(fragment);
    }

    /**
     * A null AppStageModule fails at once with NullPointerException from
     * Preconditions.checkNotNull. The remaining modules are built here rather than taken from a
     * builder.
     */
    public AppStageComponentImpl(AppStageModule appStageModule, ComponentAccessMarker accessMarker) {
      this.appStageModule = Preconditions.checkNotNull(appStageModule);
      this.reductorModule = new ReductorModule();
      this.attendeesEpicsModule = new Attendees.EpicsModule();
      this.userAttendeeEpicsModule = new UserAttendee.EpicsModule();
      this.appSettingsEpicsModule = new AppSettings.EpicsModule();
      this.appConfigsEpicsModule = new AppConfigs.EpicsModule();
      this.leaderboardEpics = new Leaderboard.LeaderboardEpics();
      this.appNavigationEpicsModule = new AppNavigation.EpicsModule();
      this.flavorAppStageModule = new FlavorAppStageModule();
      // Order matters: initialize2 and initialize3 take providers, such as eventsProviderProvider,
      // appConfigsProviderProvider, keenHelperProvider and rpcApiProvider, that initialize
      // assigns, and a factory built before them would keep null.
      initialize();
      initialize2();
      initialize3();
    }

    /**
     * Builds the stage's core: ids, preferences, persister, KeenHelper, stage cursor and
     * dispatcher, the configs, settings and navigation providers, the stage RpcApi, the
     * notifications chain, the 14-epic set, appearance cursors, EventsProvider, image upload and
     * the credentials and colors presenters. Statement order is dependency order, because each
     * factory keeps the field values present when it is created.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      // Alias of the outer app-id provider, which is not memoized, so each get() asks AppModule
      // again.
      this.appIdProvider = DaggerAppComponent.this.provideAppIdProvider;
      // The stage's event id (the module's, or "s_" + app id in a single app).
      this.appNameProvider =
          AppStageModule_ProvideEventIdFactory.create(
              appStageModule, DaggerAppComponent.this.provideIsSingleProvider, appIdProvider);
      // Memoized: computed once per stage from AppStageModule and the app id.
      this.appStageIdProvider =
          DoubleCheck.provider(AppStageModule_ProvideAppStageIdFactory.create(appStageModule, appIdProvider));
      // Read from the global state cursor, not from appStageStateCursor, so briefcase state is the
      // same for every stage of this app component.
      this.briefcasesCursorProvider =
          ReductorModule_BriefcasesCursorFactory.create(
              reductorModule, DaggerAppComponent.this.appStateCursorProvider);
      // Memoized per stage; it dispatches through the outer Dispatcher, so briefcase actions go
      // straight to the global store rather than through the stage dispatcher.
      this.briefcaseHelperProvider =
          DoubleCheck.provider(
              BriefcaseHelper_Factory.create(
                  briefcasesCursorProvider,
                  DaggerAppComponent.this.dispatcherProvider,
                  DaggerAppComponent.this.appMetadataHelperProvider));
      // Memoized per stage. The stage persister, the reactive datasets, the notification handlers,
      // BaseAppActivity and the schedule pager take these preferences.
      this.preferencesProvider =
          DoubleCheck.provider(
              AppStageModule_ProvidePreferencesFactory.create(
                  appStageModule, DaggerAppComponent.this.getAppContextProvider, appIdProvider));
      // Memoized; the no-op injector means nothing is set after construction. It takes both the
      // outer persister and the stage preferences, plus the ObjectMapper, Context, app id and
      // event id.
      this.appStagePersisterImpl =
          DoubleCheck.provider(
              AppStagePersisterImpl_Factory.create(
                  MembersInjectors.<AppStagePersisterImpl>noOp(),
                  DaggerAppComponent.this.providesPersisterProvider,
                  preferencesProvider,
                  DaggerAppComponent.this.getObjectMapperProvider,
                  DaggerAppComponent.this.getAppContextProvider,
                  appIdProvider,
                  appNameProvider));
      // The raw cast exposes the memoized impl as Persister; get() on either field returns the
      // same object.
      this.persisterProvider = (Provider) appStagePersisterImpl;
      // The factory constructs KeenHelper with the app id, then this injector sets the event id
      // and stage persister. DoubleCheck keeps the result once per stage.
      this.keenHelperInjector = KeenHelper_MembersInjector.create(appNameProvider, persisterProvider);
      this.keenHelperProvider =
          DoubleCheck.provider(KeenHelper_Factory.create(keenHelperInjector, appIdProvider));
      // Memoized stage view of the global state, which ReductorModule derives from the app id, the
      // event id and the global cursor. The configs, navigation, settings, user attendee,
      // attendees and leaderboard cursors all derive from it.
      this.appStageStateCursor =
          DoubleCheck.provider(
              ReductorModule_ProvideAppStateCursorFactory.create(
                  reductorModule, appIdProvider, appNameProvider, DaggerAppComponent.this.appStateCursorProvider));
      // Memoized stage dispatcher, paired with appStageStateCursor and built from the outer
      // Dispatcher with the same two ids.
      this.appStageDispatcherProvider =
          DoubleCheck.provider(
              ReductorModule_ProvideDispatcherFactory.create(
                  reductorModule, appIdProvider, appNameProvider, DaggerAppComponent.this.dispatcherProvider));
      // Unscoped: each get() asks ReductorModule again for the configs slice of the stage cursor.
      this.appConfigsCursorProvider =
          ReductorModule_AppConfigCursorFactory.create(reductorModule, appStageStateCursor);
      // ReminderHelper gets five inputs by member injection. The briefcase event id is a
      // DoubleCheck created here, so every ReminderHelper injected by this injector shares that
      // one memoized id.
      this.reminderHelperInjector =
          ReminderHelper_MembersInjector.create(
              appConfigsCursorProvider,
              briefcasesCursorProvider,
              DaggerAppComponent.this.getAppContextProvider,
              DoubleCheck.provider(
                  AppStageModule_ProvideBriefcaseEventIdFactory.create(
                      appStageModule, appStageIdProvider, appIdProvider, DaggerAppComponent.this.provideIsSingleProvider)),
              appIdProvider);
      // Unscoped: each get() builds and injects a new ReminderHelper, so controllers and
      // presenters each receive their own.
      this.reminderHelperProvider = ReminderHelper_Factory.create(reminderHelperInjector);
      // Unscoped AppConfigsProvider over the memoized stage dispatcher; most feature fragments and
      // activities take this provider.
      this.appConfigsProviderProvider =
          AppConfigsProvider_Factory.create(appStageDispatcherProvider, appConfigsCursorProvider);
      this.appNavigationCursorProvider =
          ReductorModule_NavigationCursorFactory.create(reductorModule, appStageStateCursor);
      this.appSettingsCursorProvider =
          ReductorModule_SettingsCursorFactory.create(reductorModule, appStageStateCursor);
      // Takes the AppConfigsProvider provider, so each new settings provider gets a configs
      // provider of its own.
      this.appSettingsProviderProvider =
          AppSettingsProvider_Factory.create(
              appStageDispatcherProvider, appSettingsCursorProvider, appConfigsProviderProvider);
      // Factory form of the graph getAppNavigationProvider builds by hand; the main-activity
      // injectors and the menu navigation presenter take it.
      this.navigationProviderProvider =
          NavigationProvider_Factory.create(
              DaggerAppComponent.this.getAppContextProvider,
              appStageDispatcherProvider,
              appNavigationCursorProvider,
              appConfigsProviderProvider,
              appSettingsProviderProvider);
      this.userAttendeeCursorProvider =
          ReductorModule_UserAttendeeCursorFactory.create(reductorModule, appStageStateCursor);
      // User-attendee state is per stage, through the stage dispatcher and cursor, whereas the
      // user profile below is app-wide, through the outer dispatcher and cursor.
      this.userAttendeeProviderProvider =
          UserAttendeeProvider_Factory.create(appStageDispatcherProvider, userAttendeeCursorProvider);
      this.userProfileProviderProvider =
          UserProfileProvider_Factory.create(
              DaggerAppComponent.this.dispatcherProvider,
              DaggerAppComponent.this.userProfileCursorProvider,
              DaggerAppComponent.this.appMetadataHelperProvider);
      // FlowUtils combines the single-app flag with the user attendee and user profile providers;
      // it is unscoped, so each get() builds a new one.
      this.flowUtilsProvider =
          FlowUtils_Factory.create(
              DaggerAppComponent.this.provideIsSingleProvider,
              userAttendeeProviderProvider,
              userProfileProviderProvider);
      // Memoized per stage, built by AppStageModule from the outer AccessManager, RpcHeaders and
      // RpcApiClient providers. Stages therefore share the RPC client and SessionManager but each
      // has its own RequestManager.
      this.requestManager =
          DoubleCheck.provider(
              AppStageModule_ProvideRequestManagerFactory.create(
                  appStageModule,
                  DaggerAppComponent.this.accessManagerProvider,
                  DaggerAppComponent.this.rpcHeadersProvider,
                  DaggerAppComponent.this.rpcApiClientProvider));
      // Unscoped Rpcfit over the stage RequestManager; in this code only the memoized RpcApi
      // provider next reads it.
      this.rpcfit = Rpcfit_Factory.create(requestManager);
      this.rpcApiProvider = DoubleCheck.provider(AppStageModule_ProvideRpcApiFactory.create(appStageModule, rpcfit));
      // Memoized per stage; it takes the stage preferences, ObjectMapper, commit Handler and stage
      // RpcApi.
      this.notificationsReactiveDataset =
          DoubleCheck.provider(
              NotificationsReactiveDataset_Factory.create(
                  MembersInjectors.<NotificationsReactiveDataset>noOp(),
                  preferencesProvider,
                  DaggerAppComponent.this.getObjectMapperProvider,
                  DaggerAppComponent.this.getCommitHandlerProvider,
                  rpcApiProvider));
      // Memoized per stage, though its inputs are app-level: the outer Dispatcher and the global
      // chat-permissions and conversations cursors, plus the user profile provider.
      this.conversationsProviderProvider =
          DoubleCheck.provider(
              ConversationsProvider_Factory.create(
                  DaggerAppComponent.this.dispatcherProvider,
                  DaggerAppComponent.this.chatPermissionsCursorProvider,
                  DaggerAppComponent.this.conversationsCursorProvider,
                  userProfileProviderProvider));
      this.notificationsPresenterImplProvider =
          NotificationsPresenterImpl_Factory.create(
              MembersInjectors.<NotificationsPresenterImpl>noOp(),
              flowUtilsProvider,
              briefcaseHelperProvider,
              notificationsReactiveDataset,
              conversationsProviderProvider);
      this.notificationsPresenterProvider = (Provider) notificationsPresenterImplProvider;
      // The first seven stage epics take the stage persister and the next seven the stage RpcApi;
      // the user-attendee reload also takes the event id.
      this.cachingEpicProvider = AppConfigs_EpicsModule_CacheConfigFactory.create(appConfigsEpicsModule, persisterProvider);
      this.cachingEpicProvider2 = AppNavigation_EpicsModule_CacheSelectionFactory.create(appNavigationEpicsModule, persisterProvider);
      this.cachingEpicProvider3 = AppSettings_EpicsModule_CacheFactory.create(appSettingsEpicsModule, persisterProvider);
      this.cachingEpicProvider4 = Attendees_EpicsModule_CacheFactory.create(attendeesEpicsModule, persisterProvider);
      this.cachingEpicProvider5 = Attendees_EpicsModule_RestoreFromCacheFactory.create(attendeesEpicsModule, persisterProvider);
      this.cachingEpicProvider6 = UserAttendee_EpicsModule_SaveAttendeeFactory.create(userAttendeeEpicsModule, persisterProvider);
      this.cachingEpicProvider7 = UserAttendee_EpicsModule_ClearAttendeeFactory.create(userAttendeeEpicsModule, persisterProvider);
      this.cachingEpicProvider8 = Attendees_EpicsModule_LoadMoreFactory.create(attendeesEpicsModule, rpcApiProvider);
      this.settingsCleanupEpicProvider = AppSettings_EpicsModule_ReloadFactory.create(appSettingsEpicsModule, rpcApiProvider);
      this.settingsCleanupEpicProvider2 = Attendees_EpicsModule_ReloadAvailableFiltersFactory.create(attendeesEpicsModule, rpcApiProvider);
      this.configsCleanupEpicProvider = AppConfigs_EpicsModule_ReloadFactory.create(appConfigsEpicsModule, rpcApiProvider);
      this.configsCleanupEpicProvider2 = Attendees_EpicsModule_ReloadFactory.create(attendeesEpicsModule, rpcApiProvider);
      this.cachingEpicProvider9 = UserAttendee_EpicsModule_ReloadAttendeeFactory.create(userAttendeeEpicsModule, rpcApiProvider, appNameProvider);
      this.cachingEpicProvider10 = Leaderboard_LeaderboardEpics_ReloadFactory.create(leaderboardEpics, rpcApiProvider);
      // 14 individual contributions, matching the addProvider calls. Unlike the app set, nothing
      // here feeds a store; appStageEpics() returns it to the caller.
      SetFactory.Builder<AppStageEpic> setBuilder = SetFactory.builder(14, 0);
      setBuilder.addProvider(cachingEpicProvider);
      setBuilder.addProvider(cachingEpicProvider2);
      setBuilder.addProvider(cachingEpicProvider3);
      setBuilder.addProvider(cachingEpicProvider4);
      setBuilder.addProvider(cachingEpicProvider5);
      setBuilder.addProvider(cachingEpicProvider6);
      setBuilder.addProvider(cachingEpicProvider7);
      setBuilder.addProvider(cachingEpicProvider8);
      setBuilder.addProvider(settingsCleanupEpicProvider);
      setBuilder.addProvider(settingsCleanupEpicProvider2);
      setBuilder.addProvider(configsCleanupEpicProvider);
      setBuilder.addProvider(configsCleanupEpicProvider2);
      setBuilder.addProvider(cachingEpicProvider9);
      setBuilder.addProvider(cachingEpicProvider10);
      this.setOfAppStageEpicProvider = setBuilder.build();
      this.appStageEpicsProvider = setOfAppStageEpicProvider;
      // Appearance comes from the global state, so colors derived from it read the same data in
      // every stage.
      this.appearanceSettingsStateCursor =
          ReductorModule_AppAppearanceStateFactory.create(
              reductorModule, DaggerAppComponent.this.appStateCursorProvider);
      this.appearanceColorsCursorProvider =
          ReductorModule_AppColorsCursorFactory.create(reductorModule, appearanceSettingsStateCursor);
      // Memoized per stage; FlavorAppStageModule has no inputs.
      this.contentDispatcherProvider =
          DoubleCheck.provider(FlavorAppStageModule_ProvideContentDispatcherFactory.create(flavorAppStageModule));
      // Unscoped; it mixes stage services (RpcApi, KeenHelper) with global ones (outer Dispatcher,
      // global state cursor and flavor cursor).
      this.eventsProviderProvider =
          EventsProvider_Factory.create(
              MembersInjectors.<EventsProvider>noOp(),
              rpcApiProvider,
              DaggerAppComponent.this.dispatcherProvider,
              DaggerAppComponent.this.getAppContextProvider,
              DaggerAppComponent.this.appStateCursorProvider,
              keenHelperProvider,
              DaggerAppComponent.this.flavorAppStateCursorProvider);
      this.getImageStreamerFactoryProvider =
          ImageStreamerFactory_Factory.create(
              DaggerAppComponent.this.getAppContextProvider, DaggerAppComponent.this.getOkHttpClientProvider);
      // ImageUploader reaches the server with OkHttp, RpcHeaders and AccessManager, not through
      // the stage RpcApi; it is unscoped.
      this.imageUploaderProvider =
          ImageUploader_Factory.create(
              getImageStreamerFactoryProvider,
              DaggerAppComponent.this.getOkHttpClientProvider,
              DaggerAppComponent.this.rpcHeadersProvider,
              DaggerAppComponent.this.accessManagerProvider,
              DaggerAppComponent.this.getObjectMapperProvider);
      // The flavor component reads this through accessCredentialsModificationPresenterProvider,
      // and ChangePasswordFragment takes it as well.
      this.credentialsModificationPresenterImplProvider =
          CredentialsModificationPresenterImpl_Factory.create(
              MembersInjectors.<CredentialsModificationPresenterImpl>noOp(),
              appearanceColorsCursorProvider,
              userProfileProviderProvider,
              rpcApiProvider);
      this.credentialsModificationPresenterProvider = (Provider) credentialsModificationPresenterImplProvider;
      // The colorsPresenter field assigned below is declared further down, after the inject
      // methods; the flavor EventsFragment injector reads it.
      this.colorsPresenterImplProvider =
          ColorsPresenterImpl_Factory.create(
              MembersInjectors.<ColorsPresenterImpl>noOp(), appearanceColorsCursorProvider);
      this.colorsPresenter = (Provider) colorsPresenterImplProvider;
    }

    // The member injectors, after the presenters of initialize2 that they take.
    @SuppressWarnings("unchecked")
    private void initialize3() {
      // inject(FullscreenPhotoGalleryFragment) uses this injector, which needs only KeenHelper.
      this.fullscreenPhotoGalleryFragmentInjector =
          FullscreenPhotoGalleryFragment_MembersInjector.create(keenHelperProvider);
      // Each get() builds a new controller, but the briefcase event id DoubleCheck is created once
      // here, so all controllers from this factory share that memoized id.
      this.followBookmarkControllerProvider =
          FollowBookmarkController_Factory.create(briefcaseHelperProvider, DoubleCheck.provider(AppStageModule_ProvideBriefcaseEventIdFactory.create(appStageModule, appStageIdProvider, appIdProvider, DaggerAppComponent.this.provideIsSingleProvider)));
      // SpeakersFragment: configs, settings, colors, notifications presenter, metadata helper and
      // the bookmark controller.
      this.speakersFragmentMembersInjector =
          SpeakersFragment_MembersInjector.create(appConfigsProviderProvider, appSettingsProviderProvider, appearanceColorsCursorProvider, notificationsPresenterProvider, DaggerAppComponent.this.appMetadataHelperProvider, followBookmarkControllerProvider);
      // Hub-settings slice of the stage settings cursor, unscoped; selection, search, favorites,
      // notes, rating and rating-panel code reads it.
      this.hubSettingsCursor = ReductorModule_HubSettingsCursorFactory.create(reductorModule, appSettingsCursorProvider);
      // Memoized per stage over the outer Dispatcher, the global chat-blocks cursor and the stage
      // RpcApi; the attendee search, event blocks and chat blocks presenters share it.
      this.conversationsBlocksProvider =
          DoubleCheck.provider(ConversationsBlocksProvider_Factory.create(DaggerAppComponent.this.dispatcherProvider, DaggerAppComponent.this.chatBlocksCursorProvider, rpcApiProvider));
      // The double cast turns the untyped no-op injector into the typed one the factory expects;
      // the same pattern recurs for each presenter below.
      this.attendeeSearchPresenterImplProvider =
          AttendeeSearchPresenterImpl_Factory.create((MembersInjector<AttendeeSearchPresenterImpl>) (MembersInjector) MembersInjectors.noOp(), rpcApiProvider, userProfileProviderProvider, conversationsBlocksProvider);
      this.attendeeSearchPresenterProvider = (Provider) attendeeSearchPresenterImplProvider;
      // Participant chips presenter takes no services, only the no-op injector.
      this.participantChipsPresenterImplProvider =
          ParticipantChipsPresenterImpl_Factory.create((MembersInjector<ParticipantChipsPresenterImpl>) (MembersInjector) MembersInjectors.noOp());
      this.participantChipsPresenterProvider = (Provider) participantChipsPresenterImplProvider;
      this.eventBlocksPresenterImplProvider =
          EventBlocksPresenterImpl_Factory.create((MembersInjector<EventBlocksPresenterImpl>) (MembersInjector) MembersInjectors.noOp(), appNameProvider, conversationsBlocksProvider);
      this.eventBlocksPresenterProvider = (Provider) eventBlocksPresenterImplProvider;
      // Each injection fills three unscoped presenters; attendee search and event blocks share the
      // memoized blocks provider.
      this.selectParticipantsFragmentInjector =
          SelectParticipantsFragment_MembersInjector.create(hubSettingsCursor, attendeeSearchPresenterProvider, participantChipsPresenterProvider, eventBlocksPresenterProvider);
      // Takes the event id, metadata helper, user profile and the memoized conversations provider.
      this.conversationCreatePresenterImplProvider =
          ConversationCreatePresenterImpl_Factory.create((MembersInjector<ConversationCreatePresenterImpl>) (MembersInjector) MembersInjectors.noOp(), appNameProvider, DaggerAppComponent.this.appMetadataHelperProvider, userProfileProviderProvider, conversationsProviderProvider);
      this.conversationCreatePresenterProvider = (Provider) conversationCreatePresenterImplProvider;
      this.createConversationFragmentInjector =
          CreateConversationFragment_MembersInjector.create(conversationCreatePresenterProvider);
      // Alias of the app-level memoized LocalTimelineManager.
      this.getLocalTimelineManagerProvider =
          DaggerAppComponent.this.localTimelineManagerProvider;
      // Memoized per stage; the aggregator and the send, edit and post-detail screens share it.
      this.timelineReactiveDataset =
          DoubleCheck.provider(TimelineReactiveDataset_Factory.create((MembersInjector<TimelineReactiveDataset>) (MembersInjector) MembersInjectors.noOp(), rpcApiProvider, preferencesProvider, DaggerAppComponent.this.getObjectMapperProvider, DaggerAppComponent.this.getCommitHandlerProvider));
      this.sendMessageFragmentInjector =
          SendMessageFragment_MembersInjector.create(rpcApiProvider, imageUploaderProvider, getLocalTimelineManagerProvider, timelineReactiveDataset);
      // Not memoized, unlike the timeline and sponsor-ads datasets: each get() builds a new polls
      // dataset, so the aggregator, TimeLineFragment and attendee profile each get different
      // instances.
      this.timelinePollsReactiveDataset =
          TimelinePollsReactiveDataset_Factory.create((MembersInjector<TimelinePollsReactiveDataset>) (MembersInjector) MembersInjectors.noOp(), preferencesProvider, DaggerAppComponent.this.getObjectMapperProvider, DaggerAppComponent.this.getCommitHandlerProvider, rpcApiProvider);
      this.sponsorAdsReactiveDataset =
          DoubleCheck.provider(SponsorAdsReactiveDataset_Factory.create((MembersInjector<SponsorAdsReactiveDataset>) (MembersInjector) MembersInjectors.noOp(), preferencesProvider, DaggerAppComponent.this.getObjectMapperProvider, DaggerAppComponent.this.getCommitHandlerProvider, rpcApiProvider));
      // The custom-items provider is constructed, then injected with the user profile provider,
      // stage preferences and ObjectMapper.
      this.timeLineCustomItemsProviderInjector =
          TimeLineCustomItemsProvider_MembersInjector.create(userProfileProviderProvider, preferencesProvider, DaggerAppComponent.this.getObjectMapperProvider);
      this.timeLineCustomItemsProviderProvider =
          TimeLineCustomItemsProvider_Factory.create(timeLineCustomItemsProviderInjector);
      // Memoized per stage; TimeLineFragment, SponsoredPostsFragment and the exhibitor, speaker
      // and sponsor detail screens share it.
      this.timeLineAgregatorProvider =
          DoubleCheck.provider(TimeLineAgregator_Factory.create(timelineReactiveDataset, timelinePollsReactiveDataset, sponsorAdsReactiveDataset, timeLineCustomItemsProviderProvider));
      // TimeLineFragment takes twelve providers, among them the aggregator, the shared timeline
      // manager, appearance state and colors.
      this.timeLineFragmentInjector =
          TimeLineFragment_MembersInjector.create(timeLineAgregatorProvider, appConfigsProviderProvider, appSettingsProviderProvider, userAttendeeProviderProvider, userProfileProviderProvider, keenHelperProvider, flowUtilsProvider, getLocalTimelineManagerProvider, appearanceSettingsStateCursor, timelinePollsReactiveDataset, rpcApiProvider, appearanceColorsCursorProvider);
      this.newsQueryFragmentInjector =
          NewsQueryFragment_MembersInjector.create(rpcApiProvider);
      // Every controller from this factory shares the briefcase event id memoized in the
      // DoubleCheck created here; the ReminderHelper inside is new per controller.
      this.sessionReminderController =
          SessionReminderController_Factory.create(briefcaseHelperProvider, DoubleCheck.provider(AppStageModule_ProvideBriefcaseEventIdFactory.create(appStageModule, appStageIdProvider, appIdProvider, DaggerAppComponent.this.provideIsSingleProvider)), keenHelperProvider, reminderHelperProvider);
      // FavoritesFragment gets its own DoubleCheck for the briefcase event id, separate from those
      // created for other injectors.
      this.favoritesFragmentInjector =
          FavoritesFragment_MembersInjector.create(keenHelperProvider, userProfileProviderProvider, DaggerAppComponent.this.appMetadataHelperProvider, DoubleCheck.provider(AppStageModule_ProvideBriefcaseEventIdFactory.create(appStageModule, appStageIdProvider, appIdProvider, DaggerAppComponent.this.provideIsSingleProvider)), briefcaseHelperProvider, followBookmarkControllerProvider, sessionReminderController, hubSettingsCursor, appConfigsProviderProvider, briefcasesCursorProvider);
      // Takes the app id and single-app flag instead of a briefcase event id, along with
      // briefcases and colors cursors.
      this.favoritesNotesByEventFragmentInjector =
          FavoritesNotesByEventFragment_MembersInjector.create(appIdProvider, DaggerAppComponent.this.provideIsSingleProvider, briefcaseHelperProvider, DaggerAppComponent.this.appMetadataHelperProvider, userProfileProviderProvider, briefcasesCursorProvider, appearanceColorsCursorProvider);
      // NotesFragment also creates a separate DoubleCheck for the briefcase event id.
      this.notesFragmentInjector =
          NotesFragment_MembersInjector.create(briefcaseHelperProvider, DaggerAppComponent.this.appMetadataHelperProvider, userProfileProviderProvider, DoubleCheck.provider(AppStageModule_ProvideBriefcaseEventIdFactory.create(appStageModule, appStageIdProvider, appIdProvider, DaggerAppComponent.this.provideIsSingleProvider)), appConfigsProviderProvider, hubSettingsCursor, briefcasesCursorProvider);
      // Notification and announcement handlers share the memoized notifications dataset, and the
      // chat message handler uses the memoized messages and conversations providers; all three
      // handler providers are unscoped.
      this.notificationHandlerImplProvider =
          NotificationHandlerImpl_Factory.create((MembersInjector<NotificationHandlerImpl>) (MembersInjector) MembersInjectors.noOp(), DaggerAppComponent.this.getAppContextProvider, preferencesProvider, DaggerAppComponent.this.appMetadataHelperProvider, notificationsReactiveDataset);
      // Memoized per stage over the stage RpcApi, the outer Dispatcher, the global messages cursor
      // and the user profile provider.
      this.messagesProvider =
          DoubleCheck.provider(MessagesProvider_Factory.create(rpcApiProvider, DaggerAppComponent.this.dispatcherProvider, DaggerAppComponent.this.messagesCursorProvider, userProfileProviderProvider));
      this.chatMessageHandlerImplProvider =
          ChatMessageHandlerImpl_Factory.create((MembersInjector<ChatMessageHandlerImpl>) (MembersInjector) MembersInjectors.noOp(), DaggerAppComponent.this.getAppContextProvider, preferencesProvider, userProfileProviderProvider, conversationsProviderProvider, messagesProvider);
      this.announcementHandlerImplProvider =
          AnnouncementHandlerImpl_Factory.create((MembersInjector<AnnouncementHandlerImpl>) (MembersInjector) MembersInjectors.noOp(), DaggerAppComponent.this.getAppContextProvider, preferencesProvider, DaggerAppComponent.this.appMetadataHelperProvider, notificationsReactiveDataset);
      // GcmIntentService gets providers for all three push handlers.
      this.gcmIntentServiceInjector =
          GcmIntentService_MembersInjector.create(notificationHandlerImplProvider, chatMessageHandlerImplProvider, announcementHandlerImplProvider);
      // The same common feature inputs as other feature fragments, without the bookmark
      // controller.
      this.aboutListFragmentMembersInjector =
          AboutListFragment_MembersInjector.create(appConfigsProviderProvider, appSettingsProviderProvider, appearanceColorsCursorProvider, notificationsPresenterProvider, DaggerAppComponent.this.appMetadataHelperProvider);
      this.aboutSectionCollapsingToolbarFragmentInjector =
          AboutSectionCollapsingToolbarFragment_MembersInjector.create(appConfigsCursorProvider, appearanceColorsCursorProvider);
      this.sponsorsFragmentInjector =
          SponsorsFragment_MembersInjector.create(appConfigsProviderProvider, appSettingsProviderProvider, appearanceColorsCursorProvider, notificationsPresenterProvider, DaggerAppComponent.this.appMetadataHelperProvider, followBookmarkControllerProvider);
      // Attendees slice of the stage state; ViewNoteFragment and the host presenter also read it.
      this.attendeesCursorProvider = ReductorModule_AttendeesCursorFactory.create(reductorModule, appStageStateCursor);
      // Pairs the stage cursor with the stage dispatcher; unscoped.
      this.attendeesProvider =
          AttendeesProvider_Factory.create(attendeesCursorProvider, appStageDispatcherProvider);
      this.attendeesPresenterImplProvider =
          AttendeesPresenterImpl_Factory.create((MembersInjector<AttendeesPresenterImpl>) (MembersInjector) MembersInjectors.noOp(), attendeesProvider, flowUtilsProvider, followBookmarkControllerProvider, appSettingsProviderProvider);
      this.attendeesPresenterProvider = (Provider) attendeesPresenterImplProvider;
      // AttendeeFragment: an unscoped presenter plus the bookmark controller.
      this.attendeeFragmentInjector =
          AttendeeFragment_MembersInjector.create(attendeesPresenterProvider, followBookmarkControllerProvider);
      // Nine inputs, including the memoized notifications dataset, a new ReminderHelper and
      // EventsProvider.
      this.notificationsListPresenterImplProvider =
          NotificationsListPresenterImpl_Factory.create((MembersInjector<NotificationsListPresenterImpl>) (MembersInjector) MembersInjectors.noOp(), DaggerAppComponent.this.getAppContextProvider, appearanceColorsCursorProvider, reminderHelperProvider, briefcaseHelperProvider, DaggerAppComponent.this.appMetadataHelperProvider, notificationsReactiveDataset, flowUtilsProvider, eventsProviderProvider);
      this.notificationsListPresenterProvider = (Provider) notificationsListPresenterImplProvider;
      this.notificationsFragmentInjector =
          NotificationsFragment_MembersInjector.create(notificationsListPresenterProvider);
      // Uses the event id with the memoized conversations provider, so the list follows the same
      // conversation state as chat screens in this stage.
      this.conversationListPresenterImplProvider =
          ConversationListPresenterImpl_Factory.create((MembersInjector<ConversationListPresenterImpl>) (MembersInjector) MembersInjectors.noOp(), DaggerAppComponent.this.getAppContextProvider, appNameProvider, DaggerAppComponent.this.appMetadataHelperProvider, userProfileProviderProvider, conversationsProviderProvider);
      this.conversationListPresenterProvider = (Provider) conversationListPresenterImplProvider;
      this.conversationsFragmentInjector =
          ConversationsFragment_MembersInjector.create(conversationListPresenterProvider);
      // Chat and chat-blocks presenters are unscoped but share the memoized messages,
      // conversations and blocks providers.
      this.chatPresenterImplProvider =
          ChatPresenterImpl_Factory.create((MembersInjector<ChatPresenterImpl>) (MembersInjector) MembersInjectors.noOp(), DaggerAppComponent.this.getAppContextProvider, appNameProvider, userProfileProviderProvider, messagesProvider, conversationsProviderProvider);
      this.chatPresenterProvider = (Provider) chatPresenterImplProvider;
      this.chatBlocksPresenterImplProvider =
          ChatBlocksPresenterImpl_Factory.create((MembersInjector<ChatBlocksPresenterImpl>) (MembersInjector) MembersInjectors.noOp(), conversationsBlocksProvider, conversationsProviderProvider, userProfileProviderProvider);
      this.chatBlocksPresenterProvider = (Provider) chatBlocksPresenterImplProvider;
      this.chatFragmentInjector =
          ChatFragment_MembersInjector.create(chatPresenterProvider, chatBlocksPresenterProvider);
      // Chat participant presenter takes the stage RpcApi and user profile.
      this.chatParticipantPresenterImplProvider =
          ChatParticipantPresenterImpl_Factory.create((MembersInjector<ChatParticipantPresenterImpl>) (MembersInjector) MembersInjectors.noOp(), rpcApiProvider, userProfileProviderProvider);
      this.chatParticipantPresenterProvider = (Provider) chatParticipantPresenterImplProvider;
      this.chatParticipantFragmentInjector =
          ChatParticipantFragment_MembersInjector.create(chatParticipantPresenterProvider, eventBlocksPresenterProvider);
      // Post details combine the stage RpcApi, user attendee, settings, the memoized timeline
      // dataset, KeenHelper, FlowUtils and the shared timeline manager.
      this.postDetailsFragmentInjector =
          PostDetailsFragment_MembersInjector.create(rpcApiProvider, userAttendeeProviderProvider, appSettingsProviderProvider, timelineReactiveDataset, keenHelperProvider, flowUtilsProvider, getLocalTimelineManagerProvider);
      this.photoDetailsFragmentInjector =
          PhotoDetailsFragment_MembersInjector.create(rpcApiProvider);
      this.exhibitorsFragmentInjector =
          ExhibitorsFragment_MembersInjector.create(appConfigsProviderProvider, appSettingsProviderProvider, appearanceColorsCursorProvider, notificationsPresenterProvider, DaggerAppComponent.this.appMetadataHelperProvider, followBookmarkControllerProvider);
      this.requestDemoPresenterImplProvider =
          RequestDemoPresenterImpl_Factory.create((MembersInjector<RequestDemoPresenterImpl>) (MembersInjector) MembersInjectors.noOp(), rpcApiProvider, userProfileProviderProvider);
      this.requestDemoPresenterProvider = (Provider) requestDemoPresenterImplProvider;
      this.requestDemoFragmentInjector =
          RequestDemoFragment_MembersInjector.create(requestDemoPresenterProvider, appearanceColorsCursorProvider);
      // App settings take the app id, stage RpcApi and user profile provider.
      this.appSettingsFragmentInjector =
          AppSettingsFragment_MembersInjector.create(appIdProvider, rpcApiProvider, userProfileProviderProvider);
      this.devicesManageFragmentInjector =
          DevicesManageFragment_MembersInjector.create(rpcApiProvider);
      this.notificationSettingsFragmentInjector =
          NotificationSettingsFragment_MembersInjector.create(userProfileProviderProvider);
      // The favorites pager creates its own DoubleCheck for the briefcase event id.
      this.favoritesNotesPagerFragmentInjector =
          FavoritesNotesPagerFragment_MembersInjector.create(DaggerAppComponent.this.getAppContextProvider, DoubleCheck.provider(AppStageModule_ProvideBriefcaseEventIdFactory.create(appStageModule, appStageIdProvider, appIdProvider, DaggerAppComponent.this.provideIsSingleProvider)), briefcaseHelperProvider, appConfigsProviderProvider, appSettingsProviderProvider, appearanceColorsCursorProvider);
      this.mapListFragmentInjector =
          MapListFragment_MembersInjector.create(keenHelperProvider, followBookmarkControllerProvider);
      // EditProfileFragment and UpdateProfileFragment both take this presenter provider; it is
      // unscoped.
      this.profileEditingPresenterImplProvider =
          ProfileEditingPresenterImpl_Factory.create((MembersInjector<ProfileEditingPresenterImpl>) (MembersInjector) MembersInjectors.noOp(), rpcApiProvider, userProfileProviderProvider);
      this.profileEditingPresenterProvider = (Provider) profileEditingPresenterImplProvider;
      // Memoized per stage; the social networks presenter and AttendeeSocialController take it.
      this.profileReactiveDataset =
          DoubleCheck.provider(ProfileReactiveDataset_Factory.create((MembersInjector<ProfileReactiveDataset>) (MembersInjector) MembersInjectors.noOp(), preferencesProvider, DaggerAppComponent.this.getObjectMapperProvider, DaggerAppComponent.this.getCommitHandlerProvider, userProfileProviderProvider));
      this.profileSocialNetworksPresenterImplProvider =
          ProfileSocialNetworksPresenterImpl_Factory.create((MembersInjector<ProfileSocialNetworksPresenterImpl>) (MembersInjector) MembersInjectors.noOp(), rpcApiProvider, userProfileProviderProvider, profileReactiveDataset, appSettingsProviderProvider, DaggerAppComponent.this.getObjectMapperProvider);
      this.profileSocialNetworksPresenterProvider = (Provider) profileSocialNetworksPresenterImplProvider;
      this.editProfileFragmentInjector =
          EditProfileFragment_MembersInjector.create(profileEditingPresenterProvider, profileSocialNetworksPresenterProvider);
      this.updateProfileFragmentInjector =
          UpdateProfileFragment_MembersInjector.create(profileEditingPresenterProvider);
      // All three dashboard variants take configs; the fragment and list variants also take the
      // appearance state cursor.
      this.guideDashboardFragmentInjector =
          GuideDashboardFragment_MembersInjector.create(appConfigsProviderProvider, appearanceSettingsStateCursor);
      this.guideDashboardGridFragmentInjector =
          GuideDashboardGridFragment_MembersInjector.create(appConfigsProviderProvider);
      this.guideDashboardListFragmentInjector =
          GuideDashboardListFragment_MembersInjector.create(appearanceSettingsStateCursor, appConfigsProviderProvider);
      this.resetPasswordStep1FragmentInjector =
          ResetPasswordStep1Fragment_MembersInjector.create(rpcApiProvider);
      // Global search takes the stage RpcApi, the colors cursor, hub settings and the configs
      // cursor.
      this.globalSearchPresenterImplProvider =
          GlobalSearchPresenterImpl_Factory.create((MembersInjector<GlobalSearchPresenterImpl>) (MembersInjector) MembersInjectors.noOp(), rpcApiProvider, appearanceColorsCursorProvider, hubSettingsCursor, appConfigsCursorProvider);
      this.globalSearchPresenterProvider = (Provider) globalSearchPresenterImplProvider;
      this.searchFragmentInjector =
          SearchFragment_MembersInjector.create(globalSearchPresenterProvider, keenHelperProvider, hubSettingsCursor);
      this.scheduleFilteredListFragmentInjector =
          ScheduleFilteredListFragment_MembersInjector.create(keenHelperProvider, sessionReminderController);
      // Unscoped controller over the bookmark and session reminder controllers, the briefcase
      // helper and the Context; the exhibitor, speaker, sponsor, session, place and attendee
      // profile screens take it.
      this.guideActionFabControllerProvider =
          GuideActionFabController_Factory.create(followBookmarkControllerProvider, sessionReminderController, briefcaseHelperProvider, DaggerAppComponent.this.getAppContextProvider);
      // Rating panel controller, unscoped, with the RpcApi, briefcase helper, metadata helper,
      // FlowUtils and hub settings.
      this.ratingPanelControllerProvider =
          RatingPanelController_Factory.create(rpcApiProvider, briefcaseHelperProvider, DaggerAppComponent.this.appMetadataHelperProvider, flowUtilsProvider, hubSettingsCursor);
      // Exhibitor, sponsor and speaker detail injectors share one eight-provider shape; the
      // speaker one adds the session reminder controller.
      this.exhibitorDetailsFragmentInjector =
          ExhibitorDetailsFragment_MembersInjector.create(keenHelperProvider, rpcApiProvider, followBookmarkControllerProvider, guideActionFabControllerProvider, ratingPanelControllerProvider, appConfigsCursorProvider, appearanceColorsCursorProvider, timeLineAgregatorProvider);
      // Exhibit map query takes only the OkHttpClient from SystemComponent.
      this.exhibitMapQueryFragmentInjector =
          ExhibitMapQueryFragment_MembersInjector.create(DaggerAppComponent.this.getOkHttpClientProvider);
      // Edit and send message injectors take the same four providers.
      this.editMessageFragmentInjector =
          EditMessageFragment_MembersInjector.create(rpcApiProvider, imageUploaderProvider, getLocalTimelineManagerProvider, timelineReactiveDataset);
      this.likesListPresenterImplProvider =
          LikesListPresenterImpl_Factory.create((MembersInjector<LikesListPresenterImpl>) (MembersInjector) MembersInjectors.noOp(), userAttendeeProviderProvider, appSettingsProviderProvider, rpcApiProvider);
      this.likesListPresenterProvider = (Provider) likesListPresenterImplProvider;
      this.likesListFragmentInjector =
          LikesListFragment_MembersInjector.create(likesListPresenterProvider);
      this.sessionPollsFragmentInjector =
          SessionPollsFragment_MembersInjector.create(rpcApiProvider, flowUtilsProvider);
      // TimeLineAdapter is injected like a screen, with the stage RpcApi, timeline manager and
      // FlowUtils.
      this.timeLineAdapterInjector =
          TimeLineAdapter_MembersInjector.create(rpcApiProvider, getLocalTimelineManagerProvider, flowUtilsProvider);
      this.mentionAttendeesPresenterImplProvider =
          MentionAttendeesPresenterImpl_Factory.create((MembersInjector<MentionAttendeesPresenterImpl>) (MembersInjector) MembersInjectors.noOp(), appSettingsProviderProvider, rpcApiProvider);
      this.mentionAttendeesPresenterProvider = (Provider) mentionAttendeesPresenterImplProvider;
      this.mentionsFragmentInjector =
          MentionsFragment_MembersInjector.create(mentionAttendeesPresenterProvider);
      this.twitterQueryFragmentInjector =
          TwitterQueryFragment_MembersInjector.create(flowUtilsProvider, userProfileProviderProvider, DaggerAppComponent.this.appMetadataHelperProvider, appearanceColorsCursorProvider);
      this.adsGalleryFragmentInjector =
          AdsGalleryFragment_MembersInjector.create(DaggerAppComponent.this.getObjectMapperProvider, keenHelperProvider);
      this.changePasswordFragmentInjector =
          ChangePasswordFragment_MembersInjector.create(credentialsModificationPresenterProvider);
      // Memoized per stage; the attendee info controller, attendee profile, filter and
      // filtered-list screens share it.
      this.badgeTagsReactiveDataset =
          DoubleCheck.provider(BadgeTagsReactiveDataset_Factory.create((MembersInjector<BadgeTagsReactiveDataset>) (MembersInjector) MembersInjectors.noOp(), preferencesProvider, rpcApiProvider, DaggerAppComponent.this.getObjectMapperProvider, DaggerAppComponent.this.getCommitHandlerProvider));
      // AttendeeInfoController is constructed and then injected; its provider is unscoped, so each
      // get() builds a new controller.
      this.attendeeInfoControllerMembersInjector =
          AttendeeInfoController_MembersInjector.create(appNameProvider, flowUtilsProvider, conversationsProviderProvider, badgeTagsReactiveDataset, appSettingsProviderProvider, rpcApiProvider);
      this.attendeeInfoControllerProvider =
          AttendeeInfoController_Factory.create(attendeeInfoControllerMembersInjector);
      this.attendeeSocialControllerMembersInjector =
          AttendeeSocialController_MembersInjector.create(profileReactiveDataset, appSettingsProviderProvider, flowUtilsProvider, rpcApiProvider, DaggerAppComponent.this.getObjectMapperProvider);
      this.attendeeSocialControllerProvider =
          AttendeeSocialController_Factory.create(attendeeSocialControllerMembersInjector);
      // AttendeeProfileFragment receives 13 providers, including both attendee controller
      // providers.
      this.attendeeProfileFragmentInjector =
          AttendeeProfileFragment_MembersInjector.create(appNameProvider, rpcApiProvider, badgeTagsReactiveDataset, keenHelperProvider, guideActionFabControllerProvider, appConfigsProviderProvider, appSettingsProviderProvider, conversationsProviderProvider, attendeeInfoControllerProvider, attendeeSocialControllerProvider, appearanceColorsCursorProvider, timelinePollsReactiveDataset, userAttendeeProviderProvider);
      this.addTagFragmentInjector =
          AddTagFragment_MembersInjector.create(appConfigsProviderProvider);
      // NewNoteFragment creates its own DoubleCheck for the briefcase event id, as does
      // RatingFragment below.
      this.newNoteFragmentInjector =
          NewNoteFragment_MembersInjector.create(briefcaseHelperProvider, DoubleCheck.provider(AppStageModule_ProvideBriefcaseEventIdFactory.create(appStageModule, appStageIdProvider, appIdProvider, DaggerAppComponent.this.provideIsSingleProvider)));
      this.viewNoteFragmentInjector =
          ViewNoteFragment_MembersInjector.create(appIdProvider, attendeesCursorProvider, keenHelperProvider);
      this.ratingFragmentInjector =
          RatingFragment_MembersInjector.create(hubSettingsCursor, DoubleCheck.provider(AppStageModule_ProvideBriefcaseEventIdFactory.create(appStageModule, appStageIdProvider, appIdProvider, DaggerAppComponent.this.provideIsSingleProvider)), appearanceColorsCursorProvider);
      this.sessionFragmentInjector =
          SessionFragment_MembersInjector.create(keenHelperProvider, rpcApiProvider, followBookmarkControllerProvider, guideActionFabControllerProvider, ratingPanelControllerProvider, appConfigsCursorProvider, appearanceColorsCursorProvider);
      this.dayFragmentInjector =
          DayFragment_MembersInjector.create(appConfigsCursorProvider, sessionReminderController, keenHelperProvider);
      this.speakerDetailsFragmentInjector =
          SpeakerDetailsFragment_MembersInjector.create(keenHelperProvider, rpcApiProvider, followBookmarkControllerProvider, guideActionFabControllerProvider, ratingPanelControllerProvider, appConfigsCursorProvider, appearanceColorsCursorProvider, timeLineAgregatorProvider, sessionReminderController);
      this.sponsorDetailsFragmentInjector =
          SponsorDetailsFragment_MembersInjector.create(keenHelperProvider, rpcApiProvider, followBookmarkControllerProvider, guideActionFabControllerProvider, ratingPanelControllerProvider, appConfigsCursorProvider, appearanceColorsCursorProvider, timeLineAgregatorProvider);
      this.attendeeFilteredListFragmentInjector =
          AttendeeFilteredListFragment_MembersInjector.create(rpcApiProvider, badgeTagsReactiveDataset);
      this.mapsFilteredListFragmentInjector =
          MapsFilteredListFragment_MembersInjector.create(keenHelperProvider, followBookmarkControllerProvider);
      // The schedule pager takes the stage preferences directly.
      this.schedulePagerFragmentInjector =
          SchedulePagerFragment_MembersInjector.create(preferencesProvider, appConfigsProviderProvider, notificationsPresenterProvider, appearanceColorsCursorProvider);
      this.placeFragmentInjector =
          PlaceFragment_MembersInjector.create(guideActionFabControllerProvider);
      this.interactiveMapFragmentInjector =
          InteractiveMapFragment_MembersInjector.create(keenHelperProvider);
      // Access code reads access settings from the outer access cursor.
      this.accessCodeFragmentInjector =
          AccessCodeFragment_MembersInjector.create(appSettingsProviderProvider, DaggerAppComponent.this.accessCursorProvider);
      this.contactScanFragmentInjector =
          ContactScanFragment_MembersInjector.create(userAttendeeProviderProvider);
      this.tweetDetailsFragmentInjector =
          TweetDetailsFragment_MembersInjector.create(appSettingsProviderProvider);
      this.interactiveMapFeatureFragmentInjector =
          InteractiveMapFeatureFragment_MembersInjector.create(appConfigsProviderProvider, notificationsPresenterProvider, appearanceColorsCursorProvider);
      // InsightsActivity needs only the app id and the single-app flag.
      this.insightsActivityInjector =
          InsightsActivity_MembersInjector.create(appIdProvider, DaggerAppComponent.this.provideIsSingleProvider);
      this.sponsoredPostsFragmentInjector =
          SponsoredPostsFragment_MembersInjector.create(timeLineAgregatorProvider, DaggerAppComponent.this.getObjectMapperProvider);
      // Find event presenter takes only the stage RpcApi.
      this.findEventPresenterImplProvider =
          FindEventPresenterImpl_Factory.create((MembersInjector<FindEventPresenterImpl>) (MembersInjector) MembersInjectors.noOp(), rpcApiProvider);
      this.findEventPresenterProvider = (Provider) findEventPresenterImplProvider;
      this.findEventFragmentInjector =
          FindEventFragment_MembersInjector.create(appearanceColorsCursorProvider, findEventPresenterProvider, keenHelperProvider);
      this.attendeeFilterFragmentInjector =
          AttendeeFilterFragment_MembersInjector.create(badgeTagsReactiveDataset);
      // The attendee host presenter dispatches through the stage dispatcher and reads the
      // attendees cursor.
      this.attendeeHostPresenterImplProvider =
          AttendeeHostPresenterImpl_Factory.create((MembersInjector<AttendeeHostPresenterImpl>) (MembersInjector) MembersInjectors.noOp(), appStageDispatcherProvider, appSettingsProviderProvider, attendeesCursorProvider, appearanceColorsCursorProvider);
      this.attendeeHostPresenterProvider = (Provider) attendeeHostPresenterImplProvider;
      this.attendeesHostFragmentInjector =
          AttendeesHostFragment_MembersInjector.create(attendeeHostPresenterProvider);
      // Leaderboard slice of the stage state, read by the leaderboard presenter together with the
      // stage dispatcher.
      this.getLeaderboardStateCursorProvider = ReductorModule_LeaderboardCursorFactory.create(reductorModule, appStageStateCursor);
      this.leaderboardPresenterImplProvider =
          LeaderboardPresenterImpl_Factory.create((MembersInjector<LeaderboardPresenterImpl>) (MembersInjector) MembersInjectors.noOp(), getLeaderboardStateCursorProvider, appStageDispatcherProvider, appSettingsProviderProvider, userAttendeeProviderProvider);
      this.leaderboardPresenterProvider = (Provider) leaderboardPresenterImplProvider;
      this.leaderboardFragmentInjector =
          LeaderboardFragment_MembersInjector.create(leaderboardPresenterProvider, followBookmarkControllerProvider);
      // Injector for the BaseAppActivity fields. MembersInjector has one abstract method, so a
      // lambda implements it; it passes each static inject helper the provider itself, and several
      // activity injectors below delegate to it.
      MembersInjector<BaseAppActivity> baseAppActivityInjector =
          instance -> {
            BaseAppActivity_MembersInjector.injectAppConfigsProvider(instance, appConfigsProviderProvider);
            BaseAppActivity_MembersInjector.injectMBriefcaseHelper(instance, briefcaseHelperProvider);
            BaseAppActivity_MembersInjector.injectAppColorsCursor(instance, appearanceColorsCursorProvider);
            BaseAppActivity_MembersInjector.injectMAppSharedPreferences(instance, preferencesProvider);
            BaseAppActivity_MembersInjector.injectContentDispatcher(instance, contentDispatcherProvider);
            BaseAppActivity_MembersInjector.injectMKeenHelper(instance, keenHelperProvider);
          };
      // Same pattern for the five common AbstractFeatureFragment fields; here only
      // WebViewFeatureFragment uses it.
      MembersInjector<AbstractFeatureFragment> abstractFeatureFragmentInjector =
          instance -> {
            AbstractFeatureFragment_MembersInjector.injectAppConfigsProvider(instance, appConfigsProviderProvider);
            AbstractFeatureFragment_MembersInjector.injectAppSettingsProvider(instance, appSettingsProviderProvider);
            AbstractFeatureFragment_MembersInjector.injectAppColorsCursor(instance, appearanceColorsCursorProvider);
            AbstractFeatureFragment_MembersInjector.injectNotificationsPresenter(instance, notificationsPresenterProvider);
            AbstractFeatureFragment_MembersInjector.injectMetadataHelper(instance, DaggerAppComponent.this.appMetadataHelperProvider);
          };
      // delegatingTo reuses the base injector for a subtype, so ModalEventActivity receives the
      // six base fields.
      this.modalEventActivityInjector = MembersInjectors.delegatingTo(baseAppActivityInjector);
      // MainActivity and GuideActivity each get a separate BaseMainActivity injector with 14
      // providers, including the stage RequestManager and navigation provider.
      this.mainActivityMembersInjector =
          MembersInjectors.<MainActivity>delegatingTo(BaseMainActivity_MembersInjector.create(appNameProvider, DaggerAppComponent.this.appMetadataHelperProvider, appIdProvider, appConfigsProviderProvider, briefcaseHelperProvider, appearanceColorsCursorProvider, preferencesProvider, contentDispatcherProvider, keenHelperProvider, requestManager, userProfileProviderProvider, appSettingsCursorProvider, DaggerAppComponent.this.accessCursorProvider, navigationProviderProvider));
      this.detailsActivityMembersInjector = MembersInjectors.delegatingTo(baseAppActivityInjector);
      this.guideActivityMembersInjector =
          MembersInjectors.<GuideActivity>delegatingTo(BaseMainActivity_MembersInjector.create(appNameProvider, DaggerAppComponent.this.appMetadataHelperProvider, appIdProvider, appConfigsProviderProvider, briefcaseHelperProvider, appearanceColorsCursorProvider, preferencesProvider, contentDispatcherProvider, keenHelperProvider, requestManager, userProfileProviderProvider, appSettingsCursorProvider, DaggerAppComponent.this.accessCursorProvider, navigationProviderProvider));
      this.detailsGuideActivityMembersInjector = MembersInjectors.delegatingTo(baseAppActivityInjector);
      this.webViewFeatureFragmentInjector = MembersInjectors.delegatingTo(abstractFeatureFragmentInjector);
      // Logout, modal, full-screen and single activities receive only the base activity fields.
      this.logoutActivityInjector = MembersInjectors.delegatingTo(baseAppActivityInjector);
      this.modalActivityInjector = MembersInjectors.delegatingTo(baseAppActivityInjector);
      this.fullScreenActivityInjector = MembersInjectors.delegatingTo(baseAppActivityInjector);
      this.singleActivityInjector = MembersInjectors.delegatingTo(baseAppActivityInjector);
      // MapFeatureFragment gets nothing injected by this component.
      this.mapFeatureFragmentInjector = MembersInjectors.<MapFeatureFragment>noOp();
    }

    /**
     * Builds the navigation-drawer presenters, the event password and card presenters, the about
     * fragments, post actions, the logout helper, gallery injectors, email verification and chat
     * details. It reads fields that initialize assigns, so the constructor calls it after
     * initialize.
     */
    public final void initialize2() {
      // Takes the event id, EventsProvider, settings, metadata helper, user profile and the
      // factory-built NavigationProvider.
      this.menuNavigationPresenterImplProvider =
          MenuNavigationPresenterImpl_Factory.create(
              (MembersInjector<MenuNavigationPresenterImpl>) (MembersInjector) MembersInjectors.noOp(),
              appNameProvider,
              eventsProviderProvider,
              appSettingsProviderProvider,
              DaggerAppComponent.this.appMetadataHelperProvider,
              userProfileProviderProvider,
              navigationProviderProvider);

      this.menuNavigationPresenterProvider = (Provider) menuNavigationPresenterImplProvider;

      // Sets the outer app id, the app-wide preferences (not the stage ones), EventsProvider and
      // the single-app flag on each presenter after construction.
      this.menuNavigationEventsPresenterImplMembersInjector =
          new MenuNavigationEventsPresenterImpl_MembersInjector(
              DaggerAppComponent.this.provideAppIdProvider,
              DaggerAppComponent.this.provideAppSharedPrefsProvider,
              eventsProviderProvider,
              DaggerAppComponent.this.provideIsSingleProvider);

      // The factory constructs the presenter with AppConfigsProvider and then applies the injector
      // above.
      this.menuNavigationEventsPresenterImplProvider =
          new MenuNavigationEventsPresenterImpl_Factory(
              menuNavigationEventsPresenterImplMembersInjector, appConfigsProviderProvider);

      this.menuNavigationEventsPresenterProvider = (Provider) menuNavigationEventsPresenterImplProvider;

      this.menuHeaderPresenterImplProvider =
          MenuHeaderPresenterImpl_Factory.create(
              (MembersInjector<MenuHeaderPresenterImpl>) (MembersInjector) MembersInjectors.noOp(),
              this.appNameProvider,
              userProfileProviderProvider,
              userAttendeeProviderProvider,
              flowUtilsProvider,
              DaggerAppComponent.this.appMetadataHelperProvider);

      this.menuHeaderPresenterProvider = (Provider) menuHeaderPresenterImplProvider;

      // The drawer fragment gets four presenter providers, all unscoped.
      this.navigationFragmentInjector =
          new NavigationFragment_MembersInjector(
              menuNavigationPresenterProvider,
              menuNavigationEventsPresenterProvider,
              menuHeaderPresenterProvider,
              notificationsPresenterProvider);

      // Event password presenter takes only EventsProvider.
      this.eventPasswordPresenterImplProvider =
          new EventPasswordPresenterImpl_Factory(
              (MembersInjector) MembersInjectors.noOp(), eventsProviderProvider);

      this.eventPasswordPresenterProvider = (Provider) eventPasswordPresenterImplProvider;

      this.eventPasswordFragmentInjector =
          new EventPasswordFragment_MembersInjector(
              appearanceColorsCursorProvider, eventPasswordPresenterProvider);

      // The event card presenter uses the app-wide shared preferences rather than the stage ones.
      this.eventCardPresenterImplProvider =
          EventCardPresenterImpl_Factory.create(
              (MembersInjector<EventCardPresenterImpl>) (MembersInjector) MembersInjectors.noOp(),
              DaggerAppComponent.this.provideAppSharedPrefsProvider,
              appearanceColorsCursorProvider,
              eventsProviderProvider,
              userProfileProviderProvider,
              flowUtilsProvider,
              keenHelperProvider);

      this.eventCardPresenterProvider = (Provider) eventCardPresenterImplProvider;

      // The event card fragment takes both the outer app id and the stage event id.
      this.eventCardFragmentInjector =
          new EventCardFragment_MembersInjector(
              DaggerAppComponent.this.provideAppIdProvider, appNameProvider, keenHelperProvider, eventCardPresenterProvider);

      this.featurePresenterImplProvider =
          new FeaturePresenterImpl_Factory(
              (MembersInjector) MembersInjectors.noOp(), appearanceColorsCursorProvider);

      this.featurePresenterProvider = (Provider) featurePresenterImplProvider;

      this.featureListBottomSheetInjector = new FeatureListBottomSheet_MembersInjector(featurePresenterProvider);

      // About details use only the configs cursor.
      this.aboutDetailsFragmentInjector = new AboutDetailsFragment_MembersInjector(appConfigsCursorProvider);

      this.aboutSectionCollapsingToolbarFragmentMembersInjector =
          new AboutSectionCollapsingToolbarFragment_MembersInjector(appConfigsCursorProvider, appearanceColorsCursorProvider);

      // Post action presenter: Context, stage RpcApi, metadata helper and briefcase helper;
      // SocialActionHelper takes it along with FlowUtils.
      this.postActionPresenterImplProvider =
          PostActionPresenterImpl_Factory.create(
              (MembersInjector<PostActionPresenterImpl>) (MembersInjector) MembersInjectors.noOp(),
              DaggerAppComponent.this.getAppContextProvider,
              rpcApiProvider,
              DaggerAppComponent.this.appMetadataHelperProvider,
              briefcaseHelperProvider);

      this.postActionPresenterProvider = (Provider) postActionPresenterImplProvider;

      this.socialActionHelperInjector =
          new SocialActionHelper_MembersInjector(flowUtilsProvider, postActionPresenterProvider);

      // Apart from EventsProvider, LogoutHelper takes only app-level services: the app id,
      // Dispatcher, persister, Context and app-wide preferences.
      this.logoutHelperInjector =
          LogoutHelper_MembersInjector.create(
              DaggerAppComponent.this.provideAppIdProvider,
              DaggerAppComponent.this.dispatcherProvider,
              DaggerAppComponent.this.providesPersisterProvider,
              eventsProviderProvider,
              DaggerAppComponent.this.getAppContextProvider,
              DaggerAppComponent.this.provideAppSharedPrefsProvider);

      // Video and photo galleries take the five common feature inputs plus KeenHelper.
      this.videoGalleryFragmentInjector =
          VideoGalleryFragment_MembersInjector.create(
              appConfigsProviderProvider,
              appSettingsProviderProvider,
              appearanceColorsCursorProvider,
              notificationsPresenterProvider,
              DaggerAppComponent.this.appMetadataHelperProvider,
              keenHelperProvider);

      this.photoGalleryFragmentInjector =
          PhotoGalleryFragment_MembersInjector.create(
              appConfigsProviderProvider,
              appSettingsProviderProvider,
              appearanceColorsCursorProvider,
              notificationsPresenterProvider,
              DaggerAppComponent.this.appMetadataHelperProvider,
              keenHelperProvider);

      // The modal grid and video list injectors need only KeenHelper.
      this.photoGridModalFragmentInjector =
          new PhotoGridModalFragment_MembersInjector(keenHelperProvider);

      this.videoListModalFragmentInjector =
          new VideoListModalFragment_MembersInjector(keenHelperProvider);

      this.fullscreenPhotoGalleryFragmentMembersInjector =
          new FullscreenPhotoGalleryFragment_MembersInjector(keenHelperProvider);

      // Takes the ObjectMapper and OkHttpClient from SystemComponent, plus the stage RpcApi and
      // user profile.
      this.emailVerificationPresenterImplProvider =
          EmailVerificationPresenterImpl_Factory.create(
              (MembersInjector<EmailVerificationPresenterImpl>) (MembersInjector) MembersInjectors.noOp(),
              DaggerAppComponent.this.getObjectMapperProvider,
              DaggerAppComponent.this.getOkHttpClientProvider,
              rpcApiProvider,
              userProfileProviderProvider);

      this.emailVerificationPresenterProvider = (Provider) emailVerificationPresenterImplProvider;

      // The helper takes the presenter provider; the activity injector and the flavor
      // ProfileVerificationFragment take this helper provider.
      this.emailVerificationHelperProvider =
          new EmailVerificationHelper_Factory(emailVerificationPresenterProvider);

      // EmailVerificationActivity takes the app-wide preferences and outer app id, plus the
      // verification helper.
      this.emailVerificationActivityInjector =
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

      // Chat details presenter: user profile, the memoized conversations provider and
      // ImageUploader.
      this.chatDetailsPresenterImplProvider =
          new ChatDetailsPresenterImpl_Factory(
              (MembersInjector) MembersInjectors.noOp(),
              userProfileProviderProvider,
              conversationsProviderProvider,
              imageUploaderProvider);

      this.chatDetailsPresenterProvider = (Provider) chatDetailsPresenterImplProvider;

      this.chatDetailsFragmentMembersInjector =
          new ChatDetailsFragment_MembersInjector(
              chatDetailsPresenterProvider, appearanceColorsCursorProvider);
    }
        /**
         * Injector fields assigned in initialize2 or initialize3 and read by the inject methods
         * below; a field left unassigned would make its inject method throw NullPointerException.
         */
        public MembersInjector<NavigationFragment> navigationFragmentInjector;
        public MembersInjector<AboutSectionCollapsingToolbarFragment> aboutSectionCollapsingToolbarFragmentInjector;
        public MembersInjector<PhotoGridModalFragment> photoGridModalFragmentInjector;
        public MembersInjector<SponsorsFragment> sponsorsFragmentInjector;
        public MembersInjector<AttendeeFragment> attendeeFragmentInjector;
        public MembersInjector<NotificationsFragment> notificationsFragmentInjector;
        public MembersInjector<ConversationsFragment> conversationsFragmentInjector;
        public MembersInjector<ChatFragment> chatFragmentInjector;
        public MembersInjector<ChatParticipantFragment> chatParticipantFragmentInjector;
        public MembersInjector<PostDetailsFragment> postDetailsFragmentInjector;
        public MembersInjector<PhotoDetailsFragment> photoDetailsFragmentInjector;
        public MembersInjector<ExhibitorsFragment> exhibitorsFragmentInjector;
        public MembersInjector<RequestDemoFragment> requestDemoFragmentInjector;
        public MembersInjector<AppSettingsFragment> appSettingsFragmentInjector;
        public MembersInjector<DevicesManageFragment> devicesManageFragmentInjector;
        public MembersInjector<NotificationSettingsFragment> notificationSettingsFragmentInjector;
        public MembersInjector<FavoritesNotesPagerFragment> favoritesNotesPagerFragmentInjector;
        public MembersInjector<MapListFragment> mapListFragmentInjector;
        public MembersInjector<EditProfileFragment> editProfileFragmentInjector;
        public MembersInjector<UpdateProfileFragment> updateProfileFragmentInjector;
        public MembersInjector<GuideDashboardFragment> guideDashboardFragmentInjector;
        public MembersInjector<GuideDashboardGridFragment> guideDashboardGridFragmentInjector;
        public MembersInjector<WebViewFeatureFragment> webViewFeatureFragmentInjector;
        public MembersInjector<GuideDashboardListFragment> guideDashboardListFragmentInjector;
        public MembersInjector<ResetPasswordStep1Fragment> resetPasswordStep1FragmentInjector;
        public MembersInjector<SearchFragment> searchFragmentInjector;
        public MembersInjector<ScheduleFilteredListFragment> scheduleFilteredListFragmentInjector;
        public MembersInjector<ExhibitorDetailsFragment> exhibitorDetailsFragmentInjector;
        public MembersInjector<ExhibitMapQueryFragment> exhibitMapQueryFragmentInjector;
        public MembersInjector<EditMessageFragment> editMessageFragmentInjector;
        public MembersInjector<LikesListFragment> likesListFragmentInjector;
        public MembersInjector<SessionPollsFragment> sessionPollsFragmentInjector;
        public MembersInjector<TimeLineAdapter> timeLineAdapterInjector;
        public MembersInjector<MentionsFragment> mentionsFragmentInjector;
        public MembersInjector<TwitterQueryFragment> twitterQueryFragmentInjector;
        public MembersInjector<AdsGalleryFragment> adsGalleryFragmentInjector;
        public MembersInjector<ChangePasswordFragment> changePasswordFragmentInjector;
        public MembersInjector<AttendeeProfileFragment> attendeeProfileFragmentInjector;
        public MembersInjector<AddTagFragment> addTagFragmentInjector;
        public MembersInjector<NewNoteFragment> newNoteFragmentInjector;
        public MembersInjector<ViewNoteFragment> viewNoteFragmentInjector;
        public MembersInjector<LogoutActivity> logoutActivityInjector;
        public MembersInjector<RatingFragment> ratingFragmentInjector;
        public MembersInjector<SessionFragment> sessionFragmentInjector;
        public MembersInjector<DayFragment> dayFragmentInjector;
        public MembersInjector<SpeakerDetailsFragment> speakerDetailsFragmentInjector;
        public MembersInjector<SponsorDetailsFragment> sponsorDetailsFragmentInjector;
        public MembersInjector<AttendeeFilteredListFragment> attendeeFilteredListFragmentInjector;
        public MembersInjector<ModalActivity> modalActivityInjector;
        public MembersInjector<MapsFilteredListFragment> mapsFilteredListFragmentInjector;
        public MembersInjector<SchedulePagerFragment> schedulePagerFragmentInjector;
        public MembersInjector<PlaceFragment> placeFragmentInjector;
        public MembersInjector<FullScreenActivity> fullScreenActivityInjector;
        public MembersInjector<InteractiveMapFragment> interactiveMapFragmentInjector;
        public MembersInjector<AccessCodeFragment> accessCodeFragmentInjector;
        public MembersInjector<SingleActivity> singleActivityInjector;
        public MembersInjector<ContactScanFragment> contactScanFragmentInjector;
        public MembersInjector<TweetDetailsFragment> tweetDetailsFragmentInjector;
        public MembersInjector<InteractiveMapFeatureFragment> interactiveMapFeatureFragmentInjector;
        public MembersInjector<InsightsActivity> insightsActivityInjector;
        public MembersInjector<SponsoredPostsFragment> sponsoredPostsFragmentInjector;
        public MembersInjector<MapFeatureFragment> mapFeatureFragmentInjector;
        public MembersInjector<FindEventFragment> findEventFragmentInjector;
        public MembersInjector<AttendeeFilterFragment> attendeeFilterFragmentInjector;
        public MembersInjector<AttendeesHostFragment> attendeesHostFragmentInjector;
        public MembersInjector<LeaderboardFragment> leaderboardFragmentInjector;

        /**
         * SponsorsFragment: common feature inputs plus the bookmark controller.
         */
        @Override
        public void inject(SponsorsFragment sponsorsFragment) {
            sponsorsFragmentInjector.injectMembers(sponsorsFragment);
        }

        @Override
        public void inject(AttendeeFragment attendeeFragment) {
            attendeeFragmentInjector.injectMembers(attendeeFragment);
        }

        @Override
        public void inject(NotificationsFragment notificationsFragment) {
            notificationsFragmentInjector.injectMembers(notificationsFragment);
        }

        @Override
        public void inject(ConversationsFragment conversationsFragment) {
            conversationsFragmentInjector.injectMembers(conversationsFragment);
        }

        /**
         * Fills the attendee search, participant chips and event blocks presenters along with hub
         * settings.
         */
        @Override
        public void inject(SelectParticipantsFragment selectParticipantsFragment) {
            selectParticipantsFragmentInjector.injectMembers(selectParticipantsFragment);
        }

        @Override
        public void inject(CreateConversationFragment createConversationFragment) {
            createConversationFragmentInjector.injectMembers(createConversationFragment);
        }

        /**
         * The chat presenters both read the stage's memoized messages and conversations providers.
         */
        @Override
        public void inject(ChatFragment chatFragment) {
            chatFragmentInjector.injectMembers(chatFragment);
        }

        @Override
        public void inject(ChatParticipantFragment chatParticipantFragment) {
            chatParticipantFragmentInjector.injectMembers(chatParticipantFragment);
        }

        @Override
        public void inject(SendMessageFragment sendMessageFragment) {
            sendMessageFragmentInjector.injectMembers(sendMessageFragment);
        }

        /**
         * Fills twelve fields from the injector built in initialize3.
         */
        @Override
        public void inject(TimeLineFragment timeLineFragment) {
            timeLineFragmentInjector.injectMembers(timeLineFragment);
        }

        @Override
        public void inject(PostDetailsFragment postDetailsFragment) {
            postDetailsFragmentInjector.injectMembers(postDetailsFragment);
        }

        @Override
        public void inject(PhotoDetailsFragment photoDetailsFragment) {
            photoDetailsFragmentInjector.injectMembers(photoDetailsFragment);
        }

        @Override
        public void inject(NewsQueryFragment newsQueryFragment) {
            newsQueryFragmentInjector.injectMembers(newsQueryFragment);
        }

        @Override
        public void inject(ExhibitorsFragment exhibitorsFragment) {
            exhibitorsFragmentInjector.injectMembers(exhibitorsFragment);
        }

        /**
         * Base activity fields only.
         */
        @Override
        public void inject(ModalEventActivity modalEventActivity) {
            modalEventActivityInjector.injectMembers(modalEventActivity);
        }

        @Override
        public void inject(RequestDemoFragment requestDemoFragment) {
            requestDemoFragmentInjector.injectMembers(requestDemoFragment);
        }

        @Override
        public void inject(AppSettingsFragment appSettingsFragment) {
            appSettingsFragmentInjector.injectMembers(appSettingsFragment);
        }

        @Override
        public void inject(DevicesManageFragment devicesManageFragment) {
            devicesManageFragmentInjector.injectMembers(devicesManageFragment);
        }

        @Override
        public void inject(NotificationSettingsFragment notificationSettingsFragment) {
            notificationSettingsFragmentInjector.injectMembers(notificationSettingsFragment);
        }

        @Override
        public void inject(FavoritesNotesPagerFragment favoritesNotesPagerFragment) {
            favoritesNotesPagerFragmentInjector.injectMembers(favoritesNotesPagerFragment);
        }

        @Override
        public void inject(FavoritesFragment favoritesFragment) {
            favoritesFragmentInjector.injectMembers(favoritesFragment);
        }

        @Override
        public void inject(FavoritesNotesByEventFragment favoritesNotesByEventFragment) {
            favoritesNotesByEventFragmentInjector.injectMembers(favoritesNotesByEventFragment);
        }

        @Override
        public void inject(NotesFragment notesFragment) {
            notesFragmentInjector.injectMembers(notesFragment);
        }

        @Override
        public void inject(MapListFragment mapListFragment) {
            mapListFragmentInjector.injectMembers(mapListFragment);
        }

        /**
         * Fills the three push-handler providers.
         */
        @Override
        public void inject(GcmIntentService gcmIntentService) {
            gcmIntentServiceInjector.injectMembers(gcmIntentService);
        }

        @Override
        public void inject(EditProfileFragment editProfileFragment) {
            editProfileFragmentInjector.injectMembers(editProfileFragment);
        }

        @Override
        public void inject(UpdateProfileFragment updateProfileFragment) {
            updateProfileFragmentInjector.injectMembers(updateProfileFragment);
        }

        @Override
        public void inject(GuideDashboardFragment guideDashboardFragment) {
            guideDashboardFragmentInjector.injectMembers(guideDashboardFragment);
        }

        @Override
        public void inject(GuideDashboardGridFragment guideDashboardGridFragment) {
            guideDashboardGridFragmentInjector.injectMembers(guideDashboardGridFragment);
        }

        /**
         * Only the common feature fields, through delegation to the abstract feature injector.
         */
        @Override
        public void inject(WebViewFeatureFragment webViewFeatureFragment) {
            webViewFeatureFragmentInjector.injectMembers(webViewFeatureFragment);
        }

        @Override
        public void inject(GuideDashboardListFragment guideDashboardListFragment) {
            guideDashboardListFragmentInjector.injectMembers(guideDashboardListFragment);
        }

        @Override
        public void inject(ResetPasswordStep1Fragment resetPasswordStep1Fragment) {
            resetPasswordStep1FragmentInjector.injectMembers(resetPasswordStep1Fragment);
        }

        @Override
        public void inject(SearchFragment searchFragment) {
            searchFragmentInjector.injectMembers(searchFragment);
        }

        @Override
        public void inject(ScheduleFilteredListFragment scheduleFilteredListFragment) {
            scheduleFilteredListFragmentInjector.injectMembers(scheduleFilteredListFragment);
        }

        @Override
        public void inject(ExhibitorDetailsFragment exhibitorDetailsFragment) {
            exhibitorDetailsFragmentInjector.injectMembers(exhibitorDetailsFragment);
        }

        @Override
        public void inject(ExhibitMapQueryFragment exhibitMapQueryFragment) {
            exhibitMapQueryFragmentInjector.injectMembers(exhibitMapQueryFragment);
        }

        @Override
        public void inject(EditMessageFragment editMessageFragment) {
            editMessageFragmentInjector.injectMembers(editMessageFragment);
        }

        @Override
        public void inject(LikesListFragment likesListFragment) {
            likesListFragmentInjector.injectMembers(likesListFragment);
        }

        @Override
        public void inject(SessionPollsFragment sessionPollsFragment) {
            sessionPollsFragmentInjector.injectMembers(sessionPollsFragment);
        }

        @Override
        public void inject(TimeLineAdapter timeLineAdapter) {
            timeLineAdapterInjector.injectMembers(timeLineAdapter);
        }

        @Override
        public void inject(MentionsFragment mentionsFragment) {
            mentionsFragmentInjector.injectMembers(mentionsFragment);
        }

        @Override
        public void inject(TwitterQueryFragment twitterQueryFragment) {
            twitterQueryFragmentInjector.injectMembers(twitterQueryFragment);
        }

        @Override
        public void inject(AdsGalleryFragment adsGalleryFragment) {
            adsGalleryFragmentInjector.injectMembers(adsGalleryFragment);
        }

        @Override
        public void inject(ChangePasswordFragment changePasswordFragment) {
            changePasswordFragmentInjector.injectMembers(changePasswordFragment);
        }

        @Override
        public void inject(AttendeeProfileFragment attendeeProfileFragment) {
            attendeeProfileFragmentInjector.injectMembers(attendeeProfileFragment);
        }

        @Override
        public void inject(AddTagFragment addTagFragment) {
            addTagFragmentInjector.injectMembers(addTagFragment);
        }

        @Override
        public void inject(NewNoteFragment newNoteFragment) {
            newNoteFragmentInjector.injectMembers(newNoteFragment);
        }

        @Override
        public void inject(ViewNoteFragment viewNoteFragment) {
            viewNoteFragmentInjector.injectMembers(viewNoteFragment);
        }

        /**
         * Base activity fields only.
         */
        @Override
        public void inject(LogoutActivity logoutActivity) {
            logoutActivityInjector.injectMembers(logoutActivity);
        }

        @Override
        public void inject(RatingFragment ratingFragment) {
            ratingFragmentInjector.injectMembers(ratingFragment);
        }

        @Override
        public void inject(SessionFragment sessionFragment) {
            sessionFragmentInjector.injectMembers(sessionFragment);
        }

        @Override
        public void inject(DayFragment dayFragment) {
            dayFragmentInjector.injectMembers(dayFragment);
        }

        @Override
        public void inject(SpeakerDetailsFragment speakerDetailsFragment) {
            speakerDetailsFragmentInjector.injectMembers(speakerDetailsFragment);
        }

        @Override
        public void inject(SponsorDetailsFragment sponsorDetailsFragment) {
            sponsorDetailsFragmentInjector.injectMembers(sponsorDetailsFragment);
        }

        @Override
        public void inject(AttendeeFilteredListFragment attendeeFilteredListFragment) {
            attendeeFilteredListFragmentInjector.injectMembers(attendeeFilteredListFragment);
        }

        @Override
        public void inject(ModalActivity modalActivity) {
            modalActivityInjector.injectMembers(modalActivity);
        }

        @Override
        public void inject(MapsFilteredListFragment mapsFilteredListFragment) {
            mapsFilteredListFragmentInjector.injectMembers(mapsFilteredListFragment);
        }

        @Override
        public void inject(SchedulePagerFragment schedulePagerFragment) {
            schedulePagerFragmentInjector.injectMembers(schedulePagerFragment);
        }

        @Override
        public void inject(PlaceFragment placeFragment) {
            placeFragmentInjector.injectMembers(placeFragment);
        }

        @Override
        public void inject(FullScreenActivity fullScreenActivity) {
            fullScreenActivityInjector.injectMembers(fullScreenActivity);
        }

        @Override
        public void inject(InteractiveMapFragment interactiveMapFragment) {
            interactiveMapFragmentInjector.injectMembers(interactiveMapFragment);
        }

        @Override
        public void inject(AccessCodeFragment accessCodeFragment) {
            accessCodeFragmentInjector.injectMembers(accessCodeFragment);
        }

        @Override
        public void inject(SingleActivity singleActivity) {
            singleActivityInjector.injectMembers(singleActivity);
        }

        @Override
        public void inject(ContactScanFragment contactScanFragment) {
            contactScanFragmentInjector.injectMembers(contactScanFragment);
        }

        @Override
        public void inject(TweetDetailsFragment tweetDetailsFragment) {
            tweetDetailsFragmentInjector.injectMembers(tweetDetailsFragment);
        }

        @Override
        public void inject(InteractiveMapFeatureFragment interactiveMapFeatureFragment) {
            interactiveMapFeatureFragmentInjector.injectMembers(interactiveMapFeatureFragment);
        }

        @Override
        public void inject(InsightsActivity insightsActivity) {
            insightsActivityInjector.injectMembers(insightsActivity);
        }

        @Override
        public void inject(SponsoredPostsFragment sponsoredPostsFragment) {
            sponsoredPostsFragmentInjector.injectMembers(sponsoredPostsFragment);
        }

        /**
         * A no-op: nothing is injected.
         */
        @Override
        public void inject(MapFeatureFragment mapFeatureFragment) {
            mapFeatureFragmentInjector.injectMembers(mapFeatureFragment);
        }

        @Override
        public void inject(FindEventFragment findEventFragment) {
            findEventFragmentInjector.injectMembers(findEventFragment);
        }

        @Override
        public void inject(AttendeeFilterFragment attendeeFilterFragment) {
            attendeeFilterFragmentInjector.injectMembers(attendeeFilterFragment);
        }

        @Override
        public void inject(AttendeesHostFragment attendeesHostFragment) {
            attendeesHostFragmentInjector.injectMembers(attendeesHostFragment);
        }

        @Override
        public void inject(LeaderboardFragment leaderboardFragment) {
            leaderboardFragmentInjector.injectMembers(leaderboardFragment);
        }

        /**
         * Fills the four drawer presenters built in initialize2.
         */
        @Override
        public void inject(NavigationFragment navigationFragment) {
            navigationFragmentInjector.injectMembers(navigationFragment);
        }

        @Override
        public void inject(EventPasswordFragment eventPasswordFragment) {
            eventPasswordFragmentInjector.injectMembers(eventPasswordFragment);
        }

        @Override
        public void inject(EventCardFragment eventCardFragment) {
            eventCardFragmentInjector.injectMembers(eventCardFragment);
        }

        @Override
        public void inject(FeatureListBottomSheet featureListBottomSheet) {
            featureListBottomSheetInjector.injectMembers(featureListBottomSheet);
        }

        @Override
        public void inject(AboutDetailsFragment aboutDetailsFragment) {
            aboutDetailsFragmentInjector.injectMembers(aboutDetailsFragment);
        }

        /**
         * Uses the injector assigned in initialize3.
         */
        @Override
        public void inject(AboutSectionCollapsingToolbarFragment aboutSectionCollapsingToolbarFragment) {
            aboutSectionCollapsingToolbarFragmentInjector.injectMembers(aboutSectionCollapsingToolbarFragment);
        }

        @Override
        public void inject(SocialActionHelper socialActionHelper) {
            socialActionHelperInjector.injectMembers(socialActionHelper);
        }

        @Override
        public void inject(LogoutHelper logoutHelper) {
            logoutHelperInjector.injectMembers(logoutHelper);
        }

        @Override
        public void inject(VideoGalleryFragment videoGalleryFragment) {
            videoGalleryFragmentInjector.injectMembers(videoGalleryFragment);
        }

        @Override
        public void inject(PhotoGalleryFragment photoGalleryFragment) {
            photoGalleryFragmentInjector.injectMembers(photoGalleryFragment);
        }

        @Override
        public void inject(PhotoGridModalFragment photoGridModalFragment) {
            photoGridModalFragmentInjector.injectMembers(photoGridModalFragment);
        }

        @Override
        public void inject(VideoListModalFragment videoListModalFragment) {
            videoListModalFragmentInjector.injectMembers(videoListModalFragment);
        }

        /**
         * Uses the initialize3 injector, which takes only KeenHelper.
         */
        @Override
        public void inject(FullscreenPhotoGalleryFragment fullscreenPhotoGalleryFragment) {
            fullscreenPhotoGalleryFragmentInjector.injectMembers(fullscreenPhotoGalleryFragment);
        }

        @Override
        public void inject(EmailVerificationActivity emailVerificationActivity) {
            emailVerificationActivityInjector.injectMembers(emailVerificationActivity);
        }
    /**
     * Assigned at the end of initialize; the flavor EventsFragment injector reads it.
     */
    public Provider<ColorsPresenter> colorsPresenter;

    /**
     * Fills the chat details presenter and the colors cursor from the initialize2 injector.
     */
    @Override
    public void inject(ChatDetailsFragment chatDetailsFragment) {
      chatDetailsFragmentMembersInjector.injectMembers(chatDetailsFragment);
    }

    // Gives the nested component access to the credentials presenter provider.
    public static Provider accessCredentialsModificationPresenterProvider(AppStageComponentImpl component) {
      return component.credentialsModificationPresenterProvider;
    }

    /**
     * Injects the splash, event list and search, signup, login, verification and email change
     * screens. Its constructor builds each injector from the enclosing stage's fields and, through
     * outerComponent(), from app-level ones, and ignores its marker argument.
     */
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
       * Every field is assigned here, so inject calls work as soon as createFlavourAppComponent
       * returns.
       */
      public FlavorSpecificAppStageComponentImpl(ComponentAccessMarker marker) {
        // Splash: KeenHelper, stage RpcApi, metadata helper, FlowUtils, configs and settings
        // providers, and the outer access cursor.
        this.splashActivityMembersInjector = SplashActivity_MembersInjector.create(keenHelperProvider, rpcApiProvider, outerComponent().appMetadataHelperProvider, flowUtilsProvider, appConfigsProviderProvider, appSettingsProviderProvider, outerComponent().accessCursorProvider);
        // Events search uses the outer app id and app-wide preferences with EventsProvider and the
        // stage navigation cursor.
        this.eventsSearchPresenterImplProvider = EventsSearchPresenterImpl_Factory.create((MembersInjector<EventsSearchPresenterImpl>) (MembersInjector) MembersInjectors.noOp(), outerComponent().provideAppIdProvider, outerComponent().provideAppSharedPrefsProvider, eventsProviderProvider, appNavigationCursorProvider);
        this.eventsSearchPresenterProvider = (Provider<EventsSearchPresenter>) (Provider) eventsSearchPresenterImplProvider;
        this.eventsSearchFragmentMembersInjector = new EventsSearchFragment_MembersInjector(eventsSearchPresenterProvider, keenHelperProvider);
        // The events presenter reads the stage appearance state and the global flavor cursor.
        this.eventsPresenterImplProvider = EventsPresenterImpl_Factory.create((MembersInjector<EventsPresenterImpl>) (MembersInjector) MembersInjectors.noOp(), eventsProviderProvider, appSettingsProviderProvider, appConfigsProviderProvider, appearanceSettingsStateCursor, outerComponent().flavorAppStateCursorProvider);
        this.eventsPresenterProvider = (Provider<EventsPresenter>) (Provider) eventsPresenterImplProvider;
        this.eventsHomeFragmentMembersInjector = EventsHomeFragment_MembersInjector.create(outerComponent().provideAppIdProvider, eventsPresenterProvider, outerComponent().provideAppSharedPrefsProvider, outerComponent().appMetadataHelperProvider, notificationsPresenterProvider, appearanceColorsCursorProvider, keenHelperProvider);
        this.eventsLocalListPresenterImplProvider = new EventsLocalListPresenterImpl_Factory((MembersInjector) MembersInjectors.noOp(), appConfigsProviderProvider, eventsProviderProvider, outerComponent().flavorAppStateCursorProvider);
        this.eventsLocalListPresenterProvider = (Provider<EventsLocalListPresenter>) (Provider) eventsLocalListPresenterImplProvider;
        // EventsFragment takes the stage's colors presenter provider.
        this.eventsFragmentMembersInjector = EventsFragment_MembersInjector.create(outerComponent().provideAppIdProvider, colorsPresenter, eventsLocalListPresenterProvider, outerComponent().provideAppSharedPrefsProvider, keenHelperProvider);
        // Signup, login and verification share most inputs; signup adds the metadata helper,
        // verification the email verification helper.
        this.signupFragmentMembersInjector = SignupFragment_MembersInjector.create(rpcApiProvider, appSettingsProviderProvider, outerComponent().accessCursorProvider, eventsProviderProvider, userProfileProviderProvider, userAttendeeProviderProvider, flowUtilsProvider, outerComponent().appMetadataHelperProvider, appearanceColorsCursorProvider);
        this.loginFragmentMembersInjector = LoginFragment_MembersInjector.create(rpcApiProvider, appSettingsProviderProvider, outerComponent().accessCursorProvider, eventsProviderProvider, userProfileProviderProvider, userAttendeeProviderProvider, flowUtilsProvider, appearanceColorsCursorProvider);
        this.profileVerificationFragmentMembersInjector = ProfileVerificationFragment_MembersInjector.create(rpcApiProvider, appSettingsProviderProvider, outerComponent().accessCursorProvider, eventsProviderProvider, userProfileProviderProvider, userAttendeeProviderProvider, flowUtilsProvider, emailVerificationHelperProvider);
        // Change-email and add-email take the credentials presenter through the static accessor.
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

      /**
       * Fills the splash activity's seven providers.
       */
      @Override
      public void inject(SplashActivity splashActivity) {
        splashActivityMembersInjector.injectMembers(splashActivity);
      }
    }

    /**
     * Returns the enclosing app component, which the flavor constructor uses to reach app-level
     * providers such as provideAppIdProvider, provideAppSharedPrefsProvider and
     * accessCursorProvider.
     */
    final DaggerAppComponent outerComponent() {
      return DaggerAppComponent.this;
    }
  }
}
