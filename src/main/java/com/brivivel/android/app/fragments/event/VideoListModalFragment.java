/*
 * Shows a list of videos in a modal screen, each row with its title and URL, and shares its list
 * binding with VideoGalleryFragment. newInstance stores the title and videos as arguments.
 * onViewCreated reads the videos back and calls bindVideos, which toggles the empty text and
 * installs an inline adapter over the list. Tapping a row passes that video's URL to
 * IntentUtils.openVideo.
 */
package com.brivivel.android.app.fragments.event;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.features.items.Video;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.IntentUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The videos of a gallery as a list, in a modal screen; a video plays in the app the system picks.
 */
public class VideoListModalFragment extends BaseAppFragment implements AppStageInjectable {

    public static final String ARG_TITLE = "title";
    public static final String ARG_VIDEOS = "videos";

    public KeenHelper keenHelper;

    public static VideoListModalFragment newInstance(String title, ArrayList<Video> videos) {
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        // The videos are stored as parcelables, hence the ArrayList parameter.
        args.putParcelableArrayList(ARG_VIDEOS, videos);
        VideoListModalFragment fragment = new VideoListModalFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_gallery;
    }

    @Override
    public String getTitle(Context context) {
        // Returns whatever title newInstance stored, which may be null.
        return getArguments().getString(ARG_TITLE);
    }

    @Override
    public boolean startInModalMode() {
        return true;
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The explicit Video type argument lets the parcelable list be passed on as a List<Video>.
        bindVideos(view, getArguments().<Video>getParcelableArrayList(ARG_VIDEOS));
    }

    /**
     * Fills a gallery layout with one row per video. The list must be non-null, since its size
     * decides whether the empty text shows.
     */
    public static void bindVideos(View view, List<Video> videos) {
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        view.findViewById(R.id.empty_text).setVisibility(videos.isEmpty() ? View.VISIBLE : View.GONE);
        // A LinearLayoutManager stacks the rows vertically by default.
        recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public int getItemCount() {
                return videos.size();
            }

            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // A bare ViewHolder is enough, because the title and subtitle are looked up by id
                // each time a row is bound.
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.adapter_item_video, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                Video video = videos.get(position);
                ((TextView) holder.itemView.findViewById(R.id.title)).setText(video.title());
                ((TextView) holder.itemView.findViewById(R.id.subtitle)).setText(video.url());
                // The listener captures this row's video, so a recycled row opens the new video
                // once it has been rebound.
                holder.itemView.setOnClickListener(v -> IntentUtils.openVideo(v.getContext(), video.url()));
            }
        });
    }
}
