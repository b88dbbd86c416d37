package com.generated.android.app.widget.controller;

import com.brivivel.android.app.model.briefcase.RatingBriefcase;

import rx.functions.Func1;

/**
 * Holds the error fallbacks for rating briefcase lookups and is never instantiated.
 */
public final class RatingBriefcases {

    /**
     * The user's rating of an object is the first match; with none, first() fails and this gives
     * null.
     */
    public static final Func1<Throwable, RatingBriefcase> FIRST = e -> null;

    private RatingBriefcases() {
    }
}
