/*
 * Holds a map record: a required id, optional featureId and name, an Image, and a list of Booth
 * entries, with equals, hashCode and toString over all five. Equality of the image and booths is
 * left to those types' own equals and hashCode. Two maps therefore match only when their images
 * match and every booth matches in list order.
 */
package com.brivivel.android.app.model.features.items;

import com.brivivel.android.app.model.image.Image;

import java.util.List;

@SuppressWarnings("all")
public abstract class $$AutoValue_InteractiveMap extends InteractiveMap {
    public final String id;
    public final String featureId;
    public final String name;
    public final Image image;
    /**
     * Kept as the same list object the caller passed. Later changes to that list show up in this
     * map's equals, hashCode and toString.
     */
    public final List<Booth> booths;

    public $$AutoValue_InteractiveMap(
            String id,
            String featureId,
            String name,
            Image image,
            List<Booth> booths)
    {
        // A null id fails here, so the later unguarded id.equals and id.hashCode calls cannot
        // throw.
        if (id == null) throw new NullPointerException("Null id");
        this.id = id;

        this.featureId = featureId;
        this.name = name;
        this.image = image;
        this.booths = booths;
    }

    @Override
    public boolean equals(Object o)
    {
        if (o == this) return true;
        // Any InteractiveMap is accepted and read through its accessors. A null image or null
        // booths list matches only a null on the other side.
        if (o instanceof InteractiveMap) {
            InteractiveMap that = (InteractiveMap) o;
            return (this.id.equals(that.id()))
                    && (this.featureId == null ? that.featureId() == null : this.featureId.equals(that.featureId()))
                    && (this.name == null ? that.name() == null : this.name.equals(that.name()))
                    && (this.image == null ? that.image() == null : this.image.equals(that.image()))
                    && (this.booths == null ? that.booths() == null : this.booths.equals(that.booths()));
        } else {
            return false;
        }
    }

    @Override
    public int hashCode()
    {
        // For each field, multiply by 1000003 and XOR in that field's hash, or 0 for null. image
        // and booths add whatever their own hashCode returns.
        int h = 1;
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= (featureId == null) ? 0 : featureId.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (image == null) ? 0 : image.hashCode();
        h *= 1000003;
        h ^= (booths == null) ? 0 : booths.hashCode();
        return h;
    }

    @Override
    public String id() {
        return id;
    }

    @Override
    public String featureId() {
        return featureId;
    }

    @Override
    public String name() {
        return name;
    }

    @Override
    public Image image() {
        return image;
    }

    @Override
    public List<Booth> booths() {
        return booths;
    }

    @Override
    public String toString()
    {
        return "InteractiveMap{"
                + "id=" + id + ", "
                + "featureId=" + featureId + ", "
                + "name=" + name + ", "
                + "image=" + image + ", "
                + "booths=" + booths
                + "}";
    }

}
