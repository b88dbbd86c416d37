/*
 * Shows a photo gallery feature in place, using the same gallery layout and grid binding as
 * PhotoGridModalFragment. bindFeature passes the feature's name and photos to
 * PhotoGridModalFragment.bindPhotos. Tapping a photo therefore opens the full screen gallery here
 * as well.
 */
package com.brivivel.android.app.fragments.event;

import android.view.View;

import com.brivivel.android.app.R;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.AbstractFeatureFragment;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.features.items.Photo;
import com.brivivel.android.app.model.features.items.PhotoGalleryFeature;
import com.brivivel.android.app.utils.AppStageInjectable;

import java.util.Collections;

/**
 * An event's photo gallery feature: its photos as a grid.
 */
public class PhotoGalleryFragment extends AbstractFeatureFragment<PhotoGalleryFeature> implements AppStageInjectable {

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
    public void bindFeature(PhotoGalleryFeature feature, AppStageConfig stageConfig) {
        // Binding is skipped when the fragment has no view, because the grid lives inside it.
        View view = getView();
        if (view != null) {
            // A null photo list becomes an empty one, which bindPhotos shows as the empty text.
            PhotoGridModalFragment.bindPhotos(this, view, feature.name(),
                    feature.photos() != null ? feature.photos() : Collections.<Photo>emptyList());
        }
    }
}
