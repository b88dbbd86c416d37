/*
 * Rebuilds SchedulePagerTabStripView.SavedState objects from a Parcel for Android's Parcelable
 * machinery.
 */
package com.brivivel.android.app.viewsupport;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.widget.SchedulePagerTabStripView;

public class SavedStateCreator implements Parcelable.Creator<SchedulePagerTabStripView.SavedState> {

    @Override
    public SchedulePagerTabStripView.SavedState createFromParcel(Parcel in) {
        // The second constructor argument is always null here.
        return new SchedulePagerTabStripView.SavedState(in, null);
    }

    @Override
    public SchedulePagerTabStripView.SavedState[] newArray(int size) {
        // Gives the typed array that Parcel needs when it reads arrays of this state.
        return new SchedulePagerTabStripView.SavedState[size];
    }
}
