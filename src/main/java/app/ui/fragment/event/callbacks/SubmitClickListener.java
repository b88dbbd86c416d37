/*
 * Forwards a click on the submit button to the access code fragment's onSubmitClick.
 */
package app.ui.fragment.event.callbacks;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.brivivel.android.app.fragments.AccessCodeFragment;
import com.brivivel.android.app.fragments.AccessCodeFragment_ViewBinding;

/**
 * The submit button click that AccessCodeFragment_ViewBinding binds: calls onSubmitClick.
 */
public class SubmitClickListener extends DebouncingOnClickListener {

    public final AccessCodeFragment_ViewBinding binding;
    public final AccessCodeFragment target;

    public SubmitClickListener(AccessCodeFragment_ViewBinding binding, AccessCodeFragment target) {
        this.binding = binding;
        this.target = target;
    }

    /**
     * The debouncing base class calls doClick only once for quick repeated taps, so one code is
     * not submitted twice by a double tap.
     */
    @Override
    public void doClick(View v) {
        target.onSubmitClick();
    }
}
