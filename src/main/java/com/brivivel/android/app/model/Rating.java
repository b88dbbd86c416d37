package com.brivivel.android.app.model;

/**
 * The rating of an object (e.g. a session) as the server counts it: the average of all rates and
 * how many rates there are.
 */
public class Rating {

    public float average;

    /**
     * Number of rates the average is taken over.
     */
    public int ratesCount;

    public float average() {
        return average;
    }

    public int ratesCount() {
        return ratesCount;
    }
}
