package com.generated.android.app.widget.controller;

import com.brivivel.android.app.model.Rating;
import com.brivivel.android.app.widget.controller.RatingPanelController;

import rx.functions.Func1;

/**
 * Turns a failed rating fetch into a null Rating, logged for the object.
 */
public class RatingErrorHandler implements Func1<Throwable, Rating> {

    public final String objectType;
    public final String objectId;

    public RatingErrorHandler(String objectType, String objectId) {
        this.objectType = objectType;
        this.objectId = objectId;
    }

    @Override
    public Rating call(Throwable e) {
        // The controller takes the id before the type, the reverse of this constructor's order.
        return RatingPanelController.ratingFetchFailed(objectId, objectType, e);
    }
}
