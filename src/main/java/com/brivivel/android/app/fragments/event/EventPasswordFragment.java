/*
 * Reuses EventCodeFragment's code entry screen for an event password. It supplies the password
 * presenter, masks the field, and relabels the hint, description and button. The presenter reports
 * back through onEventNotFound, which marks the field as invalid, or onEventFound, which opens the
 * event with the app id from resources.
 */
package com.brivivel.android.app.fragments.event;

import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.model.events.Event;
import com.brivivel.android.app.mvp.events.EventCodePresenter;

/**
 * Joins a protected event with its password and opens it; a wrong password is shown on the field.
 */
public class EventPasswordFragment extends EventCodeFragment {

    /**
     * Returned by getPresenter, so the base class runs the password check through it.
     */
    public EventCodePresenter.EventPasswordPresenter eventPasswordPresenter;

    @Override
    public EventCodePresenter getPresenter() {
        return eventPasswordPresenter;
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.event_password);
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        eventCodeText.setHint(getString(R.string.event_password_hint));
        // The password variation masks the characters as they are typed.
        eventCodeText.getEditText().setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        eventCodeDescription.setText(R.string.event_password_description);
        eventCodeActionButton.setText(getString(R.string.event_join));
    }

    @Override
    public void onEventNotFound() {
        eventCodeText.setError(getString(R.string.event_password_is_invalid));
    }

    @Override
    public void onEventFound(Event event) {
        // Here the app id comes from the builder_app_id string resource, not from a field.
        EventCardFragment.openEvent(getActivity(), getString(R.string.builder_app_id), event.id());
    }
}
