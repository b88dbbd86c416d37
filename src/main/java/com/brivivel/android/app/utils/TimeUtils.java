package com.brivivel.android.app.utils;

import android.content.Context;
import android.text.format.DateFormat;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.format.DateTimeFormatter;

public class TimeUtils {

    /**
     * The date, in the device's zone, of a timestamp in milliseconds.
     */
    public static LocalDate getDateFromTimestamp(long timestamp) {
        // The date depends on the device's zone at call time, e.g. 23:30 UTC is already the next
        // day in UTC+2.
        return Instant.ofEpochMilli(timestamp).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    /**
     * Month and day in the order and words of the device's locale, e.g. "June 12".
     */
    public static DateTimeFormatter monthDayFormatter(Context context) {
        java.util.Locale locale = context.getResources().getConfiguration().locale;
        // Takes only month and day from the locale's own pattern, so the order and spelling follow
        // it, e.g. "12 June" in many European locales.
        return DateTimeFormatter.ofPattern(DateFormat.getBestDateTimePattern(locale, "MMMMd"), locale);
    }

    /**
     * Date and time of a timestamp (ms), in the device's locale.
     */
    public static String formatDateTime(Context context, long timestamp) {
        // Uses the device's zone and locale.
        return android.text.format.DateUtils.formatDateTime(context, timestamp,
                android.text.format.DateUtils.FORMAT_SHOW_DATE | android.text.format.DateUtils.FORMAT_SHOW_TIME);
    }

    /**
     * The time of day in the device's 12 or 24 hour style, e.g. "9:30 AM" or "09:30"; null gives "".
     */
    public static String formatLocalTime(Context context, LocalDateTime time) {
        if (time == null) {
            return "";
        }
        // The AM/PM marker is in the default locale.
        return time.format(DateTimeFormatter.ofPattern(DateFormat.is24HourFormat(context) ? "HH:mm" : "h:mm a"));
    }

    /**
     * How long ago the time was, e.g. "5 minutes ago".
     */
    public static String getRelativeTimeSpanString(long timestamp, Context context) {
        // Minute resolution. A future timestamp reads as "in 5 minutes".
        return android.text.format.DateUtils.getRelativeTimeSpanString(timestamp, System.currentTimeMillis(),
                android.text.format.DateUtils.MINUTE_IN_MILLIS).toString();
    }
}
