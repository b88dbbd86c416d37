package com.brivivel.android.app;

import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.util.Pair;

import com.brivivel.android.app.dagger.AppModule;
import com.brivivel.android.app.dagger.AppStageModule;
import com.brivivel.android.app.dagger.SystemModule;
import com.brivivel.android.app.dagger.components.AppComponent;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.dagger.components.DaggerAppComponent;
import com.brivivel.android.app.dagger.components.DaggerSystemComponent;
import com.brivivel.android.app.dagger.components.SystemComponent;
import com.brivivel.android.app.data.reductor.AppStageState;
import com.brivivel.android.app.utils.ProgressDownloader;
import com.jakewharton.threetenabp.AndroidThreeTen;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.UrlConnectionDownloader;

import io.keen.client.android.AndroidKeenClientBuilder;
import io.keen.client.java.KeenClient;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.subjects.PublishSubject;
import timber.log.Timber;

/**
 * The application: builds the system component, one app component for each app id and one
 * app-stage component for each event of an app, and sets up logging, time zones and images.
 */
public class BaseBrivivelApplication extends Application implements ProgressDownloader.ImageLoadingListener {

    public SystemComponent systemComponent;
    public final Map<String, AppComponent> appComponents = new HashMap<>();
    public final Map<String, AppStageComponent> appStageComponents = new HashMap<>();
    public final PublishSubject<Pair<Uri, Integer>> imageProgress = PublishSubject.create();

    public static BaseBrivivelApplication getApp(Context context) {
        // Works only when this class or a subclass is the manifest's application class.
        return (BaseBrivivelApplication) context.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Timber.plant(new Timber.DebugTree());
        AndroidThreeTen.init(this);
        KeenClient.initialize(new AndroidKeenClientBuilder(this).build());
        // Must be built before any getAppComponent call, which hands it to every app component.
        systemComponent = DaggerSystemComponent.builder().systemModule(new SystemModule(this)).build();
        // Picasso accepts one singleton; if one was already set, it is kept and its loads report
        // no progress here.
        try {
            Picasso.setSingletonInstance(new Picasso.Builder(this)
                    .downloader(new ProgressDownloader(new UrlConnectionDownloader(this), this)).build());
        } catch (IllegalStateException e) {
            Timber.w(e, "Picasso was set up before");
        }
    }

    /**
     * Synchronized, so two threads asking for the same app id share one component.
     */
    public synchronized AppComponent getAppComponent(String appId) {
        AppComponent component = appComponents.get(appId);
        if (component == null) {
            component = DaggerAppComponent.builder()
                    .systemComponent(systemComponent)
                    .appModule(new AppModule(appId))
                    .build();
            appComponents.put(appId, component);
        }
        return component;
    }

    /**
     * The component of an event of the app, or of the app itself when eventId is null; made once,
     * with its epics attached to the app's store, and kept for the life of the process.
     */
    public synchronized AppStageComponent getOrCreateAppStageComponent(String appId, String eventId) {
        // A null eventId gives the key "appId/null", so the app's own component is cached apart
        // from its events.
        String key = appId + "/" + eventId;
        AppStageComponent component = appStageComponents.get(key);
        if (component == null) {
            component = getAppComponent(appId).createAppStageComponent(new AppStageModule(eventId));
            // the stage's epics (config and settings reloads, ...) run on the app's store from now on
            getAppComponent(appId).dispatcher().dispatch(
                    AppStageState.attachEpics(appId, component.eventId(), component.appStageEpics()));
            appStageComponents.put(key, component);
        }
        return component;
    }

    @Override
    public void onLoadProgress(Uri uri, int progress) {
        // A PublishSubject keeps no history: subscribers see only progress sent after they
        // subscribe.
        imageProgress.onNext(Pair.create(uri, progress));
    }

    /**
     * The loading progress, in percent, of the image at this address.
     */
    public Observable<Integer> getImageLoadingProgress(Object url) {
        // Compared as text, so a Uri and a String with the same address match; a null url matches
        // only "null".
        final String address = String.valueOf(url);
        return imageProgress
                .filter(update -> address.equals(String.valueOf(update.first)))
                .map(update -> update.second);
    }
}
