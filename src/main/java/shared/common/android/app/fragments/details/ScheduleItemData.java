/*
 * Holds the values that a details fragment reads through the ItemData accessors. The item type
 * must be both Identifiable and Parcelable. Each booth entry pairs a Booth with an InteractiveMap.
 * The fields are final and also public, so callers may read them directly or through the
 * overridden accessors.
 */
package shared.common.android.app.fragments.details;

import android.os.Parcelable;

import androidx.core.util.Pair;

import com.brivivel.android.app.data.Identifiable;
import com.brivivel.android.app.fragments.guide.BaseDetailsFragment;
import com.brivivel.android.app.model.features.items.Booth;
import com.brivivel.android.app.model.features.items.InteractiveMap;

import java.util.List;

/**
 * The details data of a session: the session, its schedule feature and the map booths where it
 * takes place.
 */
public class ScheduleItemData<T extends Identifiable & Parcelable> extends BaseDetailsFragment.ItemData<T> {

    public final T item;
    public final List<Pair<Booth, InteractiveMap>> attachedBoothes;
    public final String featureId;
    public final String featureType;

    /**
     * No argument is checked, so a null for any of them is returned unchanged by its accessor. The
     * list is stored as given rather than copied, so later changes to it show through
     * attachedBoothes().
     */
    public ScheduleItemData(T item, List<Pair<Booth, InteractiveMap>> attachedBoothes, String featureId, String featureType) {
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
