/*
 * Provides one pager page per item of a pageable feature, creating each page as a new instance of
 * the feature's query fragment class through reflection. Until setPagenableFeature is called the
 * pager has no pages. Each page's arguments start from its item's bundle, which then gains the
 * feature id, icon and name.
 */
package com.brivivel.android.app.adapters.pager;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.brivivel.android.app.fragments.base.BaseQueryFragment;
import com.brivivel.android.app.model.features.Pagenable;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.items.PagenableItem;

public class PagerAdapter<Z extends PagenableItem, T extends Pagenable<Z> & Feature> extends FragmentStatePagerAdapter {

    public Context mContext;
    public T mPagenableFeature;

    public PagerAdapter(Context context, FragmentManager fm) {
        super(fm);
        this.mContext = context;
    }

    @Override
    public int getCount() {

        // Zero pages while no feature is set.
        return mPagenableFeature != null ? mPagenableFeature.getItems().size() : 0;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        String titleFromItem = mPagenableFeature.getItems().get(position).getPageTitle(mContext);

        // A null or empty item title falls back to the feature's name.
        return TextUtils.isEmpty(titleFromItem) ? mPagenableFeature.name() : titleFromItem;
    }

    public void setPagenableFeature(T pagenableFeature) {
        this.mPagenableFeature = pagenableFeature;
        notifyDataSetChanged();
    }

    @Override
    public BaseQueryFragment getItem(int position) {
        try {
            // newInstance needs an accessible no-argument constructor; reflection failures are
            // logged and rethrown unchecked.
            BaseQueryFragment fragment =
                    (BaseQueryFragment) mPagenableFeature.getPageQueryFragment()
                            .newInstance();

            // The three feature keys are written into the bundle that getArgs returns.
            Bundle args = mPagenableFeature.getItems().get(position).getArgs();
            args.putString("BaseQueryFragment.PARAM_FEATURE_ID",
                    mPagenableFeature.id());
            args.putString("BaseQueryFragment.PARAM_ICON",
                    mPagenableFeature.icon());
            args.putString("BaseQueryFragment.PARAM_FEATURE_NAME",
                    mPagenableFeature.name());
            fragment.setArguments(args);

            return fragment;
        } catch (InstantiationException e) {
            Log.e("ERROR", "ERROR", e);
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            Log.e("ERROR", "ERROR", e);
            throw new RuntimeException(e);
        }
    }
}
