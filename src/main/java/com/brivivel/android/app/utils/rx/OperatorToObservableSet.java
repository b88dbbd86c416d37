/*
 * Rx operator that gathers the items of a source sequence into a Set for the downstream
 * subscriber. call wraps the child in a SerializedSubscriber, hands both to a
 * ToObservableSetSubscriber and returns that as the upstream subscriber. A shared stateless
 * instance is available through instance.
 */
package com.brivivel.android.app.utils.rx;

import lib.app.base.core.utils.rx.ToObservableSetSubscriber;

import java.util.Set;

import rx.Observable;
import rx.Subscriber;
import rx.observers.SerializedSubscriber;

/**
 * Converts an Observable sequence to an Observable Set.
 *
 * @param <T> the value type
 */
public final class OperatorToObservableSet<T> implements Observable.Operator<Set<T>, T> {

    public OperatorToObservableSet() {
    }

    /* For the singleton implementation */
    public static final class InstanceHolder {
        public static final OperatorToObservableSet<Object> INSTANCE = new OperatorToObservableSet<Object>();
    }

    /**
     * @return singleton instance
     */
    @SuppressWarnings("unchecked")
    public static <T> OperatorToObservableSet<T> instance() {
        // The unchecked cast works at runtime because generics are erased and the operator has no
        // fields.
        return (OperatorToObservableSet<T>) InstanceHolder.INSTANCE;
    }

    @Override
    public Subscriber<? super T> call(final Subscriber<? super Set<T>> child) {
        final SerializedSubscriber s = new SerializedSubscriber<>(child);

        ToObservableSetSubscriber setSubscriber = new ToObservableSetSubscriber(this, s, child);
        // Both are added to the child, so unsubscribing downstream also unsubscribes the collector
        // and the serialising wrapper.
        child.add(setSubscriber);
        child.add(s);

        return setSubscriber;
    }
}
