/*
 * Binds Attendee entries into rows with avatar, name, optional position and company, and a
 * bookmark button. Avatars come from AvatarLoader, which reuses placeholders through one cache
 * shared by all rows of this delegate. Bookmark handling comes from
 * BaseFollowableDelegate.bindBookmark, so payload-only updates refresh just the bookmark while
 * full binds redo everything here. The show flags are read on each bind, so changing them affects
 * rows bound afterwards.
 */
package com.brivivel.android.app.adapters.delegates;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.profile.BadgeAttributes;
import com.brivivel.android.app.utils.AvatarLoader;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.controller.FollowBookmarkController;

public class AttendeeDelegate extends BaseFollowableDelegate<Attendee, AttendeeDelegate.AttendeeViewHolder> {

    public final Context context;
    /**
     * One placeholder cache per delegate instance, shared by every holder it binds.
     */
    public final AvatarLoader.Cache avatarCache;

    /**
     * Both default to false, so position and company stay hidden unless their setters are called.
     */
    public boolean showPosition;
    public boolean showCompany;

    public AttendeeDelegate(Context context, FollowBookmarkController controller,
                            RecyclerView.Adapter<?> parentAdapter, boolean bookmarkVisible) {
        super(Attendee.class, controller, bookmarkVisible, parentAdapter);
        this.context = context;
        avatarCache = new AvatarLoader.Cache();
    }

    /**
     * With no controller or parent adapter and the bookmark hidden, bindBookmark only hides the
     * button.
     */
    public static AttendeeDelegate create(Context context) {
        return new AttendeeDelegate(context, null, null, false);
    }

    @Override
    public void bindItem(AttendeeViewHolder holder, Attendee item, int position) {
        // Badge attributes are read once here for position and company.
        BadgeAttributes attrs = item.badge().attrs();

        AvatarLoader
                .with(context)
                .forItem(item)
                .resize(holder.dSize)
                .placeholderCache(avatarCache, holder)
                .into(holder.photo);

        Utils.setValueOrHide(item.badge().attrs().name(), holder.name, false);
        bindBookmark(holder, item, position);

        // When a flag is off, the view is set to GONE explicitly, so a recycled row never shows a
        // value from an earlier attendee.
        if (showPosition) {
            Utils.setValueOrHide(attrs.position(), holder.position, false);
        } else {
            holder.position.setVisibility(View.GONE);
        }

        if (showCompany) {
            Utils.setValueOrHide(attrs.company(), holder.company, false);
        } else {
            holder.company.setVisibility(View.GONE);
        }
    }

    public void setShowCompany(boolean showCompany) {
        this.showCompany = showCompany;
    }

    public void setShowPosition(boolean showPosition) {
        this.showPosition = showPosition;
    }

    /**
     * Full factory whose parameters go to the constructor in the same order.
     */
    public static AttendeeDelegate create(Context context, FollowBookmarkController controller,
                                          RecyclerView.Adapter<?> parentAdapter, boolean bookmarkVisible) {
        return new AttendeeDelegate(context, controller, parentAdapter, bookmarkVisible);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new AttendeeViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_item_attendee, parent, false));
    }

    static class AttendeeViewHolder extends BaseFollowableViewHolder {
        public ImageView photo;
        public TextView name;
        public TextView position;
        public TextView company;

        /**
         * Square avatar size passed to AvatarLoader.resize.
         */
        public int dSize;

        public AttendeeViewHolder(View itemView) {
            super(itemView);
        }
    }

}
