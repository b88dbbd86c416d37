/*
 * Reuses EventCodeFragment's code entry for finding an event, supplying the find presenter plus
 * its own hint and description. On a match it replaces the content with that event's card, which
 * receives only the id and loads the event again itself.
 */
package com.brivivel.android.app.fragments.event;

import android.os.Bundle;
import android.view.View;

import com.brivivel.android.app.R;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.model.events.Event;
import com.brivivel.android.app.mvp.events.EventCodePresenter;

/**
 * Finds an event by the code the user types and opens its card; a wrong code is shown on the field.
 */
public class FindEventFragment extends EventCodeFragment {

    public EventCodePresenter.FindEventPresenter findEventPresenter;
    public KeenHelper keenHelper;

    @Override
    public EventCodePresenter getPresenter() {
        // The base class looks up the typed code through this presenter.
        return findEventPresenter;
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        eventCodeText.setHint(getString(R.string.event_code_hint));
        eventCodeDescription.setText(R.string.event_code_description);
    }

    @Override
    public void onEventFound(Event event) {
        // Only the id is passed on; EventCardFragment loads the event by that id in onStart.
        getBaseActivity().switchContent(EventCardFragment.newInstance(event.id()));
    }
}
