/*
 * Builds analytics records for one app stage. Each report method hands its key and value pairs, in
 * argument order, to the inherited reportEvent. getDefaultParams supplies values under the event,
 * device, profile and attendee keys, read from the injected eventId and persister. Both fields are
 * set after construction by KeenHelper_MembersInjector, so any method that reads persister throws
 * NullPointerException until injection has run. Ad reports also build a checksum from the ad id
 * and the stored device id, and getScopeName gives the base class a fixed scope name.
 */
package com.brivivel.android.app.analytics.keen;

import com.brivivel.android.app.dagger.AppStageScope;
import com.brivivel.android.app.dagger.annotations.AppId;
import com.brivivel.android.app.dagger.annotations.EventId;
import com.brivivel.android.app.model.ads.Advertisement;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.timeline.quickpoll.QuickPollEntry;
import com.brivivel.android.app.persistance.Persister;
import com.brivivel.android.app.persistance.StorageKeys;
import com.brivivel.android.app.utils.Utils;

import java.util.HashMap;
import java.util.Map;

/**
 * Scoped to AppStageScope, so one instance is shared within a component of that scope, and its
 * eventId and persister belong to that one stage.
 */
@AppStageScope
public class KeenHelper extends com.brivivel.android.app.analytics.keen.BaseKeenHelper {

    private static final String AD = "ad";
    public static final String TYPE_EVENTS_ALL = "all";
    public static final String TYPE_EVENTS_FEATURED = "featured";

    /**
     * Keys of the map built by getDefaultParams.
     */
    public static final String EVENT = "event";
    public static final String DEVICE = "device";
    public static final String PROFILE = "profile";
    public static final String ATTENDEE = "attendee";
    public static final String ORGANIZATION_ID = "organizationId";
    /**
     * SOURCE_ID and SOURCE_TYPE record where a view was opened from; reportObjectDetails and
     * reportFeature pass them through even when they are null.
     */
    public static final String SOURCE_ID = "sourceId";
    public static final String SOURCE_TYPE = "sourceType";

    /**
     * Values that callers pass as sourceType; only SRC_ORGANIZATION_PROFILE is used inside this
     * class.
     */
    public static final String SRC_EVENT_CARD = "event-card";
    public static final String SRC_SEARCH = "search";
    public static final String SRC_OBJECT = "object";
    public static final String SRC_BOOKMARKS = "bookmarks";
    public static final String SRC_FULLSCREEN_PHOTO_GALLERY = "fullscreen-photo-gallery";
    public static final String SRC_FEATURE = "feature";
    public static final String SRC_NOTES = "notes";

    public static final String SRC_ORGANIZATION_PROFILE = "organization-profile";

    public static final String OWNER = "owner";
    public static final String OBJECT_ID = "objectId";
    public static final String OBJECT_TYPE = "objectType";
    public static final String TARGET = "target";
    /**
     * Same string as AD.
     */
    public static final String SRC_ADVERTISEMENT = AD;

    @EventId
    public String eventId;
    /**
     * Set by the members injector after the constructor has run; it is null until then.
     */
    public Persister persister;

    /**
     * Only the app id reaches the base class here; eventId and persister are assigned later by
     * field injection.
     */
    public KeenHelper(@AppId String appId) {
        super(appId);
    }

    @Override
    public Map<String, Object> getDefaultParams() {
        // A capacity of 8 holds the four entries without a resize, because HashMap grows only
        // after passing 0.75 of capacity, which is 6 here.
        Map<String, Object> params = new HashMap<>(8);
        // A null eventId becomes "", so the event key always has a string value; the three ids
        // below are whatever persister.load returns for their keys.
        params.put(EVENT, eventId != null ? eventId : "");
        params.put(DEVICE, persister.load(StorageKeys.DEVICE_ID));
        params.put(PROFILE, persister.load(StorageKeys.PROFILE_ID));
        params.put(ATTENDEE, persister.load(StorageKeys.ATTENDEE_ID));
        return params;
    }

    /**
     * The two action values for ad records: reportAdsAction sends the first and reportAdsView
     * sends the second.
     */
    private static final String AD_ACTION_EVENT_NAME = "ads.action";
    private static final String AD_VIEW_EVENT_NAME = "ads.view";
    private static final String AD_ACTION = "action";
    private static final String AD_ADID = "adId";
    private static final String AD_TYPE = "adType";
    private static final String AD_TARGET_ID = "targetId";
    private static final String AD_TARGET_TYPE = "targetType";
    private static final String AD_CHECKSUM = "adChecksum";

    /**
     * The event argument becomes the action value, not a separate name. The checksum joins the ad
     * id and the stored device id with a pipe, so ad id a1 and device d9 give a1|d9. Only the
     * target type is read inside Utils.nullSafe, through ad.entities().target(); the other fields
     * call ad directly, so ad must not be null.
     */
    private void reportAds(Advertisement ad, String event) {
        reportEvent(
                AD_ACTION, event,
                AD_ADID, ad.id(),
                AD_TYPE, ad.type(),
                AD_TARGET_ID, ad.targetId(),
                AD_CHECKSUM, ad.id() + "|" + persister.load(StorageKeys.DEVICE_ID),
                AD_TARGET_TYPE, Utils.nullSafe(() -> ad.entities().target().getType())
        );
    }

    public void reportAdsAction(Advertisement ad){
        reportAds(ad, AD_ACTION_EVENT_NAME);
    }

    public void reportAdsView(Advertisement ad){
        reportAds(ad, AD_VIEW_EVENT_NAME);
    }

    /**
     * Both branches send event.open for the given id, and only a home-screen open adds the source
     * type shortcut. The eventId parameter shadows the field, so the id sent under the event key
     * is the one passed in.
     */
    public void reportOpenEvent(String eventId, boolean fromHomeScreen) {
        if (fromHomeScreen) {
            reportEvent(
                    "action", "event.open",
                    "event", eventId,
                    SOURCE_TYPE, "shortcut"
            );
        } else {
            reportEvent(
                    "action", "event.open",
                    "event", eventId
            );
        }
    }

    public void reportOpenOrganizationProfile(String organizationId) {
        reportEvent(
                "action", "organization.profile",
                ORGANIZATION_ID, organizationId
        );
    }

    public void reportOpenEventProfile(String eventId) {
        reportEvent(
                "action", "event.profile",
                "event", eventId
        );
    }

    /**
     * The query is sent as given, with no trimming and no empty check.
     */
    public void reportAppSearch(String query) {
        reportEvent(
                "action", "search.app",
                "query", query
        );
    }

    public void reportAttendeeSearch(String query) {
        reportEvent(
                "action", "search.attendees",
                "query", query
        );
    }

    public void reportTagSearch(String tagId) {
        reportEvent(
                "action", "search.tag",
                "tagId", tagId
        );
    }

    public void reportFeatureSearch(String query, String featureId) {
        reportEvent(
                "action", "search.guide",
                "query", query,
                "featureId", featureId
        );
    }

    /**
     * The alarm is sent as decimal text, so 15 becomes "15".
     */
    public void reportFavorite(String objectId, int alarm) {
        reportEvent(
                "action", "favorite",
                OBJECT_ID, objectId,
                "reminder", Integer.toString(alarm)
        );
    }

    /**
     * The attendee value fills both objectId and event, and firstTime is sent as "true" or
     * "false".
     */
    public void reportCheckin(String attendee, boolean firstTime) {
        reportEvent(
                "action", "checkin",
                OBJECT_ID, attendee,
                "event", attendee,
                "firstTime", Boolean.toString(firstTime)
        );
    }

    public void reportCheckout(String attendee) {
        reportEvent(
                "action", "checkout",
                OBJECT_ID, attendee
        );
    }

    public void reportFileView(String fileId) {
        reportEvent(
                "action", "file.view",
                OBJECT_ID, fileId
        );
    }

    public void reportInstall() {
        reportEvent(
                "action", "app.install"
        );
    }

    public void reportViewTimeline() {
        reportEvent(
                "action", "view",
                TARGET, "timeline"
        );
    }

    /**
     * @param source     can be null
     * @param sourceType can be null
     */
    public void reportObjectDetails(String parentId, String itemType, String itemId,
                                    String source, String sourceType) {
        // Null source and sourceType are not dropped here; they go to reportEvent as null values.
        reportEvent(
                "action", "details",
                OBJECT_ID, itemId,
                OBJECT_TYPE, itemType,
                SOURCE_ID, source,
                SOURCE_TYPE, sourceType,
                "parentId", parentId
        );
    }

    /**
     * Short form for callers that have no source: it forwards null for both source fields.
     */
    public void reportObjectDetails(String parentId, String itemType, String itemId) {
        reportObjectDetails(parentId, itemType, itemId, null, null);
    }

    /**
     * The feature must not be null, because its id and type are read directly to fill objectId and
     * objectType.
     */
    public void reportFeature(Feature feature, String source, String sourceType) {
        reportEvent(
                "action", "root",
                OBJECT_ID, feature.id(),
                OBJECT_TYPE, feature.type(),
                SOURCE_ID, source,
                SOURCE_TYPE, sourceType
        );
    }

    public void reportViewContentScreenOf(String featureId, String content) {
        reportEvent(
                "action", "view",
                TARGET, "content",
                OWNER, featureId,
                "content", content
        );
    }

    public void reportViewActivityScreenOf(String featureId) {
        reportEvent(
                "action", "view",
                TARGET, "activity",
                OWNER, featureId
        );
    }

    /**
     * One organization id fills organizationId, objectId and sourceId, and the source type is
     * fixed to organization-profile.
     */
    public void reportShowOrganizationEvents(String organizationId, String organizationType) {
        reportEvent(
                "action", "organization.events",
                ORGANIZATION_ID, organizationId,
                OBJECT_ID, organizationId,
                OBJECT_TYPE, organizationType,
                SOURCE_ID, organizationId,
                SOURCE_TYPE, SRC_ORGANIZATION_PROFILE
        );
    }

    /**
     * Reads poll.id directly, so poll must not be null. The session id goes under the key
     * sessionID.
     */
    public void reportViewQuickPoll(QuickPollEntry poll, String source, String sessionId) {
        reportEvent("action", "poll.view",
                "poll", poll.id,
                SOURCE_TYPE, source,
                "sessionID", sessionId
        );
    }

    /**
     * Uses timeline as the source and null as the session id.
     */
    public void reportViewQuickPoll(QuickPollEntry poll) {
        reportViewQuickPoll(poll, "timeline", null);
    }

    @Override
    public String getScopeName() {
        // A constant that does not depend on the app id or the event id.
        return "builderAppScope";
    }
}
