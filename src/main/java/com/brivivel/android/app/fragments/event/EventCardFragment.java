/*
 * Shows one event's card in a modal screen that has its own toolbar, and lets the user join or
 * open the event. The event id travels in the fragment arguments. onStart attaches this view to
 * EventCardPresenter and asks it to load that id, and onStop detaches it, so the view is attached
 * only while the fragment is started. The presenter reports back through showLoading, showColors,
 * showEvent, askPassword, onEventJoined and showError. showEvent stores the event that the join
 * button later hands back to the presenter. A protected event leads to the password screen, and a
 * joined event is opened through openEvent.
 */
package com.brivivel.android.app.fragments.event;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.delegates.EventCardDelegate;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.events.Event;
import com.brivivel.android.app.model.events.EventCard;
import com.brivivel.android.app.mvp.events.EventCardPresenter;
import com.brivivel.android.app.ui.navigation.ContentSwitcherCompat;
import com.brivivel.android.app.ui.navigation.params.FindEventParams;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.IntentUtils;
import com.brivivel.android.app.utils.Utils;
import com.squareup.picasso.Picasso;

/**
 * An event's card: banner, name, dates, venue and about, with a button to join (or open) the event
 * and, where the event has one, a button to its ticketing page.
 */
public class EventCardFragment extends BaseAppFragment implements AppStageInjectable, EventCardPresenter.View {

    /**
     * Bundle key under which newInstance stores the event id and onStart reads it back.
     */
    public static final String ARG_EVENT_ID = "eventId";

    public String appId;
    public String currentEventId;
    public KeenHelper keenHelper;
    public EventCardPresenter eventCardPresenter;

    public Toolbar toolbar;
    public ImageView banner;
    public TextView name;
    public TextView dates;
    public TextView venue;
    public TextView about;
    public Button joinButton;
    public Button ticketsButton;
    public ProgressBar progress;
    /**
     * Holds the last event passed to showEvent and stays null until then; the join button's click
     * reads it at that moment.
     */
    public Event event;

    /**
     * Putting the id in the arguments lets it survive the fragment being recreated, unlike a
     * constructor parameter.
     */
    public static EventCardFragment newInstance(String eventId) {
        Bundle args = new Bundle();
        args.putString(ARG_EVENT_ID, eventId);
        EventCardFragment fragment = new EventCardFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Opens the main screen of a joined event: the screens above the events home (search, card,
     * password) close, and the home opens the event on top of it.
     */
    public static void openEvent(Activity activity, String appId, String eventId) {
        // With both flags set, an existing instance of the target activity is kept and receives
        // the intent instead of being recreated.
        activity.startActivity(IntentUtils.createOpenEventIntent(activity, appId, eventId)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_event_card;
    }

    @Override
    public String getTitle(Context context) {
        // Before showEvent runs, the event is null, so the title falls back to the generic event
        // string.
        return event != null ? event.card().name() : context.getString(R.string.event);
    }

    @Override
    public boolean startInModalMode() {
        return true;
    }

    @Override
    public boolean hideSystemToolbar() {
        // The layout's own toolbar takes the place of the system one; onViewCreated wires its back
        // arrow.
        return true;
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        toolbar = view.findViewById(R.id.toolbar);
        banner = view.findViewById(R.id.event_card_banner);
        name = view.findViewById(R.id.event_card_name);
        dates = view.findViewById(R.id.event_card_date);
        venue = view.findViewById(R.id.event_card_venue);
        about = view.findViewById(R.id.event_card_about);
        joinButton = view.findViewById(R.id.event_join);
        ticketsButton = view.findViewById(R.id.event_tickets);
        progress = view.findViewById(R.id.progress);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        toolbar.setNavigationOnClickListener(v -> closeFragment());
        // The event is read when the button is clicked, not when the listener is set, so the click
        // sends whatever showEvent stored last.
        joinButton.setOnClickListener(v -> eventCardPresenter.joinEvent(event));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Attaching before loading gives the presenter a view to report the result of loadEvent
        // to.
        eventCardPresenter.attachView(this);
        // This runs on every start, so returning to the screen loads the card again.
        eventCardPresenter.loadEvent(getArguments().getString(ARG_EVENT_ID));
    }

    @Override
    public void onStop() {
        // The view is detached before super.onStop, so the presenter no longer holds this view
        // once the fragment is stopped.
        eventCardPresenter.detachView();
        super.onStop();
    }

    @Override
    public void showColors(AppearanceSettings.Colors colors) {
        toolbar.setBackgroundColor(colors.background());
        toolbar.setTitleTextColor(colors.text());
    }

    @Override
    public void showEvent(Event event) {
        this.event = event;
        EventCard card = event.card();
        toolbar.setTitle(card.name());
        name.setText(card.name());
        EventCardDelegate.setTextOrHide(dates, EventCardDelegate.formatDates(card));
        // The venue and address are joined with a comma only when an address exists. For example,
        // venue "Hall A" with address "Main St 1" gives "Hall A, Main St 1", and with an empty
        // address gives "Hall A".
        EventCardDelegate.setTextOrHide(venue, TextUtils.isEmpty(card.address()) ? card.venue()
                : card.venue() + ", " + card.address());
        EventCardDelegate.setTextOrHide(about, card.about());
        // The banner URL is read through nullSafe in case the card has no banner; an empty or null
        // result starts no image load.
        String bannerUrl = Utils.nullSafe(() -> card.banner().getURL());
        if (!TextUtils.isEmpty(bannerUrl)) {
            Picasso.with(getContext()).load(bannerUrl).into(banner);
        }
        // The user counts as joined when the event grants access or already has an attendee. Only
        // the label changes here; the click still goes to joinEvent.
        boolean joined = event.access() || event.attendee() != null;
        joinButton.setText(joined ? R.string.event_open : R.string.event_join);
        joinButton.setVisibility(View.VISIBLE);
        // The tickets button shows only for events with custom ticketing; its title and link come
        // from the card.
        ticketsButton.setVisibility(card.hasCustomTicketing() ? View.VISIBLE : View.GONE);
        ticketsButton.setText(card.buttonTitle());
        // The link is parsed when the button is clicked, and the system picks the app that handles
        // the VIEW intent.
        ticketsButton.setOnClickListener(v ->
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(card.buttonLink()))));
    }

    @Override
    public void showLoading(boolean loading) {
        // The join button is disabled while loading, so a second join cannot start from this
        // screen meanwhile.
        progress.setVisibility(loading ? View.VISIBLE : View.GONE);
        joinButton.setEnabled(!loading);
    }

    @Override
    public void askPassword(Event event) {
        // Switches to the password screen, passing it only the event id through FindEventParams.
        getBaseActivity().switchContent(ContentSwitcherCompat.asFragment(
                FindEventParams.create(event.id()), EventPasswordFragment.class));
    }

    @Override
    public void onEventJoined(Event event) {
        // Opens the joined event using the app id held in this fragment's appId field.
        openEvent(getActivity(), appId, event.id());
    }

    @Override
    public void showError(Throwable error) {
        // Shows the error to the user, with the unknown-error string as the fallback message and a
        // fixed description of where the failure happened.
        Utils.userError(getActivity(), error, getString(R.string.unknown_error), "Event card failed.");
    }
}
