/*
 * Picks a display title for a note's target by checking its kind in a fixed order, falls back to
 * an id or toString, and shows the title in an inflated tag view.
 */
package com.brivivel.android.app.adapters.note;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.data.Bookmarkable;
import com.brivivel.android.app.model.ads.AdsTarget;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.features.items.SearchableItem;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.utils.Utils;

/**
 * The tag of a note: the name of the item (session, speaker, attendee...) the note is about.
 */
public class TagsHelper {

    public static String title(Object target) {
        if (target instanceof Session) {
            return ((Session) target).title();
        }
        if (target instanceof Attendee) {
            // Uses the badge text, and passes the attendee id to nullSafe as the fallback
            // argument.
            return Utils.nullSafe(() -> ((Attendee) target).badge().toString(), ((Attendee) target).id());
        }
        // An ads target with an empty title is skipped here and falls through to the next checks.
        if (target instanceof AdsTarget && !TextUtils.isEmpty(((AdsTarget) target).getTitle())) {
            return ((AdsTarget) target).getTitle();
        }
        if (target instanceof SearchableItem) {
            // Returns the first non-empty searchable text; if all of them are empty, the id or
            // toString is used instead.
            for (String text : ((SearchableItem) target).searchBy()) {
                if (!TextUtils.isEmpty(text)) {
                    return text;
                }
            }
        }
        // String.valueOf gives "null" for a null target instead of throwing.
        return target instanceof Bookmarkable ? ((Bookmarkable) target).getId() : String.valueOf(target);
    }

    public static View createTagView(Bookmarkable target, ViewGroup container) {
        TextView tag = (TextView) LayoutInflater.from(container.getContext())
                .inflate(R.layout.view_note_tag, container, false);
        tag.setText(title(target));
        return tag;
    }
}
