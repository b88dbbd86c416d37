// Stand-in for the app's own server: one handler per JSON-RPC method, answering from the store.
package stubserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.fasterxml.jackson.databind.node.TextNode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

/**
 * Method names are those of the app's RpcApi (the Java method name is the JSON-RPC method),
 * plus profileSignUp/profileLogin/profileLogout that SessionManager sends, plus the methods that
 * the app's screens and epics still to be written are expected to send (app, events, timeline,
 * notes and bookmarks, chat).
 */
final class Handlers {

    interface Handler {
        JsonNode handle(Call call) throws Exception;
    }

    private static final JsonNodeFactory JSON = JsonNodeFactory.instance;
    private static final JsonNode OK = TextNode.valueOf("OK");

    private Handlers() {
    }

    static void register(Map<String, Handler> h) {
        // app, access and events
        h.put("appSettings", c -> c.store.app().get("hubSettings"));
        h.put("appConfig", c -> c.store.app().get("config"));
        h.put("eventConfig", c -> c.store.event(c.str(0) != null ? c.str(0) : c.eventHeader).get("config"));
        h.put("accessCheck", Handlers::accessCheck);
        h.put("eventsList", c -> c.str(0) != null ? c.store.nextPage(c.str(0)) : events(c, null));
        h.put("eventsSearch", c -> events(c, c.str(0)));
        h.put("eventFetch", c -> eventJson(c, c.store.event(c.requireStr(0, "event id"))));
        h.put("eventJoin", Handlers::eventJoin);
        h.put("eventFind", c -> {
            ObjectNode event = c.store.find("events", c.requireStr(0, "code"));
            if (event == null) {
                throw new Store.Fault(404, "Not found");
            }
            return eventJson(c, event);
        });

        // device
        h.put("deviceDescribe", c -> {
            device(c).set("info", c.param(0));
            return OK;
        });
        h.put("deviceSubscribe", c -> {
            ObjectNode push = device(c).putObject("push");
            push.put("type", c.requireStr(0, "type"));
            push.put("token", c.requireStr(1, "token"));
            return TextNode.valueOf(c.str(1));
        });

        // session and profile
        h.put("profileSignUp", Handlers::signUp);
        h.put("profileLogin", Handlers::login);
        h.put("profileLogout", c -> {
            String device = c.device;
            if (c.session != null) {
                c.store.sessions.remove(c.session);
                device = c.store.sessionDevices.remove(c.session);
            }
            if (device != null) {
                c.store.deviceProfiles.remove(device);
                // the sessions opened on the device close with its sign-in
                for (String session : new ArrayList<>(c.store.sessionDevices.keySet())) {
                    if (device.equals(c.store.sessionDevices.get(session))) {
                        c.store.sessionDevices.remove(session);
                        c.store.sessions.remove(session);
                    }
                }
            }
            return OK;
        });
        h.put("profileFetch", c -> c.store.profileJson(c.requireProfile(), String.valueOf(c.session)));
        h.put("profileUpdate", Handlers::profileUpdate);
        h.put("profileChangeCredentials", Handlers::changeCredentials);
        h.put("profileChangePassword", Handlers::changePassword);
        h.put("profileConnect", Handlers::connect);
        h.put("profileConnectSocial", c -> {
            ObjectNode profile = c.requireProfile();
            profile.with("social").put(c.requireStr(0, "network"), c.requireStr(1, "account id"));
            touch(profile);
            return c.store.profileJson(profile, c.session);
        });
        h.put("profileDisconnect", c -> {
            ObjectNode profile = c.requireProfile();
            ObjectNode social = profile.with("social");
            String network = c.requireStr(0, "network");
            if (c.str(1) == null || c.str(1).equals(social.path(network).asText(null))) {
                social.remove(network);
            }
            touch(profile);
            return c.store.profileJson(profile, c.session);
        });
        h.put("profileResendVerification", c -> {
            ObjectNode account = account(c, c.requireProfile());
            sendVerification(c.store, account);
            ObjectNode result = JSON.objectNode();
            result.put("sent", true);
            result.put("email", account.path("email").asText());
            return result;
        });
        h.put("profileSettings", c -> {
            ObjectNode profile = c.requireProfile();
            profile.with("settings").put(c.requireStr(0, "identifier"), c.str(1));
            touch(profile);
            return OK;
        });
        h.put("requestDemo", c -> {
            c.requireStr(0, "name");
            c.requireStr(1, "email");
            return OK;
        });
        h.put("profileSessions", c -> items(sessionsOf(c)));
        h.put("profileResetPassword", c -> {
            if (accountByEmail(c, String.valueOf(c.requireStr(0, "email")).trim()) == null) {
                throw new Store.Fault(404, "Email not found");
            }
            return OK;
        });
        h.put("profileSessionRemove", c -> {
            c.requireProfile();
            String token = c.requireStr(0, "token");
            String device = c.store.sessionDevices.remove(token);
            c.store.sessions.remove(token);
            if (device != null) {
                c.store.deviceProfiles.remove(device);
            }
            return OK;
        });

        // attendees
        h.put("attendeeFetch", c -> c.store.attendeeJson(c.store.require("attendees", c.requireStr(0, "attendee id"))));
        h.put("userAttendee", c -> c.store.attendeeJson(c.requireAttendee()));
        h.put("attendeesInitialConfig", Handlers::attendees);
        h.put("attendeesFetchPage", c -> c.store.nextPage(c.requireStr(0, "cursor")));
        h.put("attendeeAvailableFilters", Handlers::availableFilters);
        h.put("activityFetch", c -> activityPage(activity(c, c.requireStr(0, "attendee id")), c.str(1)));
        h.put("fetchLeaderboardAttendee", c -> leaderboardEntry(c, c.store.require("attendees", c.requireStr(0, "attendee id"))));
        h.put("leaderboard", c -> items(leaderboard(c)));
        h.put("badgeTagsList", c -> items(c.store.list("badgeTags")));

        // timeline
        h.put("timelineFetch", c -> timelinePage(timeline(c), c.str(0)));
        h.put("timelinePost", c -> attach(newPost(c, "post", null, c.requireStr(0, "message")), c, 1));
        h.put("timelinePhoto", c -> attach(newPost(c, "photo", c.requireStr(0, "image url"), c.str(1)), c, 2));
        h.put("postEdit", c -> {
            ObjectNode post = ownPost(c, c.requireStr(0, "post id"));
            checkRev(post, c.str(1));
            post.put("message", c.str(2));
            attach(post, c, 3);
            touch(post);
            return c.store.postJson(post, c.attendeeId());
        });
        h.put("postRemove", c -> {
            ObjectNode post = ownPost(c, c.requireStr(0, "post id"));
            post.putObject("hidden").put("status", true);
            touch(post);
            return OK;
        });
        h.put("fetchTimelinePostThread", c -> c.store.threadJson(post(c, c.requireStr(0, "post id")), c.attendeeId()));
        h.put("fetchTimelinePhotoThread", c -> c.store.threadJson(post(c, c.requireStr(0, "photo id")), c.attendeeId()));
        h.put("replyTo", Handlers::replyTo);
        h.put("editReply", c -> {
            ObjectNode reply = c.store.findReply(c.requireStr(0, "reply id"));
            ownedBy(c, reply);
            checkRev(reply, c.str(1));
            reply.put("message", c.requireStr(2, "message"));
            touch(reply);
            return c.store.replyJson(reply);
        });
        h.put("removeReply", c -> {
            ObjectNode reply = c.store.findReply(c.requireStr(0, "reply id"));
            ownedBy(c, reply);
            for (JsonNode post : c.store.list("posts")) {
                Store.remove((ArrayNode) post.withArray("replies"), reply);
            }
            return OK;
        });
        h.put("like", c -> like(c, true));
        h.put("unlike", c -> like(c, false));
        h.put("likesList", c -> {
            List<JsonNode> likers = new ArrayList<>();
            for (JsonNode like : post(c, c.requireStr(0, "thread id")).path("likes")) {
                ObjectNode attendee = c.store.find("attendees", like.asText());
                likers.add(attendee != null ? c.store.attendeeJson(attendee) : c.store.authorJson(like.asText()));
            }
            return items(likers);
        });
        h.put("complain", c -> {
            post(c, c.requireStr(0, "post id")).withArray("complaints").add(c.requireAttendee().path("id").asText());
            return OK;
        });
        h.put("pollsForTimeline", c -> polls(c, "timeline", null));
        h.put("pollsForSession", c -> polls(c, "session", c.requireStr(0, "session id")));
        h.put("adsForTimeline", c -> {
            List<JsonNode> ads = new ArrayList<>();
            List<JsonNode> briefcases = briefcases(c);
            for (JsonNode ad : c.store.list("ads")) {
                // an ad that the caller hid (an ads-hide briefcase with the ad's id) is left out
                boolean hidden = briefcases.stream().anyMatch(b -> "ads-hide".equals(b.path("type").asText())
                        && ad.path("id").asText().equals(b.path("id").asText()));
                if (c.eventId().equals(ad.path("eventId").asText()) && !hidden) {
                    ads.add(ad);
                }
            }
            return items(ads);
        });
        h.put("pollVote", Handlers::pollVote);
        h.put("rating", c -> c.store.ratingJson(c.requireStr(0, "object id"), c.attendeeId()));
        h.put("rate", c -> {
            String attendeeId = c.requireAttendee().path("id").asText();
            double value = c.param(1).asDouble();
            if (value < 1 || value > 5) {
                throw new Store.Fault(400, "Rating must be 1 to 5");
            }
            c.store.map("ratings").with(c.requireStr(0, "object id")).put(attendeeId, value);
            return c.store.ratingJson(c.str(0), attendeeId);
        });

        // notes and bookmarks (briefcases)
        h.put("briefcasesFetch", c -> items(briefcases(c)));
        h.put("briefcaseSave", c -> saveBriefcase(c, c.param(0)));
        h.put("briefcaseRemove", c -> {
            Store.remove(c.store.list("briefcases"), ownBriefcase(c, c.requireStr(0, "briefcase id")));
            return OK;
        });
        h.put("briefcasesSync", c -> {
            for (JsonNode briefcase : c.param(0)) {
                saveBriefcase(c, briefcase);
            }
            return items(briefcases(c));
        });

        // chat
        h.put("conversationsList", c -> items(conversations(c)));
        h.put("conversationFetch", c -> c.store.conversationJson(conversation(c, c.requireStr(0, "conversation id")), c.attendeeId()));
        h.put("conversationCreate", Handlers::createConversation);
        h.put("conversationUpdate", c -> {
            ObjectNode conversation = conversation(c, c.requireStr(0, "conversation id"));
            conversation.with("content").put("title", c.str(1));
            touch(conversation);
            return c.store.conversationJson(conversation, c.attendeeId());
        });
        h.put("conversationLeave", c -> {
            ObjectNode conversation = conversation(c, c.requireStr(0, "conversation id"));
            removeText(conversation.withArray("participants"), c.attendeeId());
            return OK;
        });
        h.put("conversationRemove", c -> {
            ObjectNode conversation = conversation(c, c.requireStr(0, "conversation id"));
            Store.remove(c.store.list("conversations"), conversation);
            for (JsonNode message : c.store.conversationMessages(conversation.path("id").asText())) {
                Store.remove(c.store.list("messages"), message);
            }
            return OK;
        });
        h.put("conversationMute", c -> {
            ObjectNode conversation = conversation(c, c.requireStr(0, "conversation id"));
            removeText(conversation.withArray("muted"), c.attendeeId());
            if (c.param(1).asBoolean(true)) {
                conversation.withArray("muted").add(c.attendeeId());
            }
            return c.store.conversationJson(conversation, c.attendeeId());
        });
        h.put("conversationClear", c -> {
            ObjectNode conversation = conversation(c, c.requireStr(0, "conversation id"));
            conversation.with("lastCleared").put(c.attendeeId(), Store.now());
            return c.store.conversationJson(conversation, c.attendeeId());
        });
        h.put("messagesFetch", Handlers::messages);
        h.put("messageSend", Handlers::sendMessage);
        h.put("messageEdit", c -> {
            ObjectNode message = ownMessage(c, c.requireStr(0, "message id"));
            message.set("content", content(c.param(1)));
            touch(message);
            return c.store.messageJson(message, conversation(c, message.path("conversationId").asText()));
        });
        h.put("messageRemove", c -> {
            ObjectNode message = ownMessage(c, c.requireStr(0, "message id"));
            message.put("deleted", true);
            message.putObject("content").put("text", "");
            touch(message);
            return c.store.messageJson(message, conversation(c, message.path("conversationId").asText()));
        });
        h.put("messagesMarkRead", c -> {
            ObjectNode conversation = conversation(c, c.requireStr(0, "conversation id"));
            List<JsonNode> messages = c.store.conversationMessages(conversation.path("id").asText());
            String last = c.str(1) != null ? c.str(1)
                    : messages.isEmpty() ? null : messages.get(messages.size() - 1).path("id").asText();
            if (last != null) {
                conversation.with("lastRead").put(c.attendeeId(), last);
            }
            return c.store.conversationJson(conversation, c.attendeeId());
        });
        h.put("chatPermissions", c -> {
            ObjectNode permissions = JSON.objectNode();
            permissions.putArray("event").add("create_direct_conversation");
            return permissions;
        });
        h.put("chatBlacklist", Handlers::blacklist);
        h.put("chatBlock", c -> {
            String attendeeId = c.requireAttendee().path("id").asText();
            c.store.require("attendees", c.requireStr(0, "attendee id"));
            ArrayNode blocked = c.store.map("blocks").withArray(attendeeId);
            removeText(blocked, c.str(0));
            blocked.add(c.str(0));
            return blacklist(c);
        });
        h.put("chatUnblock", c -> {
            removeText(c.store.map("blocks").withArray(c.requireAttendee().path("id").asText()), c.requireStr(0, "attendee id"));
            return blacklist(c);
        });

        // notifications and news
        h.put("notificationsFetch", c -> {
            List<JsonNode> notifications = new ArrayList<>();
            for (JsonNode notification : c.store.list("notifications")) {
                if (c.eventId().equals(notification.path("eventId").asText())) {
                    notifications.add(notification);
                }
            }
            return items(notifications);
        });
        h.put("getRssFeed", c -> {
            JsonNode feed = c.store.map("news").get(c.requireStr(0, "url"));
            if (feed == null) {
                throw new Store.Fault(404, "Unknown feed: " + c.str(0));
            }
            ObjectNode result = JSON.objectNode();
            result.set("feed", feed);
            return result;
        });
    }

    // helpers of the handlers above

    private static ObjectNode items(Iterable<? extends JsonNode> items) {
        ObjectNode result = JSON.objectNode();
        ArrayNode array = result.putArray("items");
        for (JsonNode item : items) {
            array.add(item);
        }
        return result;
    }

    private static void touch(ObjectNode item) {
        item.put("rev", Store.nextRev(item.path("rev").asText(null)));
        item.put("updatedAt", Store.now());
    }

    private static void checkRev(ObjectNode item, String rev) {
        if (rev != null && !rev.equals(item.path("rev").asText())) {
            throw new Store.Fault(409, "Document update conflict");
        }
    }

    private static void removeText(ArrayNode array, String value) {
        for (Iterator<JsonNode> it = array.iterator(); it.hasNext(); ) {
            if (it.next().asText().equals(value)) {
                it.remove();
            }
        }
    }

    /** The calling device: its instance id, or for a signed-in call the device of the session. */
    private static ObjectNode device(Call c) {
        String id = c.device != null ? c.device : c.session != null ? c.store.sessionDevices.get(c.session) : null;
        if (id == null) {
            id = c.session;
        }
        if (id == null) {
            throw new Store.Fault(400, "Missing device id");
        }
        ObjectNode device = c.store.devices.get(id);
        if (device == null) {
            device = JSON.objectNode();
            device.put("id", id);
            c.store.devices.put(id, device);
        }
        return device;
    }

    // access and events

    private static JsonNode accessCheck(Call c) {
        String code = c.requireStr(0, "access code");
        if (!code.equals(c.store.app().path("accessCode").asText())) {
            throw new Store.Fault(403, "Invalid Access Code");
        }
        ObjectNode result = JSON.objectNode();
        result.put("access", true);
        result.put("accessHash", StubServer.sha256Hex(code));
        return result;
    }

    private static ObjectNode eventJson(Call c, ObjectNode event) {
        ObjectNode json = JSON.objectNode();
        json.put("id", event.path("id").asText());
        json.set("organization", event.get("organization"));
        json.set("card", event.get("card"));
        json.putObject("hidden").put("status", false);
        json.put("suggested", event.path("suggested").asBoolean());
        ObjectNode profile = c.profile();
        ObjectNode attendee = profile == null ? null
                : c.store.attendeeOf(event.path("id").asText(), profile.path("id").asText());
        json.put("attended", attendee != null);
        json.put("access", event.path("password").asText("").isEmpty() || attendee != null
                || Store.contains(event.path("granted"), String.valueOf(c.device)));
        if (attendee != null) {
            json.set("attendee", c.store.attendeeJson(attendee));
        } else {
            json.putNull("attendee");
        }
        return json;
    }

    private static JsonNode events(Call c, String query) {
        List<JsonNode> events = new ArrayList<>();
        for (JsonNode event : c.store.list("events")) {
            JsonNode card = event.path("card");
            if (Store.matches(query, card.path("name").asText(), card.path("venue").asText(),
                    card.path("address").asText(), event.path("organization").path("name").asText())) {
                events.add(eventJson(c, (ObjectNode) event));
            }
        }
        return c.store.page(events);
    }

    private static JsonNode eventJoin(Call c) {
        ObjectNode event = c.store.event(c.requireStr(0, "event id"));
        String password = event.path("password").asText("");
        if (!password.isEmpty() && !password.equals(c.str(1))) {
            throw new Store.Fault(403, "Permission denied");
        }
        ObjectNode result = JSON.objectNode();
        ObjectNode profile = c.profile();
        if (profile != null) {
            ObjectNode attendee = c.store.ensureAttendee(event.path("id").asText(), profile.path("id").asText());
            result.put("id", attendee.path("id").asText());
            result.put("rev", attendee.path("rev").asText("1-a"));
        } else {
            event.withArray("granted").add(String.valueOf(c.device));
            result.put("id", event.path("id").asText());
            result.put("rev", "1-a");
        }
        result.putObject("suggestedFields");
        return result;
    }

    // session and profile

    private static ObjectNode accountByEmail(Call c, String email) {
        for (JsonNode account : c.store.list("accounts")) {
            if (account.path("email").asText().equalsIgnoreCase(email)) {
                return (ObjectNode) account;
            }
        }
        return null;
    }

    private static ObjectNode account(Call c, ObjectNode profile) {
        ObjectNode account = Store.find(c.store.list("accounts"), "profileId", profile.path("id").asText());
        if (account == null) {
            throw new Store.Fault(403, "Permission denied");
        }
        return account;
    }

    private static String checkEmail(Call c, String email, String password) {
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new Store.Fault(400, "Invalid email");
        }
        if (password == null || password.length() < 6) {
            throw new Store.Fault(400, "Password is too short");
        }
        return email.trim();
    }

    private static ObjectNode createAccount(Call c, String email, String password, ObjectNode profile) {
        if (accountByEmail(c, email) != null) {
            throw new Store.Fault(409, "Email is already used");
        }
        if (profile == null) {
            profile = c.store.list("profiles").addObject();
            profile.put("id", c.store.newId("p"));
            profile.put("rev", "1-" + Long.toHexString(System.nanoTime() & 0xffffff));
            profile.put("inviteStatus", "registered");
            profile.put("verified", "unverified");
            profile.put("isBanned", false);
            profile.put("createdAt", Store.now());
            ObjectNode badge = profile.putObject("badge");
            badge.put("id", c.store.newId("bd"));
            ObjectNode attrs = badge.putObject("attrs");
            attrs.put("firstName", "");
            attrs.put("lastName", "");
            attrs.put("email", email);
            attrs.putArray("tags");
            profile.putObject("social");
            profile.putObject("settings");
        }
        profile.with("social").put("brivivel", email);
        ObjectNode account = c.store.list("accounts").addObject();
        account.put("email", email);
        account.put("password", password);
        account.put("profileId", profile.path("id").asText());
        sendVerification(c.store, account);
        return profile;
    }

    /**
     * The e-mail that asks to verify the account's address, kept on the account: its link opens
     * the app's EmailVerificationActivity, which GETs {@code <api>/verify-email?token=...}.
     */
    private static void sendVerification(Store store, ObjectNode account) {
        account.put("verificationLink", "brivivel://verify-email?token=" + store.newId("verify"));
    }

    /** Answers the GET of a verification link: a link that was sent and not yet used verifies. */
    static ObjectNode verifyEmail(Store store, String query) {
        ObjectNode account = Store.find(store.list("accounts"), "verificationLink", "brivivel://verify-email?" + query);
        if (account == null) {
            return JSON.objectNode().put("error", "Token is expired");
        }
        account.remove("verificationLink");
        ObjectNode profile = store.require("profiles", account.path("profileId").asText());
        profile.put("verified", "verified");
        touch(profile);
        return JSON.objectNode().put("result", "OK");
    }

    private static String openSession(Call c, ObjectNode profile) {
        String token = c.store.newId("session");
        String profileId = profile.path("id").asText();
        c.store.sessions.put(token, profileId);
        if (c.device != null) {
            c.store.deviceProfiles.put(c.device, profileId);
            c.store.sessionDevices.put(token, c.device);
            // the notes and bookmarks that the device kept before the sign-in become the user's
            for (JsonNode briefcase : c.store.list("briefcases")) {
                if (("device:" + c.device).equals(briefcase.path("ownerId").asText())) {
                    ((ObjectNode) briefcase).put("ownerId", profileId);
                }
            }
        }
        // the events that the device joined before the sign-in get the user as their attendee
        for (JsonNode event : c.store.list("events")) {
            if (Store.contains(event.path("granted"), c.device)) {
                c.store.ensureAttendee(event.path("id").asText(), profileId);
            }
        }
        return token;
    }

    private static JsonNode signUp(Call c) {
        String email = checkEmail(c, c.str(0), c.str(1));
        return TextNode.valueOf(openSession(c, createAccount(c, email, c.str(1), null)));
    }

    private static JsonNode login(Call c) {
        ObjectNode account = accountByEmail(c, String.valueOf(c.str(0)).trim());
        if (account == null || !account.path("password").asText().equals(c.str(1))) {
            throw new Store.Fault(401, "Invalid email or password");
        }
        ObjectNode profile = c.store.require("profiles", account.path("profileId").asText());
        if (profile.path("isBanned").asBoolean()) {
            throw new Store.Fault(403, "Permission denied");
        }
        return TextNode.valueOf(openSession(c, profile));
    }

    private static JsonNode connect(Call c) {
        String email = checkEmail(c, c.str(0), c.str(1));
        ObjectNode profile = c.profile();
        if (profile != null && Store.find(c.store.list("accounts"), "profileId", profile.path("id").asText()) != null) {
            throw new Store.Fault(409, "Email is already connected");
        }
        profile = createAccount(c, email, c.str(1), profile);
        String token = openSession(c, profile);
        ObjectNode json = c.store.profileJson(profile, token);
        json.put("session", token);
        return json;
    }

    private static JsonNode changeCredentials(Call c) {
        ObjectNode profile = c.requireProfile();
        ObjectNode account = account(c, profile);
        String email = checkEmail(c, c.str(0), c.str(1));
        if (!account.path("password").asText().equals(c.str(1))) {
            throw new Store.Fault(403, "Permission denied");
        }
        ObjectNode other = accountByEmail(c, email);
        if (other != null && other != account) {
            throw new Store.Fault(409, "Email is already used");
        }
        account.put("email", email);
        profile.with("social").put("brivivel", email);
        ((ObjectNode) profile.path("badge").path("attrs")).put("email", email);
        profile.put("verified", "unverified");
        sendVerification(c.store, account);
        touch(profile);
        return c.store.profileJson(profile, c.session);
    }

    private static JsonNode changePassword(Call c) {
        ObjectNode profile = c.requireProfile();
        ObjectNode account = account(c, profile);
        if (!account.path("password").asText().equals(c.str(0))) {
            throw new Store.Fault(403, "Permission denied");
        }
        checkEmail(c, account.path("email").asText(), c.str(1));
        account.put("password", c.str(1));
        touch(profile);
        return c.store.profileJson(profile, c.session);
    }

    private static JsonNode profileUpdate(Call c) {
        ObjectNode profile = c.requireProfile();
        ObjectNode attrs = (ObjectNode) profile.with("badge").with("attrs");
        Iterator<Map.Entry<String, JsonNode>> fields = c.param(0).fields();
        while (fields.hasNext()) {
            Map.Entry<String, JsonNode> field = fields.next();
            if ("tags".equals(field.getKey())) {
                ArrayNode tags = attrs.putArray("tags");
                for (JsonNode tag : field.getValue()) {
                    tags.add(tag.isObject() ? tag.path("id").asText() : tag.asText());
                }
            } else {
                attrs.set(field.getKey(), field.getValue());
            }
        }
        attrs.put("name", (attrs.path("firstName").asText("") + " " + attrs.path("lastName").asText("")).trim());
        touch(profile);
        return c.store.profileJson(profile, c.session);
    }

    private static List<JsonNode> sessionsOf(Call c) {
        String current = String.valueOf(c.session);
        for (Map.Entry<String, String> session : c.store.sessionDevices.entrySet()) {
            // an app that signs in by its device header: the session opened on this device
            if (c.session == null && session.getValue().equals(c.device)) {
                current = session.getKey();
            }
        }
        ArrayNode sessions = (ArrayNode) c.store.profileJson(c.requireProfile(), current)
                .path("activeSessions");
        List<JsonNode> result = new ArrayList<>();
        sessions.forEach(result::add);
        return result;
    }

    // attendees

    private static boolean listed(Call c, JsonNode attendee) {
        ObjectNode profile = c.store.find("profiles", attendee.path("profileId").asText());
        return profile != null && !profile.path("isBanned").asBoolean()
                && (c.store.app().path("hubSettings").path("showPrecreatedProfiles").asBoolean()
                || !"precreated".equals(profile.path("inviteStatus").asText()));
    }

    private static JsonNode attendees(Call c) {
        JsonNode config = c.param(0);
        String query = firstText(config, "query", "search", "q");
        String sorting = firstText(config, "sorting", "sort", "orderBy");
        JsonNode filter = config.path("filter");
        List<String> tags = new ArrayList<>();
        for (JsonNode tag : filter.isArray() ? filter : filter.path("tags")) {
            tags.add(tag.isObject() ? tag.path("id").asText() : tag.asText());
        }
        String company = firstText(filter, "company");
        String eventId = c.eventId();
        List<ObjectNode> found = new ArrayList<>();
        for (JsonNode attendee : c.store.list("attendees")) {
            if (!eventId.equals(attendee.path("eventId").asText()) || !listed(c, attendee)) {
                continue;
            }
            ObjectNode json = c.store.attendeeJson((ObjectNode) attendee);
            JsonNode attrs = json.path("badge").path("attrs");
            if (!Store.matches(query, attrs.path("name").asText(), attrs.path("firstName").asText(),
                    attrs.path("lastName").asText(), attrs.path("company").asText(), attrs.path("position").asText())) {
                continue;
            }
            if (company != null && !company.equalsIgnoreCase(attrs.path("company").asText())) {
                continue;
            }
            boolean hasTags = true;
            for (String tag : tags) {
                boolean has = false;
                for (JsonNode own : attrs.path("tags")) {
                    has |= tag.equals(own.path("id").asText());
                }
                hasTags &= has;
            }
            if (hasTags) {
                found.add(json);
            }
        }
        final String key = "lastName".equals(sorting) || "company".equals(sorting) ? sorting : "firstName";
        found.sort(Comparator.comparing((ObjectNode a) -> a.path("badge").path("attrs").path(key).asText("").toLowerCase())
                .thenComparing(a -> a.path("id").asText()));
        return c.store.page(new ArrayList<JsonNode>(found));
    }

    private static String firstText(JsonNode node, String... names) {
        if (node.isTextual()) {
            return node.asText();
        }
        for (String name : names) {
            JsonNode value = node.get(name);
            if (value != null && !value.isNull() && value.isValueNode() && !value.asText().isEmpty()) {
                return value.asText();
            }
        }
        return null;
    }

    private static JsonNode availableFilters(Call c) {
        ObjectNode result = JSON.objectNode();
        result.set("tags", c.store.list("badgeTags"));
        TreeSet<String> companies = new TreeSet<>();
        TreeSet<String> positions = new TreeSet<>();
        for (JsonNode attendee : c.store.list("attendees")) {
            if (c.eventId().equals(attendee.path("eventId").asText()) && listed(c, attendee)) {
                JsonNode attrs = c.store.find("profiles", attendee.path("profileId").asText()).path("badge").path("attrs");
                if (attrs.hasNonNull("company")) {
                    companies.add(attrs.get("company").asText());
                }
                if (attrs.hasNonNull("position")) {
                    positions.add(attrs.get("position").asText());
                }
            }
        }
        ArrayNode companyArray = result.putArray("companies");
        companies.forEach(companyArray::add);
        ArrayNode positionArray = result.putArray("positions");
        positions.forEach(positionArray::add);
        return result;
    }

    /** Stories of the attendee: posts, replies and likes, newest first. */
    private static List<JsonNode> activity(Call c, String attendeeId) {
        c.store.require("attendees", attendeeId);
        List<JsonNode> stories = new ArrayList<>();
        for (JsonNode post : c.store.list("posts")) {
            if (Store.removed(post)) {
                continue;
            }
            if (attendeeId.equals(post.path("authorId").asText())) {
                stories.add(story(c, post.path("type").asText("post"), post.path("id").asText(), post, post));
            }
            for (JsonNode reply : post.path("replies")) {
                if (attendeeId.equals(reply.path("authorId").asText())) {
                    stories.add(story(c, "reply", reply.path("id").asText(), post, reply));
                }
                if (reply.path("message").asText().contains("@" + attendeeId)) {
                    stories.add(story(c, "mention", reply.path("id").asText(), post, reply));
                }
            }
            if (Store.contains(post.path("likes"), attendeeId)) {
                stories.add(story(c, "like", post.path("id").asText() + "-like-" + attendeeId, post, post));
            }
        }
        stories.sort(Comparator.comparing((JsonNode s) -> s.path("createdAt").asText()).reversed());
        return stories;
    }

    /**
     * The page of stories that starts at the one whose id is the cursor (the first page without
     * one), ids descending as the app's ItemStreamer reads them. The cursor of the next page is the
     * id of its first story, "0" after the last page.
     */
    private static JsonNode activityPage(List<JsonNode> stories, String cursor) {
        stories.sort(Comparator.comparing((JsonNode s) -> s.path("id").asText()).reversed());
        List<JsonNode> rest = new ArrayList<>();
        for (JsonNode story : stories) {
            if (cursor == null || story.path("id").asText().compareTo(cursor) <= 0) {
                rest.add(story);
            }
        }
        int end = Math.min(Store.PAGE_SIZE, rest.size());
        ObjectNode page = JSON.objectNode();
        page.putArray("items").addAll(rest.subList(0, end));
        page.put("hasNext", end < rest.size());
        page.put("cursor", end < rest.size() ? rest.get(end).path("id").asText() : "0");
        return page;
    }

    /**
     * An activity item as the app's AttendeeActivityItem reads it: a post or photo of the attendee
     * as the timeline lists it, or a like, reply or mention story whose entry holds the verb, the
     * actor, the object (the like or reply) and the target (the post's entry and its type).
     */
    private static ObjectNode story(Call c, String type, String id, JsonNode post, JsonNode source) {
        // Ids start with the time, so that they sort as the stories do.
        String storyId = source.path("createdAt").asText() + "_" + id;
        ObjectNode item = timelineItem(c, (ObjectNode) post);
        if (type.equals(item.path("type").asText()) && post == source) {
            item.put("id", storyId);
            item.put("createdAt", source.path("createdAt").asText());
            return item;
        }
        ObjectNode story = JSON.objectNode();
        story.put("id", storyId);
        story.put("type", type);
        story.put("createdAt", source.path("createdAt").asText());
        ObjectNode entry = story.putObject("entry");
        entry.put("verb", type);
        // The actor of a like is the attendee whose activity this is (the call's first argument).
        ObjectNode actor = c.store.find("attendees", "like".equals(type) ? c.str(0) : source.path("authorId").asText());
        if (actor != null) {
            entry.set("actor", c.store.attendeeJson(actor));
        }
        ObjectNode object = entry.putObject("object");
        object.put("id", source.path("id").asText());
        object.put("ownerId", source.path("authorId").asText());
        object.put("text", source.path("message").asText(null));
        object.put("createdAt", source.path("createdAt").asText());
        ObjectNode target = (ObjectNode) item.get("entry");
        target.put("type", item.path("type").asText());
        entry.set("target", target);
        return story;
    }

    private static List<JsonNode> leaderboard(Call c) {
        List<ObjectNode> attendees = new ArrayList<>();
        for (JsonNode attendee : c.store.list("attendees")) {
            if (c.eventId().equals(attendee.path("eventId").asText()) && listed(c, attendee)) {
                attendees.add((ObjectNode) attendee);
            }
        }
        attendees.sort(Comparator.comparing((ObjectNode a) -> -c.store.attendeeScore(a))
                .thenComparing(a -> a.path("id").asText()));
        List<JsonNode> entries = new ArrayList<>();
        for (int i = 0; i < attendees.size(); i++) {
            entries.add(leaderboardJson(c, attendees.get(i), i + 1));
        }
        return entries;
    }

    /** A row of the leaderboard as model/attendee/LeaderboardAttendee reads it, with the full attendee. */
    private static ObjectNode leaderboardJson(Call c, ObjectNode attendee, int position) {
        ObjectNode entry = c.store.authorJson(attendee.path("id").asText());
        entry.put("score", c.store.attendeeScore(attendee));
        entry.put("leaderboardPosition", position);
        entry.set("attendee", c.store.attendeeJson(attendee));
        return entry;
    }

    private static JsonNode leaderboardEntry(Call c, ObjectNode attendee) {
        for (JsonNode entry : leaderboard(c)) {
            if (entry.path("id").asText().equals(attendee.path("id").asText())) {
                return entry;
            }
        }
        return leaderboardJson(c, attendee, 0);
    }

    // timeline

    private static ObjectNode post(Call c, String id) {
        ObjectNode post = c.store.require("posts", id);
        if (!c.eventId().equals(post.path("eventId").asText())) {
            throw new Store.Fault(404, "Not found: " + id);
        }
        return post;
    }

    private static void ownedBy(Call c, ObjectNode item) {
        if (!item.path("authorId").asText().equals(c.requireAttendee().path("id").asText())) {
            throw new Store.Fault(403, "Permission denied");
        }
    }

    private static ObjectNode ownPost(Call c, String id) {
        ObjectNode post = post(c, id);
        ownedBy(c, post);
        return post;
    }

    private static List<JsonNode> timeline(Call c) {
        List<JsonNode> posts = new ArrayList<>();
        String viewer = c.attendeeId();
        for (JsonNode post : c.store.list("posts")) {
            if (c.eventId().equals(post.path("eventId").asText())
                    && !c.store.isBlocked(viewer, post.path("authorId").asText())) {
                posts.add(timelineItem(c, (ObjectNode) post));
            }
        }
        posts.sort(Comparator.comparing((JsonNode p) -> p.path("entry").path("createdAt").asText()).reversed());
        return posts;
    }

    /** A post or photo as the timeline lists it: its type and id, and the entry with the counts. */
    private static ObjectNode timelineItem(Call c, ObjectNode post) {
        ObjectNode item = JSON.objectNode();
        String type = post.path("type").asText("post");
        item.put("type", type);
        item.put("id", post.path("id").asText());
        ObjectNode entry = item.putObject("entry");
        entry.put("id", post.path("id").asText());
        entry.put("rev", post.path("rev").asText());
        ObjectNode author = c.store.find("attendees", post.path("authorId").asText());
        if (author != null) {
            entry.set("owner", c.store.attendeeJson(author));
        }
        ObjectNode attrs = entry.putObject("attrs");
        if ("photo".equals(type)) {
            attrs.put("title", post.path("message").asText(null));
            attrs.put("url", post.path("image").path("url").asText(null));
        } else {
            attrs.put("text", post.path("message").asText(null));
        }
        entry.put("likes", post.path("likes").size());
        entry.put("replies", post.path("replies").size());
        entry.put("isLiked", Store.contains(post.path("likes"), c.attendeeId()));
        entry.set("attachments", post.path("attachments").isArray() ? post.get("attachments").deepCopy() : JSON.arrayNode());
        entry.set("hidden", post.has("hidden") ? post.get("hidden").deepCopy() : JSON.objectNode().put("status", false));
        entry.put("createdAt", post.path("createdAt").asText());
        return item;
    }

    /**
     * The page of the timeline that starts at the item whose id is the cursor (the first page
     * without one); the cursor of the next page is the id of its first item, "0" after the last.
     */
    private static ObjectNode timelinePage(List<JsonNode> items, String cursor) {
        int start = 0;
        if (cursor != null) {
            start = items.size();
            for (int i = 0; i < items.size(); i++) {
                if (cursor.equals(items.get(i).path("id").asText())) {
                    start = i;
                    break;
                }
            }
        }
        int end = Math.min(start + Store.PAGE_SIZE, items.size());
        ObjectNode page = items(items.subList(start, end));
        page.put("cursor", end < items.size() ? items.get(end).path("id").asText() : "0");
        return page;
    }

    private static JsonNode newPost(Call c, String type, String imageUrl, String message) {
        ObjectNode attendee = c.requireAttendee();
        ObjectNode post = c.store.list("posts").addObject();
        post.put("id", c.store.timelineId());
        post.put("rev", Store.nextRev(null));
        post.put("type", type);
        post.put("eventId", c.eventId());
        post.put("authorId", attendee.path("id").asText());
        post.put("message", message);
        if (imageUrl != null) {
            post.putObject("image").put("url", imageUrl);
        }
        post.put("createdAt", Store.now());
        post.putArray("likes");
        post.putArray("replies");
        return c.store.postJson(post, attendee.path("id").asText());
    }

    /** Keeps the attachments (mentions) sent with a post's text, the parameter at the index. */
    private static JsonNode attach(JsonNode post, Call c, int index) {
        if (c.param(index) != null && c.param(index).isArray()) {
            ObjectNode stored = post(c, post.path("id").asText());
            stored.set("attachments", c.param(index).deepCopy());
            ((ObjectNode) post).set("attachments", c.param(index).deepCopy());
        }
        return post;
    }

    private static JsonNode replyTo(Call c) {
        ObjectNode post = post(c, c.requireStr(0, "post id"));
        String attendeeId = c.requireAttendee().path("id").asText();
        ObjectNode reply = post.withArray("replies").addObject();
        reply.put("id", c.store.newId("reply"));
        reply.put("rev", Store.nextRev(null));
        reply.put("postId", post.path("id").asText());
        reply.put("authorId", attendeeId);
        reply.put("message", c.requireStr(1, "message"));
        reply.put("createdAt", Store.now());
        return c.store.replyJson(reply);
    }

    private static JsonNode like(Call c, boolean like) {
        ObjectNode post = post(c, c.requireStr(0, "post id"));
        String attendeeId = c.requireAttendee().path("id").asText();
        removeText(post.withArray("likes"), attendeeId);
        post.with("likedAt").remove(attendeeId);
        if (like) {
            post.withArray("likes").add(attendeeId);
            post.with("likedAt").put(attendeeId, Store.now());
        }
        return c.store.postJson(post, attendeeId);
    }

    private static JsonNode polls(Call c, String target, String sessionId) {
        List<JsonNode> polls = new ArrayList<>();
        for (JsonNode poll : c.store.list("polls")) {
            if (c.eventId().equals(poll.path("eventId").asText()) && target.equals(poll.path("target").asText())
                    && (sessionId == null || sessionId.equals(poll.path("sessionId").asText()))) {
                polls.add(c.store.pollJson((ObjectNode) poll, c.attendeeId()));
            }
        }
        return items(polls);
    }

    private static JsonNode pollVote(Call c) {
        ObjectNode poll = c.store.require("polls", c.requireStr(0, "poll id"));
        String optionId = c.requireStr(1, "option id");
        if (optionId.matches("\\d+") && Integer.parseInt(optionId) < poll.withArray("options").size()) {
            optionId = poll.withArray("options").get(Integer.parseInt(optionId)).path("id").asText(); // an option index
        }
        if (Store.find((ArrayNode) poll.withArray("options"), "id", optionId) == null) {
            throw new Store.Fault(400, "Unknown option: " + optionId);
        }
        String attendeeId = c.requireAttendee().path("id").asText();
        poll.with("votes").put(attendeeId, optionId);
        return c.store.pollJson(poll, attendeeId);
    }

    // notes and bookmarks

    private static List<JsonNode> briefcases(Call c) {
        String profileId = briefcaseOwner(c);
        List<JsonNode> result = new ArrayList<>();
        for (JsonNode briefcase : c.store.list("briefcases")) {
            if (profileId.equals(briefcase.path("ownerId").asText())) {
                result.add(briefcase);
            }
        }
        return result;
    }

    private static ObjectNode ownBriefcase(Call c, String id) {
        ObjectNode briefcase = c.store.require("briefcases", id);
        if (!briefcase.path("ownerId").asText().equals(briefcaseOwner(c))) {
            throw new Store.Fault(403, "Permission denied");
        }
        return briefcase;
    }

    /** Owner of the caller's notes and bookmarks: the signed-in profile, else the anonymous device. */
    private static String briefcaseOwner(Call c) {
        ObjectNode profile = c.profile();
        if (profile == null && c.device != null) {
            return "device:" + c.device;
        }
        return c.requireProfile().path("id").asText();
    }

    private static JsonNode saveBriefcase(Call c, JsonNode value) {
        if (!value.isObject()) {
            throw new Store.Fault(400, "Briefcase must be an object");
        }
        String profileId = briefcaseOwner(c);
        ObjectNode briefcase = value.hasNonNull("id") ? c.store.find("briefcases", value.get("id").asText()) : null;
        if (briefcase != null) {
            if (!profileId.equals(briefcase.path("ownerId").asText())) {
                throw new Store.Fault(403, "Permission denied");
            }
            checkRev(briefcase, value.path("rev").asText(null));
            briefcase.setAll((ObjectNode) value);
        } else {
            briefcase = c.store.list("briefcases").addObject();
            briefcase.setAll((ObjectNode) value);
            if (!briefcase.hasNonNull("id")) {
                briefcase.put("id", c.store.newId("bc"));
            }
            briefcase.put("createdAt", Store.now());
        }
        briefcase.put("ownerId", profileId);
        touch(briefcase);
        // a rating briefcase also counts as the attendee's rate of its target
        JsonNode rate = briefcase.path("attrs").path("rate");
        if ("rating".equals(briefcase.path("type").asText()) && rate.asDouble() > 0 && c.attendeeId() != null) {
            c.store.map("ratings").with(briefcase.path("attrs").path("targetId").asText()).put(c.attendeeId(), rate.asDouble());
        }
        return briefcase;
    }

    // chat

    private static ObjectNode conversation(Call c, String id) {
        ObjectNode conversation = c.store.require("conversations", id);
        if (!Store.contains(conversation.path("participants"), c.requireAttendee().path("id").asText())) {
            throw new Store.Fault(403, "Permission denied");
        }
        return conversation;
    }

    private static List<JsonNode> conversations(Call c) {
        String attendeeId = c.requireAttendee().path("id").asText();
        List<JsonNode> result = new ArrayList<>();
        for (JsonNode conversation : c.store.list("conversations")) {
            if (Store.contains(conversation.path("participants"), attendeeId)) {
                result.add(c.store.conversationJson((ObjectNode) conversation, attendeeId));
            }
        }
        result.sort(Comparator.comparing((JsonNode v) -> v.path("updatedAt").asText()).reversed());
        return result;
    }

    private static JsonNode createConversation(Call c) {
        String attendeeId = c.requireAttendee().path("id").asText();
        ObjectNode conversation = c.store.list("conversations").addObject();
        conversation.put("id", c.store.newId("conv"));
        conversation.put("rev", Store.nextRev(null));
        conversation.put("eventId", c.eventId());
        ArrayNode participants = conversation.putArray("participants");
        participants.add(attendeeId);
        JsonNode others = c.param(0);
        for (JsonNode other : others.isArray() ? others : JSON.arrayNode().add(others)) {
            String otherId = other.isObject() ? other.path("participantId").asText(other.path("id").asText()) : other.asText();
            c.store.require("attendees", otherId);
            if (c.store.isBlocked(otherId, attendeeId)) {
                throw new Store.Fault(403, "Permission denied");
            }
            if (!Store.contains(participants, otherId)) {
                participants.add(otherId);
            }
        }
        conversation.put("type", participants.size() > 2 ? "group" : "private");
        conversation.putArray("muted");
        conversation.put("createdAt", Store.now());
        conversation.putObject("content").put("title", c.str(1));
        conversation.putObject("lastRead");
        return c.store.conversationJson(conversation, attendeeId);
    }

    /** A page of messages, newest first; nextPageCursor (ChatMessagesResponse) leads to older ones. */
    private static JsonNode messages(Call c) {
        ObjectNode page = messagesPage(c);
        page.set("nextPageCursor", page.get("cursor"));
        return page;
    }

    private static ObjectNode messagesPage(Call c) {
        if (c.str(1) != null) {
            return c.store.nextPage(c.str(1));
        }
        ObjectNode conversation = conversation(c, c.requireStr(0, "conversation id"));
        String cleared = conversation.path("lastCleared").path(c.attendeeId()).asText("");
        List<JsonNode> messages = new ArrayList<>();
        for (JsonNode message : c.store.conversationMessages(conversation.path("id").asText())) {
            if (message.path("createdAt").asText().compareTo(cleared) > 0) {
                messages.add(c.store.messageJson((ObjectNode) message, conversation));
            }
        }
        Collections.reverse(messages);
        return c.store.page(messages);
    }

    private static ObjectNode content(JsonNode value) {
        if (value.isObject()) {
            return (ObjectNode) value;
        }
        ObjectNode content = JSON.objectNode();
        content.put("text", value.asText());
        return content;
    }

    private static JsonNode sendMessage(Call c) {
        ObjectNode conversation = conversation(c, c.requireStr(0, "conversation id"));
        String attendeeId = c.attendeeId();
        for (JsonNode participant : conversation.path("participants")) {
            if (c.store.isBlocked(participant.asText(), attendeeId)) {
                throw new Store.Fault(403, "Permission denied");
            }
        }
        ObjectNode message = c.store.list("messages").addObject();
        message.put("id", c.store.newId("msg"));
        message.put("rev", Store.nextRev(null));
        message.put("conversationId", conversation.path("id").asText());
        message.put("ownerId", attendeeId);
        message.put("createdAt", Store.now());
        message.set("content", content(c.param(1)));
        message.put("deleted", false);
        if (c.str(2) != null) {
            message.put("tag", c.str(2));
        }
        conversation.with("lastRead").put(attendeeId, message.path("id").asText());
        return c.store.messageJson(message, conversation);
    }

    private static ObjectNode ownMessage(Call c, String id) {
        ObjectNode message = c.store.require("messages", id);
        conversation(c, message.path("conversationId").asText());
        if (!message.path("ownerId").asText().equals(c.attendeeId())) {
            throw new Store.Fault(403, "Permission denied");
        }
        return message;
    }

    private static JsonNode blacklist(Call c) {
        ObjectNode result = JSON.objectNode();
        result.set("blockedIds", c.store.map("blocks").withArray(c.requireAttendee().path("id").asText()).deepCopy());
        return result;
    }
}
