package app.timeline.fragment.ui.helpers;

import rx.functions.Func2;

/**
 * Tells two attendee ids equal (both may be null), so a repeated id is not emitted again.
 */
public enum IdDistinctHelper implements Func2<String, String, Boolean> {
    INSTANCE;

    @Override
    public Boolean call(String previous, String current) {
        // Null equals only null; otherwise equals decides.
        return previous == null ? current == null : previous.equals(current);
    }
}
