/*
 * Holds the data a details screen needs for one item: the item, the id and type of the feature
 * that lists it, and its booths. Each BaseDetailsFragment.ItemData accessor just returns the field
 * passed to the constructor.
 */
package base.core.android.app.fragments.guide;

import android.os.Parcelable;
import androidx.core.util.Pair;

import com.brivivel.android.app.data.Identifiable;
import com.brivivel.android.app.fragments.guide.BaseDetailsFragment;
import com.brivivel.android.app.model.features.items.Booth;
import com.brivivel.android.app.model.features.items.InteractiveMap;

import java.util.List;

/**
 * The item shown on a details screen, with the feature that lists it and its booths.
 */
public class DetailsItemData<T extends Identifiable & Parcelable> extends BaseDetailsFragment.ItemData<T> {

    public final T item;
    /**
     * Each pair joins a booth with an interactive map.
     */
    public final List<Pair<Booth, InteractiveMap>> attachedBoothes;
    public final String featureId;
    public final String featureType;

    /**
     * No argument is checked or copied, so a null or a list changed later is returned from the
     * accessors exactly as it is.
     */
    public DetailsItemData(T item, List<Pair<Booth, InteractiveMap>> attachedBoothes, String featureId, String featureType) {
        this.item = item;
        this.attachedBoothes = attachedBoothes;
        this.featureId = featureId;
        this.featureType = featureType;
    }

    @Override
    public T item() {
        return item;
    }

    @Override
    public String featureId() {
        return featureId;
    }

    @Override
    public String featureType() {
        return featureType;
    }

    @Override
    public List<Pair<Booth, InteractiveMap>> attachedBoothes() {
        return attachedBoothes;
    }
}
