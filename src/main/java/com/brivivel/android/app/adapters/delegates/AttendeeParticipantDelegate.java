/*
 * Binds Attendee entries for a participant picker: each row shows avatar, name, a combined
 * position-and-company line, and a checkbox when multi-selection is on. All selection state lives
 * in the Selector supplied by the caller. The delegate only asks the Selector whether an attendee
 * is selected or selectable and reports taps to it. A tap flips the checkbox in place only when
 * the Selector accepts the toggle, so the row need not be rebound.
 */
package com.brivivel.android.app.adapters.delegates;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.profile.BadgeAttributes;
import com.brivivel.android.app.utils.AvatarLoader;
import com.brivivel.android.app.utils.Utils;

import java.util.Locale;

public class AttendeeParticipantDelegate extends BaseGuideDelegate<Attendee, AttendeeParticipantDelegate.ViewHolder> {

    public final AvatarLoader.Cache avatarCache = new AvatarLoader.Cache();

    /**
     * Caller-owned selection model, consulted on each bind and each tap.
     */
    public final Selector selector;

    /**
     * Fixed at construction, unlike AttendeeDelegate, whose flags can change later.
     */
    public final boolean showPosition;
    public final boolean showCompany;

    public AttendeeParticipantDelegate(Selector selector, boolean showCompany, boolean showPosition) {
        super(Attendee.class);
        this.selector = selector;
        this.showCompany = showCompany;
        this.showPosition = showPosition;
    }

    @Override
    public void bindItem(ViewHolder holder, Attendee item, int itemPosition) {
        BadgeAttributes attrs = item.badge().attrs();

        AvatarLoader.
                with(holder.itemView.getContext())
                .forItem(item)
                .resize(holder.dSize)
                .placeholderCache(avatarCache, holder)
                .into(holder.participantIcon);

        Utils.setValueOrHide(item.badge().attrs().name(), holder.participantName, false);
        String info, position, company;
        // All three start empty, so a disabled field counts as absent in the checks below.
        info = position = company = "";
        if (showPosition) {
            position = attrs.position();
        }
        if (showCompany) {
            company = attrs.company();
        }

        // Picks the info line: with neither value present it is hidden, with one it shows that
        // value alone, and with both it shows "position, company". Position "P" with an empty
        // company gives "P"; "P" and "C" give "P, C". TextUtils.isEmpty also treats null as empty.
        if (TextUtils.isEmpty(position) && TextUtils.isEmpty(company)) {
            holder.participantInfo.setVisibility(View.GONE);
        } else if (TextUtils.isEmpty(position)) {
            holder.participantInfo.setVisibility(View.VISIBLE);
            info = company;
            holder.participantInfo.setText(info);
        } else if (TextUtils.isEmpty(company)) {
            holder.participantInfo.setVisibility(View.VISIBLE);
            info = position;
            holder.participantInfo.setText(info);
        } else {
            holder.participantInfo.setVisibility(View.VISIBLE);
            info = String.format(Locale.getDefault(), "%s, %s", position, company);
            holder.participantInfo.setText(info);
        }

        // The checkbox state comes from the Selector on every bind, so a recycled row doesn't keep
        // another attendee's check.
        if (selector.multiSelectionEnabled()) {
            holder.participantSelector.setVisibility(View.VISIBLE);
            holder.participantSelector.setChecked(selector.isAttendeeSelected(item));
        } else {
            holder.participantSelector.setVisibility(View.GONE);
        }
        // Non-selectable attendees are dimmed to 30% opacity but stay clickable; the Selector
        // decides what a tap does.
        holder.itemView.setAlpha(selector.selectable(item) ? 1.0f : 0.3f);

        // If a clickListener is set on this delegate, BaseGuideDelegate installs it after
        // bindItem, replacing this listener.
        holder.itemView.setOnClickListener((View) -> {
            if (selector.onToggleAttendee(item)) {
                holder.participantSelector.toggle();
            }
        });

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new ViewHolder(inflater.inflate(R.layout.adapter_item_attendee_participant, parent, false));
    }

    /**
     * Implemented by the screen that owns the selection.
     */
    public interface Selector {

        boolean isAttendeeSelected(Attendee attendee);

        /**
         * Returns true when the toggle is accepted, which makes the row flip its checkbox.
         */
        boolean onToggleAttendee(Attendee attendee);

        /**
         * A false result dims the row.
         */
        boolean selectable(Attendee attendee);

        boolean multiSelectionEnabled();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView participantIcon;
        public TextView participantName;
        public TextView participantInfo;
        public CheckBox participantSelector;

        /**
         * Avatar size passed to AvatarLoader.resize.
         */
        public int dSize;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
