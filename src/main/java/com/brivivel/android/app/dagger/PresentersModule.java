/*
 * Declares which implementation class stands behind each presenter interface that the app's
 * screens use. Every method is abstract and has no body: it takes one implementation class as its
 * only parameter and returns the interface type, so each signature is itself one pairing. The
 * class has no fields and no logic, so it keeps no state and nothing in it runs. In this
 * dependency-injection package, that signature shape is the usual way to declare a binding: asking
 * for the interface yields the paired implementation.
 */
package com.brivivel.android.app.dagger;

import com.brivivel.android.app.mvp.ColorsPresenter;
import com.brivivel.android.app.mvp.ColorsPresenterImpl;
import com.brivivel.android.app.mvp.attendees.AttendeeHostPresenter;
import com.brivivel.android.app.mvp.attendees.AttendeeHostPresenterImpl;
import com.brivivel.android.app.mvp.attendees.AttendeesPresenter;
import com.brivivel.android.app.mvp.attendees.AttendeesPresenterImpl;
import com.brivivel.android.app.mvp.attendees.LeaderboardPresenter;
import com.brivivel.android.app.mvp.attendees.LeaderboardPresenterImpl;
import com.brivivel.android.app.mvp.attendees.MentionAttendeesPresenter;
import com.brivivel.android.app.mvp.attendees.MentionAttendeesPresenterImpl;
import com.brivivel.android.app.mvp.camera.CameraPresenter;
import com.brivivel.android.app.mvp.camera.CameraPresenterImpl;
import com.brivivel.android.app.mvp.camera.CropperPresenter;
import com.brivivel.android.app.mvp.camera.CropperPresenterImpl;
import com.brivivel.android.app.mvp.chat.AttendeeSearchPresenter;
import com.brivivel.android.app.mvp.chat.AttendeeSearchPresenterImpl;
import com.brivivel.android.app.mvp.chat.ChatBlocksPresenter;
import com.brivivel.android.app.mvp.chat.ChatBlocksPresenterImpl;
import com.brivivel.android.app.mvp.chat.ChatDetailsPresenter;
import com.brivivel.android.app.mvp.chat.ChatDetailsPresenterImpl;
import com.brivivel.android.app.mvp.chat.ChatParticipantPresenter;
import com.brivivel.android.app.mvp.chat.ChatParticipantPresenterImpl;
import com.brivivel.android.app.mvp.chat.ChatPresenter;
import com.brivivel.android.app.mvp.chat.ChatPresenterImpl;
import com.brivivel.android.app.mvp.chat.ConversationCreatePresenter;
import com.brivivel.android.app.mvp.chat.ConversationCreatePresenterImpl;
import com.brivivel.android.app.mvp.chat.ConversationListPresenter;
import com.brivivel.android.app.mvp.chat.ConversationListPresenterImpl;
import com.brivivel.android.app.mvp.chat.EventBlocksPresenter;
import com.brivivel.android.app.mvp.chat.EventBlocksPresenterImpl;
import com.brivivel.android.app.mvp.chat.ParticipantChipsPresenter;
import com.brivivel.android.app.mvp.chat.ParticipantChipsPresenterImpl;
import com.brivivel.android.app.mvp.events.EventCardPresenter;
import com.brivivel.android.app.mvp.events.EventCardPresenterImpl;
import com.brivivel.android.app.mvp.events.EventCodePresenter;
import com.brivivel.android.app.mvp.events.EventPasswordPresenterImpl;
import com.brivivel.android.app.mvp.events.FeaturePresenter;
import com.brivivel.android.app.mvp.events.FeaturePresenterImpl;
import com.brivivel.android.app.mvp.events.FindEventPresenterImpl;
import com.brivivel.android.app.mvp.help.RequestDemoPresenter;
import com.brivivel.android.app.mvp.help.RequestDemoPresenterImpl;
import com.brivivel.android.app.mvp.navigation.MenuHeaderPresenter;
import com.brivivel.android.app.mvp.navigation.MenuHeaderPresenterImpl;
import com.brivivel.android.app.mvp.navigation.MenuNavigationEventsPresenter;
import com.brivivel.android.app.mvp.navigation.MenuNavigationEventsPresenterImpl;
import com.brivivel.android.app.mvp.navigation.MenuNavigationPresenter;
import com.brivivel.android.app.mvp.navigation.MenuNavigationPresenterImpl;
import com.brivivel.android.app.mvp.notifications.NotificationsListPresenter;
import com.brivivel.android.app.mvp.notifications.NotificationsListPresenterImpl;
import com.brivivel.android.app.mvp.notifications.NotificationsPresenter;
import com.brivivel.android.app.mvp.notifications.NotificationsPresenterImpl;
import com.brivivel.android.app.mvp.post.LikesListPresenter;
import com.brivivel.android.app.mvp.post.LikesListPresenterImpl;
import com.brivivel.android.app.mvp.search.GlobalSearchPresenter;
import com.brivivel.android.app.mvp.search.GlobalSearchPresenterImpl;
import com.brivivel.android.app.mvp.settings.CredentialsModificationPresenter;
import com.brivivel.android.app.mvp.settings.CredentialsModificationPresenterImpl;
import com.brivivel.android.app.mvp.settings.EmailVerificationPresenter;
import com.brivivel.android.app.mvp.settings.EmailVerificationPresenterImpl;
import com.brivivel.android.app.mvp.settings.ProfileEditingPresenter;
import com.brivivel.android.app.mvp.settings.ProfileEditingPresenterImpl;
import com.brivivel.android.app.mvp.settings.ProfileSocialNetworksPresenter;
import com.brivivel.android.app.mvp.settings.ProfileSocialNetworksPresenterImpl;
import com.brivivel.android.app.mvp.timeline.PostActionPresenter;
import com.brivivel.android.app.mvp.timeline.PostActionPresenterImpl;

/**
 * There are 33 abstract methods, and no two share a return type, so each interface listed has
 * exactly one implementation paired with it. To add a presenter, add one more method in the same
 * form. The parameter type must be assignable to the return type for the pairing to make sense.
 */
public abstract class PresentersModule {
    /**
     * This return type and the one below are interfaces nested inside EventCodePresenter, each
     * with its own implementation. This file pairs only the two nested types, so nothing here
     * binds EventCodePresenter itself; code must ask for the nested type.
     */
    public abstract EventCodePresenter.FindEventPresenter findEventPresenter(FindEventPresenterImpl presenter);

    public abstract EventCodePresenter.EventPasswordPresenter eventPasswordPresenter(EventPasswordPresenterImpl presenter);

    public abstract CropperPresenter cropperPresenter(CropperPresenterImpl presenter);

    public abstract CameraPresenter cameraPresenter(CameraPresenterImpl presenter);

    public abstract PostActionPresenter postActionPresenter(PostActionPresenterImpl presenter);

    public abstract EventBlocksPresenter eventBlocksPresenter(EventBlocksPresenterImpl presenter);

    public abstract AttendeeSearchPresenter attendeeSearchPresenter(AttendeeSearchPresenterImpl presenter);

    public abstract ChatPresenter chatPresenter(ChatPresenterImpl presenter);

    public abstract ConversationCreatePresenter conversationCreatePresenter(ConversationCreatePresenterImpl presenter);

    public abstract ChatParticipantPresenter chatParticipantPresenter(ChatParticipantPresenterImpl presenter);

    public abstract CredentialsModificationPresenter credentialsModificationPresenter(CredentialsModificationPresenterImpl presenter);

    /**
     * The method name and the return type differ here: verificationPresenter returns
     * EmailVerificationPresenter. The return and parameter types carry the pairing, so renaming
     * the method does not change which implementation stands behind the interface.
     */
    public abstract EmailVerificationPresenter verificationPresenter(EmailVerificationPresenterImpl presenter);

    public abstract ChatDetailsPresenter chatDetailsPresenter(ChatDetailsPresenterImpl presenter);

    public abstract GlobalSearchPresenter globalSearchPresenter(GlobalSearchPresenterImpl presenter);

    public abstract AttendeeHostPresenter attendeeHostPresenter(AttendeeHostPresenterImpl presenter);

    public abstract RequestDemoPresenter requestDemoPresenter(RequestDemoPresenterImpl presenter);

    /**
     * Here too the name says conversations while the types are ConversationListPresenter and its
     * Impl. Only the types decide what is paired.
     */
    public abstract ConversationListPresenter conversationsPresenter(ConversationListPresenterImpl presenter);

    public abstract ProfileSocialNetworksPresenter profileSocialNetworksPresenter(ProfileSocialNetworksPresenterImpl presenter);

    public abstract ProfileEditingPresenter profileEditingPresenter(ProfileEditingPresenterImpl presenter);

    public abstract LikesListPresenter likesListPresenter(LikesListPresenterImpl presenter);

    public abstract NotificationsPresenter notificationsPresenter(NotificationsPresenterImpl presenter);

    public abstract ParticipantChipsPresenter participantChipsPresenter(ParticipantChipsPresenterImpl presenter);

    public abstract AttendeesPresenter attendeesPresenter(AttendeesPresenterImpl presenter);

    /**
     * This is the only method with a provide prefix. The prefix changes nothing about the pairing
     * of LeaderboardPresenter with LeaderboardPresenterImpl.
     */
    public abstract LeaderboardPresenter provideLeaderboardPresenter(LeaderboardPresenterImpl presenter);

    public abstract NotificationsListPresenter notificationsListPresenter(NotificationsListPresenterImpl presenter);

    public abstract MentionAttendeesPresenter mentionAttendeesPresenter(MentionAttendeesPresenterImpl presenter);

    public abstract ChatBlocksPresenter chatBlocksPresenter(ChatBlocksPresenterImpl presenter);

    public abstract EventCardPresenter eventCardPresenter(EventCardPresenterImpl presenter);

    /**
     * FeaturePresenter sits in the events package. The event prefix appears only in the method
     * name, not in either type.
     */
    public abstract FeaturePresenter eventFeaturePresenter(FeaturePresenterImpl presenter);

    public abstract ColorsPresenter colorsPresenter(ColorsPresenterImpl presenter);

    /**
     * This method and the next two name their parameter after the class instead of presenter.
     * Parameter names play no part in the pairing.
     */
    public abstract MenuHeaderPresenter menuHeaderPresenter(MenuHeaderPresenterImpl menuHeaderPresenter);

    public abstract MenuNavigationPresenter menuNavigationPresenter(MenuNavigationPresenterImpl menuNavigationPresenter);

    public abstract MenuNavigationEventsPresenter menuNavigationEventsPresenter(MenuNavigationEventsPresenterImpl menuNavigationEventsPresenter);
}
