/*
 * Collects every item into a HashSet and, on completion, emits a copy to the serialized
 * subscriber. Duplicates by equals collapse, so a, b, a gives {a, b}, and an empty source gives an
 * empty set.
 */
package lib.app.base.core.utils.rx;

import com.brivivel.android.app.utils.rx.OperatorToObservableSet;

import java.util.HashSet;
import java.util.Set;

import rx.Subscriber;

/**
 * Collects every item of the source into a set and, on completion, emits that set once to the
 * serialized subscriber and completes it. Errors are passed on unchanged.
 */
public class ToObservableSetSubscriber<T> extends Subscriber<T> {

    public final OperatorToObservableSet<T> operator;
    public final Subscriber<? super Set<T>> serialized;
    public final Subscriber<? super Set<T>> child;
    public final Set<T> set = new HashSet<T>();
    public boolean completed = false;

    public ToObservableSetSubscriber(OperatorToObservableSet<T> operator,
                                     Subscriber<? super Set<T>> serialized,
                                     Subscriber<? super Set<T>> child) {
        this.operator = operator;
        this.serialized = serialized;
        this.child = child;
    }

    @Override
    public void onStart() {
        // Requests everything up front, because nothing can be emitted until the source completes.
        request(Long.MAX_VALUE);
    }

    @Override
    public void onNext(T value) {
        if (!completed) {
            set.add(value);
        }
    }

    @Override
    public void onError(Throwable e) {
        serialized.onError(e);
    }

    @Override
    public void onCompleted() {
        // A second completion is ignored, and nothing is emitted if the child has already
        // unsubscribed.
        if (completed || child.isUnsubscribed()) {
            return;
        }
        completed = true;
        try {
            serialized.onNext(new HashSet<T>(set));
            serialized.onCompleted();
        } catch (Throwable e) {
            // Anything thrown by the downstream onNext or onCompleted is routed to the serialized
            // subscriber's onError.
            onError(e);
        }
    }
}
