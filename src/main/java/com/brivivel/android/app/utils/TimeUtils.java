package com.brivivel.android.app.utils;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.ZoneId;

public class TimeUtils {

    /**
     * The date, in the device's zone, of a timestamp in milliseconds.
     */
    public static LocalDate getDateFromTimestamp(long timestamp) {
        return Instant.ofEpochMilli(timestamp).atZone(ZoneId.systemDefault()).toLocalDate();
    }
}
