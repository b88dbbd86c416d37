/*
 * Runs the drawer menu. It hosts the user header, a list of feature rows and the search,
 * back-to-events and powered-by actions, and turns taps into navigation. Four presenters, attached
 * in onStart and detached in onStop, push features, the profile or signed-out state, the
 * back-to-events flag and the notification and message counts into it. The header is handled by a
 * MenuHeaderHelper created in onViewCreated and unbound in onDestroyView. FeaturesAdapter holds
 * the feature rows and calls back into onFeatureClick.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.BaseMainActivity;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.activities.base.BaseNavigationDrawerActivity;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.guide.WebViewFeature;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.mvp.navigation.MenuHeaderPresenter;
import com.brivivel.android.app.mvp.navigation.MenuNavigationEventsPresenter;
import com.brivivel.android.app.mvp.navigation.MenuNavigationPresenter;
import com.brivivel.android.app.mvp.notifications.NotificationsPresenter;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.NavigationParams;
import com.brivivel.android.app.ui.navigation.params.AttendeeParams;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.FlowUtils;
import com.brivivel.android.app.utils.IntentUtils;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The navigation menu of the drawer: the user header, the app stage's features, the way back to
 * the events list and the "powered by" footer.
 */
public class NavigationFragment extends BaseAppFragment implements AppStageInjectable,
        MenuNavigationPresenter.View, MenuNavigationEventsPresenter.View, MenuHeaderPresenter.View,
        NotificationsPresenter.View {

    /**
     * Set by component.inject in injectMembers; headerPresenter is also read by
     * MenuHeaderHelper.onAvatarClick.
     */
    public MenuNavigationPresenter navigationPresenter;
    public MenuNavigationEventsPresenter navigationEventsPresenter;
    public MenuHeaderPresenter headerPresenter;
    public NotificationsPresenter notificationsPresenter;

    public RecyclerView recyclerView;
    public TextView poweredByBrivivelText;
    public AppBarLayout appBarLayout;

    /**
     * Created anew in each onViewCreated; after onDestroyView it stays set, but its view fields
     * are null until the next view replaces it.
     */
    public MenuHeaderHelper headerHelper;
    /**
     * One adapter for the fragment's whole life, attached again to each new RecyclerView in
     * onViewCreated, so it keeps the last feature list when the view is recreated.
     */
    public final FeaturesAdapter featuresAdapter = new FeaturesAdapter();

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_navigation;
    }

    @Override
    public void onViewCreated(View view, android.os.Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The header is looked up by id inside this fragment's view and bound by its own helper,
        // apart from the fragment's other views.
        headerHelper = new MenuHeaderHelper(this, view.findViewById(R.id.menu_header));
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(featuresAdapter);
        poweredByBrivivelText.setText(R.string.powered_by_brivivel);
        // Search opens through openContent, which closes the drawer before switching content.
        view.findViewById(R.id.navigation_search).setOnClickListener(v -> openContent(new SearchFragment()));
    }

    @Override
    public void onStart() {
        super.onStart();
        // onViewCreated runs before onStart, so the header helper and the list exist whenever a
        // presenter starts calling back into this view.
        navigationPresenter.attachView(this);
        navigationEventsPresenter.attachView(this);
        headerPresenter.attachView(this);
        notificationsPresenter.attachView(this);
    }

    @Override
    public void onStop() {
        navigationPresenter.detachView();
        navigationEventsPresenter.detachView();
        headerPresenter.detachView();
        notificationsPresenter.detachView();
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // Unbinding before super clears the header's view fields while the views still exist. The
        // presenters were already detached in onStop, so no count or profile update should reach
        // the cleared fields.
        headerHelper.unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void showFeatures(List<Feature> features) {
        // The list is copied, so later changes to the caller's list do not alter the rows until
        // the next showFeatures. notifyDataSetChanged then rebinds every row.
        featuresAdapter.features = new ArrayList<>(features);
        featuresAdapter.notifyDataSetChanged();
    }

    @Override
    public void showBackToEvents(boolean show) {
        // getView is null when the fragment has no view, and findViewById is null if the layout
        // lacks the row; in both cases the call changes nothing.
        View back = getView() == null ? null : getView().findViewById(R.id.back_to_events_list_view);
        if (back != null) {
            back.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void showProfile(Profile profile) {
        headerHelper.bindProfile(profile);
    }

    @Override
    public void showSignedOut() {
        headerHelper.bindSignedOut();
    }

    @Override
    public void openAttendee(String attendeeId) {
        // As in the other content switches here, the drawer is closed first so it does not stay
        // open over the new screen.
        closeMenu();
        contentSwitcher().switchContent(ContentTypes.ATTENDEE, AttendeeParams.create(attendeeId));
    }

    @Override
    public void openLoginStep(FlowUtils.LoginAction action) {
        closeMenu();
        contentSwitcher().switchContent(FlowUtils.resolveLoginAction(action));
    }

    @Override
    public void showNotificationsCount(int count) {
        // The counter views belong to the header helper, which is bound from onViewCreated until
        // onDestroyView, the window in which started presenters call here.
        headerHelper.notificationsContainer.setCount(count);
    }

    @Override
    public void showMessagesCount(int count) {
        headerHelper.messagesContainer.setCount(count);
    }

    public void openContent(Fragment fragment) {
        closeMenu();
        getBaseActivity().switchContent(fragment);
    }

    public void onFeatureClick(Feature feature) {
        closeMenu();
        // A web feature flagged openExternal goes to the browser with its url instead of changing
        // the in-app content. Every other feature becomes navigation params for the content
        // switcher.
        if (feature instanceof WebViewFeature && ((WebViewFeature) feature).webview().openExternal()) {
            IntentUtils.openBrowser(getActivity(), ((WebViewFeature) feature).webview().url());
            return;
        }
        contentSwitcher().switchContent(NavigationParams.fromFeature(getActivity(), feature));
    }

    /**
     * Back to the app's list of events: the activity handles the home action.
     */
    public void onBackToHomeScreen() {
        // The host activity must be a BaseAppActivity, or this cast throws ClassCastException.
        BaseAppActivity activity = (BaseAppActivity) getBaseActivity();
        // The intent targets the host's own class with HOME_ACTION and FLAG_ACTIVITY_SINGLE_TOP.
        // If that activity is on top, it receives the intent in onNewIntent rather than as a new
        // copy, and the app and event ids travel along.
        Intent intent = new Intent(activity, activity.getClass())
                .setAction(BaseMainActivity.HOME_ACTION)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        BaseAppActivity.putArgs(intent, activity.appId, activity.eventId);
        startActivity(intent);
    }

    public void onPoweredByBrivivelClick() {
        IntentUtils.openBrowser(getActivity(), getString(R.string.powered_by_brivivel_url));
    }

    public void closeMenu() {
        // Hosts that are not a BaseNavigationDrawerActivity have no left menu to close, so the
        // call does nothing for them.
        if (getActivity() instanceof BaseNavigationDrawerActivity) {
            ((BaseNavigationDrawerActivity) getActivity()).closeLeftMenu();
        }
    }

    /**
     * One row per feature, with the feature's name.
     */
    public class FeaturesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * Replaced as a whole by showFeatures; it starts empty, so the list shows zero rows before
         * the first update.
         */
        public List<Feature> features = new ArrayList<>();

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_item_navigation, parent, false);
            // An anonymous subclass is used because RecyclerView.ViewHolder is abstract. The
            // holder needs no fields, since the title view is looked up on each bind.
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            Feature feature = features.get(position);
            ((TextView) holder.itemView.findViewById(R.id.title)).setText(feature.name());
            // The click listener is set again on every bind, so a recycled row calls back with the
            // feature now at its position, not the one it showed before.
            holder.itemView.setOnClickListener(v -> onFeatureClick(feature));
        }

        @Override
        public int getItemCount() {
            return features.size();
        }
    }
}
