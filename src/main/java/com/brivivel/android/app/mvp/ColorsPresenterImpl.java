/*
 * Turns a Reductor cursor of appearance colors into an observable and hands each distinct value to
 * the attached view on the main thread. The subscription sits in the composite that BasePresenter
 * unsubscribes on detach.
 */
package com.brivivel.android.app.mvp;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.yheriatovych.reductor.Cursor;

import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

public class ColorsPresenterImpl extends BasePresenter<ColorsPresenter.View> implements ColorsPresenter {

    public final Cursor<AppearanceSettings.Colors> colorsCursor;

    public ColorsPresenterImpl(Cursor<AppearanceSettings.Colors> colorsCursor) {
        this.colorsCursor = colorsCursor;
    }

    @Override
    public void bindView(View view, CompositeSubscription subscriptions) {
        // distinctUntilChanged drops a value equal to the one before it, so the view is not
        // redrawn with the same colors.
        subscriptions.add(RxUtils.asObservable(colorsCursor)
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(colors -> withView(v -> v.setColors(colors))));
    }
}
