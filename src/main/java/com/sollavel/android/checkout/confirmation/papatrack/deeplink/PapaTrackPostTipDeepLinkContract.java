package com.sollavel.android.checkout.confirmation.papatrack.deeplink;

import android.net.Uri;

import com.sollavel.android.mvp.MvpPresenter;
import com.sollavel.android.mvp.MvpView;

/**
 * Contract between the post-tip deep link presenter and its view
 */
public interface PapaTrackPostTipDeepLinkContract {

  /**
   * The view's single job is opening a web view with whatever URL the presenter hands it.
   */
  interface View extends MvpView<Presenter> {

    void launchWebviewActivity(String blankUrl);
  }

  interface Presenter extends MvpPresenter<View> {

    void setUri(Uri data);

    void decode(Uri data);
  }
}
