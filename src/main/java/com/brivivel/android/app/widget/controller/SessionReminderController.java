/*
 * Tracks which sessions are bookmarked in a map from session id to schedule briefcase. The map is
 * loaded from stored briefcases at construction and whenever updateSessions runs.
 * bindBookmarkButton draws the star and sends clicks to onBookmarkClicked. A click removes a
 * bookmark, after confirmation unless reminders are disabled, or adds one. Past sessions are added
 * directly with reminder 0, while future sessions open a dialog offering 10, 30 or 60 minutes, or
 * none. Every change goes through setReminder, which updates the map, saves the briefcase, reports
 * additions to analytics and refreshes reminder notifications.
 */
package com.brivivel.android.app.widget.controller;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;
import butterknife.ViewCollections;

import com.brivivel.android.app.R;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.dagger.annotations.BriefcaseEventId;
import com.brivivel.android.app.model.briefcase.bookmarks.ScheduleBriefcase;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.ReminderHelper;
import com.brivivel.android.app.utils.Utils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.threeten.bp.LocalDateTime;

import rx.functions.Action0;

public class SessionReminderController {

    public final BriefcaseHelper mBriefcaseHelper;
    public final String mBriefcaseEventId;
    public final KeenHelper mKeenHelper;
    public final ReminderHelper mReminderHelper;

    /**
     * Holds only briefcases that are not hidden, keyed by target id. A session counts as
     * bookmarked exactly when its id is present.
     */
    public Map<String, ScheduleBriefcase> mScheduleBriefcases = new HashMap<>();

    public SessionReminderController(BriefcaseHelper briefcaseHelper,
                                     @BriefcaseEventId String eventId,
                                     KeenHelper keenHelper,
                                     ReminderHelper reminderHelper) {
        mBriefcaseHelper = briefcaseHelper;
        mBriefcaseEventId = eventId;
        mKeenHelper = keenHelper;
        mReminderHelper = reminderHelper;
        // The map is filled at construction, so bindings right after injection already see stored
        // bookmarks.
        updateSessions();
    }

    private boolean isFutureSession(Session session) {
        LocalDateTime startTime = session.startTime();
        // The start time is compared with the current wall-clock time in the event's zone. A 14:00
        // session therefore counts as future until 14:00 there, whatever the device's zone.
        LocalDateTime dateTimeInTimeZoneOfEvent = LocalDateTime.now(session.settings().zoneId());
        return startTime.isAfter(dateTimeInTimeZoneOfEvent);
    }

    private void setReminder(Session session, int reminder, boolean checked) {
        String id = session.getId();
        // A briefcase is built and saved for removals too, with checked false, so storage records
        // the unbookmark while the map just drops the id.
        ScheduleBriefcase scheduleBriefcase = ScheduleBriefcase.create(mBriefcaseEventId, session, reminder, checked);
        if (checked) {
            mScheduleBriefcases.put(id, scheduleBriefcase);
        } else {
            mScheduleBriefcases.remove(id);
        }
        mBriefcaseHelper.save(scheduleBriefcase);
        // Analytics are reported only for additions, never for removals.
        if (checked) {
            mKeenHelper.reportFavorite(id, reminder);
        }
        mReminderHelper.updateReminderNotifications();
    }

    private void showReminderDialog(
            Session session,
            Context context,
            Action0 action,
            boolean noneAllowed
    ) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_session_reminder, null);
        DialogViewHolder holder = new DialogViewHolder(dialogView);

        // When "none" is not allowed, the last button turns into a plain Cancel. Its icon is
        // cleared on API 17 and later, where the relative-drawable setter exists.
        if (!noneAllowed) {
            holder.neutralBtn.setText(android.R.string.cancel);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                holder.neutralBtn.setCompoundDrawablesRelative(null, null, null, null);
            }
        }

        builder.setView(dialogView);

        Dialog dialog = builder.create();
        // The durations follow the button order, so index 3 stands for "no reminder" with 0
        // minutes.
        final int[] durations = {10, 30, 60, 0};

        ViewCollections.run(holder.buttons, (button, index) -> {
            final int reminderInMinutes = durations[index];

            button.setOnClickListener(v -> {
                // Indexes 0 to 2 always save; index 3 saves reminder 0 only when noneAllowed. With
                // noneAllowed false, tapping index 3 just dismisses the dialog.
                if (noneAllowed || index < durations.length - 1) {
                    setReminder(session, reminderInMinutes, true);
                    if (action != null) action.call();
                }
                dialog.dismiss();
            });
        });

        // The width is set after show(), when the dialog's window exists. It is fixed at 300dp
        // while the current height is kept.
        dialog.show();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        window.setLayout(Utils.dipToPixels(context, 300), layoutParams.height);
    }

    public void bindBookmarkButton(Session session, ImageView imageView, Action0 action, boolean disableReminder) {
        int ocean_blue = ContextCompat.getColor(imageView.getContext(), R.color.ocean_blue);
        ScheduleBriefcase scheduleBriefcase = mScheduleBriefcases.get(session.getId());
        if (scheduleBriefcase != null) {
            imageView.setImageResource(R.drawable.ic_star_active);
            imageView.setColorFilter(ocean_blue);
        } else {
            imageView.setImageResource(R.drawable.ic_star_empty);
            imageView.clearColorFilter();
        }
        imageView.setOnClickListener(v -> {
            onBookmarkClicked(session, imageView.getContext(), action, disableReminder);
        });
    }

    public int getSessionReminder(Session session) {
        ScheduleBriefcase scheduleBriefcase = mScheduleBriefcases.get(session.getId());
        // Returns -1 for sessions that are not bookmarked, so callers can tell them apart from a
        // bookmark with reminder 0.
        return scheduleBriefcase != null ? scheduleBriefcase.attrs().reminder() : -1;
    }

    public boolean isBookmarked(Session session) {
        return mScheduleBriefcases.get(session.getId()) != null;
    }

    public void onBookmarkClicked(Session session,
                                          Context context,
                                          Action0 action,
                                          boolean disableReminder) {
        // Already bookmarked, so the click removes the bookmark. With disableReminder set, it is
        // removed immediately without a confirmation dialog.
        if (mScheduleBriefcases.get(session.getId()) != null) {

            if (disableReminder) {
                setReminder(session, 0, false);
                if (action != null) {
                    action.call();
                }
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                // Personalized sessions use the "reminders" wording and others the "favorites"
                // wording, for both the title and the message.
                builder.setTitle(session.settings().personalized()
                        ? R.string.remove_from_reminders_session_dialog_title
                        : R.string.remove_from_favorites_session_dialog_title);

                builder.setMessage(session.settings().personalized()
                        ? R.string.remove_from_reminders_session_dialog_message
                        : R.string.remove_from_favorites_session_dialog_message);
                builder.setPositiveButton(R.string.remove, (dialog, which) -> {
                    setReminder(session, 0, false);
                    if (action != null) {
                        action.call();
                    }
                });
                builder.setNegativeButton(android.R.string.cancel, null);
                builder.create().show();
            }
        } else {
            if (isFutureSession(session)) {
                // Non-personalized sessions may pick "none"; for personalized ones the fourth
                // button becomes Cancel.
                showReminderDialog(session, context, action, !session.settings().personalized());
            } else {
                // Sessions that have already started are bookmarked without a dialog and with
                // reminder 0, since a reminder could no longer fire.
                setReminder(session, 0, true);
                if (action != null) {
                    action.call();
                }
            }
        }
    }

    public void updateSessions() {
        // The map is cleared first so deleted briefcases disappear. If two visible briefcases
        // share a target id, the later one overwrites the earlier.
        mScheduleBriefcases.clear();
        mBriefcaseHelper.forEach(ScheduleBriefcase.class, scheduleBriefcase -> {
            if (!scheduleBriefcase.isBriefcaseHidden()) {
                mScheduleBriefcases.put(scheduleBriefcase.getTargetId(), scheduleBriefcase);
            }
        });
    }

    /**
     * Holds the reminder dialog's views, filled by the generated binding when the constructor
     * runs.
     */
    static class DialogViewHolder {

        public TextView neutralBtn;

        public List<View> buttons;


        public DialogViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
