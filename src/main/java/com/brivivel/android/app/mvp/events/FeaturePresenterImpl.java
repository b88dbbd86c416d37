package com.brivivel.android.app.mvp.events;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.mvp.BasePresenter;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.yheriatovych.reductor.Cursor;

import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Streams the app color settings from the cursor to the view's setColors on the main thread, for
 * as long as the binding's subscriptions live.
 */
public class FeaturePresenterImpl extends BasePresenter<FeaturePresenter.View> implements FeaturePresenter {

    public final Cursor<AppearanceSettings.Colors> appColors;

    public FeaturePresenterImpl(Cursor<AppearanceSettings.Colors> appColors) {
        this.appColors = appColors;
    }

    @Override
    public void bindView(View view, CompositeSubscription subscriptions) {
        // Each color change emitted by the cursor is passed on through withView.
        subscriptions.add(RxUtils.asObservable(appColors)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(colors -> withView(v -> v.setColors(colors))));
    }
}
