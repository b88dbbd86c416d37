package com.brivivel.android.app.model.timeline.attachment;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * An attendee mentioned in a text: the attendee id and the range of the text that names them.
 */
public class Mention extends Attachment {

    public final String id;

    /**
     * For example, textStart 6 with textLength 4 covers characters 6 to 9 of the text.
     */
    public final int textStart;

    public final int textLength;

    /**
     * Jackson builds mentions through this constructor so the fields can stay final. A missing
     * textStart or textLength becomes 0.
     */
    @JsonCreator
    public Mention(@JsonProperty("id") String id, @JsonProperty("textStart") int textStart,
                   @JsonProperty("textLength") int textLength) {
        this.id = id;
        this.textStart = textStart;
        this.textLength = textLength;
    }
}
