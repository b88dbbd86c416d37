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
import com.brivivel.android.app.model.profile.tags.BadgeTag;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.model.rss.RssFeedResponse;
import com.brivivel.android.app.model.timeline.TimeLineItemsResponse;
import com.brivivel.android.app.model.timeline.TimelineDetails;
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

    Single<AppStageConfig> appConfig();

    Single<AppStageConfig> eventConfig(String eventId);

    /**
     * The result has "access" and, for an accepted code, its "accessHash".
     */
    Single<JsonNode> accessCheck(String accessCode);

    // events

    Observable<StreamResponse<Event>> eventsList(String cursor);

    // device

    Single<String> deviceDescribe(DeviceInfo deviceInfo);

    Single<String> deviceSubscribe(String type, String token);

    // profile

    Single<Profile> profileFetch();

    Single<Profile> profileChangeCredentials(String email, String password);

    Single<Profile> profileChangePassword(String currentPassword, String newPassword);

    Single<JsonNode> profileConnect(String email, String password);

    Observable<JsonNode> profileDisconnect(SocialNetwork network, String accountId);

    Single<JsonNode> profileResendVerification();

    Single<String> profileSettings(String identifier, String value);

    // attendees

    Single<Attendee> attendeeFetch(String attendeeId);

    Observable<AttendeeAvailableFilters> attendeeAvailableFilters();

    Observable<StreamResponse<Attendee>> attendeesInitialConfig(AttendeesConfig config);

    Observable<StreamResponse<Attendee>> attendeesFetchPage(String cursor);

    Single<AttendeeActivityItemsResponse> activityFetch(String attendeeId, String cursor);

    Observable<LeaderboardAttendee> fetchLeaderboardAttendee(String attendeeId);

    Observable<ListResponse<LeaderboardAttendee>> leaderboard();

    Observable<Attendee> userAttendee(String eventId);

    Observable<ListResponse<BadgeTag>> badgeTagsList();

    // timeline

    /**
     * A page of posts and photos, newest first, from the item whose id is the cursor (the first
     * page for null); the last page has the cursor "0".
     */
    Single<TimeLineItemsResponse> timelineFetch(String cursor);

    Observable<ListResponse<Advertisement>> adsForTimeline();

    Single<TimelineDetails> fetchTimelinePostThread(String postId);

    Single<TimelineDetails> fetchTimelinePhotoThread(String photoId);

    Single<JsonNode> replyTo(String postId, String message);

    Single<JsonNode> editReply(String replyId, String rev, String message);

    Observable<ListResponse<QuickPollTimeLineItem>> pollsForTimeline();

    Observable<ListResponse<QuickPollTimeLineItem>> pollsForSession(String sessionId);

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

    Observable<ChatMessagesResponse> messagesFetch(String conversationId, String cursor);

    Observable<Message> messageSend(String conversationId, MessageContent content, String tag);

    Observable<Message> messageEdit(String messageId, MessageContent content);

    Observable<Message> messageRemove(String messageId);

    Observable<Conversation> messagesMarkRead(String conversationId, String lastMessageId);

    Observable<MessagingPermissions> chatPermissions(String eventId);

    Observable<ChatBlacklistResponse> chatBlacklist();

    Observable<ChatBlacklistResponse> chatBlock(String attendeeId);

    Observable<ChatBlacklistResponse> chatUnblock(String attendeeId);
}
