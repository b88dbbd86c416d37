/*
 * Holds one immutable staff entry and gives it value semantics. The entry has a required type and
 * id, plus an optional name, icon, sorting key, priority map and list of Speaker members. The
 * constructor enforces the two required fields. equals, hashCode and toString all read the same
 * seven fields, so a field added or removed must be changed in all four places to keep equal
 * objects hashing alike.
 */
package com.brivivel.android.app.model.features.guide.list;

import com.brivivel.android.app.model.features.items.Speaker;

import java.util.List;
import java.util.Map;

@SuppressWarnings("all")
public abstract class $$AutoValue_StaffFeature extends StaffFeature {
    /**
     * type and id are never null once constructed, which lets equals and hashCode call methods on
     * them without a guard.
     */
    public final String type;
    public final String id;
    public final String name;
    public final String icon;
    public final String sorting;
    public final Map<String, Double> priority;
    public final List<Speaker> members;

    /**
     * Stores the arguments as given; the map and list are kept by reference, so later changes the
     * caller makes to them show through this object.
     */
    public $$AutoValue_StaffFeature(
            String type,
            String id,
            String name,
            String icon,
            String sorting,
            Map<String, Double> priority,
            List<Speaker> members)
    {
        // Type is checked before id, so when both are null the exception names type.
        if (type == null) throw new NullPointerException("Null type");
        this.type = type;

        if (id == null) throw new NullPointerException("Null id");
        this.id = id;

        this.name = name;
        this.icon = icon;
        this.sorting = sorting;
        this.priority = priority;
        this.members = members;
    }

    /**
     * Accepts any StaffFeature and reads the other side through its accessors, so two
     * implementations holding the same seven values compare equal.
     */
    @Override
    public boolean equals(Object o)
    {
        if (o == this) return true;
        if (o instanceof StaffFeature) {
            StaffFeature that = (StaffFeature) o;
            return (this.type.equals(that.type()))
                    && (this.id.equals(that.id()))
                    && (this.name == null ? that.name() == null : this.name.equals(that.name()))
                    && (this.icon == null ? that.icon() == null : this.icon.equals(that.icon()))
                    && (this.sorting == null ? that.sorting() == null : this.sorting.equals(that.sorting()))
                    && (this.priority == null ? that.priority() == null : this.priority.equals(that.priority()))
                    && (this.members == null ? that.members() == null : this.members.equals(that.members()));
        } else {
            return false;
        }
    }

    /**
     * Multiplies by 1000003 and XORs in each field in declaration order, with a null field adding
     * 0; for example, a type of "a" (hash 97) gives 1000003 ^ 97 = 999970 after the first field.
     */
    @Override
    public int hashCode()
    {
        int h = 1;
        h *= 1000003;
        h ^= type.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (icon == null) ? 0 : icon.hashCode();
        h *= 1000003;
        h ^= (sorting == null) ? 0 : sorting.hashCode();
        h *= 1000003;
        h ^= (priority == null) ? 0 : priority.hashCode();
        h *= 1000003;
        h ^= (members == null) ? 0 : members.hashCode();
        return h;
    }

    @Override
    public String type() {
        return type;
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
    public String sorting() {
        return sorting;
    }

    @Override
    public Map<String, Double> priority() {
        return priority;
    }

    @Override
    public List<Speaker> members() {
        return members;
    }

    /**
     * Concatenation renders a null field as the text null, so an entry with only type and id still
     * prints all seven names.
     */
    @Override
    public String toString()
    {
        return "StaffFeature{"
                + "type=" + type + ", "
                + "id=" + id + ", "
                + "name=" + name + ", "
                + "icon=" + icon + ", "
                + "sorting=" + sorting + ", "
                + "priority=" + priority + ", "
                + "members=" + members
                + "}";
    }

}
