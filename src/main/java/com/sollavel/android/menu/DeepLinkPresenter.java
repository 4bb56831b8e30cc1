/*
 * A presenter base that reports deep-link campaign data. setUri stores a link, and when a view is
 * attached, setView reads the five utm_ query parameters and passes them to DeepLinkAnalytics.
 * setUri must come before setView for the link to be reported.
 */
package com.sollavel.android.menu;

import android.net.Uri;

import com.sollavel.android.mvp.BasePresenter;
import com.sollavel.android.mvp.MvpView;
import com.sollavel.android.rx.SubscriptionManager;

public class DeepLinkPresenter<T extends MvpView> extends BasePresenter<T> {
    private final DeepLinkAnalytics deepLinkAnalytics;
    /**
     * Null until setUri is called, and never cleared after reporting, so each later setView
     * reports the same link again.
     */
    Uri uri = null;

    public DeepLinkPresenter(SubscriptionManager subscriptionManager, DeepLinkAnalytics deepLinkAnalytics) {
        super(subscriptionManager);
        this.deepLinkAnalytics = deepLinkAnalytics;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    @Override
    public void setView(T view) {
        super.setView(view);
        if (this.uri != null) {
            // getQueryParameter returns null for a missing parameter, so campaign, content and
            // term can reach deepLink as null.
            String source = this.uri.getQueryParameter("utm_source");
            String medium = this.uri.getQueryParameter("utm_medium");
            String campaign = this.uri.getQueryParameter("utm_campaign");
            String content = this.uri.getQueryParameter("utm_content");
            String term = this.uri.getQueryParameter("utm_term");
            // source and medium are required to report the deep link
            if (source != null && medium != null) {
                this.deepLinkAnalytics.deepLink(source, medium, campaign, content, term);
            }
        }
    }
}
