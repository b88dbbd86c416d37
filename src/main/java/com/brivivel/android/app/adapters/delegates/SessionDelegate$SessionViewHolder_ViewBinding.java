/*
 * Fills a SessionViewHolder's view fields from its item view and clears them again on unbind. Four
 * views are looked up as required and fail with an exception if the layout lacks them. Start time,
 * end time and the now view are found with findViewById and cast, so they stay null in layouts
 * without those ids. That is why the holder marks them @Nullable and SessionDelegate checks them
 * before use.
 */
package com.brivivel.android.app.adapters.delegates;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.SessionNowView;
import com.brivivel.android.app.widget.TracksStrokesView;

public class SessionDelegate$SessionViewHolder_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    public SessionDelegate.SessionViewHolder target;

    @UiThread
    public SessionDelegate$SessionViewHolder_ViewBinding(SessionDelegate.SessionViewHolder target, View source) {
        this.target = target;

        // A required lookup throws IllegalStateException naming the field when the id is missing
        // from the layout.
        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title_text_view, "field 'titleTextView'", TextView.class);
        target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.description_text_view, "field 'descriptionTextView'", TextView.class);
        target.tracksView = Utils.findRequiredViewAsType(source, R.id.tracks_view, "field 'tracksView'", TracksStrokesView.class);
        target.favoriteButton = Utils.findRequiredViewAsType(source, R.id.bookmark_button, "field 'favoriteButton'", ImageView.class);
        // Optional lookup: a missing id leaves the field null instead of failing.
        target.startTimeView = Utils.castView(source.findViewById(R.id.start_time_text_view), R.id.start_time_text_view, "field 'startTimeView'", TextView.class);
        target.endTimeView = Utils.castView(source.findViewById(R.id.end_time_text_view), R.id.end_time_text_view, "field 'endTimeView'", TextView.class);
        target.mSessionNowView = Utils.castView(source.findViewById(R.id.now_view), R.id.now_view, "field 'mSessionNowView'", SessionNowView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        SessionDelegate.SessionViewHolder target = this.target;
        // Unbind may run only once; a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the reference first makes any later unbind call hit the check above.
        this.target = null;

        // The holder's fields are nulled so it no longer refers to the views.
        target.titleTextView = null;
        target.descriptionTextView = null;
        target.tracksView = null;
        target.favoriteButton = null;
        target.startTimeView = null;
        target.endTimeView = null;
        target.mSessionNowView = null;
    }
}
