/*
 * Holds the app-wide store's state and builds its root reducer. The reducer passes each action to
 * every shared slice's reducer, to the flavor reducer supplied by the caller, and to one stage
 * reducer applied over the map of stage states. It builds a new state object only when some
 * reducer returned a different instance, so an unchanged state keeps its identity. A stage gets a
 * map entry only once an action changes it, and reading a stage without an entry yields a fresh
 * initial state.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.data.reductor.AppStageState;
import com.yheriatovych.reductor.Action;
import com.yheriatovych.reductor.Reducer;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The state of the app-wide store: the slices shared by the whole app, the flavor's own state,
 * and the state of each app stage under its {@link AppStageState#key(String, String)}.
 */
public class GlobalAppState {

    /**
     * The slices are final, so a change means replacing a slice. The reducer's identity checks
     * depend on each slice reducer returning the same instance when an action does not concern it.
     */
    public final UserProfile.State userProfile;
    public final AccessSettings.State accessSettings;
    public final AppearanceSettings.State appearanceSettings;
    public final Briefcases.State briefcases;
    public final Conversations.State conversations;
    public final Messages.State messages;
    public final ChatBlocks.State chatBlocks;
    public final ChatPermissions.State chatPermissions;
    public final FlavorAppState flavorAppState;
    /**
     * Replaced as a whole on change; reduceStages hands back an unmodifiable copy. It starts
     * empty, and a key without an entry means that stage has no state yet.
     */
    public final Map<String, AppStageState> appStages;

    public GlobalAppState(UserProfile.State userProfile,
                          AccessSettings.State accessSettings,
                          AppearanceSettings.State appearanceSettings,
                          Briefcases.State briefcases,
                          Conversations.State conversations,
                          Messages.State messages,
                          ChatBlocks.State chatBlocks,
                          ChatPermissions.State chatPermissions,
                          FlavorAppState flavorAppState,
                          Map<String, AppStageState> appStages) {
        this.userProfile = userProfile;
        this.accessSettings = accessSettings;
        this.appearanceSettings = appearanceSettings;
        this.briefcases = briefcases;
        this.conversations = conversations;
        this.messages = messages;
        this.chatBlocks = chatBlocks;
        this.chatPermissions = chatPermissions;
        this.flavorAppState = flavorAppState;
        this.appStages = appStages;
    }

    public UserProfile.State userProfile() {
        return userProfile;
    }

    public AccessSettings.State accessSettings() {
        return accessSettings;
    }

    public AppearanceSettings.State appearanceSettings() {
        return appearanceSettings;
    }

    public Briefcases.State briefcases() {
        return briefcases;
    }

    public Conversations.State conversations() {
        return conversations;
    }

    public Messages.State messages() {
        return messages;
    }

    public ChatBlocks.State chatBlocks() {
        return chatBlocks;
    }

    public ChatPermissions.State chatPermissions() {
        return chatPermissions;
    }

    public FlavorAppState flavorAppState() {
        return flavorAppState;
    }

    public Map<String, AppStageState> appStages() {
        return appStages;
    }

    /**
     * The state of the stage under the key; {@link AppStageState#initial()} for a stage that has
     * no state yet.
     */
    public AppStageState appStage(String key) {
        // A missing key falls back to a new initial state that is not stored. Reading a stage
        // therefore never adds it to the map.
        AppStageState stage = appStages.get(key);
        return stage != null ? stage : AppStageState.initial();
    }

    /**
     * Used by the reducer whenever the store hands it a null state, which is the case on the first
     * dispatch.
     */
    public static GlobalAppState initial() {
        return new GlobalAppState(
                UserProfile.initial(),
                AccessSettings.initial(),
                AppearanceSettings.initial(),
                Briefcases.initial(),
                Conversations.initial(),
                Messages.initial(),
                ChatBlocks.initial(),
                ChatPermissions.initial(),
                FlavorAppState.initial(),
                Collections.<String, AppStageState>emptyMap());
    }

    /**
     * Runs the action through each slice's reducer, the flavor's reducer and the reducer of the
     * stages: a {@link AppStageState.StageAction} changes only its own stage, any other action
     * every stage there is. The same state comes back when nothing changed.
     */
    public static Reducer<GlobalAppState> reducer(final Reducer<FlavorAppState> flavorAppStateReducer) {
        // The slice reducers are created once per call to reducer(), outside the lambda. The
        // returned reducer reuses them for every action.
        final Reducer<UserProfile.State> userProfileReducer = UserProfile.reducer();
        final Reducer<AccessSettings.State> accessSettingsReducer = AccessSettings.reducer();
        final Reducer<AppearanceSettings.State> appearanceSettingsReducer = AppearanceSettings.reducer();
        final Reducer<Briefcases.State> briefcasesReducer = Briefcases.reducer();
        final Reducer<Conversations.State> conversationsReducer = Conversations.reducer();
        final Reducer<Messages.State> messagesReducer = Messages.reducer();
        final Reducer<ChatBlocks.State> chatBlocksReducer = ChatBlocks.reducer();
        final Reducer<ChatPermissions.State> chatPermissionsReducer = ChatPermissions.reducer();
        final Reducer<AppStageState> appStageReducer = AppStageState.reducer();
        return (state, action) -> {
            // The store passes null before any state exists, so the first action is reduced
            // against the initial state.
            if (state == null) {
                state = initial();
            }
            // Every slice reducer sees every action, in this fixed order. One action can change
            // several slices at once.
            UserProfile.State userProfile = userProfileReducer.reduce(state.userProfile, action);
            AccessSettings.State accessSettings = accessSettingsReducer.reduce(state.accessSettings, action);
            AppearanceSettings.State appearanceSettings = appearanceSettingsReducer.reduce(state.appearanceSettings, action);
            Briefcases.State briefcases = briefcasesReducer.reduce(state.briefcases, action);
            Conversations.State conversations = conversationsReducer.reduce(state.conversations, action);
            Messages.State messages = messagesReducer.reduce(state.messages, action);
            ChatBlocks.State chatBlocks = chatBlocksReducer.reduce(state.chatBlocks, action);
            ChatPermissions.State chatPermissions = chatPermissionsReducer.reduce(state.chatPermissions, action);
            FlavorAppState flavorAppState = flavorAppStateReducer.reduce(state.flavorAppState, action);
            Map<String, AppStageState> appStages = reduceStages(appStageReducer, state.appStages, action);
            // The check compares by reference, not by equals. A slice reducer that returns a new
            // but equal object still counts as a change and yields a new GlobalAppState.
            if (userProfile == state.userProfile
                    && accessSettings == state.accessSettings
                    && appearanceSettings == state.appearanceSettings
                    && briefcases == state.briefcases
                    && conversations == state.conversations
                    && messages == state.messages
                    && chatBlocks == state.chatBlocks
                    && chatPermissions == state.chatPermissions
                    && flavorAppState == state.flavorAppState
                    && appStages == state.appStages) {
                // Handing back the very same instance lets subscribers detect that nothing changed
                // by reference alone.
                return state;
            }
            return new GlobalAppState(userProfile, accessSettings, appearanceSettings, briefcases,
                    conversations, messages, chatBlocks, chatPermissions, flavorAppState, appStages);
        };
    }

    /**
     * Gives the same map back when no stage changed, otherwise a new one.
     */
    private static Map<String, AppStageState> reduceStages(Reducer<AppStageState> appStageReducer,
                                                           Map<String, AppStageState> appStages,
                                                           Action action) {
        // This stays null until the first stage changes, so the map is copied at most once and
        // only when needed.
        Map<String, AppStageState> changed = null;
        // A StageAction reaches only the stage named by its stageKey.
        if (action instanceof AppStageState.StageAction) {
            String key = ((AppStageState.StageAction) action).stageKey;
            AppStageState stage = appStages.get(key);
            // A key without an entry starts from the initial state, and it gets an entry only if
            // the reducer returns a different instance. For example, a StageAction for an absent
            // key "a" that leaves the initial state as it is adds no "a" to the map.
            if (stage == null) {
                stage = AppStageState.initial();
            }
            AppStageState newStage = appStageReducer.reduce(stage, action);
            if (newStage != stage) {
                // The old map is copied so that the previous state's map stays as it was.
                changed = new HashMap<>(appStages);
                changed.put(key, newStage);
            }
        } else {
            // Any other action visits only the stages already in the map. Stages without an entry
            // never see such actions.
            for (Map.Entry<String, AppStageState> entry : appStages.entrySet()) {
                AppStageState newStage = appStageReducer.reduce(entry.getValue(), action);
                if (newStage != entry.getValue()) {
                    // All changes of one action go into a single copy.
                    if (changed == null) {
                        changed = new HashMap<>(appStages);
                    }
                    changed.put(entry.getKey(), newStage);
                }
            }
        }
        // When nothing changed, the original map comes back so that the caller's == check on
        // appStages passes.
        return changed != null ? Collections.unmodifiableMap(changed) : appStages;
    }
}
