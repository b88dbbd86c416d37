package app.ui.fragments.binding.clicks;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.brivivel.android.app.fragments.EventsFragment;
import com.brivivel.android.app.fragments.EventsFragment_ViewBinding;

/**
 * Click listener that the view binding sets on its view; forwards the click to the fragment.
 */
public class SearchEventsClickListener extends DebouncingOnClickListener {

    public final EventsFragment_ViewBinding binding;
    public final EventsFragment target;

    public SearchEventsClickListener(EventsFragment_ViewBinding binding, EventsFragment target) {
        this.binding = binding;
        this.target = target;
    }

    /**
     * Quick repeat taps are dropped by the base class, so searchEvents runs once per tap.
     */
    @Override
    public void doClick(View v) {
        target.searchEvents();
    }
}
