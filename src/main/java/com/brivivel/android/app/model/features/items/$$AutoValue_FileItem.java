/*
 * Holds one file reference with a required id and optional name and url, compared, hashed and
 * printed by value across all three fields. Exhibitor records keep lists of these, so a FileItem's
 * equality and hash feed into an exhibitor's.
 */
package com.brivivel.android.app.model.features.items;

@SuppressWarnings("all")
public abstract class $$AutoValue_FileItem extends FileItem {
    public final String id;
    public final String name;
    public final String url;

    public $$AutoValue_FileItem(
            String id,
            String name,
            String url)
    {
        // Rejecting a null id here lets equals and hashCode use id without guards.
        if (id == null) throw new NullPointerException("Null id");
        this.id = id;

        this.name = name;
        this.url = url;
    }

    @Override
    public boolean equals(Object o)
    {
        if (o == this) return true;
        // Any FileItem qualifies and is compared through its accessors. name and url match when
        // both are null.
        if (o instanceof FileItem) {
            FileItem that = (FileItem) o;
            return (this.id.equals(that.id()))
                    && (this.name == null ? that.name() == null : this.name.equals(that.name()))
                    && (this.url == null ? that.url() == null : this.url.equals(that.url()));
        } else {
            return false;
        }
    }

    @Override
    public int hashCode()
    {
        // Same multiply-by-1000003-then-XOR scheme as the other records, with null contributing 0.
        int h = 1;
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (url == null) ? 0 : url.hashCode();
        return h;
    }

    @Override
    public String id() {
        return id;
    }

    @Override
    public String name() {
        return name;
    }

    @Override
    public String url() {
        return url;
    }

    @Override
    public String toString()
    {
        return "FileItem{"
                + "id=" + id + ", "
                + "name=" + name + ", "
                + "url=" + url
                + "}";
    }

}
