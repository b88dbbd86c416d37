package lib.app.base.core.utils.rx;

import rx.Observer;
import rx.Subscriber;
import rx.functions.Func1;

/**
 * Passes items and completion to the actual observer unchanged, and each error after running it
 * through the error converter. It shares the subscription and backpressure of the parent.
 */
public class ErrorMappingSubscriber<T> extends Subscriber<T> {

    public final Observer<? super T> actual;
    public final Func1<Throwable, Throwable> errorConverter;

    public ErrorMappingSubscriber(Subscriber<?> parent,
                                  Observer<? super T> actual,
                                  Func1<Throwable, Throwable> errorConverter) {
        // super(parent) shares the parent's subscription list, so unsubscribing either one stops
        // both.
        super(parent);
        this.actual = actual;
        this.errorConverter = errorConverter;
    }

    @Override
    public void onNext(T t) {
        actual.onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        // If the converter throws, that exception escapes here instead of reaching actual.
        actual.onError(errorConverter.call(e));
    }

    @Override
    public void onCompleted() {
        actual.onCompleted();
    }
}
