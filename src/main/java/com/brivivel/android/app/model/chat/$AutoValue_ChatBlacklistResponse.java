/*
 * Holds a ChatBlacklistResponse with one required list of blocked ids; the constructor and the
 * builder reject null, and toString, equals and hashCode all derive from that list.
 */
package com.brivivel.android.app.model.chat;

import java.util.List;

public abstract class $AutoValue_ChatBlacklistResponse extends ChatBlacklistResponse {
    
    public $AutoValue_ChatBlacklistResponse(
            final List<String> blockedIds) {
        if (blockedIds == null) {
            throw new NullPointerException("Null blockedIds");
        }
        // The list is stored as given, not copied, so later changes to the caller's list show
        // through blockedIds(), equals and hashCode.
        this.blockedIds = blockedIds;
    }
    
    public final List<String> blockedIds;
    
    @Override
    public List<String> blockedIds() {
        return blockedIds;
    }
    
    @Override
    public String toString() {
        return "ChatBlacklistResponse{"
                + "blockedIds=" + blockedIds
                + "}";
    }
    
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ChatBlacklistResponse) {
            final ChatBlacklistResponse that = (ChatBlacklistResponse) o;
            // List equality compares elements in order, so the same ids in a different order are
            // unequal.
            return this.blockedIds.equals(that.blockedIds());
        }
        return false;
    }
    
    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= this.blockedIds.hashCode();
        return h;
    }
    
    /**
     * Has only a no-argument constructor; blockedIds must be set before build.
     */
    static final class Builder extends ChatBlacklistResponse.Builder {
        public List<String> blockedIds;
        public Builder() {
        }
        @Override
        public ChatBlacklistResponse.Builder blockedIds(final List<String> blockedIds) {
            if (blockedIds == null) {
                throw new NullPointerException("Null blockedIds");
            }
            this.blockedIds = blockedIds;
            return this;
        }
        @Override
        public ChatBlacklistResponse build() {
            // A builder whose blockedIds was never set fails with "Missing required properties:
            // blockedIds"; an empty list is accepted.
            String missing = "";
            if (this.blockedIds == null) {
                missing += " blockedIds";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_ChatBlacklistResponse(
                    this.blockedIds);
        }
    }
    
}
