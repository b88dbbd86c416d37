package d.d.a.a.a;

import android.view.View;

import com.brivivel.android.app.activities.SplashActivity;
import com.squareup.picasso.Callback;

import timber.log.Timber;

/**
 * Splash image load result: the loading text shows once the image is in place.
 */
public class T implements Callback {

    public final SplashActivity activity;

    public T(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        activity.loadingTextView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onError() {
        Timber.w("splash image could not be loaded");
        // The loading text shows on failure too, so the splash never stays without it.
        activity.loadingTextView.setVisibility(View.VISIBLE);
    }
}
