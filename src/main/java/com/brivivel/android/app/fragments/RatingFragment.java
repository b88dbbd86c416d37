/*
 * Shows a rating form for one object: a star bar, a feedback text box and an anonymity switch,
 * each shown or hidden by hub settings looked up with featureId and featureType. When the view is
 * created, the form is configured from those settings and the title is chosen. Any saved rating
 * for the same objectId then fills the fields. Submitting checks that a required star rating or
 * text is present, then saves a rating record through the activity's briefcase helper and finishes
 * the activity with RESULT_OK.
 */
package com.brivivel.android.app.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;

import butterknife.ButterKnife;
import butterknife.ViewCollections;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.annotations.BriefcaseEventId;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.briefcase.RatingBriefcase;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.MenuTint;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.brivivel.android.app.widget.ClearableFloatLabelEditText;
import com.yheriatovych.reductor.Cursor;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

public class RatingFragment extends BaseAppFragment implements AppStageInjectable {
    public ScrollView mScrollView;
    public SwitchCompat anonymouslySwitch;
    public RatingBar ratingBar;
    public ClearableFloatLabelEditText feedbackEditText;
    public List<View> starsViews;
    public TextView tapStarTextView;

    /**
     * Filled from the fragment arguments by RatingFragmentBuilder.injectArguments before use;
     * every settings lookup reads featureId and featureType, and objectId also picks the saved
     * rating to prefill.
     */
    public String featureId;
    public String featureType;
    public String objectId;
    public String objectType;

    /**
     * Null makes getTitle fall back to the rate-and-review string; onViewCreated may replace it
     * before setupTitle reads it.
     */
    public String mTitle;

    public Cursor<HubSettings> hubSettingsCursor;
    @BriefcaseEventId
    public String mBriefcaseEventId;
    public Cursor<AppearanceSettings.Colors> appColorsCursor;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_rating;
    }

    @Override
    public String getTitle(Context context) {
        return mTitle != null ? mTitle : context.getString(R.string.rate_and_review);
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_save, menu);
        // Icons are tinted with the foreground color from the current app colors state.
        MenuTint.colorIcons(getBaseActivity(), menu, appColorsCursor.getState().foreground());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.submit) {
            onSubmit();
            return true;
        }
        return false;
    }

    public void onSubmit() {
        float rating = ratingBar.getRating();
        HubSettings hubSettings = hubSettingsCursor.getState();

        // A rating of zero counts as no rating; it blocks submission only when stars are shown for
        // this feature.
        if (rating == 0 && hubSettings.allowStars(featureId, featureType)) {
            mScrollView.smoothScrollTo(0, 0);

            // Briefly enlarge the stars to show that a rating is required
            ViewPropertyAnimatorCompat starAnimator = ViewCompat.animate(ratingBar);
            starAnimator.scaleX(1.2f);
            starAnimator.scaleY(1.2f);
            // Runs when the enlargement finishes and animates the stars back to normal size,
            // giving a short pulse from 100% to 120% and back.
            Runnable endAnimation = () -> {
                ViewPropertyAnimatorCompat endAnimator = ViewCompat.animate(ratingBar);
                endAnimator.scaleX(1.0f);
                endAnimator.scaleY(1.0f);
            };
            starAnimator.withEndAction(endAnimation);
            return;
        }

        String feedback = feedbackEditText.getText().toString();

        // Text is required only when the form is text-only: with stars hidden and reviews allowed,
        // an empty box blocks saving, while with stars shown the text stays optional.
        if (!hubSettings.allowStars(featureId, featureType)
                && hubSettings.allowReview(featureId, featureType)
                && TextUtils.isEmpty(feedback)) {
            Toast.makeText(getActivity(), R.string.feedback_is_empty, Toast.LENGTH_SHORT).show();
            return;
        }

        boolean anonymously = anonymouslySwitch.isChecked();

        getBaseActivity().getBriefcaseHelper().save(
                RatingBriefcase.create(objectId,
                        objectType,
                        rating,
                        feedback,
                        anonymously,
                        mBriefcaseEventId)
        );
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The returned Unbinder is kept in removeOnDestroyView; binding has to come first because
        // all setup below uses the bound fields.
        removeOnDestroyView = ButterKnife.bind(this, view);
        HubSettings hubSettings = hubSettingsCursor.getState();
        boolean setFocusOnShow = !hubSettings.allowStars(featureId, featureType);
        // With stars hidden, text is the only input, so the keyboard is brought up after a 500 ms
        // timer on the main thread, registered through addSubscription.
        if (setFocusOnShow) {
            ViewCollections.run(starsViews, Utils.visibilityAction(View.GONE));
            feedbackEditText.setHint(getString(R.string.feedback));
            addSubscription(Observable.timer(500, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(tick -> Utils.requestFocusAndKeyboard(feedbackEditText.getEditText(), true)));
        } else {
            feedbackEditText.setHint(getString(R.string.feedback_optional));
            // With stars shown, the keyboard opens only after the user taps a star, not when the
            // rating is set in code as the prefill below does.
            ratingBar.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
                if (fromUser) {
                    Utils.requestFocusAndKeyboard(feedbackEditText.getEditText(), true);
                }
            });
        }

        boolean showFeedback = hubSettings.allowReview(featureId, featureType);
        boolean showAnonymously = hubSettings.allowAnonymous(featureId, featureType);

        if (!showFeedback) {
            feedbackEditText.setVisibility(View.GONE);
        }

        if (!showAnonymously) {
            anonymouslySwitch.setVisibility(View.GONE);
        }

        // Title choice: without review the rate string is used, and a text-only form gets the
        // review string. With both stars and text shown, mTitle stays as it was, so a null leaves
        // getTitle on rate-and-review.
        if (!showFeedback) {
            mTitle = getString(R.string.rate);
        } else if (setFocusOnShow) {
            mTitle = getString(R.string.review);
        }

        getBaseActivity().setupTitle(this);

        // Prefill the form from an earlier rating of the same target
        Observable.from(getBaseActivity().getBriefcaseHelper().getBriefcases()).ofType(RatingBriefcase.class)
                .firstOrDefault(null, (Func1<RatingBriefcase, Boolean>) briefcase -> briefcase.attrs().targetId().equals(objectId))
                .onErrorReturn(RatingFragment::briefcaseFromError)
                .filter(RxUtils.notNull)
                .subscribe(briefcase -> {
                    tapStarTextView.setText(R.string.tap_a_star_to_re_rate);
                    ratingBar.setRating(briefcase.attrs().rate());
                    feedbackEditText.setText(briefcase.attrs().comment());
                    feedbackEditText.getEditText().setSelection(feedbackEditText.getText().length());
                    anonymouslySwitch.setChecked(briefcase.attrs().anonymous());
                });
    }

    /**
     * Maps any lookup error to null, which the notNull filter then drops, so a failure just skips
     * the prefill.
     */
    public static RatingBriefcase briefcaseFromError(Throwable ignored) {
        return null;
    }
}
