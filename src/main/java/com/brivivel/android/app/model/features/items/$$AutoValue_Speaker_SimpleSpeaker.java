/*
 * Holds one speaker as an immutable value of fifteen fields. The constructor stores them, the
 * accessors hand each back as stored, and equals, hashCode and toString each walk the same fields
 * in declaration order. Only id is required. The name, job, contact and social strings and both
 * lists may be null. equals reads the other side through the Speaker.SimpleSpeaker accessors, so
 * it works across any implementation of that type.
 */
package com.brivivel.android.app.model.features.items;

import java.util.List;

@SuppressWarnings("all")
public abstract class $$AutoValue_Speaker_SimpleSpeaker extends Speaker.SimpleSpeaker {
    /**
     * The fields are public and final, so they can be read directly as well as through the
     * accessors, and they cannot be reassigned after construction.
     */
    public final String id;
    public final String type;
    public final String featureId;
    public final String firstName;
    public final String lastName;
    public final String position;
    public final String company;
    public final String description;
    public final String email;
    public final String phone;
    public final String facebook;
    public final String twitter;
    public final String linkedin;
    /**
     * Both lists are stored as the references passed in, so the speaker's equality and hash follow
     * any later change made to those lists.
     */
    public final List<String> scheduleSessions;
    public final List<FileItem> files;

    public $$AutoValue_Speaker_SimpleSpeaker(
            String id,
            String type,
            String featureId,
            String firstName,
            String lastName,
            String position,
            String company,
            String description,
            String email,
            String phone,
            String facebook,
            String twitter,
            String linkedin,
            List<String> scheduleSessions,
            List<FileItem> files)
    {
        // A null id is rejected before anything is assigned, with a NullPointerException whose
        // message names the field. Every other argument is stored as given, null included.
        if (id == null) throw new NullPointerException("Null id");
        this.id = id;

        this.type = type;
        this.featureId = featureId;
        this.firstName = firstName;
        this.lastName = lastName;
        this.position = position;
        this.company = company;
        this.description = description;
        this.email = email;
        this.phone = phone;
        this.facebook = facebook;
        this.twitter = twitter;
        this.linkedin = linkedin;
        this.scheduleSessions = scheduleSessions;
        this.files = files;
    }

    @Override
    public boolean equals(Object o)
    {
        if (o == this) return true;
        // Any Speaker.SimpleSpeaker can match, not only this class. id is compared directly
        // because the constructor rules out null. Every other field matches when both sides are
        // null or when equals holds, and the first mismatch ends the check.
        if (o instanceof Speaker.SimpleSpeaker) {
            Speaker.SimpleSpeaker that = (Speaker.SimpleSpeaker) o;
            return (this.id.equals(that.id()))
                    && (this.type == null ? that.type() == null : this.type.equals(that.type()))
                    && (this.featureId == null ? that.featureId() == null : this.featureId.equals(that.featureId()))
                    && (this.firstName == null ? that.firstName() == null : this.firstName.equals(that.firstName()))
                    && (this.lastName == null ? that.lastName() == null : this.lastName.equals(that.lastName()))
                    && (this.position == null ? that.position() == null : this.position.equals(that.position()))
                    && (this.company == null ? that.company() == null : this.company.equals(that.company()))
                    && (this.description == null ? that.description() == null : this.description.equals(that.description()))
                    && (this.email == null ? that.email() == null : this.email.equals(that.email()))
                    && (this.phone == null ? that.phone() == null : this.phone.equals(that.phone()))
                    && (this.facebook == null ? that.facebook() == null : this.facebook.equals(that.facebook()))
                    && (this.twitter == null ? that.twitter() == null : this.twitter.equals(that.twitter()))
                    && (this.linkedin == null ? that.linkedin() == null : this.linkedin.equals(that.linkedin()))
                    && (this.scheduleSessions == null ? that.scheduleSessions() == null : this.scheduleSessions.equals(that.scheduleSessions()))
                    && (this.files == null ? that.files() == null : this.files.equals(that.files()));
        } else {
            return false;
        }
    }

    @Override
    public int hashCode()
    {
        // Builds the hash by repeating multiply-by-1000003 then XOR for each field, in the same
        // order as equals, with null fields adding 0 and int overflow wrapping. Since the order
        // feeds the result, moving a field changes the hash values, though equal speakers still
        // hash alike. For instance, after the first multiply h is 1000003, and after id it is
        // 1000003 ^ id.hashCode().
        int h = 1;
        h *= 1000003;
        // id.hashCode() is called without a null test, relying on the constructor's rule.
        h ^= id.hashCode();
        h *= 1000003;
        h ^= (type == null) ? 0 : type.hashCode();
        h *= 1000003;
        h ^= (featureId == null) ? 0 : featureId.hashCode();
        h *= 1000003;
        h ^= (firstName == null) ? 0 : firstName.hashCode();
        h *= 1000003;
        h ^= (lastName == null) ? 0 : lastName.hashCode();
        h *= 1000003;
        h ^= (position == null) ? 0 : position.hashCode();
        h *= 1000003;
        h ^= (company == null) ? 0 : company.hashCode();
        h *= 1000003;
        h ^= (description == null) ? 0 : description.hashCode();
        h *= 1000003;
        h ^= (email == null) ? 0 : email.hashCode();
        h *= 1000003;
        h ^= (phone == null) ? 0 : phone.hashCode();
        h *= 1000003;
        h ^= (facebook == null) ? 0 : facebook.hashCode();
        h *= 1000003;
        h ^= (twitter == null) ? 0 : twitter.hashCode();
        h *= 1000003;
        h ^= (linkedin == null) ? 0 : linkedin.hashCode();
        h *= 1000003;
        h ^= (scheduleSessions == null) ? 0 : scheduleSessions.hashCode();
        h *= 1000003;
        h ^= (files == null) ? 0 : files.hashCode();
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
    public String featureId() {
        return featureId;
    }

    @Override
    public String firstName() {
        return firstName;
    }

    @Override
    public String lastName() {
        return lastName;
    }

    @Override
    public String position() {
        return position;
    }

    @Override
    public String company() {
        return company;
    }

    @Override
    public String description() {
        return description;
    }

    @Override
    public String email() {
        return email;
    }

    @Override
    public String phone() {
        return phone;
    }

    @Override
    public String facebook() {
        return facebook;
    }

    @Override
    public String twitter() {
        return twitter;
    }

    @Override
    public String linkedin() {
        return linkedin;
    }

    @Override
    public List<String> scheduleSessions() {
        return scheduleSessions;
    }

    @Override
    public List<FileItem> files() {
        return files;
    }

    @Override
    public String toString()
    {
        // Prints all fifteen fields as name=value, including email and phone, and a null prints as
        // null.
        return "SimpleSpeaker{"
                + "id=" + id + ", "
                + "type=" + type + ", "
                + "featureId=" + featureId + ", "
                + "firstName=" + firstName + ", "
                + "lastName=" + lastName + ", "
                + "position=" + position + ", "
                + "company=" + company + ", "
                + "description=" + description + ", "
                + "email=" + email + ", "
                + "phone=" + phone + ", "
                + "facebook=" + facebook + ", "
                + "twitter=" + twitter + ", "
                + "linkedin=" + linkedin + ", "
                + "scheduleSessions=" + scheduleSessions + ", "
                + "files=" + files
                + "}";
    }

}
