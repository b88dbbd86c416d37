/*
 * BadgeAttributes holds a badge's contact and profile details plus its tags, and is built through
 * Builder or copied with toBuilder. Its Jackson module gives most string fields and the tag list
 * empty defaults, so those keys may be missing from the JSON. firstName, icon and website get no
 * default here.
 */
package com.brivivel.android.app.model.profile;

import android.os.Parcelable;

import com.brivivel.android.app.model.profile.tags.BadgeTag;
import com.fasterxml.jackson.databind.Module;
import com.google.auto.value.AutoValue;

import java.util.Collections;
import java.util.List;

@AutoValue
public abstract class BadgeAttributes implements Parcelable {
    public abstract String company();

    public abstract String position();

    public abstract String firstName();

    public abstract String lastName();

    public abstract String name();

    public abstract String icon();

    public abstract String phone();

    public abstract String email();

    public abstract String address();

    public abstract String website();

    public abstract String bio();

    public abstract List<BadgeTag> tags();

    public static Builder builder() {
        return new $$AutoValue_BadgeAttributes.Builder();
    }

    /**
     * Each call returns a new module instance with the defaults chained onto it.
     */
    public static Module jacksonModule() {
        return new $AutoValue_BadgeAttributes.JacksonModule()
                .setDefaultAddress("")
                .setDefaultBio("")
                .setDefaultCompany("")
                .setDefaultEmail("")
                .setDefaultLastName("")
                .setDefaultName("")
                .setDefaultPhone("")
                .setDefaultPosition("")
                .setDefaultTags(Collections.emptyList())
                ;
    }

    /**
     * Copies every current value into a new builder, so a caller can change one field and build a
     * new instance.
     */
    public abstract Builder toBuilder();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder company(String company);

        public abstract Builder position(String position);

        public abstract Builder firstName(String firstName);

        public abstract Builder lastName(String lastName);

        public abstract Builder name(String name);

        public abstract Builder icon(String icon);

        public abstract Builder phone(String phone);

        public abstract Builder email(String email);

        public abstract Builder address(String address);

        public abstract Builder website(String website);

        public abstract Builder bio(String bio);

        public abstract Builder tags(List<BadgeTag> tags);

        /**
         * No property is marked nullable, so AutoValue's build fails if any property was never
         * set.
         */
        public abstract BadgeAttributes build();
    }
}
