package com.brivivel.android.app.utils;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;

import java.io.IOException;

public class ProfileUtils {

    /**
     * The invite status that marks a precreated profile.
     */
    public static final String INVITE_STATUS_PRECREATED = "precreated";

    public enum EmailVerified {
        /**
         * The constant names match the json strings, case included. The deserializer compares
         * against verified.name(), so renaming it changes what is read.
         */
        verified, unverified
    }

    /**
     * Reads the "verified" field, given as a boolean or as the name of an {@link EmailVerified}.
     */
    public static class EmailVerifiedDeserializer extends JsonDeserializer<EmailVerified> {

        @Override
        public EmailVerified deserialize(JsonParser p, DeserializationContext ctxt) throws IOException {
            JsonToken token = p.getCurrentToken();
            // A json true means verified.
            if (token == JsonToken.VALUE_TRUE) {
                return EmailVerified.verified;
            }
            // Only the exact, case-sensitive string "verified" counts, e.g. "Verified" reads as
            // unverified.
            if (token == JsonToken.VALUE_STRING && EmailVerified.verified.name().equals(p.getText())) {
                return EmailVerified.verified;
            }
            // false, null, numbers, "unverified" and any other string all read as unverified.
            return EmailVerified.unverified;
        }
    }

    /**
     * A precreated profile was made for the attendee by the organizer and not yet taken over.
     */
    public static boolean isPrecreated(String inviteStatus) {
        // The constant comes first, so a null status gives false.
        return INVITE_STATUS_PRECREATED.equals(inviteStatus);
    }
}
