/*
 * Binds Speaker items into rows with a name, position, company, an avatar and a follow bookmark
 * handled by BaseFollowableDelegate. bindItem wires the bookmark first and then fills the views
 * through the static bindSpeakerView, which callers can also use without a delegate. The delegate
 * passes its own avatarCache so avatar placeholders are reused across its rows. The three-argument
 * overload passes no cache.
 */
package com.brivivel.android.app.adapters.delegates;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.features.items.Speaker;
import com.brivivel.android.app.utils.AvatarLoader;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.controller.FollowBookmarkController;
import com.makeramen.roundedimageview.RoundedImageView;

public class SpeakerDelegate extends BaseFollowableDelegate<Speaker, SpeakerDelegate.SpeakerViewHolder> {

    public final Context context;
    /**
     * One cache per delegate, shared by every row it binds.
     */
    public final AvatarLoader.Cache avatarCache = new AvatarLoader.Cache();

    public static SpeakerDelegate create(Context context) {
        // Passes a null controller and adapter, with showBookmark false.
        return new SpeakerDelegate(context, null, null, false);
    }

    public static SpeakerDelegate create(Context context, FollowBookmarkController bookmarkController, RecyclerView.Adapter<?> adapter, boolean showBookmark) {
        return new SpeakerDelegate(context, bookmarkController, adapter, showBookmark);
    }

    public SpeakerDelegate(Context context, FollowBookmarkController followBookmarkController, RecyclerView.Adapter<?> adapter, boolean showBookmark) {
        super(Speaker.class, followBookmarkController, showBookmark, adapter);
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return new SpeakerViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_item_speaker, parent, false));
    }

    @Override
    public void bindItem(SpeakerViewHolder holder, Speaker speaker, int position) {
        bindBookmark(holder, speaker, position);
        bindSpeakerView(holder, speaker, context, avatarCache);
    }

    public static void bindSpeakerView(SpeakerViewHolder viewHolder, Speaker speaker, Context context) {
        // Without a cache, the avatar is loaded with no placeholder cache.
        bindSpeakerView(viewHolder, speaker, context, null);
    }

    public static void bindSpeakerView(SpeakerViewHolder viewHolder,
                                        Speaker speaker,
                                        Context context,
                                        AvatarLoader.Cache cache) {
        // First and last name are joined with a space and trimmed. For example, "Ada" and "" give
        // "Ada", and two empty names give "".
        String nameStr = String.format("%s %s", speaker.firstName(), speaker.lastName()).trim();
        Utils.setValueOrHide(nameStr, viewHolder.name, false);
        Utils.setValueOrHide(speaker.position(), viewHolder.position, false);
        Utils.setValueOrHide(speaker.company(), viewHolder.company, false);

        AvatarLoader.Builder builder = AvatarLoader.with(context).forItem(speaker);
        // The placeholder cache is added only when one is given, together with the holder it
        // serves.
        if (cache != null) {
            builder = builder.placeholderCache(cache, viewHolder);
        }
        // The avatar is resized to the holder's dAvatarSize before it is loaded into
        // photoImageView.
        builder.resize(viewHolder.dAvatarSize)
                .into(viewHolder.photoImageView);
    }

    public static class SpeakerViewHolder extends BaseFollowableViewHolder {

        public RoundedImageView photoImageView;

        public TextView name;

        public TextView position;

        public TextView company;

        /**
         * Target size passed to the avatar loader's resize step.
         */
        public int dAvatarSize;

        public SpeakerViewHolder(View itemView) {
            super(itemView);
        }
    }
}
