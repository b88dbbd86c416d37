package d.d.a.a.f.h;

import android.view.View;

import com.brivivel.android.app.fragments.guide.TweetDetailsFragment;
import com.brivivel.android.app.fragments.guide.TweetDetailsFragment_ViewBinding;

/**
 * The tweet details' onStarClick, bound by TweetDetailsFragment_ViewBinding.
 */
public class ec implements View.OnClickListener {

    public final TweetDetailsFragment_ViewBinding binding;
    public final TweetDetailsFragment target;

    public ec(TweetDetailsFragment_ViewBinding binding, TweetDetailsFragment target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        // Unlike EventActionClickListener, this is not debounced, so every tap reaches
        // onStarClick.
        target.onStarClick(view);
    }
}
