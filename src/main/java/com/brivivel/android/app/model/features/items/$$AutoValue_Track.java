/*
 * Holds a track as an immutable value of id, name and color. Only id is required. equals, hashCode
 * and toString cover the three fields in order.
 */
package com.brivivel.android.app.model.features.items;

@SuppressWarnings("all")
public abstract class $$AutoValue_Track extends Track {
    public final String id;
    public final String name;
    public final String color;

    public $$AutoValue_Track(
            String id,
            String name,
            String color)
    {
        // A null id fails here, which lets equals and hashCode use id without a null test.
        if (id == null) throw new NullPointerException("Null id");
        this.id = id;

        this.name = name;
        this.color = color;
    }

    @Override
    public boolean equals(Object o)
    {
        if (o == this) return true;
        if (o instanceof Track) {
            Track that = (Track) o;
            return (this.id.equals(that.id()))
                    && (this.name == null ? that.name() == null : this.name.equals(that.name()))
                    && (this.color == null ? that.color() == null : this.color.equals(that.color()));
        } else {
            return false;
        }
    }

    @Override
    public int hashCode()
    {
        // Multiplies h by 1000003 before each field and XORs in its hash, with null adding 0. With
        // id "a", h is 999970 after id, because 1000003 ^ 97 = 999970.
        int h = 1;
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (color == null) ? 0 : color.hashCode();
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
    public String color() {
        return color;
    }

    @Override
    public String toString()
    {
        return "Track{"
                + "id=" + id + ", "
                + "name=" + name + ", "
                + "color=" + color
                + "}";
    }

}
