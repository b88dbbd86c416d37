/*
 * Forwards the debounced click to the session fragment's onPollsClick. The base class ignores
 * repeat taps until its re-enable, posted to the main thread, has run.
 */
package shared.common.android.app.fragments.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.brivivel.android.app.fragments.schedule.SessionFragment;
import com.brivivel.android.app.fragments.schedule.SessionFragment_ViewBinding;

/**
 * The click that SessionFragment_ViewBinding binds: calls onPollsClick.
 */
public class PollsClickListener extends DebouncingOnClickListener {

    public final SessionFragment_ViewBinding binding;
    public final SessionFragment target;

    public PollsClickListener(SessionFragment_ViewBinding binding, SessionFragment target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        // The tapped view is not passed on.
        target.onPollsClick();
    }
}
