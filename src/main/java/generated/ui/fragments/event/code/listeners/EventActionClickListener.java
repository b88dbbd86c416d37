package generated.ui.fragments.event.code.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.brivivel.android.app.fragments.event.EventCodeFragment;
import com.brivivel.android.app.fragments.event.EventCodeFragment_ViewBinding;

/**
 * Click listener that the view binding sets on its view; forwards the click to the fragment.
 */
public class EventActionClickListener extends DebouncingOnClickListener {

    public final EventCodeFragment_ViewBinding binding;
    public final EventCodeFragment target;

    public EventActionClickListener(EventCodeFragment_ViewBinding binding, EventCodeFragment target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        // DebouncingOnClickListener drops taps that follow too closely, so a quick double tap runs
        // the action once.
        target.onEventActionClick();
    }
}
