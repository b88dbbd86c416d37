/*
 * Lets Jackson read a tweet: the value is read as a JSON tree, turned back into text, and parsed
 * by twitter4j into a Status.
 */
package com.brivivel.android.app.utils;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;

import java.io.IOException;

import twitter4j.Status;
import twitter4j.TwitterException;
import twitter4j.TwitterObjectFactory;

/**
 * Reads a tweet from its Twitter API json.
 */
public class StatusDeserializer extends JsonDeserializer<Status> {

    @Override
    public Status deserialize(JsonParser p, DeserializationContext ctxt) throws IOException {
        JsonNode node = p.readValueAsTree();
        try {
            return TwitterObjectFactory.createStatus(node.toString());
        } catch (TwitterException e) {
            // Wrapping the error makes a bad tweet fail as an IOException, the checked exception
            // that Jackson's deserialize declares.
            throw new IOException(e);
        }
    }
}
