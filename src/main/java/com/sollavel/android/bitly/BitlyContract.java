/*
 * Pairs the short-link screen with its presenter: the view receives either a long URL or a fatal
 * error.
 */
package com.sollavel.android.bitly;

import com.sollavel.android.mvp.MvpPresenter;
import com.sollavel.android.mvp.MvpView;

public interface BitlyContract {

    interface View extends MvpView<Presenter> {

        void navigateToUrl(String url);

        void reportFatalErrorAndFinish();
    }

    interface Presenter extends MvpPresenter<View> {
        /**
         * Takes the full short URL, scheme included.
         */
        void findTargetUri(String shortUrl);
    }
}
