/*
 * Shows a person's avatar in an image view. A fluent Builder takes a name and photo URL from an
 * attendee, badge, leaderboard entry or speaker, plus an optional size and cache. Then into()
 * either sets the initials drawable directly or has Picasso load the URL with that drawable as its
 * placeholder and error image. placeholder() builds the drawable and reuses a cached one per owner
 * while the initials match. The drawable is a circle, colored by the initials' hash, with the
 * letters centered in white.
 */
package com.brivivel.android.app.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.attendee.LeaderboardAttendee;
import com.brivivel.android.app.model.features.items.Speaker;
import com.brivivel.android.app.model.profile.Badge;
import com.squareup.picasso.Picasso;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Loads a person's photo into an image view; until it loads, or when there is none, a circle
 * with the person's initials shows.
 */
public class AvatarLoader {

    /**
     * The initials' hash picks one of these colors, so the same initials always get the same
     * color.
     */
    private static final int[] COLORS = {0xFF5C6BC0, 0xFF26A69A, 0xFFEF5350, 0xFFFFA726, 0xFF8D6E63, 0xFF42A5F5};

    public static Builder with(Context context) {
        return new Builder(context);
    }

    /**
     * Keeps one initials drawable per owner (a row, a screen), so that rebinding does not make a
     * new one each time.
     */
    public static class Cache {
        /**
         * Weak keys let an owner such as a row be garbage collected without this map keeping it
         * alive.
         */
        final Map<Object, InitialsDrawable> drawables = new WeakHashMap<>();
    }

    public static class Builder {
        final Context context;
        String name;
        String iconUrl;
        int size;
        Cache cache;
        Object owner;

        Builder(Context context) {
            this.context = context;
        }

        public Builder forItem(Attendee attendee) {
            return forItem(attendee == null ? null : attendee.badge());
        }

        public Builder forItem(Badge badge) {
            if (badge != null && badge.attrs() != null) {
                name = badge.attrs().name();
                iconUrl = badge.attrs().icon();
            }
            return this;
        }

        public Builder forItem(LeaderboardAttendee attendee) {
            // The badge is tried first, and the leaderboard's own name is used only when the badge
            // gave no name.
            forItem(attendee.toFullAttendee());
            if (TextUtils.isEmpty(name)) name = attendee.name();
            return this;
        }

        public Builder forItem(Speaker speaker) {
            // Nulls become empty and trim drops the extra space, so a null first name and "Lee"
            // give "Lee".
            name = (nullToEmpty(speaker.firstName()) + " " + nullToEmpty(speaker.lastName())).trim();
            return this;
        }

        public Builder resize(int size) {
            this.size = size;
            return this;
        }

        public Builder placeholderCache(Cache cache, Object owner) {
            this.cache = cache;
            this.owner = owner;
            return this;
        }

        /**
         * The initials drawable of the person.
         */
        public Drawable placeholder() {
            String initials = initials(name);
            // Only the initials are compared, so a cached drawable keeps the size it was first
            // made with.
            InitialsDrawable drawable = cache == null ? null : cache.drawables.get(owner);
            if (drawable == null || !drawable.text.equals(initials)) {
                drawable = new InitialsDrawable(initials, size);
                if (cache != null) cache.drawables.put(owner, drawable);
            }
            return drawable;
        }

        public void into(ImageView imageView) {
            Drawable placeholder = placeholder();
            // Cancelling first stops a pending load from an earlier bind of this view from
            // replacing the initials.
            if (TextUtils.isEmpty(iconUrl)) {
                Picasso.with(context).cancelRequest(imageView);
                imageView.setImageDrawable(placeholder);
                return;
            }
            // A positive size makes Picasso scale and center-crop the image to a square; otherwise
            // the image keeps its own size.
            if (size > 0) {
                Picasso.with(context).load(iconUrl).resize(size, size).centerCrop()
                        .placeholder(placeholder).error(placeholder).into(imageView);
            } else {
                Picasso.with(context).load(iconUrl).placeholder(placeholder).error(placeholder).into(imageView);
            }
        }
    }

    static String nullToEmpty(String s) {
        return s == null ? "" : s;
    }

    /**
     * The first letters of the first and the last word, e.g. "AS" for "Anna Schmidt".
     */
    public static String initials(String name) {
        if (name == null || name.trim().isEmpty()) return "";
        String[] words = name.trim().split("\\s+");
        String first = words[0].substring(0, 1);
        // Middle words are skipped, so "anna maria schmidt" gives "AS", and a single word gives
        // one letter.
        return (words.length > 1 ? first + words[words.length - 1].substring(0, 1) : first).toUpperCase();
    }

    static class InitialsDrawable extends Drawable {
        final String text;
        final int size;
        final Paint circle = new Paint(Paint.ANTI_ALIAS_FLAG);
        final Paint letters = new Paint(Paint.ANTI_ALIAS_FLAG);

        InitialsDrawable(String text, int size) {
            this.text = text;
            this.size = size;
            circle.setColor(COLORS[Math.abs(text.hashCode()) % COLORS.length]);
            letters.setColor(Color.WHITE);
            letters.setTextAlign(Paint.Align.CENTER);
        }

        @Override
        public void draw(Canvas canvas) {
            Rect b = getBounds();
            // The circle fits the shorter side of the bounds, and the text size is 0.8 of the
            // radius, for example 40 px for bounds of 100 by 100.
            float radius = Math.min(b.width(), b.height()) / 2f;
            canvas.drawCircle(b.exactCenterX(), b.exactCenterY(), radius, circle);
            letters.setTextSize(radius * 0.8f);
            // The ascent is negative, so subtracting half of descent plus ascent moves the
            // baseline until the letters sit centered vertically on the circle.
            canvas.drawText(text, b.exactCenterX(), b.exactCenterY() - (letters.descent() + letters.ascent()) / 2, letters);
        }

        @Override
        public int getIntrinsicWidth() {
            // A value of -1 means the drawable has no intrinsic size.
            return size > 0 ? size : -1;
        }

        @Override
        public int getIntrinsicHeight() {
            return size > 0 ? size : -1;
        }

        @Override
        public void setAlpha(int alpha) {
            circle.setAlpha(alpha);
            letters.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            circle.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
