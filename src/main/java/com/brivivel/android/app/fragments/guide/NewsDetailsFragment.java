/*
 * Shows one RSS entry taken from the fragment's NewsFeedParams: the title, which becomes a link
 * when the entry has a URL, the publish date and time in the device's own formats, and the HTML
 * body in a WebView. All of it is rendered once in onViewCreated after the views are bound, and
 * getTitle supplies the params' title for the screen header rather than the entry's title.
 */
package com.brivivel.android.app.fragments.guide;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.text.style.URLSpan;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.rss.RssFeed;
import com.brivivel.android.app.ui.navigation.ParametrizedFragment;
import com.brivivel.android.app.ui.navigation.params.NewsFeedParams;
import com.brivivel.android.app.utils.LinkClickMovementMethod;
import com.brivivel.android.app.utils.Utils;

import butterknife.ButterKnife;

public class NewsDetailsFragment extends BaseAppFragment implements ParametrizedFragment<NewsFeedParams> {

    public TextView mTitle;
    public TextView mTime;
    public WebView mWebView;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_news_details;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        removeOnDestroyView = ButterKnife.bind(this, view);
        // The params must be a NewsFeedParams; its feed() is the entry shown on this screen.
        RssFeed.RssEntry entry = ((NewsFeedParams) getParams(this)).feed();

        // An entry without a publish date hides the time row instead of showing an empty line.
        if(entry.publishedDate() == null) {
            mTime.setVisibility(View.GONE);
        } else {
            // The date and time parts use the user's locale and 12/24-hour setting and are joined
            // with a single space.
            String dateTimeString = String.format("%s %s",
                    DateFormat.getDateFormat(getBaseActivity()).format(entry.publishedDate()),
                    DateFormat.getTimeFormat(getBaseActivity()).format(entry.publishedDate())
            );
            mTime.setText(dateTimeString);
        }

        // With a link, one URLSpan covers the whole decoded title from 0 to its length, so a tap
        // anywhere on the title targets entry.link(); without a link the title is shown as plain
        // decoded HTML.
        if(!TextUtils.isEmpty(entry.link())) {
            Spanned spanned = Html.fromHtml(entry.title());

            SpannableStringBuilder ssb = new SpannableStringBuilder(spanned);
            ssb.setSpan(new URLSpan(entry.link()), 0, spanned.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            LinkClickMovementMethod.setTextViewLinkClickable(mTitle);
            mTitle.setText(ssb);
        } else {
            mTitle.setText(Html.fromHtml(entry.title()));
        }

        WebSettings settings = mWebView.getSettings();
        // UTF-8 matches the encoding passed to loadDataWithBaseURL below, and SINGLE_COLUMN fits
        // the feed body to the screen width.
        settings.setDefaultTextEncodingName("utf-8");
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        String content = Utils.createStyledHtml(getBaseActivity(), entry.content());

        // A null base URL and a null history URL are passed, so only the styled HTML string is
        // loaded and no page is added to history.
        mWebView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
    }

    @Override
    public String getTitle(Context context) {
        return ((NewsFeedParams) getParams(this)).title();
    }
}
