package com.brivivel.android.app.model.attendee;

import com.fasterxml.jackson.databind.Module;
import com.google.auto.value.AutoValue;

/**
 * A timeline story telling that someone liked a post.
 */
@AutoValue
public abstract class LikeStory extends AbstractStory {

    /**
     * Register this module with the mapper so Jackson can read and write the generated subclass.
     */
    public static Module jacksonModule() {
        return new AutoValue_LikeStory.JacksonModule();
    }
}
