/*
 * Makes a mention inside post text clickable. A tap asks the held activity's content switcher to
 * show the ATTENDEE screen, passing the mention's id as its parameter.
 */
package com.brivivel.android.app.utils;

import android.text.style.ClickableSpan;
import android.view.View;

import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.model.timeline.attachment.Mention;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.params.AttendeeParams;

/**
 * A mention in a post's text: a tap opens the mentioned attendee's profile.
 */
public class MentionClickSpan extends ClickableSpan {

    public final BaseAppActivity activity;
    public final Mention mention;

    public MentionClickSpan(BaseAppActivity activity, Mention mention) {
        this.activity = activity;
        this.mention = mention;
    }

    @Override
    public void onClick(View widget) {
        // Without an activity the tap does nothing.
        if (activity != null) {
            activity.contentSwitcher().switchContent(ContentTypes.ATTENDEE, AttendeeParams.create(mention.id));
        }
    }
}
