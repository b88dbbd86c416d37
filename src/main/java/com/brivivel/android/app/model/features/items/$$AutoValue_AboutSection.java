/*
 * Holds the five values of an AboutSection as public final fields and bases equality, hashing and
 * toString on all of them. Only id is required: the constructor rejects a null id. type,
 * featureId, title and content may be null, and two null values compare equal.
 */
package com.brivivel.android.app.model.features.items;

@SuppressWarnings("all")
public abstract class $$AutoValue_AboutSection extends AboutSection {
    public final String id;
    public final String type;
    public final String featureId;
    public final String title;
    public final String content;

    public $$AutoValue_AboutSection(
            String id,
            String type,
            String featureId,
            String title,
            String content)
    {
        // Rejecting a null id here lets equals and hashCode call id's methods without a null test.
        if (id == null) throw new NullPointerException("Null id");
        this.id = id;

        this.type = type;
        this.featureId = featureId;
        this.title = title;
        this.content = content;
    }

    @Override
    public boolean equals(Object o)
    {
        if (o == this) return true;
        // Compares through the accessors of any AboutSection, not only this class, so another
        // implementation with the same values is equal.
        if (o instanceof AboutSection) {
            AboutSection that = (AboutSection) o;
            return (this.id.equals(that.id()))
                    && (this.type == null ? that.type() == null : this.type.equals(that.type()))
                    && (this.featureId == null ? that.featureId() == null : this.featureId.equals(that.featureId()))
                    && (this.title == null ? that.title() == null : this.title.equals(that.title()))
                    && (this.content == null ? that.content() == null : this.content.equals(that.content()));
        } else {
            return false;
        }
    }

    @Override
    public int hashCode()
    {
        // Each step multiplies the running value by 1000003 and XORs in the next field's hash,
        // with a null field adding 0 and int overflow wrapping. With only id set, h ends as
        // (1000003 ^ id.hashCode()) multiplied by 1000003 four more times.
        int h = 1;
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= (type == null) ? 0 : type.hashCode();
        h *= 1000003;
        h ^= (featureId == null) ? 0 : featureId.hashCode();
        h *= 1000003;
        h ^= (title == null) ? 0 : title.hashCode();
        h *= 1000003;
        h ^= (content == null) ? 0 : content.hashCode();
        return h;
    }

    @Override
    public String id() {
        return id;
    }

    @Override
    public String type() {
        return type;
    }

    @Override
    public String featureId() {
        return featureId;
    }

    @Override
    public String title() {
        return title;
    }

    @Override
    public String content() {
        return content;
    }

    @Override
    public String toString()
    {
        // Null fields print as the text null, so a missing title and a title of "null" look the
        // same here.
        return "AboutSection{"
                + "id=" + id + ", "
                + "type=" + type + ", "
                + "featureId=" + featureId + ", "
                + "title=" + title + ", "
                + "content=" + content
                + "}";
    }

}
