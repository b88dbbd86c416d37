/*
 * Turns a switch request into a screen change. It asks ContentDispatcher for the fragment, then
 * starts ModalActivity around it when the request's options set OPTION_MODAL, and otherwise hands
 * it to the activity's own switchContent. The static asFragment is the shared way to build a
 * fragment that carries params; ParametrizedFragment reads them back under PARAMS.
 */
package com.brivivel.android.app.ui.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import com.brivivel.android.app.activities.ModalActivity;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.fragments.base.BaseFragment;

/**
 * Switches an activity's content to the fragment that ContentDispatcher gives for a content type.
 */
public class ContentSwitcherCompat {

    /**
     * Argument key shared by asFragment and ParametrizedFragment.getParams; both must use the same
     * value or the params cannot be read back.
     */
    public static final String PARAMS = "ContentSwitcherCompat.PARAMS";

    public final BaseAppActivity activity;
    public final ContentDispatcher dispatcher;

    public ContentSwitcherCompat(BaseAppActivity activity, ContentDispatcher dispatcher) {
        this.activity = activity;
        this.dispatcher = dispatcher;
    }

    /**
     * A new fragment of the class, with the params in its arguments.
     */
    public static <F extends Fragment> F asFragment(Parcelable params, Class<F> fragmentClass) {
        try {
            // Class.newInstance needs an accessible no-argument constructor. When it fails, the
            // reflective error is rethrown below as IllegalArgumentException.
            F fragment = fragmentClass.newInstance();
            Bundle args = new Bundle();
            args.putParcelable(PARAMS, params);
            fragment.setArguments(args);
            return fragment;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("can not create " + fragmentClass, e);
        }
    }

    public void switchContent(ContentTypes type, Parcelable params) {
        switchContent(SwitcherParams.create(type, params));
    }

    public void switchContent(SwitcherParams<?> params) {
        BaseFragment fragment = dispatcher.createFragment(params.type, params.params);
        // getBoolean defaults to false, so a request built with the plain create() and its empty
        // options switches in place.
        if (params.options.getBoolean(SwitcherParams.OPTION_MODAL)) {
            activity.startActivity(ModalActivity.intent(activity, fragment));
        } else {
            activity.switchContent(fragment);
        }
    }
}
