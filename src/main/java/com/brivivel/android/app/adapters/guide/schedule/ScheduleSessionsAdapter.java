/*
 * Turns sessions from several days into rows for the base sessions adapter, with a day header
 * before each day's sessions, and formats that header as a weekday and date.
 */
package com.brivivel.android.app.adapters.guide.schedule;

import android.content.Context;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.delegates.SessionDelegate;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.widget.controller.SessionReminderController;

import java.util.ArrayList;
import java.util.List;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.format.DateTimeFormatter;

/**
 * Sessions of several days (sorted by start) under a header for each day.
 */
public class ScheduleSessionsAdapter extends BaseSessionsAdapter {

    public ScheduleSessionsAdapter(Context context, SessionReminderController reminderController, boolean showBookmark) {
        super(context, SessionDelegate.scheduleSession(context, reminderController, showBookmark, false),
                R.layout.adapter_item_section_header);
    }

    @Override
    public void loadSessions(List<Session> sessions) {
        items = new ArrayList<>();
        LocalDateTime header = null;
        for (Session session : sessions) {
            if (session.startTime() != null) {
                // Start times are cut to midnight of their day, so every session of one day
                // matches the same header. E.g. starts at 9:00 and 14:00 on one day and 9:00 the
                // next give two headers, each at 00:00.
                LocalDateTime day = session.startTime().toLocalDate().atStartOfDay();
                if (!day.equals(header)) {
                    header = day;
                    items.add(header);
                }
            }
            items.add(session);
        }
    }

    @Override
    public CharSequence formatSectionTitle(Context context, LocalDateTime date) {
        return dayTitle(context, date);
    }

    /** A day's header as the schedule shows it, e.g. "Thursday, June 12". */
    public static String dayTitle(Context context, LocalDateTime date) {
        // The pattern writes out the weekday and month names in the locale of the device
        // configuration.
        return date.format(DateTimeFormatter.ofPattern("EEEE, MMMM d", context.getResources().getConfiguration().locale));
    }
}
