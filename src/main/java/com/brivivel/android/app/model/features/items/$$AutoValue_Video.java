/*
 * Holds a video as an immutable value of id, title and url. Only id is required. equals, hashCode
 * and toString cover the three fields in order.
 */
package com.brivivel.android.app.model.features.items;

@SuppressWarnings("all")
public abstract class $$AutoValue_Video extends Video {
    public final String id;
    public final String title;
    public final String url;

    public $$AutoValue_Video(
            String id,
            String title,
            String url)
    {
        // A null id fails here with a NullPointerException, while a null title or url is stored as
        // given.
        if (id == null) throw new NullPointerException("Null id");
        this.id = id;

        this.title = title;
        this.url = url;
    }

    @Override
    public boolean equals(Object o)
    {
        if (o == this) return true;
        if (o instanceof Video) {
            Video that = (Video) o;
            // Accepts any Video and compares it through its accessors, so two nulls for title or
            // url count as equal.
            return (this.id.equals(that.id()))
                    && (this.title == null ? that.title() == null : this.title.equals(that.title()))
                    && (this.url == null ? that.url() == null : this.url.equals(that.url()));
        } else {
            return false;
        }
    }

    @Override
    public int hashCode()
    {
        // Each field adds a multiply by 1000003 and an XOR with its hash, with null adding 0 and
        // overflow wrapping.
        int h = 1;
        h *= 1000003;
        h ^= id.hashCode();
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
        return "Video{"
                + "id=" + id + ", "
                + "title=" + title + ", "
                + "url=" + url
                + "}";
    }

}
