/*
 * Fills the fragment's appConfigsProvider, notificationsPresenter and appColorsCursor fields,
 * taking each value from its own Provider held in the fields below. create and the constructor
 * take the same three providers, injectMembers sets all three fields at once, and the static
 * inject methods each set a single field from a given provider.
 */
package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.mvp.notifications.NotificationsPresenter;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.yheriatovych.reductor.Cursor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InteractiveMapFeatureFragment_MembersInjector
        implements MembersInjector<InteractiveMapFeatureFragment> {
    public final Provider<AppConfigsProvider> appConfigsProvider;
    public final Provider<NotificationsPresenter> notificationsPresenterProvider;
    public final Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider;

    public InteractiveMapFeatureFragment_MembersInjector(
            Provider<AppConfigsProvider> appConfigsProvider,
            Provider<NotificationsPresenter> notificationsPresenterProvider,
            Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider) {
        this.appConfigsProvider = appConfigsProvider;
        this.notificationsPresenterProvider = notificationsPresenterProvider;
        this.appColorsCursorProvider = appColorsCursorProvider;
    }

    /**
     * Same as calling the constructor; the result is returned as a MembersInjector.
     */
    public static MembersInjector<InteractiveMapFeatureFragment> create(
            Provider<AppConfigsProvider> appConfigsProvider,
            Provider<NotificationsPresenter> notificationsPresenterProvider,
            Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider) {
        return new InteractiveMapFeatureFragment_MembersInjector(
                appConfigsProvider, notificationsPresenterProvider, appColorsCursorProvider);
    }

    @Override
    public void injectMembers(InteractiveMapFeatureFragment instance) {
        // Fails before any field is touched, so a null instance never leaves a partial injection.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // get() is called once per field on each injection, and each result is written straight
        // into the fragment's field.
        instance.appConfigsProvider = appConfigsProvider.get();
        instance.notificationsPresenter = notificationsPresenterProvider.get();
        instance.appColorsCursor = appColorsCursorProvider.get();
    }

    /**
     * Sets only this one field, with one get() call on the given provider, and leaves the other
     * two fields unchanged.
     */
    public static void injectAppConfigsProvider(
            InteractiveMapFeatureFragment instance,
            Provider<AppConfigsProvider> appConfigsProvider) {
        instance.appConfigsProvider = appConfigsProvider.get();
    }

    public static void injectNotificationsPresenter(
            InteractiveMapFeatureFragment instance,
            Provider<NotificationsPresenter> notificationsPresenterProvider) {
        instance.notificationsPresenter = notificationsPresenterProvider.get();
    }

    public static void injectAppColorsCursor(
            InteractiveMapFeatureFragment instance,
            Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider) {
        instance.appColorsCursor = appColorsCursorProvider.get();
    }
}
