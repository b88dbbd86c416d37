/*
 * Shows a video gallery feature in place, reusing the gallery layout and the list binding of
 * VideoListModalFragment. bindFeature passes the feature's videos to
 * VideoListModalFragment.bindVideos, so each row opens its video the same way as in the modal
 * list.
 */
package com.brivivel.android.app.fragments.event;

import android.view.View;

import com.brivivel.android.app.R;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.AbstractFeatureFragment;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.features.items.Video;
import com.brivivel.android.app.model.features.items.VideoGalleryFeature;
import com.brivivel.android.app.utils.AppStageInjectable;

import java.util.Collections;

/**
 * An event's video gallery feature: its videos as a list.
 */
public class VideoGalleryFragment extends AbstractFeatureFragment<VideoGalleryFeature> implements AppStageInjectable {

    public KeenHelper keenHelper;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_gallery;
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public void bindFeature(VideoGalleryFeature feature, AppStageConfig stageConfig) {
        // Nothing is bound while the fragment has no view to bind into.
        View view = getView();
        if (view != null) {
            // A null video list becomes an empty one, because bindVideos reads the list's size to
            // decide on the empty text.
            VideoListModalFragment.bindVideos(view,
                    feature.videos() != null ? feature.videos() : Collections.<Video>emptyList());
        }
    }
}
