/*
 * Binds the author header shared by timeline rows. The constructor looks up the avatar, name,
 * position and time views once and reads the avatar size. bindView then fills them from an entry's
 * owner badge and creation date, and starts an avatar load sized to that dimension. The load uses
 * the shared avatar cache for its placeholder. Subclasses build on this for each kind of timeline
 * content.
 */
package com.brivivel.android.app.adapters.timeline;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.profile.BadgeAttributes;
import com.brivivel.android.app.model.timeline.AbstractTimeLineContentEntry;
import com.brivivel.android.app.utils.AvatarLoader;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * A timeline row headed by its author: avatar, name, position and the time of the content.
 */
public abstract class TimeLineHeaderViewHolder extends TimelineViewHolder {

    public final AvatarLoader.Cache avatarCache;
    public final RoundedImageView badgeIcon;
    public final TextView badgeName;
    public final TextView badgePosition;
    public final TextView timeTextView;
    /**
     * Pixel size of the toolbar_avatar_size dimension, read once per holder and passed to every
     * avatar load.
     */
    public final int iconSize;

    public TimeLineHeaderViewHolder(BaseSocialContentAdapter socialContentAdapter, AvatarLoader.Cache avatarCache, View view) {
        super(socialContentAdapter, view);
        this.avatarCache = avatarCache;
        badgeIcon = (RoundedImageView) view.findViewById(R.id.badge_icon);
        badgeName = (TextView) view.findViewById(R.id.name);
        badgePosition = (TextView) view.findViewById(R.id.position);
        timeTextView = (TextView) view.findViewById(R.id.time_text_view);
        iconSize = view.getResources().getDimensionPixelSize(R.dimen.toolbar_avatar_size);
    }

    public void bindView(AbstractTimeLineContentEntry entry, Context context) {
        // With no owner, attrs is null, so the name and position are set to null rather than left
        // from a recycled row.
        BadgeAttributes attrs = entry.owner == null ? null : entry.owner.badge().attrs();
        badgeName.setText(attrs == null ? null : attrs.name());
        // Example: position "CTO" and company "Acme" gives the position_at_company string. An
        // empty company gives just "CTO", and an empty position gives "Acme". If both are empty,
        // the empty position is chosen and the view is hidden below.
        String position = attrs == null ? null : TextUtils.isEmpty(attrs.company()) ? attrs.position()
                : TextUtils.isEmpty(attrs.position()) ? attrs.company()
                : context.getString(R.string.position_at_company, attrs.position(), attrs.company());
        badgePosition.setText(position);
        // GONE rather than INVISIBLE, so an empty position takes no space in the header.
        badgePosition.setVisibility(TextUtils.isEmpty(position) ? View.GONE : View.VISIBLE);
        // The time is shown relative to now from the entry's millisecond timestamp, and cleared
        // when there is no date.
        timeTextView.setText(entry.createdAt == null ? null
                : DateUtils.getRelativeTimeSpanString(entry.createdAt.getTime()));
        // The avatar is loaded only for an entry with an owner, resized to iconSize, with this
        // holder's cache placeholder.
        if (entry.owner != null) {
            AvatarLoader.with(context)
                    .forItem(entry.owner)
                    .resize(iconSize)
                    .placeholderCache(avatarCache, this)
                    .into(badgeIcon);
        }
    }
}
