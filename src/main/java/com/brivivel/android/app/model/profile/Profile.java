/*
 * Profile is the immutable, parcelable user profile: id, revision, invite status, email
 * verification, ban flag, creation date, badge, social and settings maps, and active sessions. Its
 * JSON form is read through a module with defaults for keys that may be missing, and through
 * custom deserializers for verification and sessions. The helper methods derive whether the
 * profile has a social network, is complete or is precreated from these values.
 */
package com.brivivel.android.app.model.profile;

import android.os.Parcelable;
import android.text.TextUtils;

import com.brivivel.android.app.model.SocialNetwork;
import com.brivivel.android.app.utils.JsonUtils;
import com.brivivel.android.app.utils.ProfileUtils;
import com.brivivel.android.app.utils.Utils;
import com.fasterxml.jackson.databind.Module;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@AutoValue
public abstract class Profile implements Parcelable {

    /**
     * Builds a placeholder with an empty rev, "accepted" status, verified email, not banned, a
     * null createdAt and new empty mutable maps and list.
     */
    public static Profile createFakeProfile(String id, Badge badge) {
        return new AutoValue_Profile(id, "", "accepted", ProfileUtils.EmailVerified.verified, false,
                null, badge, new HashMap<>(), new HashMap<>(), new ArrayList<>());
    }

    /**
     * These JSON defaults differ from createFakeProfile: verification defaults to unverified, and
     * the collections are immutable empties.
     */
    public static Module jacksonModule() {
        return new $AutoValue_Profile.JacksonModule()
                .setDefaultActiveSessions(Collections.<ProfileSession>emptyList())
                .setDefaultInviteStatus("accepted")
                .setDefaultSettings(Collections.emptyMap())
                .setDefaultSocial(Collections.emptyMap())
                .setDefaultVerified(ProfileUtils.EmailVerified.unverified)
                ;
    }

    public abstract String id();
    public abstract String rev();
    public abstract String inviteStatus();
    @JsonDeserialize(using = ProfileUtils.EmailVerifiedDeserializer.class)
    public abstract ProfileUtils.EmailVerified verified();
    public abstract boolean isBanned();
    public abstract Date createdAt();
    public abstract Badge badge();
    public abstract Map<String, String> social();
    public abstract Map<String, String> settings();
    @JsonDeserialize(using = JsonUtils.ProfileSessionsDeserializer.class)
    public abstract List<ProfileSession> activeSessions();

    public boolean hasSocialNetwork(SocialNetwork network) {
        // Looks up the key network.toString(); TextUtils.isEmpty is true for null or "", so a
        // missing key and an empty value both give false.
        return !TextUtils.isEmpty(social().get(network.toString()));
    }

    public boolean isComplete() {
        // A profile is complete only if the first name is non-blank after trimming and the
        // "brivivel" social entry is non-empty; false is passed to Utils.nullSafe as the fallback.
        return Utils.nullSafe(
                () -> !Utils.isEmpty(badge().attrs().firstName().trim()) && !Utils.isEmpty(social().get("brivivel")),
                false
        );
    }

    public boolean isPrecreated() {
        // The decision depends only on inviteStatus and is made by ProfileUtils.isPrecreated.
        return ProfileUtils.isPrecreated(inviteStatus());
    }

}
