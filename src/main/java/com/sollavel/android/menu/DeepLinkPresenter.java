package com.sollavel.android.menu;

import android.net.Uri;

import com.sollavel.android.mvp.BasePresenter;
import com.sollavel.android.mvp.MvpView;
import com.sollavel.android.rx.SubscriptionManager;

public class DeepLinkPresenter<T extends MvpView> extends BasePresenter<T> {
    private final DeepLinkAnalytics deepLinkAnalytics;
    Uri uri = null;

    public DeepLinkPresenter(SubscriptionManager subscriptionManager, DeepLinkAnalytics deepLinkAnalytics2) {
        super(subscriptionManager);
        this.deepLinkAnalytics = deepLinkAnalytics2;
    }

    /**
     * Set the uri before setView, or its campaign parameters are not reported. Calling setUri
     * afterwards has no effect until the next setView.
     */
    public void setUri(Uri uri2) {
        this.uri = uri2;
    }

    @Override
    public void setView(T t) {
        // The view is attached first, then the link is reported. Each setView call while a uri is
        // held reports the same link again.
        super.setView(t);
        if (this.uri != null) {
            String queryParameter = this.uri.getQueryParameter("utm_source");
            String queryParameter2 = this.uri.getQueryParameter("utm_medium");
            // Campaign, content and term are optional and are passed on as null when missing.
            String queryParameter3 = this.uri.getQueryParameter("utm_campaign");
            String queryParameter4 = this.uri.getQueryParameter("utm_content");
            String queryParameter5 = this.uri.getQueryParameter("utm_term");
            // source and medium are required to report the deep link
            if (queryParameter != null && queryParameter2 != null) {
                this.deepLinkAnalytics.deepLink(queryParameter, queryParameter2, queryParameter3, queryParameter4, queryParameter5);
            }
        }
    }
}
