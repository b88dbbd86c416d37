/*
 * Robolectric tests that build the app's Reductor store, its epics and its dataset providers
 * against a StubServer, then dispatch actions and poll the state until the expected values appear.
 * setUp starts the server, points the API URL property at it, and builds one Persister over shared
 * preferences and one SessionManager. boot then wires the store, the stage dispatcher and the
 * providers on top of them. Calling boot again acts as a restart: new stores over the same
 * preferences and the same session manager. waitFor drives the asynchronous work by running the
 * main looper until a condition holds or ten seconds pass.
 */
package com.brivivel.android.app.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.brivivel.android.app.data.reductor.AppConfigs;
import com.brivivel.android.app.data.reductor.AppSettings;
import com.brivivel.android.app.data.reductor.AppStageEpic;
import com.brivivel.android.app.data.reductor.AppStageState;
import com.brivivel.android.app.data.reductor.AppReductorModule;
import com.brivivel.android.app.data.reductor.ReductorModule;
import com.brivivel.android.app.data.reductor.meta.AccessSettings;
import com.brivivel.android.app.data.reductor.meta.Briefcases;
import com.brivivel.android.app.data.reductor.meta.Conversations;
import com.brivivel.android.app.data.reductor.meta.FlavorAppStateReducer;
import com.brivivel.android.app.data.reductor.meta.GlobalAppEpic;
import com.brivivel.android.app.data.reductor.meta.GlobalAppState;
import com.brivivel.android.app.data.reductor.meta.MessageManagement;
import com.brivivel.android.app.data.reductor.meta.Messages;
import com.brivivel.android.app.data.reductor.meta.UserProfile;
import com.brivivel.android.app.model.briefcase.NotificationClearBriefcase;
import com.brivivel.android.app.model.chat.ChatParticipant;
import com.brivivel.android.app.model.chat.Conversation;
import com.brivivel.android.app.model.chat.Message;
import com.brivivel.android.app.persistance.AppPersisterImpl;
import com.brivivel.android.app.persistance.Persister;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.datasets.ReactivePersistentDataset;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.providers.retroapi.Rpcfit;
import com.brivivel.android.app.providers.retroapi.management.AccessManager;
import com.brivivel.android.app.providers.retroapi.management.RequestManager;
import com.brivivel.android.app.providers.retroapi.management.SessionManager;
import com.brivivel.android.app.rpc.RpcApiClient;
import com.brivivel.android.app.rpc.RpcHeaders;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.JsonUtils;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.yheriatovych.reductor.Actions;
import com.yheriatovych.reductor.Dispatcher;
import com.yheriatovych.reductor.Store;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import okhttp3.OkHttpClient;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import rx.Observable;
import stubserver.StubServer;

/**
 * The stores and epics as the app's modules make them, against the server stand-in; a "restart"
 * builds new stores over the same preferences.
 */
@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {

    /**
     * App id used for the RPC headers, the preferences file name, the stage dispatcher and the
     * stage cursors; the restart test also expects the loaded config's id to equal it.
     */
    private static final String APP = "brivivel-demo";

    private StubServer server;
    private final ObjectMapper mapper = JsonUtils.buildObjectMapper();
    private Persister persister;
    /**
     * Built once per test in setUp and not rebuilt by boot, so a login survives a simulated
     * restart.
     */
    private SessionManager sessions;
    /**
     * Replaced on every boot call, together with stage, configs, settings and profiles; tests must
     * read these fields after boot, not keep older references.
     */
    private Store<GlobalAppState> store;
    private Dispatcher stage;
    private AppConfigsProvider configs;
    private AppSettingsProvider settings;
    private UserProfileProvider profiles;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0);
        // The hub is opened in the stub's data before any client is built, so no access code is
        // demanded unless a test sets one.
        server.store.app().with("hubSettings").put("accessCode", false);
        // Cleared again in tearDown so the stub's URL does not outlive this test.
        System.setProperty("brivivel.api.url", server.url());
        Context context = RuntimeEnvironment.getApplication();
        // The accessCode test relies on nothing here, but the bookmark test clears this same file
        // by name; the two names must stay in step.
        persister = new AppPersisterImpl(context.getSharedPreferences("storate_" + APP, 0), mapper);
        RpcApiClient client = new RpcApiClient(new OkHttpClient(), mapper);
        sessions = new SessionManager(persister, client, new RpcHeaders(APP));
        boot(client);
    }

    /** Builds the app-wide store with the epics of the slices under test, and the app's stage. */
    private void boot(RpcApiClient client) {
        RpcHeaders headers = new RpcHeaders(APP);
        AppReductorModule app = new AppReductorModule();
        // AccessManager needs the store's access settings, yet the store is built later from epics
        // that call the API built on AccessManager. The lambda reads this one-slot array only when
        // it runs, so it works once holder[0] is filled below.
        Store<GlobalAppState>[] holder = new Store[1];
        AccessManager access = new AccessManager(sessions,
                () -> ReductorModule.map(holder[0], GlobalAppState::accessSettings));
        RpcApi api = new Rpcfit(new RequestManager(access, headers, client)).create(RpcApi.class);

        // Only the epics of the slices under test are registered, so actions of any other slice
        // reach the reducers but start no side effects.
        Set<GlobalAppEpic> epics = new HashSet<>();
        epics.add(app.metaEpic());
        UserProfile.EpicsModule user = new UserProfile.EpicsModule();
        epics.add(user.reload(api));
        epics.add(user.saveProfile(persister));
        epics.add(user.errorProfile(persister));
        epics.add(user.clearProfile(persister));
        AccessSettings.EpicsModule accessEpics = new AccessSettings.EpicsModule();
        epics.add(accessEpics.accessGranted(persister));
        epics.add(accessEpics.accessDenied(persister));
        Briefcases.BriefcasesEpics briefcases = new Briefcases.BriefcasesEpics();
        epics.add(briefcases.saveAddedBriefcase(api));
        epics.add(briefcases.sync(api));
        epics.add(briefcases.cacheBriefcases(persister));
        Conversations.EpicsModule conversations = new Conversations.EpicsModule();
        epics.add(conversations.reload(api));
        epics.add(conversations.create(api));
        epics.add(conversations.conversationCreated());
        epics.add(conversations.onConversationsListUpdated(persister));
        Messages.Epics messages = new Messages.Epics();
        epics.add(messages.reload(api));
        epics.add(messages.markRead(api));
        epics.add(new MessageManagement.Epics().send(api));
        // The persister is passed in here as well as to the epics that cache each slice.
        store = app.provideMetaStore(epics, persister, new FlavorAppStateReducer());
        // From here on the AccessManager supplier can map the store's access settings; a request
        // made before this line would find holder[0] null.
        holder[0] = store;

        Set<AppStageEpic> stageEpics = new HashSet<>();
        AppConfigs.EpicsModule configEpics = new AppConfigs.EpicsModule();
        stageEpics.add(configEpics.reload(api));
        stageEpics.add(configEpics.cacheConfig(persister));
        AppSettings.EpicsModule settingsEpics = new AppSettings.EpicsModule();
        stageEpics.add(settingsEpics.reload(api));
        stageEpics.add(settingsEpics.cache(persister));
        ReductorModule stages = new ReductorModule();
        stage = stages.provideDispatcher(APP, null, store);
        // Stage epics are attached by dispatching an action to the already-built store rather than
        // at store creation, so they only react to stage actions dispatched after this line.
        store.dispatch(AppStageState.attachEpics(APP, null, stageEpics));
        // Each provider gets its own cursor from a fresh app-state cursor for the same app id;
        // settings also reads configs.
        configs = new AppConfigsProvider(stage, stages.appConfigCursor(stages.provideAppStateCursor(APP, null, store)));
        settings = new AppSettingsProvider(stage, stages.settingsCursor(stages.provideAppStateCursor(APP, null, store)), configs);
        profiles = new UserProfileProvider(stage, app.userProfileCursor(store),
                new AppMetadataHelper(RuntimeEnvironment.getApplication()));
    }

    @After
    public void tearDown() {
        System.clearProperty("brivivel.api.url");
        server.stop();
    }

    @Test
    public void configAndHubSettingsAreKeptAcrossARestart() throws Exception {
        configs.reload();
        settings.reload();
        waitFor(() -> configs.getAppStageConfig() != null && settings.getHubSettings() != null);
        assertEquals(APP, configs.getAppStageConfig().data().id());

        // With the server stopped before the rebuild, the config and hub settings seen after boot
        // can only come from what the caching epics wrote to the preferences. The test never
        // reloads after the restart.
        server.stop();
        boot(new RpcApiClient(new OkHttpClient(), mapper));
        waitFor(() -> configs.getAppStageConfig() != null && settings.getHubSettings() != null);
        assertEquals(APP, configs.getAppStageConfig().data().id());
    }

    @Test
    public void accessCodeAcceptedAndRefused() throws Exception {
        settings.setAccessCode("WRONG");
        // checkAccess turning false marks the end of the check, so access is read only after the
        // refusal is settled.
        waitFor(() -> !store.getState().accessSettings().viewState().checkAccess());
        assertFalse(store.getState().accessSettings().access());

        // The store now holds the result of the refused code; waiting for access to become true
        // shows that the second code replaced it.
        settings.setAccessCode("BRIV-2025");
        waitFor(() -> store.getState().accessSettings().access());
        assertNotNull(store.getState().accessSettings().accessHash());
    }

    @Test
    public void loginReachesTheProfileCursorAndLogoutClearsIt() throws Exception {
        profiles.reload();
        // Waiting for loading to end, rather than for a profile, makes the null assertion
        // meaningful: a logged-out reload finishes with no profile.
        waitFor(() -> !store.getState().userProfile().loading());
        assertNull(profiles.profile());

        // blockingGet makes the login complete before reload, so the reload already carries the
        // session.
        sessions.login("anna@example.com", "anna-pass-1").blockingGet();
        profiles.reload();
        waitFor(() -> profiles.profile() != null);
        assertEquals("p-anna", profiles.profile().id());

        sessions.logout().blockingGet();
        profiles.reload();
        waitFor(() -> profiles.profile() == null);
    }

    @Test
    public void conversationCreatedMessageSentAndRead() throws Exception {
        sessions.login("ben@example.com", "ben-pass-1").blockingGet();
        Conversations.ConversationsActions conversations = Actions.from(Conversations.ConversationsActions.class);
        // The participant is read from JSON through the same mapper the app uses, so it matches
        // what the app sends.
        ChatParticipant carla = mapper.readValue(
                "{\"participantId\":\"e-summit@p-carla\",\"blocked\":false,\"left\":false}", ChatParticipant.class);
        store.dispatch(conversations.create("t1", Collections.singletonList(carla), "Hi Carla"));
        waitFor(() -> store.getState().conversations().created != null);
        Conversation created = store.getState().conversations().created;

        store.dispatch(Actions.from(MessageManagement.MessageManagementActions.class)
                .send(MessageManagement.create(created.id(), "p-ben", "Hello!")));
        waitFor(() -> store.getState().messages().messages(created.id()).stream()
                .anyMatch(m -> m.status() == Message.Status.SENT));

        Messages.MessagesActions messages = Actions.from(Messages.MessagesActions.class);
        store.dispatch(conversations.reload());
        // From here on the test uses a conversation already present in the stub's data rather than
        // the one just created.
        store.dispatch(messages.reload("conv-anna-ben"));
        waitFor(() -> store.getState().conversations().conversation("conv-anna-ben") != null
                && store.getState().conversations().conversation("conv-anna-ben").unread() > 0);
        // markRead goes to the server through the markRead epic; the unread count must then fall
        // to zero in the store.
        store.dispatch(messages.markRead("conv-anna-ben"));
        waitFor(() -> store.getState().conversations().conversation("conv-anna-ben").unread() == 0);
    }

    @Test
    public void bookmarkAddedAndSynced() throws Exception {
        sessions.login("anna@example.com", "anna-pass-1").blockingGet();
        NotificationClearBriefcase cleared = NotificationClearBriefcase.create("e-summit", "n-doors");
        store.dispatch(Briefcases.ACTIONS.add(cleared));
        waitFor(() -> hasBriefcase(cleared.id()));

        // Clearing the file removes the cached briefcases, so the rebuilt store starts without the
        // bookmark, as the next assertion checks. After sync, the bookmark can only have come back
        // from the server, which proves the earlier add reached it.
        RuntimeEnvironment.getApplication().getSharedPreferences("storate_" + APP, 0).edit().clear().commit();
        boot(new RpcApiClient(new OkHttpClient(), mapper));
        assertFalse(hasBriefcase(cleared.id()));
        sessions.login("anna@example.com", "anna-pass-1").blockingGet();
        store.dispatch(Briefcases.ACTIONS.sync());
        waitFor(() -> hasBriefcase(cleared.id()));
    }

    /** A value saved between building a dataset's updates and subscribing to them is the one shown. */
    @Test
    public void updatesGiveAValueSavedBeforeTheySubscribe() {
        // fetchData always yields "fetched"; the test only checks that the last value seen is
        // "edited", the one saved after getUpdates and before the subscription.
        ReactivePersistentDataset<String, Void> dataset = new ReactivePersistentDataset<String, Void>("text",
                RuntimeEnvironment.getApplication().getSharedPreferences("dataset", 0),
                mapper.constructType(String.class), mapper, new Handler(Looper.getMainLooper())) {
            @Override
            public Observable<String> fetchData(String cached, Void action) {
                return Observable.just("fetched");
            }
        };
        dataset.saveValue("old");
        Observable<String> updates = dataset.getUpdates();
        dataset.saveValue("edited");
        List<String> shown = new ArrayList<>();
        updates.subscribe(shown::add);
        // Runs whatever the dataset posted on its main-looper Handler, so the values reach the
        // list before the assertion.
        ShadowLooper.idleMainLooper();
        // The last value is checked, not the only one, since the list may hold several values.
        assertEquals("edited", shown.get(shown.size() - 1));
    }

    private boolean hasBriefcase(String id) {
        // Matches on id only, so an equal id counts even if other fields differ.
        return store.getState().briefcases().briefcases().stream().anyMatch(b -> b.id().equals(id));
    }

    /**
     * The condition is checked before the deadline, so one that already holds returns at once
     * without running the looper. Each round runs pending main-looper tasks, then sleeps 20 ms so
     * background threads can progress. After 10000 ms the loop fails with "timed out".
     */
    private static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
    }
}
