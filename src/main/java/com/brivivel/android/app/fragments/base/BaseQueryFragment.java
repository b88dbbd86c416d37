/*
 * Base for fragments that show a query-driven list. It supplies the shared layout and binds the
 * swipe-refresh container, list and progress views once the view exists. Query handling is left to
 * subclasses through an empty hook. The PARAM_ constants are argument keys, prefixed with the
 * class name so they do not clash with other keys in the same Bundle.
 */
package com.brivivel.android.app.fragments.base;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brivivel.android.app.R;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.widget.ProgressLayout;

import butterknife.ButterKnife;

public abstract class BaseQueryFragment extends BaseAppFragment {

    public static final String PARAM_ID = "BaseQueryFragment.PARAM_ID";
    public static final String PARAM_FEATURE_NAME = "BaseQueryFragment.PARAM_FEATURE_NAME";
    public static final String PARAM_FEATURE_ID = "BaseQueryFragment.PARAM_FEATURE_ID";
    public static final String PARAM_ARG = "BaseQueryFragment.PARAM_ARG";
    public static final String PARAM_TYPE = "BaseQueryFragment.PARAM_TYPE";
    public static final String PARAM_ICON = "BaseQueryFragment.PARAM_ICON";

    public SwipeRefreshLayout mSwipeRefreshLayout;
    public ListView mListView;
    public ProgressLayout mProgressLayout;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Views are bound first because the colour call below needs mSwipeRefreshLayout, which is
        // null until binding.
        removeOnDestroyView = ButterKnife.bind(this, view);
        mSwipeRefreshLayout.setColorSchemeResources(
                R.color.appearance_light_blue,
                R.color.appearance_green,
                R.color.appearance_yellow,
                R.color.appearance_red);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_query;
    }

    /**
     * Does nothing by default; subclasses override it to react to a chosen query.
     */
    public void onQuerySelected(KeenHelper siH, String query) {
    }

}
