/*
 * Menu tab base fragment that calls onVisible once it is both resumed and marked visible to the
 * user. The check runs after onResume and after setUserVisibleHint, so onVisible fires on
 * whichever comes second and again on later such calls.
 */
package com.sollavel.android.menu;

import com.sollavel.android.leanplum.events.menu.MenuEventFactory;
import com.sollavel.android.mvp.MvpPresenter;
import com.sollavel.android.mvp.NonRetainedMvpViewFragment;

import javax.inject.Inject;

public abstract class NonRetainedMenuTabFragment<P extends MvpPresenter> extends NonRetainedMvpViewFragment<P> {

    @Inject
    MenuEventFactory menuEventFactory;

    @Override
    public void onResume() {
        super.onResume();

        if (getUserVisibleHint() && isResumed()) {
            onVisible();
        }
    }

    @SuppressWarnings("WeakerAccess")
    public void onVisible() {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (getUserVisibleHint() && isResumed()) {
            onVisible();
        }
    }

    @SuppressWarnings("WeakerAccess")
    public void setCurrentScreenWithMenu(String screenName, String menuName) {
        setCurrentScreen(screenName);

        // menuEventFactory must be injected before this runs; the selection event is tracked after
        // the screen is set.
        menuEventFactory.newMenuSelectedEvent(menuName).track();
    }
}
