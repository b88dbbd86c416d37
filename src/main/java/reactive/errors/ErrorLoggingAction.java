/*
 * Passes each Throwable to Timber at error level; being stateless, the one shared INSTANCE can
 * serve every caller.
 */
package reactive.errors;

import rx.functions.Action1;

import timber.log.Timber;

/**
 * Logs each error it is given.
 */
public class ErrorLoggingAction implements Action1<Throwable> {

    public static final ErrorLoggingAction INSTANCE = new ErrorLoggingAction();

    @Override
    public void call(Throwable throwable) {
        Timber.e(throwable);
    }
}
