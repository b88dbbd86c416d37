// Stand-in for GCM's GcmListenerService (play-services-gcm, not served by any registry): a Service
// that hands each push it is started with to onMessageReceived on a worker thread.
package com.google.android.gms.gcm;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

public abstract class GcmListenerService extends Service {

    /**
     * The push's extras hold its data; this extra names the sender.
     */
    private static final String EXTRA_FROM = "from";

    /**
     * Called on a worker thread, so it may block.
     */
    public void onMessageReceived(String from, Bundle data) {
    }

    @Override
    public int onStartCommand(final Intent intent, int flags, final int startId) {
        final Bundle extras = intent != null ? intent.getExtras() : null;
        if (extras == null) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        // Every start with extras counts as a message here; the library checks message type.
        final String from = extras.getString(EXTRA_FROM);
        extras.remove(EXTRA_FROM);
        new Thread(() -> {
            try {
                onMessageReceived(from, extras);
            } finally {
                stopSelf(startId);
            }
        }, "GcmListenerService").start();
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
