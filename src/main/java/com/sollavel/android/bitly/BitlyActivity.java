/*
 * Screen that opens for a short link, shows a progress layout and asks the presenter to resolve
 * the link. The presenter answers by calling either navigateToUrl or reportFatalErrorAndFinish.
 */
package com.sollavel.android.bitly;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.sollavel.android.R;
import com.sollavel.android.app.BaseInjectionActivity;

import javax.inject.Inject;

/**
 * Activity used for deep linking from Bitly short url
 * Queries bitly api to resolve long url and redirects to it
 **/
public class BitlyActivity extends BaseInjectionActivity<BitlyContract.Presenter> implements BitlyContract.View {

    @Inject
    BitlyContract.Presenter presenter;
    @Inject
    UriRouter uriRouter;

    @Override
    public String findBridgeFragmentTagName() {
        return BitlyActivity.class.getName();
    }

    @Override
    public void inject() {

        getInjector().inject(this);
    }

    @Override
    public void navigateToUrl(String url) {
        // The router gets this activity as context. Finishing afterwards drops this screen from
        // the back stack.
        uriRouter.launchForUri(url, this);
        finish();
    }

    @Override
    public void onMyCreate(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_progress);
        // Only on a fresh start, so being recreated, for example after rotation, doesn't send a
        // second lookup. The launching intent must carry data.
        if (savedInstanceState == null) {
            presenter.findTargetUri(getIntent().getData().toString());
        }
    }

    @Override
    public void reportFatalErrorAndFinish() {
        // userNotifier is the field inherited from the base activity. It shows a persistent dialog
        // with the error title and the short-link error text.
        userNotifier.notifyUserPersistentWhiteDialog(getSupportFragmentManager(),
                true,
                getString(R.string.error),
                getString(R.string.something_went_wrong_bitly)
        );
    }

    @Override
    public BitlyContract.Presenter retrieveAssociatedPresenterInstance() {
        // Returns the same injected presenter that receives findTargetUri.
        return presenter;
    }

    @Override
    public boolean shouldSendUserToWelcome() {
        return false;
    }
}
