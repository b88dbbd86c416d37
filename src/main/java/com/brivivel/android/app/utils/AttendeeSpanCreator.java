/*
 * Rebuilds MentionionsHelper.AttendeeSpan values from a parcel and makes typed arrays of them, the
 * two steps Android's Parcelable machinery needs to restore such spans.
 */
package com.brivivel.android.app.utils;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable CREATOR of {@link MentionsHelper.AttendeeSpan}.
 */
public class AttendeeSpanCreator implements Parcelable.Creator<MentionsHelper.AttendeeSpan> {

    @Override
    public MentionsHelper.AttendeeSpan createFromParcel(Parcel source) {
        return new MentionsHelper.AttendeeSpan(source);
    }

    @Override
    public MentionsHelper.AttendeeSpan[] newArray(int size) {
        return new MentionsHelper.AttendeeSpan[size];
    }
}
