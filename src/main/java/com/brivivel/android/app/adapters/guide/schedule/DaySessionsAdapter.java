/*
 * Turns one day's sessions into rows for the base sessions adapter, putting a start-time value
 * before each run of sessions that share that time, and formats those headers as local times.
 */
package com.brivivel.android.app.adapters.guide.schedule;

import android.content.Context;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.delegates.SessionDelegate;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.utils.TimeUtils;
import com.brivivel.android.app.widget.controller.SessionReminderController;

import java.util.ArrayList;
import java.util.List;

import org.threeten.bp.LocalDateTime;

/**
 * The sessions of one day under a header for each start time.
 */
public class DaySessionsAdapter extends BaseSessionsAdapter {

    public DaySessionsAdapter(Context context, SessionReminderController reminderController) {
        super(context, SessionDelegate.daySession(context, reminderController), R.layout.adapter_item_section_header);
    }

    @Override
    public void loadSessions(List<Session> sessions) {
        items = new ArrayList<>();
        LocalDateTime header = null;
        for (Session session : sessions) {
            // A header is added only when the start time differs from the last header, so the
            // input should be sorted by start; a session with no start time joins the current
            // group. E.g. starts at 9:00, 9:00 and 10:00 give 9:00, s1, s2, 10:00, s3.
            if (session.startTime() != null && !session.startTime().equals(header)) {
                header = session.startTime();
                items.add(header);
            }
            items.add(session);
        }
    }

    @Override
    public CharSequence formatSectionTitle(Context context, LocalDateTime date) {
        return TimeUtils.formatLocalTime(context, date);
    }
}
