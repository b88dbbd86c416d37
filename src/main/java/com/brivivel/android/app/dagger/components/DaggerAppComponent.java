package com.brivivel.android.app.dagger.components;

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

import e.a.f_2;

import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Hand-written component graph. Each field holds one provider, and initialize wires them in
 * dependency order, so a provider must be assigned before any later factory that takes it as an
 * argument.
 */
public final class DaggerAppComponent implements AppComponent {
  public Provider<GlobalAppEpic> metaEpicProvider;

  public Provider<Context> getAppContextProvider;

  public Provider<String> provideAppIdProvider;
  public Provider<SharedPreferences> provideAppSharedPrefsProvider;

  public Provider<ObjectMapper> getObjectMapperProvider;
  public Provider<AppPersisterImpl> appPersisterImplProvider;

  public Provider<Persister> providesPersisterProvider;

  public Provider<OkHttpClient> getOkHttpClientProvider;
  public Provider<RpcApiClient> rpcApiClientProvider;

  public Provider<RpcHeaders> rpcHeadersProvider;

  public Provider<SessionManager> sessionManagerProvider;

  public Provider<Store<GlobalAppState>> provideMetaStoreProvider;
  public Provider<Cursor<GlobalAppState>> appStateCursorProvider;

  public Provider<Cursor<AccessSettings.State>> accessCursorProvider;
  public Provider<AccessManager> accessManagerProvider;

  public Provider<RequestManager> requestManagerProvider;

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

  public Provider<GlobalAppEpic> reloadProvider2;

  public Provider<GlobalAppEpic> createProvider;

  public Provider<GlobalAppEpic> conversationCreatedProvider;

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

  public Provider<GlobalAppEpic> ignoreBlacklistProfilesProvider;

  public Provider<GlobalAppEpic> onBlacklistUpdatedProvider;

  public Provider<GlobalAppEpic> onGlobalClearProvider3;

  public Provider<GlobalAppEpic> loadEventsProvider;

  public Provider<GlobalAppEpic> saveEventsProvider;

  public Provider<GlobalAppEpic> clearEventsProvider;

  public Provider<Set<GlobalAppEpic>> setOfGlobalAppEpicProvider;

  public Provider<FlavorAppStateReducer> provideFlavorAppStateReducerProvider;

  public Provider<Dispatcher> dispatcherProvider;

  public Provider<Boolean> provideIsSingleProvider;

  public Provider<Handler> getCommitHandlerProvider;

  public Provider<Cursor<ChatPermissions.State>> chatPermissionsCursorProvider;

  public Provider<Cursor<Conversations.State>> conversationsCursorProvider;

  public Provider<AppMetadataHelper> appMetadataHelperProvider;

  public Provider<Cursor<FlavorAppState>> flavorAppStateCursorProvider;

  public Provider<Cursor<ChatBlocks.State>> chatBlocksCursorProvider;

  public Provider<Cursor<Messages.State>> messagesCursorProvider;

  /**
   * Order matters throughout this method. A factory captures the provider object it receives at
   * construction time, so passing a field that is still null, or that is reassigned later, leaves
   * that factory holding the wrong object.
   */
  private void initialize(final Builder builder) {
    this.metaEpicProvider =
        new AppReductorModule_MetaEpicFactory(
            builder.appReductorModule);
    this.getAppContextProvider = new AppContextProvider(builder.systemComponent);
    this.provideAppIdProvider = new AppModule_ProvideAppIdFactory(builder.appModule);
    // The shared preferences depend on both the app context and the app id, so both providers are
    // built first.
    this.provideAppSharedPrefsProvider =
        e.a.b_2.b(
            new AppModule_ProvideAppSharedPrefsFactory(
                builder.appModule, getAppContextProvider, provideAppIdProvider));
    this.getObjectMapperProvider = new ObjectMapperProvider(builder.systemComponent);
    // The persister reads from the shared preferences and the object mapper built just above.
    // Every epic and manager that persists state takes providesPersisterProvider, never this raw
    // factory.
    this.appPersisterImplProvider =
        new AppPersisterImpl_Factory(
            (MembersInjector) e.a.d_2.INSTANCE,
            provideAppSharedPrefsProvider,
            getObjectMapperProvider);
    // Wrapped through the same e.a.b_2.b call as the other shared services. All later consumers
    // receive this wrapped provider, not appPersisterImplProvider.
    this.providesPersisterProvider = e.a.b_2.b((Provider) appPersisterImplProvider);
    this.getOkHttpClientProvider = new OkHttpClientProvider(builder.systemComponent);
    this.rpcApiClientProvider =
        e.a.b_2.b(new RpcApiClient_Factory(getOkHttpClientProvider, getObjectMapperProvider));
    this.rpcHeadersProvider = new RpcHeaders_Factory(provideAppIdProvider);
    // The session manager needs the persister, the RPC client and the headers, so those three are
    // assigned before it.
    this.sessionManagerProvider =
        e.a.b_2.b(
            new SessionManager_Factory(
                providesPersisterProvider, rpcApiClientProvider, rpcHeadersProvider));
    // The store cannot be built yet. It needs the full epic set, and several epics reach back to
    // the state through the access cursor, the access manager, the request manager and the RPC
    // API. This placeholder breaks that cycle and is filled in further down, once the real store
    // provider exists.
    this.provideMetaStoreProvider = new e.a.a_2<Store<GlobalAppState>>();
    // The cursor provider is the same placeholder object viewed through a different type, not a
    // separate provider. Anything holding appStateCursorProvider therefore sees the real store as
    // soon as the placeholder is filled. Reassigning provideMetaStoreProvider later does not
    // change this field.
    this.appStateCursorProvider =
        (Provider<Cursor<GlobalAppState>>) (Provider) provideMetaStoreProvider;
    // Built on the placeholder, so getting a value from it before the placeholder is filled
    // happens while the store does not exist yet.
    this.accessCursorProvider =
        new AppReductorModule_AccessCursorFactory(
            builder.appReductorModule, appStateCursorProvider);
    // This is where the cycle closes. Access decisions read store state through
    // accessCursorProvider, and the store is only built after all these managers.
    this.accessManagerProvider =
        new AccessManager_Factory(sessionManagerProvider, accessCursorProvider);
    this.requestManagerProvider =
        new RequestManager_Factory(
            accessManagerProvider, rpcHeadersProvider, rpcApiClientProvider);
    // Every epic that talks to the server goes through this provider. The chain underneath is
    // request manager, then access manager, then the access cursor, then the placeholder store.
    this.provideAppRpcApiProvider =
        e.a.b_2.b(
            new AppModule_ProvideAppRpcApiFactory(builder.appModule, requestManagerProvider));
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
    this.accessGrantedProvider =
        new AccessSettings_EpicsModule_AccessGrantedFactory(
            builder.epicsModule2, providesPersisterProvider);
    this.accessDeniedProvider =
        new AccessSettings_EpicsModule_AccessDeniedFactory(
            builder.epicsModule2, providesPersisterProvider);
    this.saveAddedBriefcaseProvider =
        new Briefcases_BriefcasesEpics_SaveAddedBriefcaseFactory(
            builder.briefcasesEpics, provideAppRpcApiProvider);
    this.syncProvider =
        new Briefcases_BriefcasesEpics_SyncFactory(
            builder.briefcasesEpics, provideAppRpcApiProvider);
    this.cacheBriefcasesProvider =
        new Briefcases_BriefcasesEpics_CacheBriefcasesFactory(
            builder.briefcasesEpics, providesPersisterProvider);
    this.updateAppearanceProvider =
        new AppearanceSettings_AppearanceEpics_UpdateAppearanceFactory(
            builder.appearanceEpics, getAppContextProvider);
    this.restoreFromCacheAppearanceProvider =
        new AppearanceSettings_AppearanceEpics_RestoreFromCacheAppearanceFactory(
            builder.appearanceEpics, getAppContextProvider);
    this.cacheAppearanceProvider =
        new AppearanceSettings_AppearanceEpics_CacheAppearanceFactory(
            builder.appearanceEpics, providesPersisterProvider);
    this.updateProvider =
        new ChatPermissions_Epics_UpdateFactory(builder.epics, provideAppRpcApiProvider);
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
    this.sendProvider =
        new MessageManagement_Epics_SendFactory(builder.epics3, provideAppRpcApiProvider);
    this.removeProvider2 =
        new MessageManagement_Epics_RemoveFactory(builder.epics3, provideAppRpcApiProvider);
    this.editProvider =
        new MessageManagement_Epics_EditFactory(builder.epics3, provideAppRpcApiProvider);
    this.onMessagesUpdatedProvider =
        new MessageCaching_Epics_OnMessagesUpdatedFactory(
            builder.epics4, providesPersisterProvider);
    this.onGlobalClearProvider2 =
        new MessageCaching_Epics_OnGlobalClearFactory(
            builder.epics4, providesPersisterProvider);
    this.blockProvider = new ChatBlocks_Epics_BlockFactory(builder.epics5, provideAppRpcApiProvider);
    this.unblockProvider = new ChatBlocks_Epics_UnblockFactory(builder.epics5, provideAppRpcApiProvider);
    this.updatedProvider = new ChatBlocks_Epics_UpdatedFactory(builder.epics5);
    this.updateIgnoredProfilesProvider = new ChatBlocks_Epics_UpdateIgnoredProfilesFactory(builder.epics5);
    this.ignoreBlacklistProfilesProvider = new ChatBlocks_Epics_IgnoreBlacklistProfilesFactory(builder.epics5);
    this.onBlacklistUpdatedProvider = new ChatBlocks_Epics_OnBlacklistUpdatedFactory(builder.epics5, providesPersisterProvider);
    this.onGlobalClearProvider3 = new ChatBlocks_Epics_OnGlobalClearFactory(builder.epics5);
    this.loadEventsProvider = new BuilderEvents_EventsEpics_LoadEventsFactory(builder.eventsEpics, provideAppRpcApiProvider);
    this.saveEventsProvider = new BuilderEvents_EventsEpics_SaveEventsFactory(builder.eventsEpics, providesPersisterProvider);
    this.clearEventsProvider = new BuilderEvents_EventsEpics_ClearEventsFactory(builder.eventsEpics, providesPersisterProvider);
    // Collects every epic provider for the store. The arguments 50 and 0 match the fifty add calls
    // below and an empty second collection. Adding or removing an epic should keep the first count
    // in step.
    f_2.a_2 setBuilder = f_2.a(50, 0);
    // The order of these adds follows the order in which the providers are assigned above. Every
    // provider added here must already be assigned, otherwise a null entry goes into the set.
    setBuilder.a.add(metaEpicProvider);
    setBuilder.a.add(reloadProvider);
    setBuilder.a.add(saveProfileProvider);
    setBuilder.a.add(enableSettingProvider);
    setBuilder.a.add(errorProfileProvider);
    setBuilder.a.add(clearProfileProvider);
    setBuilder.a.add(accessGrantedProvider);
    setBuilder.a.add(accessDeniedProvider);
    setBuilder.a.add(saveAddedBriefcaseProvider);
    setBuilder.a.add(syncProvider);
    setBuilder.a.add(cacheBriefcasesProvider);
    setBuilder.a.add(updateAppearanceProvider);
    setBuilder.a.add(restoreFromCacheAppearanceProvider);
    setBuilder.a.add(cacheAppearanceProvider);
    setBuilder.a.add(updateProvider);
    setBuilder.a.add(reloadProvider2);
    setBuilder.a.add(createProvider);
    setBuilder.a.add(conversationCreatedProvider);
    setBuilder.a.add(updateConversationProvider);
    setBuilder.a.add(editConversationProvider);
    setBuilder.a.add(conversationUpdatedProvider);
    setBuilder.a.add(removeProvider);
    setBuilder.a.add(leaveProvider);
    setBuilder.a.add(conversationRemovedProvider);
    setBuilder.a.add(switchConversationMuteProvider);
    setBuilder.a.add(clearConversationProvider);
    setBuilder.a.add(onErrorProvider);
    setBuilder.a.add(onConversationsListUpdatedProvider);
    setBuilder.a.add(onGlobalClearProvider);
    setBuilder.a.add(reloadProvider3);
    setBuilder.a.add(loadPreviousMessagesProvider);
    setBuilder.a.add(loadNewMessagesProvider);
    setBuilder.a.add(clearMessagesProvider);
    setBuilder.a.add(markReadProvider);
    setBuilder.a.add(markActiveProvider);
    setBuilder.a.add(sendProvider);
    setBuilder.a.add(removeProvider2);
    setBuilder.a.add(editProvider);
    setBuilder.a.add(onMessagesUpdatedProvider);
    setBuilder.a.add(onGlobalClearProvider2);
    setBuilder.a.add(blockProvider);
    setBuilder.a.add(unblockProvider);
    setBuilder.a.add(updatedProvider);
    setBuilder.a.add(updateIgnoredProfilesProvider);
    setBuilder.a.add(ignoreBlacklistProfilesProvider);
    setBuilder.a.add(onBlacklistUpdatedProvider);
    setBuilder.a.add(onGlobalClearProvider3);
    setBuilder.a.add(loadEventsProvider);
    setBuilder.a.add(saveEventsProvider);
    setBuilder.a.add(clearEventsProvider);
    // The set provider is built from both collections of the builder. It has to exist before the
    // store factory below, which takes it as an argument.
    this.setOfGlobalAppEpicProvider = new f_2<>(setBuilder.a, setBuilder.b, null);
    this.provideFlavorAppStateReducerProvider =
        new FlavorAppReductorModule_ProvideFlavorAppStateReducerFactory(
            builder.flavorAppReductorModule);
    // Keep the placeholder created above so it can be pointed at the real store provider.
    e.a.a_2 metaStoreDelegate = (e.a.a_2) this.provideMetaStoreProvider;
    // The real store provider, built from the epic set, the persister and the flavor reducer.
    // Epics built earlier reach it only through the placeholder.
    this.provideMetaStoreProvider =
        e.a.b_2.b(
            new AppReductorModule_ProvideMetaStoreFactory(
                builder.appReductorModule,
                setOfGlobalAppEpicProvider,
                providesPersisterProvider,
                provideFlavorAppStateReducerProvider));
    // Guards against filling the placeholder with null. A placeholder that points at nothing would
    // fail only later, at the first lookup.
    if (provideMetaStoreProvider == null) {
      throw new IllegalArgumentException();
    }
    // The placeholder may be filled only once. Finding it already set means initialize ran twice
    // on the same graph, so it fails instead of silently replacing the store.
    if (metaStoreDelegate.a != null) {
      throw new IllegalStateException();
    }
    // From here on, anything holding the placeholder, including appStateCursorProvider and every
    // cursor built on it, resolves to the real store.
    metaStoreDelegate.a = provideMetaStoreProvider;
    // The dispatcher is the wrapped store provider itself, viewed through another type, so
    // dispatching and reading state go to the same store instance. This cast must come after the
    // reassignment above, or it would capture the placeholder instead.
    this.dispatcherProvider =
        (Provider<Dispatcher>) (Provider) provideMetaStoreProvider;
    this.appMetadataHelperProvider =
        new AppMetadataHelper_Factory(getAppContextProvider);
    // Whether the app runs as a single app is derived from app metadata read through the app
    // context.
    this.provideIsSingleProvider =
        new AppModule_ProvideIsSingleFactory(builder.appModule, appMetadataHelperProvider);
    // The cursors from here down are all slices of appStateCursorProvider. Any cursor can be added
    // after the store is filled, because each goes through the shared placeholder.
    this.userProfileCursorProvider =
        new AppReductorModule_UserProfileCursorFactory(
            builder.appReductorModule, appStateCursorProvider);
    this.getCommitHandlerProvider = new CommitHandlerProvider(builder.systemComponent);
    this.chatPermissionsCursorProvider =
        new AppReductorModule_ChatPermissionsCursorFactory(
            builder.appReductorModule, appStateCursorProvider);
    this.conversationsCursorProvider =
        new AppReductorModule_ConversationsCursorFactory(
            builder.appReductorModule, appStateCursorProvider);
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
}
