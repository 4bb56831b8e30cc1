/*
 * Turns an incoming deep link URI into the tracking address to open: decode copies the URI,
 * appends each web analytics query pair from PapaTrackUrl, and hands the resulting string to the
 * view.
 */
package com.sollavel.android.checkout.confirmation.papatrack.deeplink;

import android.net.Uri;

import com.sollavel.android.checkout.confirmation.papatrack.PapaTrackUrl;
import com.sollavel.android.menu.DeepLinkAnalytics;
import com.sollavel.android.menu.DeepLinkPresenter;
import com.sollavel.android.rx.SubscriptionManager;

import java.util.Map;

public class PapaTrackDeepLinkPresenter extends DeepLinkPresenter<PapaTrackDeepLinkContract.View> implements PapaTrackDeepLinkContract.Presenter {
	public PapaTrackDeepLinkPresenter(
			SubscriptionManager subscriptionManager,
			DeepLinkAnalytics deepLinkAnalytics
	) {
		super(subscriptionManager, deepLinkAnalytics);
	}

	@Override
	public void decode(Uri uri) {
		// A null URI makes no view call, so the activity is never sent to the web view.
		if (uri == null) {
			return;
		}

		Uri.Builder builder = uri.buildUpon();
		Map<String, String> webAnalyticsTrackingQueries = PapaTrackUrl.getWebAnalyticsTrackingQueries();
		// appendQueryParameter adds and never replaces, so a key already on the link appears
		// twice, e.g. ?a=1 plus a pair a=2 gives ?a=1&a=2.
		for (Map.Entry<String, String> entry : webAnalyticsTrackingQueries.entrySet()) {
			builder.appendQueryParameter(entry.getKey(), entry.getValue());
		}

		uri = builder.build();
		getView().launchPapaTrack(uri.toString());
	}
}
