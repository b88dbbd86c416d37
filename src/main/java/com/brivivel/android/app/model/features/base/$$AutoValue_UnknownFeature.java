/*
 * Holds the six values of a feature of unrecognized type, each required to be non-null, and gives
 * it value equality, hashing and a text form built from all six.
 */
package com.brivivel.android.app.model.features.base;

import java.util.Map;

@SuppressWarnings("all")
public abstract class $$AutoValue_UnknownFeature extends UnknownFeature {
    public final String type;
    public final String id;
    public final String name;
    public final String icon;
    public final String sorting;
    public final Map<String,Double> priority;

    /**
     * Checks run in parameter order, so with both name and icon null the message is "Null name".
     */
    public $$AutoValue_UnknownFeature(String type, String id, String name, String icon, String sorting, Map<String,Double> priority)
    {
        if (type == null) throw new NullPointerException("Null type");
        this.type = type;

        if (id == null) throw new NullPointerException("Null id");
        this.id = id;

        if (name == null) throw new NullPointerException("Null name");
        this.name = name;

        if (icon == null) throw new NullPointerException("Null icon");
        this.icon = icon;

        if (sorting == null) throw new NullPointerException("Null sorting");
        this.sorting = sorting;

        // The map is stored as given, so later changes to it by the caller show through
        // priority().
        if (priority == null) throw new NullPointerException("Null priority");
        this.priority = priority;
    }

    @Override
    public boolean equals(Object o)
    {
        if (o == this) return true;
        // Accepts only UnknownFeature instances but reads them through the Feature accessors;
        // priority maps match when they hold the same entries, whatever their order.
        if (o instanceof UnknownFeature) {
            Feature that = (Feature) o;
            return (this.type.equals(that.type()))
                    && (this.id.equals(that.id()))
                    && (this.name.equals(that.name()))
                    && (this.icon.equals(that.icon()))
                    && (this.sorting.equals(that.sorting()))
                    && (this.priority.equals(that.priority()));
        } else {
            return false;
        }
    }

    @Override
    public int hashCode()
    {
        // Multiply-then-XOR over the fields in declaration order with int overflow wrapping; a
        // first field hash of 5 turns 1000003 into 1000006 before the next multiply.
        int h = 1;
        h *= 1000003;
        h ^= type.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= icon.hashCode();
        h *= 1000003;
        h ^= sorting.hashCode();
        h *= 1000003;
        h ^= priority.hashCode();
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
    public Map<String,Double> priority() {
        return priority;
    }

    @Override
    public String toString()
    {
        // Lists all six fields in declaration order.
        return "UnknownFeature{"
                + "type=" + type + ", "
                + "id=" + id + ", "
                + "name=" + name + ", "
                + "icon=" + icon + ", "
                + "sorting=" + sorting + ", "
                + "priority=" + priority
                + "}";
    }

}
