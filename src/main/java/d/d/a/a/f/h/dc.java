package d.d.a.a.f.h;

import android.view.View;

import com.brivivel.android.app.fragments.guide.TweetDetailsFragment;
import com.brivivel.android.app.fragments.guide.TweetDetailsFragment_ViewBinding;

/**
 * The tweet details' onRetweetClick, bound by TweetDetailsFragment_ViewBinding.
 */
public class dc implements View.OnClickListener {

    public final TweetDetailsFragment_ViewBinding binding;
    public final TweetDetailsFragment target;

    public dc(TweetDetailsFragment_ViewBinding binding, TweetDetailsFragment target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        // Unlike EventActionClickListener, this is not debounced, so every tap reaches
        // onRetweetClick.
        target.onRetweetClick(view);
    }
}
