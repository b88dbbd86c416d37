/*
 * Holds one session as an immutable value of eleven fields. The constructor stores them, each
 * accessor returns its field as stored, and equals, hashCode and toString all walk the same eleven
 * fields in the same order. Only id must be non-null. The strings, times, lists and settings may
 * each be null, and equality and hashing treat null as a value of its own. Because equals reads
 * the other object through its accessors, any Session with matching values compares equal to this
 * one.
 */
package com.brivivel.android.app.model.features.items;

import java.util.List;

import org.threeten.bp.LocalDateTime;

@SuppressWarnings("all")
public abstract class $$AutoValue_Session extends Session {
    public final String id;
    public final String type;
    public final String title;
    public final String description;
    public final String location;
    public final LocalDateTime startTime;
    public final LocalDateTime endTime;
    /**
     * The three lists are kept as the references passed in, since nothing here copies them, so a
     * later change to a passed list changes what equals, hashCode and toString see.
     */
    public final List<String> track;
    public final List<String> speakers;
    public final List<FileItem> files;
    public final Session.Settings settings;

    public $$AutoValue_Session(
            String id,
            String type,
            String title,
            String description,
            String location,
            LocalDateTime startTime,
            LocalDateTime endTime,
            List<String> track,
            List<String> speakers,
            List<FileItem> files,
            Session.Settings settings)
    {
        // id is the only required field, and a null id fails here with a NullPointerException
        // naming it. This check is what lets equals and hashCode call id.equals and id.hashCode
        // without a null test.
        if (id == null) throw new NullPointerException("Null id");
        this.id = id;

        this.type = type;
        this.title = title;
        this.description = description;
        this.location = location;
        this.startTime = startTime;
        this.endTime = endTime;
        this.track = track;
        this.speakers = speakers;
        this.files = files;
        this.settings = settings;
    }

    @Override
    public boolean equals(Object o)
    {
        if (o == this) return true;
        // Accepts any Session, not only this class, and compares through its accessors, so two
        // different subclasses with the same values are equal. Each nullable field matches when
        // both sides are null or when equals holds. Lists use List.equals, so element order
        // matters.
        if (o instanceof Session) {
            Session that = (Session) o;
            return (this.id.equals(that.id()))
                    && (this.type == null ? that.type() == null : this.type.equals(that.type()))
                    && (this.title == null ? that.title() == null : this.title.equals(that.title()))
                    && (this.description == null ? that.description() == null : this.description.equals(that.description()))
                    && (this.location == null ? that.location() == null : this.location.equals(that.location()))
                    && (this.startTime == null ? that.startTime() == null : this.startTime.equals(that.startTime()))
                    && (this.endTime == null ? that.endTime() == null : this.endTime.equals(that.endTime()))
                    && (this.track == null ? that.track() == null : this.track.equals(that.track()))
                    && (this.speakers == null ? that.speakers() == null : this.speakers.equals(that.speakers()))
                    && (this.files == null ? that.files() == null : this.files.equals(that.files()))
                    && (this.settings == null ? that.settings() == null : this.settings.equals(that.settings()));
        } else {
            return false;
        }
    }

    @Override
    public int hashCode()
    {
        // Mixes fields in the same order as equals: h is multiplied by 1000003 and then XORed with
        // the field's hash, with a null field adding 0, and int overflow wraps. After id, h is
        // 1000003 ^ id.hashCode(). Equal sessions get equal hashes because both methods use the
        // same fields.
        int h = 1;
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= (type == null) ? 0 : type.hashCode();
        h *= 1000003;
        h ^= (title == null) ? 0 : title.hashCode();
        h *= 1000003;
        h ^= (description == null) ? 0 : description.hashCode();
        h *= 1000003;
        h ^= (location == null) ? 0 : location.hashCode();
        h *= 1000003;
        h ^= (startTime == null) ? 0 : startTime.hashCode();
        h *= 1000003;
        h ^= (endTime == null) ? 0 : endTime.hashCode();
        h *= 1000003;
        h ^= (track == null) ? 0 : track.hashCode();
        h *= 1000003;
        h ^= (speakers == null) ? 0 : speakers.hashCode();
        h *= 1000003;
        h ^= (files == null) ? 0 : files.hashCode();
        h *= 1000003;
        h ^= (settings == null) ? 0 : settings.hashCode();
        return h;
    }

    @Override
    public String id() {
        return id;
    }

    @Override
    public String type() {
        return type;
    }

    @Override
    public String title() {
        return title;
    }

    @Override
    public String description() {
        return description;
    }

    @Override
    public String location() {
        return location;
    }

    @Override
    public LocalDateTime startTime() {
        return startTime;
    }

    @Override
    public LocalDateTime endTime() {
        return endTime;
    }

    @Override
    public List<String> track() {
        return track;
    }

    @Override
    public List<String> speakers() {
        return speakers;
    }

    @Override
    public List<FileItem> files() {
        return files;
    }

    @Override
    public Session.Settings settings() {
        return settings;
    }

    @Override
    public String toString()
    {
        // Prints every field as name=value in declaration order, and a null field prints as null.
        return "Session{"
                + "id=" + id + ", "
                + "type=" + type + ", "
                + "title=" + title + ", "
                + "description=" + description + ", "
                + "location=" + location + ", "
                + "startTime=" + startTime + ", "
                + "endTime=" + endTime + ", "
                + "track=" + track + ", "
                + "speakers=" + speakers + ", "
                + "files=" + files + ", "
                + "settings=" + settings
                + "}";
    }

}
