/*
 * Holds one feed entry with a required id and optional type, featureId, title and url. equals,
 * hashCode and toString cover all five fields. The constructor is the only place values are set,
 * and every later method relies on its null check on id.
 */
package com.brivivel.android.app.model.features.items;

@SuppressWarnings("all")
public abstract class $$AutoValue_Feed extends Feed {
    public final String id;
    public final String type;
    public final String featureId;
    public final String title;
    public final String url;

    public $$AutoValue_Feed(
            String id,
            String type,
            String featureId,
            String title,
            String url)
    {
        // A null id is rejected here because equals and hashCode call id directly.
        if (id == null) throw new NullPointerException("Null id");
        this.id = id;

        this.type = type;
        this.featureId = featureId;
        this.title = title;
        this.url = url;
    }

    @Override
    public boolean equals(Object o)
    {
        if (o == this) return true;
        // Matches any Feed, reading the other object's values through its accessors. Another Feed
        // subclass with equal values therefore counts as equal.
        if (o instanceof Feed) {
            Feed that = (Feed) o;
            return (this.id.equals(that.id()))
                    && (this.type == null ? that.type() == null : this.type.equals(that.type()))
                    && (this.featureId == null ? that.featureId() == null : this.featureId.equals(that.featureId()))
                    && (this.title == null ? that.title() == null : this.title.equals(that.title()))
                    && (this.url == null ? that.url() == null : this.url.equals(that.url()));
        } else {
            return false;
        }
    }

    @Override
    public int hashCode()
    {
        // Each field's hash is folded in by multiplying by 1000003 and then XORing, with null
        // counting as 0. For instance, an id whose hash is 97 gives 1000003 ^ 97 = 999970 after
        // the first step.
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
        h ^= (url == null) ? 0 : url.hashCode();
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
    public String url() {
        return url;
    }

    @Override
    public String toString()
    {
        return "Feed{"
                + "id=" + id + ", "
                + "type=" + type + ", "
                + "featureId=" + featureId + ", "
                + "title=" + title + ", "
                + "url=" + url
                + "}";
    }

}
