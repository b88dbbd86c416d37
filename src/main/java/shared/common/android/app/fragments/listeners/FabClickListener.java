/*
 * Butter Knife's debouncing base class drops repeat clicks until a re-enable posted to the main
 * thread has run. Only then does doClick forward the tap to the fragment's onMyScheduleFabClick.
 */
package shared.common.android.app.fragments.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.brivivel.android.app.fragments.schedule.SchedulePagerFragment;
import com.brivivel.android.app.fragments.schedule.SchedulePagerFragment_ViewBinding;

/**
 * The click that SchedulePagerFragment_ViewBinding binds: calls onMyScheduleFabClick.
 */
public class FabClickListener extends DebouncingOnClickListener {

    public final SchedulePagerFragment_ViewBinding binding;
    public final SchedulePagerFragment target;

    public FabClickListener(SchedulePagerFragment_ViewBinding binding, SchedulePagerFragment target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        // The view argument is not used; the fragment acts on its own state.
        target.onMyScheduleFabClick();
    }
}
