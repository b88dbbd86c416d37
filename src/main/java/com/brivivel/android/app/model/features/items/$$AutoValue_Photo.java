/*
 * Holds one photo entry: a required id, an optional title, and an Image. The Image's own equals
 * and hashCode decide whether two photos with the same id and title match. PhotoGalleryFeature
 * keeps these in its photos list.
 */
package com.brivivel.android.app.model.features.items;

import com.brivivel.android.app.model.image.Image;

@SuppressWarnings("all")
public abstract class $$AutoValue_Photo extends Photo {
    public final String id;
    public final String title;
    public final Image image;

    public $$AutoValue_Photo(
            String id,
            String title,
            Image image)
    {
        // A null id stops construction, so later unguarded id calls cannot throw.
        if (id == null) throw new NullPointerException("Null id");
        this.id = id;

        this.title = title;
        this.image = image;
    }

    @Override
    public boolean equals(Object o)
    {
        if (o == this) return true;
        // Any Photo counts and is read through its accessors.
        if (o instanceof Photo) {
            Photo that = (Photo) o;
            return (this.id.equals(that.id()))
                    && (this.title == null ? that.title() == null : this.title.equals(that.title()))
                    && (this.image == null ? that.image() == null : this.image.equals(that.image()));
        } else {
            return false;
        }
    }

    @Override
    public int hashCode()
    {
        // Same 1000003 multiply-and-XOR scheme, with a null image adding 0.
        int h = 1;
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= (title == null) ? 0 : title.hashCode();
        h *= 1000003;
        h ^= (image == null) ? 0 : image.hashCode();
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
    public Image image() {
        return image;
    }

    @Override
    public String toString()
    {
        return "Photo{"
                + "id=" + id + ", "
                + "title=" + title + ", "
                + "image=" + image
                + "}";
    }

}
