package com.brivivel.android.app.model.attendee;

import com.fasterxml.jackson.databind.Module;
import com.google.auto.value.AutoValue;

/**
 * A timeline story telling that someone replied to a post.
 */
@AutoValue
public abstract class ReplyStory extends AbstractStory {

    /**
     * Register this module with the mapper so Jackson can read and write the generated subclass.
     */
    public static Module jacksonModule() {
        return new AutoValue_ReplyStory.JacksonModule();
    }
}
