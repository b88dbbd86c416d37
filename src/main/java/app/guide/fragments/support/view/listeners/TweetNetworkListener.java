package app.guide.fragments.support.view.listeners;

import android.widget.Toast;

import com.androidsocialnetworks.lib.listener.OnLoginCompleteListener;
import com.brivivel.android.app.R;
import com.brivivel.android.app.fragments.guide.NewTweetFragment;

/**
 * Twitter login started from the new-tweet screen: a failed login tells the user and leaves the
 * screen, since nothing can be posted.
 */
public class TweetNetworkListener implements OnLoginCompleteListener {

    public final NewTweetFragment fragment;

    public TweetNetworkListener(NewTweetFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Nothing to do on success; the new-tweet screen stays open.
     */
    @Override
    public void onLoginSuccess(int socialNetworkID) {
    }

    @Override
    public void onError(int socialNetworkID, String requestID, String errorMessage, Object data) {
        // Once the fragment is detached there is no activity, so no toast is shown and nothing is
        // closed.
        if (fragment.getActivity() != null) {
            Toast.makeText(fragment.getActivity(), R.string.please_connect_twitter_in_settings, Toast.LENGTH_LONG).show();
            fragment.closeFragment();
        }
    }
}
