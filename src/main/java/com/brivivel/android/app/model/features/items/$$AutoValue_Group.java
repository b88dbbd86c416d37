/*
 * Holds a group with a required id and optional name and icon. It gives value equality, hashing
 * and a readable toString over those three fields.
 */
package com.brivivel.android.app.model.features.items;

@SuppressWarnings("all")
public abstract class $$AutoValue_Group extends Group {
    public final String id;
    public final String name;
    public final String icon;

    public $$AutoValue_Group(
            String id,
            String name,
            String icon)
    {
        // id must be non-null because equals and hashCode dereference it without a guard.
        if (id == null) throw new NullPointerException("Null id");
        this.id = id;

        this.name = name;
        this.icon = icon;
    }

    @Override
    public boolean equals(Object o)
    {
        if (o == this) return true;
        // Compares against any Group through its accessors, so equality does not depend on the
        // concrete subclass.
        if (o instanceof Group) {
            Group that = (Group) o;
            return (this.id.equals(that.id()))
                    && (this.name == null ? that.name() == null : this.name.equals(that.name()))
                    && (this.icon == null ? that.icon() == null : this.icon.equals(that.icon()));
        } else {
            return false;
        }
    }

    @Override
    public int hashCode()
    {
        // Example: an id hash of 97 with null name and icon gives 999970 after the first round.
        // Two more rounds then multiply by 1000003, wrapping on overflow, and XOR in 0.
        int h = 1;
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (icon == null) ? 0 : icon.hashCode();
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
    public String icon() {
        return icon;
    }

    @Override
    public String toString()
    {
        return "Group{"
                + "id=" + id + ", "
                + "name=" + name + ", "
                + "icon=" + icon
                + "}";
    }

}
