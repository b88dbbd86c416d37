package com.brivivel.android.app.dagger.components;
import com.brivivel.android.app.activities.FullScreenActivity;
import com.brivivel.android.app.activities.LogoutActivity;
import com.brivivel.android.app.activities.ModalActivity;
import com.brivivel.android.app.activities.SingleActivity;
import com.brivivel.android.app.adapters.timeline.TimeLineAdapter;
import com.brivivel.android.app.data.reductor.Leaderboard;
import com.brivivel.android.app.fragments.AccessCodeFragment;
import com.brivivel.android.app.fragments.AdsGalleryFragment;
import com.brivivel.android.app.fragments.ContactScanFragment;
import com.brivivel.android.app.fragments.LikesListFragment;
import com.brivivel.android.app.fragments.MentionsFragment;
import com.brivivel.android.app.fragments.RatingFragment;
import com.brivivel.android.app.fragments.WebViewFeatureFragment;
import com.brivivel.android.app.fragments.attendees.AttendeesHostFragment;
import com.brivivel.android.app.fragments.attendees.LeaderboardFragment;
import com.brivivel.android.app.fragments.create_post.EditMessageFragment;
import com.brivivel.android.app.fragments.event.FindEventFragment;
import com.brivivel.android.app.fragments.guide.ExhibitMapQueryFragment;
import com.brivivel.android.app.fragments.guide.ExhibitorDetailsFragment;
import com.brivivel.android.app.fragments.guide.GuideDashboardFragment;
import com.brivivel.android.app.fragments.guide.GuideDashboardGridFragment;
import com.brivivel.android.app.fragments.guide.GuideDashboardListFragment;
import com.brivivel.android.app.fragments.guide.InteractiveMapFeatureFragment;
import com.brivivel.android.app.fragments.guide.InteractiveMapFragment;
import com.brivivel.android.app.fragments.guide.PlaceFragment;
import com.brivivel.android.app.fragments.guide.SpeakerDetailsFragment;
import com.brivivel.android.app.fragments.guide.SponsorDetailsFragment;
import com.brivivel.android.app.fragments.guide.SponsoredPostsFragment;
import com.brivivel.android.app.fragments.guide.TweetDetailsFragment;
import com.brivivel.android.app.fragments.guide.TwitterQueryFragment;
import com.brivivel.android.app.fragments.guide.filter.AttendeeFilterFragment;
import com.brivivel.android.app.fragments.guide.filter.AttendeeFilteredListFragment;
import com.brivivel.android.app.fragments.guide.filter.MapsFilteredListFragment;
import com.brivivel.android.app.fragments.guide.filter.ScheduleFilteredListFragment;
import com.brivivel.android.app.fragments.maps.MapFeatureFragment;
import com.brivivel.android.app.fragments.note.AddTagFragment;
import com.brivivel.android.app.fragments.note.NewNoteFragment;
import com.brivivel.android.app.fragments.note.ViewNoteFragment;
import com.brivivel.android.app.fragments.profile.ChangePasswordFragment;
import com.brivivel.android.app.fragments.profile.ResetPasswordStep1Fragment;
import com.brivivel.android.app.fragments.profiles.AttendeeInfoController;
import com.brivivel.android.app.fragments.profiles.AttendeeProfileFragment;
import com.brivivel.android.app.fragments.profiles.AttendeeSocialController;
import com.brivivel.android.app.fragments.schedule.DayFragment;
import com.brivivel.android.app.fragments.schedule.SchedulePagerFragment;
import com.brivivel.android.app.fragments.schedule.SessionFragment;
import com.brivivel.android.app.fragments.schedule.SessionPollsFragment;
import com.brivivel.android.app.fragments.slidingmenu.SearchFragment;
import com.brivivel.android.app.mvp.attendees.AttendeeHostPresenter;
import com.brivivel.android.app.mvp.attendees.AttendeeHostPresenterImpl;
import com.brivivel.android.app.mvp.attendees.LeaderboardPresenter;
import com.brivivel.android.app.mvp.attendees.LeaderboardPresenterImpl;
import com.brivivel.android.app.mvp.attendees.MentionAttendeesPresenter;
import com.brivivel.android.app.mvp.attendees.MentionAttendeesPresenterImpl;
import com.brivivel.android.app.mvp.events.EventCodePresenter;
import com.brivivel.android.app.mvp.events.FindEventPresenterImpl;
import com.brivivel.android.app.mvp.post.LikesListPresenter;
import com.brivivel.android.app.mvp.post.LikesListPresenterImpl;
import com.brivivel.android.app.mvp.search.GlobalSearchPresenter;
import com.brivivel.android.app.mvp.search.GlobalSearchPresenterImpl;
import com.brivivel.android.app.mvp.settings.CredentialsModificationPresenter;
import com.brivivel.android.app.mvp.settings.CredentialsModificationPresenterImpl;
import com.brivivel.android.app.utils.InsightsActivity;
import com.brivivel.android.app.widget.controller.GuideActionFabController;
import com.brivivel.android.app.widget.controller.RatingPanelController;
import com.yheriatovych.reductor.Cursor;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Generated Dagger component that implements AppComponent. All bindings visible here live in the
 * nested AppStageComponentImpl.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * This is a non-static inner class, so every instance holds a reference to its enclosing
     * DaggerAppComponent. It can only be created through an existing outer component.
     */
    private final class AppStageComponentImpl implements AppStageComponent {
        /**
         * A MembersInjector fills the injectable fields and methods of an instance that already
         * exists. Android creates fragments and activities itself, so those types are injected
         * this way rather than built by a Provider.
         */
        public MembersInjector<GuideDashboardFragment> guideDashboardFragmentMembersInjector;

        public MembersInjector<GuideDashboardGridFragment> guideDashboardGridFragmentMembersInjector;

        public MembersInjector<WebViewFeatureFragment> webViewFeatureFragmentMembersInjector;

        public MembersInjector<GuideDashboardListFragment> guideDashboardListFragmentMembersInjector;

        public MembersInjector<ResetPasswordStep1Fragment> resetPasswordStep1FragmentMembersInjector;

        /**
         * Two providers exist per presenter, one typed by the implementation and one by the
         * interface. Screens that depend on the GlobalSearchPresenter interface never name
         * GlobalSearchPresenterImpl. Changing either type means keeping both fields in step.
         */
        public Provider<GlobalSearchPresenterImpl> globalSearchPresenterImplProvider;
        public Provider<GlobalSearchPresenter> globalSearchPresenterProvider;

        public MembersInjector<SearchFragment> searchFragmentMembersInjector;

        public MembersInjector<ScheduleFilteredListFragment> scheduleFilteredListFragmentMembersInjector;

        /**
         * These controllers are obtained through Provider.get(), not injected into an existing
         * object. Whether each call returns a new or shared instance depends on the binding's
         * scope, which is not stated here.
         */
        public Provider<GuideActionFabController> guideActionFabControllerProvider;
        public Provider<RatingPanelController> ratingPanelControllerProvider;

        public MembersInjector<ExhibitorDetailsFragment> exhibitorDetailsFragmentMembersInjector;

        public MembersInjector<ExhibitMapQueryFragment> exhibitMapQueryFragmentMembersInjector;

        public MembersInjector<EditMessageFragment> editMessageFragmentMembersInjector;

        public Provider<LikesListPresenterImpl> likesListPresenterImplProvider;
        public Provider<LikesListPresenter> likesListPresenterProvider;

        public MembersInjector<LikesListFragment> likesListFragmentMembersInjector;

        public MembersInjector<SessionPollsFragment> sessionPollsFragmentMembersInjector;

        /**
         * An adapter also needs member injection, because it is constructed outside the graph.
         */
        public MembersInjector<TimeLineAdapter> timeLineAdapterMembersInjector;

        public Provider<MentionAttendeesPresenterImpl> mentionAttendeesPresenterImplProvider;
        public Provider<MentionAttendeesPresenter> mentionAttendeesPresenterProvider;

        public MembersInjector<MentionsFragment> mentionsFragmentMembersInjector;

        public MembersInjector<TwitterQueryFragment> twitterQueryFragmentMembersInjector;

        public MembersInjector<AdsGalleryFragment> adsGalleryFragmentMembersInjector;

        public Provider<CredentialsModificationPresenterImpl> credentialsModificationPresenterImplProvider;
        public Provider<CredentialsModificationPresenter> credentialsModificationPresenterProvider;

        public MembersInjector<ChangePasswordFragment> changePasswordFragmentMembersInjector;

        /**
         * AttendeeInfoController has both a MembersInjector and a Provider. When the graph builds
         * it through the Provider, its members can be filled during construction. When it is
         * created elsewhere, the injector serves that existing object.
         */
        public MembersInjector<AttendeeInfoController> attendeeInfoControllerMembersInjector;

        public Provider<AttendeeInfoController> attendeeInfoControllerProvider;

        /**
         * AttendeeSocialController uses the same pairing as AttendeeInfoController: a
         * MembersInjector for an existing object and a Provider for one built by the graph.
         */
        public MembersInjector<AttendeeSocialController> attendeeSocialControllerMembersInjector;

        public Provider<AttendeeSocialController> attendeeSocialControllerProvider;

        public MembersInjector<AttendeeProfileFragment> attendeeProfileFragmentMembersInjector;

        public MembersInjector<AddTagFragment> addTagFragmentMembersInjector;

        public MembersInjector<NewNoteFragment> newNoteFragmentMembersInjector;

        public MembersInjector<ViewNoteFragment> viewNoteFragmentMembersInjector;

        public MembersInjector<LogoutActivity> logoutActivityMembersInjector;

        public MembersInjector<RatingFragment> ratingFragmentMembersInjector;

        public MembersInjector<SessionFragment> sessionFragmentMembersInjector;

        public MembersInjector<DayFragment> dayFragmentMembersInjector;

        public MembersInjector<SpeakerDetailsFragment> speakerDetailsFragmentMembersInjector;

        public MembersInjector<SponsorDetailsFragment> sponsorDetailsFragmentMembersInjector;

        public MembersInjector<AttendeeFilteredListFragment> attendeeFilteredListFragmentMembersInjector;

        public MembersInjector<ModalActivity> modalActivityMembersInjector;

        public MembersInjector<MapsFilteredListFragment> mapsFilteredListFragmentMembersInjector;

        public MembersInjector<SchedulePagerFragment> schedulePagerFragmentMembersInjector;

        public MembersInjector<PlaceFragment> placeFragmentMembersInjector;

        public MembersInjector<FullScreenActivity> fullScreenActivityMembersInjector;

        public MembersInjector<InteractiveMapFragment> interactiveMapFragmentMembersInjector;

        public MembersInjector<AccessCodeFragment> accessCodeFragmentMembersInjector;

        public MembersInjector<SingleActivity> singleActivityMembersInjector;

        public MembersInjector<ContactScanFragment> contactScanFragmentMembersInjector;

        public MembersInjector<TweetDetailsFragment> tweetDetailsFragmentMembersInjector;

        public MembersInjector<InteractiveMapFeatureFragment> interactiveMapFeatureFragmentMembersInjector;

        public MembersInjector<InsightsActivity> insightsActivityMembersInjector;

        public MembersInjector<SponsoredPostsFragment> sponsoredPostsFragmentMembersInjector;

        public MembersInjector<MapFeatureFragment> mapFeatureFragmentMembersInjector;

        public Provider<FindEventPresenterImpl> findEventPresenterImplProvider;
        /**
         * The interface type here is the nested EventCodePresenter.FindEventPresenter, not a
         * top-level type. Any rename must follow that nesting.
         */
        public Provider<EventCodePresenter.FindEventPresenter> findEventPresenterProvider;

        public MembersInjector<FindEventFragment> findEventFragmentMembersInjector;

        public MembersInjector<AttendeeFilterFragment> attendeeFilterFragmentMembersInjector;

        public Provider<AttendeeHostPresenterImpl> attendeeHostPresenterImplProvider;
        public Provider<AttendeeHostPresenter> attendeeHostPresenterProvider;

        public MembersInjector<AttendeesHostFragment> attendeesHostFragmentMembersInjector;
        /**
         * This supplies a reductor Cursor over Leaderboard.State, which is the read view of the
         * leaderboard part of the store. It sits alongside the leaderboard presenter providers
         * below and is typed separately from them.
         */
        public Provider<Cursor<Leaderboard.State>> getLeaderboardStateCursorProvider;

        /**
         * The leaderboard follows the implementation-plus-interface provider pattern used by the
         * other presenters. LeaderboardFragment should depend only on the LeaderboardPresenter
         * interface.
         */
        public Provider<LeaderboardPresenterImpl> leaderboardPresenterImplProvider;
        public Provider<LeaderboardPresenter> leaderboardPresenterProvider;

        public MembersInjector<LeaderboardFragment> leaderboardFragmentMembersInjector;
    }
}
