package com.brivivel.android.app.dagger.components;
import com.brivivel.android.app.activities.EmailVerificationActivity;
import com.brivivel.android.app.activities.FullScreenActivity;
import com.brivivel.android.app.activities.LogoutActivity;
import com.brivivel.android.app.activities.ModalActivity;
import com.brivivel.android.app.activities.ModalEventActivity;
import com.brivivel.android.app.activities.SingleActivity;
import com.brivivel.android.app.adapters.timeline.TimeLineAdapter;
import com.brivivel.android.app.fragments.AccessCodeFragment;
import com.brivivel.android.app.fragments.AdsGalleryFragment;
import com.brivivel.android.app.fragments.ContactScanFragment;
import com.brivivel.android.app.fragments.FavoritesNotesByEventFragment;
import com.brivivel.android.app.fragments.FeatureListBottomSheet;
import com.brivivel.android.app.fragments.FullscreenPhotoGalleryFragment;
import com.brivivel.android.app.fragments.LikesListFragment;
import com.brivivel.android.app.fragments.MentionsFragment;
import com.brivivel.android.app.fragments.NotificationsFragment;
import com.brivivel.android.app.fragments.PhotoDetailsFragment;
import com.brivivel.android.app.fragments.PostDetailsFragment;
import com.brivivel.android.app.fragments.RatingFragment;
import com.brivivel.android.app.fragments.RequestDemoFragment;
import com.brivivel.android.app.fragments.TimeLineFragment;
import com.brivivel.android.app.fragments.WebViewFeatureFragment;
import com.brivivel.android.app.fragments.attendees.AttendeeFragment;
import com.brivivel.android.app.fragments.attendees.AttendeesHostFragment;
import com.brivivel.android.app.fragments.attendees.LeaderboardFragment;
import com.brivivel.android.app.fragments.bookmarks.FavoritesFragment;
import com.brivivel.android.app.fragments.bookmarks.FavoritesNotesPagerFragment;
import com.brivivel.android.app.fragments.chat.ChatFragment;
import com.brivivel.android.app.fragments.chat.ChatParticipantFragment;
import com.brivivel.android.app.fragments.chat.ConversationsFragment;
import com.brivivel.android.app.fragments.chat.CreateConversationFragment;
import com.brivivel.android.app.fragments.chat.SelectParticipantsFragment;
import com.brivivel.android.app.fragments.create_post.EditMessageFragment;
import com.brivivel.android.app.fragments.create_post.SendMessageFragment;
import com.brivivel.android.app.fragments.event.EventCardFragment;
import com.brivivel.android.app.fragments.event.EventPasswordFragment;
import com.brivivel.android.app.fragments.event.FindEventFragment;
import com.brivivel.android.app.fragments.event.PhotoGalleryFragment;
import com.brivivel.android.app.fragments.event.PhotoGridModalFragment;
import com.brivivel.android.app.fragments.event.VideoGalleryFragment;
import com.brivivel.android.app.fragments.event.VideoListModalFragment;
import com.brivivel.android.app.fragments.guide.AboutDetailsFragment;
import com.brivivel.android.app.fragments.guide.AboutSectionCollapsingToolbarFragment;
import com.brivivel.android.app.fragments.guide.ExhibitMapQueryFragment;
import com.brivivel.android.app.fragments.guide.ExhibitorDetailsFragment;
import com.brivivel.android.app.fragments.guide.ExhibitorsFragment;
import com.brivivel.android.app.fragments.guide.GuideDashboardFragment;
import com.brivivel.android.app.fragments.guide.GuideDashboardGridFragment;
import com.brivivel.android.app.fragments.guide.GuideDashboardListFragment;
import com.brivivel.android.app.fragments.guide.InteractiveMapFeatureFragment;
import com.brivivel.android.app.fragments.guide.InteractiveMapFragment;
import com.brivivel.android.app.fragments.guide.MapListFragment;
import com.brivivel.android.app.fragments.guide.NewsQueryFragment;
import com.brivivel.android.app.fragments.guide.PlaceFragment;
import com.brivivel.android.app.fragments.guide.SpeakerDetailsFragment;
import com.brivivel.android.app.fragments.guide.SponsorDetailsFragment;
import com.brivivel.android.app.fragments.guide.SponsoredPostsFragment;
import com.brivivel.android.app.fragments.guide.SponsorsFragment;
import com.brivivel.android.app.fragments.guide.TweetDetailsFragment;
import com.brivivel.android.app.fragments.guide.TwitterQueryFragment;
import com.brivivel.android.app.fragments.guide.filter.AttendeeFilterFragment;
import com.brivivel.android.app.fragments.guide.filter.AttendeeFilteredListFragment;
import com.brivivel.android.app.fragments.guide.filter.MapsFilteredListFragment;
import com.brivivel.android.app.fragments.guide.filter.ScheduleFilteredListFragment;
import com.brivivel.android.app.fragments.maps.MapFeatureFragment;
import com.brivivel.android.app.fragments.note.AddTagFragment;
import com.brivivel.android.app.fragments.note.NewNoteFragment;
import com.brivivel.android.app.fragments.note.NotesFragment;
import com.brivivel.android.app.fragments.note.ViewNoteFragment;
import com.brivivel.android.app.fragments.profile.ChangePasswordFragment;
import com.brivivel.android.app.fragments.profile.ResetPasswordStep1Fragment;
import com.brivivel.android.app.fragments.profiles.AttendeeProfileFragment;
import com.brivivel.android.app.fragments.schedule.DayFragment;
import com.brivivel.android.app.fragments.schedule.SchedulePagerFragment;
import com.brivivel.android.app.fragments.schedule.SessionFragment;
import com.brivivel.android.app.fragments.schedule.SessionPollsFragment;
import com.brivivel.android.app.fragments.settings.AppSettingsFragment;
import com.brivivel.android.app.fragments.settings.DevicesManageFragment;
import com.brivivel.android.app.fragments.settings.EditProfileFragment;
import com.brivivel.android.app.fragments.settings.NotificationSettingsFragment;
import com.brivivel.android.app.fragments.settings.UpdateProfileFragment;
import com.brivivel.android.app.fragments.slidingmenu.NavigationFragment;
import com.brivivel.android.app.fragments.slidingmenu.SearchFragment;
import com.brivivel.android.app.gcm.GcmIntentService;
import com.brivivel.android.app.mvp.timeline.SocialActionHelper;
import com.brivivel.android.app.utils.InsightsActivity;
import com.brivivel.android.app.utils.helpers.LogoutHelper;

import dagger.MembersInjector;

/**
 * Implements AppComponent. The app-stage injection is done by the inner AppStageComponentImpl,
 * which is a non-static inner class, so each instance of it keeps a reference to the
 * DaggerAppComponent that created it.
 */
public final class DaggerAppComponent implements AppComponent {

    // Wires each injectable type of the app stage to its members injector.
    private final class AppStageComponentImpl implements AppStageComponent {
        /**
         * These fields are public and not final, so they are assigned after construction rather
         * than in a constructor. Every one must be set before the matching inject method runs,
         * because each inject dereferences its field directly and a null field throws
         * NullPointerException at the call site.
         */
        public MembersInjector<NavigationFragment> navigationFragmentInjector;
        public MembersInjector<EventPasswordFragment> eventPasswordFragmentInjector;
        public MembersInjector<EventCardFragment> eventCardFragmentInjector;
        public MembersInjector<FeatureListBottomSheet> featureListBottomSheetInjector;
        public MembersInjector<AboutDetailsFragment> aboutDetailsFragmentInjector;
        public MembersInjector<AboutSectionCollapsingToolbarFragment> aboutSectionCollapsingToolbarFragmentInjector;
        public MembersInjector<SocialActionHelper> socialActionHelperInjector;
        public MembersInjector<LogoutHelper> logoutHelperInjector;
        public MembersInjector<VideoGalleryFragment> videoGalleryFragmentInjector;
        public MembersInjector<PhotoGalleryFragment> photoGalleryFragmentInjector;
        public MembersInjector<PhotoGridModalFragment> photoGridModalFragmentInjector;
        public MembersInjector<SponsorsFragment> sponsorsFragmentInjector;
        public MembersInjector<AttendeeFragment> attendeeFragmentInjector;
        public MembersInjector<NotificationsFragment> notificationsFragmentInjector;
        public MembersInjector<ConversationsFragment> conversationsFragmentInjector;
        public MembersInjector<SelectParticipantsFragment> selectParticipantsFragmentInjector;
        public MembersInjector<CreateConversationFragment> createConversationFragmentInjector;
        public MembersInjector<ChatFragment> chatFragmentInjector;
        public MembersInjector<ChatParticipantFragment> chatParticipantFragmentInjector;
        public MembersInjector<SendMessageFragment> sendMessageFragmentInjector;
        public MembersInjector<TimeLineFragment> timeLineFragmentInjector;
        public MembersInjector<PostDetailsFragment> postDetailsFragmentInjector;
        public MembersInjector<PhotoDetailsFragment> photoDetailsFragmentInjector;
        public MembersInjector<NewsQueryFragment> newsQueryFragmentInjector;
        public MembersInjector<ExhibitorsFragment> exhibitorsFragmentInjector;
        public MembersInjector<ModalEventActivity> modalEventActivityInjector;
        public MembersInjector<RequestDemoFragment> requestDemoFragmentInjector;
        public MembersInjector<AppSettingsFragment> appSettingsFragmentInjector;
        public MembersInjector<DevicesManageFragment> devicesManageFragmentInjector;
        public MembersInjector<NotificationSettingsFragment> notificationSettingsFragmentInjector;
        public MembersInjector<FavoritesNotesPagerFragment> favoritesNotesPagerFragmentInjector;
        public MembersInjector<FavoritesFragment> favoritesFragmentInjector;
        public MembersInjector<FavoritesNotesByEventFragment> favoritesNotesByEventFragmentInjector;
        public MembersInjector<NotesFragment> notesFragmentInjector;
        public MembersInjector<MapListFragment> mapListFragmentInjector;
        public MembersInjector<GcmIntentService> gcmIntentServiceInjector;
        public MembersInjector<EditProfileFragment> editProfileFragmentInjector;
        public MembersInjector<UpdateProfileFragment> updateProfileFragmentInjector;
        public MembersInjector<GuideDashboardFragment> guideDashboardFragmentInjector;
        public MembersInjector<GuideDashboardGridFragment> guideDashboardGridFragmentInjector;
        public MembersInjector<WebViewFeatureFragment> webViewFeatureFragmentInjector;
        public MembersInjector<GuideDashboardListFragment> guideDashboardListFragmentInjector;
        public MembersInjector<ResetPasswordStep1Fragment> resetPasswordStep1FragmentInjector;
        public MembersInjector<SearchFragment> searchFragmentInjector;
        public MembersInjector<ScheduleFilteredListFragment> scheduleFilteredListFragmentInjector;
        public MembersInjector<ExhibitorDetailsFragment> exhibitorDetailsFragmentInjector;
        public MembersInjector<ExhibitMapQueryFragment> exhibitMapQueryFragmentInjector;
        public MembersInjector<EditMessageFragment> editMessageFragmentInjector;
        public MembersInjector<LikesListFragment> likesListFragmentInjector;
        public MembersInjector<SessionPollsFragment> sessionPollsFragmentInjector;
        public MembersInjector<TimeLineAdapter> timeLineAdapterInjector;
        public MembersInjector<MentionsFragment> mentionsFragmentInjector;
        public MembersInjector<TwitterQueryFragment> twitterQueryFragmentInjector;
        public MembersInjector<AdsGalleryFragment> adsGalleryFragmentInjector;
        public MembersInjector<ChangePasswordFragment> changePasswordFragmentInjector;
        public MembersInjector<AttendeeProfileFragment> attendeeProfileFragmentInjector;
        public MembersInjector<AddTagFragment> addTagFragmentInjector;
        public MembersInjector<NewNoteFragment> newNoteFragmentInjector;
        public MembersInjector<ViewNoteFragment> viewNoteFragmentInjector;
        public MembersInjector<LogoutActivity> logoutActivityInjector;
        public MembersInjector<RatingFragment> ratingFragmentInjector;
        public MembersInjector<SessionFragment> sessionFragmentInjector;
        public MembersInjector<DayFragment> dayFragmentInjector;
        public MembersInjector<SpeakerDetailsFragment> speakerDetailsFragmentInjector;
        public MembersInjector<SponsorDetailsFragment> sponsorDetailsFragmentInjector;
        public MembersInjector<AttendeeFilteredListFragment> attendeeFilteredListFragmentInjector;
        public MembersInjector<ModalActivity> modalActivityInjector;
        public MembersInjector<MapsFilteredListFragment> mapsFilteredListFragmentInjector;
        public MembersInjector<SchedulePagerFragment> schedulePagerFragmentInjector;
        public MembersInjector<PlaceFragment> placeFragmentInjector;
        public MembersInjector<FullScreenActivity> fullScreenActivityInjector;
        public MembersInjector<InteractiveMapFragment> interactiveMapFragmentInjector;
        public MembersInjector<AccessCodeFragment> accessCodeFragmentInjector;
        public MembersInjector<SingleActivity> singleActivityInjector;
        public MembersInjector<ContactScanFragment> contactScanFragmentInjector;
        public MembersInjector<TweetDetailsFragment> tweetDetailsFragmentInjector;
        public MembersInjector<InteractiveMapFeatureFragment> interactiveMapFeatureFragmentInjector;
        public MembersInjector<InsightsActivity> insightsActivityInjector;
        public MembersInjector<SponsoredPostsFragment> sponsoredPostsFragmentInjector;
        public MembersInjector<MapFeatureFragment> mapFeatureFragmentInjector;
        public MembersInjector<FindEventFragment> findEventFragmentInjector;
        public MembersInjector<AttendeeFilterFragment> attendeeFilterFragmentInjector;
        public MembersInjector<AttendeesHostFragment> attendeesHostFragmentInjector;
        public MembersInjector<LeaderboardFragment> leaderboardFragmentInjector;

        /**
         * Every inject method follows the same rule. It hands the instance to the injector for
         * exactly that type, and MembersInjector.injectMembers fills the instance's injectable
         * fields and methods. Nothing is returned, and calling it again injects again and
         * overwrites earlier values.
         */
        @Override
        public void inject(SponsorsFragment sponsorsFragment) {
            sponsorsFragmentInjector.injectMembers(sponsorsFragment);
        }

        @Override
        public void inject(AttendeeFragment attendeeFragment) {
            attendeeFragmentInjector.injectMembers(attendeeFragment);
        }

        @Override
        public void inject(NotificationsFragment notificationsFragment) {
            notificationsFragmentInjector.injectMembers(notificationsFragment);
        }

        @Override
        public void inject(ConversationsFragment conversationsFragment) {
            conversationsFragmentInjector.injectMembers(conversationsFragment);
        }

        @Override
        public void inject(SelectParticipantsFragment selectParticipantsFragment) {
            selectParticipantsFragmentInjector.injectMembers(selectParticipantsFragment);
        }

        @Override
        public void inject(CreateConversationFragment createConversationFragment) {
            createConversationFragmentInjector.injectMembers(createConversationFragment);
        }

        @Override
        public void inject(ChatFragment chatFragment) {
            chatFragmentInjector.injectMembers(chatFragment);
        }

        @Override
        public void inject(ChatParticipantFragment chatParticipantFragment) {
            chatParticipantFragmentInjector.injectMembers(chatParticipantFragment);
        }

        @Override
        public void inject(SendMessageFragment sendMessageFragment) {
            sendMessageFragmentInjector.injectMembers(sendMessageFragment);
        }

        /**
         * Fragments are created by the platform rather than by this component, so they ask to be
         * injected, usually early in their lifecycle, before any injected member is read.
         */
        @Override
        public void inject(TimeLineFragment timeLineFragment) {
            timeLineFragmentInjector.injectMembers(timeLineFragment);
        }

        @Override
        public void inject(PostDetailsFragment postDetailsFragment) {
            postDetailsFragmentInjector.injectMembers(postDetailsFragment);
        }

        @Override
        public void inject(PhotoDetailsFragment photoDetailsFragment) {
            photoDetailsFragmentInjector.injectMembers(photoDetailsFragment);
        }

        @Override
        public void inject(NewsQueryFragment newsQueryFragment) {
            newsQueryFragmentInjector.injectMembers(newsQueryFragment);
        }

        @Override
        public void inject(ExhibitorsFragment exhibitorsFragment) {
            exhibitorsFragmentInjector.injectMembers(exhibitorsFragment);
        }

        @Override
        public void inject(ModalEventActivity modalEventActivity) {
            modalEventActivityInjector.injectMembers(modalEventActivity);
        }

        @Override
        public void inject(RequestDemoFragment requestDemoFragment) {
            requestDemoFragmentInjector.injectMembers(requestDemoFragment);
        }

        @Override
        public void inject(AppSettingsFragment appSettingsFragment) {
            appSettingsFragmentInjector.injectMembers(appSettingsFragment);
        }

        @Override
        public void inject(DevicesManageFragment devicesManageFragment) {
            devicesManageFragmentInjector.injectMembers(devicesManageFragment);
        }

        @Override
        public void inject(NotificationSettingsFragment notificationSettingsFragment) {
            notificationSettingsFragmentInjector.injectMembers(notificationSettingsFragment);
        }

        @Override
        public void inject(FavoritesNotesPagerFragment favoritesNotesPagerFragment) {
            favoritesNotesPagerFragmentInjector.injectMembers(favoritesNotesPagerFragment);
        }

        @Override
        public void inject(FavoritesFragment favoritesFragment) {
            favoritesFragmentInjector.injectMembers(favoritesFragment);
        }

        @Override
        public void inject(FavoritesNotesByEventFragment favoritesNotesByEventFragment) {
            favoritesNotesByEventFragmentInjector.injectMembers(favoritesNotesByEventFragment);
        }

        @Override
        public void inject(NotesFragment notesFragment) {
            notesFragmentInjector.injectMembers(notesFragment);
        }

        @Override
        public void inject(MapListFragment mapListFragment) {
            mapListFragmentInjector.injectMembers(mapListFragment);
        }

        /**
         * The service is also created by the platform, so its members exist only after this call.
         * Any code that runs in the service before this call sees unset members.
         */
        @Override
        public void inject(GcmIntentService gcmIntentService) {
            gcmIntentServiceInjector.injectMembers(gcmIntentService);
        }

        @Override
        public void inject(EditProfileFragment editProfileFragment) {
            editProfileFragmentInjector.injectMembers(editProfileFragment);
        }

        @Override
        public void inject(UpdateProfileFragment updateProfileFragment) {
            updateProfileFragmentInjector.injectMembers(updateProfileFragment);
        }

        @Override
        public void inject(GuideDashboardFragment guideDashboardFragment) {
            guideDashboardFragmentInjector.injectMembers(guideDashboardFragment);
        }

        @Override
        public void inject(GuideDashboardGridFragment guideDashboardGridFragment) {
            guideDashboardGridFragmentInjector.injectMembers(guideDashboardGridFragment);
        }

        @Override
        public void inject(WebViewFeatureFragment webViewFeatureFragment) {
            webViewFeatureFragmentInjector.injectMembers(webViewFeatureFragment);
        }

        @Override
        public void inject(GuideDashboardListFragment guideDashboardListFragment) {
            guideDashboardListFragmentInjector.injectMembers(guideDashboardListFragment);
        }

        @Override
        public void inject(ResetPasswordStep1Fragment resetPasswordStep1Fragment) {
            resetPasswordStep1FragmentInjector.injectMembers(resetPasswordStep1Fragment);
        }

        @Override
        public void inject(SearchFragment searchFragment) {
            searchFragmentInjector.injectMembers(searchFragment);
        }

        @Override
        public void inject(ScheduleFilteredListFragment scheduleFilteredListFragment) {
            scheduleFilteredListFragmentInjector.injectMembers(scheduleFilteredListFragment);
        }

        @Override
        public void inject(ExhibitorDetailsFragment exhibitorDetailsFragment) {
            exhibitorDetailsFragmentInjector.injectMembers(exhibitorDetailsFragment);
        }

        @Override
        public void inject(ExhibitMapQueryFragment exhibitMapQueryFragment) {
            exhibitMapQueryFragmentInjector.injectMembers(exhibitMapQueryFragment);
        }

        @Override
        public void inject(EditMessageFragment editMessageFragment) {
            editMessageFragmentInjector.injectMembers(editMessageFragment);
        }

        @Override
        public void inject(LikesListFragment likesListFragment) {
            likesListFragmentInjector.injectMembers(likesListFragment);
        }

        @Override
        public void inject(SessionPollsFragment sessionPollsFragment) {
            sessionPollsFragmentInjector.injectMembers(sessionPollsFragment);
        }

        /**
         * The adapter is not a platform component, but it is still injected through members rather
         * than through a constructor. The caller must pass an already-built adapter and call this
         * before the adapter uses its injected members.
         */
        @Override
        public void inject(TimeLineAdapter timeLineAdapter) {
            timeLineAdapterInjector.injectMembers(timeLineAdapter);
        }

        @Override
        public void inject(MentionsFragment mentionsFragment) {
            mentionsFragmentInjector.injectMembers(mentionsFragment);
        }

        @Override
        public void inject(TwitterQueryFragment twitterQueryFragment) {
            twitterQueryFragmentInjector.injectMembers(twitterQueryFragment);
        }

        @Override
        public void inject(AdsGalleryFragment adsGalleryFragment) {
            adsGalleryFragmentInjector.injectMembers(adsGalleryFragment);
        }

        @Override
        public void inject(ChangePasswordFragment changePasswordFragment) {
            changePasswordFragmentInjector.injectMembers(changePasswordFragment);
        }

        @Override
        public void inject(AttendeeProfileFragment attendeeProfileFragment) {
            attendeeProfileFragmentInjector.injectMembers(attendeeProfileFragment);
        }

        @Override
        public void inject(AddTagFragment addTagFragment) {
            addTagFragmentInjector.injectMembers(addTagFragment);
        }

        @Override
        public void inject(NewNoteFragment newNoteFragment) {
            newNoteFragmentInjector.injectMembers(newNoteFragment);
        }

        @Override
        public void inject(ViewNoteFragment viewNoteFragment) {
            viewNoteFragmentInjector.injectMembers(viewNoteFragment);
        }

        /**
         * LogoutActivity and LogoutHelper are injected separately below. Each gets its own members
         * from its own injector, and injecting one does not inject the other.
         */
        @Override
        public void inject(LogoutActivity logoutActivity) {
            logoutActivityInjector.injectMembers(logoutActivity);
        }

        @Override
        public void inject(RatingFragment ratingFragment) {
            ratingFragmentInjector.injectMembers(ratingFragment);
        }

        @Override
        public void inject(SessionFragment sessionFragment) {
            sessionFragmentInjector.injectMembers(sessionFragment);
        }

        @Override
        public void inject(DayFragment dayFragment) {
            dayFragmentInjector.injectMembers(dayFragment);
        }

        @Override
        public void inject(SpeakerDetailsFragment speakerDetailsFragment) {
            speakerDetailsFragmentInjector.injectMembers(speakerDetailsFragment);
        }

        @Override
        public void inject(SponsorDetailsFragment sponsorDetailsFragment) {
            sponsorDetailsFragmentInjector.injectMembers(sponsorDetailsFragment);
        }

        @Override
        public void inject(AttendeeFilteredListFragment attendeeFilteredListFragment) {
            attendeeFilteredListFragmentInjector.injectMembers(attendeeFilteredListFragment);
        }

        @Override
        public void inject(ModalActivity modalActivity) {
            modalActivityInjector.injectMembers(modalActivity);
        }

        @Override
        public void inject(MapsFilteredListFragment mapsFilteredListFragment) {
            mapsFilteredListFragmentInjector.injectMembers(mapsFilteredListFragment);
        }

        @Override
        public void inject(SchedulePagerFragment schedulePagerFragment) {
            schedulePagerFragmentInjector.injectMembers(schedulePagerFragment);
        }

        @Override
        public void inject(PlaceFragment placeFragment) {
            placeFragmentInjector.injectMembers(placeFragment);
        }

        @Override
        public void inject(FullScreenActivity fullScreenActivity) {
            fullScreenActivityInjector.injectMembers(fullScreenActivity);
        }

        @Override
        public void inject(InteractiveMapFragment interactiveMapFragment) {
            interactiveMapFragmentInjector.injectMembers(interactiveMapFragment);
        }

        @Override
        public void inject(AccessCodeFragment accessCodeFragment) {
            accessCodeFragmentInjector.injectMembers(accessCodeFragment);
        }

        @Override
        public void inject(SingleActivity singleActivity) {
            singleActivityInjector.injectMembers(singleActivity);
        }

        @Override
        public void inject(ContactScanFragment contactScanFragment) {
            contactScanFragmentInjector.injectMembers(contactScanFragment);
        }

        @Override
        public void inject(TweetDetailsFragment tweetDetailsFragment) {
            tweetDetailsFragmentInjector.injectMembers(tweetDetailsFragment);
        }

        @Override
        public void inject(InteractiveMapFeatureFragment interactiveMapFeatureFragment) {
            interactiveMapFeatureFragmentInjector.injectMembers(interactiveMapFeatureFragment);
        }

        @Override
        public void inject(InsightsActivity insightsActivity) {
            insightsActivityInjector.injectMembers(insightsActivity);
        }

        @Override
        public void inject(SponsoredPostsFragment sponsoredPostsFragment) {
            sponsoredPostsFragmentInjector.injectMembers(sponsoredPostsFragment);
        }

        @Override
        public void inject(MapFeatureFragment mapFeatureFragment) {
            mapFeatureFragmentInjector.injectMembers(mapFeatureFragment);
        }

        @Override
        public void inject(FindEventFragment findEventFragment) {
            findEventFragmentInjector.injectMembers(findEventFragment);
        }

        @Override
        public void inject(AttendeeFilterFragment attendeeFilterFragment) {
            attendeeFilterFragmentInjector.injectMembers(attendeeFilterFragment);
        }

        @Override
        public void inject(AttendeesHostFragment attendeesHostFragment) {
            attendeesHostFragmentInjector.injectMembers(attendeesHostFragment);
        }

        @Override
        public void inject(LeaderboardFragment leaderboardFragment) {
            leaderboardFragmentInjector.injectMembers(leaderboardFragment);
        }

        @Override
        public void inject(NavigationFragment navigationFragment) {
            navigationFragmentInjector.injectMembers(navigationFragment);
        }

        @Override
        public void inject(EventPasswordFragment eventPasswordFragment) {
            eventPasswordFragmentInjector.injectMembers(eventPasswordFragment);
        }

        @Override
        public void inject(EventCardFragment eventCardFragment) {
            eventCardFragmentInjector.injectMembers(eventCardFragment);
        }

        @Override
        public void inject(FeatureListBottomSheet featureListBottomSheet) {
            featureListBottomSheetInjector.injectMembers(featureListBottomSheet);
        }

        @Override
        public void inject(AboutDetailsFragment aboutDetailsFragment) {
            aboutDetailsFragmentInjector.injectMembers(aboutDetailsFragment);
        }

        @Override
        public void inject(AboutSectionCollapsingToolbarFragment aboutSectionCollapsingToolbarFragment) {
            aboutSectionCollapsingToolbarFragmentInjector.injectMembers(aboutSectionCollapsingToolbarFragment);
        }

        /**
         * Helper objects such as this one are constructed by their owner and then passed in here.
         * Their injected members stay unset until this call returns.
         */
        @Override
        public void inject(SocialActionHelper socialActionHelper) {
            socialActionHelperInjector.injectMembers(socialActionHelper);
        }

        @Override
        public void inject(LogoutHelper logoutHelper) {
            logoutHelperInjector.injectMembers(logoutHelper);
        }

        @Override
        public void inject(VideoGalleryFragment videoGalleryFragment) {
            videoGalleryFragmentInjector.injectMembers(videoGalleryFragment);
        }

        @Override
        public void inject(PhotoGalleryFragment photoGalleryFragment) {
            photoGalleryFragmentInjector.injectMembers(photoGalleryFragment);
        }

        @Override
        public void inject(PhotoGridModalFragment photoGridModalFragment) {
            photoGridModalFragmentInjector.injectMembers(photoGridModalFragment);
        }

        /**
         * Like every method above, this one depends on its injector field having been assigned on
         * this instance before the first call.
         */
        @Override
        public void inject(VideoListModalFragment videoListModalFragment) {
            videoListModalFragmentInjector.injectMembers(videoListModalFragment);
        }

        @Override
        public void inject(FullscreenPhotoGalleryFragment fullscreenPhotoGalleryFragment) {
            fullscreenPhotoGalleryFragmentInjector.injectMembers(fullscreenPhotoGalleryFragment);
        }

        @Override
        public void inject(EmailVerificationActivity emailVerificationActivity) {
            emailVerificationActivityInjector.injectMembers(emailVerificationActivity);
        }
    }
}
