/*
 * Holds one exhibitor record as thirteen final fields set once by the constructor, with
 * value-based equals, hashCode and toString built from every field. The constructor rejects a null
 * id and accepts null for everything else, so each comparison and hash step treats id as always
 * present and the rest as optional. The class is abstract, so instances come from a further
 * subclass that passes all values through this constructor. files holds FileItem values, and their
 * own equals and hashCode feed into this record's.
 */
package com.brivivel.android.app.model.features.items;

import java.util.List;

@SuppressWarnings("all")
public abstract class $$AutoValue_Exhibitor extends Exhibitor {
    public final String id;
    public final String type;
    public final String featureId;
    public final String company;
    public final String booth;
    public final String profile;
    public final String email;
    public final String phone;
    public final String website;
    public final String facebook;
    public final String twitter;
    public final String linkedin;
    /**
     * Stored as passed in, not copied. A caller that keeps the list and changes it later also
     * changes this record's equality, hash and printed form.
     */
    public final List<FileItem> files;

    public $$AutoValue_Exhibitor(
            String id,
            String type,
            String featureId,
            String company,
            String booth,
            String profile,
            String email,
            String phone,
            String website,
            String facebook,
            String twitter,
            String linkedin,
            List<FileItem> files)
    {
        // id is the one required field. Failing here keeps equals and hashCode from throwing
        // later, since both call id without a null test.
        if (id == null) throw new NullPointerException("Null id");
        this.id = id;

        // The remaining fields accept null. equals treats two nulls as equal, and hashCode counts
        // a null as 0.
        this.type = type;
        this.featureId = featureId;
        this.company = company;
        this.booth = booth;
        this.profile = profile;
        this.email = email;
        this.phone = phone;
        this.website = website;
        this.facebook = facebook;
        this.twitter = twitter;
        this.linkedin = linkedin;
        this.files = files;
    }

    @Override
    public boolean equals(Object o)
    {
        if (o == this) return true;
        // Accepts any Exhibitor, not just this class, and reads the other side through its
        // accessors. A different Exhibitor subclass with the same values therefore compares equal.
        if (o instanceof Exhibitor) {
            Exhibitor that = (Exhibitor) o;
            // Fields are checked in declaration order and the chain stops at the first mismatch.
            // id needs no null guard because the constructor forbids a null id.
            return (this.id.equals(that.id()))
                    && (this.type == null ? that.type() == null : this.type.equals(that.type()))
                    && (this.featureId == null ? that.featureId() == null : this.featureId.equals(that.featureId()))
                    && (this.company == null ? that.company() == null : this.company.equals(that.company()))
                    && (this.booth == null ? that.booth() == null : this.booth.equals(that.booth()))
                    && (this.profile == null ? that.profile() == null : this.profile.equals(that.profile()))
                    && (this.email == null ? that.email() == null : this.email.equals(that.email()))
                    && (this.phone == null ? that.phone() == null : this.phone.equals(that.phone()))
                    && (this.website == null ? that.website() == null : this.website.equals(that.website()))
                    && (this.facebook == null ? that.facebook() == null : this.facebook.equals(that.facebook()))
                    && (this.twitter == null ? that.twitter() == null : this.twitter.equals(that.twitter()))
                    && (this.linkedin == null ? that.linkedin() == null : this.linkedin.equals(that.linkedin()))
                    && (this.files == null ? that.files() == null : this.files.equals(that.files()));
        } else {
            return false;
        }
    }

    @Override
    public int hashCode()
    {
        // Starts at 1. For each field in declaration order, it multiplies by 1000003 and XORs in
        // the field's hash, or 0 when the field is null; int overflow simply wraps. Each earlier
        // term is multiplied again by later rounds, so a value's position among the fields changes
        // the result. Equal records always hash alike because the same fields feed both methods.
        int h = 1;
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= (type == null) ? 0 : type.hashCode();
        h *= 1000003;
        h ^= (featureId == null) ? 0 : featureId.hashCode();
        h *= 1000003;
        h ^= (company == null) ? 0 : company.hashCode();
        h *= 1000003;
        h ^= (booth == null) ? 0 : booth.hashCode();
        h *= 1000003;
        h ^= (profile == null) ? 0 : profile.hashCode();
        h *= 1000003;
        h ^= (email == null) ? 0 : email.hashCode();
        h *= 1000003;
        h ^= (phone == null) ? 0 : phone.hashCode();
        h *= 1000003;
        h ^= (website == null) ? 0 : website.hashCode();
        h *= 1000003;
        h ^= (facebook == null) ? 0 : facebook.hashCode();
        h *= 1000003;
        h ^= (twitter == null) ? 0 : twitter.hashCode();
        h *= 1000003;
        h ^= (linkedin == null) ? 0 : linkedin.hashCode();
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
    public String company() {
        return company;
    }

    @Override
    public String booth() {
        return booth;
    }

    @Override
    public String profile() {
        return profile;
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
    public String website() {
        return website;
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
    public List<FileItem> files() {
        // Returns the stored list reference itself.
        return files;
    }

    @Override
    public String toString()
    {
        // Null fields print as the text "null", and files prints through the list's own toString,
        // e.g. "Exhibitor{id=7, type=null, ...}".
        return "Exhibitor{"
                + "id=" + id + ", "
                + "type=" + type + ", "
                + "featureId=" + featureId + ", "
                + "company=" + company + ", "
                + "booth=" + booth + ", "
                + "profile=" + profile + ", "
                + "email=" + email + ", "
                + "phone=" + phone + ", "
                + "website=" + website + ", "
                + "facebook=" + facebook + ", "
                + "twitter=" + twitter + ", "
                + "linkedin=" + linkedin + ", "
                + "files=" + files
                + "}";
    }

}
