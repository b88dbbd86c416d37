/*
 * Immutable holder for an event's name, id, optional card and optional appearance. Its equality,
 * hash and text form are built from all four fields. It equals any EventHolder whose getters
 * return equal values, so holders compare by content in lists and maps.
 */
package com.brivivel.android.app.fragments;

import androidx.annotation.Nullable;

import com.brivivel.android.app.model.config.Appearance;
import com.brivivel.android.app.model.events.EventCard;

@SuppressWarnings("all")
final class AutoValue_FavoritesNotesByEventFragment_EventHolder extends FavoritesNotesByEventFragment.EventHolder {

    private final String name;
    private final String id;
    private final EventCard card;
    private final Appearance appearance;

    AutoValue_FavoritesNotesByEventFragment_EventHolder(
            String name,
            String id,
            @Nullable EventCard card,
            @Nullable Appearance appearance) {
        // name and id are required, and a null for either throws NullPointerException at
        // construction. That is what lets equals and hashCode dereference them without null
        // checks.
        if (name == null) {
            throw new NullPointerException("Null name");
        }
        this.name = name;
        if (id == null) {
            throw new NullPointerException("Null id");
        }
        this.id = id;
        // card and appearance may be null. equals treats two nulls as equal, and hashCode counts a
        // null as 0.
        this.card = card;
        this.appearance = appearance;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getId() {
        return id;
    }

    @Nullable
    @Override
    public EventCard getCard() {
        return card;
    }

    @Nullable
    @Override
    public Appearance getAppearance() {
        return appearance;
    }

    @Override
    public String toString() {
        return "EventHolder{"
                + "name=" + name + ", "
                + "id=" + id + ", "
                + "card=" + card + ", "
                + "appearance=" + appearance
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // The comparison goes through the abstract type's getters, so any EventHolder
        // implementation with equal values matches, not only this class.
        if (o instanceof FavoritesNotesByEventFragment.EventHolder) {
            FavoritesNotesByEventFragment.EventHolder that = (FavoritesNotesByEventFragment.EventHolder) o;
            return (this.name.equals(that.getName()))
                    && (this.id.equals(that.getId()))
                    && ((this.card == null) ? (that.getCard() == null) : this.card.equals(that.getCard()))
                    && ((this.appearance == null) ? (that.getAppearance() == null) : this.appearance.equals(that.getAppearance()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field is folded in turn: multiply by 1000003, then XOR in that field's hash. If
        // every field hash were 0, the result would be 1000003 to the fourth power, wrapped to
        // int.
        int h = 1;
        h *= 1000003;
        h ^= this.name.hashCode();
        h *= 1000003;
        h ^= this.id.hashCode();
        h *= 1000003;
        h ^= (card == null) ? 0 : this.card.hashCode();
        h *= 1000003;
        h ^= (appearance == null) ? 0 : this.appearance.hashCode();
        return h;
    }
}
