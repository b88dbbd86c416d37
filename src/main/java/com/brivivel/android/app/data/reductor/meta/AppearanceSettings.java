package com.brivivel.android.app.data.reductor.meta;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;

import com.brivivel.android.app.data.reductor.AppConfigs;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.config.Appearance;
import com.brivivel.android.app.persistance.Persister;
import com.brivivel.android.app.persistance.StorageKeys;
import com.brivivel.android.app.utils.ColorUtils;
import com.yheriatovych.reductor.Action;
import com.yheriatovych.reductor.Actions;
import com.yheriatovych.reductor.Reducer;
import com.yheriatovych.reductor.annotations.ActionCreator;

import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoSet;

import rx.Observable;

/**
 * The look of the app: the appearance of the last loaded config, or of the app or event whose
 * screen was shown last, and the colors of the bars and texts drawn from it.
 */
public class AppearanceSettings {

    /**
     * The reducer and the epics match actions on these type strings alone; UPDATE has no case in
     * the reducer and reaches the state only as UPDATED.
     */
    public static final String UPDATE = "APPEARANCE_UPDATE";
    public static final String UPDATED = "APPEARANCE_UPDATED";
    public static final String RESTORED = "APPEARANCE_RESTORED";

    public static final AppearanceActions ACTIONS = Actions.from(AppearanceActions.class);

    /**
     * Colors used until the colors of an appearance are drawn: white text on a dark grey bar.
     */
    public static final Colors DEFAULT_COLORS = new Colors(0xFF424242, Color.WHITE, Color.WHITE, 0xB3FFFFFF);

    public static class State {

        public final Appearance appearance;
        public final Colors colors;

        public State(Appearance appearance, Colors colors) {
            this.appearance = appearance;
            this.colors = colors;
        }

        /**
         * The appearance, or null while none was loaded.
         */
        public Appearance appearance() {
            return appearance;
        }

        public Colors colors() {
            return colors;
        }
    }

    /**
     * Colors as {@code int}s of {@link Color}.
     */
    public static class Colors {

        public final int background;
        public final int foreground;
        public final int text;
        public final int subtitle;

        public Colors(int background, int foreground, int text, int subtitle) {
            this.background = background;
            this.foreground = foreground;
            this.text = text;
            this.subtitle = subtitle;
        }

        /**
         * The color of toolbars and tabs.
         */
        public int background() {
            return background;
        }

        /**
         * The color of icons on the background.
         */
        public int foreground() {
            return foreground;
        }

        /**
         * The color of titles on the background.
         */
        public int text() {
            return text;
        }

        /**
         * The color of subtitles on the background.
         */
        public int subtitle() {
            return subtitle;
        }

        /**
         * The appearance's custom colors, else its main color as the background; the theme's
         * primary color when it has none.
         */
        public static Colors create(Context context, Appearance appearance) {
            // Background order: customBG, then color, then the theme's primary color; an empty or
            // unparseable value falls through to the next.
            Integer background = parse(appearance.customBG());
            if (background == null) {
                background = parse(appearance.color());
            }
            if (background == null) {
                background = themePrimary(context);
            }
            // Without customFG, a light background gets black icons and text, and any other gets
            // white.
            Integer foreground = parse(appearance.customFG());
            if (foreground == null) {
                foreground = isLight(background) ? Color.BLACK : Color.WHITE;
            }
            // The subtitle is the foreground at alpha 0xB3 (179 of 255, about 70%); white
            // 0xFFFFFFFF becomes 0xB3FFFFFF, the same as the default subtitle.
            return new Colors(background, foreground, foreground,
                    (foreground & 0x00FFFFFF) | 0xB3000000);
        }

        /**
         * The color, or null for an empty or unknown one.
         */
        private static Integer parse(String color) {
            // Covers both null and "".
            if (TextUtils.isEmpty(color)) {
                return null;
            }
            try {
                return ColorUtils.parseColor(color);
            } catch (IllegalArgumentException e) {
                return null;
            }
        }

        private static int themePrimary(Context context) {
            TypedValue value = new TypedValue();
            // Only a color int is taken, after references are resolved; any other kind of value,
            // or an unresolved attribute, gives the default background.
            if (context.getTheme().resolveAttribute(android.R.attr.colorPrimary, value, true)
                    && value.type >= TypedValue.TYPE_FIRST_COLOR_INT
                    && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
                return value.data;
            }
            return DEFAULT_COLORS.background;
        }

        private static boolean isLight(int color) {
            // Weighted brightness from 0 to 255, with integer division and a strict > 160. Pure
            // yellow gives 255*886/1000 = 225, which is light; 0xFF424242 gives 66, which is dark.
            return (Color.red(color) * 299 + Color.green(color) * 587 + Color.blue(color) * 114) / 1000 > 160;
        }
    }

    public static State initial() {
        // No appearance, with the shared DEFAULT_COLORS instance that restoreFromCacheAppearance
        // checks for.
        return new State(null, DEFAULT_COLORS);
    }

    @ActionCreator
    public interface AppearanceActions {

        /**
         * Makes the appearance the app's look.
         */
        @ActionCreator.Action(UPDATE)
        Action update(Appearance appearance);

        @ActionCreator.Action(UPDATED)
        Action updated(Appearance appearance, Colors colors);

        /**
         * The appearance kept on the device; it does not replace one already in the state.
         */
        @ActionCreator.Action(RESTORED)
        Action restored(Appearance appearance);
    }

    public static Reducer<State> reducer() {
        return (state, action) -> {
            if (state == null) {
                state = initial();
            }
            switch (action.type) {
                case UPDATED:
                    // Replaces both appearance and colors; the colors come already drawn by
                    // updateAppearance or restoreFromCacheAppearance.
                    return new State(action.getValue(0), action.getValue(1));
                case RESTORED:
                    // A restored appearance never replaces one already set, such as one from an
                    // earlier update.
                    if (state.appearance != null) {
                        return state;
                    }
                    // Keeps the default colors until restoreFromCacheAppearance draws them.
                    return new State(action.getValue(0), state.colors);
                default:
                    return state;
            }
        };
    }

    @Module
    public static class AppearanceEpics {

        /**
         * Takes the appearance of each config that a stage loads, or of an update.
         */
        @Provides
        @IntoSet
        public GlobalAppEpic updateAppearance(Context context) {
            return (actions, store) -> actions
                    .filter(action -> UPDATE.equals(action.type) || AppConfigs.LOADED.equals(action.type))
                    .map(action -> {
                        // An AppStageConfig value gives its data's appearance; any other value is
                        // cast to Appearance. A config without one is dropped by the null filter
                        // that follows.
                        Object value = action.getValue(0);
                        return value instanceof AppStageConfig
                                ? ((AppStageConfig) value).data().appearance()
                                : (Appearance) value;
                    })
                    .filter(appearance -> appearance != null)
                    .map(appearance -> (Object) ACTIONS.updated(appearance, Colors.create(context, appearance)));
        }

        /**
         * Draws the colors of a restored appearance, which the state holds with the default
         * colors until then.
         */
        @Provides
        @IntoSet
        public GlobalAppEpic restoreFromCacheAppearance(Context context) {
            return (actions, store) -> Observable.merge(
                    Observable.defer(() -> Observable.just(store.getState().appearanceSettings())),
                    actions
                            .filter(action -> RESTORED.equals(action.type))
                            .map(action -> store.getState().appearanceSettings()))
                    .filter(state -> state.appearance != null && state.colors == DEFAULT_COLORS)
                    .map(state -> (Object) ACTIONS.updated(state.appearance, Colors.create(context, state.appearance)));
        }

        /**
         * Restores the kept appearance when the app starts, and keeps each new one.
         */
        @Provides
        @IntoSet
        public GlobalAppEpic cacheAppearance(Persister persister) {
            // Saves only the appearance of UPDATED, not its colors; after a restore the colors are
            // drawn again.
            return (actions, store) -> Observable.merge(
                    actions
                            .filter(action -> UPDATED.equals(action.type))
                            .doOnNext(action -> persister.save(StorageKeys.APPEARANCE, action.getValue(0)))
                            .ignoreElements()
                            .cast(Object.class),
                    Observable.fromCallable(() -> persister.load(StorageKeys.APPEARANCE, Appearance.class))
                            .filter(appearance -> appearance != null)
                            .map(appearance -> (Object) ACTIONS.restored(appearance)));
        }
    }
}
