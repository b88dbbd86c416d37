/*
 * Holds a MessageContent whose only property, text, is required: the constructor and the builder
 * both reject null, equality and hashing use text alone, and toBuilder starts a builder from an
 * existing value.
 */
package com.brivivel.android.app.model.chat;

public abstract class $$AutoValue_MessageContent extends MessageContent {
    
    public $$AutoValue_MessageContent(final String text) {
        if (text == null) {
            throw new NullPointerException("Null text");
        }
        this.text = text;
    }
    
    public final String text;
    
    @Override
    public String text() {
        return text;
    }
    
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        // Any MessageContent counts, compared through its text() accessor, so another
        // implementation with equal text is equal.
        if (o instanceof MessageContent) {
            final MessageContent that = (MessageContent) o;
            return this.text.equals(that.text());
        }
        return false;
    }
    
    @Override
    public int hashCode() {
        int h = 1;
        // Starts from 1 times 1000003, then xors in the text's hash.
        h *= 1000003;
        h ^= this.text.hashCode();
        return h;
    }
    
    @Override
    public String toString() {
        return "MessageContent{"
                + "text=" + text
                + "}";
    }
    
    @Override
    public MessageContent.Builder toBuilder() {
        return new $$AutoValue_MessageContent.Builder(this);
    }
    
    static final class Builder extends MessageContent.Builder {
        public String text;
        public Builder() {
        }
        /**
         * Copies text from source, so build() on an untouched copy gives an equal value.
         */
        public Builder(final MessageContent source) {
            this.text = source.text();
        }
        @Override
        public MessageContent.Builder text(final String text) {
            if (text == null) {
                throw new NullPointerException("Null text");
            }
            this.text = text;
            return this;
        }
        @Override
        public MessageContent build() {
            // Collects the names of unset properties; an empty builder fails with "Missing
            // required properties: text".
            String missing = "";
            if (this.text == null) {
                missing += " text";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_MessageContent(
                    this.text);
        }
    }
    
}
