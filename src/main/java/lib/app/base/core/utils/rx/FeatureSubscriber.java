package lib.app.base.core.utils.rx;

import rx.Subscriber;

/**
 * A subscriber that does nothing: items, errors and completion are ignored.
 */
public class FeatureSubscriber extends Subscriber<Object> {

    @Override
    public void onNext(Object o) {
    }

    /**
     * Errors are swallowed, so subscribing with this never raises OnErrorNotImplementedException.
     */
    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onCompleted() {
    }
}
