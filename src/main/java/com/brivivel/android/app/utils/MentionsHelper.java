/*
 * Turns attendee mentions into text spans and back again. For editing, each mention becomes a
 * chip: an ImageSpan that draws a cached bitmap of the name, plus an AttendeeSpan holding the
 * attendee id over the same range. findMentions later reads those spans back as Mention offsets.
 * For display, markMentions wraps each stored Mention range in a MentionClickSpan. An instance
 * shares one small bitmap cache and one reusable TextView across every chip it renders.
 */
package com.brivivel.android.app.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.LruCache;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.model.timeline.attachment.Attachment;
import com.brivivel.android.app.model.timeline.attachment.Mention;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class MentionsHelper {
    // mentions -> bitmaps cache
    public LruCache<String, Bitmap> mentionsCache = new LruCache<>(5);
    // reused to render mention chips
    public TextView mentionTextView;

    public final Context ctx;

    /**
     * Marker span that carries only the attendee id. It is written and read back as a single
     * string, so writeToParcel and the Parcel constructor must stay in step.
     */
    public static class AttendeeSpan implements Parcelable {
        public static final Parcelable.Creator<AttendeeSpan> CREATOR = new AttendeeSpanCreator();
        public final String attendeeId;

        public AttendeeSpan(String attendeeId) {
            this.attendeeId = attendeeId;
        }

        public AttendeeSpan(Parcel parcel) {
            attendeeId = parcel.readString();
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeString(attendeeId);
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }

    public MentionsHelper(Context context) {
        this.ctx = context;
    }

    /**
     * Both spans cover the whole name, so the chip image is drawn in place of the characters while
     * the text and the id stay in the buffer. EXCLUSIVE_EXCLUSIVE keeps text typed at either edge
     * outside the mention.
     */
    public CharSequence mentionForAttendee(final String id, final String firstName) {
        final Bitmap bitmap = getBitmapFor(firstName);
        final ImageSpan span = new ImageSpan(ctx, bitmap);
        final SpannableStringBuilder builder = new SpannableStringBuilder(firstName);
        final int length = builder.length();
        builder.setSpan(span, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new AttendeeSpan(id), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return builder;
    }

    /**
     * Returns one Mention per AttendeeSpan, with start and length taken from the span's current
     * position. For example, a span over characters 6 to 11 gives start 6 and length 5. The
     * offsets therefore follow any edits made around the chips after they were inserted.
     */
    public static List<Mention> findMentions(Editable editable) {
        final AttendeeSpan[] spans = editable.getSpans(0, editable.length() - 1, AttendeeSpan.class);
        final List<Mention> mentions = new ArrayList<>(spans.length);
        for (final AttendeeSpan span : spans) {
            final int start = editable.getSpanStart(span);
            final int length = editable.getSpanEnd(span) - start;

            Timber.d("mention: %s, %d->%d", span.attendeeId, start, length);
            mentions.add(new Mention(span.attendeeId, start, length));
        }

        return mentions;
    }

    public static CharSequence markMentions(String text, List<Attachment> attachments, BaseAppActivity activity) {
        // When there is nothing to mark, the original String is returned rather than a spannable.
        if (attachments == null || attachments.isEmpty() || TextUtils.isEmpty(text)) {
            return text;
        }

        final SpannableStringBuilder builder = new SpannableStringBuilder(text);
        for (final Attachment attachment : attachments) {
            try {
                // Attachments that are not mentions are ignored.
                if (attachment instanceof Mention) {
                    final Mention mention = (Mention) attachment;
                    final int start = mention.textStart;
                    // An offset outside the text makes setSpan throw. The catch below logs it and
                    // moves on, so one bad mention does not stop the others from being marked.
                    final int end = mention.textStart + mention.textLength;

                    builder.setSpan(new MentionClickSpan(activity, mention), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            } catch (Exception e) {
                Timber.e(e, "processing attachment fail, %s", attachment);
            }
        }
        return builder;
    }

    /**
     * Rebuilds editable chips from saved mentions. Without mentions, the plain text is returned.
     */
    public CharSequence buildEditableText(String text, List<Mention> mentions) {
        if (mentions == null || mentions.isEmpty()) {
            return text;
        }

        final SpannableStringBuilder builder = new SpannableStringBuilder(text);
        for (final Mention mention : mentions) {
            final int start = mention.textStart;
            final int end = start + mention.textLength;
            final String mentionText = text.substring(start, end);
            // Each chip is built from the same substring, so it has the same length and the
            // offsets of later mentions stay valid while replacing in place. Offsets outside the
            // text make substring throw, and nothing here catches that.
            builder.replace(start, end, mentionForAttendee(mention.id, mentionText));
        }

        return builder;
    }

    private Bitmap getBitmapFor(final String message) {
        // Bitmaps are cached by displayed text, so attendees with the same name share one bitmap.
        // The cache holds at most five and evicts the least recently used.
        final Bitmap maybeBitmap = mentionsCache.get(message);
        if (maybeBitmap != null) {
            Timber.d("mentions cache hit for %s", message);
            return maybeBitmap;
        }

        if (mentionTextView == null) {
            // Inflated once without a parent, so its layout params are set by hand. Later calls
            // only change its text.
            mentionTextView = (TextView) LayoutInflater.from(ctx).inflate(R.layout.mention_chip, null);
            mentionTextView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        mentionTextView.setText(message);

        final Bitmap mentionBitmap = Utils.captureView(mentionTextView);
        mentionsCache.put(message, mentionBitmap);
        return mentionBitmap;
    }
}
