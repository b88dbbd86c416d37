/*
 * Decides whether a rating panel is shown and fills it either as a star rating or as a review
 * prompt. The choice comes from hub settings and the social flag. bind re-renders whenever the
 * user's stored rating briefcases change and returns a CompositeSubscription; the caller must
 * unsubscribe it to stop updates. The same composite is handed to the panel's click listener, so
 * work started through openRatingFragment shares the panel's lifetime. openRatingFragment either
 * sends the user into profile creation or opens the rating screen in a modal activity.
 * ratingFetchFailed logs and returns null, and bind's subscriber treats a null rating as having no
 * server rating.
 */
package com.brivivel.android.app.widget.controller;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.ModalActivity;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.fragments.RatingFragment;
import com.brivivel.android.app.model.Rating;
import com.brivivel.android.app.model.briefcase.RatingBriefcase;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.FlowUtils;
import com.brivivel.android.app.utils.Utils;
import com.yheriatovych.reductor.Cursor;

import com.generated.android.app.widget.controller.RatingBriefcases;
import com.generated.android.app.widget.controller.RatingClickListener;
import com.generated.android.app.widget.controller.RatingErrorHandler;

import rx.Observable;
import rx.Subscription;
import rx.functions.Func1;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.Subscriptions;

import timber.log.Timber;

public class RatingPanelController {

    public final RpcApi rpcApi;
    public final AppMetadataHelper mAppMetadataHelper;
    public final BriefcaseHelper mBriefcaseHelper;
    public final FlowUtils mFlowUtils;
    public final Cursor<HubSettings> hubSettingsCursor;

    public RatingPanelController(RpcApi rpcApi,
                                 BriefcaseHelper briefcaseHelper,
                                 AppMetadataHelper appMetadataHelper,
                                 FlowUtils flowUtils,
                                 Cursor<HubSettings> hubSettingsCursor) {
        this.rpcApi = rpcApi;
        this.mFlowUtils = flowUtils;
        this.mBriefcaseHelper = briefcaseHelper;
        this.mAppMetadataHelper = appMetadataHelper;
        this.hubSettingsCursor = hubSettingsCursor;
    }

    public Subscription bind(
            View ratingPanelView,
            final String objectId,
            final String objectType,
            final String featureId,
            final String featureType,
            BaseAppActivity baseAppActivity) {

        // Settings are read once per bind, so a later settings change affects the panel only after
        // bind is called again.
        final HubSettings state = hubSettingsCursor.getState();
        boolean isReviewAllowed = state.allowReview(featureId, featureType);
        boolean isStarsAllowed = state.allowStars(featureId, featureType);
        // The average can only be shown when stars are allowed; for example, allowStars false with
        // showAverage true still gives false.
        final boolean showAverage = isStarsAllowed && state.showAverage(featureId, featureType);

        boolean ratingAndReviewAllowed = isReviewAllowed || isStarsAllowed;
        boolean socialEnabled = mAppMetadataHelper.isSocial();

        // The panel is hidden when the app is not social or when neither stars nor reviews are
        // allowed. An empty subscription is still returned, so callers can unsubscribe in every
        // case.
        if (!socialEnabled || !ratingAndReviewAllowed) {
            ratingPanelView.setVisibility(View.GONE);
            return Subscriptions.empty();
        }

        Context context = ratingPanelView.getContext();
        // Creating the holder binds its views immediately and throws if the panel layout lacks any
        // of the four required ids.
        final RatingViewHolder holder = new RatingViewHolder(ratingPanelView);

        final CompositeSubscription compositeSubscription = new CompositeSubscription();
        // The listener gets the same composite that bind returns, so unsubscribing the panel also
        // cancels a login check started by a click.
        ratingPanelView.setOnClickListener(new RatingClickListener(
                this,
                compositeSubscription,
                baseAppActivity,
                featureId,
                featureType,
                objectId,
                objectType));

        // On each new briefcase list, switchMap drops the previous search and looks for the first
        // RatingBriefcase whose target id equals objectId. When there is none, first() errors and
        // onErrorReturn substitutes RatingBriefcases.FIRST, which keeps the stream alive.
        Observable<RatingBriefcase> briefcaseObservable = mBriefcaseHelper.getBriefcaseObservable()
                .switchMap(briefcases -> Observable.from(briefcases)
                        .ofType(RatingBriefcase.class)
                        .first(briefcase -> briefcase.attrs().targetId().equals(objectId))
                        .onErrorReturn(RatingBriefcases.FIRST));

        // Star mode: the review icon is hidden, and each briefcase emission triggers a fresh
        // server fetch.
        if (isStarsAllowed) {
            holder.mReviewImage.setVisibility(View.GONE);
            // switchMap discards a still-running fetch when a newer briefcase arrives, so only the
            // latest pairing of briefcase and server rating reaches the UI. Fetch errors are
            // mapped through RatingErrorHandler instead of ending the subscription.
            compositeSubscription.add(briefcaseObservable
                    .switchMap((Func1<RatingBriefcase, Observable<Pair<RatingBriefcase, Rating>>>) briefcase ->
                            rpcApi.rating(objectId)
                                    .onErrorReturn(new RatingErrorHandler(objectType, objectId))
                                    .map(rating -> Pair.create(briefcase, rating))
                                    .toObservable()
                    )
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(pair -> {
                        Rating rating = pair.second;
                        RatingBriefcase ratingBriefcase = pair.first;

                        /*real rating*/
                        if (showAverage && rating != null ) {
                            holder.mRatingBar.setRating(rating.average());
                        /*user rating*/
                        } else if ( ratingBriefcase != null) {
                            holder.mRatingBar.setRating(ratingBriefcase.attrs().rate());
                        }

                        holder.mRatingBar.setVisibility(View.VISIBLE);

                        // There are three outcomes. With no server ratings and no own rating, a
                        // "be first" prompt is shown. With no count, a zero count or a hidden
                        // average, the text is made INVISIBLE so it still takes layout space.
                        // Otherwise a plural is shown: for ratesCount 3, the quantity string for 3
                        // is used with 3 as its argument.
                        if ((rating == null || rating.ratesCount() == 0) && ratingBriefcase == null ) {
                            holder.mRatingCountTextView.setText(R.string.no_ratings_be_first);
                            holder.mRatingCountTextView.setVisibility(View.VISIBLE);

                        } else if (rating == null || (rating.ratesCount() == 0 || !showAverage)) {
                            holder.mRatingCountTextView.setVisibility(View.INVISIBLE);
                        } else {
                            holder.mRatingCountTextView.setText(context.getResources()
                                    .getQuantityString(R.plurals.d_ratings,
                                            rating.ratesCount(),
                                            rating.ratesCount()));

                            holder.mRatingCountTextView.setVisibility(View.VISIBLE);
                        }

                        if (ratingBriefcase != null) {
                            // intValue truncates, so a stored rate of 4.5 is shown as 4.
                            Float yourRating = ratingBriefcase.attrs().rate();
                            holder.mYourRatingTextView.setVisibility(View.VISIBLE);
                            holder.mYourRatingTextView.setText(
                                    context.getString(R.string.your_rating_d, yourRating.intValue())
                            );
                        } else {
                            holder.mYourRatingTextView.setVisibility(View.INVISIBLE);
                            // The text is also cleared, so stale content cannot reappear if only
                            // the visibility is changed later.
                            holder.mYourRatingTextView.setText("");
                        }

                        // The panel becomes visible only after the first emission has been
                        // rendered.
                        ratingPanelView.setVisibility(View.VISIBLE);
                    })
            );
        /*Review*/
        } else {
            // Review mode: the stars are hidden, and only the user's own briefcase matters, with
            // no server call.
            holder.mRatingBar.setVisibility(View.GONE);
            holder.mReviewImage.setVisibility(View.VISIBLE);
            compositeSubscription.add(briefcaseObservable
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(ratingBriefcase -> {
                        // A briefcase that has stars but an empty comment still counts as not
                        // written and shows "write a review".
                        boolean written = ratingBriefcase != null && !TextUtils.isEmpty(ratingBriefcase.attrs().comment());
                        holder.mYourRatingTextView.setText(written
                                ? context.getString(R.string.edit_your_review)
                                : context.getString(R.string.write_a_review));
                        holder.mYourRatingTextView.setVisibility(View.VISIBLE);
                        ratingPanelView.setVisibility(View.VISIBLE);
                    }));
        }

        return compositeSubscription;

    }


    public void openRatingFragment(
            final CompositeSubscription compositeSubscription,
            final BaseAppActivity baseAppActivity,
            final String featureId,
            final String featureType,
            final String objectId,
            final String objectType,
            final View ratingPanelView) {

        // The login check is added to the caller's composite, so it is cancelled together with the
        // panel's other subscriptions.
        compositeSubscription.add(
                mFlowUtils.loginActionRequired()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(flowAction -> {
                            // When login is not complete, profile creation runs with the resolved
                            // login action and the rating screen is not opened. The user has to
                            // click again afterwards.
                            if (!FlowUtils.loginComplete(flowAction)) {
                                FlowUtils.showCreateProfileFragment(FlowUtils.resolveLoginAction(flowAction), baseAppActivity);
                            } else {
                                // These four string keys are the only arguments passed, and
                                // whatever reads the bundle must use exactly the same keys.
                                Bundle args = new Bundle();
                                args.putString("featureId", featureId);
                                args.putString("featureType", featureType);
                                args.putString("objectId", objectId);
                                args.putString("objectType", objectType);
                                RatingFragment fragment = new RatingFragment();
                                fragment.setArguments(args);
                                baseAppActivity.startActivity(ModalActivity.intent(baseAppActivity, fragment));
                            }
                        }, e -> Utils.userError(baseAppActivity, e, "Error", "login flow error"))
        );
    }

    /**
     * Holds the panel's child views; the fields are filled by the generated binding when the
     * constructor runs.
     */
    static class RatingViewHolder {

        public RatingBar mRatingBar;
        public View mReviewImage;
        public TextView mRatingCountTextView;
        public TextView mYourRatingTextView;

        public RatingViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Logs the failure with the target id and type and returns null, which means "no server
     * rating".
     */
    public static Rating ratingFetchFailed(String targetId, String targetType, Throwable e) {
        Timber.e(e, "can not fetch rating for %s %s", targetId, targetType);
        return null;
    }

}
