/*
 * Lists leaderboard attendees in a RecyclerView, optionally followed by one footer row. Each
 * attendee row shows an avatar, a name, an optional position and company, and a bookmark button.
 * It also shows the points text, a rating bar colored by place and the place number. The bar's
 * maximum is maxScore, taken from the first attendee whenever swap receives a non-empty list.
 * Display flags and padding are plain fields read during binding, and only the click-listener and
 * footer setters ask for a full rebind.
 */
package com.brivivel.android.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.core.view.ViewCompat;

import butterknife.ButterKnife;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.adapters.base.ListRecyclerViewAdapter;
import com.brivivel.android.app.model.attendee.LeaderboardAttendee;
import com.brivivel.android.app.utils.AvatarLoader;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.RatingBarView;
import com.brivivel.android.app.widget.controller.FollowBookmarkController;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

import rx.functions.Action1;

public class LeaderboardAttendeeAdapter extends ListRecyclerViewAdapter<LeaderboardAttendee, RecyclerView.ViewHolder> {

    /**
     * One cache for the whole adapter, passed to every avatar load through placeholderCache.
     */
    public final AvatarLoader.Cache mAvatarCache;
    public final FollowBookmarkController bookmarkController;
    public final Context mContext;

    /**
     * showPosition and showCompany take effect on the next bind, because their setters do not
     * notify the adapter.
     */
    public boolean showPosition = true;
    public boolean showCompany = true;
    public boolean showFooter;
    public Action1<LeaderboardAttendee> clickListener;
    /**
     * Zero leaves each row's layout padding as it is; a non-zero value replaces only the start
     * padding.
     */
    public int startPadding;
    /**
     * Stays 0 until swap receives a non-empty list.
     */
    public int maxScore;

    private static class FooterViewHolder extends RecyclerView.ViewHolder {

        public FooterViewHolder(View itemView) {
            super(itemView);
        }
    }

    static class AttendeeViewHolder extends RecyclerView.ViewHolder {

        public RoundedImageView photo;

        public TextView name;

        public TextView position;

        public TextView company;

        public ImageView bookmarksButton;

        public View placeLayout;

        public ImageView ratingPositionIcon;

        public TextView place;

        public View ratingLayout;

        public TextView points;

        public RatingBarView ratingBar;

        public int dSize;

        public AttendeeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public LeaderboardAttendeeAdapter(BaseAppActivity context, FollowBookmarkController bookmarkController) {
        super();
        this.mContext = context;
        this.bookmarkController = bookmarkController;
        mAvatarCache = new AvatarLoader.Cache();
    }

    public void setOnItemClickListener(Action1<LeaderboardAttendee> l) {
        clickListener = l;
        // Rebinds every row so rows already on screen pick up the new click handler.
        notifyDataSetChanged();
    }

    public void showCompany(boolean b) {
        showCompany = b;
    }

    public void showPosition(boolean b) {
        showPosition = b;
    }

    public void setShowFooter(boolean showFooter) {
        this.showFooter = showFooter;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        int count = super.getItemCount();
        // With the footer shown, the count is one above the list size; 3 attendees give 4 rows.
        return showFooter ? count + 1 : count;
    }

    @Override
    public int getItemViewType(int position) {
        // The footer is always the last row and uses type 1; with 3 attendees and the footer
        // shown, position 3 is the footer and positions 0 to 2 are attendees.
        if (showFooter && position == getItemCount() - 1) {
            return 1;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Footer rows carry no data and stay as inflated.
        if (holder instanceof AttendeeViewHolder) {
            final AttendeeViewHolder vh = (AttendeeViewHolder) holder;
            final LeaderboardAttendee item = getItem(position);

            AvatarLoader.with(mContext)
                    .forItem(item)
                    .resize(vh.dSize)
                    .placeholderCache(mAvatarCache, vh)
                    .into(vh.photo);

            Utils.setValueOrHide(item.name(), vh.name, false);


            if (showPosition) {
                Utils.setValueOrHide(item.position(), vh.position, false);
            } else {
                vh.position.setVisibility(View.GONE);
            }

            if (showCompany) {
                Utils.setValueOrHide(item.company(), vh.company, false);
            } else {
                vh.company.setVisibility(View.GONE);
            }


            // The callback passed to the controller rebinds only this row through
            // notifyItemChanged.
            bookmarkController.bindBookmarkButton(item.toFullAttendee(),
                    vh.bookmarksButton, () -> LeaderboardAttendeeAdapter.this.notifyItemChanged(position));

            vh.ratingLayout.setVisibility(View.VISIBLE);
            // The plural resource gets the score both as its quantity and as its format argument.
            vh.points.setText(getRatingText(item.score()));
            setupRatingBar(vh.ratingBar, item.leaderboardPosition(), item.score(), maxScore);

            vh.placeLayout.setVisibility(View.VISIBLE);
            vh.ratingPositionIcon.setImageResource(Utils.getPlaceIconRes(item.leaderboardPosition()));
            vh.place.setText(getRatingPlaceText(item.leaderboardPosition()));

            // White text is used for places 1 and 3, and steel for every other place, place 2
            // included.
            final int textColorId = (item.leaderboardPosition() == 1|| item.leaderboardPosition() == 3) ?
                    android.R.color.white :
                    R.color.steel;
            //noinspection ConstantConditions
            vh.place.setTextColor(mContext.getResources().getColor(textColorId));

            final View view = vh.itemView;

            if (clickListener != null) {
                // The item is looked up again at click time, using the position this row was bound
                // with.
                view.setOnClickListener(v -> clickListener.call(getItem(position)));
            }
            if (startPadding != 0) {
                // Top, end and bottom are read back from the view so only the start side changes;
                // relative padding follows the layout direction.
                int paddingTop = view.getPaddingTop();
                int paddingEnd = ViewCompat.getPaddingEnd(view);
                int paddingBottom = view.getPaddingBottom();
                view.setPaddingRelative(startPadding, paddingTop, paddingEnd, paddingBottom);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 inflates an attendee row and type 1 the footer, matching getItemViewType.
        if (viewType == 0) {
            View view = LayoutInflater.from(mContext)
                    .inflate(R.layout.adapter_item_attendee, parent, false);
            return new LeaderboardAttendeeAdapter.AttendeeViewHolder(view);
        } else if (viewType == 1) {
            View v = LayoutInflater.from(mContext)
                    .inflate(R.layout.leaderboard_footer, parent, false);
            return new LeaderboardAttendeeAdapter.FooterViewHolder(v);
        } else {
            return null;
        }
    }

    @Override
    public void swap(List<LeaderboardAttendee> data) {
        // maxScore changes only for non-empty data; an empty list keeps the previous maximum.
        super.swap(data);
        if (!data.isEmpty()) {
            maxScore = data.get(0).score();
        }
    }

    public void setLeftPadding(int padding) {
        this.startPadding = padding;
    }

    /**
     * Places 1, 2 and 3 get gold, silver and bronze gradients, and every other place gets a metal
     * one. The bar then shows the score against the given maximum, for example 40 out of 100.
     */
    private void setupRatingBar(RatingBarView bar, int position, int score, int max) {
        switch (position) {
            case 1:
                bar.setStartColor(mContext.getResources().getColor(R.color.gold_start_color));
                bar.setEndColor(mContext.getResources().getColor(R.color.gold_end_color));
                break;
            case 2:
                bar.setStartColor(mContext.getResources().getColor(R.color.silver_start_color));
                bar.setEndColor(mContext.getResources().getColor(R.color.silver_end_color));
                break;
            case 3:
                bar.setStartColor(mContext.getResources().getColor(R.color.bronze_start_color));
                bar.setEndColor(mContext.getResources().getColor(R.color.bronze_end_color));
                break;
            default:
                bar.setStartColor(mContext.getResources().getColor(R.color.metal_start_color));
                bar.setEndColor(mContext.getResources().getColor(R.color.metal_end_color));
                break;
        }
        bar.setRating(score);
        bar.setMaxRating(max);
    }

    private String getRatingText(int score) {
        return mContext.getResources().getQuantityString(R.plurals.d_rating_points, score, score);
    }

    /**
     * The place is shown as a plain number, so 3 becomes "3".
     */
    private String getRatingPlaceText(int position) {
        return String.valueOf(position);
    }
}
