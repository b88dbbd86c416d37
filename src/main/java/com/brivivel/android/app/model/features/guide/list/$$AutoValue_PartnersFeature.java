/*
 * Holds a PartnersFeature's seven values in public final fields and gives it value semantics.
 * equals, hashCode and toString each use the same fields in the same order. type and id are
 * required and checked in the constructor; the others may be null and are compared null-safely. As
 * an abstract class, it relies on a concrete subclass that calls this constructor.
 */
package com.brivivel.android.app.model.features.guide.list;

import com.brivivel.android.app.model.features.items.Sponsor;

import java.util.List;
import java.util.Map;

@SuppressWarnings("all")
public abstract class $$AutoValue_PartnersFeature extends PartnersFeature {
    public final String type;
    public final String id;
    public final String name;
    public final String icon;
    public final String sorting;
    public final Map<String, Double> priority;
    public final List<Sponsor> partners;

    public $$AutoValue_PartnersFeature(
            String type,
            String id,
            String name,
            String icon,
            String sorting,
            Map<String, Double> priority,
            List<Sponsor> partners)
    {
        // Fails fast with a NullPointerException naming type or id when either is null. The
        // partners list is stored as given without a copy, so the caller's later edits show
        // through.
        if (type == null) throw new NullPointerException("Null type");
        this.type = type;

        if (id == null) throw new NullPointerException("Null id");
        this.id = id;

        this.name = name;
        this.icon = icon;
        this.sorting = sorting;
        this.priority = priority;
        this.partners = partners;
    }

    @Override
    public boolean equals(Object o)
    {
        if (o == this) return true;
        // Any PartnersFeature can be equal, not only this class, with values read through
        // accessors. A null that.type() or that.id() gives false, and partners uses List.equals,
        // so order counts.
        if (o instanceof PartnersFeature) {
            PartnersFeature that = (PartnersFeature) o;
            return (this.type.equals(that.type()))
                    && (this.id.equals(that.id()))
                    && (this.name == null ? that.name() == null : this.name.equals(that.name()))
                    && (this.icon == null ? that.icon() == null : this.icon.equals(that.icon()))
                    && (this.sorting == null ? that.sorting() == null : this.sorting.equals(that.sorting()))
                    && (this.priority == null ? that.priority() == null : this.priority.equals(that.priority()))
                    && (this.partners == null ? that.partners() == null : this.partners.equals(that.partners()));
        } else {
            return false;
        }
    }

    @Override
    public int hashCode()
    {
        int h = 1;
        // Each field is folded in by multiplying by 1000003 and XOR-ing its hash, with 0 for null
        // and int overflow wrapping silently. For example, a type of "a" (hash 97) leaves h at
        // 999970 after the first two steps.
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
        h ^= (partners == null) ? 0 : partners.hashCode();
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
    public List<Sponsor> partners() {
        return partners;
    }

    @Override
    public String toString()
    {
        // Null values appear as the text null.
        return "PartnersFeature{"
                + "type=" + type + ", "
                + "id=" + id + ", "
                + "name=" + name + ", "
                + "icon=" + icon + ", "
                + "sorting=" + sorting + ", "
                + "priority=" + priority + ", "
                + "partners=" + partners
                + "}";
    }

}
