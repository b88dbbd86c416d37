// Stand-in for the app's own server: one JSON-RPC call with its params and the identity that its
// headers carry (app, event, session or device, access code).
package stubserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public final class Call {

    /** Methods that are answered without the app's access code, e.g. before it is entered. */
    static final Set<String> OPEN_METHODS = new HashSet<>(Arrays.asList(
            "appSettings", "appConfig", "accessCheck", "deviceDescribe", "deviceSubscribe",
            "profileSignUp", "profileLogin", "profileLogout", "profileFetch", "eventsList",
            "eventsSearch", "eventFetch", "eventJoin", "eventConfig"));

    public final Store store;
    public final String method;
    public final ArrayNode params;
    public final String appId;
    public final String eventHeader;
    public final String session;
    public final String device;
    public final String accessCode;

    Call(Store store, String method, ArrayNode params, String appId, String eventHeader,
         String session, String device, String accessCode) {
        this.store = store;
        this.method = method;
        this.params = params;
        this.appId = appId;
        this.eventHeader = eventHeader;
        this.session = session;
        this.device = device;
        this.accessCode = accessCode;
    }

    /** When the hub asks for an access code, every other call must carry it (or its hash). */
    void checkAccess() {
        if (!store.app().path("hubSettings").path("accessCode").asBoolean() || OPEN_METHODS.contains(method)) {
            return;
        }
        String code = store.app().path("accessCode").asText();
        if (accessCode == null || !(accessCode.equals(code) || accessCode.equals(StubServer.sha256Hex(code)))) {
            throw new Store.Fault(403, "Invalid Access Code");
        }
    }

    // params

    public JsonNode param(int index) {
        return params.path(index);
    }

    public String str(int index) {
        JsonNode value = params.get(index);
        return value == null || value.isNull() ? null : value.isValueNode() ? value.asText() : value.toString();
    }

    public String requireStr(int index, String name) {
        String value = str(index);
        if (value == null || value.isEmpty()) {
            throw new Store.Fault(400, "Missing " + name);
        }
        return value;
    }

    // identity

    public ObjectNode event() {
        return store.event(eventHeader);
    }

    public String eventId() {
        return event().path("id").asText();
    }

    /** Profile of the session, or of the device's last sign-in; null for an anonymous device. */
    public ObjectNode profile() {
        String profileId = session != null ? store.sessions.get(session) : null;
        if (profileId == null && session == null && device != null) {
            profileId = store.deviceProfiles.get(device);
        }
        return profileId == null ? null : store.find("profiles", profileId);
    }

    public ObjectNode requireProfile() {
        ObjectNode profile = profile();
        if (profile == null) {
            throw new Store.Fault(403, "Permission denied");
        }
        return profile;
    }

    /** The signed-in user's attendee of the current event; null until the user joins it. */
    public ObjectNode attendee() {
        ObjectNode profile = profile();
        return profile == null ? null : store.attendeeOf(eventId(), profile.path("id").asText());
    }

    /** A visitor (nobody signed in) is told to sign in; a user who never joined has no access. */
    public ObjectNode requireAttendee() {
        if (profile() == null) {
            throw new Store.Fault(401, "Not signed in");
        }
        ObjectNode attendee = attendee();
        if (attendee == null) {
            throw new Store.Fault(403, "Permission denied");
        }
        return attendee;
    }

    public String attendeeId() {
        ObjectNode attendee = attendee();
        return attendee == null ? null : attendee.path("id").asText();
    }
}
