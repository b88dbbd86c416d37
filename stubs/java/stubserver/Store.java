// Stand-in for the app's own server: the in-memory store, seeded from stubs/seed.json, and the
// JSON shapes that the app's model classes read.
package stubserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The seed file's collections as Jackson trees, changed in place by the handlers. Callers hold
 * the store's lock (see StubServer), so none of this is thread-safe by itself.
 */
public final class Store {

    public static final int PAGE_SIZE = 20;

    /** A JSON-RPC error reply. */
    public static final class Fault extends RuntimeException {
        public final int code;

        public Fault(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    public final ObjectMapper mapper = new ObjectMapper();
    public final String base;
    public final ObjectNode data;
    /** Session token -> profile id. */
    public final Map<String, String> sessions = new HashMap<>();
    /** Session token -> the device it was opened on. */
    public final Map<String, String> sessionDevices = new HashMap<>();
    /** Device (instance) id -> profile id of the last sign-in on that device. */
    public final Map<String, String> deviceProfiles = new HashMap<>();
    /** Device id -> what the device told about itself and its push token. */
    public final Map<String, ObjectNode> devices = new HashMap<>();
    /** Page cursor -> the remaining items of a listing. */
    private final Map<String, List<JsonNode>> cursors = new HashMap<>();
    private int sequence;

    private Store(ObjectNode data, String base) {
        this.data = data;
        this.base = base;
    }

    public static Store load(File seed, String base) throws IOException {
        String text = new String(Files.readAllBytes(seed.toPath()), StandardCharsets.UTF_8);
        ObjectNode data = (ObjectNode) new ObjectMapper().readTree(text.replace("{{base}}", base));
        return new Store(data, base);
    }

    // basics

    public String newId(String prefix) {
        return prefix + "-" + (++sequence) + "-" + Long.toString(System.nanoTime() % 100000, 36);
    }

    /**
     * The id of a new timeline item: the app orders its timeline by id, newest greatest, so the id
     * starts with the time (as the seeded ones do) and sorts after every earlier one.
     */
    public String timelineId() {
        return "t" + DateTimeFormatter.ofPattern("yyyyMMddHHmmssSSS").withZone(ZoneOffset.UTC).format(Instant.now())
                + "-" + String.format(Locale.ROOT, "%05d", ++sequence);
    }

    public static String now() {
        return DateTimeFormatter.ISO_INSTANT.format(Instant.now().truncatedTo(ChronoUnit.MILLIS));
    }

    public static String nextRev(String rev) {
        int dash = rev == null ? -1 : rev.indexOf('-');
        int n = 0;
        try {
            n = Integer.parseInt(dash < 0 ? String.valueOf(rev) : rev.substring(0, dash));
        } catch (NumberFormatException ignored) {
        }
        return (n + 1) + "-" + Long.toHexString(System.nanoTime() & 0xffffff);
    }

    public ArrayNode list(String name) {
        return data.withArray(name);
    }

    public ObjectNode map(String name) {
        return data.with(name);
    }

    public ObjectNode find(String collection, String id) {
        return find(list(collection), "id", id);
    }

    public static ObjectNode find(ArrayNode items, String field, String value) {
        if (value == null) {
            return null;
        }
        for (JsonNode item : items) {
            if (value.equals(item.path(field).asText(null))) {
                return (ObjectNode) item;
            }
        }
        return null;
    }

    public ObjectNode require(String collection, String id) {
        ObjectNode item = find(collection, id);
        if (item == null) {
            throw new Fault(404, "Not found: " + id);
        }
        return item;
    }

    public static void remove(ArrayNode items, JsonNode item) {
        for (Iterator<JsonNode> it = items.iterator(); it.hasNext(); ) {
            if (it.next() == item) {
                it.remove();
            }
        }
    }

    public static boolean contains(JsonNode array, String value) {
        for (JsonNode item : array) {
            if (item.asText().equals(value)) {
                return true;
            }
        }
        return false;
    }

    public static boolean matches(String query, String... texts) {
        if (query == null || query.trim().isEmpty()) {
            return true;
        }
        String q = query.trim().toLowerCase(Locale.ROOT);
        for (String text : texts) {
            if (text != null && text.toLowerCase(Locale.ROOT).contains(q)) {
                return true;
            }
        }
        return false;
    }

    // paging

    /**
     * First page of the items: {items, totalCount, hasNext, cursor}; the cursor reads the rest.
     */
    public ObjectNode page(List<JsonNode> items) {
        ObjectNode page = JsonNodeFactory.instance.objectNode();
        int end = Math.min(PAGE_SIZE, items.size());
        page.putArray("items").addAll(items.subList(0, end));
        page.put("totalCount", items.size());
        page.put("hasNext", end < items.size());
        if (end < items.size()) {
            String cursor = newId("cursor");
            cursors.put(cursor, new ArrayList<>(items.subList(end, items.size())));
            page.put("cursor", cursor);
        } else {
            page.putNull("cursor");
        }
        return page;
    }

    public ObjectNode nextPage(String cursor) {
        List<JsonNode> rest = cursors.remove(cursor);
        if (rest == null) {
            throw new Fault(400, "Unknown cursor: " + cursor);
        }
        return page(rest);
    }

    // app and events

    public ObjectNode app() {
        return map("app");
    }

    public ObjectNode event(String eventId) {
        ObjectNode event = find("events", eventId);
        if (event == null && eventId != null && eventId.startsWith("s_")) {
            event = find("events", eventId.substring(2));
        }
        if (event == null && list("events").size() > 0) {
            event = (ObjectNode) list("events").get(0);
        }
        if (event == null) {
            throw new Fault(404, "No event");
        }
        return event;
    }

    /** All items of the event's features, e.g. every session, speaker and place. */
    public List<ObjectNode> featureItems(ObjectNode event) {
        List<ObjectNode> items = new ArrayList<>();
        for (JsonNode feature : event.path("config").path("data").path("features")) {
            Iterator<Map.Entry<String, JsonNode>> fields = feature.fields();
            while (fields.hasNext()) {
                Map.Entry<String, JsonNode> field = fields.next();
                if (!field.getValue().isArray()) {
                    continue;
                }
                for (JsonNode item : field.getValue()) {
                    if (item.has("sessions")) {
                        for (JsonNode session : item.get("sessions")) {
                            items.add((ObjectNode) session);
                        }
                    } else if (item.isObject()) {
                        items.add((ObjectNode) item);
                    }
                }
            }
        }
        return items;
    }

    // profiles and attendees

    public ObjectNode badgeTagsJson(JsonNode tagIds) {
        ObjectNode holder = JsonNodeFactory.instance.objectNode();
        ArrayNode tags = holder.putArray("tags");
        for (JsonNode tagId : tagIds) {
            ObjectNode tag = find("badgeTags", tagId.asText());
            if (tag != null) {
                tags.add(tag.deepCopy());
            }
        }
        return holder;
    }

    /** The profile as model/profile/Profile reads it; sessions only when a token is given. */
    public ObjectNode profileJson(ObjectNode profile, String currentSession) {
        ObjectNode json = profile.deepCopy();
        ObjectNode attrs = (ObjectNode) json.path("badge").path("attrs");
        if (attrs.isObject()) {
            attrs.set("tags", badgeTagsJson(attrs.path("tags")).get("tags"));
        }
        String twitter = json.path("social").path("twitter").asText(null);
        if (twitter != null && !json.path("settings").has("twitter_metadata")) {
            json.with("settings").put("twitter_metadata", JsonNodeFactory.instance.objectNode().put("nickname", twitter).toString());
        }
        if (currentSession != null) {
            ArrayNode active = json.putArray("activeSessions");
            for (Map.Entry<String, String> session : sessions.entrySet()) {
                if (session.getValue().equals(profile.get("id").asText())) {
                    ObjectNode item = active.addObject();
                    item.put("current", session.getKey().equals(currentSession));
                    item.put("name", "Android");
                    item.put("token", session.getKey());
                    item.put("platform", "android");
                    item.put("latestActivity", now());
                }
            }
        }
        return json;
    }

    public ObjectNode attendeeOf(String eventId, String profileId) {
        for (JsonNode attendee : list("attendees")) {
            if (profileId.equals(attendee.path("profileId").asText())
                    && eventId.equals(attendee.path("eventId").asText())) {
                return (ObjectNode) attendee;
            }
        }
        return null;
    }

    public ObjectNode ensureAttendee(String eventId, String profileId) {
        ObjectNode attendee = attendeeOf(eventId, profileId);
        if (attendee == null) {
            attendee = list("attendees").addObject();
            attendee.put("id", eventId + "@" + profileId);
            attendee.put("eventId", eventId);
            attendee.put("profileId", profileId);
            attendee.put("checkedIn", false);
            attendee.put("score", 0);
        }
        return attendee;
    }

    /** The attendee as model/attendee/Attendee reads it, with its profile and badge inside. */
    public ObjectNode attendeeJson(ObjectNode attendee) {
        ObjectNode json = attendee.deepCopy();
        ObjectNode profile = find("profiles", attendee.path("profileId").asText());
        if (profile != null) {
            ObjectNode profileJson = profileJson(profile, null);
            json.set("profile", profileJson);
            json.set("badge", profileJson.get("badge"));
            json.put("isBanned", profile.path("isBanned").asBoolean());
            json.put("inviteStatus", profile.path("inviteStatus").asText());
        }
        json.put("rev", attendee.path("rev").asText("1-a"));
        json.put("barcodeUrl", base + "/images/barcodes/" + attendee.path("id").asText() + ".png");
        return json;
    }

    /** A short form of the author, put into posts, replies and likes. */
    public ObjectNode authorJson(String attendeeId) {
        ObjectNode author = JsonNodeFactory.instance.objectNode();
        author.put("id", attendeeId);
        ObjectNode attendee = find("attendees", attendeeId);
        ObjectNode profile = attendee == null ? null : find("profiles", attendee.path("profileId").asText());
        if (profile != null) {
            JsonNode attrs = profile.path("badge").path("attrs");
            author.put("profileId", profile.path("id").asText());
            author.put("firstName", attrs.path("firstName").asText(null));
            author.put("lastName", attrs.path("lastName").asText(null));
            author.put("name", attrs.path("name").asText(null));
            author.put("icon", attrs.path("icon").asText(null));
            author.put("company", attrs.path("company").asText(null));
            author.put("position", attrs.path("position").asText(null));
        }
        return author;
    }

    public int attendeeScore(ObjectNode attendee) {
        String id = attendee.path("id").asText();
        int score = attendee.path("score").asInt();
        for (JsonNode post : list("posts")) {
            if (removed(post)) {
                continue;
            }
            if (id.equals(post.path("authorId").asText())) {
                score += 10;
            }
            for (JsonNode reply : post.path("replies")) {
                if (id.equals(reply.path("authorId").asText())) {
                    score += 5;
                }
            }
        }
        return score;
    }

    // timeline

    public ObjectNode replyJson(ObjectNode reply) {
        ObjectNode json = reply.deepCopy();
        json.set("author", authorJson(reply.path("authorId").asText()));
        return json;
    }

    /** A post or photo with its author, counts, likes and replies (the thread details). */
    public ObjectNode postJson(ObjectNode post, String viewerAttendeeId) {
        ObjectNode json = post.deepCopy();
        json.set("author", authorJson(post.path("authorId").asText()));
        if (!json.has("hidden")) {
            json.putObject("hidden").put("status", false);
        }
        json.put("updatedAt", post.path("updatedAt").asText(post.path("createdAt").asText()));
        ArrayNode likes = json.putArray("likes");
        for (JsonNode like : post.path("likes")) {
            likes.add(authorJson(like.asText()));
        }
        json.put("likesCount", likes.size());
        json.put("liked", viewerAttendeeId != null && contains(post.path("likes"), viewerAttendeeId));
        ArrayNode replies = json.putArray("replies");
        for (JsonNode reply : post.path("replies")) {
            replies.add(replyJson((ObjectNode) reply));
        }
        json.put("repliesCount", replies.size());
        return json;
    }

    /** A removed post stays in the store as hidden, for clients to drop it on their next refresh. */
    static boolean removed(JsonNode post) {
        return post.path("hidden").path("status").asBoolean();
    }

    public ObjectNode findReply(String replyId) {
        for (JsonNode post : list("posts")) {
            ObjectNode reply = find((ArrayNode) post.withArray("replies"), "id", replyId);
            if (reply != null) {
                return reply;
            }
        }
        throw new Fault(404, "Not found: " + replyId);
    }

    /**
     * A post or photo with its whole thread, as model/timeline/TimelineDetails reads it: the owner
     * attendee, whether the viewer liked and replied, attrs (text of a post, title and url of a
     * photo), and the likes and replies with their owners, times and hidden flags.
     */
    public ObjectNode threadJson(ObjectNode post, String viewerAttendeeId) {
        ObjectNode json = JsonNodeFactory.instance.objectNode();
        String authorId = post.path("authorId").asText();
        ObjectNode author = find("attendees", authorId);
        json.put("id", post.path("id").asText());
        json.put("rev", post.path("rev").asText("1-a"));
        json.put("type", post.path("type").asText("post"));
        json.set("owner", author != null ? attendeeJson(author) : authorJson(authorId));
        json.put("createdAt", post.path("createdAt").asText());
        json.set("hidden", hiddenJson(post));
        json.put("isLiked", viewerAttendeeId != null && contains(post.path("likes"), viewerAttendeeId));
        ObjectNode attrs = json.putObject("attrs");
        attrs.put("text", post.path("message").asText(null));
        attrs.put("title", post.path("message").asText(null));
        attrs.put("url", post.path("image").path("url").asText(null));
        json.set("attachments", post.path("attachments").isArray() ? post.get("attachments").deepCopy() : json.arrayNode());
        ArrayNode likes = json.putArray("likes");
        for (JsonNode like : post.path("likes")) {
            ObjectNode item = likes.addObject();
            item.put("ownerId", like.asText());
            item.set("owner", authorJson(like.asText()));
            item.put("createdAt", post.path("likedAt").path(like.asText()).asText(post.path("createdAt").asText()));
            item.putObject("hidden").put("status", false);
        }
        ArrayNode replies = json.putArray("replies");
        boolean replied = false;
        for (JsonNode reply : post.path("replies")) {
            ObjectNode item = replies.addObject();
            item.put("id", reply.path("id").asText());
            item.put("rev", reply.path("rev").asText("1-a"));
            item.put("ownerId", reply.path("authorId").asText());
            item.set("owner", authorJson(reply.path("authorId").asText()));
            item.put("text", reply.path("message").asText());
            item.put("createdAt", reply.path("createdAt").asText());
            item.set("hidden", hiddenJson(reply));
            replied |= reply.path("authorId").asText().equals(viewerAttendeeId);
        }
        json.put("isReplied", replied);
        return json;
    }

    private static JsonNode hiddenJson(JsonNode item) {
        return item.path("hidden").isObject() ? item.get("hidden").deepCopy()
                : JsonNodeFactory.instance.objectNode().put("status", false);
    }

    /**
     * A quick poll as model/timeline/quickpoll/QuickPollTimeLineItem reads it: {id, type, entry}.
     * The entry has the option texts, the votes per option index (stat), all votes, and voted: the
     * index of the viewer's option plus one, 0 while the viewer has not voted.
     */
    public ObjectNode pollJson(ObjectNode poll, String viewerAttendeeId) {
        ObjectNode entry = JsonNodeFactory.instance.objectNode();
        entry.put("id", poll.path("id").asText());
        entry.put("rev", poll.path("rev").asText("1-a"));
        entry.put("question", poll.path("question").asText());
        entry.put("status", poll.path("status").asText("open"));
        entry.put("isPublic", poll.path("isPublic").asBoolean(true));
        entry.put("createdAt", poll.path("createdAt").asText(null));
        entry.put("publishedAt", poll.path("publishedAt").asText(null));
        entry.set("hidden", hiddenJson(poll));
        ArrayNode options = entry.putArray("options");
        ObjectNode stat = entry.putObject("stat");
        String own = viewerAttendeeId == null ? null : poll.path("votes").path(viewerAttendeeId).asText(null);
        int total = 0;
        int voted = 0;
        int index = 0;
        for (JsonNode option : poll.path("options")) {
            options.add(option.path("text").asText());
            int count = 0;
            Iterator<Map.Entry<String, JsonNode>> votes = poll.path("votes").fields();
            while (votes.hasNext()) {
                if (votes.next().getValue().asText().equals(option.path("id").asText())) {
                    count++;
                }
            }
            stat.put(String.valueOf(index), count);
            total += count;
            if (option.path("id").asText().equals(own)) {
                voted = index + 1;
            }
            index++;
        }
        entry.put("votes", total);
        entry.put("voted", voted);
        ObjectNode json = JsonNodeFactory.instance.objectNode();
        json.put("id", poll.path("id").asText());
        json.put("type", "poll");
        json.set("entry", entry);
        return json;
    }

    public ObjectNode ratingJson(String objectId, String viewerAttendeeId) {
        JsonNode votes = map("ratings").path(objectId);
        ObjectNode json = JsonNodeFactory.instance.objectNode();
        json.put("id", objectId);
        json.put("objectId", objectId);
        int count = 0;
        double sum = 0;
        Iterator<Map.Entry<String, JsonNode>> fields = votes.fields();
        while (fields.hasNext()) {
            sum += fields.next().getValue().asDouble();
            count++;
        }
        json.put("ratesCount", count);
        json.put("average", count == 0 ? 0 : sum / count);
        if (viewerAttendeeId != null && votes.has(viewerAttendeeId)) {
            json.put("rate", votes.get(viewerAttendeeId).asDouble());
        } else {
            json.putNull("rate");
        }
        return json;
    }

    // chat

    public ObjectNode conversationJson(ObjectNode conversation, String viewerAttendeeId) {
        ObjectNode json = conversation.deepCopy();
        ArrayNode participants = json.putArray("participants");
        for (JsonNode participantId : conversation.path("participants")) {
            ObjectNode author = authorJson(participantId.asText());
            ObjectNode participant = participants.addObject();
            participant.put("participantId", participantId.asText());
            participant.set("name", author.get("name"));
            participant.set("firstName", author.get("firstName"));
            participant.set("lastName", author.get("lastName"));
            participant.set("icon", author.get("icon"));
            participant.set("position", author.get("position"));
            participant.set("company", author.get("company"));
            participant.put("joinedAt", conversation.path("createdAt").asText());
            participant.put("blocked", isBlocked(viewerAttendeeId, participantId.asText()));
            participant.put("left", false);
        }
        json.put("muted", viewerAttendeeId != null && contains(conversation.path("muted"), viewerAttendeeId));
        String lastRead = viewerAttendeeId == null ? null : conversation.path("lastRead").path(viewerAttendeeId).asText(null);
        int unread = 0;
        String updatedAt = conversation.path("createdAt").asText();
        String cleared = viewerAttendeeId == null ? "" : conversation.path("lastCleared").path(viewerAttendeeId).asText("");
        ArrayNode messages = json.putArray("messages");
        for (JsonNode message : conversationMessages(conversation.path("id").asText())) {
            updatedAt = message.path("createdAt").asText();
            if (message.path("createdAt").asText().compareTo(cleared) > 0) {
                messages.add(messageJson((ObjectNode) message, conversation));
            }
            if (lastRead != null && message.path("id").asText().equals(lastRead)) {
                unread = 0;
            } else if (!message.path("ownerId").asText().equals(viewerAttendeeId)) {
                unread++;
            }
        }
        json.put("unread", unread);
        json.put("updatedAt", updatedAt);
        ObjectNode event = event(conversation.path("eventId").asText(null));
        ObjectNode eventJson = json.putObject("event");
        eventJson.put("id", event.path("id").asText());
        eventJson.put("name", event.path("card").path("name").asText());
        eventJson.put("icon", event.path("card").path("icon").path("url").asText(null));
        json.remove("lastRead");
        String lastCleared = viewerAttendeeId == null ? null : conversation.path("lastCleared").path(viewerAttendeeId).asText(null);
        json.remove("lastCleared");
        if (lastCleared != null) {
            json.put("lastCleared", lastCleared);
        }
        return json;
    }

    public List<JsonNode> conversationMessages(String conversationId) {
        List<JsonNode> messages = new ArrayList<>();
        for (JsonNode message : list("messages")) {
            if (conversationId.equals(message.path("conversationId").asText())) {
                messages.add(message);
            }
        }
        return messages;
    }

    public ObjectNode messageJson(ObjectNode message, ObjectNode conversation) {
        ObjectNode json = message.deepCopy();
        json.put("updatedAt", message.path("updatedAt").asText(message.path("createdAt").asText()));
        List<JsonNode> messages = conversationMessages(conversation.path("id").asText());
        int index = messages.indexOf(message);
        boolean seen = false;
        Iterator<Map.Entry<String, JsonNode>> reads = conversation.path("lastRead").fields();
        while (reads.hasNext()) {
            Map.Entry<String, JsonNode> read = reads.next();
            ObjectNode readMessage = find(list("messages"), "id", read.getValue().asText());
            if (!read.getKey().equals(message.path("ownerId").asText())
                    && messages.indexOf(readMessage) >= index) {
                seen = true;
            }
        }
        json.put("seen", seen);
        return json;
    }

    public boolean isBlocked(String byAttendeeId, String attendeeId) {
        return byAttendeeId != null && contains(map("blocks").path(byAttendeeId), attendeeId);
    }

    // twitter

    /** twitter4j's search result: {statuses: [...], search_metadata: {...}}. */
    public ObjectNode searchTweets(Map<String, String> params) {
        String query = params.get("q");
        // A tweet matches when any one of the words in q occurs in its text, so plain
        // space-separated words work as OR here. Twitter search instead requires every word unless
        // the words are joined by OR.
        String[] words = query == null ? new String[0] : query.toLowerCase(Locale.ROOT).split("\\s+(or\\s+)?");
        ObjectNode result = JsonNodeFactory.instance.objectNode();
        ArrayNode statuses = result.putArray("statuses");
        DateTimeFormatter twitterDate = DateTimeFormatter.ofPattern("EEE MMM dd HH:mm:ss Z yyyy", Locale.ENGLISH);
        long maxId = 0;
        for (JsonNode tweet : list("tweets")) {
            String text = tweet.path("text").asText();
            boolean match = words.length == 0;
            for (String word : words) {
                match |= !word.isEmpty() && text.toLowerCase(Locale.ROOT).contains(word);
            }
            // Only q and max_id are read from the parameters. Twitter also filters by since_id and
            // caps the results at count, but here since_id, count and any other parameter are
            // ignored, so every matching tweet comes back in one reply.
            if (!match || (params.get("max_id") != null && tweet.path("id").asLong() > Long.parseLong(params.get("max_id")))) {
                continue;
            }
            ObjectNode status = statuses.addObject();
            status.put("id", tweet.path("id").asLong());
            status.put("id_str", tweet.path("id").asText());
            status.put("text", text);
            status.put("created_at", ZonedDateTime.ofInstant(Instant.parse(tweet.path("createdAt").asText()),
                    ZoneOffset.UTC).format(twitterDate));
            // The source is always "web", unlike Twitter, which reports the client each tweet was
            // posted from.
            status.put("source", "web");
            // Retweet and favorite counts are fixed at 0, while Twitter reports the real counts of
            // each status.
            status.put("retweet_count", 0);
            status.put("favorite_count", 0);
            status.set("user", twitterUserJson(tweet.path("user")));
            maxId = Math.max(maxId, tweet.path("id").asLong());
        }
        ObjectNode meta = result.putObject("search_metadata");
        meta.put("max_id", maxId);
        // since_id is always 0 and completed_in is always 0.01, whereas Twitter echoes the
        // requested since_id and reports the real search time.
        meta.put("since_id", 0);
        meta.put("refresh_url", "?since_id=" + maxId + "&q=" + (query == null ? "" : query));
        meta.put("count", statuses.size());
        meta.put("completed_in", 0.01);
        meta.put("query", query == null ? "" : query);
        return result;
    }

    /** A user as twitter4j reads it. */
    public ObjectNode twitterUserJson(JsonNode user) {
        ObjectNode userJson = JsonNodeFactory.instance.objectNode();
        userJson.put("id", user.path("id").asLong());
        userJson.put("name", user.path("name").asText());
        userJson.put("screen_name", user.path("screenName").asText());
        userJson.put("profile_image_url", base + "/images/twitter/" + user.path("screenName").asText() + "_normal.png");
        userJson.put("profile_image_url_https", base + "/images/twitter/" + user.path("screenName").asText() + "_normal.png");
        return userJson;
    }

    /** twitter4j's statuses/update: a new tweet of the signed-in twitterAccount, first in the search as on Twitter, as statuses/show gives it. */
    public JsonNode postTweet(String text) {
        long id = 0;
        for (JsonNode tweet : list("tweets")) {
            id = Math.max(id, tweet.path("id").asLong());
        }
        // Any text is stored, including a repeat of an earlier tweet or an empty one. Twitter
        // rejects a duplicate status and text over its length limit with an error. The new id is
        // one more than the largest stored id, not a Twitter-style id.
        list("tweets").insertObject(0).put("id", id + 1).put("text", text).put("createdAt", now())
                .set("user", data.path("twitterAccount"));
        return showTweet(id + 1);
    }

    /** twitter4j's statuses/show result: the status with this id, or null. */
    public JsonNode showTweet(long id) {
        // The lookup runs through a search with no parameters, so it sees every stored tweet. An
        // unknown id gives null here, unlike Twitter, which answers statuses/show for a missing
        // status with a 404 error.
        for (JsonNode status : searchTweets(new HashMap<>()).path("statuses")) {
            if (status.path("id").asLong() == id) {
                return status;
            }
        }
        return null;
    }
}
