package com.brivivel.android.app.mvp;

import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

/**
 * Holds the attached view; the subscriptions made in bindView live until the view is detached.
 */
public abstract class BasePresenter<V> {

    private V view;
    private CompositeSubscription subscriptions;

    public void attachView(V view) {
        // Detaching first means a second attachView drops the earlier view's subscriptions instead
        // of leaving them running.
        detachView();
        this.view = view;
        // A fresh composite is needed, because an unsubscribed CompositeSubscription unsubscribes
        // anything added to it later.
        subscriptions = new CompositeSubscription();
        bindView(view, subscriptions);
    }

    public void detachView() {
        if (subscriptions != null) {
            subscriptions.unsubscribe();
            subscriptions = null;
        }
        view = null;
    }

    /**
     * By default nothing is bound. Subclasses add their subscriptions to the given composite so
     * detachView ends them.
     */
    public void bindView(V view, CompositeSubscription subscriptions) {
    }

    /**
     * Runs the action only while a view is attached.
     */
    public void withView(Action1<? super V> action) {
        if (view != null) {
            action.call(view);
        }
    }
}
