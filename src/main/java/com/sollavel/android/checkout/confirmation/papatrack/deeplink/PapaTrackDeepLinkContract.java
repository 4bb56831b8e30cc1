/*
 * Pairs the deep link view and presenter: the presenter takes the link's URI through setUri and
 * decode, and answers by giving the view a final URL string for launchPapaTrack.
 */
package com.sollavel.android.checkout.confirmation.papatrack.deeplink;

import android.net.Uri;

import com.sollavel.android.mvp.MvpPresenter;
import com.sollavel.android.mvp.MvpView;

public interface PapaTrackDeepLinkContract {
	interface Presenter extends MvpPresenter<View> {
		void decode(Uri uri);

		void setUri(Uri intent);
	}

	interface View extends MvpView<Presenter> {
		void launchPapaTrack(String uriWithPapaPointsTracking);
	}
}
