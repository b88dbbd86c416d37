package com.brivivel.android.app.model.timeline.custom;

import com.brivivel.android.app.model.timeline.TimeLineItem;

import java.util.Date;

/**
 * A card made on the device that asks the user to log in; it is dated from when it first showed.
 */
public class LoginTimelineItem implements TimeLineItem {

    public final Date date;

    /**
     * The date is kept as given. A null date gives a null timestamp.
     */
    public LoginTimelineItem(Date date) {
        this.date = date;
    }

    @Override
    public String getId() {
        // The id is fixed, so every login card has this same id whatever its date.
        return "login-custom-item";
    }

    @Override
    public Date getTimeStamp() {
        return date;
    }

    @Override
    public EntryType getTimeLineType() {
        return EntryType.LOGIN;
    }
}
