/*
 * Holds a named query: a required id with optional name and query text, compared, hashed and
 * printed by value over those three fields.
 */
package com.brivivel.android.app.model.features.items;

@SuppressWarnings("all")
public abstract class $$AutoValue_Query extends Query {
    public final String id;
    public final String name;
    public final String query;

    public $$AutoValue_Query(
            String id,
            String name,
            String query)
    {
        // A null id is rejected so that equals and hashCode can use it without a guard.
        if (id == null) throw new NullPointerException("Null id");
        this.id = id;

        this.name = name;
        this.query = query;
    }

    @Override
    public boolean equals(Object o)
    {
        if (o == this) return true;
        // Any Query is accepted and read through its accessors.
        if (o instanceof Query) {
            Query that = (Query) o;
            return (this.id.equals(that.id()))
                    && (this.name == null ? that.name() == null : this.name.equals(that.name()))
                    && (this.query == null ? that.query() == null : this.query.equals(that.query()));
        } else {
            return false;
        }
    }

    @Override
    public int hashCode()
    {
        // Multiplies by 1000003 and XORs in each field's hash in order, with null as 0. For
        // example, an id hashing to 97 yields 999970 after the first round.
        int h = 1;
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (query == null) ? 0 : query.hashCode();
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
    public String query() {
        return query;
    }

    @Override
    public String toString()
    {
        // Output looks like "Query{id=..., name=..., query=...}", with nulls printed as "null".
        return "Query{"
                + "id=" + id + ", "
                + "name=" + name + ", "
                + "query=" + query
                + "}";
    }

}
