/*
 * Resolves a short link to its long URL and tells the attached view the outcome. findTargetUri
 * builds the request body, calls the expand endpoint with the stored token, and keeps the
 * subscription through the inherited manageActionSubscription. A non-blank long URL goes to
 * navigateToUrl; a blank URL or a request error goes to reportFatalErrorAndFinish.
 */
package com.sollavel.android.bitly;

import com.sollavel.android.mvp.BasePresenter;
import com.sollavel.android.rx.BaseSubscriber;
import com.sollavel.android.rx.MainThreadScheduler;
import com.sollavel.android.rx.SubscriptionManager;

import timber.log.Timber;

public class BitlyPresenter extends BasePresenter<BitlyContract.View> implements BitlyContract.Presenter {
    private final BitlyApi bitlyApi;
    private final String bitlyToken;
    private final MainThreadScheduler mainThreadScheduler;

    public BitlyPresenter(SubscriptionManager subscriptionManager,
                          BitlyApi bitlyApi,
                          String bitlyToken,
                          MainThreadScheduler mainThreadScheduler) {
        super(subscriptionManager);
        this.bitlyApi = bitlyApi;
        this.bitlyToken = bitlyToken;
        this.mainThreadScheduler = mainThreadScheduler;
    }

    @Override
    public void findTargetUri(String shortUrl) {
        BitlyForm bitlyForm = new BitlyForm();
        bitlyForm.setBitlink_id(shortUrl.replace("https://", ""));

        // The token is sent as the whole Authorization header value.
        // The answer comes back on the main thread, where the view is attached and may start screens.
        manageActionSubscription(bitlyApi.expand(bitlyToken, bitlyForm).observeOn(mainThreadScheduler.getScheduler()).subscribe(new BaseSubscriber<ExpandResponse>() {
            @Override
            public void onError(Throwable e) {
                Timber.e(e);
                getView().reportFatalErrorAndFinish();
            }

            @Override
            public void onNext(ExpandResponse expandResponse) {
                // A response with a missing or blank long URL goes through onError, so the view
                // shows the same error as for a failed request.
                if (expandResponse.isSuccess()) {
                    getView().navigateToUrl(expandResponse.getLongUrl());
                } else {
                    onError(new Throwable("bit.ly long url is null: "));
                }
            }
        }));
    }

    @Override
    public void setView(BitlyContract.View view) {
        // Only delegates; the base class keeps the view that getView returns.
        super.setView(view);
    }
}
