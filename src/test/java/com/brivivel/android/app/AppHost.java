package com.brivivel.android.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.function.Consumer;
import java.util.function.Function;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import stubserver.Store;
import stubserver.StubServer;

/**
 * The host's part for tests and the start runner: the server stand-in, the app pointed at it, and
 * activities run the way Android runs them, with the main looper turning while the app's
 * background work goes on.
 */
public final class AppHost {

    /**
     * Static: shared by every host, emptied only by stop() and, for finished ones,
     * destroyFinished().
     */
    private static final List<ActivityController<?>> STARTED = new ArrayList<>();

    public final StubServer server;

    public AppHost() throws Exception {
        server = StubServer.start(0);
        // Set before start() builds any activity and cleared in stop(), so each test's app talks
        // to that test's server.
        System.setProperty("brivivel.api.url", server.url());
        System.setProperty("brivivel.twitter.url", server.baseUrl() + "1.1/");
    }

    /** Takes the activities that the test started down, as Android would, then the server. */
    public void stop() {
        // Newest first, the order in which Android's back stack unwinds.
        for (int i = STARTED.size() - 1; i >= 0; i--) {
            try {
                STARTED.get(i).pause().stop().destroy();
            } catch (RuntimeException e) {
                // already paused or destroyed by the app itself
            }
        }
        STARTED.clear();
        System.clearProperty("brivivel.api.url");
        System.clearProperty("brivivel.twitter.url");
        server.stop();
    }

    /** Reads the server stand-in's store under its lock, as the server's own handlers do. */
    public <T> T read(Function<Store, T> reading) {
        synchronized (server.store) {
            return reading.apply(server.store);
        }
    }

    /** Changes the server stand-in's store under its lock, as the server's own handlers do. */
    public void change(Consumer<Store> changing) {
        synchronized (server.store) {
            changing.accept(server.store);
        }
    }

    /** Waits until the view is shown, as a user does, then taps it. */
    public static void click(Activity activity, int id) throws Exception {
        click(activity.getWindow().getDecorView(), id);
    }

    /** Waits until the view under the root is attached, not gone and enabled, as a user does, then taps it. */
    public static void click(View root, int id) throws Exception {
        // The view is looked up again on every turn, since it may be created or replaced while the
        // looper runs.
        AppHost.<View>await("view " + root.getResources().getResourceEntryName(id) + " shown", () -> {
            View view = root.findViewById(id);
            return view != null && view.isAttachedToWindow() && view.getVisibility() != View.GONE && view.isEnabled() ? view : null;
        }).performClick();
    }

    /** Destroys the started activities that have finished, as Android does once they are gone. */
    public static void destroyFinished() {
        // Iterates over a copy because finished controllers are removed from STARTED inside the
        // loop.
        for (ActivityController<?> controller : new ArrayList<>(STARTED)) {
            if (controller.get().isFinishing()) {
                controller.pause().stop().destroy();
                STARTED.remove(controller);
            }
        }
    }

    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        STARTED.add(controller);
        return controller.get();
    }

    /** Turns the main looper until the condition holds, or fails after 30 seconds. */
    public static <T> T await(String what, Callable<T> condition) throws Exception {
        // 30000 ms with 50 ms sleeps between turns: roughly 600 checks at most.
        long end = System.currentTimeMillis() + 30000;
        while (System.currentTimeMillis() < end) {
            // Running the queued main-thread work first lets results posted from background
            // threads reach the views before the check.
            shadowOf(Looper.getMainLooper()).idle();
            T value = condition.call();
            // A Callable<Boolean> keeps waiting while it returns false; any other value ends the
            // wait as soon as it is non-null.
            if (value != null && !Boolean.FALSE.equals(value)) {
                return value;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("timed out waiting for " + what);
    }

    /** The activity that this one starts next, run in turn. */
    public static Activity next(Activity from) throws Exception {
        Intent intent = await("an activity started by " + from.getClass().getSimpleName(),
                () -> shadowOf(from).getNextStartedActivity());
        // Needs an explicit intent: an implicit one has no component and fails here.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return start(type, intent);
    }

    /** The texts that the activity shows, in layout order. */
    public static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // An INVISIBLE or GONE view hides its whole subtree, children included.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
