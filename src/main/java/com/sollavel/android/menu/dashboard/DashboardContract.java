/*
 * Pairs a dashboard view, which offers browser, inbox, unread-count and fatal-error hooks, with a
 * presenter that takes the user's taps and selections, each typed on the other.
 */
package com.sollavel.android.menu.dashboard;

import com.sollavel.android.mvp.MvpPresenter;
import com.sollavel.android.mvp.MvpView;

public interface DashboardContract {
  interface View extends MvpView<Presenter> {
    void reportFatalError();

    void launchBrowser(String url);

    void updateUnreadMessageCount(int numUnread);

    void launchInbox();
  }

  interface Presenter extends MvpPresenter<View> {
    void termsOfUseTapped();

    void privacyPolicySelected();

    void rewardTermsSelected();

    void aboutUsTapped();

    void inboxCardTapped();
  }
}
