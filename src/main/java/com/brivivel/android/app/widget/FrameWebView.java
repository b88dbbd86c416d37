/*
 * Puts a web view at full width and content height into a frame, loads HTML text into it directly,
 * and passes the frame's clickable state down to it.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.widget.FrameLayout;

/**
 * A frame holding a web view that shows an HTML text, e.g. a description.
 */
public class FrameWebView extends FrameLayout {

    public final WebView webView;

    public FrameWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        webView = new WebView(context);
        addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void loadHtml(String html) {
        // No base URL and no history URL are given; the content type and encoding are explicit, so
        // the text is read as UTF-8 HTML.
        webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }

    @Override
    public void setClickable(boolean clickable) {
        super.setClickable(clickable);
        webView.setClickable(clickable);
    }
}
