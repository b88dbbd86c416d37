/*
 * Lists the names of the badge tags that are not hidden. A tap switches to the attendee list
 * filtered by that tag's id. Each dataset update refills the tags list and the adapter rows
 * together, so a row position indexes the matching tag. One subscription follows the updates and
 * another asks the dataset to reload; both are added to the fragment's subscriptions.
 */
package com.brivivel.android.app.fragments.guide.filter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.profile.tags.BadgeTagListItem;
import com.brivivel.android.app.providers.datasets.BadgeTagsReactiveDataset;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.params.AttendeeFilteredListParams;
import com.brivivel.android.app.utils.AppStageInjectable;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import timber.log.Timber;

/**
 * The badge tags of the event; picking one lists the attendees who have it.
 */
public class AttendeeFilterFragment extends BaseAppFragment implements AppStageInjectable {

    public BadgeTagsReactiveDataset badgeTagsDataset;

    public ListView listView;

    /**
     * Kept in the same order as the adapter rows and changed only on the main thread.
     */
    public final List<BadgeTagListItem> tags = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_attendee_filter;
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.filter);
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), R.layout.dialog_text_item);
        listView.setAdapter(adapter);
        // Relies on tags and the adapter being refilled together, so position i is tag i.
        listView.setOnItemClickListener((parent, v, position, id) -> contentSwitcher().switchContent(
                ContentTypes.ATTENDEE_FILTERED_LIST, AttendeeFilteredListParams.forTag(tags.get(position).id())));
        // Hidden tags are not offered.
        addSubscription(badgeTagsDataset.getUpdates()
                .switchMap(list -> Observable.from(list)
                        .filter(tag -> tag.hidden() == null || !tag.hidden().status())
                        .toList())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    tags.clear();
                    tags.addAll(list);
                    adapter.clear();
                    for (BadgeTagListItem tag : list) {
                        adapter.add(tag.name());
                    }
                }, e -> Timber.e(e, "badge tags error")));
        // Requests a reload; the list it emits is ignored here and only failures are logged.
        addSubscription(badgeTagsDataset.update().subscribe(list -> { }, e -> Timber.e(e, "badge tags reload error")));
    }
}
