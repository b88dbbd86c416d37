/*
 * Rebuilds a ScheduleFilterData from a Parcel by creating an empty instance and letting
 * ScheduleFilterDataParcelablePlease fill it in. It also makes typed arrays for Android's
 * Parcelable machinery.
 */
package com.brivivel.android.app.fragments.guide.filter;

import android.os.Parcel;
import android.os.Parcelable;

public class ScheduleFilterDataCreator implements Parcelable.Creator<ScheduleFiltersFragment.ScheduleFilterData> {

    @Override
    public ScheduleFiltersFragment.ScheduleFilterData createFromParcel(Parcel source) {
        ScheduleFiltersFragment.ScheduleFilterData target = new ScheduleFiltersFragment.ScheduleFilterData();
        // Reading has to mirror ScheduleFilterDataParcelablePlease.writeToParcel field for field.
        ScheduleFilterDataParcelablePlease.readFromParcel(target, source);
        return target;
    }

    @Override
    public ScheduleFiltersFragment.ScheduleFilterData[] newArray(int size) {
        return new ScheduleFiltersFragment.ScheduleFilterData[size];
    }
}
