/*
 * Tracks connectivity through a boolean in the default shared preferences. The broadcast receiver
 * writes the current state on every broadcast it gets. networkStateUpdates first checks the state
 * and stores it, then emits a fresh check each time that key changes, so subscribers see an
 * initial value followed by updates.
 */
package com.brivivel.android.app.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;

import com.brivivel.android.app.utils.rx.RxUtils;

import rx.Observable;

public class NetworkChangeReceiver extends BroadcastReceiver {

    public static final String KEY_IS_ONLINE = "NetworkChangeReceiver.KEY_IS_ONLINE";

    public static boolean isOnline(Context context) {
        final ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when no network is active, which counts as offline. A
        // connecting network counts as online.
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }

    public static Observable<Boolean> networkStateUpdates(final Context context) {
        final SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        // The first check runs through RxUtils.async and also stores the result, so the preference
        // matches what was emitted.
        final Observable<Boolean> firstTime =
                RxUtils.async(() -> isOnline(context)).doOnNext(online -> {
                    sharedPreferences.edit().putBoolean(KEY_IS_ONLINE, online).apply();
                });
        final Observable<Boolean> updates =
                RxUtils.fromSharedPreferencesChanges(sharedPreferences)
                .filter(key -> {
                    return key.equals(KEY_IS_ONLINE);
                })
                .map(key -> {
                    // The value is checked again from ConnectivityManager, not read from the
                    // preference, so each emission shows the state at the moment of the change.
                    return isOnline(context);
                });
        // concat subscribes to the update stream only after firstTime completes, so the initial
        // value always comes before any change value.
        return Observable.concat(firstTime, updates);
    }

    public static void updateState(final SharedPreferences sharedPreferences, boolean online) {
        sharedPreferences.edit().putBoolean(KEY_IS_ONLINE, online).apply();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        updateState(sharedPreferences, isOnline(context));
    }

}
