package com.brivivel.android.app.mvp.search;

import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Func1;

/**
 * Flattens the search engine's sections (feature name, then its items) into one list, paired
 * with the query that produced it.
 */
public class QueryResultMapper implements Func1<List<Object>, Pair> {

    public final String query;

    public QueryResultMapper(String query) {
        this.query = query;
    }

    @Override
    public Pair call(List<Object> sections) {
        List<Object> items = new ArrayList<>();
        for (Object section : sections) {
            // Every section must be a List, or the cast throws ClassCastException. Sections [[a,
            // b], [c]] give items [a, b, c].
            items.addAll((List<?>) section);
        }
        return Pair.create(items, query);
    }
}
