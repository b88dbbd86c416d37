/*
 * Wraps an AlertDialog as an Observable source. Each subscription builds and shows a new dialog.
 * The first answer is emitted and the stream completes.
 */
package com.brivivel.android.app.utils.rx;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import rx.Observable;
import rx.Subscriber;
import rx.subscriptions.Subscriptions;

/**
 * Shows a yes/no dialog and emits the answer; unsubscribing dismisses it.
 */
public class YesNoDialogOnSubscribe implements Observable.OnSubscribe<Boolean> {

    public final Context context;
    public final String title;
    public final String message;

    public YesNoDialogOnSubscribe(Context context, String title, String message) {
        this.context = context;
        this.title = title;
        this.message = message;
    }

    @Override
    public void call(Subscriber<? super Boolean> subscriber) {
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.yes, (d, w) -> answer(subscriber, true))
                .setNegativeButton(android.R.string.no, (d, w) -> answer(subscriber, false))
                .setOnCancelListener(d -> answer(subscriber, false))
                .create();
        // The dismiss action is registered before show, so unsubscribing at any point dismisses
        // the dialog.
        subscriber.add(Subscriptions.create(dialog::dismiss));
        dialog.show();
    }

    /**
     * Cancelling the dialog without a button counts as no.
     */
    private static void answer(Subscriber<? super Boolean> subscriber, boolean yes) {
        // Once unsubscribed, a late button press or cancel emits nothing.
        if (subscriber.isUnsubscribed()) return;
        subscriber.onNext(yes);
        subscriber.onCompleted();
    }
}
