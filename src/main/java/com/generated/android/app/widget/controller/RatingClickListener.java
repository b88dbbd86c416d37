/*
 * Holds the arguments for a rating screen and, on each tap, hands them with the tapped view to
 * RatingPanelController.openRatingFragment; it does no work of its own.
 */
package com.generated.android.app.widget.controller;

import android.view.View;

import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.widget.controller.RatingPanelController;

import rx.subscriptions.CompositeSubscription;

/**
 * Opens the rating screen for the object when the rating panel is tapped.
 */
public class RatingClickListener implements View.OnClickListener {

    /**
     * All values are fixed at construction, so the listener must be rebuilt when the rated object
     * changes.
     */
    public final RatingPanelController controller;
    public final CompositeSubscription compositeSubscription;
    public final BaseAppActivity baseAppActivity;
    public final String featureId;
    public final String featureType;
    public final String objectId;
    public final String objectType;

    public RatingClickListener(RatingPanelController controller, CompositeSubscription compositeSubscription,
                               BaseAppActivity baseAppActivity, String featureId, String featureType,
                               String objectId, String objectType) {
        this.controller = controller;
        this.compositeSubscription = compositeSubscription;
        this.baseAppActivity = baseAppActivity;
        this.featureId = featureId;
        this.featureType = featureType;
        this.objectId = objectId;
        this.objectType = objectType;
    }

    @Override
    public void onClick(View v) {
        // The controller receives the view passed to onClick, not a stored one.
        controller.openRatingFragment(compositeSubscription, baseAppActivity, featureId, featureType,
                objectId, objectType, v);
    }
}
