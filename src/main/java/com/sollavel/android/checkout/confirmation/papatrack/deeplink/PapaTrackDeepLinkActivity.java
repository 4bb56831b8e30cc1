/*
 * Opens the order tracking page in a web view from a deep link. onMyCreate hands the intent's data
 * URI to the presenter, each onResume asks the presenter to decode it, and the presenter answers
 * through launchPapaTrack, which starts the web view and finishes this activity.
 */
package com.sollavel.android.checkout.confirmation.papatrack.deeplink;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.sollavel.android.R;
import com.sollavel.android.app.BaseInjectionActivity;
import com.sollavel.android.web.WebViewActivity;

import javax.inject.Inject;

public class PapaTrackDeepLinkActivity extends BaseInjectionActivity<PapaTrackDeepLinkContract.Presenter> implements PapaTrackDeepLinkContract.View {
	@Inject
	PapaTrackDeepLinkContract.Presenter presenter;

	@Override
	public String findBridgeFragmentTagName() {
		return PapaTrackDeepLinkContract.class.getName();
	}

	@Override
	public void inject() {
		getInjector().inject(this);
	}

	@Override
	public void launchPapaTrack(String uriWithPapaPointsTracking) {
		// NEW_TASK starts the web view in a task of its own, and finish() removes this layout-only
		// screen from the back stack.
		startActivity(WebViewActivity.newIntent(this, uriWithPapaPointsTracking, getString(R.string.papa_track_title)).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
		finish();
	}

	@Override
	public void onMyCreate(@Nullable Bundle savedInstanceState) {
		setContentView(R.layout.activity_push_notification);
		presenter.setUri(getIntent().getData());
	}

	@Override
	public void onResume() {
		super.onResume();
		// Decodes again on each resume; with no data nothing launches and the activity stays open.
		presenter.decode(getIntent().getData());
	}

	@Override
	public PapaTrackDeepLinkContract.Presenter retrieveAssociatedPresenterInstance() {
		return presenter;
	}

	@Override
	public boolean shouldSendUserToWelcome() {
		return false;
	}
}
