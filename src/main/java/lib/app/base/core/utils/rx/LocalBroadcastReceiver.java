/*
 * Bridges a BroadcastReceiver to an Rx subscriber: each intent it receives goes to onNext.
 */
package lib.app.base.core.utils.rx;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import rx.Subscriber;

/**
 * Emits each received intent to the subscriber.
 */
public class LocalBroadcastReceiver extends BroadcastReceiver {

    public final Subscriber<? super Intent> subscriber;

    public LocalBroadcastReceiver(Subscriber<? super Intent> subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Never calls onCompleted or onError, so the stream lasts as long as the receiver stays
        // registered.
        subscriber.onNext(intent);
    }
}
