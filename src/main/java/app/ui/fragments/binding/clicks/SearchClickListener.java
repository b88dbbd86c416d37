package app.ui.fragments.binding.clicks;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.brivivel.android.app.fragments.EventsHomeFragment;
import com.brivivel.android.app.fragments.EventsHomeFragment_ViewBinding;

/**
 * Click listener that the view binding sets on its view; forwards the click to the fragment.
 */
public class SearchClickListener extends DebouncingOnClickListener {

    public final EventsHomeFragment_ViewBinding binding;
    public final EventsHomeFragment target;

    public SearchClickListener(EventsHomeFragment_ViewBinding binding, EventsHomeFragment target) {
        this.binding = binding;
        this.target = target;
    }

    /**
     * Quick repeat taps are dropped by the base class, so searchClicked runs once per tap.
     */
    @Override
    public void doClick(View v) {
        target.searchClicked();
    }
}
