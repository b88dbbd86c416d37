/*
 * Holds one shared Func1 that is true for any non-null object.
 */
package support.app.generated.shared.inner.classes;

import rx.functions.Func1;

public final class Predicates {

    public static final Func1<Object, Boolean> NOT_NULL = o -> o != null;

    private Predicates() {
    }
}
