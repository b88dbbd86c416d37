/*
 * Shows a guide feature's web page in an embedded WebView with JavaScript on. The base class
 * passes each config update with this feature to bindFeature, which loads the URL only when it
 * differs from the page already shown. Back presses first walk the WebView's history and only then
 * fall through to the normal back handling.
 */
package com.brivivel.android.app.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.AbstractFeatureFragment;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.features.guide.WebViewFeature;
import com.brivivel.android.app.utils.AppStageInjectable;

/**
 * A web feature of the guide: its page shown inside the app (features set to open externally go
 * to the browser instead).
 */
public class WebViewFeatureFragment extends AbstractFeatureFragment<WebViewFeature> implements AppStageInjectable {

    /**
     * Set in onViewCreated; null before the view exists.
     */
    public WebView mWebView;

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_webview_feature;
    }

    @Override
    public String getTitle(Context context) {
        // Only the "featureName" argument is used here, not the feature's own name that the base
        // class would return.
        return getArguments() == null ? null : getArguments().getString("featureName");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // mWebView must be set before super.onViewCreated, because that call starts the config
        // subscription whose callback calls bindFeature, which reads mWebView.
        mWebView = (WebView) view.findViewById(R.id.web_view);
        mWebView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        mWebView.setWebViewClient(new WebViewClient());
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void bindFeature(WebViewFeature feature, AppStageConfig stageConfig) {
        // Repeated config updates with the same URL leave the page alone. For example, if the page
        // already shows the feature URL, the update skips the reload. A missing webview or URL
        // leaves whatever is loaded.
        if (feature.webview() != null && feature.webview().url() != null
                && !feature.webview().url().equals(mWebView.getUrl())) {
            mWebView.loadUrl(feature.webview().url());
        }
    }

    @Override
    public boolean onBackPressed() {
        // Returning true consumes the back press; mWebView is null before the view exists, and
        // then the press goes to the base class.
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return super.onBackPressed();
    }
}
