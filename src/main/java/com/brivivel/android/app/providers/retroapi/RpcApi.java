package com.brivivel.android.app.providers.retroapi;

import com.brivivel.android.app.model.ListResponse;
import com.brivivel.android.app.model.DeviceInfo;
import com.brivivel.android.app.model.Rating;
import com.brivivel.android.app.model.SocialNetwork;
import com.brivivel.android.app.model.ads.Advertisement;
import com.brivivel.android.app.model.StreamResponse;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.attendee.AttendeeActivityItemsResponse;
import com.brivivel.android.app.model.attendee.AttendeeAvailableFilters;
import com.brivivel.android.app.model.attendee.AttendeesConfig;
import com.brivivel.android.app.model.attendee.LeaderboardAttendee;
import com.brivivel.android.app.model.briefcase.Briefcase;
import com.brivivel.android.app.model.chat.ChatBlacklistResponse;
import com.brivivel.android.app.model.chat.ChatMessagesResponse;
import com.brivivel.android.app.model.chat.Conversation;
import com.brivivel.android.app.model.chat.Message;
import com.brivivel.android.app.model.chat.MessageContent;
import com.brivivel.android.app.model.chat.MessagingPermissions;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.events.Event;
import com.brivivel.android.app.model.notifications.Announcement;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.model.profile.ProfileSessionListResponse;
import com.brivivel.android.app.model.profile.tags.BadgeTag;
import com.brivivel.android.app.model.profile.tags.BadgeTagListItem;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.model.rss.RssFeedResponse;
import com.brivivel.android.app.model.timeline.TimeLineItemsResponse;
import com.brivivel.android.app.model.timeline.TimelineDetails;
import com.brivivel.android.app.model.timeline.attachment.Attachment;
import com.brivivel.android.app.model.timeline.quickpoll.QuickPollTimeLineItem;
import com.fasterxml.jackson.databind.JsonNode;

import java.util.List;

import rx.Observable;
import rx.Single;

/**
 * Json-rpc methods of the server. {@link Rpcfit} implements this interface: every call sends
 * the method's name with its arguments as the request params, and the type argument of the
 * declared return type is the result type.
 */
public interface RpcApi {

    // app and access

    Single<HubSettings> appSettings();

    /**
     * Java method names are sent as the rpc method names, so renaming a method changes the call.
     * Arguments go as positional params in the order they are declared. Overloads would send the
     * same name.
     */
    Single<AppStageConfig> appConfig();

    Single<AppStageConfig> eventConfig(String eventId);

    /**
     * The result has "access" and, for an accepted code, its "accessHash".
     */
    Single<JsonNode> accessCheck(String accessCode);

    // events

    Observable<StreamResponse<Event>> eventsList(String cursor);

    /**
     * EventsProvider takes only the page's items; a missing items list becomes an empty one there.
     */
    Observable<StreamResponse<Event>> eventsSearch(String query);

    /**
     * The event whose code is given; fails with 404 for an unknown code.
     */
    Single<Event> eventFind(String code);

    /**
     * Also used after a join to get the event with the user's new access.
     */
    Single<Event> eventFetch(String eventId);

    /**
     * Fails with 403 when the event has a password and it is wrong.
     */
    Single<JsonNode> eventJoin(String eventId, String password);

    // device

    Single<String> deviceDescribe(DeviceInfo deviceInfo);

    /**
     * Returns a String result; changing the declared type changes how the result is read.
     */
    Single<String> deviceSubscribe(String type, String token);

    // profile

    /**
     * Creates an account and signs this device in; the result is the session id.
     */
    Single<String> profileSignUp(String email, String password);

    /**
     * Signs this device in to an existing account; the result is the session id.
     */
    Single<String> profileLogin(String email, String password);

    Single<Profile> profileFetch();

    Single<Profile> profileChangeCredentials(String email, String password);

    Single<Profile> profileChangePassword(String currentPassword, String newPassword);

    Single<JsonNode> profileConnect(String email, String password);

    Observable<JsonNode> profileConnectSocial(SocialNetwork network, String accountId, JsonNode person);

    Observable<JsonNode> profileDisconnect(SocialNetwork network, String accountId);

    Single<JsonNode> profileResendVerification();

    Single<String> profileSettings(String identifier, String value);

    /**
     * Sends a link to set a new password to the e-mail of an account.
     */
    Single<JsonNode> profileResetPassword(String email);

    /**
     * Changes the badge fields given in attrs (firstName, lastName, company, position, ...).
     */
    Single<Profile> profileUpdate(JsonNode attrs);

    Single<ProfileSessionListResponse> profileSessions();

    /**
     * Signs out the device of the session with this token.
     */
    Single<JsonNode> profileSessionRemove(String token);

    /**
     * Signs this device out of its account.
     */
    Single<JsonNode> profileLogout();

    Single<JsonNode> requestDemo(String name, String email, String company);

    // attendees

    Single<Attendee> attendeeFetch(String attendeeId);

    /**
     * An Observable return type still makes one call: it emits the single result and completes.
     */
    Observable<AttendeeAvailableFilters> attendeeAvailableFilters();

    Observable<StreamResponse<Attendee>> attendeesInitialConfig(AttendeesConfig config);

    /**
     * Pass the cursor of the previous page to get the next one.
     */
    Observable<StreamResponse<Attendee>> attendeesFetchPage(String cursor);

    Single<AttendeeActivityItemsResponse> activityFetch(String attendeeId, String cursor);

    Observable<LeaderboardAttendee> fetchLeaderboardAttendee(String attendeeId);

    Observable<ListResponse<LeaderboardAttendee>> leaderboard();

    Observable<Attendee> userAttendee(String eventId);

    Observable<ListResponse<BadgeTagListItem>> badgeTagsList();

    // timeline

    /**
     * A page of posts and photos, newest first, from the item whose id is the cursor (the first
     * page for null); the last page has the cursor "0".
     */
    Single<TimeLineItemsResponse> timelineFetch(String cursor);

    /**
     * The result replaces the stored ads on every refresh.
     */
    Observable<ListResponse<Advertisement>> adsForTimeline();

    Single<TimelineDetails> fetchTimelinePostThread(String postId);

    Single<TimelineDetails> fetchTimelinePhotoThread(String photoId);

    Single<JsonNode> replyTo(String postId, String message);

    Single<JsonNode> editReply(String replyId, String rev, String message);

    Observable<ListResponse<QuickPollTimeLineItem>> pollsForTimeline();

    Observable<ListResponse<QuickPollTimeLineItem>> pollsForSession(String sessionId);

    /**
     * Each attachment is written for the declared List<Attachment>, so subtypes keep their type
     * ids.
     */
    Single<JsonNode> timelinePost(String message, List<Attachment> attachments);

    Single<JsonNode> timelinePhoto(String imageUrl, String title, List<Attachment> attachments);

    Single<JsonNode> postEdit(String postId, String rev, String message, List<Attachment> attachments);

    Single<JsonNode> postRemove(String postId);

    Single<JsonNode> like(String postId);

    Single<JsonNode> unlike(String postId);

    Single<ListResponse<Attendee>> likesList(String threadId);

    Single<JsonNode> complain(String postId);

    Observable<QuickPollTimeLineItem> pollVote(String pollId, String optionId);

    // guide

    Single<Rating> rating(String objectId);

    Observable<RssFeedResponse> getRssFeed(String url);

    // notifications

    Observable<ListResponse<Announcement>> notificationsFetch();

    // notes and bookmarks (briefcases)

    Single<JsonNode> briefcaseSave(Briefcase briefcase);

    /**
     * Sends the device's briefcases; the result has all the briefcases of the user.
     */
    Single<ListResponse<Briefcase>> briefcasesSync(List<Briefcase> briefcases);

    // chat

    Observable<ListResponse<Conversation>> conversationsList();

    Observable<Conversation> conversationFetch(String conversationId);

    Observable<Conversation> conversationCreate(List<String> participantIds, String title);

    Observable<Conversation> conversationUpdate(String conversationId, String title);

    Observable<JsonNode> conversationLeave(String conversationId);

    Observable<JsonNode> conversationRemove(String conversationId);

    Observable<Conversation> conversationMute(String conversationId, boolean mute);

    Observable<Conversation> conversationClear(String conversationId);

    /**
     * The cursor selects the page of messages to fetch.
     */
    Observable<ChatMessagesResponse> messagesFetch(String conversationId, String cursor);

    /**
     * The message content is written for the declared MessageContent type, so a subtype keeps its
     * type id.
     */
    Observable<Message> messageSend(String conversationId, MessageContent content, String tag);

    Observable<Message> messageEdit(String messageId, MessageContent content);

    Observable<Message> messageRemove(String messageId);

    /**
     * The conversation is marked read up to the given message.
     */
    Observable<Conversation> messagesMarkRead(String conversationId, String lastMessageId);

    Observable<MessagingPermissions> chatPermissions(String eventId);

    Observable<ChatBlacklistResponse> chatBlacklist();

    Observable<ChatBlacklistResponse> chatBlock(String attendeeId);

    Observable<ChatBlacklistResponse> chatUnblock(String attendeeId);
}
